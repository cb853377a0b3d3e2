package android.support.v4.a;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

/** Stand-in for the support library's notification builder: hands on to Notification.Builder. */
public class ca {
    private final Notification.Builder builder;

    public ca(Context context) {
        builder = new Notification.Builder(context);
    }

    public ca a(PendingIntent intent) {
        builder.setContentIntent(intent);
        return this;
    }

    public ca a(int icon) {
        builder.setSmallIcon(icon);
        return this;
    }

    public ca a(boolean autoCancel) {
        builder.setAutoCancel(autoCancel);
        return this;
    }

    public ca a(Uri sound) {
        builder.setSound(sound);
        return this;
    }

    public ca a(CharSequence title) {
        builder.setContentTitle(title);
        return this;
    }

    public ca b(CharSequence text) {
        builder.setContentText(text);
        return this;
    }

    public ca c(CharSequence ticker) {
        builder.setTicker(ticker);
        return this;
    }

    public ca b(int defaults) {
        builder.setDefaults(defaults);
        return this;
    }

    public Notification a() {
        return builder.build();
    }
}
