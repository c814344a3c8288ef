/*
 * Fetches a JSON answer that lists promoted apps on a new background thread, turns its "data"
 * array into AppItem objects and delivers them to the caller's listener back on the main thread.
 * Connectivity is checked on the calling thread, fetch reads the whole body as text, and the cache
 * is written only once parsing succeeds. serverUrl is static and read at each call, so changing it
 * redirects every later request.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches the promoted apps from the promotion server in the background and keeps the answer in
 * CacheManager as "exit_json".
 */
public class AppLoader {

    /**
     * The promotion server: this machine, unless -Dpromotion.server or a test points it elsewhere.
     */
    public static String serverUrl = System.getProperty("promotion.server", "http://localhost:8080");

    public interface OnAppsLoadedListener {
        /** On the main thread; appItems is null when nothing could be loaded. */
        void onAppsLoaded(ArrayList<AppItem> appItems, boolean needInternet);
    }

    /**
     * Asks for serverUrl + path. When needInternet is set and the device is offline, nothing is
     * asked and the listener gets null.
     */
    public <T extends Context & OnAppsLoadedListener> void loadApps(final T activity, final String path,
                                                                   final boolean needInternet) {
        final CacheManager cacheManager = CacheManager.getInstance(activity);
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        final boolean online = AppUtils.isNetworkAvailable(activity);
        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList<AppItem> appItems = null;
                // Being offline with needInternet set is the only case that skips the request.
                // With needInternet false the request is tried even offline, and it simply fails
                // into the catch.
                if (online || !needInternet) {
                    try {
                        String json = fetch(serverUrl + path);
                        appItems = parseApps(new JSONObject(json).getJSONArray("data"));
                        // Written only after parsing succeeded, so a failed or malformed answer
                        // leaves the previously cached answer in place.
                        cacheManager.putString("exit_json", json);
                    } catch (IOException | JSONException e) {
                        Log.w("AppLoader", "promoted apps not loaded from " + serverUrl + path, e);
                    }
                }
                final ArrayList<AppItem> loaded = appItems;
                // Posted in every case, including failure, so the listener hears back exactly once
                // per call.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        activity.onAppsLoaded(loaded, needInternet);
                    }
                });
            }
        }).start();
    }

    /**
     * One AppItem for each entry, from its "app_name", "app_link" and "icon_link".
     */
    public ArrayList<AppItem> parseApps(JSONArray jsonArray) throws JSONException {
        ArrayList<AppItem> appItems = new ArrayList<>();
        // An entry that is not an object, or that lacks any of the three keys, throws; this loses
        // the whole list rather than just that entry.
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject app = jsonArray.getJSONObject(i);
            appItems.add(new AppItem(app.getString("app_name"), app.getString("app_link"),
                    app.getString("icon_link")));
        }
        return appItems;
    }

    private static String fetch(String address) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            // Decoded only once all bytes are in, so a multibyte character split across two
            // 4096-byte reads still comes out whole.
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
