/*
 * Test helper and runnable demo. scan() loads fake results into Robolectric's WifiManager shadow,
 * and AppTest calls it before every test. start() seeds three networks, starts MainActivity and
 * Keygen, and prints each toolbar title, the list rows and the key button's label.
 */
package turkey.free.wifi.password.key;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowScanResult;

import java.util.Arrays;

import turkey.free.wifi.password.key.wifi.Keygen;
import turkey.free.wifi.password.key.wifi.MainActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts both launcher screens with three networks in the Wi-Fi scan and prints what each shows:
 * mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    static void scan(String... ssids) {
        ScanResult[] results = new ScanResult[ssids.length];
        for (int i = 0; i < ssids.length; i++)
            results[i] = ShadowScanResult.newInstance(ssids[i], "00:11:22:33:44:0" + i, "[WPA2-PSK-CCMP]", -50, 2412);
        // The shadow returns this list from getScanResults, so it must be set before any activity
        // reads the scan.
        shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService("wifi")).setScanResults(Arrays.asList(results));
    }

    @Test
    public void start() {
        scan("HomeNet", "CafeFree", "Office-5G");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("== " + ((Toolbar) main.findViewById(R.id.toolbar)).getTitle());
        ListView list = (ListView) main.findViewById(R.id.listView);
        // The null check covers a run without an active network, where the list has no adapter and
        // only the title is printed.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++)
            System.out.println("  " + ((TextView) list.getAdapter().getView(i, null, list)).getText());

        Keygen keygen = Robolectric.buildActivity(Keygen.class).setup().get();
        System.out.println("== " + ((Toolbar) keygen.findViewById(R.id.toolbar)).getTitle());
        // The brackets make an empty button label visible in the output.
        System.out.println("  [" + ((TextView) keygen.findViewById(R.id.xxxb)).getText() + "]");
    }
}
