/*
 * Shows the bhajan list screen: it sets the toolbar as the action bar, fills the list through
 * ChalisaListAdapter, routes taps to ChalisaItemClickListener, and loads a banner ad that
 * onDestroy frees.
 */
package com.dordador.bhajan.hanuman;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toolbar;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class PlayActivity extends Activity {
    /**
     * fileLengths and titles both hold nine entries and are package-private, unlike adView and
     * listView.
     */
    String[] fileLengths = new String[]{"1662120", "1662120", "3405456", "2760048", "2179224", "2008152", "1605096", "2389824", "2065176"};
    String fileName = "";
    int fileLength = 0;
    private AdView adView;
    private AppCstVar appState;
    private ListView listView;
    String[] titles = new String[]{"Hanuman Vandana", "Hanuman Aarti", "Hanuman Chalisa", "Bajrang Baan", "Hanuman Ashtak", "Hanuman Stavan", "He Bajrangbali Hanuman", "Mangalmurti Marutinandan", "Pawansut Vinati Barambaar"};

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chalisa);
        this.appState = (AppCstVar) getApplicationContext();
        // setActionBar takes the platform Toolbar, so the layout's toolbar view must be an
        // android.widget.Toolbar or this cast fails.
        setActionBar((Toolbar) findViewById(R.id.toolbar));

        this.listView = (ListView) findViewById(R.id.list_bhajan);
        // The adapter and the listener both receive this activity, so they can reach its fields.
        this.listView.setAdapter(new ChalisaListAdapter(this));
        this.listView.setOnItemClickListener(new ChalisaItemClickListener(this));
        this.adView = new AdView(this, getString(R.string.banner_placement_id), AdSize.BANNER_HEIGHT_90);
        ((RelativeLayout) findViewById(R.id.adViewLL)).addView(this.adView);
        this.adView.loadAd();
    }

    @Override
    public void onDestroy() {
        // adView is always set in onCreate, so it can be destroyed here without a null check.
        this.adView.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
