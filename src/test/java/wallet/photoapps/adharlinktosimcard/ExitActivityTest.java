/*
 * Drives the exit screen against a small local HTTP server that serves a stub promotion answer.
 * The tests check its yes/no result, the promoted-app grid, the cache fallback, the launcher's
 * preload and the refresh on a connectivity broadcast. Only tests that need an answer start the
 * server, and the background fetch is awaited by polling the main looper.
 */
package wallet.photoapps.adharlinktosimcard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import java.net.ServerSocket;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.PromotionServer;
import unnamed.AppLoader;
import unnamed.AppUtils;
import unnamed.CacheManager;
import wallet.photoapps.adharlinktosimcard.activity.ExitActivity;
import wallet.photoapps.adharlinktosimcard.activity.MainActivity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The exit confirmation and its grid of promoted apps. */
@RunWith(RobolectricTestRunner.class)
public class ExitActivityTest {

    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        // exitApps is static, so it is reset to keep apps loaded by an earlier test from showing
        // here.
        AppUtils.exitApps = new ArrayList<>();
        // Port 0 picks a free port. Closing the socket again leaves a port that nothing should
        // answer on, so fetches fail instead of reaching the default address.
        try (ServerSocket free = new ServerSocket(0)) {
            AppLoader.serverUrl = "http://localhost:" + free.getLocalPort();
        }
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
            // Cleared so that the @After call does nothing when a test has already stopped the
            // server itself.
            server = null;
        }
    }

    private void startServer() throws Exception {
        server = PromotionServer.start(0, PromotionServer.EXIT_PATH, Paths.get("stubs/exit_apps.json"));
        AppLoader.serverUrl = "http://localhost:" + server.getAddress().getPort();
    }

    private static ExitActivity startForResult() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // Started through a caller with startActivityForResult; the exit screen is then built from
        // the very intent that call produced.
        caller.startActivityForResult(new Intent(caller, ExitActivity.class), 1);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        return Robolectric.buildActivity(ExitActivity.class, intent).setup().get();
    }

    /** Runs the main looper until the condition holds, for at most five seconds. */
    private static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // 100 rounds of 50 ms each. The extra idle after the loop runs any remaining posted work,
        // even when the condition held at once.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        shadowOf(getMainLooper()).idle();
    }

    /** The app grid, once it shows or five seconds have passed. */
    private static RecyclerView grid(ExitActivity exit) throws InterruptedException {
        RecyclerView grid = exit.findViewById(R.id.rvAppList);
        idleUntil(() -> grid.getVisibility() == View.VISIBLE);
        return grid;
    }

    @Test
    public void yesReturnsOkNoFinishesWithoutResultBackStays() {
        ExitActivity exit = startForResult();
        exit.onBackPressed();
        assertFalse(exit.isFinishing());
        exit.findViewById(R.id.btnYes).performClick();
        assertTrue(exit.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(exit).getResultCode());

        exit = startForResult();
        exit.findViewById(R.id.btnNo).performClick();
        assertTrue(exit.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(exit).getResultCode());
    }

    @Test
    public void onlineFetchFillsGridAndCacheWhichServesOffline() throws Exception {
        startServer();
        ExitActivity exit = startForResult();
        RecyclerView grid = grid(exit);
        assertEquals(4, grid.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertTrue(CacheManager.getInstance(exit).getString("exit_json").contains("Sample Collage"));
        grid.getChildAt(1).performClick();
        assertEquals("market://details?id=sample.wallpapers",
                shadowOf(exit).getNextStartedActivity().getDataString());

        stopServer();
        AppUtils.exitApps = new ArrayList<>();
        // Now offline, with the server stopped and exitApps emptied; the checks below expect the
        // screen to still show all four apps from the answer cached above.
        shadowOf((ConnectivityManager) exit.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        grid = grid(startForResult());
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(4, grid.getAdapter().getItemCount());
        assertEquals("http://localhost:8080/privacy", AppUtils.privacyLink);
    }

    @Test
    public void launcherPreloadsAppsThatExitShowsWithoutFetching() throws Exception {
        startServer();
        Robolectric.buildActivity(MainActivity.class).setup();
        // Waits for MainActivity's background load to fill exitApps before the server goes away.
        idleUntil(() -> !AppUtils.exitApps.isEmpty());
        stopServer();
        RecyclerView grid = startForResult().findViewById(R.id.rvAppList);
        // Checked straight after setup with no polling, so the apps have to be there already.
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(4, grid.getAdapter().getItemCount());
    }

    @Test
    public void noServerNoCacheHidesGridUntilConnectivityChangeRefreshes() throws Exception {
        ExitActivity exit = startForResult();
        // Here grid waits the full five seconds, since the grid is expected never to become
        // visible without an answer.
        assertEquals(View.GONE, grid(exit).getVisibility());

        startServer();
        // The broadcast reaches the receiver the screen registered, which asks the screen to
        // refresh now that the server is up.
        exit.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertEquals(4, grid(exit).getAdapter().getItemCount());
    }
}
