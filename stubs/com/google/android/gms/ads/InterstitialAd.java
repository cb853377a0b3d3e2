package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the mobile ads SDK's interstitial ad: serves no ad; a load tells the listener it failed. */
public class InterstitialAd {
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * Fails at once, inside this call, with no ad unit ID needed; the SDK loads asynchronously and
     * calls the listener later.
     */
    public void loadAd(AdRequest request) {
        if (listener != null) {
            listener.onAdFailedToLoad(3);
        }
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }
}
