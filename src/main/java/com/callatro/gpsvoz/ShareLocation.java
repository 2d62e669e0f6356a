package com.callatro.gpsvoz;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Shows the device's address; the share button sends it, with a map link to the position, as
 * plain text through the chooser.
 */
public class ShareLocation extends AppCompatActivity {
    TextView address_txt;
    Button share_btn;
    AdView mybannerads;
    String shareText = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_location);

        mybannerads = findViewById(R.id.BadView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mybannerads.loadAd(adRequest);

        address_txt = findViewById(R.id.address_txt);
        share_btn = findViewById(R.id.share_btn);

        GPSTracker gpsTracker = new GPSTracker(getApplicationContext());
        Location locateme = gpsTracker.getLocation();
        if (locateme == null) {
            // Nothing to share until the location is granted.
            share_btn.setEnabled(false);
            GPSTracker.askToTurnOnLocation(this);
        } else {
            showAddress(locateme);
        }

        share_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType("text/plain");
                send.putExtra(Intent.EXTRA_TEXT, shareText);
                startActivity(Intent.createChooser(send, "Share location via"));
            }
        });
    }

    /**
     * Once the dialog's location request is granted, the address is shown and can be shared.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Location locateme = new GPSTracker(getApplicationContext()).getLocation();
        if (requestCode == 99 && locateme != null) {
            showAddress(locateme);
        }
    }

    /** Shows the position's address and makes it, with a map link, the text to share. */
    private void showAddress(Location locateme) {
        double latitude = locateme.getLatitude();
        double longitude = locateme.getLongitude();
        String address = CLocation.addressOf(this, latitude, longitude);
        address_txt.setText(address);
        shareText = address + "\nhttps://maps.google.com/?q=" + latitude + "," + longitude;
        share_btn.setEnabled(true);
    }
}
