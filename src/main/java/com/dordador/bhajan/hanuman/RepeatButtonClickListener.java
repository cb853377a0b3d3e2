/*
 * Flips PlayChalisaActivity.repeat, which PlaybackCompletionListener reads on each completion, and
 * gives the tapped view the matching icon.
 */
package com.dordador.bhajan.hanuman;

import android.view.View;
import android.widget.ImageView;

/** Turns repeat off and on, with its icon. */
public class RepeatButtonClickListener implements View.OnClickListener {
    private final PlayChalisaActivity activity;

    public RepeatButtonClickListener(PlayChalisaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The tapped view must be an ImageView for the cast on the next line.
        activity.repeat = !activity.repeat;
        ((ImageView) v).setImageResource(activity.repeat ? R.drawable.ic_repeatpressed : R.drawable.ic_repeatnormal);
    }
}
