/*
 * While bound, takes GPS fixes about once a second and writes the run's totals straight into
 * SpeedoMeter's static views. Distance adds the straight-line gap between each fix and the one
 * before. Speed is the fix's own speed in km/h, and time runs from SpeedoMeter.startTime to the
 * newest fix. SpeedoMeter.counter counts fixes; while it is 0, a fix also closes the waiting
 * dialog.
 */
package com.callatro.gpsvoz;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

import java.util.Locale;

/**
 * Bound by SpeedoMeter while a run is active. Each GPS fix adds to the run's distance and shows
 * distance, speed and time on SpeedoMeter's views; updates stop when it is unbound.
 */
public class LocationService extends Service implements LocationListener {
    private final IBinder mBinder = new LocalBinder();
    private LocationManager locationManager;
    private Location lastLocation;
    /**
     * Metres since this instance's first fix; that first fix adds nothing because it has no fix
     * before it.
     */
    private double distance;

    public class LocalBinder extends Binder {
        public LocationService getService() {
            return LocationService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // A minimum of 1000 ms between fixes and 0 metres of movement, so fixes keep arriving
        // while standing still.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, this);
        return mBinder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Ends the GPS updates that onBind started.
        locationManager.removeUpdates(this);
        return super.onUnbind(intent);
    }

    @Override
    public void onLocationChanged(Location location) {
        // The first fix of a run ends the "Getting Location..." wait.
        if (SpeedoMeter.counter == 0 && SpeedoMeter.locate != null) {
            SpeedoMeter.locate.dismiss();
        }
        if (lastLocation != null) {
            distance += lastLocation.distanceTo(location);
        }
        lastLocation = location;
        // distance is in metres, so 1534 m shows as 1.53 Km.
        SpeedoMeter.dist.setText(String.format(Locale.US, "%.2f Km", distance / 1000));
        // getSpeed is in metres per second, and ×3.6 gives km/h, so 5 m/s shows 18.0 Km/h.
        SpeedoMeter.speed.setText(String.format(Locale.US, "%.1f Km/h", location.getSpeed() * 3.6));
        SpeedoMeter.endTime = System.currentTimeMillis();
        long seconds = (SpeedoMeter.endTime - SpeedoMeter.startTime) / 1000;
        // Whole seconds split into hours, minutes and seconds, so 3725 s shows 01:02:05.
        SpeedoMeter.time.setText(String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
        SpeedoMeter.counter++;
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
