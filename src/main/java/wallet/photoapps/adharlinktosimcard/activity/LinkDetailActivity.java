/*
 * Shows one of three static texts held in MainActivity, chosen by the "position" extra. Position 0
 * shows the linking steps, 1 shows the needed documents and 2 shows why to link. LinkadharActivity
 * sends exactly these three values from its buttons.
 */
package wallet.photoapps.adharlinktosimcard.activity;

import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import unnamed.CompatBaseActivity;

import wallet.photoapps.adharlinktosimcard.R;

public class LinkDetailActivity extends CompatBaseActivity {

    TextView titleView;
    ImageView backButton;
    private int position;
    private TextView descView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_link_detail);

        Bundle extras = getIntent().getExtras();
        // Bundle.getInt returns 0 when the key is absent, which selects the linking-steps text.
        position = extras.getInt("position");

        setupContent();
    }

    private void setupContent() {
        backButton = findViewById(R.id.imgBack);
        titleView = findViewById(R.id.tvTitle);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        descView = findViewById(R.id.txtdesc);

        // A position other than 0, 1 or 2 sets neither view, so both keep the text from the
        // layout.
        if (position == 0) {
            titleView.setText(new SpannableString("How To Link Adhar"));
            descView.setText(MainActivity.linkSteps);
        } else if (position == 1) {
            titleView.setText(new SpannableString("Document Needed"));
            descView.setText(MainActivity.documentsInfo);
        } else if (position == 2) {
            titleView.setText(new SpannableString("Why Should I Link Adhar"));
            descView.setText(MainActivity.linkInfo);
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
