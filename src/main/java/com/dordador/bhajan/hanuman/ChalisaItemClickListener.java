/*
 * Turns a tapped list row into a download request. It takes the row's file name and expected
 * length from PlayActivity's parallel arrays, stores both on the activity and passes them to
 * DdnlActivity as extras.
 */
package com.dordador.bhajan.hanuman;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/** Opens DdnlActivity for the tapped title: its file is the title in lower case, spaces as '_', plus ".mp3". */
public class ChalisaItemClickListener implements AdapterView.OnItemClickListener {
    private final PlayActivity activity;

    public ChalisaItemClickListener(PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Example: the title "Hanuman Chalisa" becomes hanuman_chalisa.mp3. titles and fileLengths
        // must stay aligned by index.
        activity.fileName = activity.titles[position].toLowerCase().replace(' ', '_') + ".mp3";
        // parseInt throws NumberFormatException unless the length string is a plain integer.
        activity.fileLength = Integer.parseInt(activity.fileLengths[position]);
        Intent intent = new Intent(activity, DdnlActivity.class);
        intent.putExtra("fileN", activity.fileName);
        // The keys fileN and fLength must match the keys DdnlActivity reads.
        intent.putExtra("fLength", activity.fileLength);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }
}
