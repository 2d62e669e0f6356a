package com.callatro.gpsvoz;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;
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
import static com.callatro.gpsvoz.Fixtures.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = KnownPlacesGeocoder.class)
public class LocationScreensTest {

    @Before
    public void knownPlaces() {
        KnownPlacesGeocoder.KNOWN.clear();
        KnownPlacesGeocoder.KNOWN.add(address("Calle Mayor 1, Madrid", 40.4168, -3.7038));
    }

    @Test
    public void currentLocationMarksTheDeviceWithItsAddress() {
        locateAt(40.4168, -3.7038);
        CLocation screen = Robolectric.buildActivity(CLocation.class).setup().get();
        ShadowLooper.idleMainLooper();
        GoogleMap map = mapOf(screen);
        Marker marker = map.getMarkers().get(0);
        assertEquals("Calle Mayor 1, Madrid", marker.getTitle());
        assertEquals(40.4168, marker.getPosition().latitude, 1e-9);
        assertEquals(-3.7038, map.getCameraPosition().target.longitude, 1e-9);
        assertEquals("Calle Mayor 1, Madrid", ((TextView) screen.findViewById(R.id.address_txt)).getText().toString());
    }

    @Test
    public void shareSendsTheAddressAndAMapLink() {
        locateAt(40.4168, -3.7038);
        ShareLocation screen = Robolectric.buildActivity(ShareLocation.class).setup().get();
        screen.findViewById(R.id.share_btn).performClick();
        Intent chooser = nextStarted(screen);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Calle Mayor 1, Madrid\nhttps://maps.google.com/?q=40.4168,-3.7038",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void withNoLocationThereIsNothingToShare() {
        ShareLocation screen = Robolectric.buildActivity(ShareLocation.class).setup().get();
        assertFalse(screen.findViewById(R.id.share_btn).isEnabled());
    }

    @Test
    public void aRecognizedPhraseIsHandedToMapsNavigation() {
        VoiceNavigation screen = Robolectric.buildActivity(VoiceNavigation.class).setup().get();
        screen.findViewById(R.id.mic_btn).performClick();
        Intent speech = nextStarted(screen);
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.getAction());

        shadowOf(screen).receiveResult(speech, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(screen).getNextStartedActivity());

        Intent heard = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Arrays.asList("Plaza Mayor", "Plaza Major")));
        shadowOf(screen).receiveResult(speech, Activity.RESULT_OK, heard);
        assertEquals("Plaza Mayor", ((TextView) screen.findViewById(R.id.destination_txt)).getText().toString());
        Intent maps = nextStarted(screen);
        assertEquals("google.navigation:q=Plaza Mayor", maps.getDataString());
        assertEquals("com.google.android.apps.maps", maps.getPackage());
    }
}
