/*
 * Opens the default camera, shows its preview in a CameraPreview and receives each preview frame
 * through onPreviewFrame. Each frame's luminance data goes to one shared ZXing reader. The first
 * decoded code removes the frame callback and shows its text. onPause stops and releases the
 * camera and clears the field, and onResume opens a new camera and attaches it to the same preview
 * view and callback.
 */
package com.callatro.gpsvoz;

import android.hardware.Camera;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

/**
 * Barcode reader: each camera preview frame is decoded with ZXing until a code is found; that
 * stops the scan and shows the code's text.
 */
public class Barcode_Reader extends AppCompatActivity implements Camera.PreviewCallback {
    TextView barcode_txt;
    AdView mybannerads;
    private Camera mCamera;
    private CameraPreview mPreview;
    /**
     * One reader serves every frame; it is reset after each attempt, whether a code was found or
     * not.
     */
    private final MultiFormatReader reader = new MultiFormatReader();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_barcode_reader);

        mybannerads = findViewById(R.id.BadView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mybannerads.loadAd(adRequest);

        barcode_txt = findViewById(R.id.barcode_txt);

        mCamera = Camera.open();
        // Turns only what is shown on screen; the frame bytes passed to onPreviewFrame keep the
        // camera's own orientation.
        mCamera.setDisplayOrientation(90);
        LinearLayout preview = findViewById(R.id.bPreview);
        mPreview = new CameraPreview(this, mCamera);
        preview.addView(mPreview);
        mCamera.setPreviewCallback(this);
        mCamera.startPreview();
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Camera.Size size = camera.getParameters().getPreviewSize();
        // Reads the first width × height bytes of the frame, its luminance plane, and uses the
        // whole frame from 0,0 as the crop; false leaves the image unmirrored.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height,
                0, 0, size.width, size.height, false);
        try {
            Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(source)));
            // Clearing the callback stops later frames from reaching decode, so the first code
            // found stays on screen.
            camera.setPreviewCallback(null);
            barcode_txt.setText(result.getText());
        } catch (NotFoundException e) {
            // No code in this frame: wait for the next one.
        } finally {
            reader.reset();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onPause released the camera; scanning starts again with a new one.
        if (mCamera == null) {
            mCamera = Camera.open();
            mCamera.setDisplayOrientation(90);
            // Points the existing surface at the new camera and starts its preview.
            mPreview.refreshCamera(mCamera);
            mCamera.setPreviewCallback(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.setPreviewCallback(null);
            mCamera.release();
            // The null is how onResume tells that a new camera must be opened; a second pause then
            // does nothing.
            mCamera = null;
        }
    }
}
