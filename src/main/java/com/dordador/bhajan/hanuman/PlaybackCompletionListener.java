/*
 * Runs when a track ends. With repeat on, it restarts the track and advances the shown count until
 * currentMantra reaches the stored total; otherwise it marks playback paused and shows the play
 * icon.
 */
package com.dordador.bhajan.hanuman;

import android.content.Context;
import android.media.MediaPlayer;

/** While repeat is on, plays again until totalMantraCount plays are done, counting them. */
public class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    private final PlayChalisaActivity activity;

    public PlaybackCompletionListener(PlayChalisaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // The total is read on every completion, so a count chosen mid-session applies at once; 11
        // is used when none is saved.
        int totalMantraCount = activity.getSharedPreferences(StartActivity.prefsName, Context.MODE_PRIVATE).getInt("totalMantraCount", 11);
        // Example with a total of 5: four completions move currentMantra from 1 to 5, and the
        // fifth completion stops playback.
        if (activity.repeat && activity.currentMantra < totalMantraCount) {
            activity.currentMantra++;
            activity.countText.setText(" Playing " + activity.currentMantra + "/" + totalMantraCount);
            mp.start();
        } else {
            activity.paused = true;
            activity.playButton.setImageResource(R.drawable.btn_play);
        }
    }
}
