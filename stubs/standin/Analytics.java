/*
 * Stand-in for the analytics service, which this app cannot have: it logs each screen that is
 * reported and sends nothing anywhere.
 */
package standin;

import android.util.Log;

public final class Analytics {

    private Analytics() {
    }

    public static void reportScreen(String screenName) {
        Log.i("Analytics", "screen: " + screenName);
    }
}
