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

    String repeatPictureTitle,SeasonPicturePath,position,InitalImagePath,ImagePath,SelectedImage,
            CropId ,UniqueId;
    int SiteId;
    String SiteLat = "0.0",SiteLong="0.0",respondentid;
    TextView tvSiteName;
    Resources res;
    ImageView oldimage,line,button;
    RelativeLayout relativeLayout;
    File path,path1;
    private MyDataBase myDataBase;
    LocationManager locationManager;
    private ArrayList<Site_Pojo> site_pojoArrayList;

    ShutterCallback cameraShutterCallback = new ShutterCallback(){

        public void onShutter() {

        }};

        PictureCallback cameraPictureCallbackRaw = new PictureCallback(){

            public void onPictureTaken(byte[] data, Camera camera) {

            }};

            private Camera camera = null;
            private SurfaceView cameraSurfaceView = null;
            private SurfaceHolder cameraSurfaceHolder = null;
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
                // position must be a decimal integer string. It is the index into
                // site_pojoArrayList, so it must lie within 0..size-1 for the get calls below.
                int pos = Integer.parseInt(position);
                String SelectSiteName = repeatPictureTitle;

                myDataBase = new MyDataBase(MyCamera.this,"db_data",null,1);

                getWindow().setFormat(PixelFormat.TRANSLUCENT);
                // The window feature has to be requested before setContentView below, because
                // Android rejects feature requests once content has been added.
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
                // The guide line starts at a third of the screen height and the capture button at
                // half of it. For example, a 720 pixel tall screen gives 240 and 360.
                line.setTop(height/3);

                button = (ImageView)findViewById(R.id.buttonClick);
                button.setTop(height/2);
                button.setRight(width - 16);

                relativeLayout = (RelativeLayout) findViewById( R.id.containerImg );
                oldimage = (ImageView)findViewById( R.id.oldimage );

                // SiteId, the original image name and CropId come from the selected site entry and
                // make up the local initial file name checked below.
                SiteId = site_pojoArrayList.get(pos).getI();
                InitalImagePath = site_pojoArrayList.get(pos).getOriginalImagePath();
                CropId = site_pojoArrayList.get(pos).getIsActive();





                String str=SeasonPicturePath;
                // The season folder may hold backslashes, and these are turned into forward
                // slashes so it can be used as part of the URL built further down.
                str = str.replace('\\', '/');

                String isconnected = NetworkUtil.getConnectivityStatusString(MyCamera.this);
                if(isconnected.equals("Not connected to Internet")){
                    File fileInit = new File(Environment.getExternalStorageDirectory() + "/EthiopiaImages/" + InitalImagePath);
                    File fileInitPath = new File(InitalImagePath);
                    File ForNew = new File(Environment.getExternalStorageDirectory() + "/EthiopiaImages/" + UniqueId+"_"+CropId+"_"+SiteId+"_initial"+".JPG");


                    // Offline lookup order: first the locally named initial picture
                    // (UniqueId_CropId_SiteId_initial.JPG), then the stored name under
                    // EthiopiaImages, then the stored value taken as a full path. Only if all
                    // three are missing is the toast shown, and oldimage stays empty.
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
                    // Online, the reference picture is loaded by URL: Config.SiteImagePath +
                    // season folder (with forward slashes) + "Sites/" + stored file name.
                    ImagePath = Config.SiteImagePath+str+"Sites/"+InitalImagePath;

                    Glide.with(MyCamera.this)
                            .load(ImagePath)
                            .centerCrop()

                            .into(oldimage);
                }


                relativeLayout.setDrawingCacheEnabled(true);


                cameraSurfaceView = (SurfaceView) findViewById(R.id.surfaceView1);




                cameraSurfaceHolder = cameraSurfaceView.getHolder();


                // The camera is opened and previewed only through the surface callbacks, so it
                // stays null until surfaceCreated has run.
                cameraSurfaceHolder.addCallback(MyCamera.this);




                btnCapture = (ImageView)findViewById(R.id.buttonClick);
                btnCapture.setOnClickListener(new Button.OnClickListener(){

                    public void onClick(View v) {

                        // No camera, or a picture still being taken: the tap is ignored.
                        if (camera == null || !previewing)
                            return;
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

                    // The decoded JPEG is drawn onto a new ARGB_8888 bitmap, and that copy is what
                    // gets written back out.
                    Bitmap tempBitmap = Bitmap.createBitmap(bitmapPicture.getWidth(), bitmapPicture.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas tempCanvas = new Canvas(tempBitmap);
                    tempCanvas.drawBitmap(bitmapPicture, 0, 0, null);
                    File direct = new File(Environment.getExternalStorageDirectory() + "/EthiopiaImages/");
                    // mkdirs does nothing if the folder already exists.
                    direct.mkdirs();

                    // The file name starts with the current time in milliseconds, so each capture
                    // gets its own file in EthiopiaImages.
                    File file = new File(direct, System.currentTimeMillis()+ "RepeatInitial" +  ".jpg");
                    FileOutputStream fileOutputStream = null;
                    boolean saved = false;
                    try {
                        fileOutputStream = new FileOutputStream(file);
                        // The JPEG is written at quality 80.
                        tempBitmap.compress(Bitmap.CompressFormat.JPEG, 80, fileOutputStream);
                        fileOutputStream.flush();
                        fileOutputStream.close();
                        saved = true;

                    } catch (FileNotFoundException e) {
                        Log.d("In Saving File", "" + e);
                    } catch (IOException e) {
                        Log.d("In Saving File", "" + e);
                    }

                    // The camera stops its preview after taking a picture, so it is restarted here
                    // to keep the viewfinder live behind the preview dialog.
                    camera.startPreview();
                    previewing = true;
                    tempBitmap.recycle();
                    if (saved)
                        alert(file);
                    else
                        Toast.makeText(getApplicationContext(), "The photo could not be saved", Toast.LENGTH_LONG).show();
                }
            };

            protected void onActivityResult(int requestCode, int resultCode, Intent data) {

                // Returning from request code 1 closes this screen as well.
                if(requestCode==1) {

                    finish();
                }
            }

            public boolean onKeyDown(int keyCode, KeyEvent event) {

                // Only the back key finishes the activity; other keys get the default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK)
                {
                    finish();
                }
                return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
            }

            public void surfaceChanged(SurfaceHolder holder, int format, int width,
                                       int height) {
                // A running preview is stopped before parameters are changed and restarted once
                // they have been applied. Without a camera there is nothing to set up.
                if (camera == null)
                    return;
                if(previewing){
                    camera.stopPreview();
                    previewing = false;
                }

                try {
                    Camera.Parameters parameters = camera.getParameters();
                    // The preview and picture sizes are both fixed at 640x480, whatever the screen
                    // size passed in.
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
                    camera.setPreviewDisplay(cameraSurfaceHolder);
                    camera.startPreview();
                    previewing = true;
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }


            public void surfaceCreated(SurfaceHolder holder) {
                openCamera();
            }

            private void openCamera() {
                try
                {
                    camera = Camera.open();

                }catch(RuntimeException e)
                {

                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.cameraNotWorking), Toast.LENGTH_LONG).show();

                }
            }

            public void surfaceDestroyed(SurfaceHolder holder) {
                // The camera is released when the surface goes away so that other apps can open
                // it. previewing is reset so that surfaceChanged does not stop a camera that is no
                // longer open.
                if (camera == null)
                    return;
                camera.stopPreview();
                camera.release();
                camera = null;
                previewing = false;
            }
            void alert(final File myImage){
                final Dialog dialog = new Dialog(this);
                dialog.setContentView(R.layout.alert_imagepreview);
                // The dialog cannot be cancelled, so the user must choose either OK or retake.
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
                        SelectedImage = myImage.getAbsolutePath();

                        // OK passes the captured file path together with the site list, position,
                        // coordinates and respondent id on to the growth stage screen.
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
                        dialog.dismiss();
                        // Retake only closes the dialog and registers the callback again. The
                        // preview is already running again after the capture.
                        cameraSurfaceHolder = cameraSurfaceView.getHolder();
                        cameraSurfaceHolder.addCallback(MyCamera.this);
                    }
                });
                dialog.show();
            }


}
