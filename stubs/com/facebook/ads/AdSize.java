package com.facebook.ads;

/** Stand-in for the banner ad SDK's sizes: only the size the project asks for. */
public enum AdSize {
    /**
     * Only one size here; the SDK defines others.
     */
    BANNER_HEIGHT_90
}
