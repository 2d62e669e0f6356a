package com.callatro.gpsvoz;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** An interstitial that is always loaded; a test closes it through the listener kept here. */
@Implements(InterstitialAd.class)
public class LoadedInterstitial {
    static AdListener listener;

    @Implementation
    protected boolean isLoaded() {
        return true;
    }

    @Implementation
    protected void setAdListener(AdListener adListener) {
        listener = adListener;
    }
}
