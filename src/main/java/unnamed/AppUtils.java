/*
 * Holds static values that the screens share, and answers whether the device has a connected
 * network.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;

/**
 * The promoted apps and links shared by the screens, and the network check.
 */
public class AppUtils {

    /** Never null: empty until apps are loaded. */
    public static ArrayList<AppItem> exitApps = new ArrayList<>();
    public static String privacyLink;
    public static String accountLink;

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // False both when there is no active network and when one exists but is not connected.
        return networkInfo != null && networkInfo.isConnected();
    }
}
