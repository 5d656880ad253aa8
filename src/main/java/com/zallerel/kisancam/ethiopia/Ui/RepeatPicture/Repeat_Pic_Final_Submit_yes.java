/*
 * Runs the last step of a repeat site visit: it shows the chosen site, lets the user take up to
 * five damage photos when the intent marks damage, and submits the visit. Photo paths collect in
 * ImageDetails, with the image passed in at index 0 and each damage photo at its slot's index,
 * while LocationDetails holds the coordinates read at each capture. With no network the visit is
 * stored as a Repeat_Sync row for later sync. Otherwise a chain runs in order: InsertRepeatPicture
 * returns a RepeatId, one InsertReports call per image returns a report id, and once every id is
 * in, a background task renames each image file after its ids and uploads it. The latitude and
 * longitude fields are filled by a location listener and gate both capture and submit, with a red
 * or green radio button showing whether a fix exists.
 */
package com.zallerel.kisancam.ethiopia.Ui.RepeatPicture;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.zallerel.kisancam.ethiopia.Config.AndroidMultiPartEntity;
import com.zallerel.kisancam.ethiopia.Config.Config;
import com.zallerel.kisancam.ethiopia.Config.NetworkUtil;
import com.zallerel.kisancam.ethiopia.Model.Repeat_Sync;
import com.zallerel.kisancam.ethiopia.Model.Site_Pojo;
import com.zallerel.kisancam.ethiopia.R;
import com.zallerel.kisancam.ethiopia.Storage.DataBase.MyDataBase;
import com.zallerel.kisancam.ethiopia.Ui.Home.HomeDrawer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class Repeat_Pic_Final_Submit_yes extends AppCompatActivity {
    LocationManager locationManager;
    /**
     * Last fix from the location listener; both stay 0.0 until one arrives, and 0.0 is read as "no
     * fix" by the capture and submit checks.
     */
    double latitude,longitude;
    TextView captureId;
    Toolbar toolbar;
    Resources res;
    ImageView camera1,camera2,camera3,camera4,camera5;
    /**
     * Used both as the permission request code and as the camera activity request code; the two
     * come back through different callbacks, so they don't clash.
     */
    private static final int CAMERA_REQUEST = 1888;
    private static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;
    Handler handler;
    /**
     * Static, so the count is shared by every instance of this screen and survives between
     * launches in the same process; it goes up by one on each accepted photo.
     */
    static int userIdImage;
    Bitmap bitmap;
    /**
     * Which slot, "1" to "5", the pending camera result belongs to; set on tap, read in
     * onActivityResult, then set to "false".
     */
    String valueCamera = "0";
    String Totalamount;
    EditText adviceedittextid;
    /**
     * Overwritten from the intent; InserReportDetails uses these as the coordinates of the image
     * at index 0.
     */
    String SiteLat = "0.0";
    String SiteLong = "0.0";
    String ImagePath1,ImagePath2,ImagePath3,ImagePath4,ImagePath5,ImagePath6;
    /**
     * Absolute paths of the saved damage photos, one per slot; ImageDetails holds the same paths
     * for upload.
     */
    String DamageImagePath1 = "";
    String DamageImagePath2 = "";
    String DamageImagePath3 = "";
    String DamageImagePath4 = "";
    String DamageImagePath5 = "";
    MyDataBase myDataBase;
    String UniqueId;
    String ImageBind;
    /**
     * Indicator pair: red shows while no location fix is known, green once one is.
     */
    RadioButton red,green;
    String SeasonCode;
    String Yield;
    /**
     * Overwritten from the intent in onCreate; only the text "Yes" turns on the damage capture
     * area and the at-least-one-damage-photo check on submit.
     */
    String ValidCheck = "Null";
    Button repeatpicfinalsub;
    int SiteId;
    String SiteName;
    String InputUse;
    String GrowthId;
    String GrowthStageRadioId;
    String CropId;
    /**
     * Sites passed from the previous screen; the entry at Position supplies SiteId, the shown name
     * and CropId.
     */
    ArrayList<Site_Pojo> site_pojoArrayList;
    /**
     * Image paths in upload order: index 0 is the ImageNew extra and indexes 1 to 5 are damage
     * slots 1 to 5. Its size decides how many reports and uploads are made.
     */
    ArrayList<String> ImageDetails;
    /**
     * Report ids from InsertReports, each stored at the same index as the image it belongs to;
     * null marks a reply not yet received.
     */
    ArrayList<String> ReportUniqueId;
    /**
     * Id returned by InsertRepeatPicture and sent in every report body.
     */
    int RepeatId;
    int ReportId = 0;
    /**
     * Shared by all three request stages; each stage dismisses the dialog before it and shows its
     * own.
     */
    private ProgressDialog pDialog;
    /**
     * Damage answer id from the intent, sent as DamageAnswer1 in both the online body and the
     * offline record.
     */
    String DamageIdNew;
    int DamageIdNEW = 0;
    LinearLayout DamageYes;
    RelativeLayout NoDamage;
    /**
     * Byte length of the multipart body being sent, used to turn transferred bytes into a
     * percentage.
     */
    long totalSize = 0;
    /**
     * One "lat-lng" string per accepted photo, appended in capture order; entry k is read for
     * image k+1.
     */
    ArrayList<String> LocationDetails;
    String position;
    /**
     * Respondent id from the intent, inserted unquoted into the visit JSON and stored on the
     * offline record.
     */
    String respondentid;

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.repeat_final_submit_yes);
        // Opens the local database once; it supplies the farmer id, season code and agent id and
        // receives offline records.
        myDataBase = new MyDataBase(this, "db_data", null, 1);
        UniqueId = myDataBase.getUniqueId();
        SeasonCode =  myDataBase.getSeasonCode();
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Location updates start here so a fix can arrive before the first photo or the submit
        // tap.
        locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        getLocation();
        camera1 = (ImageView) findViewById(R.id.camera1);
        camera2 = (ImageView) findViewById(R.id.camera2);
        camera3 = (ImageView) findViewById(R.id.camera3);
        camera4 = (ImageView) findViewById(R.id.camera4);
        camera5 = (ImageView) findViewById(R.id.camera5);
        captureId = (TextView) findViewById(R.id.captureId);
        repeatpicfinalsub = (Button) findViewById(R.id.repeatpicfinalsub);
        DamageYes = (LinearLayout) findViewById(R.id.DamageYes);
        red = (RadioButton) findViewById(R.id.badNet);
        green = (RadioButton) findViewById(R.id.goodNet);
        NoDamage = (RelativeLayout) findViewById(R.id.Nodamage);

        Intent getpicture = getIntent();
        res = getResources();
        site_pojoArrayList = (ArrayList<Site_Pojo>) getIntent().getSerializableExtra("site_pojoArrayList");
        position = getpicture.getStringExtra("Position");
        ImageBind = getpicture.getStringExtra("ImageNew");
        GrowthId = getpicture.getStringExtra("GrowthId");
        DamageIdNew = getpicture.getStringExtra("DamageId");
        Yield = getpicture.getStringExtra("Yield");
        InputUse = getpicture.getStringExtra("InputUse");
        Totalamount = getpicture.getStringExtra("Totalamount");
        ValidCheck = getpicture.getStringExtra("ValidCheck");

        SiteLat =  getpicture.getStringExtra("Latitude");
        SiteLong = getpicture.getStringExtra("Longitude");
        respondentid  = getpicture.getStringExtra("respondentid");
        GrowthStageRadioId = getpicture.getStringExtra("GrowthStageRadioId");
        // Position arrives as text and must parse as an int inside the site list's range, or the
        // screen fails to open.
        int pos = Integer.parseInt(position);
        captureId.setText(site_pojoArrayList.get(pos).getSite_name());
        SiteId = site_pojoArrayList.get(pos).getI();
        SiteName = site_pojoArrayList.get(pos).getSite_name();
        // CropId is taken from getIsActive of the chosen site; it goes into the offline record and
        // into the uploaded file names.
        CropId = site_pojoArrayList.get(pos).getIsActive();
        ImageDetails = new ArrayList<String>();
        // Index 0 is reserved for the image passed in, so damage photos start at index 1 and the
        // list is never empty.
        ImageDetails.add(0,ImageBind);
        ReportUniqueId = new ArrayList<String>();
        LocationDetails = new ArrayList<String>();
        handler = new Handler();
        // PERMISSION_GRANTED is 0 and a denial is -1, so the sum is non-zero when either camera or
        // storage is missing, and then both are requested together.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA)
                + ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // Request permissions if not given!
            Log.i("TAG==", "Permission to "+"CameraActivity");
            makeRequestForCamera();

        }
        // ValidCheck must be present in the intent; with "Yes" the damage photo area shows and the
        // indicator starts red until a fix arrives.
        if(ValidCheck.equals("Yes")){
            DamageYes.setVisibility(View.VISIBLE);
            NoDamage.setVisibility(View.GONE);
            red.setVisibility(View.VISIBLE);
            green.setVisibility(View.GONE);
        }
        else{
            NoDamage.setVisibility(View.VISIBLE);
            DamageYes.setVisibility(View.GONE);
        }

        // Only slot 1 waits for a location: with both coordinates at 0.0 it asks for updates again
        // instead of opening the camera, so a slot-1 capture starts only once at least one
        // coordinate is non-zero.
        camera1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                valueCamera = "1";
                if(latitude == 0.0 && longitude == 0.0){
                    red.setVisibility(View.VISIBLE);
                    green.setVisibility(View.GONE);
                    Toast.makeText(getApplicationContext(),"Getting Lat Long Value",Toast.LENGTH_SHORT).show();
                    getLocation();
                }
                else{
                    red.setVisibility(View.GONE);
                    green.setVisibility(View.VISIBLE);
                    Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                    startActivityForResult(cameraIntent, CAMERA_REQUEST);
                }

            }
        });

        // Slots 2 to 5 open the camera without a location check; the coordinates saved for them
        // are whatever the listener last set, possibly 0.0.
        camera2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                valueCamera = "2";
                Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                startActivityForResult(cameraIntent, CAMERA_REQUEST);
            }
        });

        camera3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                valueCamera = "3";
                Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                startActivityForResult(cameraIntent, CAMERA_REQUEST);
            }
        });

        camera4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                valueCamera = "4";
                Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                startActivityForResult(cameraIntent, CAMERA_REQUEST);
            }
        });

        camera5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                valueCamera = "5";
                Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                startActivityForResult(cameraIntent, CAMERA_REQUEST);
            }
        });

        repeatpicfinalsub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Timestamps are written to the millisecond; NextDueOn is the same moment three
                // calendar days later.
                SimpleDateFormat df1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
                String createdOn = df1.format(new Date());
                Calendar cal = Calendar.getInstance();
                cal.add(Calendar.DATE, 3);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS"); // Set your date format

                String nextdDue = sdf.format(cal.getTime());
                // Asks for updates again before checking, though a new fix only lands later
                // through the listener, not during this click.
                getLocation();
                // Size 1 means only the passed-in image is present, so a damage visit needs at
                // least one damage photo before it can submit.
                if(ImageDetails.size()  == 1 && ValidCheck.equals("Yes")){
                    Toast.makeText(getApplicationContext(),"Take atleast One Damage Image", Toast.LENGTH_SHORT).show();
                }else if(latitude == 0.0 || longitude == 0.0){
                    Toast.makeText(getApplicationContext(),"Getting lat and long", Toast.LENGTH_SHORT).show();
                    getLocation();
                }
                else{
                    // FarmerId, SiteId and Respondent go in without quotes and every other value
                    // inside quotes. DamageAnswer2, DamageAnswer3, FinalAnswer, FinalSubmitStatus
                    // and ImageStatus are fixed at "1" and both input answers are empty.
                    String SaveRepeatPictureDetails = " {\"FarmerId\":" + UniqueId + "," + "\"SiteId\":" + SiteId + "," + "\"GrowthAnswer1\":\""  + GrowthStageRadioId + "\"," + "\"InputAnswer1\":\""  + "" + "\"," + "\"InputAnswer2\":\""  +  "" + "\",\"DamageAnswer1\":\""  +   DamageIdNew + "\"" + "," + "\"DamageAnswer2\":\""  +  "1" + "\"" + "," +
                            "\"DamageAnswer3\":\""  +  "1" + "\"" + "," + "\"YieldFinal\":\""  +  Yield + "\"" + ","+ "\"FinalAnswer\":\""  + "1" + "\"" + "," + "\"FinalSubmitStatus\":\""  + "1" + "\"" + ","+ "\"ImageStatus\":\""  + "1" + "\"" +",\"CreatedOn\": \"" + createdOn + "\",\"ModifiedOn\": \"" + createdOn + "\"," + "\"NextDueOn\":\"" +nextdDue +"\",\"Respondent\":"+respondentid+",\"SeasonCode\":\"" + SeasonCode + "\"" + "}";
                    // The offline branch depends on NetworkUtil returning exactly this text; any
                    // other text sends the visit online.
                    if (NetworkUtil.getConnectivityStatusString(getApplicationContext()).equals("Not connected to Internet")) {
                        // ImageDetails holds one to six paths (index 0 plus up to five slots), so
                        // one branch below always matches: the first N paths go into ImagePath1..N
                        // and the rest are nulled.
                        if (ImageDetails.size() > 0) {
                            if(ImageDetails.size() == 1){
                                ImagePath1 = ImageDetails.get(0);
                                ImagePath2 = null;
                                ImagePath3 = null;
                                ImagePath4 = null;
                                ImagePath5 = null;
                                ImagePath6 = null;
                            }
                            else if(ImageDetails.size() == 2){
                                ImagePath1 = ImageDetails.get(0);
                                ImagePath2 = ImageDetails.get(1);
                                ImagePath3 = null;
                                ImagePath4 = null;
                                ImagePath5 = null;
                                ImagePath6 = null;
                            }
                            else if(ImageDetails.size() == 3){
                                ImagePath1 = ImageDetails.get(0);
                                ImagePath2 = ImageDetails.get(1);
                                ImagePath3 = ImageDetails.get(2);
                                ImagePath4 = null;
                                ImagePath5 = null;
                                ImagePath6 = null;
                            }
                            else if(ImageDetails.size() == 4){
                                ImagePath1 = ImageDetails.get(0);
                                ImagePath2 = ImageDetails.get(1);
                                ImagePath3 = ImageDetails.get(2);
                                ImagePath4 = ImageDetails.get(3);
                                ImagePath5 = null;
                                ImagePath6 = null;
                            }
                            else if(ImageDetails.size() == 5){
                                ImagePath1 = ImageDetails.get(0);
                                ImagePath2 = ImageDetails.get(1);
                                ImagePath3 = ImageDetails.get(2);
                                ImagePath4 = ImageDetails.get(3);
                                ImagePath5 = ImageDetails.get(4);
                                ImagePath6 = null;
                            }
                            else if(ImageDetails.size() == 6){
                                ImagePath1 = ImageDetails.get(0);
                                ImagePath2 = ImageDetails.get(1);
                                ImagePath3 = ImageDetails.get(2);
                                ImagePath4 = ImageDetails.get(3);
                                ImagePath5 = ImageDetails.get(4);
                                ImagePath6 = ImageDetails.get(5);
                            }

                        }
                        // Unlike the online body, this record carries CropId as InputAnswer1,
                        // Yield as DamageAnswer2, the current coordinates and the local image
                        // paths; IsSynch "0" marks it as not yet sent.
                        Repeat_Sync repeat_sync = new Repeat_Sync();
                        repeat_sync.setFarmerId(UniqueId);
                        repeat_sync.setSiteId(String.valueOf(SiteId));
                        repeat_sync.setGrowthAnswer1(GrowthStageRadioId);
                        repeat_sync.setInputAnswer1(CropId);
                        repeat_sync.setInputAnswer2("");
                        repeat_sync.setDamageAnswer1(DamageIdNew);
                        repeat_sync.setDamageAnswer2(Yield);
                        repeat_sync.setCreatedDateTime(createdOn);
                        repeat_sync.setLastModifiedDate(createdOn);
                        repeat_sync.setNextDueOn(nextdDue);
                        repeat_sync.setImagePath1(ImagePath1);
                        repeat_sync.setImagePath2(ImagePath2);
                        repeat_sync.setImagePath3(ImagePath3);
                        repeat_sync.setImagePath4(ImagePath4);
                        repeat_sync.setImagePath5(ImagePath5);
                        repeat_sync.setImagePath6(ImagePath6);
                        repeat_sync.setAgentId(myDataBase.getAgentId());
                        repeat_sync.setIsSynch("0");
                        repeat_sync.setLatitude(String.valueOf(latitude));
                        repeat_sync.setLongitude(String.valueOf(longitude));
                        repeat_sync.setRespondent(respondentid);
                        myDataBase.insertRepeat_Sync(repeat_sync);
                        Intent home = new Intent(Repeat_Pic_Final_Submit_yes.this, HomeDrawer.class);
                        startActivity(home);
                    } else {
                        // The button is disabled so a second tap can't start another chain; only
                        // the two error listeners turn it back on.
                        UploadRepeatData(SaveRepeatPictureDetails);
                        repeatpicfinalsub.setEnabled(false);
                    }
                }
            }
        });
    }
    /**
     * Asks for camera and storage together under CAMERA_REQUEST; onRequestPermissionsResult only
     * logs the outcome.
     */
    private void makeRequestForCamera() {
        ActivityCompat.requestPermissions(this,
                new String[]{android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                CAMERA_REQUEST);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[],
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result, the camera permission, is checked here. Location requests use
        // code 99, which no case handles, so a newly granted location permission takes effect at
        // the next getLocation call.
        switch (requestCode) {
            case CAMERA_REQUEST:
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    // Permission Granted
                    Log.i("TAG", "Permission has been granted by user");

                } else {
                    // Permission Denied
                    Log.i("TAG", "Permission has been denied by user");

                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CAMERA_REQUEST && resultCode == Activity.RESULT_OK) {
            // With no output file given, ACTION_IMAGE_CAPTURE returns a small preview bitmap under
            // "data"; that preview is what gets shown and saved.
            bitmap = (Bitmap) data.getExtras().get("data");
            userIdImage ++;
            // Photos go to an EthiopiaImages folder at the root of external storage; mkdir creates
            // only that one level.
            File forDirectory = Environment.getExternalStorageDirectory();
            File folder1 = new File(forDirectory, "EthiopiaImages");
            if(!folder1.exists()){
                folder1.mkdir();
            }
            // Each slot block shows the preview, reveals the next slot, writes a full-quality JPEG
            // named with the farmer id, the current time and the slot number, and records the path
            // at index n of ImageDetails.
            if(valueCamera.equals("1")){
                camera1.setImageBitmap(bitmap);
                camera2.setVisibility(View.VISIBLE);
                File forFileName = new File(folder1, "Damage" + UniqueId + System.currentTimeMillis() + "1.jpg");
                try {
                    FileOutputStream fos = new FileOutputStream(forFileName);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.close();
                    Log.d("File Download", "Successful");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                String ss = forFileName.getAbsolutePath();
                DamageImagePath1 = ss;
                // A retake replaces the earlier path at index 1; add(1, …) needs index 0 present,
                // which onCreate provides.
                if (ImageDetails.size() > 1) {
                    ImageDetails.remove(1);
                }
                ImageDetails.add(1, DamageImagePath1);
                // Setting "false" means a later camera result without a new tap matches no slot.
                valueCamera = "false";
                // Stored as "lat-lng"; for example 9.03 and 38.74 give "9.03-38.74", which
                // InserReportDetails splits on the dash.
                String lt_lng = String.valueOf(latitude) +"-"+ String.valueOf(longitude);
                LocationDetails.add(lt_lng);
            }
            if(valueCamera.equals("2")){
                camera2.setImageBitmap(bitmap);
                camera3.setVisibility(View.VISIBLE);
                File forFileName = new File(folder1, "Damage" + UniqueId  + System.currentTimeMillis() + "2.jpg");
                try {
                    FileOutputStream fos = new FileOutputStream(forFileName);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.close();
                    Log.d("File Download", "Successful");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                String ss = forFileName.getAbsolutePath();
                DamageImagePath2 = ss;
                // add(2, …) needs index 1 filled; a slot-1 capture is what makes slot 2 visible.
                if (ImageDetails.size() > 2) {
                    ImageDetails.remove(2);
                }
                ImageDetails.add(2, DamageImagePath2);
                // Each capture appends a new entry here, retakes included, while ImageDetails
                // replaces in place.
                String lt_lng = String.valueOf(latitude) +"-"+ String.valueOf(longitude);
                LocationDetails.add(lt_lng);
                valueCamera = "false";
            }
            if(valueCamera.equals("3")){
                camera3.setImageBitmap(bitmap);
                camera4.setVisibility(View.VISIBLE);
                File forFileName = new File(folder1, "Damage" + UniqueId +  System.currentTimeMillis() +  "3.jpg");
                try {
                    FileOutputStream fos = new FileOutputStream(forFileName);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.close();
                    Log.d("File Download", "Successful");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                String ss = forFileName.getAbsolutePath();
                DamageImagePath3 = ss;
                if (ImageDetails.size() > 3) {
                    ImageDetails.remove(3);
                }
                ImageDetails.add(3, DamageImagePath3);
                String lt_lng = String.valueOf(latitude) +"-"+ String.valueOf(longitude);
                LocationDetails.add(lt_lng);
                valueCamera = "false";
            }
            if(valueCamera.equals("4")){
                camera4.setImageBitmap(bitmap);
                camera5.setVisibility(View.VISIBLE);
                File forFileName = new File(folder1, "Damage" + UniqueId  + System.currentTimeMillis() + "4.jpg");
                try {
                    FileOutputStream fos = new FileOutputStream(forFileName);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.close();
                    Log.d("File Download", "Successful");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                String ss = forFileName.getAbsolutePath();
                DamageImagePath4 = ss;
                if (ImageDetails.size() > 4) {
                    ImageDetails.remove(4);
                }
                ImageDetails.add(4, DamageImagePath4);
                String lt_lng = String.valueOf(latitude) +"-"+ String.valueOf(longitude);
                LocationDetails.add(lt_lng);
                valueCamera = "false";
            }
            if(valueCamera.equals("5")){
                camera5.setImageBitmap(bitmap);
                File forFileName = new File(folder1, "Damage" + UniqueId  + System.currentTimeMillis() + "5.jpg");
                try {
                    FileOutputStream fos = new FileOutputStream(forFileName);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.close();
                    Log.d("File Download", "Successful");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                String ss = forFileName.getAbsolutePath();
                DamageImagePath5 = ss;
                if (ImageDetails.size() > 5) {
                    ImageDetails.remove(5);
                }
                ImageDetails.add(5, DamageImagePath5);
                String lt_lng = String.valueOf(latitude) +"-"+ String.valueOf(longitude);
                LocationDetails.add(lt_lng);
                valueCamera = "false";
            }
        }

    }

    /**
     * Posts the visit JSON to InsertRepeatPicture behind a non-cancelable dialog; the reply drives
     * the report stage.
     */
    void UploadRepeatData(final String Responses) {
        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Please wait...");
        pDialog.setCancelable(false);
        pDialog.show();
        String url = Config.MAINAPI +"InsertRepeatPicture";
        StringRequest myReq = new StringRequest(Request.Method.POST,
                url, createuploadRepeatDataSuccessListener(),
                createuploadRepeatDataErrorListener()) {

            @Override
            public byte[] getBody() throws AuthFailureError {
                // getBytes() uses the platform default charset, which is UTF-8 on Android,
                // matching the declared content type.
                return Responses.getBytes();
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        // A new request queue is created for each call.
        Volley.newRequestQueue(this).add(myReq);
    }

    private Response.Listener<String> createuploadRepeatDataSuccessListener() {
        return new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                System.out.println("## response:" + response);
                pDialog.dismiss();
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(response);
                    // RepeatId must be present as an int; otherwise the JSONException is printed,
                    // the dialog is already closed, the button stays disabled and nothing further
                    // is sent.
                    RepeatId = jsonObject.getInt("RepeatId");
                    // Reports are built only once RepeatId is known, since every report body
                    // carries it.
                    InserReportDetails();
                } catch (JSONException e) {
                    System.out.println("## eee: " + e);
                    e.printStackTrace();
                }
            }
        };
    }

    private Response.ErrorListener createuploadRepeatDataErrorListener() {
        return new Response.ErrorListener() {

            public void onErrorResponse(VolleyError error) {
                // On a network error, the dialog closes, the error shows and the submit button can
                // be used again.
                pDialog.dismiss();
                Toast.makeText(Repeat_Pic_Final_Submit_yes.this, "" + error, Toast.LENGTH_SHORT).show();
                repeatpicfinalsub.setEnabled(true);
            }
        };
    }

    /**
     * Builds one report per image and sends them all at once without waiting for replies; the
     * index passed along lets each reply land in the right slot of ReportUniqueId.
     */
    public void InserReportDetails() {
        if(ImageDetails.size() > 0) {
                for (int i = 0; i < ImageDetails.size(); i++) {
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
                String createdOn = df.format(new Date());
                    String lat ;
                    String lng;
                    // Image 0 uses the site coordinates from the intent; image i uses the
                    // coordinates saved at its capture, entry i-1 of LocationDetails.
                    if(i > 0){
                        lat = LocationDetails.get(i-1).split("-")[0];
                        lng = LocationDetails.get(i-1).split("-")[1];
                    }
                    else{
                        lat = SiteLat;
                        lng = SiteLong;
                    }
                    // Image holds the local file path; Latitude and Longitude go unquoted, Status
                    // is "0", Comment "1", ApproverId "0" and ApprovedOn repeats createdOn.
                    String reportDetails = " {\"FarmerId\":" + UniqueId + "," + "\"SiteId\":" + SiteId + "," + "\"RepeatId\":" + RepeatId + "," + "\"Image\":\"" + ImageDetails.get(i) + "\"," + "\"Latitude\":" + lat + "," + "\"Longitude\":"
                            + lng + "" + "," + "\"Status\":"
                            + "\"" + 0 + "\"" + "," + "\"Comment\":\"" + 1 + "\","+ "\"CreatedOn\":\"" + createdOn + "\",\"ModifiedOn\":\"" + createdOn
                            + "\",\"ApproveComment\":\"" + "" + "\",\"ApproverId\":\"" + 0 + "\",\"ApprovedOn\":\"" + createdOn + "\"," + "\"SeasonCode\":\"" + SeasonCode + "\"" + "}";
                    UploadReportDetails(reportDetails, i);
            }
        }
    }

    /**
     * Replaces the shown dialog with a fresh one, so with several reports in flight only the
     * newest dialog is on screen and the first reply to arrive dismisses it.
     */
    void UploadReportDetails(final String Response, int index) {
        if (pDialog != null && pDialog.isShowing())
            pDialog.dismiss();
        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Please wait...");
        pDialog.setCancelable(false);
        pDialog.show();
        String url = Config.MAINAPI +"InsertReports";
        StringRequest myReq = new StringRequest(Request.Method.POST,
                url, createUploadReportDetailsSuccessListener(index),
                createUploadReportDetailsErrorListener()) {

            @Override
            public byte[] getBody() throws AuthFailureError {
                return Response.getBytes();
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        Volley.newRequestQueue(this).add(myReq);
    }

    private Response.Listener<String> createUploadReportDetailsSuccessListener(final int index) {
        return new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                System.out.println("## response:" + response);
                pDialog.dismiss();
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(response);
                    // The report id comes from the reply's UniqueId field.
                    DamageIdNEW = jsonObject.getInt("UniqueId");
                    ReportId  = DamageIdNEW;
                    // Each report id goes to its own image's place, whatever order the replies
                    // come in.
                    while (ReportUniqueId.size() <= index)
                        ReportUniqueId.add(null);
                    // For three images with replies for 2, then 0, then 1: the list grows to
                    // [null, null, id2], becomes [id0, null, id2], and is complete after id1.
                    ReportUniqueId.set(index, String.valueOf(ReportId));
                    // The file upload starts once, when the last report reply arrives. If any
                    // report fails, no files are sent.
                    if(ImageDetails.size() == ReportUniqueId.size() && !ReportUniqueId.contains(null)){
                        // Started from this main-thread callback, so onPreExecute can show its
                        // dialog directly.
                        new Create_Album_UploadFileForDamage().execute();
                    }
                } catch (JSONException e) {
                    System.out.println("## eee: " + e);
                    e.printStackTrace();
                }
            }
        };
    }

    private Response.ErrorListener createUploadReportDetailsErrorListener() {
        return new Response.ErrorListener() {

            public void onErrorResponse(VolleyError error) {
                // The button comes back so the user can submit again, which sends a new
                // InsertRepeatPicture request.
                pDialog.dismiss();
                Toast.makeText(Repeat_Pic_Final_Submit_yes.this, "" + error, Toast.LENGTH_SHORT).show();
                repeatpicfinalsub.setEnabled(true);
            }
        };
    }

    /**
     * Uploads each image file in a background thread, then returns to HomeDrawer, where the
     * Missing page offers any picture that did not arrive; a failure is shown first.
     */
    @SuppressWarnings("deprecation")
    private class Create_Album_UploadFileForDamage extends AsyncTask<Void, Integer, String> {
        /**
         * Count of images the server answered with status 200; onPostExecute compares it with the
         * image count.
         */
        int uploaded;

        @Override
        protected void onPreExecute() {
            // Replaces the shared dialog; the report stage has already dismissed its own.
            pDialog = new ProgressDialog(Repeat_Pic_Final_Submit_yes.this);
            pDialog.setMessage("Please wait...");
            pDialog.setCancelable(false);
            pDialog.show();
            super.onPreExecute();
        }

        /**
         * Receives percentages from publishProgress in the transfer listener; 50,000 bytes sent of
         * a 200,000-byte body gives 25.
         */
        @Override
        protected void onProgressUpdate(Integer... progress) {
            // updating progress bar value
            pDialog.setProgress(progress[0]);
        }

        @Override
        protected String doInBackground(Void... params) {
            // Runs on a background thread; its return text reaches onPostExecute.
            return Create_Album_uploadFile();
        }

        @SuppressWarnings("deprecation")
        private String Create_Album_uploadFile() {
            // One client and one POST object are reused for every image, each time with a new
            // entity.
            HttpClient httpclient = new DefaultHttpClient();
            String responseString = null;

            // Url where the file needs to be uploaded
            HttpPost httppost = new HttpPost(Config.MAINAPI +"UploadImageFiles?SeasonCode="+SeasonCode);
            String firstlink = null;
            try {
                // y, i and j all start at 0 and advance together, so all three name the same
                // image.
                int y = 0;
                int j = 0;
                // Pairs image i with report id j, the id of the report sent for that image.
                for (int i = 0; i < ImageDetails.size() && j < ReportUniqueId.size() ; i++,j++) {
                   final String imageurls = ImageDetails.get(i);
                   String RepId = ReportUniqueId.get(j);

                    String imgurl = ImageDetails.get(y);
                    // firstlink is the image's folder, so the renamed file stays beside the
                    // original.
                    firstlink = imgurl.subSequence(0,
                            imgurl.lastIndexOf('/')).toString();
                    String lastlink = imgurl.substring(imgurl.lastIndexOf('/') + 1);
                    // Names follow farmer_crop_site_report; for example UniqueId 12, CropId 3,
                    // SiteId 7 and report id 55 give 12_3_7_55_repeat.JPG for image 0, while later
                    // images get the damage suffix with their own report id.
                    String SelectedImage2 = firstlink + "/" + UniqueId + "_"+CropId+"_"+ SiteId + "_"+RepId+"_"+"repeat" + ".JPG";
                    String SelectedImage3 = firstlink + "/" + UniqueId + "_"+CropId+"_"+ SiteId + "_"+RepId+"_"+"damage" + ".JPG";
                    System.out.println("## firstlink:" + firstlink);
                    System.out.println("## fileName:" + lastlink);
                    File from = new File(imageurls);
                    // Image 0 takes the repeat name and every later image the damage name; the
                    // upload reads from the new path whatever renameTo returned.
                    if(y == 0){
                        File actualimage = new File(SelectedImage2);
                        from.renameTo(actualimage);
                        SelectedImage2 = actualimage.getAbsolutePath();
                    }
                    else{
                        File actualimage = new File(SelectedImage3);
                        from.renameTo(actualimage);
                        SelectedImage2 = actualimage.getAbsolutePath();
                    }
                    System.out.println("## SelectedImage2 after:" + SelectedImage2);
                    AndroidMultiPartEntity entity = new AndroidMultiPartEntity(
                            new AndroidMultiPartEntity.ProgressListener() {

                                @Override
                                public void transferred(long num) {
                                    // totalSize is set below before execute starts sending, so it
                                    // is known when the first transfer callback runs.
                                    publishProgress((int) ((num / (float) totalSize) * 100));
                                }
                            });

                    File sourceFile = new File(SelectedImage2);

                    // Adding file data to http body
                    entity.addPart("img", new FileBody(sourceFile));

                    // Measured after the file part is added, so it covers the whole body.
                    totalSize = entity.getContentLength();
                    httppost.setEntity(entity);

                    // Making server call
                    HttpResponse response = httpclient.execute(httppost);
                    HttpEntity r_entity = response.getEntity();

                    int statusCode = response.getStatusLine().getStatusCode();
                    // Only a 200 counts as uploaded; on success the loop waits two seconds, reads
                    // the reply and moves to the next image.
                    if (statusCode == 200) {
                        uploaded++;
                        Thread.sleep(2000);
                        // Server response
                        responseString = EntityUtils.toString(r_entity);
                    } else {
                        // A non-200 status is kept as text and the loop goes on, so the returned
                        // text reflects only the last image handled.
                        responseString = "Error occurred! Http Status Code: " + statusCode;
                    }
                    y++;
                }

            } catch (InterruptedException e1) {
                // An interrupted sleep ends the loop at that image and keeps the last reply text.
                e1.printStackTrace();
            } catch (ClientProtocolException e) {
                // A protocol or I/O error ends the loop at that image and returns the error text;
                // later images are not sent.
                responseString = e.toString();
            } catch (IOException e) {
                responseString = e.toString();
            }
            return responseString;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            pDialog.dismiss();
            // If any image missed a 200, the last result text is shown before leaving.
            if (uploaded < ImageDetails.size())
                Toast.makeText(Repeat_Pic_Final_Submit_yes.this, "" + result, Toast.LENGTH_SHORT).show();
            Intent home = new Intent(Repeat_Pic_Final_Submit_yes.this, HomeDrawer.class);
            startActivity(home);
        }
    }

    /**
     * Requests fine location when neither fine nor coarse is granted; the answer isn't handled, so
     * updates start only on a later call.
     */
    private void getLocation() {
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[] {android.Manifest.permission.ACCESS_FINE_LOCATION},
                    MY_PERMISSIONS_REQUEST_LOCATION);
        }
        else {
            // Registers one listener on both GPS and network, at most every second or every metre;
            // calling again with the same listener replaces its earlier requests instead of adding
            // more.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 1, listener);
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 1, listener);
        }
    }

    /**
     * A single instance so onDestroy can unregister exactly what getLocation registered.
     */
    private final Listener listener = new Listener();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops updates from both providers so they don't outlive the screen.
        locationManager.removeUpdates(listener);
    }

    private class Listener implements LocationListener {
        @Override
        public void onLocationChanged(Location location) {
            // Either provider may deliver, so the latest fix wins whichever provider it came from.
            longitude = location.getLongitude();
            latitude = location.getLatitude();
            handleLatLng(latitude, longitude);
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

    /**
     * Green when both coordinates are non-zero, red when both are zero; when only one is zero the
     * indicator turns red only if GPS is off and otherwise stays as it was.
     */
    private void handleLatLng(double lat, double lng) {
        if(lat != 0.0 && lng != 0.0) {
            green.setVisibility(View.VISIBLE);
            red.setVisibility(View.GONE);
        }
        else if(lat == 0.0 && lng == 0.0) {
            red.setVisibility(View.VISIBLE);
            green.setVisibility(View.GONE);
        }
        else if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            red.setVisibility(View.VISIBLE);
            green.setVisibility(View.GONE);
        }
        Log.v("TAG", "(" + lat + "," + lng + ")");
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow closes the screen, the same as back.
            case android.R.id.home:
                finish();
                return true; // {event is handled}
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Back closes the screen without saving; other keys get the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        // Returning true for back consumes the key; any other key returns what the default handler
        // decides.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }
}
