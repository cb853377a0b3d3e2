package android.support.v7.a;

import android.app.Activity;
import android.widget.Toolbar;

/** Stand-in for the support library's activity base: hands on to the framework Activity. */
public class u extends Activity {
    /** Sets the toolbar as this activity's action bar. */
    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }
}
