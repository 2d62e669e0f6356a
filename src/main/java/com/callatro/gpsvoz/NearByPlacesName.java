/*
 * Shows a grid of place-category buttons and, when one is tapped, sends a "geo:" URI to whatever
 * app handles ACTION_VIEW. The URI holds the stored coordinates and a category term. onCreate does
 * all the wiring in one pass. It starts an interstitial ad load and loads a banner only when a
 * network is up. It then binds every button, reads a position once through GPSTracker and gives
 * each button its own click listener. The coordinates live in the latitude and longitude fields,
 * and the current term lives in the shared Name field. Some listeners open the map at once; the
 * others, when an interstitial is loaded, show it first and open the map from its close callback.
 */
package com.callatro.gpsvoz;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Every click listener below is an anonymous inner class that reads and writes this activity's
 * fields directly, not copies of them. Whatever the fields hold when a listener or ad callback
 * runs is what goes into the URI.
 */
public class NearByPlacesName extends AppCompatActivity {
    /**
     * Both coordinate fields are plain doubles that start at 0.0. They are written only in
     * onCreate and in onRequestPermissionsResult. A search made before either of those succeeds is
     * centred on "geo:0.0,0.0".
     */
    double longitude;
    /**
     * Latitude always comes first in the URI, then a comma, then longitude. Latitude 51.25 and
     * longitude 0.125 give "geo:51.25,0.125".
     */
    double latitude;
    /**
     * Only the direct-open branches use this builder, and each of them replaces it with a new one
     * before appending. No text carries over from an earlier tap. The ad close callbacks build
     * their URI with "+" concatenation instead.
     */
    private StringBuilder stringBuilder;
    /**
     * Each listener writes its term here as its first step. Nothing below encodes the term, so a
     * new term must already be URI-safe. Every term in this file is lowercase words joined by
     * underscores. The field is empty until the first tap.
     */
    String Name="";
    /**
     * Created once in onCreate and shared by every ad-gated button. Each gated tap that shows the
     * ad also replaces its AdListener, so only the listener set most recently reacts to a close.
     */
    InterstitialAd mInterstitialAd;

    /**
     * The buttons are bound in onCreate and named after the term each one sends. Several layout
     * IDs differ from the field names; amusement_parkbtn, for example, is found through
     * R.id.amusementbtn. Check the lookup in onCreate before renaming either side.
     */
    public Button accountingbtn;
    public Button airportbtn;
    public Button amusement_parkbtn;
    public Button aquariumbtn;
    public Button art_gallerybtn;
    public Button atmbtn;
    public Button bakerybtn;
    public Button bankbtn;
    public Button barbtn;
    public Button beauty_salonbtn;
    public Button bicycle_storebtn;
    public Button book_storebtn;
    public Button bowling_alleybtn;
    public Button bus_stationbtn;
    public Button cafebtn;
    public Button campgroundbtn;
    public Button car_dealerbtn;
    public Button car_rentalbtn;
    public Button car_repairbtn;
    public Button car_washbtn;
    public Button casinobtn;
    public Button cemeterybtn;
    public Button churchbtn;
    public Button city_hallbtn;
    public Button clothing_storebtn;
    public Button convenience_storebtn;
    public Button dentistbtn;
    public Button department_storebtn;
    public Button doctorbtn;
    public Button electricianbtn;
    public Button electronics_storebtn;
    public Button embassybtn;
    public Button fire_stationbtn;
    public Button floristbtn;
    public Button funeral_homebtn;
    public Button furniture_storebtn;
    public Button gas_stationbtn;
    public Button gymbtn;
    public Button hair_carebtn;
    public Button hardware_storebtn;
    public Button hindu_templebtn;
    public Button home_goods_storebtn;
    public Button hospitalbtn;
    public Button insurance_agencybtn;
    public Button jewelry_storebtn;
    public Button laundrybtn;
    public Button lawyerbtn;
    public Button librarybtn;
    public Button liquor_storebtn;
    public Button local_government_officebtn;
    public Button locksmithbtn;
    public Button lodgingbtn;
    public Button meal_deliverybtn;
    public Button meal_takeawaybtn;
    public Button mosquebtn;
    public Button movie_rentalbtn;
    public Button movie_theaterbtn;
    public Button moving_companybtn;
    public Button museumbtn;
    public Button night_clubbtn;
    public Button painterbtn;
    public Button parkbtn;
    public Button parkingbtn;
    public Button pet_storebtn;
    public Button pharmacybtn;
    public Button physiotherapistbtn;
    public Button plumberbtn;
    public Button policebtn;
    public Button post_officebtn;
    public Button real_estate_agencybtn;
    public Button restaurantbtn;
    public Button roofing_contractorbtn;
    public Button rv_parkbtn;
    public Button schoolbtn;
    public Button shoe_storebtn;
    public Button shopping_mallbtn;
    public Button spabtn;
    public Button stadiumbtn;
    public Button storagebtn;
    public Button storebtn;
    public Button subway_stationbtn;
    public Button supermarketbtn;
    public Button synagoguebtn;
    public Button taxi_standbtn;
    public Button train_stationbtn;
    public Button transit_stationbtn;
    public Button travel_agencybtn;
    public Button veterinary_carebtn;
    public Button zoobtn;

    /**
     * Assigned only inside the first network check in onCreate. If no Wi-Fi or mobile link was
     * connected at that moment, this stays null for the life of the activity.
     */
    AdView mybannerads;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before the findViewById calls below. Otherwise each lookup
        // returns null and the first setOnClickListener call throws.
        setContentView(R.layout.activity_near_by_places_name);

        // The interstitial is created and its first load started before any network check. A load
        // is attempted even offline; until one succeeds, isLoaded() is false and every gated tap
        // takes its direct branch.
        mInterstitialAd = new InterstitialAd(this);
        // The ad unit ID is read from a string resource, so the unit can be changed in resources
        // without touching this class.
        mInterstitialAd.setAdUnitId(getString(R.string.admob_interstitial_id));
        // This is the only load request that does not depend on an ad having been shown. The other
        // calls come after show() or from the accounting close callback, both of which need an ad
        // that was already loaded. Without this call, no gated button could ever show an ad.
        requestNewInterstitial();

        // The banner is requested once, at creation, and only with a connected network. It is not
        // retried if a connection appears later.
        if (CheckNetworkConnection())
        {
            mybannerads= (AdView) findViewById(R.id.adView);
            AdRequest adRequest=new AdRequest.Builder().build();
            mybannerads.loadAd(adRequest);
        }

