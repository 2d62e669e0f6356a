// Stand-in for Google Mobile Ads' interstitial. No ad is ever served: loadAd loads nothing and
// isLoaded() stays false, so every ad-gated path goes straight on, as on a phone with no ad.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }

    public void setAdListener(AdListener listener) {
    }
}
