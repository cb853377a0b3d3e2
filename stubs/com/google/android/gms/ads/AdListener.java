package com.google.android.gms.ads;

/** Stand-in for the mobile ads SDK's listener type: the callbacks the project's listeners take. */
public abstract class AdListener {
    /**
     * Only two callbacks here; the SDK's listener also has onAdLoaded and others.
     */
    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
