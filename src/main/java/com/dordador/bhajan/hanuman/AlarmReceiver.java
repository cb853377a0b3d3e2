/*
 * Builds and posts a notification each time a broadcast arrives: tapping it opens StartActivity,
 * and it plays the default alarm sound, vibrates, flashes the LED and shows a message picked at
 * random from a fixed list.
 */
package com.dordador.bhajan.hanuman;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.widget.RemoteViews;

import java.util.Random;

public class AlarmReceiver extends BroadcastReceiver {
    /**
     * Never changes, so every broadcast posts under the same id and replaces the previous
     * notification instead of adding another.
     */
    private static int notificationId = 1;
    Notification notification;
    private NotificationManager notificationManager;

    private String[] messages = new String[]{"हनुमान जी के लंका दहन करने का कारन जाने ,हिंदी में  सुन्दरकांड  पढ़ें", "हिन्दी में हनुमान चालीसा पढ़ें।",
            "हिन्दी में हनुमान वंदना पढ़ें।", "हिन्दी  में हनुमान आरती पढ़ें।", "हनुमान जी संकट निवारक हैं ,हिन्दी  में हनुमान अष्टक  पढ़ें।",
            "पढने  से खुशियों का संचार होने लगता है,हिन्दी में हनुमान सतवन पढ़ें।  ", "हनुमान जी को जल्द  प्रसन्न करने के लिए  सुन्दरकांड का पाठ किया जाता है ,हिन्दी  में  सुन्दरकांड  पढ़ें।",
            "हनुमान बजरंग बाण पढ़ें।", "हनुमान जी को प्रसन्न करने के लिए सुने  हनुमान चालीसा।", "सुने  हनुमान भजन।"};
    private PendingIntent pendingIntent;

    @Override
    public void onReceive(Context context, Intent intent) {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across broadcasts,
        // updating it rather than creating a new one each time.
        pendingIntent =
                PendingIntent.getActivity(context, 0, new Intent(context, StartActivity.class), PendingIntent.FLAG_UPDATE_CURRENT);
        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
        // The builder text and the custom view title each draw their own random index, so the two
        // can show different messages, for example index 3 here and index 7 below.
        notification = new Notification.Builder(context).setContentIntent(pendingIntent).setSmallIcon(R.drawable.ic_icon).setTicker("")
                .setAutoCancel(true).setDefaults(8).setSound(alarmSound).setContentTitle(context.getString(R.string.app_name))
                .setContentText(messages[new Random().nextInt(10)]).build();
        RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.notiview);
        contentView.setImageViewResource(R.id.iv_icon, R.drawable.ic_icon);
        // nextInt(10) picks an index from 0 to 9, covering all ten messages, as the builder text
        // above does.
        contentView.setTextViewText(R.id.tv_title, messages[new Random().nextInt(10)]);
        // Assigning contentView swaps in the notiview layout, so the custom title set above is
        // what this notification displays.
        notification.contentView = contentView;
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        notification.flags |= Notification.FLAG_SHOW_LIGHTS;
        notification.defaults |= Notification.DEFAULT_VIBRATE;
        notification.defaults |= Notification.DEFAULT_SOUND;
        // orange
        notification.ledARGB = 0xFFFFA500;
        // With 800 ms on and 1000 ms off, the LED blinks on a 1.8 second cycle.
        notification.ledOnMS = 800;
        notification.ledOffMS = 1000;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(notificationId, notification);
    }
}
