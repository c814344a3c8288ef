/*
 * Reads an app's details from the launching intent and, when an app name is present, shows a
 * dialog with the app's icon, title, tag line and message. The activity exists only to host that
 * dialog: any dismissal of the dialog finishes it. The extras are read once in onCreate into
 * fields, and the dialog's click handlers read those fields later. The download row hands the app
 * link to openStoreLink, which starts a view intent and shows a toast if no app can open it.
 */
package wallet.photoapps.adharlinktosimcard.activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import unnamed.CompatBaseActivity;

import wallet.photoapps.adharlinktosimcard.R;

public class DailogActivity extends CompatBaseActivity {

    private String iconLink;
    private String appName;
    private String message, appLink;
    private String tagLine;
    private String update;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dailog);
        // The extras are copied into fields because the click listeners built in
        // showNotificationDialog run after onCreate returns. Only app_name is tested before the
        // other values are used.
        appName = this.getIntent().getStringExtra("app_name");
        tagLine = this.getIntent().getStringExtra("tagLine");
        message = this.getIntent().getStringExtra("message");
        iconLink = this.getIntent().getStringExtra("icon_link");
        update = this.getIntent().getStringExtra("update");
        appLink = this.getIntent().getStringExtra("app_link");

        // With a missing or empty app name no dialog is built, so nothing calls finish and the
        // activity stays on its own layout.
        if (appName != null && !appName.equals("")) {
            showNotificationDialog();
        }
    }


    private void showNotificationDialog() {
        // The same style is passed as the dialog theme and as the window animation, so the dialog
        // enters and leaves with that animation.
        final Dialog dialog = new Dialog(this, R.style.DialogAnimationOutUpInUp);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationOutUpInUp;
        // A cancelable dialog closes on the back key, and through the dismiss listener that also
        // finishes the activity.
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.notification_dialog);

        TextView txtUpdate = dialog.findViewById(R.id.txtUpdate);
        TextView title = dialog.findViewById(R.id.title);
        TextView txtMessage = dialog.findViewById(R.id.txtMessage);
        TextView txtTagLine = dialog.findViewById(R.id.txtTagLine);

        ImageView ivCancle = dialog.findViewById(R.id.ivCancle);
        Typeface tfRegular = Typeface.createFromAsset(this.getAssets(), "OpenSans-Regular.ttf");
        Typeface tfBold = Typeface.createFromAsset(this.getAssets(), "OpenSans-Bold.ttf");
        txtMessage.setTypeface(tfRegular);
        title.setTypeface(tfBold);

        LinearLayout llDownload = dialog.findViewById(R.id.llDownload);
        LinearLayout llCancle = dialog.findViewById(R.id.llCancle);

        // Only the exact value "update" gives the Update label. Any other value, such as "new",
        // falls to Download.
        if (update.equals("update")) {
            txtUpdate.setText("Update");
        } else {
            txtUpdate.setText("Download");
        }
        title.setText(appName);
        txtMessage.setText(message);
        txtTagLine.setText(tagLine);

        ImageView imagenotileft = dialog.findViewById(R.id.imagenotileft);
        // The launcher icon shows while Glide fetches the icon link. The bitmap is center-cropped
        // to fill the image view.
        Glide.with(this).load(iconLink)
                .asBitmap()
                .centerCrop()
                .placeholder(R.mipmap.ic_launcher)
                .into(imagenotileft);

        llDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link is opened first, then the dialog is dismissed, and dismissal finishes
                // this activity.
                openStoreLink(appLink);
                dialog.dismiss();
            }
        });

        llCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openStoreLink(appLink);
                dialog.dismiss();
            }
        });
        ivCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Every way of closing the dialog passes through here, so the host activity never stays
        // open behind a closed dialog.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                finish();
            }
        });
        dialog.show();
    }
    /**
     * The two flags start the target in a fresh task and clear any task it already had. When no
     * installed app handles the URI, startActivity throws ActivityNotFoundException and the user
     * gets a long toast instead of a crash.
     */
    public void openStoreLink(String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
