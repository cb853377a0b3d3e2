/*
 * Listener for one fade step of a slideshow. It carries the image array, the current index and the
 * target view, and it reveals the view when the fade begins. If forever is set, it asks
 * PlayChalisaActivity.animateImage for the next step when the fade ends. Each step gets a new
 * listener, so i never changes after construction.
 */
package com.dordador.bhajan.hanuman;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

/** Shows the image as it fades in; when the fade ends, goes on to the next image while forever is true. */
public class ImageAnimationListener implements Animation.AnimationListener {
    private final PlayChalisaActivity activity;
    private final int[] images;
    private final int i;
    private final ImageView imageView;
    private final boolean forever;

    public ImageAnimationListener(PlayChalisaActivity activity, int[] images, int i, ImageView imageView, boolean forever) {
        this.activity = activity;
        this.images = images;
        this.i = i;
        this.imageView = imageView;
        this.forever = forever;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        imageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (forever) {
            // The modulo wraps from the last image to the first; with 9 images, index 8 leads to
            // 0.
            activity.animateImage(imageView, images, (i + 1) % images.length, true);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
