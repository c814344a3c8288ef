/*
 * Reacts to any broadcast it is registered for by checking connectivity. It asks the held screen
 * to reload its apps only when that screen is the exit screen and a network is connected.
 */
package unnamed;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import wallet.photoapps.adharlinktosimcard.activity.ExitActivity;

/**
 * Registered by a screen while it is in front. When the device comes online on the exit screen,
 * its promoted apps are refreshed.
 */
public class NetworkChangeReceiver extends BroadcastReceiver {

    private final Activity activity;

    public NetworkChangeReceiver(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (activity instanceof ExitActivity && AppUtils.isNetworkAvailable(context)) {
            ((ExitActivity) activity).refreshApps();
        }
    }
}
