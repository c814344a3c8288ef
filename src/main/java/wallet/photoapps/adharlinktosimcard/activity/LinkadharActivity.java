/*
 * Hub screen for the linking topic. Three buttons open LinkDetailActivity with positions 0, 1 and
 * 2. A fourth button opens a map search for stores of the operator chosen earlier, using
 * SimOptionActivity.selectedPosition as the index into MainActivity.operatorNames. A banner ad
 * loads when the network is up, and a network-change receiver is active only between onResume and
 * onPause.
 */
package wallet.photoapps.adharlinktosimcard.activity;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import unnamed.AdBaseActivity;
import unnamed.AppUtils;
import unnamed.NetworkChangeReceiver;

import wallet.photoapps.adharlinktosimcard.R;

public class LinkadharActivity extends AdBaseActivity {

    ImageView backButton;
    LinearLayout adLayout;
    private Button documentsButton;
    private Button howToLinkButton;
    private Button operatorStoreButton;
    private Button whyLinkButton;
    private boolean adLoaded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_linkadhar);

        initViews();
    }

    private void initViews() {
        backButton = findViewById(R.id.imgBack);
        howToLinkButton = findViewById(R.id.btnHowToLink);
        documentsButton = findViewById(R.id.btnDocumentsNeeded);
        adLayout = findViewById(R.id.llAdView);
        whyLinkButton = findViewById(R.id.btnWhylink);
        operatorStoreButton = findViewById(R.id.btnOperatorStore);
        // SimOptionActivity.selectedPosition must be a valid index into MainActivity.operatorNames
        // before this screen opens. The operator name appears on both lines of the label.
        operatorStoreButton.setText("Search Nearby " + MainActivity.operatorNames[SimOptionActivity.selectedPosition] + " Stores \n \u092a\u093e\u0938 \u0915\u0947 " + MainActivity.operatorNames[SimOptionActivity.selectedPosition] + " \u0938\u094d\u091f\u094b\u0930 \u0916\u094b\u091c\u0947\u0902");
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Position 0 selects the linking-steps text in LinkDetailActivity, 1 the documents text
        // and 2 the why-link text. These values must match the branches there.
        howToLinkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LinkadharActivity.this, LinkDetailActivity.class);
                intent.putExtra("position", 0);
                startActivity(intent);
            }
        });
        documentsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LinkadharActivity.this, LinkDetailActivity.class);
                intent.putExtra("position", 1);
                startActivity(intent);
            }
        });
        whyLinkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LinkadharActivity.this, LinkDetailActivity.class);
                intent.putExtra("position", 2);
                startActivity(intent);
            }
        });
        operatorStoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The query is the operator name followed by " store". The http maps URL goes to
                // whichever app handles ACTION_VIEW for it, such as a maps app or a browser. The
                // index is read again at click time, so the search uses the selection current
                // then.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://maps.google.com/maps?q="
                                + MainActivity.operatorNames[SimOptionActivity.selectedPosition] + " store")));
            }
        });

        // The ad area is shown only if the network is up during setup. adLoaded keeps the banner
        // request to one per instance.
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
        // A fresh receiver is made on each resume, and onPause unregisters this same instance.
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
        // Back simply closes this screen and returns to the one beneath it.
        finish();
    }
}
