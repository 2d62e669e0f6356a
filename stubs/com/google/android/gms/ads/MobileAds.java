// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which the registry does not serve
// in this form. No ad service is reached: initialising does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String applicationId) {
    }
}