        // Each lookup pairs a field with an ID in activity_near_by_places_name. An ID that is not
        // present in that layout gives null here, and the matching setOnClickListener call further
        // down then throws.
        accountingbtn=(Button)findViewById(R.id.accountingbtn);
        airportbtn=(Button)findViewById(R.id.airportbtn);
        // The field name and the ID differ here. The listener for this button still sends the term
        // "amusement_park".
        amusement_parkbtn=(Button)findViewById(R.id.amusementbtn);
        aquariumbtn=(Button)findViewById(R.id.aquariumbtn);
        art_gallerybtn=(Button)findViewById(R.id.art_gallerybtn);
        atmbtn=(Button)findViewById(R.id.atmbtn);
        bakerybtn=(Button)findViewById(R.id.bakerybtn);
        bankbtn=(Button)findViewById(R.id.bankbtn);
        barbtn=(Button)findViewById(R.id.barbtn);
        // Shortened IDs are used for this button and the next four: beautysalbtn, bicyclebtn,
        // bookbtn, bowlingbtn and busstationbtn. From cafebtn to zoobtn, each ID matches its field
        // name.
        beauty_salonbtn=(Button)findViewById(R.id.beautysalbtn);
        bicycle_storebtn=(Button)findViewById(R.id.bicyclebtn);
        book_storebtn=(Button)findViewById(R.id.bookbtn);
        bowling_alleybtn=(Button)findViewById(R.id.bowlingbtn);
        bus_stationbtn=(Button)findViewById(R.id.busstationbtn);
        cafebtn=(Button)findViewById(R.id.cafebtn);
        campgroundbtn=(Button)findViewById(R.id.campgroundbtn);
        car_dealerbtn=(Button)findViewById(R.id.car_dealerbtn);
        car_rentalbtn=(Button)findViewById(R.id.car_rentalbtn);
        car_repairbtn=(Button)findViewById(R.id.car_repairbtn);
        car_washbtn=(Button)findViewById(R.id.car_washbtn);
        casinobtn=(Button)findViewById(R.id.casinobtn);
        cemeterybtn=(Button)findViewById(R.id.cemeterybtn);
        churchbtn=(Button)findViewById(R.id.churchbtn);
        city_hallbtn=(Button)findViewById(R.id.city_hallbtn);
        clothing_storebtn=(Button)findViewById(R.id.clothing_storebtn);
        convenience_storebtn=(Button)findViewById(R.id.convenience_storebtn);
        dentistbtn=(Button)findViewById(R.id.dentistbtn);
        department_storebtn=(Button)findViewById(R.id.department_storebtn);
        doctorbtn=(Button)findViewById(R.id.doctorbtn);
        electricianbtn=(Button)findViewById(R.id.electricianbtn);
        electronics_storebtn=(Button)findViewById(R.id.electronics_storebtn);
        embassybtn=(Button)findViewById(R.id.embassybtn);
        fire_stationbtn=(Button)findViewById(R.id.fire_stationbtn);
        floristbtn=(Button)findViewById(R.id.floristbtn);
        funeral_homebtn=(Button)findViewById(R.id.funeral_homebtn);
        furniture_storebtn=(Button)findViewById(R.id.furniture_storebtn);
        gas_stationbtn=(Button)findViewById(R.id.gas_stationbtn);
        gymbtn=(Button)findViewById(R.id.gymbtn);
        hair_carebtn=(Button)findViewById(R.id.hair_carebtn);
        hardware_storebtn=(Button)findViewById(R.id.hardware_storebtn);
        hindu_templebtn=(Button)findViewById(R.id.hindu_templebtn);
        home_goods_storebtn=(Button)findViewById(R.id.home_goods_storebtn);
        hospitalbtn=(Button)findViewById(R.id.hospitalbtn);
        insurance_agencybtn=(Button)findViewById(R.id.insurance_agencybtn);
        jewelry_storebtn=(Button)findViewById(R.id.jewelry_storebtn);
        laundrybtn=(Button)findViewById(R.id.laundrybtn);
        lawyerbtn=(Button)findViewById(R.id.lawyerbtn);
        librarybtn=(Button)findViewById(R.id.librarybtn);
        liquor_storebtn=(Button)findViewById(R.id.liquor_storebtn);
        local_government_officebtn=(Button)findViewById(R.id.local_government_officebtn);
        locksmithbtn=(Button)findViewById(R.id.locksmithbtn);
        lodgingbtn=(Button)findViewById(R.id.lodgingbtn);
        meal_deliverybtn=(Button)findViewById(R.id.meal_deliverybtn);
        meal_takeawaybtn=(Button)findViewById(R.id.meal_takeawaybtn);
        mosquebtn=(Button)findViewById(R.id.mosquebtn);
        movie_rentalbtn=(Button)findViewById(R.id.movie_rentalbtn);
        movie_theaterbtn=(Button)findViewById(R.id.movie_theaterbtn);
        moving_companybtn=(Button)findViewById(R.id.moving_companybtn);
        museumbtn=(Button)findViewById(R.id.museumbtn);
        night_clubbtn=(Button)findViewById(R.id.night_clubbtn);
        painterbtn=(Button)findViewById(R.id.painterbtn);
        parkbtn=(Button)findViewById(R.id.parkbtn);
        parkingbtn=(Button)findViewById(R.id.parkingbtn);
        pet_storebtn=(Button)findViewById(R.id.pet_storebtn);
        pharmacybtn=(Button)findViewById(R.id.pharmacybtn);
        physiotherapistbtn=(Button)findViewById(R.id.physiotherapistbtn);
        plumberbtn=(Button)findViewById(R.id.plumberbtn);
        policebtn=(Button)findViewById(R.id.policebtn);
        post_officebtn=(Button)findViewById(R.id.post_officebtn);
        real_estate_agencybtn=(Button)findViewById(R.id.real_estate_agencybtn);
        restaurantbtn=(Button)findViewById(R.id.restaurantbtn);
        roofing_contractorbtn=(Button)findViewById(R.id.roofing_contractorbtn);
        rv_parkbtn=(Button)findViewById(R.id.rv_parkbtn);
        schoolbtn=(Button)findViewById(R.id.schoolbtn);
        shoe_storebtn=(Button)findViewById(R.id.shoe_storebtn);
        shopping_mallbtn=(Button)findViewById(R.id.shopping_mallbtn);
        spabtn=(Button)findViewById(R.id.spabtn);
        stadiumbtn=(Button)findViewById(R.id.stadiumbtn);
        storagebtn=(Button)findViewById(R.id.storagebtn);
        storebtn=(Button)findViewById(R.id.storebtn);
        subway_stationbtn=(Button)findViewById(R.id.subway_stationbtn);
        supermarketbtn=(Button)findViewById(R.id.supermarketbtn);
        synagoguebtn=(Button)findViewById(R.id.synagoguebtn);
        taxi_standbtn=(Button)findViewById(R.id.taxi_standbtn);
        train_stationbtn=(Button)findViewById(R.id.train_stationbtn);
        transit_stationbtn=(Button)findViewById(R.id.transit_stationbtn);
        travel_agencybtn=(Button)findViewById(R.id.travel_agencybtn);
        veterinary_carebtn=(Button)findViewById(R.id.veterinary_carebtn);
        zoobtn=(Button)findViewById(R.id.zoobtn);
        // Declared final so the anonymous dialog listener can capture it. The value 99 must equal
        // the literal checked in onRequestPermissionsResult, or a later location read there would
        // never be stored.
        final int Request_code = 99;

