/*
 * Tests the street-view screen. A tap on its search text opens the places autocomplete screen; the
 * picked place comes back as an activity result, and the street-view button then opens that
 * place's coordinates in the maps app. The autocomplete screen is itself built and driven here,
 * with its results served by the same fixed-list geocoder shadow.
 */
package com.callatro.gpsvoz;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.location.places.ui.PlaceAutocompleteActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static com.callatro.gpsvoz.Fixtures.address;
import static com.callatro.gpsvoz.Fixtures.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = KnownPlacesGeocoder.class)
public class StreetViewTest {

    @Before
    public void knownPlaces() {
        // The static list of known places is reset before each test.
        KnownPlacesGeocoder.KNOWN.clear();
        KnownPlacesGeocoder.KNOWN.add(address("Eiffel Tower, Paris", 48.8584, 2.2945));
        KnownPlacesGeocoder.KNOWN.add(address("Colosseum, Rome", 41.8902, 12.4922));
    }

    @Test
    public void aPlacePickedInTheSearchScreenOpensItsStreetView() {
        StreetView streetView = Robolectric.buildActivity(StreetView.class).setup().get();
        streetView.findViewById(R.id.search_Txt).performClick();
        Intent search = nextStarted(streetView);
        // Tapping the search text opens the places autocomplete screen.
        assertEquals(PlaceAutocompleteActivity.class.getName(), search.getComponent().getClassName());

        PlaceAutocompleteActivity searchScreen = Robolectric.buildActivity(PlaceAutocompleteActivity.class, search).setup().get();
        ViewGroup content = searchScreen.findViewById(android.R.id.content);
        // The search screen's layout has the query field as its first child and the results list
        // as its second.
        ViewGroup layout = (ViewGroup) content.getChildAt(0);
        ((EditText) layout.getChildAt(0)).setText("colosseum");
        ListView results = (ListView) layout.getChildAt(1);
        // The query "colosseum" matches only one of the two known places.
        assertEquals(1, results.getAdapter().getCount());
        results.performItemClick(null, 0, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(searchScreen).getResultCode());

        // The search screen's result is handed back to the street-view screen by hand, as the
        // system would.
        shadowOf(streetView).receiveResult(search, Activity.RESULT_OK, shadowOf(searchScreen).getResultIntent());
        assertEquals("Colosseum, Rome", ((TextView) streetView.findViewById(R.id.search_Txt)).getText().toString());
        ((Button) streetView.findViewById(R.id.streetview_btn)).performClick();
        Intent maps = nextStarted(streetView);
        // The street-view URI carries the place's latitude,longitude after cbll=.
        assertEquals("google.streetview:cbll=41.8902,12.4922", maps.getDataString());
        assertEquals("com.google.android.apps.maps", maps.getPackage());
    }

    @Test
    public void withNoPlaceTheButtonOnlyToasts() {
        StreetView streetView = Robolectric.buildActivity(StreetView.class).setup().get();
        ((Button) streetView.findViewById(R.id.streetview_btn)).performClick();
        assertEquals("Latitude or Longitude Not Get", ShadowToast.getTextOfLatestToast());
        // With no picked place, the button only toasts and starts nothing.
        assertNull(shadowOf(streetView).getNextStartedActivity());
    }
}
