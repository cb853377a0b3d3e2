/*
 * The launcher, which sets no layout of its own. It stores the download folder in the application
 * object, schedules the daily reminder broadcast, then hands over to PlayActivity and finishes
 * itself.
 */
package com.dordador.bhajan.hanuman;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;

/**
 * The launcher: points the downloads at the audio server, schedules the daily reminder and opens
 * the title list.
 */
public class StartActivity extends Activity {
    /**
     * Name of the shared preferences file that holds totalMantraCount and falling_flower.
     */
    public static String prefsName = "HanumanPrefs";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCstVar appState = (AppCstVar) getApplicationContext();
        // The folder is the server string followed by the base path. Downloads use it as the URL
        // prefix for file names.
        appState.setFolderName(getString(R.string.audio_server) + appState.getBasePath());

        // The first reminder fires about a day after launch and then daily. Inexact repeating lets
        // the system batch it with other alarms.
        PendingIntent reminder = PendingIntent.getBroadcast(this, 0, new Intent(this, AlarmReceiver.class), 0);
        ((AlarmManager) getSystemService(ALARM_SERVICE)).setInexactRepeating(AlarmManager.RTC_WAKEUP,
                System.currentTimeMillis() + AlarmManager.INTERVAL_DAY, AlarmManager.INTERVAL_DAY, reminder);

        startActivity(new Intent(this, PlayActivity.class));
        finish();
    }
}
