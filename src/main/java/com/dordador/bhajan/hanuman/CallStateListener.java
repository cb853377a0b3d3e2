/*
 * Pauses the shared media player when a call rings or is active. On return to idle, it resumes the
 * player only if this listener paused it; wasPlaying carries that fact from one callback to the
 * next.
 */
package com.dordador.bhajan.hanuman;

import android.media.MediaPlayer;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

/** Pauses playback while a call rings or is taken, and resumes it after, if it was playing. */
public class CallStateListener extends PhoneStateListener {
    private final PlayChalisaActivity activity;

    public CallStateListener(PlayChalisaActivity activity) {
        this.activity = activity;
    }

    /**
     * Set only when this listener paused a playing track and cleared on every idle, so a track the
     * user paused before the call stays paused.
     */
    private boolean wasPlaying = false;

    @Override
    public void onCallStateChanged(int state, String phoneNumber) {
        MediaPlayer mp = activity.mediaPlayer;
        // Call changes that come before playback exists, or after it is released, are ignored.
        if (mp == null) {
            return;
        }
        if (state == TelephonyManager.CALL_STATE_IDLE) {
            if (wasPlaying) {
                mp.start();
            }
            wasPlaying = false;
        } else if (mp.isPlaying()) {
            mp.pause();
            wasPlaying = true;
        }
    }
}
