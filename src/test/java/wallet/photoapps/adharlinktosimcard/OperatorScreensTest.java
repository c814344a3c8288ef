/*
 * Walks the operator screens from the launcher list through the option screen into the code table,
 * the linking menu and its guide pages. It also checks when interstitials and the banner appear.
 * openFromOptions does the shared first two hops and verifies that the tapped row's index travels
 * as the "position" extra at each step. Premium is forced off before every test, so ads are
 * expected unless a test turns premium on.
 */
package wallet.photoapps.adharlinktosimcard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.Billing;
import wallet.photoapps.adharlinktosimcard.activity.DetailActivity;
import wallet.photoapps.adharlinktosimcard.activity.LinkDetailActivity;
import wallet.photoapps.adharlinktosimcard.activity.LinkadharActivity;
import wallet.photoapps.adharlinktosimcard.activity.MainActivity;
import wallet.photoapps.adharlinktosimcard.activity.SimOptionActivity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** From the launcher through the operator's screens. */
@RunWith(RobolectricTestRunner.class)
public class OperatorScreensTest {

    @Before
    public void setUp() {
        // Reset before each test so that a test which turns premium on does not change the next
        // one.
        Billing.setPremiumForTest(false);
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Idling lets work posted during start-up finish before the test inspects the screen.
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Taps row `index` of the launcher's list and the button on SimOptionActivity. */
    private static Intent openFromOptions(int index, int buttonId, Class<?> expected) {
        MainActivity main = start(MainActivity.class, null);
        RecyclerView list = main.findViewById(R.id.rcList);
        // The launcher list is expected to hold eight operators, so indexes 0 to 7 are valid for
        // the callers below.
        assertEquals(8, list.getAdapter().getItemCount());
        // getChildAt reaches only rows already laid out, which setup and the idle in start have
        // done.
        list.getChildAt(index).performClick();
        Intent options = shadowOf(main).getNextStartedActivity();
        assertEquals(SimOptionActivity.class.getName(), options.getComponent().getClassName());
        assertEquals(index, options.getIntExtra("position", -1));
        SimOptionActivity sim = start(SimOptionActivity.class, options);
        sim.findViewById(buttonId).performClick();
        Intent next = shadowOf(sim).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        // The option screen must pass the same index on, because that index is how the next screen
        // knows the operator.
        assertEquals(index, next.getIntExtra("position", -1));
        return next;
    }

    @Test
    public void operatorListOpensVodafoneCodes() {
        MainActivity main = start(MainActivity.class, null);
        View firstRow = ((RecyclerView) main.findViewById(R.id.rcList)).getChildAt(0);
        assertEquals("Airtel", text(firstRow, R.id.txtOperatorName));

        DetailActivity detail = start(DetailActivity.class,
                openFromOptions(3, R.id.btnSimEnquiry, DetailActivity.class));
        String[] vodafone = {"*140*(16 digits code)#", "*145# or *146#", "*142#",
                "*111*6# or *111*6*2#", "*777*0#", "121 or 9885098850"};
        RecyclerView codes = detail.findViewById(R.id.rcDetailList);
        assertEquals(6, codes.getAdapter().getItemCount());
        for (int i = 0; i < 6; i++) {
            assertEquals(MainActivity.featureTitles[i], text(codes.getChildAt(i), R.id.txtFeatureTitle));
            assertEquals(vodafone[i], text(codes.getChildAt(i), R.id.txtUssdCode));
        }
        // The code screen finishes on back, and the launcher's own back image finishes the
        // launcher.
        detail.onBackPressed();
        assertTrue(detail.isFinishing());
        main.findViewById(R.id.imgBack).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void linkingMenuNamesChosenOperatorAndOpensGuidePages() {
        LinkadharActivity menu = start(LinkadharActivity.class,
                openFromOptions(6, R.id.btnadharlink, LinkadharActivity.class));
        TextView store = menu.findViewById(R.id.btnOperatorStore);
        assertTrue(store.getText().toString().startsWith("Search Nearby BSNL Stores"));
        store.performClick();
        Intent maps = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, maps.getAction());
        // The map search is read from the q query parameter of the view intent's data.
        assertEquals("BSNL store", maps.getData().getQueryParameter("q"));

        int[] buttons = {R.id.btnHowToLink, R.id.btnDocumentsNeeded, R.id.btnWhylink};
        String[] titles = {"How To Link Adhar", "Document Needed", "Why Should I Link Adhar"};
        String[] texts = {MainActivity.linkSteps, MainActivity.documentsInfo, MainActivity.linkInfo};
        // Each guide button sends its page index, 0 to 2, and the guide screen picks its title and
        // text from that index.
        for (int page = 0; page < 3; page++) {
            menu.findViewById(buttons[page]).performClick();
            Intent intent = shadowOf(menu).getNextStartedActivity();
            assertEquals(page, intent.getIntExtra("position", -1));
            LinkDetailActivity guide = start(LinkDetailActivity.class, intent);
            assertEquals(titles[page], text(guide.getWindow().getDecorView(), R.id.tvTitle));
            assertEquals(texts[page], text(guide.getWindow().getDecorView(), R.id.txtdesc));
        }
    }

    @Test
    public void interstitialOnOpenAndOnButtonsUnlessPremium() {
        Intent options = new Intent(RuntimeEnvironment.getApplication(), SimOptionActivity.class)
                .putExtra("position", 0);
        // With premium on, opening the launcher and the option screen is expected to show no
        // dialog.
        Billing.setPremiumForTest(true);
        start(MainActivity.class, null);
        start(SimOptionActivity.class, options);
        assertNull(ShadowDialog.getLatestDialog());

        Billing.setPremiumForTest(false);
        start(MainActivity.class, null);
        SimOptionActivity sim = start(SimOptionActivity.class, options);
        // Without premium, one interstitial dialog is expected for each of the two screen opens,
        // so two.
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        sim.findViewById(R.id.btnSimEnquiry).performClick();
        sim.findViewById(R.id.btnadharlink).performClick();
        // Each of the two button taps adds one more dialog, four in all.
        assertEquals(4, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void bannerOnlyWhenOnline() {
        Intent options = new Intent(RuntimeEnvironment.getApplication(), SimOptionActivity.class)
                .putExtra("position", 0);
        LinearLayout ad = start(SimOptionActivity.class, options).findViewById(R.id.llAdView);
        // Robolectric reports a connected network by default, so the banner container is shown and
        // holds one child, the banner.
        assertEquals(View.VISIBLE, ad.getVisibility());
        assertEquals(1, ad.getChildCount());

        // Clearing the active network makes isNetworkAvailable false for the next screen, which is
        // expected to hide the container and add no banner.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ad = start(SimOptionActivity.class, options).findViewById(R.id.llAdView);
        assertEquals(View.GONE, ad.getVisibility());
        assertEquals(0, ad.getChildCount());
    }
}
