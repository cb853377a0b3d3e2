package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for the banner ad SDK's view: an empty frame that serves no ad. */
public class AdView extends FrameLayout {
    public AdView(Context context, String placementId, AdSize size) {
        super(context);
    }

    /**
     * Does nothing here, while the SDK's view requests and shows an ad.
     */
    public void loadAd() {
    }

    public void destroy() {
    }
}
