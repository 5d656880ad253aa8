/*
 * Runs the first photo step of site enrolment as a full-screen landscape camera screen. The
 * surface callbacks control the camera: surfaceCreated opens it, surfaceChanged sets 640x480
 * sizes, daylight white balance and continuous focus and starts the preview, and surfaceDestroyed
 * releases it. A tap takes a picture only while the shared previewing flag is true; the JPEG
 * callback saves an ARGB copy of the picture as a JPEG under external storage and opens a preview
 * dialog. Confirming starts SiteImageNew with the site extras received at start plus the saved
 * file's path, and retake closes the dialog so the user can shoot again.
 */
package com.zallerel.kisancam.ethiopia.Ui.EndrollSites;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.zallerel.kisancam.ethiopia.R;
import com.zallerel.kisancam.ethiopia.Storage.DataBase.MyDataBase;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class SiteIntialSurface extends Activity implements SurfaceHolder.Callback {
    String SiteName, CropName, CropId, SowDate, VarietySeed, ExceptedYield, TypicalYield, VarietySeedId, VarietySeedOthers, SiteLat, SiteLong;
    // site data from previous site screen
    MyDataBase myDataBase;
    RelativeLayout relativeLayout;
    ImageView button, line, oldimage;
    Intent intent;
    /**
     * Cast to Camera.AutoFocusMoveCallback in surfaceChanged; any value stored here must implement
     * that interface or the cast fails with ClassCastException.
     */
    Object cb;
    TextView tvSiteName;

    /**
     * These two callbacks are empty and exist only to fill takePicture's first two arguments.
     */
    Camera.ShutterCallback cameraShutterCallback = new Camera.ShutterCallback() {

        @Override
        public void onShutter() {

        }
    };
    Camera.PictureCallback cameraPictureCallbackRaw = new Camera.PictureCallback() {

        @Override
        public void onPictureTaken(byte[] data, Camera camera) {

        }
    };

    private Camera camera = null;
    private SurfaceView cameraSurfaceView = null;

    private SurfaceHolder cameraSurfaceHolder = null;

    /**
     * Gets the encoded JPEG from takePicture, decodes it, draws it onto a new ARGB_8888 bitmap of
     * equal size, compresses that at quality 100 to a new file, restarts the preview and then
     * opens the preview dialog, or shows a toast if writing failed.
     */
    Camera.PictureCallback cameraPictureCallbackJpeg = new Camera.PictureCallback() {
        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            Bitmap bitmapPicture = BitmapFactory.decodeByteArray(data, 0, data.length);
            Bitmap correctBmp = Bitmap.createBitmap(bitmapPicture.getWidth(), bitmapPicture.getHeight(), Bitmap.Config.ARGB_8888);
            Bitmap bmp = bitmapPicture;
            Canvas canvas = new Canvas(correctBmp);
            canvas.drawBitmap(bmp, 0, 0, null);

            File file_path = new File(Environment.getExternalStorageDirectory() + "/EthiopiaImages/");
            file_path.mkdirs();
            // The millisecond timestamp prefix before InitialImages.jpg gives each capture a new
            // file instead of overwriting the last one.
            File outputFile = new File(file_path, System.currentTimeMillis() + "InitialImages.jpg");
            // Set to true only after the stream is flushed and closed; either caught exception
            // leaves it false.
            boolean saved = false;
            try {
                FileOutputStream fos = new FileOutputStream(outputFile);
                correctBmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
                saved = true;
            } catch (FileNotFoundException e) {
                Log.d("In Saving File", "" + e);
            } catch (IOException e) {
                Log.d("In Saving File", "" + e);
            }
            // The preview stops when a picture is taken, so it has to be restarted here before the
            // flag lets the capture button work again.
            camera.startPreview();
            previewing = true;
            if (saved)
                alert(outputFile);
            else
                Toast.makeText(getApplicationContext(), "The photo could not be saved", Toast.LENGTH_LONG).show();
        }
    };
    /**
     * Gates the capture button: true only while a preview is running and no picture is in
     * progress.
     */
    private boolean previewing = false;
    private ImageView btnCapture = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        Intent intent = getIntent();
        SiteName = intent.getStringExtra("SiteName");
        CropName = intent.getStringExtra("CropName");
        CropId = intent.getStringExtra("CropId");
        SowDate = intent.getStringExtra("SowDate");
        VarietySeed = intent.getStringExtra("VarietySeed");
        VarietySeedId = intent.getStringExtra("VarietySeedId");
        TypicalYield = intent.getStringExtra("TypicalYield");
        ExceptedYield = intent.getStringExtra("ExpectedYield");
        VarietySeedOthers = intent.getStringExtra("VarietySeedOthers");
        SiteLat = intent.getStringExtra("Latitude");
        SiteLong = intent.getStringExtra("Longitude");
        // Opens the helper with the database name "db_data" and version 1.
        myDataBase = new MyDataBase(SiteIntialSurface.this, "db_data", null, 1);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // Must come before setContentView, which is why the window format and flags are set first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.site_intialimage);
        tvSiteName = findViewById(R.id.tvSiteNameCamera);
        Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        line = (ImageView) findViewById(R.id.line);
        // Screen-derived placement: with a height of 720 and a width of 1280 the line's top is
        // 240, the button's top 360 and its right edge 1264.
        line.setTop(height / 3);
        button = (ImageView) findViewById(R.id.buttonClick);
        button.setTop(height / 2);
        button.setRight(width - 16);
        cameraSurfaceView = (SurfaceView) findViewById(R.id.surfaceView2);
        cameraSurfaceHolder = cameraSurfaceView.getHolder();
        cameraSurfaceHolder.addCallback(SiteIntialSurface.this);
        // Refers to the same view as button; the click listener is attached through this field.
        btnCapture = (ImageView) findViewById(R.id.buttonClick);
        btnCapture.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // No camera, or a picture still being taken: the tap is ignored.
                if (camera == null || !previewing)
                    return;
                // Cleared first so a quick double tap can't call takePicture again before the JPEG
                // arrives.
                previewing = false;
                camera.takePicture(cameraShutterCallback, cameraPictureCallbackRaw,
                        cameraPictureCallbackJpeg);
            }
        });
    }

    /**
     * Called after surfaceCreated and on each size change; an open camera is needed, and a preview
     * that is already running is stopped before the parameters change.
     */
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (camera == null)
            return;
        if (previewing) {
            camera.stopPreview();
            previewing = false;
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setPreviewSize(640, 480);  //Change frame size according to your need
            parameters.setPictureSize(640, 480);

            parameters.setWhiteBalance(Camera.Parameters.WHITE_BALANCE_DAYLIGHT);
            try {
                // The first call applies sizes and white balance and the second adds
                // continuous-picture focus, so if only the focus mode is refused, the earlier
                // settings still hold.
                camera.setParameters(parameters);

                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                camera.setParameters(parameters);
            } catch (RuntimeException e) {
                // A camera without these sizes or this focus mode refuses them and keeps its own.
                e.printStackTrace();
            }

            // The auto-focus move callback API exists only from API 16.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                camera.setAutoFocusMoveCallback((Camera.AutoFocusMoveCallback) cb);

            }
            // An IOException here skips startPreview, so previewing stays false and the button
            // stays inert.
            camera.setPreviewDisplay(cameraSurfaceHolder);
            camera.startPreview();
            previewing = true;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the first back-facing camera; on failure a toast shows the cameraNotWorking string and
     * camera stays null, which the other callbacks check for.
     */
    public void surfaceCreated(SurfaceHolder holder) {

        try {
            camera = Camera.open();
        } catch (RuntimeException e) {
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.cameraNotWorking), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Stops and releases the camera and resets both fields so nothing uses it after the surface is
     * gone.
     */
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (camera == null)
            return;
        camera.stopPreview();
        camera.release();
        camera = null;
        previewing = false;
    }

    /**
     * Logs cb before using it, so cb must not be null; autofocus is cancelled before the new
     * callback is set.
     */
    private void setAutoFocusMoveCallback(Camera camera, Camera.AutoFocusMoveCallback cb) {
        System.out.println("setAutoFocusMoveCallback : Check  " + cb.toString());
        camera.cancelAutoFocus();
        camera.setAutoFocusMoveCallback(cb);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 finishes this screen, whatever the result code.
        if (requestCode == 1) {
            finish();
        }
    }

    /**
     * Sets code 100 with an empty "filepath" and then passes the key on to the default handling.
     */
    public boolean onKeyDown(int keyCode, KeyEvent msg) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent result = new Intent();
            result.putExtra("filepath", "");
            setResult(100, result);
        }
        return super.onKeyDown(keyCode, msg);
    }

    /**
     * Shows the new picture in a dialog that back or outside taps can't close; the user has to
     * choose OK or retake.
     */
    void alert(final File myImage) {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.alert_imagepreview);
        dialog.setCancelable(false);
        dialog.setTitle("");
        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        ImageView imageView = dialog.findViewById(R.id.imageview);
        Glide.with(this).load(myImage).into(imageView);
        Button btnok = dialog.findViewById(R.id.btnok);
        btnok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Moves on to SiteImageNew with the site extras and the photo's absolute path as
                // "SitePhotoPath"; this activity is not finished, so it stays on the stack behind
                // it.
                Intent intent = new Intent(SiteIntialSurface.this, SiteImageNew.class);
                intent.putExtra("SiteName", SiteName);
                intent.putExtra("CropName", CropName);
                intent.putExtra("CropId", CropId);
                intent.putExtra("SowDate", SowDate);
                intent.putExtra("VarietySeed", VarietySeed);
                intent.putExtra("VarietySeedId", VarietySeedId);
                intent.putExtra("TypicalYield", TypicalYield);
                intent.putExtra("ExpectedYield", ExceptedYield);
                intent.putExtra("SitePhotoPath", myImage.getAbsolutePath());
                intent.putExtra("VarietySeedOthers", VarietySeedOthers);
                intent.putExtra("Latitude", SiteLat);
                intent.putExtra("Longitude", SiteLong);
                startActivity(intent);
            }
        });
        Button btnretake = dialog.findViewById(R.id.btnretake);
        btnretake.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The JPEG callback already restarted the preview, so after the dialog closes the
                // capture button works again; the rejected file stays on disk.
                cameraSurfaceHolder = cameraSurfaceView.getHolder();
                cameraSurfaceHolder.addCallback(SiteIntialSurface.this);
            }
        });
        dialog.show();
    }


    /**
     * Gives the caller code 100 with an empty "filepath", the same result the back-key handler
     * sets.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent result = new Intent();
        result.putExtra("filepath", "");
        setResult(100, result);
        finish();
    }
}
