/*
 * Binds PlayActivity's titles array to a platform one-line row layout, so row positions are the
 * indexes ChalisaItemClickListener uses.
 */
package com.dordador.bhajan.hanuman;

import android.widget.ArrayAdapter;

/** Shows PlayActivity's titles, one a row. */
public class ChalisaListAdapter extends ArrayAdapter<String> {
    public ChalisaListAdapter(PlayActivity activity) {
        super(activity, android.R.layout.simple_list_item_1, activity.titles);
    }
}
