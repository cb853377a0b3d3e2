/*
 * Decides whether an audio file named by the launching intent must be downloaded before playback.
 * If the file already sits in the app's private profile directory at no less than the expected
 * size, it hands over to PlayChalisaActivity and finishes; with a network it starts DownloadTask,
 * and without one it shows a toast and finishes. A banner ad is loaded in every case, and
 * onCreateDialog supplies the progress dialog for id 0.
 */
package com.dordador.bhajan.hanuman;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.io.File;

public class DdnlActivity extends Activity {
    ProgressDialog progressDialog;
    private AdView adView;
    private AppCstVar appState;
    private String[] fileLengths = new String[]{"1662120", "1662120", "3405456", "2760048", "2179224", "2008152", "1605096", "2389824", "2065176"};
    String fileName = "";
    int fileLength = 0;

    private boolean isNetworkAvailable() {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dwnlchalisa);
        this.appState = (AppCstVar) getApplicationContext();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            this.fileName = bundle.getString("fileN");
            // getInt returns 0 when fLength is absent, in which case any existing file passes the
            // size check below.
            this.fileLength = bundle.getInt("fLength");
        }
        File profileDir = new ContextWrapper(getApplicationContext()).getDir("profile", MODE_PRIVATE);

        if (!profileDir.exists()) {
            profileDir.mkdir();
        }

        File audioFile = new File(profileDir, this.fileName);
        // A partial download fails this test, for example 1000000 bytes on disk against an
        // expected 1662120, so the file is fetched again.
        if (audioFile.exists() && audioFile.length() >= this.fileLength) {
            Intent dis = new Intent(this, PlayChalisaActivity.class);
            dis.putExtra("fileN", this.fileName);
            startActivity(dis);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
            finish();
        } else if (isNetworkAvailable()) {
            DownloadTask downloadTask = new DownloadTask(this);
            downloadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
                    new String[]{this.appState.getFolderName() + this.fileName});
        } else {
            Toast.makeText(this, getString(R.string.txt_nonetwork), Toast.LENGTH_SHORT).show();
            finish();
        }
        // finish() does not return early, so the ad is still created on every path, which
        // onDestroy relies on when it calls destroy.
        this.adView = new AdView(this, getString(R.string.banner_placement_id), AdSize.BANNER_HEIGHT_90);
        ((RelativeLayout) findViewById(R.id.adViewLL)).addView(this.adView);
        this.adView.loadAd();
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case 0:
                this.progressDialog = new ProgressDialog(this);
                this.progressDialog.setTitle("Initializing, Please wait..");
                this.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                this.progressDialog.setIndeterminate(false);
                this.progressDialog.setMax(100);
                // Back presses and outside taps cannot dismiss the dialog; only the Cancel
                // button's CancelDownloadListener can.
                this.progressDialog.setCancelable(false);
                this.progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", new CancelDownloadListener(this));
                this.progressDialog.show();
                return this.progressDialog;
            default:
                return null;
        }
    }

    @Override
    public void onDestroy() {
        this.adView.destroy();
        super.onDestroy();
    }
}
