/*
 * Robolectric tests that drive MainActivity, Keygen and wifi_detail through their views, menus and
 * dialogs, with a fake two-network scan set up before each test. The ad SDK calls are checked
 * through the ShadowLog messages the stubbed SDKs write under the tags "Appnext" and "MobileCore".
 * The helpers start a screen fully, read a TextView, pick a toolbar menu item and drain the logs,
 * so each test is a short sequence of actions and assertions.
 */
package turkey.free.wifi.password.key;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import turkey.free.wifi.password.key.wifi.Keygen;
import turkey.free.wifi.password.key.wifi.MainActivity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Before
    public void scan() {
        // Start.scan builds BSSIDs from the index, so HomeNet gets "00:11:22:33:44:00" and
        // CafeFree gets "00:11:22:33:44:01", which the tap test expects.
        Start.scan("HomeNet", "CafeFree");
    }

    static <T extends Activity> T start(Class<T> screen) {
        // setup() runs the activity through create, start, resume and visible, so its views and
        // toolbar menu exist before any lookup.
        return Robolectric.buildActivity(screen).setup().get();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static boolean select(Activity activity, int id) {
        // Returns the screen's own result for the item, so a handled item must give true; the menu
        // must already have been inflated into the toolbar.
        return activity.onOptionsItemSelected(((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(id));
    }

    static List<String> logs(String tag) {
        List<String> calls = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
            calls.add(item.msg);
        // reset() clears the logs of every tag, not only the tag read here, so a later read sees
        // only calls made after this one.
        ShadowLog.reset();
        return calls;
    }

    @Test
    public void listShowsScannedNetworksOnlyWithActiveNetwork() {
        ListView list = (ListView) start(MainActivity.class).findViewById(R.id.listView);
        // Both seeded networks appear, and row 1 is CafeFree because the list keeps the scan
        // order.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("CafeFree", ((TextView) list.getAdapter().getView(1, null, list)).getText().toString());

        // Removing the active network makes a newly started MainActivity leave the list without
        // any adapter.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService("connectivity")).setActiveNetworkInfo(null);
        assertNull(((ListView) start(MainActivity.class).findViewById(R.id.listView)).getAdapter());
    }

    @Test
    public void tappingRowOpensDetailAndFinishesList() {
        MainActivity main = start(MainActivity.class);
        ((ListView) main.findViewById(R.id.listView)).performItemClick(null, 1, 1);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(wifi_detail.class.getName(), next.getComponent().getClassName());
        assertEquals("CafeFree", next.getStringExtra("ssid"));
        assertEquals("00:11:22:33:44:01", next.getStringExtra("mac"));
        assertTrue(next.getStringExtra("password").matches("[0-9A-Z]{22}"));
        assertEquals(R.anim.abc_slide_in_bottom, shadowOf(main).getPendingTransitionEnterAnimationResourceId());
        assertTrue(main.isFinishing());

        // Building wifi_detail from the captured Intent stands in for the system starting the
        // screen the list requested.
        wifi_detail detail = Robolectric.buildActivity(wifi_detail.class, next).setup().get();
        assertEquals("CafeFree", text(detail, R.id.ssid));
        assertEquals("00:11:22:33:44:01", text(detail, R.id.mac));
        assertEquals(next.getStringExtra("password"), text(detail, R.id.password));
    }

    @Test
    public void keygenPutsNewKeyOnEachPress() {
        Keygen keygen = start(Keygen.class);
        keygen.findViewById(R.id.xxxb).performClick();
        String first = text(keygen, R.id.textView7);
        keygen.findViewById(R.id.xxxb).performClick();
        assertTrue(first.matches("[0-9A-Z]{20}"));
        assertTrue(text(keygen, R.id.textView7).matches("[0-9A-Z]{20}"));
        // Two presses must give two different 20-character keys, not the same text again.
        assertNotEquals(first, text(keygen, R.id.textView7));
    }

    /**
     * Opens the rate dialog from the menu, checks its message, checks that Back leaves it open,
     * then checks that the given button closes it.
     */
    static void rate(Activity activity, int button) {
        assertTrue(select(activity, R.id.rate));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.rate), ((TextView) dialog.findViewById(R.id.text)).getText().toString());
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.findViewById(button).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void rateDialogOnBothScreens() {
        for (Activity activity : Arrays.asList(start(MainActivity.class), start(Keygen.class))) {
            rate(activity, R.id.button2);
            Intent store = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals("https://play.google.com/store/apps/details?id=turkey.free.wifi.password.key", store.getDataString());
        }
        Activity main = start(MainActivity.class);
        // Drains whatever starting the screen logged, so only the calls made by the rate button
        // count.
        logs("Appnext");
        rate(main, R.id.button);
        // This reads the Appnext log without clearing it; the logs("MobileCore") call on the next
        // line then clears every tag before the Keygen check.
        assertEquals("showBubble", ShadowLog.getLogsForTag("Appnext").get(0).msg);
        assertEquals(Arrays.asList("showStickee"), logs("MobileCore"));
        rate(start(Keygen.class), R.id.button);
        assertEquals(Arrays.asList("showOfferWall", "showStickee"), logs("MobileCore"));
    }

    @Test
    public void moreAppsShowsBubbleAndOtherItemsFallBack() {
        for (Activity activity : Arrays.asList(start(MainActivity.class), start(Keygen.class))) {
            logs("Appnext");
            assertTrue(select(activity, R.id.nextxx));
            assertEquals(Arrays.asList("showBubble"), logs("Appnext"));
            // R.id.toolbar is not a menu item, so the screen must leave it unhandled and return
            // false.
            assertFalse(activity.onOptionsItemSelected(new RoboMenuItem(R.id.toolbar)));
        }
    }

    @Test
    public void bannersDirectToMarket() {
        start(MainActivity.class).findViewById(R.id.wifiads).performClick();
        assertEquals(Arrays.asList("directToMarket"), logs("MobileCore"));
        start(Keygen.class).findViewById(R.id.anu).performClick();
        // Keygen is started after the previous drain, so this expected list also covers whatever
        // Keygen logs under MobileCore when it starts.
        assertEquals(Arrays.asList("directToMarket", "showStickee"), logs("MobileCore"));
    }
}
