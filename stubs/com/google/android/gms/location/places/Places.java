// Stand-in for Google Places' entry point. GEO_DATA_API is a real Api that GoogleApiClient takes;
// its client needs no Google Play services and connects at once, reporting on the client's
// Looper. The places themselves come from the platform's Geocoder.
package com.google.android.gms.location.places;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.io.FileDescriptor;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class Places {
    private static final Api.ClientKey<GeocoderClient> CLIENT_KEY = new Api.ClientKey<>();

    public static final Api<Api.ApiOptions.NoOptions> GEO_DATA_API = new Api<>("Places.GEO_DATA_API",
            new Api.AbstractClientBuilder<GeocoderClient, Api.ApiOptions.NoOptions>() {
                @Override
                public GeocoderClient buildClient(Context context, Looper looper, ClientSettings settings,
                                                  Api.ApiOptions.NoOptions options,
                                                  GoogleApiClient.ConnectionCallbacks callbacks,
                                                  GoogleApiClient.OnConnectionFailedListener failedListener) {
                    // Settings, options and both listeners are ignored, so no connection failure
                    // reaches an OnConnectionFailedListener.
                    return new GeocoderClient(looper);
                }
            }, CLIENT_KEY);

    public static final GeoDataApi GeoDataApi = new GeoDataApi();

    /**
     * Not in the Places library: asks the platform Geocoder for at most five matches, and its
     * IOException comes through when the lookup fails.
     */
    public static List<Place> geocode(Context context, String text) throws IOException {
        List<Place> places = new ArrayList<>();
        List<Address> addresses = new Geocoder(context, Locale.getDefault()).getFromLocationName(text, 5);
        if (addresses != null) {
            for (Address address : addresses) {
                places.add(Place.fromAddress(address));
            }
        }
        return places;
    }

    private static final class GeocoderClient implements Api.Client {
        private final Handler handler;
        private boolean connected;

        GeocoderClient(Looper looper) {
            handler = new Handler(looper);
        }

        @Override
        public void connect(final BaseGmsClient.ConnectionProgressReportCallbacks callbacks) {
            // Always reports success, later on the client's Looper, with no service bound and no
            // Play services check.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    connected = true;
                    callbacks.onReportServiceBinding(ConnectionResult.RESULT_SUCCESS);
                }
            });
        }

        @Override
        public void disconnect() {
            connected = false;
        }

        @Override
        public boolean isConnected() {
            return connected;
        }

        @Override
        public boolean isConnecting() {
            // False even while the posted connect is still pending.
            return false;
        }

        @Override
        public void getRemoteService(IAccountAccessor accountAccessor, Set<Scope> scopes) {
        }

        @Override
        public boolean requiresSignIn() {
            return false;
        }

        @Override
        public void onUserSignOut(BaseGmsClient.SignOutCallbacks callbacks) {
            callbacks.onSignOutComplete();
        }

        @Override
        public boolean requiresAccount() {
            return false;
        }

        @Override
        public boolean requiresGooglePlayServices() {
            return false;
        }

        @Override
        public boolean providesSignIn() {
            return false;
        }

        @Override
        public Intent getSignInIntent() {
            return null;
        }

        @Override
        public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        }

        @Override
        public IBinder getServiceBrokerBinder() {
            return null;
        }

        @Override
        public Feature[] getRequiredFeatures() {
            return new Feature[0];
        }

        @Override
        public String getEndpointPackageName() {
            return null;
        }

        @Override
        public int getMinApkVersion() {
            return 0;
        }

        @Override
        public Feature[] getAvailableFeatures() {
            return new Feature[0];
        }
    }
}
