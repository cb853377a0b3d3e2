package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the mobile ads SDK's banner view: serves no ad; a load tells the listener it failed. */
public class NativeExpressAdView extends FrameLayout {
    private AdListener listener;

    public NativeExpressAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads an ad. */
    public void a(d_2 request) {
        if (listener != null) {
            listener.onAdFailedToLoad(3);
        }
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Resumes. */
    public void a() {
    }

    /** Pauses. */
    public void b() {
    }

    /** Destroys. */
    public void c() {
    }
}
