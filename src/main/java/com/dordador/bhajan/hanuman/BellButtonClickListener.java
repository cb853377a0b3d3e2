/*
 * Plays the bell sound from its beginning on each tap, through one player that is shared on
 * PlayChalisaActivity.
 */
package com.dordador.bhajan.hanuman;

import android.media.MediaPlayer;
import android.view.View;

/** Rings the bell. */
public class BellButtonClickListener implements View.OnClickListener {
    private final PlayChalisaActivity activity;

    public BellButtonClickListener(PlayChalisaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The player is made on the first tap and kept on the activity, so later taps reuse it and
        // onDestroy can release it.
        if (activity.bellPlayer == null) {
            activity.bellPlayer = MediaPlayer.create(activity, R.raw.bell);
        }
        // start() on a player that is still playing would carry on from where it is, so rewinding
        // first makes every tap restart the sound.
        activity.bellPlayer.seekTo(0);
        activity.bellPlayer.start();
    }
}
