/*
 * Stand-in for the ad network, which this app cannot have: a banner is a labelled strip and an
 * interstitial is a plain full-screen dialog. Nothing is fetched and nothing is counted.
 */
package standin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public final class AdNetwork {

    private static boolean initialized;

    private AdNetwork() {
    }

    /** As with a real network, interstitials load only once this has run. */
    public static void initialize(Context context) {
        initialized = true;
    }

    public static View newBanner(Context context) {
        TextView banner = label(context, "Ad");
        banner.setMinHeight((int) (50 * context.getResources().getDisplayMetrics().density));
        banner.setBackgroundColor(Color.rgb(255, 224, 130));
        return banner;
    }

    private static TextView label(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.rgb(33, 33, 33));
        return view;
    }

    public static final class Interstitial {
        private boolean loaded;

        public void load() {
            loaded = initialized;
        }

        public boolean isLoaded() {
            return loaded;
        }

        /** Shows the ad once; it has to be loaded again before the next show. */
        public void show(Activity activity) {
            loaded = false;
            final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            TextView ad = label(activity, "Interstitial ad\n\nTap to close");
            ad.setBackgroundColor(Color.rgb(255, 236, 179));
            ad.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.setContentView(ad);
            dialog.show();
        }
    }
}
