/*
 * Turns the WifiManager's held scan results into wifi_info items, one per network, for the list
 * screen.
 */
package turkey.free.wifi.password.key;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the networks of the device's last Wi-Fi scan.
 */
public class wifi_networks {
    Context context;

    public wifi_networks(Context context) {
        this.context = context;
    }

    /**
     * One item per scanned network, with its SSID and BSSID.
     */
    public List<wifi_info> getWifiListInfo() {
        // Asking the application context for the service keeps the WifiManager from holding on to
        // an Activity.
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        List<wifi_info> list = new ArrayList<wifi_info>();
        // getScanResults gives the last results the system holds and starts no new scan, so the
        // list keeps that order and is empty when there are none.
        for (ScanResult result : wifi.getScanResults())
            list.add(new wifi_info(result.SSID, result.BSSID));
        return list;
    }
}
