/*
 * Plays the shankh sound from its beginning on each tap, through one player stored on
 * PlayChalisaActivity.
 */
package com.dordador.bhajan.hanuman;

import android.media.MediaPlayer;
import android.view.View;

/** Blows the shankh. */
public class ShankhButtonClickListener implements View.OnClickListener {
    private final PlayChalisaActivity activity;

    public ShankhButtonClickListener(PlayChalisaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The player is made on the first tap and kept for reuse. seekTo(0) makes a repeated tap
        // restart the sound instead of continuing it.
        if (activity.shankhPlayer == null) {
            activity.shankhPlayer = MediaPlayer.create(activity, R.raw.shankh);
        }
        activity.shankhPlayer.seekTo(0);
        activity.shankhPlayer.start();
    }
}
