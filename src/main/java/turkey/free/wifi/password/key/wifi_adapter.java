/*
 * Adapts wifi_info items to ListView rows, each row a single TextView that shows the network's
 * SSID.
 */
package turkey.free.wifi.password.key;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * Shows each scanned network as a row with its SSID.
 */
public class wifi_adapter extends ArrayAdapter<wifi_info> {

    public wifi_adapter(Context context, int resource) {
        super(context, resource);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The base class inflates or reuses the row and sets the item's toString text; wifi_info
        // doesn't override toString, so the SSID set below replaces that text.
        TextView row = (TextView) super.getView(position, convertView, parent);
        row.setText(getItem(position).getSid());
        return row;
    }
}
