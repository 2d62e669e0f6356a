/*
 * Checks each landmark button on the famous places screen. Clicking a button must start the
 * panorama activity, whose web view loads a page from the app's bundled assets that no other
 * button loads. That asset file must hold a heading and a panorama map link.
 */
package com.callatro.gpsvoz;

import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

import static com.callatro.gpsvoz.Fixtures.app;
import static com.callatro.gpsvoz.Fixtures.nameNetworks;
import static com.callatro.gpsvoz.Fixtures.openNext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FamousPlacesTest {

    @Test
    public void eachLandmarkOpensItsBundledPanoramaPage() throws Exception {
        nameNetworks();
        FamousStreetViews famous = Robolectric.buildActivity(FamousStreetViews.class).setup().get();
        // The Colosseum button's parent is taken as the row holding all landmark buttons, and
        // every child of it is cast to Button.
        LinearLayout buttons = (LinearLayout) famous.findViewById(R.id.colosseum).getParent();
        assertEquals(21, buttons.getChildCount());
        Set<String> pages = new HashSet<>();
        for (int i = 0; i < buttons.getChildCount(); i++) {
            Button landmark = (Button) buttons.getChildAt(i);
            landmark.performClick();
            StreetVIewPanaroma panorama = openNext(famous);
            String url = shadowOf((WebView) panorama.findViewById(R.id.webviews)).getLastLoadedUrl();
            // Set.add returns false for a page already loaded, so two buttons that share one page
            // fail here.
            assertTrue(landmark.getText() + " loaded " + url, url.startsWith("file:///android_asset/") && pages.add(url));
            if (landmark.getId() == R.id.colosseum) {
                assertEquals("file:///android_asset/colosseum.html", url);
            }
            String page;
            // Stripping the asset prefix gives the asset path, e.g. colosseum.html.
            try (InputStream in = app().getAssets().open(url.substring("file:///android_asset/".length()))) {
                page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            // The link is matched HTML-escaped, with &amp; between its parameters.
            assertTrue(page, page.contains("<h1>") && page.contains("map_action=pano&amp;viewpoint="));
        }
    }
}
