package com.callatro.gpsvoz;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * The current location: a marker on the map at the device's position, titled with its address,
 * which the text below the map shows too.
 */
public class CLocation extends AppCompatActivity implements OnMapReadyCallback {
    double latitude, longitude;
    TextView address_txt;
    AdView mybannerads;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clocation);

        mybannerads = findViewById(R.id.BadView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mybannerads.loadAd(adRequest);

        address_txt = findViewById(R.id.address_txt);

        GPSTracker gpsTracker = new GPSTracker(getApplicationContext());
        Location locateme = gpsTracker.getLocation();
        if (locateme == null) {
            GPSTracker.askToTurnOnLocation(this);
        } else {
            showOnMap(locateme);
        }
    }

    /** Keeps the position and asks the map for it; onMapReady marks it. */
    private void showOnMap(Location locateme) {
        latitude = locateme.getLatitude();
        longitude = locateme.getLongitude();
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        LatLng currentlocation = new LatLng(latitude, longitude);
        String address = addressOf(this, latitude, longitude);
        address_txt.setText(address);
        googleMap.addMarker(new MarkerOptions().position(currentlocation).title(address));
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentlocation, 15));
    }

    /**
     * The first address line the Geocoder gives for a position, or the coordinates when it gives
     * none.
     */
    static String addressOf(Context context, double latitude, double longitude) {
        try {
            List<Address> addresses = new Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 1);
            if (addresses != null && addresses.size() > 0) {
                return addresses.get(0).getAddressLine(0);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return latitude + ", " + longitude;
    }

    /**
     * Once the dialog's location request is granted, the position is read and shown.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Location location = new GPSTracker(getApplicationContext()).getLocation();
        if (requestCode == 99 && location != null) {
            showOnMap(location);
        }
    }
}
