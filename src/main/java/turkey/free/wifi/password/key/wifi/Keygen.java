/*
 * Screen that, on each press of its button, fills a text view with a new 20-character string drawn
 * from digits and uppercase letters. A tappable layout, a rate dialog and a menu item pass the
 * user to MobileCore and Appnext ad calls. onCreate wires every view and listener once, and the
 * menu handler reuses the Appnext instance built there, so it relies on onCreate having run first.
 */
package turkey.free.wifi.password.key.wifi;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.appnext.appnextsdk.Appnext;
import com.ironsource.mobilcore.MobileCore;

import java.util.Random;

import turkey.free.wifi.password.key.R;

public class Keygen extends ActionBarActivity {

    TextView keyText;
    /**
     * A field initializer runs during construction, so this already holds the activity before
     * onCreate, and it is used later as the dialog's context and to launch the store intent.
     */
    Context context=this;
    Toolbar toolbar;
    Appnext appnext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_keygen);
        toolbar=(Toolbar)findViewById(R.id.toolbar);
        toolbar.setTitle("Free Wifi Password");
        toolbar.setLogo(R.drawable.little);
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        // Created once here and shared with the options-menu handler, which calls showBubble on
        // it.
        appnext=new Appnext(this);
        appnext.setAppID("YOUR_APPNEXT_APP_ID");

        setSupportActionBar(toolbar);
        final LinearLayout layout = (LinearLayout) findViewById(R.id.anu);
        // Tapping the banner layout sends the user to the store through MobileCore, then shows its
        // sticky ad.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobileCore.directToMarket(Keygen.this);
                MobileCore.showStickee(Keygen.this);
            }
        });
        keyText=(TextView)findViewById(R.id.textView7);

        Button keygen = (Button) findViewById(R.id.xxxb);
        keygen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // Each click replaces the previous text with a new key; nothing is kept between
              // clicks.
              String key=randomString(20);
                keyText.setText(key);
            }
        });

    }
    /**
     * Each character comes from Random.nextInt(36), so every position is one of 36 symbols with
     * equal odds, and for len 20 there are 36^20 possible results. A len of 0 returns an empty
     * string, and a negative len fails in the StringBuilder constructor.
     */
    String randomString( int len ){
        String AB = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        // A new Random is created on every call rather than shared.
        Random rnd = new Random();
        StringBuilder sb = new StringBuilder( len );
        for( int i = 0; i < len; i++ )
            sb.append( AB.charAt( rnd.nextInt(AB.length()) ) );
        return sb.toString();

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
        // Each selection builds a new dialog, and returning true marks the item as handled so the
        // superclass is not consulted.
        if (id == R.id.rate) {
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.rateapp);
            // Not cancelable, so back or an outside touch does not close it; only the two buttons
            // dismiss it.
            dialog.setCancelable(false);
            TextView textView = (TextView) dialog.findViewById(R.id.text);
            textView.setText(getString(R.string.rate));
            Button ok=(Button) dialog.findViewById(R.id.button);
            Button rate=(Button) dialog.findViewById(R.id.button2);
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    MobileCore.showOfferWall(Keygen.this,null);
                    MobileCore.showStickee(Keygen.this);

                    dialog.dismiss();
                }});
            rate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    // Builds the store page address from this app's package name and opens it with
                    // an ACTION_VIEW intent.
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
        // Any other item gets the superclass result.
        return isHandledManually;
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
