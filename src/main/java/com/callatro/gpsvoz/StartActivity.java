/*
 * Shows the start screen with a banner ad and asks for camera and fine-location permissions as
 * soon as it is created. The start card opens MainButtonsActivity once either location permission
 * is granted. A privacy-policy link opens a dialog that sends the user to a browser. Back opens an
 * exit dialog instead of leaving, and both dialogs reuse one Dialog field.
 */
package com.callatro.gpsvoz;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.location.LocationListener;

public class StartActivity extends AppCompatActivity implements LocationListener {

    /**
     * Shared by the policy and exit dialogs. Each call replaces it, and the button handlers read
     * it at click time, so they cancel whichever dialog was built last.
     */
    Dialog infodailogbx;
    CardView Startbtn;
    TextView appPolicytxt;

    AdView mybannerads1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000/0000000000");


        mybannerads1 = findViewById(R.id.adView1213);
        AdRequest adRequest = new AdRequest.Builder().build();
        mybannerads1.loadAd(adRequest);

        Startbtn = findViewById(R.id.Startbtn);
        appPolicytxt = findViewById(R.id.appPolicytxt);





        permissions();


        appPolicytxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                policyDialog();
            }
        });


        Startbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                getMyLocation();


            }
        });
    }


    private void getMyLocation() {
        // Either fine or coarse location is enough to continue. When neither is granted, only fine
        // location is requested, with the same request code 1 that permissions uses, and this tap
        // does not open the next screen.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            StartActivity.this.startActivity(new Intent(StartActivity.this, MainButtonsActivity.class));
        } else {

            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        }
    }


    @Override
    public void onLocationChanged(Location location) {


    }

    @Override
    public void onBackPressed() {

        exitDialog();
    }


    public void policyDialog() {
        infodailogbx = new Dialog(this);
        infodailogbx.requestWindowFeature(Window.FEATURE_NO_TITLE);
        infodailogbx.setContentView(R.layout.app_policy_dailog);
        infodailogbx.setTitle(this.getString(R.string.app_name));


        View addpolicbtn = infodailogbx.findViewById(R.id.addpolicbtn);
        addpolicbtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.freeprivacypolicy.com/privacy/view/PRIVACY_POLICY_ID")));

                infodailogbx.cancel();
            }
        });

        infodailogbx.show();
    }


//Dialog shows when back button pressed

    public void exitDialog() {
        infodailogbx = new Dialog(this);
        infodailogbx.requestWindowFeature(Window.FEATURE_NO_TITLE);
        infodailogbx.setContentView(R.layout.rankingappdailogbox);

        infodailogbx.setTitle("Driving voice route  and directions alerts");


        Button cancelBtn = infodailogbx.findViewById(R.id.Cancel);
        Button rankingBtn = infodailogbx.findViewById(R.id.Ranking);
        View exitBtn = infodailogbx.findViewById(R.id.Exit);

        exitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finishAffinity closes this activity and those below it in the task that share
                // its affinity, and System.exit then ends the process.
                finishAffinity();
                StartActivity.this.finish();
                System.exit(0);

            }
        });


        cancelBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                infodailogbx.cancel();
            }
        });


        // The ranking button does the same as Cancel and only closes the dialog.
        rankingBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                infodailogbx.cancel();
            }
        });


        infodailogbx.show();

    }

    //Permission


    public void permissions() {
        // Asks for both permissions in one request; the system prompts only for those not already
        // granted.
        ActivityCompat.requestPermissions
                (StartActivity.this, new String[]
                                {android.Manifest.permission.CAMERA, android.Manifest.permission.ACCESS_FINE_LOCATION},
                        1);
    }
}
