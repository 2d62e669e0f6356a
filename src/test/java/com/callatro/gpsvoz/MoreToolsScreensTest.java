/*
 * Robolectric tests that drive four tool screens with simulated hardware and read back what the
 * screens show. Sensor events reach the compass, fake GPS fixes reach the speedometer through a
 * bound location service, the camera is checked across pause and resume, the weather page is built
 * from the device position, and preview frames are fed to the barcode reader. Fixture calls that
 * set position or network state run before each activity is set up, because the screens read that
 * state during setup. The speedometer test asserts on static fields of SpeedoMeter, which the
 * activity writes while a run is going.
 */
package com.callatro.gpsvoz;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import static com.callatro.gpsvoz.Fixtures.app;
import static com.callatro.gpsvoz.Fixtures.disconnectNetworks;
import static com.callatro.gpsvoz.Fixtures.locateAt;
import static com.callatro.gpsvoz.Fixtures.nameNetworks;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MoreToolsScreensTest {

    @Test
    public void theCompassTurnsToTheHeadingWhileResumed() {
        SensorManager sensors = (SensorManager) app().getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager shadowSensors = shadowOf(sensors);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        // Both sensors are registered with the shadow manager before setup, so the compass can
        // find them when it registers its listener on resume.
        shadowSensors.addSensor(accelerometer);
        shadowSensors.addSensor(magnetometer);
        ActivityController<Compass> controller = Robolectric.buildActivity(Compass.class).setup();
        Compass compass = controller.get();
        TextView heading = compass.findViewById(R.id.heading_txt);

        shadowSensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[]{0, 0, 9.81f}).build());
        // Gravity straight along z means the device lies flat, screen up. An accelerometer reading
        // alone leaves the heading blank until a magnetic reading arrives.
        assertEquals("", heading.getText().toString());
        // Lying flat with magnetic north to the left: facing east.
        shadowSensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(magnetometer).setValues(new float[]{-30, 0, -40}).build());
        // The field points along minus x (to the left) and into the ground, so the top of the
        // device faces east: azimuth 90. The compass image is turned by minus the heading so its
        // north stays on magnetic north, within half a degree.
        assertEquals("90°", heading.getText().toString());
        assertEquals(-90, compass.findViewById(R.id.compass_img).getRotation(), 0.5);

        controller.pause();
        // Pausing must unregister the compass, or sensor events would keep arriving while it is
        // hidden.
        assertFalse(shadowSensors.hasListener(compass));
    }

    @Test
    public void aRunShowsDistanceSpeedAndTimeAndStopClearsTheCounter() {
        // The speedometer holds a camera (see the camera test), so permission is granted before
        // setup.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        locateAt(40.4168, -3.7038);
        // The real service is created directly and its binder is registered, so the activity's
        // bindService connects to this instance and its later unbind is recorded.
        LocationService service = Robolectric.buildService(LocationService.class).create().get();
        shadowOf(app()).setComponentNameAndServiceForBindService(new ComponentName(app(), LocationService.class),
                service.onBind(new Intent(app(), LocationService.class)));
        SpeedoMeter speedometer = Robolectric.buildActivity(SpeedoMeter.class).setup().get();

        speedometer.findViewById(R.id.play_btn).performClick();
        ShadowLooper.idleMainLooper();
        // Pressing play opens the locate dialog, which waits for a first fix, and swaps in the
        // stop button.
        assertTrue(SpeedoMeter.locate.isShowing());
        assertEquals(View.VISIBLE, speedometer.findViewById(R.id.stop_btn).getVisibility());
        // Start time is moved back 65 s so the clock reads about 00:01:05. The assertion checks
        // only the prefix "00:01:0" so a few seconds spent running the test still pass.
        SpeedoMeter.startTime = System.currentTimeMillis() - 65000;

        LocationManager locationManager = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).simulateLocation(fix(40.4168, 10));
        // The service asks for a fix a second at most.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // The first fix at 10 m/s closes the locate dialog.
        assertFalse(SpeedoMeter.locate.isShowing());
        shadowOf(locationManager).simulateLocation(fix(40.4177, 12.5f));
        ShadowLooper.idleMainLooper();
        // The second fix is 0.0009 degrees of latitude further north: 0.0009 × about 111.2 km per
        // degree ≈ 0.100 km, shown with two decimals.
        assertEquals("0.10 Km", SpeedoMeter.dist.getText().toString());
        // The speed shown is the fix's own speed converted: 12.5 m/s × 3.6 = 45.0 km/h.
        assertEquals("45.0 Km/h", SpeedoMeter.speed.getText().toString());
        assertTrue(SpeedoMeter.time.getText().toString().startsWith("00:01:0"));
        // The counter equals the two fixes received during the run.
        assertEquals(2, SpeedoMeter.counter);

        speedometer.findViewById(R.id.stop_btn).performClick();
        assertEquals(0, SpeedoMeter.counter);
        assertFalse(SpeedoMeter.status);
        assertEquals(View.VISIBLE, speedometer.findViewById(R.id.play_btn).getVisibility());
        // Stop must reset the counter and status, bring play back and unbind the service exactly
        // once.
        assertEquals(1, shadowOf(app()).getUnboundServiceConnections().size());
    }

    @Test
    public void theCameraIsFreedWhilePausedAndPreviewsAgainOnResume() {
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<SpeedoMeter> controller = Robolectric.buildActivity(SpeedoMeter.class).setup();
        // The camera is private, so it is read by reflection from the field mCamera.
        Camera first = ReflectionHelpers.getField(controller.get(), "mCamera");
        controller.pause();
        assertTrue(shadowOf(first).isReleased());
        controller.resume();
        Camera second = ReflectionHelpers.getField(controller.get(), "mCamera");
        // After resume, the field holds a camera that is previewing again.
        assertTrue(shadowOf(second).isPreviewing());
    }

    /**
     * Builds a GPS fix at a fixed longitude with a given latitude and speed. Both wall-clock and
     * elapsed-realtime stamps are set to now, so each fix looks current.
     */
    private static Location fix(double latitude, float speed) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(-3.7038);
        location.setSpeed(speed);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return location;
    }

    @Test
    public void theWeatherPageIsForTheDevicesCoordinates() {
        locateAt(40.4168, -3.7038);
        nameNetworks();
        Current_Weather weather = Robolectric.buildActivity(Current_Weather.class).setup().get();
        // Coordinates go into the URL as latitude,longitude exactly as the fixture set them,
        // without rounding.
        assertEquals("https://weather.com/weather/today/l/40.4168,-3.7038",
                shadowOf((WebView) weather.findViewById(R.id.weather_webview)).getLastLoadedUrl());
    }

    @Test
    public void theWeatherNeedsANetwork() {
        locateAt(40.4168, -3.7038);
        disconnectNetworks();
        Current_Weather weather = Robolectric.buildActivity(Current_Weather.class).setup().get();
        assertEquals("Network Not Found", ShadowToast.getTextOfLatestToast());
        // With no network, the screen only shows a toast and never loads a page.
        assertNull(shadowOf((WebView) weather.findViewById(R.id.weather_webview)).getLastLoadedUrl());
    }

    @Test
    public void theFirstFrameHoldingACodeShowsItsTextAndEndsTheScan() throws Exception {
        Barcode_Reader reader = Robolectric.buildActivity(Barcode_Reader.class).setup().get();
        Camera camera = ReflectionHelpers.getField(reader, "mCamera");
        Camera.Size size = camera.getParameters().getPreviewSize();
        // A preview frame in NV21 layout takes width × height × 3 / 2 bytes: a full luminance
        // plane followed by half-size chroma. Filling it with 255 makes the luminance plane all
        // white, with nothing to decode.
        byte[] blank = new byte[size.width * size.height * 3 / 2];
        Arrays.fill(blank, (byte) 255);
        shadowOf(camera).invokePreviewCallback(blank);
        TextView text = reader.findViewById(R.id.barcode_txt);
        // A frame with no code leaves the text empty, so the scan keeps running.
        assertEquals("", text.getText().toString());

        byte[] frame = blank.clone();
        // The code is drawn as a square that fits the shorter side, in the top-left of the
        // luminance plane. With a 640×480 preview the side is 480, and pixel (x, y) sits at byte y
        // × 640 + x.
        int side = Math.min(size.width, size.height);
        BitMatrix code = new QRCodeWriter().encode("GPS VOZ 42", BarcodeFormat.QR_CODE, side, side);
        for (int y = 0; y < side; y++) {
            for (int x = 0; x < side; x++) {
                if (code.get(x, y)) {
                    frame[y * size.width + x] = 0;
                }
            }
        }
        shadowOf(camera).invokePreviewCallback(frame);
        // The first frame holding a code puts its text on screen.
        assertEquals("GPS VOZ 42", text.getText().toString());

        shadowOf(camera).invokePreviewCallback(blank);
        // A blank frame after the hit leaves the text unchanged, showing the scan has ended.
        assertEquals("GPS VOZ 42", text.getText().toString());
    }
}
