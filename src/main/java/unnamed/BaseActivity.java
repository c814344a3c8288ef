/*
 * Adds the shared interstitial, tracking, premium check, status bar colour and the promoted-app
 * preload to the banner-capable screen. loadContent must run before showInterstitialAd can show
 * anything, since the interstitial is created only there.
 */
package unnamed;

import android.support.v4.content.ContextCompat;

import java.util.ArrayList;

import standin.AdNetwork;
import standin.Analytics;
import standin.Billing;

import wallet.photoapps.adharlinktosimcard.R;

/**
 * A screen with ads, tracking and the promoted-app preload.
 */
public class BaseActivity extends AdBaseActivity implements AppLoader.OnAppsLoadedListener {

    /**
     * One interstitial for the whole app: loaded once, shown by any screen.
     */
    private static AdNetwork.Interstitial interstitial;

    protected void initAds() {
        AdNetwork.initialize(getApplicationContext());
    }

    protected void loadContent() {
        // Created lazily by the first screen that calls this. Later screens reuse it and load
        // again only when it holds no ad.
        if (interstitial == null) {
            interstitial = new AdNetwork.Interstitial();
        }
        if (!interstitial.isLoaded()) {
            interstitial.load();
        }
    }

    /**
     * Shows the interstitial when one is loaded, then loads the next.
     */
    protected void showInterstitialAd() {
        if (interstitial != null && interstitial.isLoaded()) {
            interstitial.show(this);
            interstitial.load();
        }
    }

    protected void showClickAd() {
        showInterstitialAd();
    }

    protected void showFullScreenAd() {
        showInterstitialAd();
    }

    protected boolean isPremium() {
        return Billing.isPremium();
    }

    protected void initTracking() {
        // Uses the runtime class, so each subclass reports under its own simple name.
        Analytics.reportScreen(getClass().getSimpleName());
    }

    protected void setStatusBar() {
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
    }

    /**
     * Fetches the promoted apps ahead of the exit screen; the answer is also cached as exit_json.
     */
    protected void loadData() {
        new AppLoader().loadApps(this, "/app_link/walletphotoapps_exit1/", true);
    }

    @Override
    public void onAppsLoaded(ArrayList<AppItem> appItems, boolean needInternet) {
        // A null or empty answer keeps the list loaded earlier instead of clearing it.
        if (appItems != null && appItems.size() > 0) {
            AppUtils.exitApps = appItems;
        }
    }
}