        // This is a second, separate network check, made with a fresh query. If connectivity
        // changed since the banner check, one of the two steps can run without the other.
        if(CheckNetworkConnection()) {
            // A new tracker is built on the application context and kept only in this local.
            // onRequestPermissionsResult builds its own.
            GPSTracker gpsTracker = new GPSTracker(getApplicationContext());
            // Read here, before any button is tapped, and again when the permission below is
            // granted (onRequestPermissionsResult).
            Location location = gpsTracker.getLocation();
            // Null means no position was available. The dialog then leads to a permission request,
            // and the coordinates are filled only if the permission callback later reads a
            // non-null location.
            if (location == null) {
                // OK is the dialog's only button. If the dialog is dismissed another way, such as
                // Back, no permission request is made and the coordinates keep their 0.0 defaults.
                new AlertDialog.Builder(this).setTitle("Location Request").setMessage("Please turn on your location").setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Passes this activity, so the result comes back to its
                        // onRequestPermissionsResult tagged with request code 99.
                        ActivityCompat.requestPermissions(NearByPlacesName.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, Request_code);
                    }
                }
                ).create().show();
            }
            else
            {
                // The position is taken once here and not tracked afterwards. Every later search
                // uses this fix until a permission result overwrites it, even if the device moves.
                latitude = location.getLatitude();
                longitude = location.getLongitude();
            }
        }
        else
        {
            // On this path no location is read and no permission dialog appears. The coordinates
            // stay 0.0 for this activity instance, and every search asks for places around
            // 0.0,0.0.
            Toast.makeText(this, "Network Not Found", Toast.LENGTH_SHORT).show();
        }

        // "accounting" search. When an interstitial is loaded, the ad is shown and the map is
        // started from the close callback instead.
        accountingbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before the ad check so the direct branch and the close callback both find
                // "accounting" in the field.
                Name="accounting";
                // isLoaded() picks the path at the moment of the tap. True shows the ad and defers
                // the map to onAdClosed; false runs the else branch, which opens the map
                // immediately.
                if(mInterstitialAd.isLoaded())
                {
                    mInterstitialAd.show();
                    // Starts loading the next ad right after this one is shown. A later gated tap
                    // can then find isLoaded() true again once that load completes.
                    requestNewInterstitial();

                    // Attached after show() and replaces whatever listener an earlier gated tap
                    // left on the shared interstitial. The close callback that runs for this ad is
                    // therefore the one built here.
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            // Only this button's close callback asks for another ad. Together with
                            // the request made just after show(), an accounting tap that shows an
                            // ad starts two loads.
                            requestNewInterstitial();
                            try {
                                // Worked example with latitude 40.5, longitude -3.25 and Name
                                // "atm": "geo:40.5,-3.25?q=atm+near+ me". Name is read from the
                                // field when the ad closes, not when the button was tapped.
                                String uri = "geo:" + latitude + "," + longitude + "?q=" +Name+ "+near+ me";
                                Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                                // startActivity throws when no installed app handles a "geo:" URI.
                                // The catch below turns that into a toast so the callback does not
                                // end in a crash.
                                startActivity(i);

                            } catch (Exception ex) {
                                // Any exception raised in the try lands here, not only a missing
                                // map handler, and all of them show this same text.
                                Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                }
                // Without a loaded ad the tap opens the map here at once.
                else try {
                    stringBuilder = new StringBuilder();
                    // With no location read yet, this gives "geo:0.0,0.0?q=accounting+near+ me".
                    // append(double) prints a double the same way as "+" concatenation, so both
                    // branches produce identical text.
                    stringBuilder.append("geo:").append(latitude).append(",").append(longitude).append("?q=").append(Name).append("+near+ me");
                    String uri = stringBuilder.toString();
                    // Uri.parse does not encode its input, so the space in "+near+ me" stays a raw
                    // space in the URI passed to the map app.
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(i);
                } catch (Exception ex) {
                    Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                }
            }
        });

        // "airport" search, ad-gated. Example query part: "?q=airport+near+ me".
        airportbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The airport search follows the same gated shape as accounting. With latitude
                // 51.5 and longitude -0.5, either branch produces "geo:51.5,-0.5?q=airport+near+
                // me".
                Name="airport";
                if(mInterstitialAd.isLoaded())
                {
                    mInterstitialAd.show();
                    requestNewInterstitial();

                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            // Unlike the accounting callback, this one makes no further ad
                            // request. The load started just after show() is the only one for this
                            // tap.
                            try {
                                String uri = "geo:" + latitude + "," + longitude + "?q=" +Name+ "+near+ me";
                                Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                                startActivity(i);

                            } catch (Exception ex) {
                                Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                }
                else try {
                    stringBuilder = new StringBuilder();
                    // This branch makes no ad request. If the load started in onCreate never
                    // succeeded and no ad has been shown, every gated button keeps arriving here
                    // for the rest of this activity's life.
                    stringBuilder.append("geo:").append(latitude).append(",").append(longitude).append("?q=").append(Name).append("+near+ me");
                    String uri = stringBuilder.toString();
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(i);
                } catch (Exception ex) {
                    Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                }
            }
        });

        amusement_parkbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The underscore in "amusement_park" goes into the query unchanged. With 48.0 and
                // 2.5 the URI is "geo:48.0,2.5?q=amusement_park+near+ me"; a whole-number double
                // still prints with ".0".
                Name="amusement_park";
                if(mInterstitialAd.isLoaded())
                {
                    mInterstitialAd.show();
                    requestNewInterstitial();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            try {
                                String uri = "geo:" + latitude + "," + longitude + "?q=" +Name+ "+near+ me";
                                Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                                startActivity(i);

                            } catch (Exception ex) {
                                Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                }
                else try {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("geo:").append(latitude).append(",").append(longitude).append("?q=").append(Name).append("+near+ me");
                    String uri = stringBuilder.toString();
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(i);
                } catch (Exception ex) {
                    Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                }
            }
        });

        aquariumbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Direct only: there is no isLoaded() check. A tap opens the map even when an
                // interstitial is ready, and that ad stays loaded for the next gated button.
                Name="aquarium";
                // With latitude -33.875 and longitude 151.25 this builds
                // "geo:-33.875,151.25?q=aquarium+near+ me". The minus sign comes straight from the
                // double's string form.
                try {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("geo:").append(latitude).append(",").append(longitude).append("?q=").append(Name).append("+near+ me");
                    String uri = stringBuilder.toString();
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(i);
                } catch (Exception ex) {
                    Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                }
            }
        });

        // "art_gallery" search, ad-gated. The underscore is passed through unchanged:
        // "?q=art_gallery+near+ me".
        art_gallerybtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The term is written before the ad shows, and the close callback reads it
                // afterwards. With coordinates 35.5 and 139.75, that callback builds
                // "geo:35.5,139.75?q=art_gallery+near+ me".
                Name="art_gallery";
                if(mInterstitialAd.isLoaded())
                {
                    mInterstitialAd.show();
                    requestNewInterstitial();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            try {
                                String uri = "geo:" + latitude + "," + longitude + "?q=" +Name+ "+near+ me";
                                Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                                startActivity(i);

                            } catch (Exception ex) {
                                Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                }
                else try {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("geo:").append(latitude).append(",").append(longitude).append("?q=").append(Name).append("+near+ me");
                    String uri = stringBuilder.toString();
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(i);
                } catch (Exception ex) {
                    Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                }
            }
        });

        // "atm" search, ad-gated. Example: "geo:40.5,-3.25?q=atm+near+ me".
        atmbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The branch depends only on isLoaded() at tap time, so two quick taps can differ.
                // The first shows the ad; a second tap made before the reload finishes opens the
                // map directly.
                Name="atm";
                if(mInterstitialAd.isLoaded())
                {
                    mInterstitialAd.show();
                    requestNewInterstitial();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            try {
                                String uri = "geo:" + latitude + "," + longitude + "?q=" +Name+ "+near+ me";
                                Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                                startActivity(i);

                            } catch (Exception ex) {
                                Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                }
                else try {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("geo:").append(latitude).append(",").append(longitude).append("?q=").append(Name).append("+near+ me");
                    String uri = stringBuilder.toString();
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(i);
                } catch (Exception ex) {
                    Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                }
            }
        });

        bakerybtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no network was found at start, the coordinates were never read. This tap then
                // sends "geo:0.0,0.0?q=bakery+near+ me" by either path.
                Name="bakery";
                if(mInterstitialAd.isLoaded())
                {
                    mInterstitialAd.show();
                    requestNewInterstitial();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            try {
                                String uri = "geo:" + latitude + "," + longitude + "?q=" +Name+ "+near+ me";
                                Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                                startActivity(i);

                            } catch (Exception ex) {
                                Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                }
                else try {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("geo:").append(latitude).append(",").append(longitude).append("?q=").append(Name).append("+near+ me");
                    String uri = stringBuilder.toString();
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(i);
                } catch (Exception ex) {
                    Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                }
            }
        });

        bankbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Very small coordinates switch to exponent form in both branches. A latitude of
                // 0.0001 prints as "1.0E-4", giving "geo:1.0E-4," followed by the longitude.
                Name="bank";
                if(mInterstitialAd.isLoaded())
                {
                    mInterstitialAd.show();
                    requestNewInterstitial();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            try {
                                String uri = "geo:" + latitude + "," + longitude + "?q=" +Name+ "+near+ me";
                                Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                                startActivity(i);

                            } catch (Exception ex) {
                                Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                }
                else try {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("geo:").append(latitude).append(",").append(longitude).append("?q=").append(Name).append("+near+ me");
                    String uri = stringBuilder.toString();
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(i);
                } catch (Exception ex) {
                    Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                }
            }
        });

        barbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Direct only. With 41.375 and 2.125 it sends "geo:41.375,2.125?q=bar+near+ me"
                // with no ad step.
                Name="bar";
                try {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("geo:").append(latitude).append(",").append(longitude).append("?q=").append(Name).append("+near+ me");
                    String uri = stringBuilder.toString();
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(i);
                } catch (Exception ex) {
                    Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                }
            }
        });

        beauty_salonbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Direct only. Its button comes from R.id.beautysalbtn, not from an ID that
                // matches this term.
                Name="beauty_salon";
                try {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("geo:").append(latitude).append(",").append(longitude).append("?q=").append(Name).append("+near+ me");
                    String uri = stringBuilder.toString();
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(i);
                } catch (Exception ex) {
                    Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                }
            }
        });

        bicycle_storebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gated. The AdListener attached below stays on the shared interstitial until
                // another gated tap that shows an ad replaces it.
                Name="bicycle_store";
                if(mInterstitialAd.isLoaded())
                {
                    mInterstitialAd.show();
                    requestNewInterstitial();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            try {
                                String uri = "geo:" + latitude + "," + longitude + "?q=" +Name+ "+near+ me";
                                Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                                startActivity(i);

                            } catch (Exception ex) {
                                Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                }
                else try {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("geo:").append(latitude).append(",").append(longitude).append("?q=").append(Name).append("+near+ me");
                    String uri = stringBuilder.toString();
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(i);
                } catch (Exception ex) {
                    Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                }
            }
        });

        book_storebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gated. The close callback reads the coordinates as well as the term when the ad
                // closes, not when the button was tapped. With 10.5 and -66.875 it builds
                // "geo:10.5,-66.875?q=book_store+near+ me".
                Name="book_store";
                if(mInterstitialAd.isLoaded())
                {
                    mInterstitialAd.show();
                    requestNewInterstitial();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            try {
                                String uri = "geo:" + latitude + "," + longitude + "?q=" +Name+ "+near+ me";
                                Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                                startActivity(i);

                            } catch (Exception ex) {
                                Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                }
                else try {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("geo:").append(latitude).append(",").append(longitude).append("?q=").append(Name).append("+near+ me");
                    String uri = stringBuilder.toString();
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(i);
                } catch (Exception ex) {
                    Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                }
            }
        });

        bowling_alleybtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gated; the button is bound through R.id.bowlingbtn. A tap made while the reload
                // from a previous ad is still running sees isLoaded() false and opens the map
                // directly.
                Name="bowling_alley";
                if(mInterstitialAd.isLoaded())
                {
                    mInterstitialAd.show();
                    requestNewInterstitial();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            try {
                                String uri = "geo:" + latitude + "," + longitude + "?q=" +Name+ "+near+ me";
                                Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                                startActivity(i);

                            } catch (Exception ex) {
                                Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                }
                else try {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("geo:").append(latitude).append(",").append(longitude).append("?q=").append(Name).append("+near+ me");
                    String uri = stringBuilder.toString();
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(i);
                } catch (Exception ex) {
                    Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                }
            }
        });

        bus_stationbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Direct only; the button is bound through R.id.busstationbtn. With 52.5 and
                // 13.375 the URI is "geo:52.5,13.375?q=bus_station+near+ me".
                Name="bus_station";
                try {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("geo:").append(latitude).append(",").append(longitude).append("?q=").append(Name).append("+near+ me");
                    String uri = stringBuilder.toString();
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(i);
                } catch (Exception ex) {
                    Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                }
            }
        });

        cafebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gated. Only the direct branch touches the stringBuilder field. The close
                // callback concatenates a local string, so an ad closing later cannot disturb a
                // builder another handler is using.
                Name="cafe";
                if(mInterstitialAd.isLoaded())
                {
                    mInterstitialAd.show();
                    requestNewInterstitial();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            try {
                                String uri = "geo:" + latitude + "," + longitude + "?q=" +Name+ "+near+ me";
                                Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                                startActivity(i);

                            } catch (Exception ex) {
                                Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                }
                else try {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("geo:").append(latitude).append(",").append(longitude).append("?q=").append(Name).append("+near+ me");
                    String uri = stringBuilder.toString();
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(i);
                } catch (Exception ex) {
                    Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                }
            }
        });

        campgroundbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gated. The try inside the close callback keeps a missing map handler from
                // throwing out of onAdClosed after the ad has gone. With 59.25 and 18.0 it builds
                // "geo:59.25,18.0?q=campground+near+ me".
                Name="campground";
                if(mInterstitialAd.isLoaded())
                {
                    mInterstitialAd.show();
                    requestNewInterstitial();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            try {
                                String uri = "geo:" + latitude + "," + longitude + "?q=" +Name+ "+near+ me";
                                Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                                startActivity(i);

                            } catch (Exception ex) {
                                Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                }
                else try {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("geo:").append(latitude).append(",").append(longitude).append("?q=").append(Name).append("+near+ me");
                    String uri = stringBuilder.toString();
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(i);
                } catch (Exception ex) {
                    Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                }
            }
        });

        car_dealerbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Direct only, with the same try and catch as the other direct handlers. With
                // 40.75 and -74.0 it sends "geo:40.75,-74.0?q=car_dealer+near+ me".
                Name="car_dealer";

                try {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("geo:").append(latitude).append(",").append(longitude).append("?q=").append(Name).append("+near+ me");
                    String uri = stringBuilder.toString();
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(i);
                } catch (Exception ex) {
                    Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                }
            }
        });

        car_rentalbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gated. isLoaded() is checked on every tap, so repeated taps of this one button
                // can go through either branch.
                Name="car_rental";
                if(mInterstitialAd.isLoaded())
                {
                    mInterstitialAd.show();
                    requestNewInterstitial();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            try {
                                String uri = "geo:" + latitude + "," + longitude + "?q=" +Name+ "+near+ me";
                                Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                                startActivity(i);

                            } catch (Exception ex) {
                                Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                }
                else try {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("geo:").append(latitude).append(",").append(longitude).append("?q=").append(Name).append("+near+ me");
                    String uri = stringBuilder.toString();
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(i);
                } catch (Exception ex) {
                    Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                }
            }
        });

        car_repairbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Direct only. Each tap puts a new StringBuilder in the field, dropping the one
                // from the previous direct tap. With -22.875 and -43.25 it sends
                // "geo:-22.875,-43.25?q=car_repair+near+ me".
                Name="car_repair";
                try {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("geo:").append(latitude).append(",").append(longitude).append("?q=").append(Name).append("+near+ me");
                    String uri = stringBuilder.toString();
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(i);
                } catch (Exception ex) {
                    Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                }
            }
        });

        car_washbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gated. This button shares one interstitial with every other gated button. After
                // an ad is shown here, the next gated tap anywhere goes direct until the reload
                // completes.
                Name="car_wash";
                if(mInterstitialAd.isLoaded())
                {
                    mInterstitialAd.show();
                    requestNewInterstitial();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            try {
                                String uri = "geo:" + latitude + "," + longitude + "?q=" +Name+ "+near+ me";
                                Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                                startActivity(i);

                            } catch (Exception ex) {
                                Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                }
                else try {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("geo:").append(latitude).append(",").append(longitude).append("?q=").append(Name).append("+near+ me");
                    String uri = stringBuilder.toString();
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(i);
                } catch (Exception ex) {
                    Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                }
            }
        });

        casinobtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gated. When the ad closes with coordinates 36.125 and -115.25, the callback
                // builds "geo:36.125,-115.25?q=casino+near+ me".
                Name="casino";
                if(mInterstitialAd.isLoaded())
                {
                    mInterstitialAd.show();
                    requestNewInterstitial();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            try {
                                String uri = "geo:" + latitude + "," + longitude + "?q=" +Name+ "+near+ me";
                                Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                                startActivity(i);

                            } catch (Exception ex) {
                                Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                }
                else try {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("geo:").append(latitude).append(",").append(longitude).append("?q=").append(Name).append("+near+ me");
                    String uri = stringBuilder.toString();
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(i);
                } catch (Exception ex) {
                    Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                }
            }
        });

        cemeterybtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Direct only. The catch also covers the builder work, though the toast text names
                // only a missing map app. With 30.0 and 31.25 it sends
                // "geo:30.0,31.25?q=cemetery+near+ me".
                Name="cemetery";
                try {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("geo:").append(latitude).append(",").append(longitude).append("?q=").append(Name).append("+near+ me");
                    String uri = stringBuilder.toString();
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(i);
                } catch (Exception ex) {
                    Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                }
            }
        });

        churchbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gated. Name is set before the branch, so the direct path below reads "church"
                // from the field just as the close callback does.
                Name="church";
                if(mInterstitialAd.isLoaded())
                {
                    mInterstitialAd.show();
                    requestNewInterstitial();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            try {
                                String uri = "geo:" + latitude + "," + longitude + "?q=" +Name+ "+near+ me";
                                Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                                startActivity(i);

                            } catch (Exception ex) {
                                Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                }
                else try {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("geo:").append(latitude).append(",").append(longitude).append("?q=").append(Name).append("+near+ me");
                    String uri = stringBuilder.toString();
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(i);
                } catch (Exception ex) {
                    Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                }
            }
        });

        city_hallbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Direct only. If the location was never read, the map is asked for "city_hall"
                // around 0.0,0.0.
                Name="city_hall";
                try {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("geo:").append(latitude).append(",").append(longitude).append("?q=").append(Name).append("+near+ me");
                    String uri = stringBuilder.toString();
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(i);
                } catch (Exception ex) {
                    Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                }
            }
        });

        clothing_storebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gated. With 19.5 and -99.125 the direct branch builds
                // "geo:19.5,-99.125?q=clothing_store+near+ me", and the close callback builds the
                // same text.
                Name="clothing_store";
                if(mInterstitialAd.isLoaded())
                {
                    mInterstitialAd.show();
                    requestNewInterstitial();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            try {
                                String uri = "geo:" + latitude + "," + longitude + "?q=" +Name+ "+near+ me";
                                Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                                startActivity(i);

                            } catch (Exception ex) {
                                Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                }
                else try {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("geo:").append(latitude).append(",").append(longitude).append("?q=").append(Name).append("+near+ me");
                    String uri = stringBuilder.toString();
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(i);
                } catch (Exception ex) {
                    Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                }
            }
        });

        convenience_storebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gated. Neither branch has an encoding step. The term, its underscore and the "+"
                // separators reach Uri.parse exactly as written.
                Name="convenience_store";
                if(mInterstitialAd.isLoaded())
                {
                    mInterstitialAd.show();
                    requestNewInterstitial();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            try {
                                String uri = "geo:" + latitude + "," + longitude + "?q=" +Name+ "+near+ me";
                                Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                                startActivity(i);

                            } catch (Exception ex) {
                                Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                }
                else try {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("geo:").append(latitude).append(",").append(longitude).append("?q=").append(Name).append("+near+ me");
                    String uri = stringBuilder.toString();
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(i);
                } catch (Exception ex) {
                    Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                }
            }
        });

        dentistbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gated. The close callback starts the map using this activity as the context. The
                // activity must still exist when the ad closes for startActivity to succeed. With
                // 1.375 and 103.875 it builds "geo:1.375,103.875?q=dentist+near+ me".
                Name="dentist";
                if(mInterstitialAd.isLoaded())
                {
                    mInterstitialAd.show();
                    requestNewInterstitial();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            try {
                                String uri = "geo:" + latitude + "," + longitude + "?q=" +Name+ "+near+ me";
                                Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                                startActivity(i);

                            } catch (Exception ex) {
                                Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                }
                else try {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("geo:").append(latitude).append(",").append(longitude).append("?q=").append(Name).append("+near+ me");
                    String uri = stringBuilder.toString();
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(i);
                } catch (Exception ex) {
                    Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                }
            }
        });

        department_storebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Direct only. With 55.75 and 37.625 it sends
                // "geo:55.75,37.625?q=department_store+near+ me".
                Name="department_store";
                try {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("geo:").append(latitude).append(",").append(longitude).append("?q=").append(Name).append("+near+ me");
                    String uri = stringBuilder.toString();
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(i);
                } catch (Exception ex) {
                    Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                }
            }
        });

        doctorbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gated. If a permission result refreshes the coordinates before the ad closes,
                // the close callback uses the refreshed values, because it reads the fields only
                // then.
                Name="doctor";
                if(mInterstitialAd.isLoaded())
                {
                    mInterstitialAd.show();
                    requestNewInterstitial();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            try {
                                String uri = "geo:" + latitude + "," + longitude + "?q=" +Name+ "+near+ me";
                                Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                                startActivity(i);

                            } catch (Exception ex) {
                                Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                }
                else try {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("geo:").append(latitude).append(",").append(longitude).append("?q=").append(Name).append("+near+ me");
                    String uri = stringBuilder.toString();
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(i);
                } catch (Exception ex) {
                    Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                }
            }
        });

        electricianbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gated. A tap that shows the ad opens the map only when onAdClosed runs; a tap
                // that finds no ad opens it at once. With -37.75 and 144.875 both give
                // "geo:-37.75,144.875?q=electrician+near+ me".
                Name="electrician";
                if(mInterstitialAd.isLoaded())
                {
                    mInterstitialAd.show();
                    requestNewInterstitial();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            try {
                                String uri = "geo:" + latitude + "," + longitude + "?q=" +Name+ "+near+ me";
                                Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                                startActivity(i);

                            } catch (Exception ex) {
                                Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                }
                else try {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("geo:").append(latitude).append(",").append(longitude).append("?q=").append(Name).append("+near+ me");
                    String uri = stringBuilder.toString();
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(i);
                } catch (Exception ex) {
                    Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                }
            }
        });

        electronics_storebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Direct only. With 64.125 and -21.875 it sends
                // "geo:64.125,-21.875?q=electronics_store+near+ me".
                Name="electronics_store";
                try {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("geo:").append(latitude).append(",").append(longitude).append("?q=").append(Name).append("+near+ me");
                    String uri = stringBuilder.toString();
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(i);
                } catch (Exception ex) {
                    Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                }
            }
        });

        embassybtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gated. With -1.25 and 36.75, either path builds "geo:-1.25,36.75?q=embassy+near+
                // me".
                Name="embassy";
                if(mInterstitialAd.isLoaded())
                {
                    mInterstitialAd.show();
                    requestNewInterstitial();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            try {
                                String uri = "geo:" + latitude + "," + longitude + "?q=" +Name+ "+near+ me";
                                Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                                startActivity(i);

                            } catch (Exception ex) {
                                Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                }
                else try {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("geo:").append(latitude).append(",").append(longitude).append("?q=").append(Name).append("+near+ me");
                    String uri = stringBuilder.toString();
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(i);
                } catch (Exception ex) {
                    Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                }
            }
        });

        fire_stationbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Direct only. The ad state has no effect on this button. With 25.25 and 55.25 it
                // sends "geo:25.25,55.25?q=fire_station+near+ me".
                Name="fire_station";
                try {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("geo:").append(latitude).append(",").append(longitude).append("?q=").append(Name).append("+near+ me");
                    String uri = stringBuilder.toString();
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(i);
                } catch (Exception ex) {
                    Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                }
            }
        });

        floristbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gated. The listener set below stays on the shared interstitial after it has run,
                // until the next gated tap that shows an ad replaces it. With 39.875 and 116.375
                // it builds "geo:39.875,116.375?q=florist+near+ me".
                Name="florist";
                if(mInterstitialAd.isLoaded())
                {
                    mInterstitialAd.show();
                    requestNewInterstitial();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            try {
                                String uri = "geo:" + latitude + "," + longitude + "?q=" +Name+ "+near+ me";
                                Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                                startActivity(i);

                            } catch (Exception ex) {
                                Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                }
                else try {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("geo:").append(latitude).append(",").append(longitude).append("?q=").append(Name).append("+near+ me");
                    String uri = stringBuilder.toString();
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(i);
                } catch (Exception ex) {
                    Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                }
            }
        });

        funeral_homebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Direct only. With 45.5 and -73.5 it sends "geo:45.5,-73.5?q=funeral_home+near+
                // me".
                Name="funeral_home";
                try {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("geo:").append(latitude).append(",").append(longitude).append("?q=").append(Name).append("+near+ me");
                    String uri = stringBuilder.toString();
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(i);
                } catch (Exception ex) {
                    Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                }
            }
        });

        furniture_storebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gated. With -34.5 and -58.375, both branches yield
                // "geo:-34.5,-58.375?q=furniture_store+near+ me"; two negative values keep their
                // signs.
                Name="furniture_store";
                if(mInterstitialAd.isLoaded())
                {
                    mInterstitialAd.show();
                    requestNewInterstitial();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            try {
                                String uri = "geo:" + latitude + "," + longitude + "?q=" +Name+ "+near+ me";
                                Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                                startActivity(i);

                            } catch (Exception ex) {
                                Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                }
                else try {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("geo:").append(latitude).append(",").append(longitude).append("?q=").append(Name).append("+near+ me");
                    String uri = stringBuilder.toString();
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(i);
                } catch (Exception ex) {
                    Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                }
            }
        });

        gas_stationbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gated. With 50.0625 and 19.9375, the full binary fractions print exactly:
                // "geo:50.0625,19.9375?q=gas_station+near+ me".
                Name="gas_station";
                if(mInterstitialAd.isLoaded())
                {
                    mInterstitialAd.show();
                    requestNewInterstitial();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            try {
                                String uri = "geo:" + latitude + "," + longitude + "?q=" +Name+ "+near+ me";
                                Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                                startActivity(i);

                            } catch (Exception ex) {
                                Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                }
                else try {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("geo:").append(latitude).append(",").append(longitude).append("?q=").append(Name).append("+near+ me");
                    String uri = stringBuilder.toString();
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(i);
                } catch (Exception ex) {
                    Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                }
            }
        });

        gymbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Direct only. With 53.375 and -6.25 it sends "geo:53.375,-6.25?q=gym+near+ me".
                Name="gym";
                try {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("geo:").append(latitude).append(",").append(longitude).append("?q=").append(Name).append("+near+ me");
                    String uri = stringBuilder.toString();
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(i);
                } catch (Exception ex) {
                    Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                }
            }
        });

        hair_carebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gated. Between show() and the close, Name keeps "hair_care" because no other
                // button can run while the ad covers the screen.
                Name="hair_care";
                if(mInterstitialAd.isLoaded())
                {
                    mInterstitialAd.show();
                    requestNewInterstitial();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            try {
                                String uri = "geo:" + latitude + "," + longitude + "?q=" +Name+ "+near+ me";
                                Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                                startActivity(i);

                            } catch (Exception ex) {
                                Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                }
                else try {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("geo:").append(latitude).append(",").append(longitude).append("?q=").append(Name).append("+near+ me");
                    String uri = stringBuilder.toString();
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(i);
                } catch (Exception ex) {
                    Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                }
            }
        });

        hardware_storebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gated. With 60.125 and 24.9375, the close callback builds
                // "geo:60.125,24.9375?q=hardware_store+near+ me".
                Name="hardware_store";
                if(mInterstitialAd.isLoaded())
                {
                    mInterstitialAd.show();
                    requestNewInterstitial();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            try {
                                String uri = "geo:" + latitude + "," + longitude + "?q=" +Name+ "+near+ me";
                                Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                                startActivity(i);

                            } catch (Exception ex) {
                                Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                }
                else try {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("geo:").append(latitude).append(",").append(longitude).append("?q=").append(Name).append("+near+ me");
                    String uri = stringBuilder.toString();
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(i);
                } catch (Exception ex) {
                    Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                }
            }
        });

        hindu_templebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Direct only. With 43.625 and -79.375 it sends
                // "geo:43.625,-79.375?q=hindu_temple+near+ me".
                Name="hindu_temple";
                try {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("geo:").append(latitude).append(",").append(longitude).append("?q=").append(Name).append("+near+ me");
                    String uri = stringBuilder.toString();
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(i);
                } catch (Exception ex) {
                    Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                }
            }
        });

        home_goods_storebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gated. This term has three words joined by underscores. With 37.5 and 127.0 the
                // URI is "geo:37.5,127.0?q=home_goods_store+near+ me".
                Name="home_goods_store";
                if(mInterstitialAd.isLoaded())
                {
                    mInterstitialAd.show();
                    requestNewInterstitial();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            try {
                                String uri = "geo:" + latitude + "," + longitude + "?q=" +Name+ "+near+ me";
                                Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                                startActivity(i);

                            } catch (Exception ex) {
                                Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                }
                else try {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("geo:").append(latitude).append(",").append(longitude).append("?q=").append(Name).append("+near+ me");
                    String uri = stringBuilder.toString();
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(i);
                } catch (Exception ex) {
                    Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                }
            }
        });

        hospitalbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Direct only; the map opens on the tap whatever the ad state. With 14.5 and 121.0
                // it sends "geo:14.5,121.0?q=hospital+near+ me".
                Name="hospital";
                try {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("geo:").append(latitude).append(",").append(longitude).append("?q=").append(Name).append("+near+ me");
                    String uri = stringBuilder.toString();
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(i);
                } catch (Exception ex) {
                    Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                }
            }
        });

        insurance_agencybtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gated. With 13.75 and 100.5, either path yields
                // "geo:13.75,100.5?q=insurance_agency+near+ me".
                Name="insurance_agency";
                if(mInterstitialAd.isLoaded())
                {
                    mInterstitialAd.show();
                    requestNewInterstitial();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            try {
                                String uri = "geo:" + latitude + "," + longitude + "?q=" +Name+ "+near+ me";
                                Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                                startActivity(i);

                            } catch (Exception ex) {
                                Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                }
                else try {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("geo:").append(latitude).append(",").append(longitude).append("?q=").append(Name).append("+near+ me");
                    String uri = stringBuilder.toString();
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(i);
                } catch (Exception ex) {
                    Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                }
            }
        });

        jewelry_storebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Direct only. With 38.75 and -9.125 it sends
                // "geo:38.75,-9.125?q=jewelry_store+near+ me".
                Name="jewelry_store";
                try {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("geo:").append(latitude).append(",").append(longitude).append("?q=").append(Name).append("+near+ me");
                    String uri = stringBuilder.toString();
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(i);
                } catch (Exception ex) {
                    Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                }
            }
        });

        laundrybtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gated. If startActivity throws in the close callback, the user sees the toast
                // after the ad, and no further ad is requested from there.
                Name="laundry";
                if(mInterstitialAd.isLoaded())
                {
                    mInterstitialAd.show();
                    requestNewInterstitial();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            try {
                                String uri = "geo:" + latitude + "," + longitude + "?q=" +Name+ "+near+ me";
                                Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                                startActivity(i);

                            } catch (Exception ex) {
                                Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                }
                else try {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("geo:").append(latitude).append(",").append(longitude).append("?q=").append(Name).append("+near+ me");
                    String uri = stringBuilder.toString();
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(i);
                } catch (Exception ex) {
                    Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                }
            }
        });

        lawyerbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Direct only. With 47.5 and 19.0625 it sends "geo:47.5,19.0625?q=lawyer+near+
                // me".
                Name="lawyer";
                try {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("geo:").append(latitude).append(",").append(longitude).append("?q=").append(Name).append("+near+ me");
                    String uri = stringBuilder.toString();
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(i);
                } catch (Exception ex) {
                    Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                }
            }
        });

        librarybtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gated. With 41.875 and -87.625, both branches produce
                // "geo:41.875,-87.625?q=library+near+ me".
                Name="library";
                if(mInterstitialAd.isLoaded())
                {
                    mInterstitialAd.show();
                    requestNewInterstitial();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            try {
                                String uri = "geo:" + latitude + "," + longitude + "?q=" +Name+ "+near+ me";
                                Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                                startActivity(i);

                            } catch (Exception ex) {
                                Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                }
                else try {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("geo:").append(latitude).append(",").append(longitude).append("?q=").append(Name).append("+near+ me");
                    String uri = stringBuilder.toString();
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(i);
                } catch (Exception ex) {
                    Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                }
            }
        });

        liquor_storebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Direct only. With 32.0625 and 34.75 it sends
                // "geo:32.0625,34.75?q=liquor_store+near+ me".
                Name="liquor_store";
                try {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("geo:").append(latitude).append(",").append(longitude).append("?q=").append(Name).append("+near+ me");
                    String uri = stringBuilder.toString();
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(i);
                } catch (Exception ex) {
                    Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                }
            }
        });

        // "local_government_office" search, ad-gated. This is the longest term:
        // "?q=local_government_office+near+ me".
        local_government_officebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gated. With 6.5 and 3.375 the URI is
                // "geo:6.5,3.375?q=local_government_office+near+ me".
                Name="local_government_office";
                if(mInterstitialAd.isLoaded())
                {
                    mInterstitialAd.show();
                    requestNewInterstitial();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            try {
                                String uri = "geo:" + latitude + "," + longitude + "?q=" +Name+ "+near+ me";
                                Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                                startActivity(i);

                            } catch (Exception ex) {
                                Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                }
                else try {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("geo:").append(latitude).append(",").append(longitude).append("?q=").append(Name).append("+near+ me");
                    String uri = stringBuilder.toString();
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(i);
                } catch (Exception ex) {
                    Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                }
            }
        });

        locksmithbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gated. With -26.25 and 28.0, the close callback builds
                // "geo:-26.25,28.0?q=locksmith+near+ me".
                Name="locksmith";
                if(mInterstitialAd.isLoaded())
                {
                    mInterstitialAd.show();
                    requestNewInterstitial();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            try {
                                String uri = "geo:" + latitude + "," + longitude + "?q=" +Name+ "+near+ me";
                                Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                                startActivity(i);

                            } catch (Exception ex) {
                                Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                }
                else try {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("geo:").append(latitude).append(",").append(longitude).append("?q=").append(Name).append("+near+ me");
                    String uri = stringBuilder.toString();
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(i);
                } catch (Exception ex) {
                    Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                }
            }
        });

        lodgingbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Direct only. With 33.875 and -118.25 it sends
                // "geo:33.875,-118.25?q=lodging+near+ me".
                Name="lodging";
                try {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("geo:").append(latitude).append(",").append(longitude).append("?q=").append(Name).append("+near+ me");
                    String uri = stringBuilder.toString();
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(i);
                } catch (Exception ex) {
                    Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                }
            }
        });

        meal_deliverybtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gated. This term and "meal_takeaway" below differ only after the underscore, and
                // each sits in its own listener. With 45.4375 and 12.3125 this one builds
                // "geo:45.4375,12.3125?q=meal_delivery+near+ me".
                Name="meal_delivery";
                if(mInterstitialAd.isLoaded())
                {
                    mInterstitialAd.show();
                    requestNewInterstitial();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            try {
                                String uri = "geo:" + latitude + "," + longitude + "?q=" +Name+ "+near+ me";
                                Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                                startActivity(i);

                            } catch (Exception ex) {
                                Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                }
                else try {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("geo:").append(latitude).append(",").append(longitude).append("?q=").append(Name).append("+near+ me");
                    String uri = stringBuilder.toString();
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(i);
                } catch (Exception ex) {
                    Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                }
            }
        });

        meal_takeawaybtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gated. With 35.6875 and 51.375, either path yields
                // "geo:35.6875,51.375?q=meal_takeaway+near+ me".
                Name="meal_takeaway";
                if(mInterstitialAd.isLoaded())
                {
                    mInterstitialAd.show();
                    requestNewInterstitial();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            try {
                                String uri = "geo:" + latitude + "," + longitude + "?q=" +Name+ "+near+ me";
                                Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                                startActivity(i);

                            } catch (Exception ex) {
                                Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                }
                else try {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("geo:").append(latitude).append(",").append(longitude).append("?q=").append(Name).append("+near+ me");
                    String uri = stringBuilder.toString();
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(i);
                } catch (Exception ex) {
                    Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                }
            }
        });

        mosquebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Direct only. With 9.0 and 38.75 it sends "geo:9.0,38.75?q=mosque+near+ me".
                Name="mosque";
                try {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("geo:").append(latitude).append(",").append(longitude).append("?q=").append(Name).append("+near+ me");
                    String uri = stringBuilder.toString();
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(i);
                } catch (Exception ex) {
                    Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                }
            }
        });

        movie_rentalbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Direct only, while the next button, "movie_theater", is gated. With 59.9375 and
                // 10.75 it sends "geo:59.9375,10.75?q=movie_rental+near+ me".
                Name="movie_rental";
                try {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("geo:").append(latitude).append(",").append(longitude).append("?q=").append(Name).append("+near+ me");
                    String uri = stringBuilder.toString();
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(i);
                } catch (Exception ex) {
                    Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                }
            }
        });

        movie_theaterbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gated. With 24.875 and 67.0, the close callback builds
                // "geo:24.875,67.0?q=movie_theater+near+ me".
                Name="movie_theater";
                if(mInterstitialAd.isLoaded())
                {
                    mInterstitialAd.show();
                    requestNewInterstitial();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            try {
                                String uri = "geo:" + latitude + "," + longitude + "?q=" +Name+ "+near+ me";
                                Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                                startActivity(i);

                            } catch (Exception ex) {
                                Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                }
                else try {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("geo:").append(latitude).append(",").append(longitude).append("?q=").append(Name).append("+near+ me");
                    String uri = stringBuilder.toString();
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(i);
                } catch (Exception ex) {
                    Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                }
            }
        });

        moving_companybtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gated. With 23.125 and 113.25, both branches produce
                // "geo:23.125,113.25?q=moving_company+near+ me".
                Name="moving_company";
                if(mInterstitialAd.isLoaded())
                {
                    mInterstitialAd.show();
                    requestNewInterstitial();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            try {
                                String uri = "geo:" + latitude + "," + longitude + "?q=" +Name+ "+near+ me";
                                Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                                startActivity(i);

                            } catch (Exception ex) {
                                Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                }
                else try {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("geo:").append(latitude).append(",").append(longitude).append("?q=").append(Name).append("+near+ me");
                    String uri = stringBuilder.toString();
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(i);
                } catch (Exception ex) {
                    Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                }
            }
        });

        museumbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Direct only. With 48.0 and 16.375 it sends "geo:48.0,16.375?q=museum+near+ me".
                Name="museum";
                try {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("geo:").append(latitude).append(",").append(longitude).append("?q=").append(Name).append("+near+ me");
                    String uri = stringBuilder.toString();
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(i);
                } catch (Exception ex) {
                    Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                }
            }
        });

        night_clubbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gated. With 52.375 and 4.875, either path yields
                // "geo:52.375,4.875?q=night_club+near+ me".
                Name="night_club";
                if(mInterstitialAd.isLoaded())
                {
                    mInterstitialAd.show();
                    requestNewInterstitial();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            try {
                                String uri = "geo:" + latitude + "," + longitude + "?q=" +Name+ "+near+ me";
                                Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                                startActivity(i);

                            } catch (Exception ex) {
                                Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                }
                else try {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("geo:").append(latitude).append(",").append(longitude).append("?q=").append(Name).append("+near+ me");
                    String uri = stringBuilder.toString();
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(i);
                } catch (Exception ex) {
                    Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                }
            }
        });

        painterbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Direct only. With -41.25 and 174.75 it sends "geo:-41.25,174.75?q=painter+near+
                // me".
                Name="painter";
                try {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("geo:").append(latitude).append(",").append(longitude).append("?q=").append(Name).append("+near+ me");
                    String uri = stringBuilder.toString();
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(i);
                } catch (Exception ex) {
                    Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                }
            }
        });

        parkbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gated. "park" is a prefix of "parking" in the next listener; each sets its own
                // full term, so the two searches stay distinct. With 40.5 and -3.75 this builds
                // "geo:40.5,-3.75?q=park+near+ me".
                Name="park";
                if(mInterstitialAd.isLoaded())
                {
                    mInterstitialAd.show();
                    requestNewInterstitial();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            try {
                                String uri = "geo:" + latitude + "," + longitude + "?q=" +Name+ "+near+ me";
                                Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                                startActivity(i);

                            } catch (Exception ex) {
                                Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                }
                else try {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("geo:").append(latitude).append(",").append(longitude).append("?q=").append(Name).append("+near+ me");
                    String uri = stringBuilder.toString();
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(i);
                } catch (Exception ex) {
                    Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                }
            }
        });

        parkingbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gated. With 50.875 and 4.375, the close callback builds
                // "geo:50.875,4.375?q=parking+near+ me".
                Name="parking";
                if(mInterstitialAd.isLoaded())
                {
                    mInterstitialAd.show();
                    requestNewInterstitial();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            try {
                                String uri = "geo:" + latitude + "," + longitude + "?q=" +Name+ "+near+ me";
                                Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                                startActivity(i);

                            } catch (Exception ex) {
                                Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                }
                else try {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("geo:").append(latitude).append(",").append(longitude).append("?q=").append(Name).append("+near+ me");
                    String uri = stringBuilder.toString();
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(i);
                } catch (Exception ex) {
                    Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                }
            }
        });

        pet_storebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Direct only. With 46.25 and 6.125 it sends "geo:46.25,6.125?q=pet_store+near+
                // me".
                Name="pet_store";
                try {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("geo:").append(latitude).append(",").append(longitude).append("?q=").append(Name).append("+near+ me");
                    String uri = stringBuilder.toString();
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(i);
                } catch (Exception ex) {
                    Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                }
            }
        });

        pharmacybtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gated. If the ad is showing, the search waits until the ad is closed. With 31.25
                // and 121.5 it builds "geo:31.25,121.5?q=pharmacy+near+ me".
                Name="pharmacy";
                if(mInterstitialAd.isLoaded())
                {
                    mInterstitialAd.show();
                    requestNewInterstitial();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            try {
                                String uri = "geo:" + latitude + "," + longitude + "?q=" +Name+ "+near+ me";
                                Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                                startActivity(i);

                            } catch (Exception ex) {
                                Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                }
                else try {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("geo:").append(latitude).append(",").append(longitude).append("?q=").append(Name).append("+near+ me");
                    String uri = stringBuilder.toString();
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(i);
                } catch (Exception ex) {
                    Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                }
            }
        });

        physiotherapistbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Direct only. With 44.5 and 26.125 it sends
                // "geo:44.5,26.125?q=physiotherapist+near+ me".
                Name="physiotherapist";
                try {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("geo:").append(latitude).append(",").append(longitude).append("?q=").append(Name).append("+near+ me");
                    String uri = stringBuilder.toString();
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(i);
                } catch (Exception ex) {
                    Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                }
            }
        });

        plumberbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gated. With 28.625 and 77.25, both branches produce
                // "geo:28.625,77.25?q=plumber+near+ me".
                Name="plumber";
                if(mInterstitialAd.isLoaded())
                {
                    mInterstitialAd.show();
                    requestNewInterstitial();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            try {
                                String uri = "geo:" + latitude + "," + longitude + "?q=" +Name+ "+near+ me";
                                Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                                startActivity(i);

                            } catch (Exception ex) {
                                Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                }
                else try {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("geo:").append(latitude).append(",").append(longitude).append("?q=").append(Name).append("+near+ me");
                    String uri = stringBuilder.toString();
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(i);
                } catch (Exception ex) {
                    Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                }
            }
        });

        policebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Direct only; no ad step sits in front of this search. With 42.75 and 23.25 it
                // sends "geo:42.75,23.25?q=police+near+ me".
                Name="police";
                try {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("geo:").append(latitude).append(",").append(longitude).append("?q=").append(Name).append("+near+ me");
                    String uri = stringBuilder.toString();
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(i);
                } catch (Exception ex) {
                    Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                }
            }
        });

        post_officebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gated. With 57.75 and 11.875, the close callback builds
                // "geo:57.75,11.875?q=post_office+near+ me".
                Name="post_office";
                if(mInterstitialAd.isLoaded())
                {
                    mInterstitialAd.show();
                    requestNewInterstitial();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            try {
                                String uri = "geo:" + latitude + "," + longitude + "?q=" +Name+ "+near+ me";
                                Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                                startActivity(i);

                            } catch (Exception ex) {
                                Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                }
                else try {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("geo:").append(latitude).append(",").append(longitude).append("?q=").append(Name).append("+near+ me");
                    String uri = stringBuilder.toString();
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(i);
                } catch (Exception ex) {
                    Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                }
            }
        });

        real_estate_agencybtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Direct only. With -12.0625 and -77.0 it sends
                // "geo:-12.0625,-77.0?q=real_estate_agency+near+ me".
                Name="real_estate_agency";
                try {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("geo:").append(latitude).append(",").append(longitude).append("?q=").append(Name).append("+near+ me");
                    String uri = stringBuilder.toString();
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(i);
                } catch (Exception ex) {
                    Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                }
            }
        });

        restaurantbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gated. With 22.25 and 114.125, either path yields
                // "geo:22.25,114.125?q=restaurant+near+ me".
                Name="restaurant";
                if(mInterstitialAd.isLoaded())
                {
                    mInterstitialAd.show();
                    requestNewInterstitial();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            try {
                                String uri = "geo:" + latitude + "," + longitude + "?q=" +Name+ "+near+ me";
                                Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                                startActivity(i);

                            } catch (Exception ex) {
                                Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                }
                else try {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("geo:").append(latitude).append(",").append(longitude).append("?q=").append(Name).append("+near+ me");
                    String uri = stringBuilder.toString();
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(i);
                } catch (Exception ex) {
                    Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                }
            }
        });

        roofing_contractorbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gated. With 29.75 and -95.375, the close callback builds
                // "geo:29.75,-95.375?q=roofing_contractor+near+ me".
                Name="roofing_contractor";
                if(mInterstitialAd.isLoaded())
                {
                    mInterstitialAd.show();
                    requestNewInterstitial();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            try {
                                String uri = "geo:" + latitude + "," + longitude + "?q=" +Name+ "+near+ me";
                                Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                                startActivity(i);

                            } catch (Exception ex) {
                                Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                }
                else try {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("geo:").append(latitude).append(",").append(longitude).append("?q=").append(Name).append("+near+ me");
                    String uri = stringBuilder.toString();
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(i);
                } catch (Exception ex) {
                    Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                }
            }
        });

        rv_parkbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Direct only. The short term "rv_park" is sent as is. With 36.0 and -112.125 it
                // sends "geo:36.0,-112.125?q=rv_park+near+ me".
                Name="rv_park";
                try {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("geo:").append(latitude).append(",").append(longitude).append("?q=").append(Name).append("+near+ me");
                    String uri = stringBuilder.toString();
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(i);
                } catch (Exception ex) {
                    Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                }
            }
        });

        schoolbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gated. With 3.125 and 101.6875, both branches produce
                // "geo:3.125,101.6875?q=school+near+ me".
                Name="school";
                if(mInterstitialAd.isLoaded())
                {
                    mInterstitialAd.show();
                    requestNewInterstitial();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            try {
                                String uri = "geo:" + latitude + "," + longitude + "?q=" +Name+ "+near+ me";
                                Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                                startActivity(i);

                            } catch (Exception ex) {
                                Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                }
                else try {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("geo:").append(latitude).append(",").append(longitude).append("?q=").append(Name).append("+near+ me");
                    String uri = stringBuilder.toString();
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(i);
                } catch (Exception ex) {
                    Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                }
            }
        });

        shoe_storebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Direct only. With 45.0625 and 7.6875 it sends
                // "geo:45.0625,7.6875?q=shoe_store+near+ me".
                Name="shoe_store";
                try {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("geo:").append(latitude).append(",").append(longitude).append("?q=").append(Name).append("+near+ me");
                    String uri = stringBuilder.toString();
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(i);
                } catch (Exception ex) {
                    Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                }
            }
        });

        shopping_mallbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gated. With 25.0 and 121.5, the close callback builds
                // "geo:25.0,121.5?q=shopping_mall+near+ me".
                Name="shopping_mall";
                if(mInterstitialAd.isLoaded())
                {
                    mInterstitialAd.show();
                    requestNewInterstitial();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            try {
                                String uri = "geo:" + latitude + "," + longitude + "?q=" +Name+ "+near+ me";
                                Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                                startActivity(i);

                            } catch (Exception ex) {
                                Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                }
                else try {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("geo:").append(latitude).append(",").append(longitude).append("?q=").append(Name).append("+near+ me");
                    String uri = stringBuilder.toString();
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(i);
                } catch (Exception ex) {
                    Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                }
            }
        });

        spabtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Direct only. With 47.375 and 8.5 it sends "geo:47.375,8.5?q=spa+near+ me".
                Name="spa";
                try {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("geo:").append(latitude).append(",").append(longitude).append("?q=").append(Name).append("+near+ me");
                    String uri = stringBuilder.toString();
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(i);
                } catch (Exception ex) {
                    Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                }
            }
        });

        stadiumbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gated. With 53.5 and -2.25, either path yields "geo:53.5,-2.25?q=stadium+near+
                // me".
                Name="stadium";
                if(mInterstitialAd.isLoaded())
                {
                    mInterstitialAd.show();
                    requestNewInterstitial();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            try {
                                String uri = "geo:" + latitude + "," + longitude + "?q=" +Name+ "+near+ me";
                                Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                                startActivity(i);

                            } catch (Exception ex) {
                                Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                }
                else try {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("geo:").append(latitude).append(",").append(longitude).append("?q=").append(Name).append("+near+ me");
                    String uri = stringBuilder.toString();
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(i);
                } catch (Exception ex) {
                    Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                }
            }
        });

        storagebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gated. "storage" here and "store" in the next listener are separate literals,
                // and neither is derived from the other. With 34.0625 and -6.8125 this builds
                // "geo:34.0625,-6.8125?q=storage+near+ me".
                Name="storage";
                if(mInterstitialAd.isLoaded())
                {
                    mInterstitialAd.show();
                    requestNewInterstitial();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            try {
                                String uri = "geo:" + latitude + "," + longitude + "?q=" +Name+ "+near+ me";
                                Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                                startActivity(i);

                            } catch (Exception ex) {
                                Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                }
                else try {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("geo:").append(latitude).append(",").append(longitude).append("?q=").append(Name).append("+near+ me");
                    String uri = stringBuilder.toString();
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(i);
                } catch (Exception ex) {
                    Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                }
            }
        });

        storebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Direct only. With 49.25 and -123.125 it sends "geo:49.25,-123.125?q=store+near+
                // me".
                Name="store";
                try {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("geo:").append(latitude).append(",").append(longitude).append("?q=").append(Name).append("+near+ me");
                    String uri = stringBuilder.toString();
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(i);
                } catch (Exception ex) {
                    Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                }
            }
        });

        subway_stationbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Direct only, as is "transit_station" further down, while "train_station" is
                // gated. With 40.4375 and -3.6875 it sends
                // "geo:40.4375,-3.6875?q=subway_station+near+ me".
                Name="subway_station";
                try {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("geo:").append(latitude).append(",").append(longitude).append("?q=").append(Name).append("+near+ me");
                    String uri = stringBuilder.toString();
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(i);
                } catch (Exception ex) {
                    Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                }
            }
        });

        supermarketbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gated. With -33.9375 and 18.4375, both branches produce
                // "geo:-33.9375,18.4375?q=supermarket+near+ me".
                Name="supermarket";
                if(mInterstitialAd.isLoaded())
                {
                    mInterstitialAd.show();
                    requestNewInterstitial();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            try {
                                String uri = "geo:" + latitude + "," + longitude + "?q=" +Name+ "+near+ me";
                                Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                                startActivity(i);

                            } catch (Exception ex) {
                                Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                }
                else try {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("geo:").append(latitude).append(",").append(longitude).append("?q=").append(Name).append("+near+ me");
                    String uri = stringBuilder.toString();
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(i);
                } catch (Exception ex) {
                    Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                }
            }
        });

        synagoguebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gated. With 52.25 and 21.0, the close callback builds
                // "geo:52.25,21.0?q=synagogue+near+ me".
                Name="synagogue";
                if(mInterstitialAd.isLoaded())
                {
                    mInterstitialAd.show();
                    requestNewInterstitial();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            try {
                                String uri = "geo:" + latitude + "," + longitude + "?q=" +Name+ "+near+ me";
                                Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                                startActivity(i);

                            } catch (Exception ex) {
                                Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                }
                else try {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("geo:").append(latitude).append(",").append(longitude).append("?q=").append(Name).append("+near+ me");
                    String uri = stringBuilder.toString();
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(i);
                } catch (Exception ex) {
                    Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                }
            }
        });

        taxi_standbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gated. With 37.9375 and 23.75, either path yields
                // "geo:37.9375,23.75?q=taxi_stand+near+ me".
                Name="taxi_stand";
                if(mInterstitialAd.isLoaded())
                {
                    mInterstitialAd.show();
                    requestNewInterstitial();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            try {
                                String uri = "geo:" + latitude + "," + longitude + "?q=" +Name+ "+near+ me";
                                Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                                startActivity(i);

                            } catch (Exception ex) {
                                Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                }
                else try {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("geo:").append(latitude).append(",").append(longitude).append("?q=").append(Name).append("+near+ me");
                    String uri = stringBuilder.toString();
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(i);
                } catch (Exception ex) {
                    Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                }
            }
        });

        train_stationbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gated. With 51.0625 and 13.75, the close callback builds
                // "geo:51.0625,13.75?q=train_station+near+ me".
                Name="train_station";
                if(mInterstitialAd.isLoaded())
                {
                    mInterstitialAd.show();
                    requestNewInterstitial();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            try {
                                String uri = "geo:" + latitude + "," + longitude + "?q=" +Name+ "+near+ me";
                                Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                                startActivity(i);

                            } catch (Exception ex) {
                                Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                }
                else try {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("geo:").append(latitude).append(",").append(longitude).append("?q=").append(Name).append("+near+ me");
                    String uri = stringBuilder.toString();
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(i);
                } catch (Exception ex) {
                    Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                }
            }
        });

        transit_stationbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Direct only. With 55.6875 and 12.5625 it sends
                // "geo:55.6875,12.5625?q=transit_station+near+ me".
                Name="transit_station";
                try {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("geo:").append(latitude).append(",").append(longitude).append("?q=").append(Name).append("+near+ me");
                    String uri = stringBuilder.toString();
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(i);
                } catch (Exception ex) {
                    Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                }
            }
        });

        travel_agencybtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gated. With 41.0 and 28.9375, both branches produce
                // "geo:41.0,28.9375?q=travel_agency+near+ me".
                Name="travel_agency";
                if(mInterstitialAd.isLoaded())
                {
                    mInterstitialAd.show();
                    requestNewInterstitial();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            try {
                                String uri = "geo:" + latitude + "," + longitude + "?q=" +Name+ "+near+ me";
                                Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                                startActivity(i);

                            } catch (Exception ex) {
                                Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                }
                else try {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("geo:").append(latitude).append(",").append(longitude).append("?q=").append(Name).append("+near+ me");
                    String uri = stringBuilder.toString();
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(i);
                } catch (Exception ex) {
                    Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                }
            }
        });

        veterinary_carebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Direct only. With 50.4375 and 30.5 it sends
                // "geo:50.4375,30.5?q=veterinary_care+near+ me".
                Name="veterinary_care";
                try {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("geo:").append(latitude).append(",").append(longitude).append("?q=").append(Name).append("+near+ me");
                    String uri = stringBuilder.toString();
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(i);
                } catch (Exception ex) {
                    Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                }
            }
        });

        zoobtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Last of the gated listeners, with the same shape as the others. With 39.5 and
                // -0.375 it builds "geo:39.5,-0.375?q=zoo+near+ me". A new button added after this
                // one needs its own field, findViewById line and listener in onCreate.
                Name="zoo";
                if(mInterstitialAd.isLoaded())
                {
                    mInterstitialAd.show();
                    requestNewInterstitial();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            try {
                                String uri = "geo:" + latitude + "," + longitude + "?q=" +Name+ "+near+ me";
                                Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                                startActivity(i);

                            } catch (Exception ex) {
                                Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                }
                else try {
                    stringBuilder = new StringBuilder();
                    stringBuilder.append("geo:").append(latitude).append(",").append(longitude).append("?q=").append(Name).append("+near+ me");
                    String uri = stringBuilder.toString();
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                    startActivity(i);
                } catch (Exception ex) {
                    Toast.makeText(NearByPlacesName.this, "Please Install Google Maps ", Toast.LENGTH_LONG).show();
                }
            }
        });
    }


    // True when a Wi-Fi or mobile network is connected
    private boolean CheckNetworkConnection()
    {

        // The service is fetched on each call. The two checks in onCreate each query it afresh, so
        // their answers can differ if connectivity changes between them.
        ConnectivityManager connectionManager = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns one entry per network type the device reports. An empty array skips the loop,
        // leaves both flags false and makes the method return false.
        NetworkInfo[] netInfo = connectionManager.getAllNetworkInfo();
        // Each flag is set only on a connected entry and never cleared afterwards. One connected
        // match anywhere in the array is enough to make the result true.
        boolean wifi = false, internet = false;
        for (NetworkInfo temp : netInfo)
        {
            // Type names are compared ignoring case, so "WIFI" and "wifi" both match. A connected
            // link whose type has any other name is ignored; with only such a link up, the method
            // returns false.
            if(temp.getTypeName().equalsIgnoreCase("WIFI"))
            {
                if(temp.isConnected())
                {
                    wifi = true;
                }
            }
            // A separate if, not an else-if. An entry's type name can equal at most one of the two
            // strings, so the two tests never both fire on the same entry.
            if(temp.getTypeName().equalsIgnoreCase("MOBILE"))
            {
                if(temp.isConnected())
                {
                    internet = true;
                }
            }

        }
        // Gives the same result as returning wifi || internet. The flags are tracked separately,
        // but only their OR reaches the caller.
        if( wifi || internet)
        {
            return true;

        }
        return false;
    }
    
    /**
     * Starts a new load on the shared interstitial, replacing the ad that was just shown. It is
     * called from onCreate, right after each show() in the gated listeners, and from the
     * accounting close callback.
     */
    private void requestNewInterstitial() {
        // The builder marks one device ID as a test device. A request from that device gets test
        // ads; a request from any other device is built the same way as a plain one.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();

        // Uses the single InterstitialAd created in onCreate. A call before that assignment would
        // throw a NullPointerException.
        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Once the dialog's location request is granted, the position is read again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Passes the result to the superclass before this activity acts on it.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The location is read, with a new GPSTracker, before the request code is checked.
        // grantResults is not looked at; the only conditions are the code and whether this read
        // returned a location.
        Location location = new GPSTracker(getApplicationContext()).getLocation();
        // 99 matches Request_code in onCreate. When this read returns null, the previous values
        // remain, so a grant that still yields no fix leaves searches at "geo:0.0,0.0".
        if (requestCode == 99 && location != null) {
            // Both fields are updated together. Listeners and close callbacks read them when they
            // run, so any search started after this point uses the new position.
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }
    }
}
