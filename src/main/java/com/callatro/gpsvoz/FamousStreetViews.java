/*
 * Shows a portrait screen of 21 landmark buttons, and each button opens StreetVIewPanaroma with a
 * string extra under the key "StreetviewName" that names the landmark. onCreate creates one
 * interstitial ad and one banner, looks up every button and attaches a click listener to each.
 * Fourteen buttons open the panorama at once. Four show the interstitial first when it has loaded
 * and open the panorama only after it is closed, and three open the panorama and then show the
 * interstitial. requestNewInterstitial reloads the shared ad at startup, after each show and on
 * each close, so a later click can find one ready.
 */
package com.callatro.gpsvoz;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class FamousStreetViews extends AppCompatActivity {
    /**
     * Each button is looked up once in onCreate and is used afterwards only to attach its
     * listener, so renaming a field touches just those two places.
     */
    Button arcDeTriumph, eiffeltowerbtn, berlinWallbtn, burjalarabbtn, trevi_fountainbtn, colosseumbtn, louvre_museumbtn,
            manneken_pis_brusselsbtn, greate_wall_of_chinabtn, little_mermaidbtn, london_eyebtn, mounteverestbtn,
            notrebtn, pisabtn, pyramidsof_gizabtn, sagradabtn, st_peterbtn, taj_mahalbtn, the_forbidden_citybtn,
            tokyo_towerbtn, tower_bridgebtn;
    AdView mybannerads1;
    /**
     * One interstitial instance is shared by every listener below; whichever listener called
     * setAdListener most recently decides what happens when the ad is closed.
     */
    InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_famous_street_views);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // admob interstitial
        mInterstitialAd = new InterstitialAd(this);
        // The ad unit id has to be set before the first loadAd, which happens in the
        // requestNewInterstitial call on the next line.
        mInterstitialAd.setAdUnitId(getString(R.string.admob_interstitial_id));
        // Loading starts here so that isLoaded may already be true by the first ad-gated click; if
        // it is not, those buttons fall back to opening the panorama directly.
        requestNewInterstitial();

        //Banners
        mybannerads1 = findViewById(R.id.adView112233);
        // The banner gets its own plain request, built apart from the interstitial request in
        // requestNewInterstitial.
        AdRequest adRequest = new AdRequest.Builder().build();
        mybannerads1.loadAd(adRequest);

        // Each id must be a Button in the layout. A missing id returns null,
        // and the matching setOnClickListener call below then throws.
        arcDeTriumph = findViewById(R.id.arc_de_triomphe);
        eiffeltowerbtn = findViewById(R.id.eiffeltower);
        berlinWallbtn = findViewById(R.id.berlin_wall);
        burjalarabbtn = findViewById(R.id.burjalarab);
        trevi_fountainbtn = findViewById(R.id.trevi_fountain);
        colosseumbtn = findViewById(R.id.colosseum);
        louvre_museumbtn = findViewById(R.id.louvre_museum);
        manneken_pis_brusselsbtn = findViewById(R.id.Manneken_pis_brussels);
        greate_wall_of_chinabtn = findViewById(R.id.greate_wall_of_china);
        little_mermaidbtn = findViewById(R.id.little_mermaid);
        london_eyebtn = findViewById(R.id.london_eye);
        mounteverestbtn = findViewById(R.id.mounteverest);
        notrebtn = findViewById(R.id.notre);
        pisabtn = findViewById(R.id.pisa);
        pyramidsof_gizabtn = findViewById(R.id.pyramidsof_giza);
        sagradabtn = findViewById(R.id.sagrada);
        st_peterbtn = findViewById(R.id.st_peter);
        taj_mahalbtn = findViewById(R.id.taj_mahal);
        the_forbidden_citybtn = findViewById(R.id.the_forbidden_city);
        tokyo_towerbtn = findViewById(R.id.tokyo_tower);
        tower_bridgebtn = findViewById(R.id.tower_bridge);

        // Plain pattern used by most buttons: an explicit intent to StreetVIewPanaroma carrying
        // the landmark string, started straight away with no ad involved.
        arcDeTriumph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FamousStreetViews.this, StreetVIewPanaroma.class);
                // The value is sent exactly as written, and the spellings are not uniform (some
                // keep a btn suffix, some do not), so editing one string changes what the panorama
                // screen receives for that button.
                intent.putExtra("StreetviewName", "arcDeTriumph");
                startActivity(intent);
            }
        });
        // Ad-gated pattern: when an interstitial is ready it is shown and the panorama opens only
        // after the ad is dismissed; otherwise the panorama opens immediately.
        eiffeltowerbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isLoaded is false while a load is still in progress or after a load has failed,
                // and the else branch then navigates at once, so a click always leads to the
                // panorama.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    // A new load is requested straight after show() so the next ad-gated click has
                    // a chance of finding an ad ready.
                    requestNewInterstitial();
                    // The listener is attached after show(), but click handling and the close
                    // callback both run on the main thread, so it is in place before the user can
                    // close the ad; it replaces any listener an earlier click installed.
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed(){
                            // Navigation happens only inside this callback, so the panorama
                            // appears after the ad is gone. Trace: the ad is loaded, the click
                            // shows it, the user closes it, then the intent with "eiffeltowerbtn"
                            // is started.
                            requestNewInterstitial();
                            Intent intent = new Intent(FamousStreetViews.this, StreetVIewPanaroma.class);
                            intent.putExtra("StreetviewName", "eiffeltowerbtn");
                            startActivity(intent);
                        }

                    });
                }else {
                    // Fallback when no ad is ready; it sends the same extra value as the close
                    // path so both routes open the same view.
                    Intent intent = new Intent(FamousStreetViews.this, StreetVIewPanaroma.class);
                    intent.putExtra("StreetviewName", "eiffeltowerbtn");
                    startActivity(intent);
                }
            }
        });
        berlinWallbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FamousStreetViews.this, StreetVIewPanaroma.class);
                intent.putExtra("StreetviewName", "berlin_wall");
                startActivity(intent);
            }
        });
        // Ad-after pattern: the panorama is started first and the interstitial, if loaded, is
        // shown on top of it.
        burjalarabbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FamousStreetViews.this, StreetVIewPanaroma.class);
                intent.putExtra("StreetviewName", "burjalarabbtn");
                startActivity(intent);
                // Because startActivity has already been called, a missing ad just skips this
                // block without affecting navigation.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    requestNewInterstitial();
                    // This listener only reloads, because navigation has already happened before
                    // the ad was shown.
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed(){
                           requestNewInterstitial();
                        }
                    });
                }
            }
        });
        trevi_fountainbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FamousStreetViews.this, StreetVIewPanaroma.class);
                intent.putExtra("StreetviewName", "trevi_fountain");
                startActivity(intent);
            }
        });
        colosseumbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FamousStreetViews.this, StreetVIewPanaroma.class);
                intent.putExtra("StreetviewName", "colosseumbtn");
                startActivity(intent);
            }
        });
        louvre_museumbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FamousStreetViews.this, StreetVIewPanaroma.class);
                intent.putExtra("StreetviewName", "louvre_museum");
                startActivity(intent);
            }
        });
        manneken_pis_brusselsbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FamousStreetViews.this, StreetVIewPanaroma.class);
                intent.putExtra("StreetviewName", "Manneken_pis_brussels");
                startActivity(intent);
            }
        });
        greate_wall_of_chinabtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same ad-gated flow as the Eiffel Tower button, with its own extra value on both
                // branches.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    requestNewInterstitial();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed(){
                            requestNewInterstitial();

                            Intent intent = new Intent(FamousStreetViews.this, StreetVIewPanaroma.class);
                            intent.putExtra("StreetviewName", "greate_wall_of_chinabtn");
                            startActivity(intent);
                        }

                    });
                }else {
                    Intent intent = new Intent(FamousStreetViews.this, StreetVIewPanaroma.class);
                    intent.putExtra("StreetviewName", "greate_wall_of_chinabtn");
                    startActivity(intent);
                }
            }
        });
        little_mermaidbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FamousStreetViews.this, StreetVIewPanaroma.class);
                intent.putExtra("StreetviewName", "little_mermaid");
                startActivity(intent);
            }
        });
        london_eyebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FamousStreetViews.this, StreetVIewPanaroma.class);
                intent.putExtra("StreetviewName", "london_eyebtn");
                startActivity(intent);
            }
        });
        mounteverestbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FamousStreetViews.this, StreetVIewPanaroma.class);
                // The value sent is "mount_everestbtn", not the field name, and only this string
                // reaches the panorama screen.
                intent.putExtra("StreetviewName", "mount_everestbtn");
                startActivity(intent);
                // Same ad-after flow as the Burj Al Arab button: the panorama has already been
                // requested and the ad is optional.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    requestNewInterstitial();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed(){
                           requestNewInterstitial();
                        }
                    });
                }
            }
        });
        notrebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FamousStreetViews.this, StreetVIewPanaroma.class);
                intent.putExtra("StreetviewName", "notrebtn");
                startActivity(intent);
            }
        });
        pisabtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FamousStreetViews.this, StreetVIewPanaroma.class);
                intent.putExtra("StreetviewName", "pisabtn");
                startActivity(intent);
            }
        });
        pyramidsof_gizabtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same ad-gated flow; the close path and the fallback path must keep the same
                // extra value.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    requestNewInterstitial();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed(){
                            requestNewInterstitial();
                            Intent intent = new Intent(FamousStreetViews.this, StreetVIewPanaroma.class);
                            intent.putExtra("StreetviewName", "pyramidsof_gizabtn");
                            startActivity(intent);
                        }

                    });
                }else {
                    Intent intent = new Intent(FamousStreetViews.this, StreetVIewPanaroma.class);
                    intent.putExtra("StreetviewName", "pyramidsof_gizabtn");
                    startActivity(intent);
                }
            }
        });
        sagradabtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FamousStreetViews.this, StreetVIewPanaroma.class);
                intent.putExtra("StreetviewName", "sagradabtn");
                startActivity(intent);
            }
        });
        st_peterbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FamousStreetViews.this, StreetVIewPanaroma.class);
                intent.putExtra("StreetviewName", "st_peterbtn");
                startActivity(intent);
            }
        });
        taj_mahalbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same ad-gated flow as the other landmark buttons that wait for the ad to close.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    requestNewInterstitial();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed(){
                            requestNewInterstitial();
                            Intent intent = new Intent(FamousStreetViews.this, StreetVIewPanaroma.class);
                            intent.putExtra("StreetviewName", "taj_mahalbtn");
                            startActivity(intent);
                        }

                    });
                }else {
                    Intent intent = new Intent(FamousStreetViews.this, StreetVIewPanaroma.class);
                    intent.putExtra("StreetviewName", "taj_mahalbtn");
                    startActivity(intent);
                }
            }
        });
        the_forbidden_citybtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FamousStreetViews.this, StreetVIewPanaroma.class);
                intent.putExtra("StreetviewName", "the_forbidden_citybtn");
                startActivity(intent);
            }
        });
        tokyo_towerbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FamousStreetViews.this, StreetVIewPanaroma.class);
                intent.putExtra("StreetviewName", "tokyo_towerbtn");
                startActivity(intent);
                // Same ad-after flow; when no ad has loaded, the click only opens the panorama.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    requestNewInterstitial();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed(){
                           requestNewInterstitial();
                        }
                    });
                }
            }
        });
        tower_bridgebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FamousStreetViews.this, StreetVIewPanaroma.class);
                intent.putExtra("StreetviewName", "tower_bridgebtn");
                startActivity(intent);
            }
        });
    }
    /**
     * Builds an interstitial request with a test-device entry and starts loading it into the
     * shared instance. It is called from onCreate, right after every show() and from every
     * onAdClosed, so one click that shows an ad can start two loads.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("")
                .build();
        mInterstitialAd.loadAd(adRequest);
    }
}
