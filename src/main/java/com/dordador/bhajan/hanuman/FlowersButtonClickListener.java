/*
 * Toggles the falling-flowers effect on PlayChalisaActivity. It flips the shared flag, saves it
 * under falling_flower in the app's preferences, sets the button icon to match, and starts or
 * stops the view's animation.
 */
package com.dordador.bhajan.hanuman;

import android.content.Context;
import android.view.View;

/** Turns the falling flowers on and off, storing the choice and swapping the icon. */
public class FlowersButtonClickListener implements View.OnClickListener {
    private final PlayChalisaActivity activity;

    public FlowersButtonClickListener(PlayChalisaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.fallingFlowers = !activity.fallingFlowers;
        // commit writes synchronously, so the saved choice is in place before the animation
        // changes.
        activity.getSharedPreferences(StartActivity.prefsName, Context.MODE_WORLD_READABLE).edit().putBoolean("falling_flower", activity.fallingFlowers).commit();
        activity.flowersButton.setImageResource(activity.fallingFlowers ? R.drawable.ic_flopressed : R.drawable.ic_flonormal);
        if (activity.fallingFlowers) {
            activity.flowersView.start();
        } else {
            activity.flowersView.stop();
        }
    }
}
