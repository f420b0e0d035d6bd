/*
 * Plain pair of scan strings, stored as given with no check, nulls included; the fields are
 * package-visible and not final, and the getters only read them.
 */
package turkey.free.wifi.password.key;

/**
 * One network of the device's Wi-Fi scan: its SSID and its MAC (BSSID).
 */
public class wifi_info {
    String sid;
    String mac;

    public wifi_info(String sid, String mac) {
        this.sid = sid;
        this.mac = mac;
    }

    public String getSid() {
        return sid;
    }

    public String getMac() {
        return mac;
    }
}
