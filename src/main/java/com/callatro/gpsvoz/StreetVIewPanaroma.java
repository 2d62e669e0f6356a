/*
 * Displays one bundled HTML page from the app's assets in a WebView, chosen by the
 * "StreetviewName" string passed in the launching intent, alongside a banner ad. JavaScript and
 * built-in zoom are enabled. Nothing loads unless a wifi or mobile network reports connected, and
 * a name with no matching case leaves the WebView blank.
 */
package com.callatro.gpsvoz;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class StreetVIewPanaroma extends AppCompatActivity {

    /**
     * Stays empty when the intent carries no extras, and an empty name matches no case.
     */
    String streetviewName = "";
    AdView mybannerads;
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_street_view_panaroma);

        mybannerads = findViewById(R.id.adView);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        mybannerads.loadAd(adRequest1);


        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            streetviewName = extras.getString("StreetviewName");
        }


        webView = findViewById(R.id.webviews);
        WebSettings wsettings = webView.getSettings();
        wsettings.setBuiltInZoomControls(true);
        // Lets scripts in the asset pages run; setting a plain WebViewClient keeps link navigation
        // inside this WebView instead of handing it to a browser.
        wsettings.setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());


        // Without a connection the method returns before any page loads, leaving the WebView empty
        // even though the pages are local assets.
        if (!CheckNetworkConnection()) {
            return;
        }

        // Keys are compared exactly and case-sensitively. Most file names drop the btn suffix, but
        // notrebtn, st_peterbtn and taj_mahalbtn keep it, so check each file name when adding a
        // case.
        switch (streetviewName) {
            case "eiffeltowerbtn":
                webView.loadUrl("file:///android_asset/eiffeltower.html");
                break;

            case "burjalarabbtn":
                webView.loadUrl("file:///android_asset/burjalarab.html");
                break;

            case "colosseumbtn":
                webView.loadUrl("file:///android_asset/colosseum.html");
                break;

            case "greate_wall_of_chinabtn":
                webView.loadUrl("file:///android_asset/greate_wall_of_china.html");
                break;

            case "london_eyebtn":
                webView.loadUrl("file:///android_asset/london_eye.html");
                break;

            case "mount_everestbtn":
                webView.loadUrl("file:///android_asset/mount_everest.html");
                break;

            case "notrebtn":
                webView.loadUrl("file:///android_asset/notrebtn.html");
                break;

            case "pisabtn":
                webView.loadUrl("file:///android_asset/pisa.html");
                break;

            case "pyramidsof_gizabtn":
                webView.loadUrl("file:///android_asset/pyramidsof_giza.html");
                break;

            case "sagradabtn":
                webView.loadUrl("file:///android_asset/sagrada.html");
                break;

            case "st_peterbtn":
                webView.loadUrl("file:///android_asset/st_peterbtn.html");
                break;

            case "taj_mahalbtn":
                webView.loadUrl("file:///android_asset/taj_mahalbtn.html");
                break;

            case "the_forbidden_citybtn":
                webView.loadUrl("file:///android_asset/the_forbidden_city.html");
                break;

            case "tokyo_towerbtn":
                webView.loadUrl("file:///android_asset/tokyo_tower.html");
                break;

            case "tower_bridgebtn":
                webView.loadUrl("file:///android_asset/tower_bridge.html");
                break;

            case "arcDeTriumph":
                webView.loadUrl("file:///android_asset/arcDeTriumph.html");
                break;

            case "berlin_wall":
                webView.loadUrl("file:///android_asset/berlin_wall.html");
                break;

            case "trevi_fountain":
                webView.loadUrl("file:///android_asset/trevi_fountain.html");
                break;

            case "louvre_museum":
                webView.loadUrl("file:///android_asset/louvre_museum.html");
                break;

            case "Manneken_pis_brussels":
                webView.loadUrl("file:///android_asset/Manneken_pis_brussels.html");
                break;

            case "little_mermaid":
                webView.loadUrl("file:///android_asset/little_mermaid.html");
                break;

        }


    }


    /**
     * Scans every network the ConnectivityManager reports and returns true if any network of type
     * WIFI or MOBILE is connected; other types such as Ethernet or VPN are not counted. For
     * example, wifi connected with mobile off gives true, and both off gives false.
     */
    private boolean CheckNetworkConnection() {
        boolean wifiAvailable = false;
        boolean mobileAvailable = false;
        ConnectivityManager conManager = (ConnectivityManager) getSystemService(this.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo[] networkInfo = conManager.getAllNetworkInfo();


        for (NetworkInfo netInfo : networkInfo) {
            // Each brace-less inner if belongs to the type test above it, so isConnected is only
            // consulted for the matching type.
            if (netInfo.getTypeName().equalsIgnoreCase("WIFI"))
            if (netInfo.isConnected())
            wifiAvailable = true;
            if (netInfo.getTypeName().equalsIgnoreCase("MOBILE"))
            if (netInfo.isConnected())
            mobileAvailable = true;
        }
        return wifiAvailable || mobileAvailable;
    }

}
