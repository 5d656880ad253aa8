/*
 * Records a "no" outcome for one site from a list passed in by the launching screen: it shows that
 * site's name, collects a yes/no retake choice and lets the user capture up to five camera
 * thumbnails, each saved as a JPEG in a shared folder on external storage. onCreate reads the site
 * list and position from the intent, reads the unique id from the local database, takes a
 * last-known location and wires the radio group and the five image slots. Each slot tap stores its
 * slot number in valueCamera before launching the camera, and onActivityResult uses that number to
 * pick the view, the next slot to reveal and the path field to fill. The submit button only opens
 * the home screen.
 */
package com.zallerel.kisancam.ethiopia.Ui.RepeatPicture;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.zallerel.kisancam.ethiopia.Model.Site_Pojo;
import com.zallerel.kisancam.ethiopia.R;
import com.zallerel.kisancam.ethiopia.Storage.DataBase.MyDataBase;
import com.zallerel.kisancam.ethiopia.Ui.Home.HomeDrawer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class Repeat_Pic_Final_Submit_no extends AppCompatActivity {

    /**
     * position is the index string from the "Position" extra, parsed in onCreate; UniqueId is read
     * from the database once, at creation.
     */
    String position, UniqueId;
    private ArrayList<Site_Pojo> site_pojoArrayList;
    private Toolbar toolbar;
    Button repeatpicfinalsub;
    Resources res;
    String ImageBind;
    ImageView camera1, camera2, camera3, camera4, camera5;
    /**
     * Static, so it is shared by every instance and keeps counting across launches of this screen;
     * it goes up once per accepted camera result.
     */
    static int userIdImage;
    TextView captureId;
    private Bitmap bitmap;
    /**
     * Holds "1" to "5" from the last slot tap and is reset to "false" once that result is stored;
     * neither "0" nor "false" matches any slot.
     */
    String valueCamera = "0";
    /**
     * Paths in capture order; retaking a slot appends a new path rather than replacing the old
     * one.
     */
    ArrayList<String> ImageDetails;
    /**
     * These stay "0.0" unless getLocation finds a last-known fix.
     */
    String SiteLat = "0.0", SiteLong = "0.0";
    String DamageImagePath1 = "", DamageImagePath2 = "", DamageImagePath3 = "",
            DamageImagePath4 = "", DamageImagePath5 = "";
    RadioButton RetakeCameraYes, RetakeCameraNo;

    /**
     * 1888 serves both as the camera activity request code and as the camera/storage permission
     * request code.
     */
    private static final int CAMERA_REQUEST = 1888;
    LocationManager locationManager;
    /**
     * onRequestPermissionsResult only has a case for CAMERA_REQUEST, so a reply to this code is
     * not acted on here.
     */
    private static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;
    /**
     * "0" until the user picks an option; the radio listener sets "1" for Yes and "2" for No.
     */
    String closeImageValue = "0";
    EditText adviceedittextid;
    MyDataBase myDataBase;
    LinearLayout advicetakecamera;
    RadioGroup RetakeCameraYesNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.repeat_final_submit_no);

        // Opens the "db_data" database at version 1.
        myDataBase = new MyDataBase(this, "db_data", null, 1);
        UniqueId = myDataBase.getUniqueId();
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Runs before the views are looked up; without location permission it only requests it and
        // leaves the coordinates at "0.0", and nothing in this activity calls it again after a
        // grant.
        getLocation();

        camera1 = findViewById(R.id.camera1);
        camera2 = findViewById(R.id.camera2);
        camera3 = findViewById(R.id.camera3);
        camera4 = findViewById(R.id.camera4);
        camera5 = findViewById(R.id.camera5);

        captureId = findViewById(R.id.captureId);

        RetakeCameraYes = findViewById(R.id.RetakeCameraYes);
        RetakeCameraNo = findViewById(R.id.RetakeCameraNo);
        RetakeCameraYesNo = findViewById(R.id.RetakeCameraYesNo);
        advicetakecamera = findViewById(R.id.advicetakecamera);

        repeatpicfinalsub = findViewById(R.id.repeatpicfinalsub);
        Intent intent = getIntent();
        res = getResources();
        // getSerializableExtra returns null when the extra is absent, and the get below would then
        // throw.
        site_pojoArrayList = (ArrayList) getIntent().getSerializableExtra("site_pojoArrayList");
        position = intent.getStringExtra("Position");
        ImageBind = intent.getStringExtra("ImageNew");
        // parseInt throws NumberFormatException for a null or non-numeric Position, and the value
        // must be a valid index into the list.
        int i = Integer.parseInt(position);
        captureId.setText(site_pojoArrayList.get(i).getSite_name());

        ImageDetails = new ArrayList<>();

        RetakeCameraYesNo.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Yes shows the advice camera section, No hides it; no other ids are checked.
                if (checkedId == R.id.RetakeCameraYes) {
                    closeImageValue = "1";
                    advicetakecamera.setVisibility(View.VISIBLE);
                }
                if (checkedId == R.id.RetakeCameraNo) {
                    closeImageValue = "2";
                    advicetakecamera.setVisibility(View.GONE);

                }
            }
        });
        /// permission for camera start
        if (ContextCompat.checkSelfPermission(Repeat_Pic_Final_Submit_no.this,
                Manifest.permission.CAMERA)
                + ContextCompat.checkSelfPermission(
                Repeat_Pic_Final_Submit_no.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum is 0 only when both
            // are granted; for example, camera granted and storage denied gives 0 + -1 = -1, which
            // leads here.
            Log.i("TAG==", "Permission to CameraActivity");
            makeRequestForCamera();
        }
        /// permission for camera end
        camera1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The slot number has to be set before launching because all five slots use the
                // same request code, so onActivityResult cannot tell them apart any other way.
                valueCamera = "1";
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                startActivityForResult(cameraIntent, CAMERA_REQUEST);

            }
        });
        camera2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valueCamera = "2";
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                startActivityForResult(cameraIntent, CAMERA_REQUEST);
            }
        });
        camera3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valueCamera = "3";
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                startActivityForResult(cameraIntent, CAMERA_REQUEST);
            }
        });
        camera4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valueCamera = "4";
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                startActivityForResult(cameraIntent, CAMERA_REQUEST);
            }
        });
        camera5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valueCamera = "5";
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                startActivityForResult(cameraIntent, CAMERA_REQUEST);
            }
        });

        repeatpicfinalsub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No extras are passed, and this activity is not finished, so it stays on the back
                // stack.
                Intent intentMail = new Intent(Repeat_Pic_Final_Submit_no.this, HomeDrawer.class);
                startActivity(intentMail);
            }
        });
    }

    // Making permission request
    private void makeRequestForCamera() {
        // Reusing CAMERA_REQUEST routes the reply to the single case handled in
        // onRequestPermissionsResult.
        ActivityCompat.requestPermissions(Repeat_Pic_Final_Submit_no.this, new String[]{Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, CAMERA_REQUEST);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case CAMERA_REQUEST:                              //requesting permissions.
                // Only the first result is checked, which is CAMERA because it is first in the
                // request array; the array is empty when the request is interrupted.
                if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Log.i("TAG", "Permission has been denied by user");
                } else {
                    Log.i("TAG", "Permission has been granted by user");
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled captures are ignored, and valueCamera then keeps its slot number until the
        // next tap.
        if (requestCode == CAMERA_REQUEST && resultCode == Activity.RESULT_OK) {
            // Without EXTRA_OUTPUT the camera app returns only a small thumbnail in the "data"
            // extra, so that thumbnail is what gets saved; a null intent here would throw.
            bitmap = (Bitmap) data.getExtras().get("data");
            userIdImage++;
            // The folder sits at the external storage root and is shared by every capture; the
            // result of mkdir is not checked.
            File root = Environment.getExternalStorageDirectory();
            File wheatCam = new File(root, "Wheat Cam Images");
            if (!wheatCam.exists()) {
                wheatCam.mkdir();
            }
            // The five checks run in sequence, but valueCamera matches at most one of them, so one
            // result fills exactly one slot.
            if (valueCamera.equals("1")) {
                camera1.setImageBitmap(bitmap);
                // Filling a slot reveals the next one, so slots open in order from 1 to 5.
                camera2.setVisibility(View.VISIBLE);
                // The name is "Advice", then UniqueId, then the current milliseconds; with
                // UniqueId "42" and millis 1000 it becomes "Advice421000.jpg".
                File image = new File(wheatCam, "Advice" + UniqueId + System.currentTimeMillis() + ".jpg");
                try {
                    FileOutputStream fos = new FileOutputStream(image);
                    // Quality 100 is the highest JPEG setting.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.close();
                    Log.d("File Download", "Successful");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // The path is read after the try block, so it is recorded even when the write
                // threw.
                DamageImagePath1 = image.getAbsolutePath();
                ImageDetails.add(DamageImagePath1);
                // Resetting means a later result with no new tap matches no slot and nothing is
                // saved.
                valueCamera = "false";

            }
            if (valueCamera.equals("2")) {
                camera2.setImageBitmap(bitmap);
                camera3.setVisibility(View.VISIBLE);
                File image = new File(wheatCam, "Advice" + UniqueId + System.currentTimeMillis() + ".jpg");
                try {
                    FileOutputStream fos = new FileOutputStream(image);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.close();
                    Log.d("File Download", "Successful");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                DamageImagePath2 = image.getAbsolutePath();
                ImageDetails.add(DamageImagePath2);
                valueCamera = "false";
            }
            if (valueCamera.equals("3")) {
                camera3.setImageBitmap(bitmap);
                camera4.setVisibility(View.VISIBLE);
                File image = new File(wheatCam, "Advice" + UniqueId + System.currentTimeMillis() + ".jpg");
                try {
                    FileOutputStream fos = new FileOutputStream(image);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.close();
                    Log.d("File Download", "Successful");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                DamageImagePath3 = image.getAbsolutePath();
                ImageDetails.add(DamageImagePath3);
                valueCamera = "false";
            }
            if (valueCamera.equals("4")) {
                camera4.setImageBitmap(bitmap);
                camera5.setVisibility(View.VISIBLE);
                File image = new File(wheatCam, "Advice" + UniqueId + System.currentTimeMillis() + ".jpg");
                try {
                    FileOutputStream fos = new FileOutputStream(image);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.close();
                    Log.d("File Download", "Successful");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                DamageImagePath4 = image.getAbsolutePath();
                ImageDetails.add(DamageImagePath4);
                valueCamera = "false";
            }
            if (valueCamera.equals("5")) {
                // Slot 5 is the last, so no further view is made visible.
                camera5.setImageBitmap(bitmap);

                File image = new File(wheatCam, "Advice" + UniqueId + System.currentTimeMillis() + ".jpg");
                try {
                    FileOutputStream fos = new FileOutputStream(image);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.close();
                    Log.d("File Download", "Successful");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                DamageImagePath5 = image.getAbsolutePath();
                ImageDetails.add(DamageImagePath5);
                valueCamera = "false";
            }
        }
    }

    /// Get Current Lat , Long Start
    private void getLocation() {
        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            // Although either fine or coarse permission is enough to skip this branch, only fine
            // location is requested.
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    MY_PERMISSIONS_REQUEST_LOCATION);
        } else {
            // These are cached last fixes, possibly stale or null; the network provider's fix is
            // checked first, then GPS, then passive, and the first non-null one wins.
            Location LocationGps = this.locationManager.
                    getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            Location LocationNetwork = this.locationManager.
                    getLastKnownLocation(LocationManager.GPS_PROVIDER);
            Location LocationPassive = this.locationManager.
                    getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);

            if (LocationGps != null) {
                double lat = LocationGps.getLatitude();
                double lng = LocationGps.getLongitude();
                SiteLat = String.valueOf(lat);
                SiteLong = String.valueOf(lng);
            } else if (LocationNetwork != null) {
                double lat = LocationNetwork.getLatitude();
                double lng = LocationNetwork.getLongitude();
                SiteLat = String.valueOf(lat);
                SiteLong = String.valueOf(lng);
            } else if (LocationPassive != null) {
                double lat = LocationPassive.getLatitude();
                double lng = LocationPassive.getLongitude();
                SiteLat = String.valueOf(lat);
                SiteLong = String.valueOf(lng);
            } else {
                // With no cached fix from any provider, the coordinates stay at "0.0".
                Toast.makeText(this, "Unble to Trace your location", Toast.LENGTH_SHORT).show();
            }
        }
    }
    /// Get Current Lat , Long End

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar up arrow closes this screen and returns to whatever is beneath it.
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        // Back is consumed by returning true after finish; every other key goes to the superclass.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }
}
