/*
 * Screen that, when a network is active, fills a list through wifi_adapter with whatever
 * wifi_networks.getWifiListInfo returns. A tap opens wifi_detail with that entry's ssid and mac
 * plus a random 22-character password, then finishes this screen. The password is produced here
 * and is not derived from the selected entry. The toolbar, ad layout and options menu follow the
 * key generator screen: a non-cancelable rate dialog with ad and store buttons, and a menu item
 * that shows the Appnext bubble and a toast.
 */
package turkey.free.wifi.password.key.wifi;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.appnext.appnextsdk.Appnext;
import com.ironsource.mobilcore.MobileCore;

import java.util.Random;

import turkey.free.wifi.password.key.R;
import turkey.free.wifi.password.key.wifi_adapter;
import turkey.free.wifi.password.key.wifi_detail;
import turkey.free.wifi.password.key.wifi_networks;

public class MainActivity extends ActionBarActivity {
    ListView listview;
    wifi_adapter adapt;
    Toolbar toolbar;
    Appnext appnext;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.detonador);

        toolbar=(Toolbar)findViewById(R.id.toolbar);
     toolbar.setTitle("Free Wifi Password");
        toolbar.setLogo(R.drawable.little);
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        setSupportActionBar(toolbar);
        appnext=new Appnext(this);
        appnext.setAppID("YOUR_APPNEXT_APP_ID");
        final LinearLayout layout = (LinearLayout) findViewById(R.id.wifiads);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobileCore.directToMarket(MainActivity.this);
            }
        });

        listview=(ListView)findViewById(R.id.listView);
        // The adapter is attached to the list only when isNetworkConnected is true, so offline the
        // list has no adapter and no row can be tapped.
        adapt=new wifi_adapter(this,R.layout.itemdellist);
        if (isNetworkConnected()) {
            // The adapter was just created, so clear has nothing to remove here before the list is
            // filled.
            adapt.clear();
            adapt.addAll(new wifi_networks(this).getWifiListInfo());
            adapt.notifyDataSetChanged();
            listview.setAdapter(adapt);
        }

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent myIntent = new Intent(MainActivity.this, wifi_detail.class);
                // The extras keys "ssid", "mac" and "password" are what wifi_detail must read, and
                // position indexes the adapter row that was tapped.
                myIntent.putExtra("ssid",adapt.getItem(position).getSid().toString());
                myIntent.putExtra("mac",adapt.getItem(position).getMac().toString());
                // A new random value is generated on every tap, so tapping the same row twice
                // gives different passwords.
                myIntent.putExtra("password",randomString(22));

                MainActivity.this.startActivity(myIntent);
                MainActivity.this.overridePendingTransition(R.anim.abc_slide_in_bottom,R.anim.abc_slide_out_bottom);
                // Finishing after the launch removes this screen from the back stack, so back from
                // the detail screen does not return here.
                MainActivity.this.finish();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.my_activitya, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        boolean isHandledManually;
        if (id == R.id.rate) {
            // context is a field declared further down, but it is initialized at construction, so
            // it already refers to this activity.
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.rateapp);
            // Only the two buttons can close the dialog, because back and outside touches are
            // ignored.
            dialog.setCancelable(false);
            TextView textView = (TextView) dialog.findViewById(R.id.text);
            textView.setText(getString(R.string.rate));
            Button ok=(Button) dialog.findViewById(R.id.button);
            Button rate=(Button) dialog.findViewById(R.id.button2);
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    MobileCore.showStickee(MainActivity.this);
                    // This ok button shows MobileCore's sticky ad and the Appnext bubble before
                    // closing, whereas the key screen's ok button shows the offer wall.
                    appnext.showBubble();
                    dialog.dismiss();
                }});
            rate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    String url = "https://play.google.com/store/apps/details?id="+getPackageName();
                    Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    context.startActivity(myIntent);

                    dialog.dismiss();
                }});
            isHandledManually=true;
            dialog.show();

        }else  if (id == R.id.nextxx) {
            isHandledManually=true;
            appnext.showBubble();
            Toast.makeText(getApplicationContext(), "this", Toast.LENGTH_LONG).show();

        }
        else
            isHandledManually = super.onOptionsItemSelected(item);
        return isHandledManually;

    }
    @Override
    protected void onPause() {
        super.onPause();
    }
    /**
     * Although declared among the methods, this field initializer is set before onCreate runs.
     */
    Context context=this;
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    /**
     * Same method as in Keygen; called with 22 from the item listener, giving one of 36^22
     * strings.
     */
    String randomString( int len ){
        String AB = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        Random rnd = new Random();
        StringBuilder sb = new StringBuilder( len );
        for( int i = 0; i < len; i++ )
            sb.append( AB.charAt( rnd.nextInt(AB.length()) ) );
        return sb.toString();

    }
    /**
     * Returns true whenever the system reports an active network of any type, not only Wi-Fi.
     * getActiveNetworkInfo gives null when there is none, which yields false.
     */
    private boolean isNetworkConnected() {
        final ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

        final  NetworkInfo ni = cm.getActiveNetworkInfo();

        return (ni != null);
    }

}
