package com.callatro.gpsvoz;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Activity that keeps one button field per place category, the search position, and a banner and
 * an interstitial ad.
 */
public class NearByPlacesName extends AppCompatActivity {
    /**
     * Both coordinates stay 0.0 until something assigns them, so a check for a zero value cannot
     * tell an unset position from a real one.
     */
    double longitude;
    double latitude;
    private StringBuilder stringBuilder;
    String Name="";
    InterstitialAd mInterstitialAd;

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

    AdView mybannerads;

    // True when a Wi-Fi or mobile network is connected
    private boolean CheckNetworkConnection()
    {

        ConnectivityManager connectionManager = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        // Every network the system reports is scanned; an empty array leaves both flags false, so
        // the method returns false.
        NetworkInfo[] netInfo = connectionManager.getAllNetworkInfo();
        boolean wifi = false, internet = false;
        for (NetworkInfo temp : netInfo)
        {
            // Only the WIFI and MOBILE type names count, matched case-insensitively; a connected
            // network of any other type leaves the result false.
            if(temp.getTypeName().equalsIgnoreCase("WIFI"))
            {
                if(temp.isConnected())
                {
                    wifi = true;
                }
            }
            if(temp.getTypeName().equalsIgnoreCase("MOBILE"))
            {
                if(temp.isConnected())
                {
                    internet = true;
                }
            }

        }
        // Either kind of connection is enough.
        if( wifi || internet)
        {
            return true;

        }
        return false;
    }
    
    /**
     * mInterstitialAd must be assigned before this runs, because it is used without a null check.
     */
    private void requestNewInterstitial() {
        // A new request is built on every call, so each load starts from a fresh request rather
        // than reusing an earlier one.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();

        mInterstitialAd.loadAd(adRequest);
    }
}
