/*
 * Toggles playback on the shared media player and keeps the button icon and the activity's paused
 * flag in step.
 */
package com.dordador.bhajan.hanuman;

import android.view.View;

/** Pauses and resumes playback, swapping the button's icon. */
public class PlayButtonClickListener implements View.OnClickListener {
    private final PlayChalisaActivity activity;

    public PlayButtonClickListener(PlayChalisaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // paused is flipped after the branch, so it records the state just set.
        // PlaybackCompletionListener also sets it to true when playback stops.
        if (activity.paused) {
            activity.mediaPlayer.start();
            activity.playButton.setImageResource(R.drawable.btn_pause);
        } else {
            activity.mediaPlayer.pause();
            activity.playButton.setImageResource(R.drawable.btn_play);
        }
        activity.paused = !activity.paused;
    }
}
