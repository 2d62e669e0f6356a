/*
 * Static helpers that change the shared Robolectric application so the app's screens find a
 * location, named networks, geocoded addresses or a map, and that follow started intents into the
 * next activity. The setup helpers write state the screens read later, so a test calls them before
 * building a screen or before delivering a permission result. Each call of nextStarted or openNext
 * takes one started intent off the list, so repeated calls do not see the same start twice.
 */
package com.callatro.gpsvoz;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.FragmentActivity;
import android.widget.AutoCompleteTextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.Locale;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** What the tests set up on the device: location, network names, and the screens opened next. */
final class Fixtures {

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Grants location and gives GPS a last known fix there. */
    static void locateAt(double latitude, double longitude) {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        // Enables GPS and stores the fix as its last known location; only fine location is granted
        // here.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    /** Names Robolectric's networks as a phone does, so the screens' network checks can read them. */
    static void nameNetworks() {
        ConnectivityManager manager = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        for (NetworkInfo info : manager.getAllNetworkInfo()) {
            // NetworkInfo has no public setter for its type name, so the private field is written
            // by reflection. Wi-Fi becomes WIFI and every other type becomes MOBILE.
            ReflectionHelpers.setField(info, "mTypeName", info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE");
        }
    }

    /** Every network reports itself disconnected. */
    static void disconnectNetworks() {
        // The networks are named first, so checks that read the names still find them on the
        // disconnected networks.
        nameNetworks();
        ConnectivityManager manager = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        for (NetworkInfo info : manager.getAllNetworkInfo()) {
            shadowOf(info).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        }
    }

    /**
     * Every address made here is in Madrid, Spain, whatever its first line says.
     */
    static Address address(String line, double latitude, double longitude) {
        Address address = new Address(Locale.US);
        address.setAddressLine(0, line);
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        address.setLocality("Madrid");
        address.setCountryName("Spain");
        return address;
    }

    /** Types into a place field and picks the suggestion at position (Robolectric filters at once). */
    static void pickSuggestion(AutoCompleteTextView field, String typed, int position) {
        // Throws ClassCastException unless the field's adapter is a PlaceAutocompleteAdapter.
        PlaceAutocompleteAdapter adapter = (PlaceAutocompleteAdapter) field.getAdapter();
        adapter.getFilter().filter(typed);
        // Passing false sets the text without starting a new filter.
        field.setText(adapter.getItem(position).description, false);
        // Calls the field's click listener directly with a null parent and view and the position
        // as the id, so the listener must work from the position alone.
        field.getOnItemClickListener().onItemClick(null, null, position, position);
        ShadowLooper.idleMainLooper();
    }

    /** The map that a screen's map fragment hands out. */
    static GoogleMap mapOf(FragmentActivity screen) {
        // A one-slot array lets the anonymous callback hand the map out.
        final GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) screen.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                map[0] = googleMap;
            }
        });
        // Runs the posted callback; if it has not run, null is returned.
        ShadowLooper.idleMainLooper();
        return map[0];
    }

    static Intent nextStarted(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity was started", next);
        return next;
    }

    /** Starts the activity that `from` asked for, as the system would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T openNext(Activity from) throws ClassNotFoundException {
        Intent next = nextStarted(from);
        // The cast to T is unchecked, so a mismatched type fails with ClassCastException where the
        // caller assigns the result.
        return Robolectric.buildActivity((Class<T>) Class.forName(next.getComponent().getClassName()), next).setup().get();
    }
}
