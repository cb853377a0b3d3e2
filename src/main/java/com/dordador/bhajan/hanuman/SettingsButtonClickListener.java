/*
 * Toggles the container that holds the count radio group between visible and gone.
 */
package com.dordador.bhajan.hanuman;

import android.view.View;

/** Shows or hides the count chooser. */
public class SettingsButtonClickListener implements View.OnClickListener {
    private final PlayChalisaActivity activity;

    public SettingsButtonClickListener(PlayChalisaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Any state other than VISIBLE, INVISIBLE included, counts as hidden, so the next tap
        // shows the container.
        boolean shown = activity.horizontalContainer.getVisibility() == View.VISIBLE;
        activity.horizontalContainer.setVisibility(shown ? View.GONE : View.VISIBLE);
    }
}
