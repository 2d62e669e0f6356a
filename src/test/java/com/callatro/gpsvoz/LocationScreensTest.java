/*
 * Checks the location screens against one known place. A geocoder shadow answers only for the
 * address put in KNOWN, and locateAt gives GPS a fix at exactly that address's coordinates, so
 * reverse geocoding finds it. The tests cover the current-location map and address, the share
 * text, the disabled share button with no fix, the screens that learn the location only from a
 * permission result with request code 99, and the voice screen's hand-off from recognized speech
 * to map navigation.
 */
package com.callatro.gpsvoz;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.speech.RecognizerIntent;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;

import static com.callatro.gpsvoz.Fixtures.address;
import static com.callatro.gpsvoz.Fixtures.locateAt;
import static com.callatro.gpsvoz.Fixtures.mapOf;
import static com.callatro.gpsvoz.Fixtures.nameNetworks;
import static com.callatro.gpsvoz.Fixtures.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = KnownPlacesGeocoder.class)
public class LocationScreensTest {

    @Before
    public void knownPlaces() {
        // KNOWN is static and outlives each test, so it is emptied before the one address is
        // added.
        KnownPlacesGeocoder.KNOWN.clear();
        KnownPlacesGeocoder.KNOWN.add(address("Calle Mayor 1, Madrid", 40.4168, -3.7038));
    }

    @Test
    public void currentLocationMarksTheDeviceWithItsAddress() {
        locateAt(40.4168, -3.7038);
        CLocation screen = Robolectric.buildActivity(CLocation.class).setup().get();
        // Lets posted work finish before the map is read.
        ShadowLooper.idleMainLooper();
        GoogleMap map = mapOf(screen);
        Marker marker = map.getMarkers().get(0);
        assertEquals("Calle Mayor 1, Madrid", marker.getTitle());
        // Coordinates are doubles, so they are compared within 1e-9.
        assertEquals(40.4168, marker.getPosition().latitude, 1e-9);
        assertEquals(-3.7038, map.getCameraPosition().target.longitude, 1e-9);
        assertEquals("Calle Mayor 1, Madrid", ((TextView) screen.findViewById(R.id.address_txt)).getText().toString());
    }

    @Test
    public void shareSendsTheAddressAndAMapLink() {
        // ShareLocation reads the fix in onCreate, so it is set before the screen is built.
        locateAt(40.4168, -3.7038);
        ShareLocation screen = Robolectric.buildActivity(ShareLocation.class).setup().get();
        screen.findViewById(R.id.share_btn).performClick();
        Intent chooser = nextStarted(screen);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The text is the address, a newline, and the map link built from the doubles as Java
        // prints them, 40.4168 and -3.7038.
        assertEquals("Calle Mayor 1, Madrid\nhttps://maps.google.com/?q=40.4168,-3.7038",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void withNoLocationThereIsNothingToShare() {
        // Without locateAt the screen finds no location, so the share button stays disabled.
        ShareLocation screen = Robolectric.buildActivity(ShareLocation.class).setup().get();
        assertFalse(screen.findViewById(R.id.share_btn).isEnabled());
    }

    @Test
    public void theScreensReadThePositionOnceLocationIsGranted() {
        // Network names must be readable before the screens are built.
        nameNetworks();
        MoreButton more = Robolectric.buildActivity(MoreButton.class).setup().get();
        NearByPlacesName nearby = Robolectric.buildActivity(NearByPlacesName.class).setup().get();
        Navigation navigation = Robolectric.buildActivity(Navigation.class).setup().get();
        CLocation current = Robolectric.buildActivity(CLocation.class).setup().get();
        ShareLocation share = Robolectric.buildActivity(ShareLocation.class).setup().get();
        Current_Weather weather = Robolectric.buildActivity(Current_Weather.class).setup().get();
        // The fix appears only after all six screens are created, so each screen can read it only
        // through the permission result delivered next.
        locateAt(40.4168, -3.7038);
        for (Activity screen : new Activity[]{more, nearby, navigation, current, share, weather}) {
            // Request code 99 is the code ShareLocation checks, and every screen gets the same
            // granted fine-location result.
            screen.onRequestPermissionsResult(99, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    new int[]{PackageManager.PERMISSION_GRANTED});
        }
        // Runs any work the results posted.
        ShadowLooper.idleMainLooper();

        more.findViewById(R.id.parking_btn).performClick();
        // The expected URIs are the exact strings the screens build, spaces and plus signs
        // included.
        assertEquals("geo:40.4168,-3.7038?q= Parking near me", nextStarted(more).getDataString());
        nearby.findViewById(R.id.atmbtn).performClick();
        assertEquals("geo:40.4168,-3.7038?q=atm+near+ me", nextStarted(nearby).getDataString());
        // The origin joins the address line, the country and the locality that Fixtures.address
        // sets.
        assertEquals("Calle Mayor 1, Madrid Spain Madrid", navigation.origin);
        assertEquals("Calle Mayor 1, Madrid", ((TextView) current.findViewById(R.id.address_txt)).getText().toString());
        assertEquals("Calle Mayor 1, Madrid", ((TextView) share.findViewById(R.id.address_txt)).getText().toString());
        assertTrue(share.findViewById(R.id.share_btn).isEnabled());
        assertEquals("https://weather.com/weather/today/l/40.4168,-3.7038",
                shadowOf((WebView) weather.findViewById(R.id.weather_webview)).getLastLoadedUrl());
    }

    @Test
    public void aRecognizedPhraseIsHandedToMapsNavigation() {
        VoiceNavigation screen = Robolectric.buildActivity(VoiceNavigation.class).setup().get();
        screen.findViewById(R.id.mic_btn).performClick();
        Intent speech = nextStarted(screen);
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.getAction());

        // A cancelled result returns early, so nothing is started.
        shadowOf(screen).receiveResult(speech, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(screen).getNextStartedActivity());

        Intent heard = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Arrays.asList("Plaza Mayor", "Plaza Major")));
        // Of the two phrases delivered, only the first reaches the screen and the navigation URI.
        shadowOf(screen).receiveResult(speech, Activity.RESULT_OK, heard);
        assertEquals("Plaza Mayor", ((TextView) screen.findViewById(R.id.destination_txt)).getText().toString());
        Intent maps = nextStarted(screen);
        assertEquals("google.navigation:q=Plaza Mayor", maps.getDataString());
        // The intent is bound to the maps app's package.
        assertEquals("com.google.android.apps.maps", maps.getPackage());
    }
}
