/*
 * Fills the three TextViews of activity_wifi_detail from the "ssid", "mac" and "password" string
 * extras of the Intent that started the screen; a missing extra gives null, which TextView shows
 * as empty text.
 */
package turkey.free.wifi.password.key;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.widget.TextView;

/**
 * Shows the SSID, MAC and password of the network tapped in the list.
 */
public class wifi_detail extends ActionBarActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before the findViewById calls, which return null until a layout is set.
        setContentView(R.layout.activity_wifi_detail);
        ((TextView) findViewById(R.id.ssid)).setText(getIntent().getStringExtra("ssid"));
        ((TextView) findViewById(R.id.mac)).setText(getIntent().getStringExtra("mac"));
        ((TextView) findViewById(R.id.password)).setText(getIntent().getStringExtra("password"));
    }
}
