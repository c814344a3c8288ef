/*
 * Exercises the promotion dialog screen through the intent extras it reads. start fills every
 * extra and fully sets up the screen, and each test then finds the dialog it showed and taps its
 * controls. The tests check the texts shown, whether a view intent for the store link is started,
 * and that the screen finishes after either choice.
 */
package wallet.photoapps.adharlinktosimcard;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import wallet.photoapps.adharlinktosimcard.activity.DailogActivity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The promotion dialog. */
@RunWith(RobolectricTestRunner.class)
public class DailogActivityTest {

    private static final String LINK = "market://details?id=sample.collage";

    /**
     * Only app_name and update vary between tests; the other extras are fixed so the text checks
     * below know what to expect.
     */
    private static DailogActivity start(String appName, String update) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DailogActivity.class)
                .putExtra("app_name", appName).putExtra("tagLine", "Collages in a tap")
                .putExtra("message", "New frames are out").putExtra("icon_link", "http://localhost:9/icon.png")
                .putExtra("update", update).putExtra("app_link", LINK);
        return Robolectric.buildActivity(DailogActivity.class, intent).setup().get();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void showsExtrasAndDownloadOpensLinkThenFinishes() {
        DailogActivity activity = start("Sample Collage", "update");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Sample Collage", text(dialog, R.id.title));
        assertEquals("New frames are out", text(dialog, R.id.txtMessage));
        assertEquals("Collages in a tap", text(dialog, R.id.txtTagLine));
        // An update extra of "update" gives the label Update; the close test passes "new" and
        // expects Download.
        assertEquals("Update", text(dialog, R.id.txtUpdate));
        assertNotNull(((ImageView) dialog.findViewById(R.id.imagenotileft)).getDrawable());

        dialog.findViewById(R.id.llDownload).performClick();
        // Idling runs anything the click posted to the main thread before the started intent and
        // the finishing state are read.
        shadowOf(getMainLooper()).idle();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(LINK, view.getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closeButtonFinishesWithoutOpeningAnything() {
        DailogActivity activity = start("Sample Collage", "new");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Download", text(dialog, R.id.txtUpdate));
        dialog.findViewById(R.id.ivCancle).performClick();
        shadowOf(getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void toastWhenNoAppOpensTheLink() {
        // With checkActivities on, Robolectric throws ActivityNotFoundException for an intent that
        // no installed app resolves, which is how this test reaches the failure path.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        DailogActivity activity = start("Sample Collage", "new");
        // Tapping llCancle is expected to end in the same no-store toast and still finish the
        // screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.llCancle).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noAppNameNoDialog() {
        // A null app name is expected to show no dialog at all and to leave the screen running.
        DailogActivity activity = start(null, "new");
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(activity.isFinishing());
    }
}
