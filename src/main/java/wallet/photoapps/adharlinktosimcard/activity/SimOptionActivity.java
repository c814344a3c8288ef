/*
 * Shows two choices for the operator picked earlier, whose index arrives in the "position" extra,
 * and passes that same index on to DetailActivity or LinkadharActivity. A banner is loaded only if
 * the network is available while onCreate runs. A connectivity receiver is registered in onResume
 * and removed in onPause, so it is active only while the screen is in the foreground.
 */
package wallet.photoapps.adharlinktosimcard.activity;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import unnamed.AppUtils;
import unnamed.BaseActivity;
import unnamed.NetworkChangeReceiver;

import wallet.photoapps.adharlinktosimcard.R;

public class SimOptionActivity extends BaseActivity {
    public static int selectedPosition;
    ImageView backImage;
    LinearLayout adContainer;
    private Button linkAadhaarButton;
    private Button simEnquiryButton;
    private BroadcastReceiver connectivityReceiver;
    private boolean adLoaded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sim_option);
        initAds();
        setStatusBar();
        initTracking();

        if (!isPremium()) {
            showInterstitialAd();
        }

        adContainer = findViewById(R.id.llAdView);
        linkAadhaarButton = findViewById(R.id.btnadharlink);
        simEnquiryButton = findViewById(R.id.btnSimEnquiry);
        backImage = findViewById(R.id.imgBack);

        // getExtras() returns null when the intent carries no extras, and the chained getInt call
        // would then throw; a bundle without "position" gives 0.
        selectedPosition = getIntent().getExtras().getInt("position");

        if (AppUtils.isNetworkAvailable(this)) {
            adContainer.setVisibility(View.VISIBLE);
            // adLoaded stops a second banner request, but onCreate checks the network only once
            // per creation.
            if (!adLoaded) {
                loadBannerAd(this, adContainer);
                adLoaded = true;
            }
        }

        simEnquiryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SimOptionActivity.this, DetailActivity.class);
                intent.putExtra("position", selectedPosition);
                startActivity(intent);
                showClickAd();
            }
        });

        linkAadhaarButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SimOptionActivity.this, LinkadharActivity.class);
                intent.putExtra("position", selectedPosition);
                startActivity(intent);
                showFullScreenAd();
            }
        });

        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new receiver is created on each resume and unregistered in onPause; the two calls must
        // stay paired, or the unregister call fails or the receiver leaks.
        connectivityReceiver = new NetworkChangeReceiver(this);
        registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(connectivityReceiver);
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
