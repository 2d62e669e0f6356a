/*
 * Shows the weather for the device's last known position in a WebView. onCreate reads the position
 * through GPSTracker. With no position it shows the location dialog; with a position but no
 * connected WIFI or MOBILE network it shows a toast. Otherwise loadWeather fills the weather_url
 * format with the coordinates and loads the page. After the dialog's permission request with code
 * 99 returns, the same checks run again.
 */
package com.callatro.gpsvoz;

import android.content.Context;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * The weather at the device's position: a public weather page for its coordinates, whose address
 * is the string resource weather_url.
 */
public class Current_Weather extends AppCompatActivity {
    WebView webView;
    AdView mybannerads;
    double latitude, longitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_current_weather);

        mybannerads = findViewById(R.id.BadView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mybannerads.loadAd(adRequest);

        webView = findViewById(R.id.weather_webview);
        // JavaScript is switched on for the page, and the plain WebViewClient makes links followed
        // from the page load inside this WebView rather than in a browser.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());

        GPSTracker gpsTracker = new GPSTracker(getApplicationContext());
        Location location = gpsTracker.getLocation();
        if (location == null) {
            GPSTracker.askToTurnOnLocation(this);
        } else if (CheckNetworkConnection()) {
            loadWeather(location);
        } else {
            Toast.makeText(this, "Network Not Found", Toast.LENGTH_SHORT).show();
        }
    }

    private void loadWeather(Location location) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        // getString fills the resource's format arguments in order, latitude first; String.valueOf
        // writes each as a Java double, as 48.8566.
        webView.loadUrl(getString(R.string.weather_url, String.valueOf(latitude), String.valueOf(longitude)));
    }

    /**
     * True when a network of type WIFI or MOBILE is connected.
     */
    private boolean CheckNetworkConnection() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Every network entry is checked. One connected WIFI or MOBILE network is enough, and any
        // other type name never counts.
        boolean connected = false;
        for (NetworkInfo netInfo : connectivityManager.getAllNetworkInfo()) {
            // Type names are compared without regard to case.
            if ((netInfo.getTypeName().equalsIgnoreCase("WIFI") || netInfo.getTypeName().equalsIgnoreCase("MOBILE"))
                    && netInfo.isConnected()) {
                connected = true;
            }
        }
        return connected;
    }

    /**
     * Once the dialog's location request is granted, the weather at the position is loaded.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Location location = new GPSTracker(getApplicationContext()).getLocation();
        // getLocation stays null while the permission is refused, so a denied request leaves the
        // page empty.
        if (requestCode == 99 && location != null && CheckNetworkConnection()) {
            loadWeather(location);
        }
    }
}
