/*
 * Robolectric tests of the app's entry points. They check that StartActivity sets the download
 * folder, schedules the reminder and opens the title list. They check that AlarmReceiver keeps a
 * single notification with the right view and tap target. They also check that the title list
 * builds the expected download intents.
 */
package com.dordador.bhajan.hanuman;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.ads.AdView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void startSetsFolderSchedulesReminderAndOpensTitles() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // The expected value is the audio server string joined with the base path, as
        // StartActivity builds it.
        assertEquals("http://127.0.0.1:8000/mu74owql/", ((AppCstVar) start.getApplication()).getFolderName());
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(start.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
        assertEquals(AlarmReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        assertEquals(PlayActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        // StartActivity must finish itself after launching PlayActivity, so Back does not return
        // to it.
        assertTrue(start.isFinishing());
    }

    @Test
    public void reminderReplacesOneNotificationDrawingAllTenMessagesAndOpensStart() {
        Application app = RuntimeEnvironment.getApplication();
        boolean tenthDrawn = false;
        // The message a call shows is not fixed, so the receiver is fired again and again, up to
        // 300 times, until the notification under id 1 carries the expected last message.
        for (int i = 0; i < 300 && !tenthDrawn; i++) {
            new AlarmReceiver().onReceive(app, new Intent());
            Notification last = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1);
            tenthDrawn = "सुने  हनुमान भजन।".equals(last.extras.getCharSequence(Notification.EXTRA_TEXT));
        }
        assertTrue(tenthDrawn);
        List<Notification> all = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        // However many calls ran, only one notification remains, because each call replaces id 1.
        assertEquals(1, all.size());
        Notification notification = all.get(0);
        // The title is read by inflating the notification's custom content view, since the text is
        // not in the standard extras.
        TextView title = notification.contentView.apply(app, null).findViewById(R.id.tv_title);
        assertTrue(title.getText().toString().contains("हनुमान"));
        assertEquals(StartActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void titleListOpensDownloadOfChosenTitle() {
        PlayActivity activity = Robolectric.buildActivity(PlayActivity.class).setup().get();
        assertEquals("Hanuman Bhajan", activity.getActionBar().getTitle());
        // The first child of adViewLL must be the ad view that PlayActivity adds.
        assertTrue(((ViewGroup) activity.findViewById(R.id.adViewLL)).getChildAt(0) instanceof AdView);
        ListView list = activity.findViewById(R.id.list_bhajan);
        assertEquals(9, list.getAdapter().getCount());

        // The clicked view is null, which works because the listener reads only the position.
        list.performItemClick(null, 2, 2);
        Intent third = shadowOf(activity).getNextStartedActivity();
        assertEquals(DdnlActivity.class.getName(), third.getComponent().getClassName());
        // Position 2 yields hanuman_chalisa.mp3 by lower-casing and turning spaces into
        // underscores, and its length comes from the same index of fileLengths.
        assertEquals("hanuman_chalisa.mp3", third.getStringExtra("fileN"));
        assertEquals(3405456, third.getIntExtra("fLength", 0));
        list.performItemClick(null, 8, 8);
        Intent ninth = shadowOf(activity).getNextStartedActivity();
        assertEquals("pawansut_vinati_barambaar.mp3", ninth.getStringExtra("fileN"));
        assertEquals(2065176, ninth.getIntExtra("fLength", 0));
    }
}
