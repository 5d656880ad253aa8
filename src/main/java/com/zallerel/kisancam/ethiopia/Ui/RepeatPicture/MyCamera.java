/*
 * Landscape, full-screen camera screen that shows an earlier picture of a site over a live preview
 * so a repeat photo can be taken. onCreate reads the site list and position from the intent, loads
 * the old picture from local storage when offline or from a server path when online, and registers
 * the activity for surface callbacks. The surface callbacks open the camera, configure and start
 * the preview, and release it. The previewing flag gates the capture button. The JPEG callback
 * saves the shot, restarts the preview and opens a dialog whose OK button sends the file path and
 * the site extras to GrowthStage_teff.
 */
package com.zallerel.kisancam.ethiopia.Ui.RepeatPicture;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.hardware.Camera.PictureCallback;
import android.hardware.Camera.ShutterCallback;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.zallerel.kisancam.ethiopia.Config.Config;
import com.zallerel.kisancam.ethiopia.Config.NetworkUtil;
import com.zallerel.kisancam.ethiopia.Model.Site_Pojo;
import com.zallerel.kisancam.ethiopia.R;
import com.zallerel.kisancam.ethiopia.Storage.DataBase.MyDataBase;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class MyCamera extends Activity implements SurfaceHolder.Callback {

    /**
     * position holds a string index into site_pojoArrayList and is parsed in onCreate. ImagePath
     * is set only when an old picture is found. SelectedImage is set only when OK is pressed in
     * the preview dialog.
     */
    String repeatPictureTitle,SeasonPicturePath,position,InitalImagePath,ImagePath,SelectedImage,
            CropId ,UniqueId;
    int SiteId;
    /**
     * The "0.0" defaults are overwritten in onCreate by getStringExtra, which yields null when the
     * extra is absent.
     */
    String SiteLat = "0.0",SiteLong="0.0",respondentid;
    TextView tvSiteName;
    Resources res;
    /**
     * button and btnCapture both come from R.id.buttonClick, so they refer to the same view.
     */
    ImageView oldimage,line,button;
    RelativeLayout relativeLayout;
    File path,path1;
    private MyDataBase myDataBase;
    LocationManager locationManager;
    private ArrayList<Site_Pojo> site_pojoArrayList;

    /**
     * The shutter and raw callbacks do nothing; they are only passed to takePicture, and all
     * saving happens in cameraPictureCallbackJpeg.
     */
    ShutterCallback cameraShutterCallback = new ShutterCallback(){

        public void onShutter() {

        }};

        PictureCallback cameraPictureCallbackRaw = new PictureCallback(){

            public void onPictureTaken(byte[] data, Camera camera) {

            }};

            private Camera camera = null;
            private SurfaceView cameraSurfaceView = null;
            private SurfaceHolder cameraSurfaceHolder = null;
            /**
             * previewing is true only after startPreview succeeds. It is cleared by a capture tap,
             * by surfaceChanged before reconfiguring, and by surfaceDestroyed.
             */
            private boolean previewing = false;
            private ImageView btnCapture = null;
            @Override
            protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                Intent i = getIntent();
                myDataBase = new MyDataBase(MyCamera.this,"db_data",null,1);
                locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
                UniqueId = myDataBase.getUniqueId();
                SeasonPicturePath = myDataBase.getSeasonPictureFolder();

                site_pojoArrayList = (ArrayList<Site_Pojo>) getIntent().getSerializableExtra("site_pojoArrayList");
                res = getResources();
                repeatPictureTitle=i.getStringExtra("RepeatPictureTitle");
                position = i.getStringExtra("position");
                SiteLat = i.getStringExtra("Latitude");
                SiteLong = i.getStringExtra("Longitude");
                respondentid = i.getStringExtra("respondentid");
                site_pojoArrayList.size();
                // position must be a decimal string or parseInt throws NumberFormatException, and
                // it must be within the bounds of site_pojoArrayList for the get calls below.
                int pos = Integer.parseInt(position);
                String SelectSiteName = repeatPictureTitle;

                myDataBase = new MyDataBase(MyCamera.this,"db_data",null,1);

                getWindow().setFormat(PixelFormat.TRANSLUCENT);
                // requestWindowFeature must run before setContentView, otherwise Android throws.
                requestWindowFeature(Window.FEATURE_NO_TITLE);

                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,

                        WindowManager.LayoutParams.FLAG_FULLSCREEN);

                setContentView(R.layout.mycamera_activity);
                tvSiteName = (TextView) findViewById(R.id.tvSiteNameCamera);
                tvSiteName.setText(SelectSiteName);
                Display display = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
                DisplayMetrics metrics = new DisplayMetrics();
                display.getMetrics(metrics);
                int width = metrics.widthPixels;
                int height = metrics.heightPixels;
                line = (ImageView)findViewById(R.id.line);
                // The divider line is placed at a third of the display height and the capture
                // button at half, with its right edge 16 px inside the display width.
                line.setTop(height/3);

                button = (ImageView)findViewById(R.id.buttonClick);
                button.setTop(height/2);
                button.setRight(width - 16);

                relativeLayout = (RelativeLayout) findViewById( R.id.containerImg );
                oldimage = (ImageView)findViewById( R.id.oldimage );

                // SiteId and CropId, together with UniqueId, form the name of a locally saved
                // initial picture.
                SiteId = site_pojoArrayList.get(pos).getI();
                InitalImagePath = site_pojoArrayList.get(pos).getOriginalImagePath();
                CropId = site_pojoArrayList.get(pos).getIsActive();





                // Backslashes in the stored folder become forward slashes so it can form a URL
                // path; for example "S1\" becomes "S1/", giving SiteImagePath + "S1/Sites/" +
                // InitalImagePath.
                String seasonFolder = SeasonPicturePath.replace('\\', '/');

                String isconnected = NetworkUtil.getConnectivityStatusString(MyCamera.this);
                // The offline branch is taken only on an exact match with this status string; any
                // other status loads from the server.
                if(isconnected.equals("Not connected to Internet")){
                    File fileInit = new File(Environment.getExternalStorageDirectory() + "/EthiopiaImages/" + InitalImagePath);
                    File fileInitPath = new File(InitalImagePath);
                    // Three places are tried in order: the generated name, such as
                    // u7_3_12_initial.JPG under EthiopiaImages; then InitalImagePath under
                    // EthiopiaImages; then InitalImagePath as a path on its own. If none exists, a
                    // toast is shown and oldimage stays empty.
                    File ForNew = new File(Environment.getExternalStorageDirectory() + "/EthiopiaImages/" + UniqueId+"_"+CropId+"_"+SiteId+"_initial"+".JPG");


                    if (ForNew.exists()) {
                        ImagePath = Environment.getExternalStorageDirectory() + "/EthiopiaImages/" +UniqueId+"_"+CropId+"_"+SiteId+"_initial"+".JPG";

                        File imag = new File(ImagePath);
                        Glide.with(MyCamera.this)
                                .load(imag)
                                .centerCrop()

                                .into(oldimage);
                    } else if (fileInit.exists()) {
                        ImagePath = Environment.getExternalStorageDirectory() + "/EthiopiaImages/" + InitalImagePath;

                        File imag = new File(ImagePath);
                        Glide.with(MyCamera.this)
                                .load(imag)
                                .centerCrop()

                                .into(oldimage);
                    }
                    else if (fileInitPath.exists()){
                        ImagePath = InitalImagePath;

                        File imag = new File(ImagePath);
                        Glide.with(MyCamera.this)
                                .load(imag)
                                .centerCrop()

                                .into(oldimage);
                    }else {
                        Toast.makeText(MyCamera.this, "No Images Found", Toast.LENGTH_SHORT).show();
                    }

                }else {
                    // The online URL is built without checking that it exists; a failed load is
                    // left to Glide.
                    ImagePath = Config.SiteImagePath+seasonFolder+"Sites/"+InitalImagePath;

                    Glide.with(MyCamera.this)
                            .load(ImagePath)
                            .centerCrop()

                            .into(oldimage);
                }


                relativeLayout.setDrawingCacheEnabled(true);


                cameraSurfaceView = (SurfaceView) findViewById(R.id.surfaceView1);




                cameraSurfaceHolder = cameraSurfaceView.getHolder();


                // Registering here means the camera opens in surfaceCreated and the preview starts
                // in surfaceChanged, once the surface exists.
                cameraSurfaceHolder.addCallback(MyCamera.this);




                btnCapture = (ImageView)findViewById(R.id.buttonClick);
                btnCapture.setOnClickListener(new Button.OnClickListener(){

                    public void onClick(View v) {

                        // No camera, or a picture still being taken: the tap is ignored.
                        if (camera == null || !previewing)
                            return;
                        // The flag is cleared before takePicture so further taps return early
                        // until the JPEG callback restarts the preview.
                        previewing = false;
                        camera.takePicture(cameraShutterCallback,
                                cameraPictureCallbackRaw,
                                cameraPictureCallbackJpeg);
                    }});

            }



  PictureCallback cameraPictureCallbackJpeg = new PictureCallback() {


                @Override
                public void onPictureTaken(byte[] data, Camera camera) {
                    Bitmap bitmapPicture
                            = BitmapFactory.decodeByteArray(data, 0, data.length);

                    // decodeByteArray returns an immutable bitmap, so the frame is drawn at full
                    // size onto a new ARGB_8888 bitmap, which is what gets compressed.
                    Bitmap tempBitmap = Bitmap.createBitmap(bitmapPicture.getWidth(), bitmapPicture.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas tempCanvas = new Canvas(tempBitmap);
                    tempCanvas.drawBitmap(bitmapPicture, 0, 0, null);
                    File direct = new File(Environment.getExternalStorageDirectory() + "/EthiopiaImages/");
                    // The result of mkdirs is not checked. If the folder is missing, the
                    // FileOutputStream constructor throws FileNotFoundException, saved stays false
                    // and the failure toast is shown.
                    direct.mkdirs();

                    // Naming the file with the current milliseconds, for example
                    // <millis>RepeatInitial.jpg, means retakes never overwrite earlier shots.
                    File file = new File(direct, System.currentTimeMillis()+ "RepeatInitial" +  ".jpg");
                    FileOutputStream fileOutputStream = null;
                    boolean saved = false;
                    try {
                        fileOutputStream = new FileOutputStream(file);
                        // JPEG quality 80 on the 0–100 scale.
                        tempBitmap.compress(Bitmap.CompressFormat.JPEG, 80, fileOutputStream);
                        fileOutputStream.flush();
                        fileOutputStream.close();
                        // saved becomes true only after flush and close both succeed.
                        saved = true;

                    } catch (FileNotFoundException e) {
                        Log.d("In Saving File", "" + e);
                    } catch (IOException e) {
                        Log.d("In Saving File", "" + e);
                    }

                    // The preview restarts whether or not the save worked, which lets the capture
                    // button work again.
                    camera.startPreview();
                    previewing = true;
                    tempBitmap.recycle();
                    if (saved)
                        alert(file);
                    else
                        Toast.makeText(getApplicationContext(), "The photo could not be saved", Toast.LENGTH_LONG).show();
                }
            };

            /**
             * Any result carrying request code 1 closes this screen, whatever its resultCode.
             */
            protected void onActivityResult(int requestCode, int resultCode, Intent data) {

                if(requestCode==1) {

                    finish();
                }
            }

            public boolean onKeyDown(int keyCode, KeyEvent event) {

                if (keyCode == KeyEvent.KEYCODE_BACK)
                {
                    finish();
                }
                // Back finishes the activity and returns true to consume the event; every other
                // key goes to the superclass.
                return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
            }

            /**
             * Returns at once when the camera failed to open. Otherwise it stops a running preview
             * before changing parameters, because the Camera API does not allow changing the
             * preview size while a preview is running.
             */
            public void surfaceChanged(SurfaceHolder holder, int format, int width,
                                       int height) {
                if (camera == null)
                    return;
                if(previewing){
                    camera.stopPreview();
                    previewing = false;
                }

                try {
                    Camera.Parameters parameters = camera.getParameters();
                    // Preview and picture are both requested at 640x480, so a saved shot has those
                    // dimensions whenever the camera accepts them.
                    parameters.setPreviewSize(640, 480);
                    parameters.setPictureSize(640, 480);
                    //limit the auto white balance mode to daylight 
                    parameters.setWhiteBalance(Camera.Parameters.WHITE_BALANCE_DAYLIGHT);
                    try {
                        camera.setParameters(parameters);
                    } catch (RuntimeException e) {
                        // A camera without 640x480 refuses these sizes and keeps its own.
                        e.printStackTrace();
                    }
                    // If setPreviewDisplay throws IOException, the preview is never started and
                    // previewing stays false, so capture taps are ignored.
                    camera.setPreviewDisplay(cameraSurfaceHolder);
                    camera.startPreview();
                    previewing = true;
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }


            /**
             * surfaceChanged is always called after this, and it starts the preview on the newly
             * opened camera.
             */
            public void surfaceCreated(SurfaceHolder holder) {
                openCamera();
            }

            private void openCamera() {
                try
                {
                    // Camera.open() opens the first back-facing camera and returns null when there
                    // is none; the null checks elsewhere then turn every camera action into a
                    // no-op.
                    camera = Camera.open();

                }catch(RuntimeException e)
                {

                    // Opening fails with a RuntimeException when the camera is in use or
                    // unavailable; camera stays null.
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.cameraNotWorking), Toast.LENGTH_LONG).show();

                }
            }

            /**
             * Releasing the camera frees it for other apps. Nulling the field and clearing the
             * flag makes taps and later surfaceChanged calls do nothing until surfaceCreated
             * reopens it.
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
             * The dialog cannot be cancelled, so it closes only through OK or Retake; it previews
             * the saved file.
             */
            void alert(final File myImage){
                final Dialog dialog = new Dialog(this);
                dialog.setContentView(R.layout.alert_imagepreview);
                dialog.setCancelable(false);
                dialog.setTitle("");

                ImageView iv = (ImageView) dialog.findViewById(R.id.imageview);
                Glide.with(MyCamera.this)
                        .load(myImage)

                        .into(iv);

                Button btnok = (Button) dialog.findViewById(R.id.btnok);
                // if button is clicked, close the custom dialog
                btnok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // The path is sent as ImageNew. position is forwarded as a string under
                        // "Position", and this activity stays on the back stack.
                        SelectedImage = myImage.getAbsolutePath();

                        Intent i = new Intent(MyCamera.this, GrowthStage_teff.class);
                        i.putExtra("site_pojoArrayList",site_pojoArrayList);
                        i.putExtra("ImageNew",SelectedImage);
                        i.putExtra("Position",position);
                        i.putExtra("Latitude",SiteLat);
                        i.putExtra("Longitude",SiteLong);
                        i.putExtra("respondentid",respondentid);

                        startActivity(i);

                    }
                });
                Button btnretake = (Button) dialog.findViewById(R.id.btnretake);
                // if button is clicked, close the custom dialog
                btnretake.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // No extra step is needed to retake, because the JPEG callback already
                        // restarted the preview and set previewing.
                        dialog.dismiss();
                        cameraSurfaceHolder = cameraSurfaceView.getHolder();
                        cameraSurfaceHolder.addCallback(MyCamera.this);
                    }
                });
                dialog.show();
            }


}
