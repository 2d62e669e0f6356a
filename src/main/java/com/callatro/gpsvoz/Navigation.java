/*
 * Lets the user choose an origin and a destination in two place-autocomplete fields, shows the
 * current position on a map, and hands the trip to the Maps app's turn-by-turn navigation.
 * onCreate sets up the ads, a GoogleApiClient for the Places Geo Data API, the first position fix,
 * the four buttons, the two fields, and an asynchronous map request. When the map arrives,
 * onMapReady reverse geocodes the stored coordinates into the origin string and marks that spot.
 * Picking a suggestion copies the field text into origin or destination, fetches the place
 * details, and on success calls sendRequest, which needs both strings to be non-empty. The mode
 * buttons set the mode field and then call sendRequest, after an interstitial closes when one is
 * loaded.
 */
package com.callatro.gpsvoz;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.places.PlaceBuffer;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Navigation extends FragmentActivity implements OnMapReadyCallback,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener{
    /**
     * Set only by destinationClickListener, from the field's text; typing without picking a
     * suggestion leaves it empty, so both sendRequest and the navigate button refuse to start.
     */
    String destination = "";

    /**
     * Null until getMapAsync delivers the map; onRequestPermissionsResult checks it before calling
     * onMapReady again.
     */
    private GoogleMap mMap;
    private List<Marker> destinationMarkers = new ArrayList<Marker>();
    Button drivebtn,cyclebtn,walkbtn,navigatebtn;
    /**
     * sendRequest uses only the first character; the destination callback sets it back to
     * "driving" on every successful pick.
     */
    String mode= "driving";
    double latitude;

    double longitude;
    AdView mybannerads;
    InterstitialAd mInterstitialAd;
    /**
     * Filled from reverse geocoding in onMapReady or from a picked suggestion's text; it stays
     * empty if neither has happened.
     */
    String origin ="";
    private GoogleApiClient mGoogleApiClient;
    /**
     * Assigned twice below, so after onCreate it holds the destination field's adapter.
     * destinationClickListener reads it, while the origin listener asks its own field for its
     * adapter.
     */
    private PlaceAutocompleteAdapter mAdapter;
    private ProgressDialog progressDialog;
    private List<Marker> originMarkers = new ArrayList<Marker>();
    private List<Polyline> polylinePaths = new ArrayList<>();
    AutoCompleteTextView originText;
    AutoCompleteTextView destinationText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navigation);


        // *****************************  AdMob INT/F Code Start   **********************************************************************************

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.admob_interstitial_id));
        requestNewInterstitial();

        // enableAutoManage ties connecting and disconnecting the client to this activity's start
        // and stop, and sends connection failures it cannot resolve to this activity's
        // onConnectionFailed.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, 0, this)
                .addApi(Places.GEO_DATA_API)
                .build();

        navigatebtn =findViewById(R.id.btnFindPath);
        drivebtn = findViewById(R.id.drivebtn);
        cyclebtn= findViewById(R.id.cyclebtn);
        walkbtn = findViewById(R.id.walkbtn);

        /// **************************************** AdMob Banner Code Here ******************************************

        mybannerads = findViewById(R.id.adView);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        mybannerads.loadAd(adRequest1);

        ///************************************** GPS Code Start Here *******************************************
        GPSTracker gpsTracker = new GPSTracker(getApplicationContext());
        Location locateme = gpsTracker.getLocation();
        // With no fix, latitude and longitude stay 0.0 until a later permission result supplies a
        // position.
        if (locateme == null){

            AlertDialog dialog = new AlertDialog.Builder(this)
                    .setTitle("Location Request")
                    .setMessage("Please turn on your location")
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Request code 99 is the value onRequestPermissionsResult checks
                            // before it updates the coordinates and redraws.
                            ActivityCompat.requestPermissions(Navigation.this,new String[]{Manifest.permission.ACCESS_FINE_LOCATION},99);
                        }
                    })
                    .create();
            dialog.show();

        }
        else
        {
            latitude = locateme.getLatitude();
            longitude = locateme.getLongitude();

        }



        /// ************* ********************** Here is Navigation button onclick listners **************************** start here*************************
        drivebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mode is set before the ad check, so sendRequest reads it whether it runs now
                // or when the ad closes.
                mode = "driving";

                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    requestNewInterstitial();
                    // This replaces whatever listener an earlier button set, so the mode set by
                    // the last button pressed is used when the ad closes.
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            requestNewInterstitial();
                            sendRequest();

                        }
                    });
                } else {
                    sendRequest();

                }
            }
        });
        ///////////////////////////////////By cyclebtn////////////

        cyclebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // charAt(0) of this value is 'b', which becomes the mode parameter in sendRequest.
                mode = "bicycling ";

                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    requestNewInterstitial();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            requestNewInterstitial();
                            sendRequest();

                        }
                    });
                } else {
                    sendRequest();

                }
            }
        });
        ////////////////////////////walk btn///////////////////////////////////

        walkbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // charAt(0) gives 'w' for walking.
                mode = "walking";

                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    requestNewInterstitial();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            requestNewInterstitial();
                            sendRequest();

                        }
                    });
                } else {
                    sendRequest();

                }
            }
        });

        navigatebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This button only needs a destination; it sends no origin and no mode, so Maps
                // plans the route from the device's own position.
                if (destination.isEmpty()) {
                    Toast.makeText(Navigation.this, "Please enter destination address!", Toast.LENGTH_SHORT).show();
                    return;
                }

                try {
                    final String GOOGLE_MAP = "com.google.android.apps.maps";

                    // For example, destination "Central Station" gives
                    // "google.navigation:q=Central Station".
                    Uri gmmIntentUri = Uri.parse("google.navigation:q=" + destination);
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    // Restricting the intent to the Maps package means startActivity throws
                    // ActivityNotFoundException when that app is missing, which the catch turns
                    // into a toast.
                    mapIntent.setPackage(GOOGLE_MAP);
                    startActivity(mapIntent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(Navigation.this, "Google Map Not Found", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // onMapReady runs later on the main thread; until then mMap stays null.
        mapFragment.getMapAsync(this);





        originText = findViewById(R.id.to);

        // Each field gets its own adapter instance, built on the shared API client.
        mAdapter = new PlaceAutocompleteAdapter(this, R.layout.list_item, mGoogleApiClient,null,null );
        originText.setAdapter(mAdapter);
        // The origin field's pick runs originClickListener; the destination field below uses
        // destinationClickListener.
        originText.setOnItemClickListener(originClickListener);

        destinationText = findViewById(R.id.from);

        mAdapter = new PlaceAutocompleteAdapter(this, R.layout.list_item, mGoogleApiClient,null,null );
        destinationText.setAdapter(mAdapter);
        // At this point mAdapter refers to this second adapter, the one bound to destinationText.
        destinationText.setOnItemClickListener(destinationClickListener);



    }


    /**
     * Shared by the three mode buttons and both place callbacks. It needs both fields set, wipes
     * the map, then opens Maps navigation to the destination in the picked mode: d, b or w, the
     * mode's first letter.
     */
    private void sendRequest(){
        if (origin.isEmpty()){
            Toast.makeText(Navigation.this, "Please enter origin address!", Toast.LENGTH_SHORT).show();
            return;
        }
        if (destination.isEmpty()){
            Toast.makeText(Navigation.this, "Please enter destination address!", Toast.LENGTH_SHORT).show();
            return;
        }


        // Clearing removes the current-position marker that onMapReady added, before control
        // passes to the Maps app.
        mMap.clear();
        try {
            String GOOGLE_MAP ="com.google.android.apps.maps" ;
            // Example: destination "Park Road" with mode "walking" gives "google.navigation:q=Park
            // Road&mode=w".
            Uri gmmIntentUri = Uri.parse("google.navigation:q=" + destination + "&mode=" + mode.charAt(0));
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            mapIntent.setPackage(GOOGLE_MAP);
            startActivity(mapIntent);
        }
        catch (ActivityNotFoundException e){
            e.printStackTrace();
            Toast.makeText(Navigation.this, "Google Map Not Found", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Manipulates the map once available.
     * When a network connection is present, the current position is reverse geocoded,
     * used as the origin, marked on the map and the camera is moved to it.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // Offline, the map is stored but no geocoding, marker or camera move happens, and origin
        // keeps its current value.
        if (CheckNetworkConnection()) {
            List<Address> addresses = null;
            String cityName = "";
            String countryName = "";
            String addressLine = "";
            try {
                Geocoder geocoder = new Geocoder(getApplicationContext(), Locale.getDefault());
                // Asks for at most one address, using the coordinates from onCreate or from the
                // permission result (0.0, 0.0 if there was no fix).
                addresses = geocoder.getFromLocation(latitude, longitude, 1);

            } catch (IOException e) {
                e.printStackTrace();
            }

            // An IOException leaves addresses null, and an empty list is skipped too; in both
            // cases origin is not set here and must come from the origin field.
            if (addresses != null && addresses.size() > 0) {
                cityName = addresses.get(0).getLocality();
                countryName = addresses.get(0).getCountryName();
                addressLine = addresses.get(0).getAddressLine(0);

                // Example: address line "1 Main St", country "France" and city "Lyon" give origin
                // "1 Main St France Lyon" and field text "France Lyon".
                origin = addressLine + " " + countryName + " " + cityName;
                // setText does not fire the item click listener, which is why origin is set
                // directly on the line above.
                originText.setText(countryName + " " + cityName);

                LatLng currentlocation=new LatLng(latitude,longitude);
                mMap.addMarker(new MarkerOptions().position(currentlocation).title(addressLine + " " + countryName + " " + cityName));

                    mMap. getUiSettings(). setCompassEnabled(false);
                    // Several camera changes follow one another; each new one interrupts the
                    // animation in progress, so the view settles on the final camera position:
                    // zoom 15, bearing 150, tilt 70.
                    mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(currentlocation, 15));
                    mMap.animateCamera(CameraUpdateFactory.zoomIn());

                // Zoom to level 15, animating with a duration of 2 seconds.
                mMap.animateCamera(CameraUpdateFactory.zoomTo(15), 2000, null);
                CameraPosition cameraPosition = new CameraPosition.Builder()
                        .target(currentlocation)      // Sets the center of the map to location user
                        .zoom(15)                   // Sets the zoom
                        .bearing(150)                // Sets the orientation of the camera
                        .tilt(70)                   // Sets the tilt of the camera to 70 degrees
                        .build();
                mMap.moveCamera(CameraUpdateFactory.newLatLng(currentlocation));
                mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

                stopService(new Intent(this,GPSTracker.class));




            }



        }

    }
    /*//////////////////////////////////////////////////////////////////////////////////////////////////*
       *
       * The following method checks the network connection
       *
       *******************************************************************************************************/

    private boolean CheckNetworkConnection() {
        // Walks every network the system reports and returns true if any WIFI or MOBILE entry is
        // connected; other network types do not count.
        ConnectivityManager connectivityManager=(ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] netInfo = connectivityManager.getAllNetworkInfo();
        boolean wifiAvailable = false;
        boolean mobileAvailable = false;

        for (NetworkInfo netInf: netInfo){

            if (netInf.getTypeName().equalsIgnoreCase("WIFI"))
                if (netInf.isConnected())
                    wifiAvailable = true;
            if (netInf.getTypeName().equalsIgnoreCase("MOBILE"))
                if (netInf.isConnected())
                    mobileAvailable = true;

        }

        return wifiAvailable || mobileAvailable;
    }


    private AdapterView.OnItemClickListener originClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {

            // Read after the pick, when the field already holds the chosen suggestion's text, so
            // origin is set even if the details request below fails.
            origin = originText.getText().toString();

            // The suggestion at the clicked position supplies the place id for the details
            // request.
            final String placeId = String.valueOf(((PlaceAutocompleteAdapter) originText.getAdapter()).getItem(position).placeId);

            /*
             Issue a request to the Places Geo Data API to retrieve a Place object with additional details about the place.
              */
            PendingResult<PlaceBuffer> placeResult = Places.GeoDataApi
                    .getPlaceById(mGoogleApiClient, placeId);
            // The details arrive later on the main thread through originDetailsCallback.
            placeResult.setResultCallback(originDetailsCallback);
        }
    };
    private AdapterView.OnItemClickListener destinationClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {

            // As with the origin, the text is stored before the details request, so a failed
            // lookup still leaves destination set.
            destination = destinationText.getText().toString();

            final String placeId = String.valueOf(mAdapter.getItem(position).placeId);

            /*
             Issue a request to the Places Geo Data API to retrieve a Place object with additional details about the place.
              */
            PendingResult<PlaceBuffer> placeResult = Places.GeoDataApi
                    .getPlaceById(mGoogleApiClient, placeId);
            placeResult.setResultCallback(destinationDetailsCallback);
        }
    };
    private ResultCallback<PlaceBuffer> originDetailsCallback = new ResultCallback<PlaceBuffer>() {
        @Override
        public void onResult(@NonNull PlaceBuffer places) {
            // The buffer is released on both paths; a failed lookup returns without trying to
            // navigate.
            if (!places.getStatus().isSuccess()) {
                places.release();
                return;
            }
            places.release();
            // With the destination still empty, sendRequest only shows its toast.
            sendRequest();
            hideKeyboard();

        }
    };
    private ResultCallback<PlaceBuffer> destinationDetailsCallback = new ResultCallback<PlaceBuffer>() {
        @Override
        public void onResult(@NonNull PlaceBuffer places) {
            if (!places.getStatus().isSuccess()) {
                places.release();
                return;
            }
            places.release();
            // A new destination always starts in driving mode; a mode button pressed afterwards
            // sends the request again with a different mode.
            mode = "driving";
            hideKeyboard();


            sendRequest();

        }
    };
    public void hideKeyboard() {
        View view = getCurrentFocus();
        // getCurrentFocus returns null when no view has focus, and there is then no keyboard
        // window to hide.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
    /**
     * Same ad reload as in MoreButton, loading into this activity's interstitial.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()

                .addTestDevice("")

                .build();
        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * The client is managed by enableAutoManage, so this does nothing on connect.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    /**
     * Left empty, so a failed connection is not reported; Places requests made afterwards will
     * fail.
     */
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    /**
     * Once the dialog's location request is granted, the position is read again and,
     * once the map is ready, geocoded as the origin.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Location location = new GPSTracker(getApplicationContext()).getLocation();
        // If the map is not ready yet, onMapReady will use the new coordinates when it runs for
        // the first time.
        if (requestCode == 99 && location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            if (mMap != null) {
                onMapReady(mMap);
            }
        }
    }
}
