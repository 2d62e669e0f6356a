/*
 * Lets the user pick a place through the Places autocomplete screen and then opens it in the
 * Google Maps Street View viewer. Picking a place puts its name in the search text and its
 * coordinates in two boxed fields. The button refuses to launch until both coordinates are set,
 * and shows a toast when Maps cannot be found.
 */
package com.callatro.gpsvoz;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlaceAutocomplete;

public class StreetView extends AppCompatActivity {

    TextView search_Txt;
    /**
     * Boxed so that null can mean no place has been picked yet.
     */
    Double latitude,longitude;
    Button streetview_btn;
    final int PLACE_AUTOCOMPLETE_REQUEST_CODE = 1;
    AdView mybannerads;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_street_view);


        search_Txt = findViewById(R.id.search_Txt);
        streetview_btn = findViewById(R.id.streetview_btn);




     /* Ads Initalize*/
        mybannerads = findViewById(R.id.BadView);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        mybannerads.loadAd(adRequest1);




        search_Txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The full-screen autocomplete returns through onActivityResult with this
                    // request code; if Play services are missing or need repair, the exception is
                    // only logged and nothing opens.
                    Intent intent =
                            new PlaceAutocomplete.IntentBuilder(PlaceAutocomplete.MODE_FULLSCREEN)
                                    .build(StreetView.this);
                    startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE);
                } catch (GooglePlayServicesRepairableException
                        | GooglePlayServicesNotAvailableException e) {

                    e.printStackTrace();
                }
            }
        });





       streetview_btn.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {


               if (latitude != null && longitude != null) {
                   // Launch Street View
                   try {
                       // Doubles concatenate in their default string form, so latitude 10.5 and
                       // longitude -20.25 give google.streetview:cbll=10.5,-20.25.
                       String url = "google.streetview:cbll=" + latitude + "," +longitude;
                       Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                       // Setting the package limits the intent to Google Maps, so when Maps is not
                       // installed startActivity throws ActivityNotFoundException.
                       intent.setPackage("com.google.android.apps.maps");
                       startActivity(intent);
                   } catch (ActivityNotFoundException e) {
                       e.printStackTrace();
                       Toast.makeText(StreetView.this, "Google Map Not Found", Toast.LENGTH_SHORT).show();
                   }
               } else {
                   Toast.makeText(StreetView.this, "Latitude or Longitude Not Get", Toast.LENGTH_SHORT).show();
               }

           }
       });



    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case PLACE_AUTOCOMPLETE_REQUEST_CODE:
                // Repeats the case check; a cancelled pick leaves any earlier name and coordinates
                // in place.
                if (requestCode == PLACE_AUTOCOMPLETE_REQUEST_CODE) {
                    if (resultCode == RESULT_OK) {
                        Place place = PlaceAutocomplete.getPlace(this, data);
                        search_Txt.setText(place.getName().toString());


                        latitude = place.getLatLng().latitude;
                        longitude = place.getLatLng().longitude;


                    }
                    else if (resultCode == PlaceAutocomplete.RESULT_ERROR) {
                        // The error status is read but neither shown nor stored.
                        PlaceAutocomplete.getStatus(this, data);
                    }
                }
                break;
        }
    }
}
