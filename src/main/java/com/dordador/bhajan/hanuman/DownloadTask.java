/*
 * Runs DdnlActivity's download off the main thread. onPreExecute shows progress dialog 0, and
 * doInBackground streams the URL into the private profile directory under fileName.
 * onProgressUpdate feeds the percentage to progressDialog, and onPostExecute either starts
 * PlayChalisaActivity or shows a toast, then finishes the screen. The activity's finishing state
 * is the only cancel signal; it is checked in the read loop and again before the result is used.
 */
package com.dordador.bhajan.hanuman;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * Downloads the URL into the profile file that DdnlActivity checks, with progress in dialog 0, then
 * opens the player. Stops, leaving no file, when the download fails or the screen is closed.
 */
public class DownloadTask extends AsyncTask<String, Integer, Boolean> {
    private final DdnlActivity activity;

    public DownloadTask(DdnlActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        activity.showDialog(0);
    }

    @Override
    protected Boolean doInBackground(String... urls) {
        File file = new File(activity.getDir("profile", Context.MODE_PRIVATE), activity.fileName);
        try {
            URLConnection connection = new URL(urls[0]).openConnection();
            // getContentLength returns -1 when the server sends no length, and then the reported
            // progress stays at 0.
            long total = connection.getContentLength();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                for (int n; (n = in.read(buffer)) != -1; ) {
                    // This check runs only between reads, so a read that blocks on a stalled
                    // server delays the cancel until more data arrives.
                    if (activity.isFinishing()) {
                        throw new IOException("cancelled");
                    }
                    out.write(buffer, 0, n);
                    done += n;
                    // Example: with 200000 bytes in total, one 8192-byte chunk gives
                    // 8192*100/200000 = 4 percent. The last chunk gives exactly 100.
                    publishProgress((int) (total > 0 ? done * 100 / total : 0));
                }
            }
            return true;
        } catch (IOException e) {
            // Any failure, a cancel included, removes the partial file, so no short file is left
            // behind.
            file.delete();
            return false;
        }
    }

    @Override
    protected void onProgressUpdate(Integer... progress) {
        activity.progressDialog.setProgress(progress[0]);
    }

    @Override
    protected void onPostExecute(Boolean done) {
        // After a cancel the activity is already finishing, so neither the dialog nor the player
        // is touched.
        if (activity.isFinishing()) {
            return;
        }
        activity.dismissDialog(0);
        if (done) {
            Intent intent = new Intent(activity, PlayChalisaActivity.class);
            intent.putExtra("fileN", activity.fileName);
            activity.startActivity(intent);
        } else {
            Toast.makeText(activity, "Download failed", Toast.LENGTH_SHORT).show();
        }
        activity.finish();
    }
}
