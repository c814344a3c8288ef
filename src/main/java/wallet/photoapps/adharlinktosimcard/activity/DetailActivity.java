/*
 * Lists the USSD codes of one operator in a single-column grid and shows a banner ad when a
 * network is available. The operator comes from the "position" extra, used as an index into
 * MainActivity.operatorItems. A network-change receiver is registered in onResume and unregistered
 * in onPause, so only one registration is live at a time.
 */
package wallet.photoapps.adharlinktosimcard.activity;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import unnamed.AdBaseActivity;
import unnamed.AppUtils;
import unnamed.DetailAdapter;
import unnamed.NetworkChangeReceiver;

import wallet.photoapps.adharlinktosimcard.R;

public class DetailActivity extends AdBaseActivity {

    RecyclerView detailList;
    ImageView backButton;
    LinearLayout adLayout;
    private int position;
    private boolean adLoaded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        initViews();
    }

    private void initViews() {
        Bundle extras = getIntent().getExtras();
        // Position must be a valid index into MainActivity.operatorItems, and that list must
        // already be filled when this screen opens.
        position = extras.getInt("position");

        detailList = findViewById(R.id.rcDetailList);
        adLayout = findViewById(R.id.llAdView);

        // A span count of 1 makes the grid lay items out as a plain vertical list.
        detailList.setLayoutManager(new GridLayoutManager(this, 1));
        detailList.setAdapter(new DetailAdapter(this, MainActivity.operatorItems.get(position).getDetails().getUssdCodes()));

        backButton = findViewById(R.id.imgBack);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The ad area becomes visible only if the network is up during setup. The adLoaded flag
        // limits the banner request to one per activity instance.
        if (AppUtils.isNetworkAvailable(this)) {
            adLayout.setVisibility(View.VISIBLE);
            if (!adLoaded) {
                loadBannerAd(this, adLayout);
                adLoaded = true;
            }
        }
    }

    private BroadcastReceiver networkReceiver;

    @Override
    protected void onResume() {
        super.onResume();
        // A new receiver is created on each resume. It pairs with the unregister in onPause, which
        // must use this same object.
        networkReceiver = new NetworkChangeReceiver(this);
        registerReceiver(networkReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(networkReceiver);
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
