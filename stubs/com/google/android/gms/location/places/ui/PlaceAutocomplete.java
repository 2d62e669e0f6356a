// Stand-in for Google Places' autocomplete screen API. The intent opens the stand-in's own search
// screen, PlaceAutocompleteActivity, which answers with the picked place or an error status.
package com.google.android.gms.location.places.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.Place;

public class PlaceAutocomplete {
    public static final int MODE_FULLSCREEN = 1;
    public static final int RESULT_ERROR = Activity.RESULT_FIRST_USER;
    static final String EXTRA_PLACE_ID = "place_id";
    static final String EXTRA_STATUS_CODE = "status_code";

    public static class IntentBuilder {
        /**
         * The mode is ignored, so the same search screen always opens.
         */
        public IntentBuilder(int mode) {
        }

        public Intent build(Activity activity)
                throws GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException {
            return new Intent(activity, PlaceAutocompleteActivity.class);
        }
    }

    public static Place getPlace(Context context, Intent data) {
        return Place.fromId(data.getStringExtra(EXTRA_PLACE_ID));
    }

    public static Status getStatus(Context context, Intent data) {
        // With no code in the intent, as after a pick, the status code is 0.
        return new Status(data.getIntExtra(EXTRA_STATUS_CODE, 0));
    }
}
