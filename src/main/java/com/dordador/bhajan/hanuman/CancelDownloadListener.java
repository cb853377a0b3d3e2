/*
 * Wired as the negative button of the download progress dialog, the one DownloadTest presses to
 * cancel.
 */
package com.dordador.bhajan.hanuman;

import android.content.DialogInterface;

/** The download dialog's Cancel: closes the screen, which stops DownloadTask. */
public class CancelDownloadListener implements DialogInterface.OnClickListener {
    private final DdnlActivity activity;

    public CancelDownloadListener(DdnlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Finishing is the only cancel signal: DownloadTask checks isFinishing between reads,
        // deletes the partial file and skips opening the player.
        activity.finish();
    }
}
