/*
 * Collapses the activity's banner view when the ad library reports a failed load, so an empty ad
 * slot takes no space in the player layout.
 */
package com.dordador.bhajan.hanuman;

import android.view.View;

import com.google.android.gms.ads.AdListener;

/** Hides the banner when no ad loads. */
public class BannerAdListener extends AdListener {
    private final PlayChalisaActivity activity;

    public BannerAdListener(PlayChalisaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        activity.bannerAd.setVisibility(View.GONE);
    }
}
