/*
 * Confirms exit and shows a three-column grid of promoted apps. Yes returns RESULT_OK to the
 * caller, No finishes with the default canceled result, and back does nothing. Apps come from the
 * first available of three sources: the static AppUtils.exitApps list, a network fetch through
 * AppLoader whose result arrives in onAppsLoaded, or the JSON cached under "exit_json" when
 * offline. refreshApps repeats that same choice, and every source ends in showApps.
 */
package wallet.photoapps.adharlinktosimcard.activity;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppItem;
import unnamed.AppListAdapter;
import unnamed.AppLoader;
import unnamed.AppUtils;
import unnamed.CacheManager;
import unnamed.CompatBaseActivity;
import unnamed.NetworkChangeReceiver;

import wallet.photoapps.adharlinktosimcard.R;

public class ExitActivity extends CompatBaseActivity implements AppLoader.OnAppsLoadedListener {

    TextView yesButton;
    TextView noButton;
    RecyclerView appList;
    AppListAdapter appAdapter;
    GridLayoutManager gridLayoutManager;
    AppLoader appLoader;
    private CacheManager cacheManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features have to be requested before any content is set, so the title is removed
        // and fullscreen is applied before super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//will hide the title
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);

        appLoader = new AppLoader();
        cacheManager = CacheManager.getInstance(this);

        yesButton = findViewById(R.id.btnYes);
        noButton = findViewById(R.id.btnNo);
        appList = findViewById(R.id.rvAppList);
        appList.setHasFixedSize(true);
        // The list stays hidden until showApps has something to show. If no source yields apps,
        // the grid never appears.
        appList.setVisibility(View.GONE);
        gridLayoutManager = new GridLayoutManager(this, 3);
        cacheManager = CacheManager.getInstance(this);

        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // RESULT_OK tells the launching activity that the user confirmed. The No button
                // leaves the result at its default, RESULT_CANCELED.
                setResult(RESULT_OK);
                finish();
            }
        });
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // A non-empty static list is reused without any network or cache access.
        if (AppUtils.exitApps.size() > 0) {
            showApps(AppUtils.exitApps);
        } else {
            if (AppUtils.isNetworkAvailable(this)) {
                fetchApps();
            } else {
                loadFromJson(cacheManager.getString("exit_json"));
            }
        }
    }

    /**
     * A null or empty string does nothing. A missing "privacy_link", "ac_link" or "data" key
     * throws JSONException, which is caught and printed, so the method stops at that key. The two
     * links are stored in AppUtils before the app array is read.
     */
    private void loadFromJson(String jsonString) {
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                JSONObject jsonObject = new JSONObject(jsonString);
                AppUtils.privacyLink = jsonObject.getString("privacy_link");
                AppUtils.accountLink = jsonObject.getString("ac_link");

                JSONArray jsonArray = jsonObject.getJSONArray("data");

                if (jsonArray != null) {
                    // The static list is replaced with an empty one before parsing. If parsing
                    // yields nothing, the list stays empty and the grid stays hidden.
                    AppUtils.exitApps = new ArrayList<>();
                    ArrayList<AppItem> appItems = appLoader.parseApps(jsonArray);

                    if (appItems != null && appItems.size() > 0) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            AppUtils.exitApps.add(appItems.get(i));
                        }
                        showApps(AppUtils.exitApps);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds a new adapter on every call, so each call shows the list it is given.
     */
    private void showApps(ArrayList<AppItem> appList) {
        this.appList.setVisibility(View.VISIBLE);
        appAdapter = new AppListAdapter(this, appList, 1);
        this.appList.setAdapter(appAdapter);
        this.appList.setLayoutManager(gridLayoutManager);
    }

    private void fetchApps() {
        // The request goes through AppLoader, and its results come back to this activity through
        // onAppsLoaded.
        appLoader.loadApps(this, "/app_link/walletphotoapps_exit1/", true);
    }

    @Override
    public void onAppsLoaded(ArrayList<AppItem> appItems, boolean needInternet) {
        if (appItems != null && appItems.size() > 0) {
            AppUtils.exitApps = appItems;
            Log.e("size", " " + AppUtils.exitApps.size());

            showApps(AppUtils.exitApps);
        }
    }

    @Override
    public void onBackPressed() {
        // Back is disabled; the user has to pick Yes or No.
    }

    private BroadcastReceiver networkReceiver;

    @Override
    protected void onResume() {
        super.onResume();
        // Registered on resume and removed on pause, the same pairing as the other screens.
        networkReceiver = new NetworkChangeReceiver(this);
        registerReceiver(networkReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(networkReceiver);
    }

    /**
     * Applies the same source order as onCreate: the static list, then the network, then the
     * cached JSON.
     */
    public void refreshApps() {
        if (AppUtils.exitApps.size() > 0) {
            showApps(AppUtils.exitApps);
        } else {
            if (AppUtils.isNetworkAvailable(this)) {
                fetchApps();
            } else {
                loadFromJson(cacheManager.getString("exit_json"));
            }
        }
    }
}
