// Stand-in for Google Mobile Ads' AdListener. With no ad ever shown, its callbacks never fire.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
