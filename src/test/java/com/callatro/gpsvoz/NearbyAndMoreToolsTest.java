/*
 * Tests for the nearby-places category screen and the MoreButton tool menu, checked through the
 * intents they start. Each category or parking button starts a geo: view intent built from the
 * device position. The tests cover an interstitial ad that delays that intent, a missing network,
 * GPS turned off, and no location at all. Other tests cover the camera-permission gate in front of
 * the speedometer and the cards that open the other tool screens. Fixtures set the position and
 * network before setup, and nextStarted reads the intent each click produced.
 */
package com.callatro.gpsvoz;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static com.callatro.gpsvoz.Fixtures.app;
import static com.callatro.gpsvoz.Fixtures.disconnectNetworks;
import static com.callatro.gpsvoz.Fixtures.locateAt;
import static com.callatro.gpsvoz.Fixtures.nameNetworks;
import static com.callatro.gpsvoz.Fixtures.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NearbyAndMoreToolsTest {

    @Test
    public void aCategoryOpensAMapSearchAroundTheDevice() {
        locateAt(40.4168, -3.7038);
        nameNetworks();
        NearByPlacesName nearby = Robolectric.buildActivity(NearByPlacesName.class).setup().get();
        nearby.findViewById(R.id.atmbtn).performClick();
        Intent search = nextStarted(nearby);
        assertEquals(Intent.ACTION_VIEW, search.getAction());
        // The button's category name goes into the query; the text "+near+ me", with its space, is
        // what the screen builds.
        assertEquals("geo:40.4168,-3.7038?q=atm+near+ me", search.getDataString());
        nearby.findViewById(R.id.beautysalbtn).performClick();
        // A second button uses its own category key, beauty_salon with an underscore, in the same
        // pattern.
        assertEquals("geo:40.4168,-3.7038?q=beauty_salon+near+ me", nextStarted(nearby).getDataString());
    }

    @Test
    @Config(shadows = LoadedInterstitial.class, instrumentedPackages = "com.google.android.gms.ads")
    public void withAnAdShownTheMapOpensOnceWhenItCloses() {
        locateAt(40.4168, -3.7038);
        nameNetworks();
        NearByPlacesName nearby = Robolectric.buildActivity(NearByPlacesName.class).setup().get();
        nearby.findViewById(R.id.atmbtn).performClick();
        // While the ad is up, nothing has been started yet.
        assertNull(shadowOf(nearby).getNextStartedActivity());
        LoadedInterstitial.listener.onAdClosed();
        assertEquals("geo:40.4168,-3.7038?q=atm+near+ me", nextStarted(nearby).getDataString());
        // Closing the ad starts the search once; a second read finds no duplicate intent.
        assertNull(shadowOf(nearby).getNextStartedActivity());
    }

    @Test
    public void withNoNetworkTheSearchSaysSoAndHasNoPosition() {
        locateAt(40.4168, -3.7038);
        disconnectNetworks();
        NearByPlacesName nearby = Robolectric.buildActivity(NearByPlacesName.class).setup().get();
        assertEquals("Network Not Found", ShadowToast.getTextOfLatestToast());
        nearby.findViewById(R.id.zoobtn).performClick();
        // Without a network the position is never taken, so the search still opens but at 0.0,0.0.
        assertEquals("geo:0.0,0.0?q=zoo+near+ me", nextStarted(nearby).getDataString());
    }

    @Test
    public void parkingSearchesAroundTheDeviceAndTheSpeedometerWaitsForTheCamera() {
        locateAt(40.4168, -3.7038);
        MoreButton more = Robolectric.buildActivity(MoreButton.class).setup().get();
        more.findViewById(R.id.parking_btn).performClick();
        // Parking builds its query differently from the category buttons: "q= Parking near me"
        // with a leading space.
        assertEquals("geo:40.4168,-3.7038?q= Parking near me", nextStarted(more).getDataString());

        // As after one denial: the request is made again.
        shadowOf(app().getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        more.findViewById(R.id.SpeedometerBtn).performClick();
        // While a rationale is due, the speedometer button shows a toast and asks for the camera
        // instead of opening the screen.
        assertEquals("Camera permission require", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(more).getNextStartedActivity();
        // The permission request may show up as a started intent with no component; any intent
        // naming a screen would fail here.
        assertTrue("only the permission request may start", next == null || next.getComponent() == null);
        assertEquals(Manifest.permission.CAMERA, shadowOf(more).getLastRequestedPermission().requestedPermissions[0]);

        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        more.findViewById(R.id.SpeedometerBtn).performClick();
        // Once the permission is granted, the same button opens SpeedoMeter.
        assertEquals(SpeedoMeter.class.getName(), nextStarted(more).getComponent().getClassName());
    }

    @Test
    public void withGpsOffTheNetworkFixIsUsed() {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        // With only coarse location granted, GPS off and the network provider on, the screen must
        // fall back to the network provider's last known fix.
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(51.5);
        fix.setLongitude(-0.12);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
        MoreButton more = Robolectric.buildActivity(MoreButton.class).setup().get();
        more.findViewById(R.id.parking_btn).performClick();
        assertEquals("geo:51.5,-0.12?q= Parking near me", nextStarted(more).getDataString());
    }

    @Test
    public void theOtherToolCardsOpenTheirScreens() {
        locateAt(40.4168, -3.7038);
        MoreButton more = Robolectric.buildActivity(MoreButton.class).setup().get();
        // Each row pairs a card id with the screen class that card should start.
        Object[][] cards = {{R.id.Compass_Btn, Compass.class}, {R.id.weather_btn, Current_Weather.class},
                {R.id.barcode_btn, Barcode_Reader.class}};
        for (Object[] card : cards) {
            more.findViewById((Integer) card[0]).performClick();
            assertEquals(((Class<?>) card[1]).getName(), nextStarted(more).getComponent().getClassName());
        }
        more.findViewById(R.id.reminder_btn).performClick();
        Dialog reminders = ShadowDialog.getLatestDialog();
        reminders.findViewById(R.id.Add_Remider).performClick();
        assertEquals(Add_Reminder.class.getName(), nextStarted(more).getComponent().getClassName());
        // The reminders card opens a dialog; its add button starts Add_Reminder and must also
        // dismiss the dialog.
        assertTrue(!reminders.isShowing());
    }

    @Test
    public void withoutALocationTheToolsAskForIt() {
        MoreButton more = Robolectric.buildActivity(MoreButton.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // With no position set up, setup opens a dialog asking for location.
        assertTrue(dialog.isShowing());
        ((android.support.v7.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Its positive button leads to a fine-location permission request.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(more).getLastRequestedPermission().requestedPermissions[0]);
        more.findViewById(R.id.parking_btn).performClick();
        // Tools still work without a position, searching around 0.0,0.0.
        assertEquals("geo:0.0,0.0?q= Parking near me", nextStarted(more).getDataString());
    }
}
