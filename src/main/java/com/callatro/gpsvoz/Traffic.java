/*
 * Shows a map centred on the device's position with the traffic layer on, and lets the user search
 * for a place that the map then moves to. onCreate builds the Places client and the autocomplete
 * box, and asks for the map asynchronously. Only when a Wi-Fi or mobile network is connected does
 * it also load the ads and read a first fix from GPSTracker into the latitude and longitude
 * fields. onMapReady reverse-geocodes those fields, adds a marker and moves the camera, and
 * onRequestPermissionsResult refills the fields and runs it again once permission is granted.
 * Picking a suggestion fetches the place by id, overwrites the same fields and moves the camera
 * there.
 */
package com.callatro.gpsvoz;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.PlaceBuffer;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class Traffic extends FragmentActivity implements OnMapReadyCallback, GoogleApiClient.OnConnectionFailedListener {


    /**
     * Root view of the map fragment, kept so onMapReady can search inside it for the map's own
     * buttons and change their layout.
     */
    View mapView;
    /**
     * Position the map centres on. It is filled from GPSTracker in onCreate or
     * onRequestPermissionsResult and overwritten by a chosen place, and it stays 0.0 if none of
     * these has run.
     */
    double latitude, longitude;
    /**
     * Reverse-geocoded text of the current position, set in onMapReady as the address line,
     * country and city joined by single spaces.
     */
    String origin = "";
    private GoogleMap mMap;
    private GoogleApiClient mGoogleApiClient;
    /**
     * Supplies suggestions to the search box; the click listener reads the chosen item's placeId
     * from it by list position.
     */
    private PlaceAutocompleteAdapter mAdapter;
    AdView mybannerads;
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_traffic);

        // enableAutoManage ties the client's connect and disconnect to this activity's lifecycle,
        // with client id 0, and sends failures to onConnectionFailed. Only the Places geo data API
        // is added, and both the adapter and getPlaceById use it.
        mGoogleApiClient = new GoogleApiClient
                .Builder(this)
                .enableAutoManage(this, 0, this)
                .addApi(Places.GEO_DATA_API)
                .build();

        AutoCompleteTextView mAutocompleteTextView = findViewById(R.id.autoCompleteTextView);
        mAdapter = new PlaceAutocompleteAdapter(this, R.layout.list_item, mGoogleApiClient, null, null);
        mAutocompleteTextView.setAdapter(mAdapter);
        mAutocompleteTextView.setOnItemClickListener(mAutocompleteClickListener);


        // Ads and the first location read depend on a connected Wi-Fi or mobile network. Without
        // one the fields keep their defaults, and onMapReady repeats the same check, so the map
        // stays plain.
        if (CheckNetworkConnection()) {
            mybannerads = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mybannerads.loadAd(adRequest);

            mInterstitialAd = new InterstitialAd(this);
            mInterstitialAd.setAdUnitId(getString(R.string.admob_interstitial_id));
            requestNewInterstitial();


            GPSTracker gps = new GPSTracker(getApplicationContext());
            Location location = gps.getLocation();
            // The dialog only asks for fine location permission. The location is looked up again
            // when the permission is granted (onRequestPermissionsResult).
            if (location == null) {
                new AlertDialog.Builder(this)
                        .setTitle("Location Request")
                        .setMessage("Please turn on your location")
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Request code 99 must match the check in
                                // onRequestPermissionsResult, which is where the position is read
                                // again after the user answers.
                                ActivityCompat.requestPermissions(Traffic.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 99);
                            }
                        })
                        .create()
                        .show();
            } else {
                latitude = location.getLatitude();
                longitude = location.getLongitude();
            }
        }

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapView = mapFragment.getView();
        mapFragment.getMapAsync(this);

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {

        mMap = googleMap;
        // setMyLocationEnabled throws a SecurityException without fine or coarse location
        // permission, so it is guarded. If this check fails the map stays plain, with no traffic
        // layer or marker, until the permission is granted.
        if (CheckNetworkConnection() && (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {

            mMap.setMyLocationEnabled(true);

            Geocoder geocoder;

            List<Address> _addresses = null;
            try {
                geocoder = new Geocoder(getApplicationContext(), Locale.getDefault());
                // Asks for at most one address for the stored position. On IOException the trace
                // is printed and the list stays null, so nothing in the block below runs.
                _addresses = geocoder.getFromLocation(latitude, longitude, 1);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The traffic layer, the marker and all camera work sit inside this check, so an empty
            // geocoder result leaves the map without them even though my-location is already on.
            if (_addresses != null && _addresses.size() > 0) {
                String city = _addresses.get(0).getLocality();
                String country = _addresses.get(0).getCountryName();
                String addressLine = _addresses.get(0).getAddressLine(0);
                // Example: address line "12 Main St", country "France" and city "Lyon" give "12
                // Main St France Lyon".
                origin = addressLine + " " + country + " " + city;
                LatLng sourceLocation = new LatLng(latitude, longitude);
                mMap.setTrafficEnabled(true);
                mMap.getUiSettings().setCompassEnabled(true);

                mMap.getUiSettings().setRotateGesturesEnabled(true);
                mMap.addMarker(new MarkerOptions().position(sourceLocation).title("Current Location"));


                // Each camera call replaces the one before it. The last call, animateCamera with
                // cameraPosition, sets where the view ends: over the marker at zoom 15, with
                // bearing 150 and tilt 70.
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(sourceLocation, 15));
                mMap.animateCamera(CameraUpdateFactory.zoomIn());
                mMap.animateCamera(CameraUpdateFactory.zoomTo(15), 2000, null);
                CameraPosition cameraPosition = new CameraPosition.Builder()
                        .target(sourceLocation)      // Sets the center of the map to location user
                        .zoom(15)                   // Sets the zoom
                        .bearing(150)                // Sets the orientation of the camera
                        .tilt(70)                   // Sets the tilt of the camera to 70 degrees
                        .build();                   // Creates a CameraPosition from the builder

                mMap.moveCamera(CameraUpdateFactory.newLatLng(sourceLocation));
                mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

                // Move the map's built-in buttons, looked up by their internal view ids
                String locationButtonId = "2";
                // Finds the view with id 1 inside the map view, takes its parent, and looks up
                // that parent's child with id 2. Both ids are parsed from strings, and the cast
                // needs the button's layout params to be RelativeLayout params.
                View locationButton = ((View) mapView.findViewById(Integer.parseInt("1")).getParent()).findViewById(Integer.parseInt(locationButtonId));
                RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) locationButton.getLayoutParams();
                // position at the top
                rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
                // setMargins takes left, top, right and bottom in pixels: here 150 from the top
                // and 20 from the right.
                rlp.setMargins(0, 150, 20, 0);


                String zoomButtonId = "5";
                // Same lookup as above but for the child with id 5, placed 150 px from the top and
                // 13 px from the left.
                View zoomButton = ((View) mapView.findViewById(Integer.parseInt("1")).getParent()).findViewById(Integer.parseInt(zoomButtonId));
                RelativeLayout.LayoutParams rlp1 = (RelativeLayout.LayoutParams) zoomButton.getLayoutParams();
                // position at the top
                rlp1.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
                rlp1.setMargins(13, 150, 0, 0);

                Intent intent = new Intent(this, GPSTracker.class);
                // Stops the GPSTracker service once the map has its position.
                // onRequestPermissionsResult builds a new GPSTracker when it needs a fresh fix.
                stopService(intent);

            }
        }
    }

    /**
     * The map was first set up without location permission. Once the dialog's request is granted,
     * the position is read and the map is set up again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The location is read for every request code before the code is checked. The map is set
        // up again only for code 99 with a fix and a map that is already ready; otherwise nothing
        // changes here.
        Location location = new GPSTracker(getApplicationContext()).getLocation();
        if (requestCode == 99 && location != null && mMap != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            // Runs the whole setup again, so if the first setup had already placed a marker, a
            // second one is added.
            onMapReady(mMap);
        }
    }

    /**
     * Required by enableAutoManage; connection failures are ignored here.
     */
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    /**
     * Walks every network that ConnectivityManager reports and returns true only if one of Wi-Fi
     * or mobile type is connected. Other type names never count, and an empty array gives false.
     */
    private boolean CheckNetworkConnection() {
        boolean connection = false;
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] networkInfos = cm.getAllNetworkInfo();
        boolean isConnectedWifi = false;
        boolean isConnectedMobile = false;
        for (NetworkInfo ni : networkInfos) {
            if (ni.getTypeName().equalsIgnoreCase("WIFI")) {
                if (ni.isConnected()) {
                    isConnectedWifi = true;
                }
            }
            if (ni.getTypeName().equalsIgnoreCase("MOBILE"))
                if (ni.isConnected()) {
                    isConnectedMobile = true;
                }
        }
        if (isConnectedWifi || isConnectedMobile) {
            connection = true;
        }
        return connection;
    }

    /**
     * Each tap on a suggestion starts an asynchronous place lookup; the map changes only later, in
     * mUpdatePlaceDetailsCallback.
     */
    private AdapterView.OnItemClickListener mAutocompleteClickListener
            = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Retrieve the place ID of the selected item from the Adapter.
            final String placeId = String.valueOf(mAdapter.getItem(position).placeId);


            /*
             Issue a request to the Places Geo Data API to retrieve a Place object with additional
              details about the place.
               */
            Places.GeoDataApi
                    .getPlaceById(mGoogleApiClient, placeId)
                    .setResultCallback(mUpdatePlaceDetailsCallback);

        }
    };

    /**
     * Runs after getPlaceById returns. On failure the buffer is released and the map is left
     * unchanged. On success the first place in the buffer is used, then the buffer is released.
     */
    private ResultCallback<PlaceBuffer> mUpdatePlaceDetailsCallback
            = new ResultCallback<PlaceBuffer>() {
        @Override
        public void onResult(@NonNull PlaceBuffer places) {
            if (!places.getStatus().isSuccess()) {
                places.release();
                return;
            }
            /**
             * Get the Place object from the buffer.
             */
            final Place place = places.get(0);

            // Closes the soft keyboard left open by the search box.
            hideKeyboard();
            // The shared position fields now hold the chosen place rather than the device fix.
            latitude = place.getLatLng().latitude;
            longitude = place.getLatLng().longitude;
            // Logs with the longitude as the tag and the latitude as the message.
            Log.d(String.valueOf(longitude), String.valueOf(latitude));
            LatLng sourceLocation = new LatLng(place.getLatLng().latitude, place.getLatLng().longitude);
            // Earlier markers stay on the map; each pick adds one more, titled with the place
            // name.
            mMap.addMarker(new MarkerOptions().position(sourceLocation).title((String) place.getName()));


            // Same camera sequence as onMapReady: the last animateCamera leaves the view at zoom
            // 15, bearing 150 and tilt 70 over the place.
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(sourceLocation, 15));
            mMap.animateCamera(CameraUpdateFactory.zoomIn());
            mMap.animateCamera(CameraUpdateFactory.zoomTo(15), 2000, null);
            CameraPosition cameraPosition = new CameraPosition.Builder()
                    .target(sourceLocation)      // Sets the center of the map to location user
                    .zoom(15)                   // Sets the zoom
                    .bearing(150)                // Sets the orientation of the camera
                    .tilt(70)                   // Sets the tilt of the camera to 70 degrees
                    .build();                   // Creates a CameraPosition from the builder

            mMap.moveCamera(CameraUpdateFactory.newLatLng(sourceLocation));
            mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
            places.release();
        }
    };

    /**
     * Hides the soft keyboard using the window token of whichever view has focus; with no focused
     * view nothing is hidden.
     */
    public void hideKeyboard() {
        // Check if no view has focus:
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Loads an interstitial into mInterstitialAd, which onCreate creates just before calling this
     * inside the network branch.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("").build();

        mInterstitialAd.loadAd(adRequest);
    }
}
