package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the mobile ads SDK's interstitial ad: serves no ad; a load tells the listener it failed. */
public class k {
    private AdListener listener;

    public k(Context context) {
    }

    /** Sets the ad unit id. */
    public void a(String adUnitId) {
    }

    /** Loads an ad. */
    public void a(d_2 request) {
        if (listener != null) {
            listener.onAdFailedToLoad(3);
        }
    }

    /** Sets the listener. */
    public void a(AdListener listener) {
        this.listener = listener;
    }
}
