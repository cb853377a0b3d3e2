/*
 * Each time the shown interstitial closes, loads another through
 * PlayChalisaActivity.loadInterstitialRequest, so one is ready for the next showing.
 */
package com.dordador.bhajan.hanuman;

import com.google.android.gms.ads.AdListener;

/** Loads the next interstitial once one is closed. */
public class InterstitialAdListener extends AdListener {
    private final PlayChalisaActivity activity;

    public InterstitialAdListener(PlayChalisaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.loadInterstitialRequest();
    }
}
