/*
 * Handles a choice in the count radio group. It reads the number from the checked button's label,
 * saves it as totalMantraCount for PlaybackCompletionListener, and refreshes the count text.
 */
package com.dordador.bhajan.hanuman;

import android.content.Context;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/** Stores the chosen count as totalMantraCount and shows it. */
public class RadioCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    private final PlayChalisaActivity activity;

    public RadioCheckedChangeListener(PlayChalisaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The label must be a plain integer such as 5, or parseInt throws.
        int totalMantraCount = Integer.parseInt(((RadioButton) group.findViewById(checkedId)).getText().toString());
        activity.getSharedPreferences(StartActivity.prefsName, Context.MODE_PRIVATE).edit().putInt("totalMantraCount", totalMantraCount).commit();
        // Only the total changes and the current play number is kept, so 1/11 becomes 1/5.
        activity.countText.setText(" Playing " + activity.currentMantra + "/" + totalMantraCount);
    }
}
