/*
 * Tests the Navigation and Traffic screens against a geocoder shadow that answers from a fixed
 * list of three Madrid addresses. The device is placed at the first address before each test. In
 * Navigation, the autocomplete picks set the origin and destination, and the travel buttons hand a
 * google.navigation URI to the maps app. In Traffic, the map shows traffic, a marker for the
 * device and a marker for each picked place, with the camera following the last pick.
 */
package com.callatro.gpsvoz;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.callatro.gpsvoz.Fixtures.address;
import static com.callatro.gpsvoz.Fixtures.app;
import static com.callatro.gpsvoz.Fixtures.locateAt;
import static com.callatro.gpsvoz.Fixtures.mapOf;
import static com.callatro.gpsvoz.Fixtures.nameNetworks;
import static com.callatro.gpsvoz.Fixtures.nextStarted;
import static com.callatro.gpsvoz.Fixtures.pickSuggestion;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = KnownPlacesGeocoder.class)
public class RouteAndTrafficTest {

    @Before
    public void device() {
        // The known places live in a static list, so it is cleared and refilled before each test.
        KnownPlacesGeocoder.KNOWN.clear();
        KnownPlacesGeocoder.KNOWN.add(address("Calle Mayor 1", 40.4168, -3.7038));
        KnownPlacesGeocoder.KNOWN.add(address("Calle Alcala 20", 40.4189, -3.6985));
        KnownPlacesGeocoder.KNOWN.add(address("Gran Via 10", 40.4200, -3.7050));
        locateAt(40.4168, -3.7038);
        nameNetworks();
    }

    @Test
    public void aPickedDestinationIsHandedToMaps() {
        Navigation navigation = Robolectric.buildActivity(Navigation.class).setup().get();
        ShadowLooper.idleMainLooper();
        // After idling, the field with id to holds the device's country and city, and origin
        // prefixes that with the street from reverse geocoding.
        assertEquals("Spain Madrid", ((AutoCompleteTextView) navigation.findViewById(R.id.to)).getText().toString());
        assertEquals("Calle Mayor 1 Spain Madrid", navigation.origin);

        ((Button) navigation.findViewById(R.id.btnFindPath)).performClick();
        assertEquals("Please enter destination address!", ShadowToast.getTextOfLatestToast());
        // Without a destination, find-path only toasts and starts nothing.
        assertNull(shadowOf(navigation).getNextStartedActivity());

        // A pick in the field with id from sets the destination.
        pickSuggestion((AutoCompleteTextView) navigation.findViewById(R.id.from), "gran", 0);
        // Intents started during setup and picking are cleared, so the next read is the maps
        // intent.
        shadowOf(navigation).clearNextStartedActivities();
        ((Button) navigation.findViewById(R.id.drivebtn)).performClick();
        Intent maps = nextStarted(navigation);
        assertEquals("google.navigation:q=Gran Via 10&mode=d", maps.getDataString());
        assertEquals("com.google.android.apps.maps", maps.getPackage());
        // The drive button sends mode=d to the maps app and records "driving".
        assertEquals("driving", navigation.mode);
    }

    @Test
    public void anOriginPickReadsTheOriginList() {
        Navigation navigation = Robolectric.buildActivity(Navigation.class).setup().get();
        ShadowLooper.idleMainLooper();
        pickSuggestion((AutoCompleteTextView) navigation.findViewById(R.id.from), "gran", 0);
        // The origin list is longer than the destination list; its second row is picked.
        pickSuggestion((AutoCompleteTextView) navigation.findViewById(R.id.to), "calle", 1);
        // The second row of the "calle" matches is Calle Alcala 20, which becomes the origin.
        assertEquals("Calle Alcala 20", navigation.origin);
        shadowOf(navigation).clearNextStartedActivities();
        ((Button) navigation.findViewById(R.id.walkbtn)).performClick();
        assertEquals("google.navigation:q=Gran Via 10&mode=w", nextStarted(navigation).getDataString());
        // Walking sends mode=w with the destination picked earlier.
        assertEquals("walking", navigation.mode);
    }

    @Test
    public void trafficMarksTheDeviceAndEachPickedPlace() {
        Traffic traffic = Robolectric.buildActivity(Traffic.class).setup().get();
        GoogleMap map = mapOf(traffic);
        assertTrue(map.isTrafficEnabled());
        assertEquals("Current Location", map.getMarkers().get(0).getTitle());
        // Traffic is on at start, the first marker is the device, and the camera is centred on it.
        assertEquals(40.4168, map.getCameraPosition().target.latitude, 1e-9);

        pickSuggestion((AutoCompleteTextView) traffic.findViewById(R.id.autoCompleteTextView), "gran", 0);
        List<Marker> markers = map.getMarkers();
        // A pick adds a second marker at the geocoded position and moves the camera there at zoom
        // 15.
        assertEquals(2, markers.size());
        assertEquals("Gran Via 10", markers.get(1).getTitle());
        assertEquals(40.4200, markers.get(1).getPosition().latitude, 1e-9);
        assertEquals(-3.7050, markers.get(1).getPosition().longitude, 1e-9);
        assertEquals(-3.7050, map.getCameraPosition().target.longitude, 1e-9);
        assertEquals(15, map.getCameraPosition().zoom, 0);
    }

    @Test
    public void trafficIsShownOnceLocationIsGranted() {
        shadowOf(app()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Traffic traffic = Robolectric.buildActivity(Traffic.class).setup().get();
        GoogleMap map = mapOf(traffic);
        // Without fine location, traffic stays off.
        assertTrue(!map.isTrafficEnabled());

        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // After the grant, the result callback is called directly to simulate the system's reply.
        traffic.onRequestPermissionsResult(99, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(map.isTrafficEnabled());
        assertEquals("Current Location", map.getMarkers().get(0).getTitle());
        // The callback turns traffic on and adds the device marker, as a granted setup would.
        assertEquals(40.4168, map.getCameraPosition().target.latitude, 1e-9);
    }
}
