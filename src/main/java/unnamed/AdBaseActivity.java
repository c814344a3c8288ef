/*
 * Gives every screen below it a way to put the ad network's banner into a layout that the screen
 * supplies.
 */
package unnamed;

import android.app.Activity;
import android.widget.LinearLayout;

import standin.AdNetwork;

/**
 * A screen that can show a banner ad.
 */
public class AdBaseActivity extends CompatBaseActivity {

    /**
     * Adds the ad network's banner to the layout. The caller makes the layout visible.
     */
    public void loadBannerAd(Activity activity, LinearLayout adLayout) {
        adLayout.addView(AdNetwork.newBanner(activity));
    }
}
