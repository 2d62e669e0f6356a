/*
 * Home screen, locked to portrait, showing nine CardViews that each open another activity through
 * an explicit intent. onCreate creates one interstitial ad and one banner, looks up the cards,
 * plays a shake animation on the "more" card and attaches a listener to each card. The route,
 * street view, mic and famous places cards show the interstitial when it has loaded and start
 * their target only once it is closed, and otherwise start it at once. The other five cards
 * navigate directly, and requestNewInterstitial reloads the single ad after each show and close.
 */
package com.callatro.gpsvoz;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainButtonsActivity extends AppCompatActivity{
    public CardView clocationbtn,routbtn,streetbtn,nearplacesbtn,trafficbtn,shareloctionbtn, micbtn, famousplacesbtn, morebtn;
    AdView mybannerads;
    /**
     * One interstitial shared by the four ad-gated cards; the most recently set listener decides
     * which activity opens when the ad closes.
     */
    InterstitialAd mInterstitialAd;
    Animation shakeAnimation;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_buttons);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // admob interstitial
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.admob_interstitial_id));
        // Loading begins at startup so a gated card can find an ad ready; until then those cards
        // navigate without one.
        requestNewInterstitial();

        //Banners
        mybannerads = findViewById(R.id.adView121);
        AdRequest adRequest = new AdRequest.Builder().build();
        mybannerads.loadAd(adRequest);

        // These ids must be CardViews in the layout. A null from a missing id
        // fails at setOnClickListener below.
        clocationbtn=findViewById(R.id.clocationbtn);
        routbtn=findViewById(R.id.routebtn);
        streetbtn=findViewById(R.id.streetviewbtn);
        nearplacesbtn=findViewById(R.id.nearplacesbtn);
        trafficbtn=findViewById(R.id.trafficbtn);
        shareloctionbtn=findViewById(R.id.sharelocbtn);
        micbtn=findViewById(R.id.micbtn);
        famousplacesbtn=findViewById(R.id.famousPlacesbtn);
        morebtn=findViewById(R.id.morebtn);

        // The animation is loaded from a resource and started once here, and only the "more" card
        // is animated.
        shakeAnimation = AnimationUtils.loadAnimation(MainButtonsActivity.this
                , R.anim.shake_animation);
        morebtn.startAnimation(shakeAnimation);

        // Direct navigation with no ad, the same pattern the near places, traffic, share location
        // and more cards use.
        clocationbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainButtonsActivity.this,CLocation.class));
            }
        });
        routbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If no ad is ready (still loading or failed), the else branch opens Navigation at
                // once, so the card never does nothing.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    requestNewInterstitial();
                    // Set after show() but before the user can close the ad, since both run on the
                    // main thread; it replaces any listener from an earlier card.
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed(){
                            requestNewInterstitial();
                            // Navigation starts only here, after the ad has been dismissed, and a
                            // reload is requested first so a later card can show a new ad.
                            startActivity(new Intent(MainButtonsActivity.this,Navigation.class));
                        }

                    });
                }else {
                    startActivity(new Intent(MainButtonsActivity.this,Navigation.class));
                }
            }
        });
        streetbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    requestNewInterstitial();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed(){
                            requestNewInterstitial();
                            startActivity(new Intent(MainButtonsActivity.this,StreetView.class));
                        }

                    });
                }else {
                    startActivity(new Intent(MainButtonsActivity.this,StreetView.class));
                }
            }
        });
        nearplacesbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainButtonsActivity.this,NearByPlacesName.class));
            }
        });
        trafficbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainButtonsActivity.this,Traffic.class));
            }
        });
        shareloctionbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainButtonsActivity.this,ShareLocation.class));
            }
        });
        micbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    requestNewInterstitial();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed(){
                            requestNewInterstitial();
                            startActivity(new Intent(MainButtonsActivity.this,VoiceNavigation.class));
                        }

                    });
                }else {
                    startActivity(new Intent(MainButtonsActivity.this,VoiceNavigation.class));
                }
            }
        });
        famousplacesbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // FamousStreetViews creates its own interstitial and banner, so the ad shown here
                // does not carry over to that screen.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    requestNewInterstitial();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed(){
                            requestNewInterstitial();
                            startActivity(new Intent(MainButtonsActivity.this,FamousStreetViews.class));
                        }

                    });
                }else {
                    startActivity(new Intent(MainButtonsActivity.this,FamousStreetViews.class));
                }
            }
        });
        morebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainButtonsActivity.this,MoreButton.class));
            }
        });
    }
    /**
     * Builds a request with a test-device entry and loads it into the shared interstitial. It is
     * called at startup, after each show() and in each onAdClosed, so one shown ad leads to two
     * load calls.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("")
                .build();
        mInterstitialAd.loadAd(adRequest);
    }
}
