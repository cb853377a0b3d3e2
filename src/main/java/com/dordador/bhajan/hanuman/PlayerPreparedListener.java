/*
 * Starts playback as soon as the media player finishes preparing, which is how a newly opened
 * track begins without a tap.
 */
package com.dordador.bhajan.hanuman;

import android.media.MediaPlayer;

/** Starts playback once the player is prepared. */
public class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    private final PlayChalisaActivity activity;

    public PlayerPreparedListener(PlayChalisaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
    }
}
