/*
 * Shows one crop site from a list passed in the intent and lets the user repeat the site picture,
 * view advice, or retake the initial picture. onCreate reads the site at the given position and
 * loads its initial image, from local storage when offline or from the server otherwise. It then
 * picks which buttons show from the site's approval flag, taken from the list offline or fetched
 * by getSitesBySiteID online. A repeating handler task keeps location updates registered, and
 * Listener stores the latest fix, which handleLatLng turns into a red/green GPS indicator and the
 * repeat button forwards to Respondent.
 */
package com.zallerel.kisancam.ethiopia.Ui.RepeatPicture;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.zallerel.kisancam.ethiopia.Config.Config;
import com.zallerel.kisancam.ethiopia.Config.NetworkUtil;
import com.zallerel.kisancam.ethiopia.Model.Site_Pojo;
import com.zallerel.kisancam.ethiopia.R;
import com.zallerel.kisancam.ethiopia.Storage.DataBase.MyDataBase;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class Repeat_Advice extends AppCompatActivity {
    private Toolbar toolbar;
    TextView SiteName;
    ImageView ImageId, RepeatImg, AdviseImg;
    private ArrayList<Site_Pojo> site_pojoArrayList;
    private MyDataBase myDataBase;
    String position;
    public Date test;
    TextView tvrepeat;
    Button btnretake;
    public  static int counters;
    public Date d1,date1,date2,date3;
    String ImagePath;
    static int size;
    String Approved;
    String SeasonCode, InitalImagePath, IsApproved, SeasonPicturePath, UniqueId, newDate,CreatedDate, ModifiedDate, CropId;
    int SiteId, noOfDays = 28;
    Resources res;
    File path, path1;
    RadioButton red, green;
    ProgressDialog pDialog;
    LocationManager locationManager;
    Handler handler;
    String current;
    /**
     * Both start at 0.0 because longitude's initializer also assigns latitude; 0.0 on both axes
     * means no fix yet, and both the repeat button and handleLatLng test for it.
     */
    Double latitude, longitude = latitude = 0.0;

    public Repeat_Advice() {
    }

    Date today;
    /**
     * These strings are forwarded to Respondent as the site coordinates and stay "0.0" until
     * Listener receives a first fix.
     */
    String SiteLat = "0.0";
    String SiteLong = "0.0";

    private static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.repeat_advice);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The unique id, season code and season picture folder read here feed the local image file
        // name, the server image URL and the site query below.
        myDataBase = new MyDataBase(Repeat_Advice.this, "db_data", null, 1);
        UniqueId = myDataBase.getUniqueId();
        SeasonCode = myDataBase.getSeasonCode();
        SeasonPicturePath = myDataBase.getSeasonPictureFolder();
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        site_pojoArrayList = (ArrayList<Site_Pojo>) getIntent().getSerializableExtra("site_pojoArrayList");
        Intent in = getIntent();
        res = getResources();
        position = in.getStringExtra("position");
        SiteName = findViewById(R.id.SiteName);
        ImageId = findViewById(R.id.ImageId);
        RepeatImg = findViewById(R.id.repeat);
        AdviseImg = findViewById(R.id.advice);
        tvrepeat = findViewById(R.id.tvrepeat);
        btnretake = findViewById(R.id.btnretake);
        red = findViewById(R.id.badNet);
        green = findViewById(R.id.goodNet);
        // The caller must pass position as a numeric string indexing site_pojoArrayList, or
        // parseInt throws before anything is shown.
        int pos = Integer.parseInt(position);
        IsApproved = site_pojoArrayList.get(pos).getInitialPictureApproved().trim();
        CreatedDate = site_pojoArrayList.get(pos).getRcdCreatedDateTime();
        // c[0] is the date part before the "T" of the created timestamp, which the yyyy-MM-dd
        // parser below expects.
        String[] c = CreatedDate.split("T");
        ModifiedDate = site_pojoArrayList.get(pos).getRcdModifiedDateTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();

        SimpleDateFormat myFormat = new SimpleDateFormat("yyyy-MM-dd");
        // Today is kept as a yyyy-MM-dd string so it can be compared as text with newDate.
        current = myFormat.format(new Date());

        handler = new Handler();
        // Polls the location every five seconds and shows the GPS indicator
        Runnable r = new Runnable() {
            public void run() {
                getLocation();
                // This only switches the indicator to red when GPS is off; green is set only by
                // handleLatLng once a nonzero fix arrives.
                if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    red.setVisibility(View.VISIBLE);
                    green.setVisibility(View.GONE);
                }
                handler.postDelayed(this, 5000);
            }
        };

        // The first run comes after one second, then every five seconds; onDestroy removes these
        // callbacks.
        handler.postDelayed(r, 1000);

        // If parsing fails, cal keeps the current time, so the cutoff becomes today plus 30 days
        // and the retake button ends up visible.
        try {
            cal.setTime(sdf.parse(c[0]));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        cal.add(Calendar.DATE, 30);
        newDate = sdf.format(cal.getTime());

        // Both strings are zero-padded and fixed width, so text order matches date order; retake
        // is hidden once today is later than the creation date plus 30 days. The approval handling
        // below overrides this for the values "1", "-1" and "0".
        if (current.compareTo(newDate) > 0) {
            btnretake.setVisibility(View.GONE);
        } else {
            btnretake.setVisibility(View.VISIBLE);
        }

        SiteName.setText(site_pojoArrayList.get(pos).getSite_name());
        SiteId = site_pojoArrayList.get(pos).getI();
        InitalImagePath = site_pojoArrayList.get(pos).getOriginalImagePath();
        CropId = site_pojoArrayList.get(pos).getIsActive();

        // Offline, the flag from the passed list decides: "1" shows repeat and hides retake, "-1"
        // shows only retake, "0" hides all three; any other value keeps the date-based retake
        // visibility.
        if ((NetworkUtil.getConnectivityStatusString(Repeat_Advice.this)).equals("Not connected to Internet")) {
            switch (IsApproved) {
                case "1":
                    RepeatImg.setVisibility(View.VISIBLE);
                    tvrepeat.setVisibility(View.VISIBLE);
                    btnretake.setVisibility(View.GONE);
                    break;
                case "-1":
                    RepeatImg.setVisibility(View.INVISIBLE);
                    tvrepeat.setVisibility(View.INVISIBLE);
                    btnretake.setVisibility(View.VISIBLE);
                    break;
                case "0":
                    RepeatImg.setVisibility(View.INVISIBLE);
                    tvrepeat.setVisibility(View.INVISIBLE);
                    btnretake.setVisibility(View.INVISIBLE);
                    break;
            }
        } else {
            // Online, the same mapping is applied when the server response arrives; SiteId must
            // already be set above, because the request URL uses it.
            getSitesBySiteID("1");
        }

        // Backslashes become slashes, so a folder stored as "a\b\" is used as "a/b/" before
        // "Sites/" in the image URL.
        String seasonFolder = SeasonPicturePath.replace('\\', '/');

        ContextWrapper cw = new ContextWrapper(this);
        File directory = cw.getDir("AzmeraCam", Context.MODE_PRIVATE);

        if ((NetworkUtil.getConnectivityStatusString(Repeat_Advice.this)).equals("Not connected to Internet")) {
            // Offline, a locally saved copy in the app-private directory is preferred, then
            // InitalImagePath read as a file path; if neither exists, ImageId keeps its layout
            // image.
            File mypath = new File(directory + "/" + UniqueId + "_" + CropId + "_" + SiteId + "_initial" + ".JPG");
            File mypathR = new File(InitalImagePath);

            if (mypath.exists()) {
                File file = new File(mypath.getAbsolutePath());
                Glide.with(this).load(file).centerCrop().placeholder(R.drawable.wheatfield1).into(ImageId);

            } else if (mypathR.exists()) {
                File file = new File(mypathR.getAbsolutePath());
                Glide.with(this).load(file).centerCrop().placeholder(R.drawable.wheatfield1).into(ImageId);
            }
        } else {
            // Online, the image is loaded from the server by joining the base image path, the
            // season folder, "Sites/" and the stored relative path.
            ImagePath = Config.SiteImagePath + seasonFolder + "Sites/" + InitalImagePath;
            Glide.with(this).load(ImagePath).centerCrop().into(ImageId);
        }

        RepeatImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Respondent opens only with GPS on and a nonzero fix on both axes; otherwise
                // getLocation registers the listener again and the user is asked to wait or to
                // enable GPS.
                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    if (latitude != 0.0 && longitude != 0.0) {
                        getLocation();
                        Intent i = new Intent(Repeat_Advice.this, Respondent.class);
                        i.putExtra("site_pojoArrayList", site_pojoArrayList);
                        i.putExtra("Latitude", SiteLat);
                        i.putExtra("Longitude", SiteLong);
                        i.putExtra("position", position);
                        startActivity(i);
                    } else {
                        getLocation();
                        Toast.makeText(Repeat_Advice.this.getApplicationContext(), "Wait Until getting Latitude and Longitude Value", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(Repeat_Advice.this, "Turn On GPS", Toast.LENGTH_SHORT).show();
                    buildAlertMessageNoGps();
                }
            }
        });
        AdviseImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Repeat_Advice.this, Repeat_Pic_Final_Submit_no.class);
                // sending array list to detail activity
                i.putExtra("site_pojoArrayList", site_pojoArrayList);
                i.putExtra("Position", position);
                startActivity(i);
            }
        });
        btnretake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Repeat_Advice.this, RetakeInitialPic.class);
                // sending array list to detail activity
                i.putExtra("site_pojoArrayList", site_pojoArrayList);
                i.putExtra("position", position);
                startActivity(i);
            }
        });
    }

    void getSitesBySiteID(String param) {
        System.out.println("## param:" + param);
        // The dialog cannot be cancelled by the user, so it stays up until either the success or
        // the error listener dismisses it.
        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Please wait...");
        pDialog.setCancelable(false);
        pDialog.show();
        // The site and season are sent as query parameters.
        String url = Config.MAINAPI + "GetAllCropSitesBySiteID?SiteId=" + SiteId + "&SeasonCode=" + SeasonCode;
        StringRequest myReq = new StringRequest(Request.Method.GET,
                url,
                createMyReqSuccessListener(),
                createMyReqErrorListener()) {
            @Override
            public byte[] getBody() throws AuthFailureError {
                // The param string is also sent as the request body, labelled as JSON by
                // getBodyContentType.
                return param.getBytes();
            }
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        // A new Volley queue is created on each call.
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(myReq);
    }

    private Response.Listener<String> createMyReqSuccessListener() {
        return new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                System.out.println("## response:" + response);
                pDialog.dismiss();
                try {
                    // getInt throws if SiteId is missing or not a number, which jumps to the catch
                    // and leaves the button visibility as it was.
                    JSONObject json_ = new JSONObject(response);
                    if (!json_.equals(null)) {
                        json_.getInt("SiteId");
                        // Approved is taken from IsApproved only when SiteName is not the literal
                        // text "null".
                        if (!json_.getString("SiteName").equals("null")) {
                            Approved = json_.getString("IsApproved");
                        }
                    }
                    // Same mapping as the offline branch in onCreate: "1" shows repeat, "-1" shows
                    // only retake, "0" hides all three.
                    if (Approved.equals("1")) {
                        RepeatImg.setVisibility(View.VISIBLE);
                        tvrepeat.setVisibility(View.VISIBLE);
                        btnretake.setVisibility(View.GONE);
                    } else if (Approved.equals("-1")) {
                        RepeatImg.setVisibility(View.INVISIBLE);
                        tvrepeat.setVisibility(View.INVISIBLE);
                        btnretake.setVisibility(View.VISIBLE);
                    } else if (Approved.equals("0")) {
                        RepeatImg.setVisibility(View.INVISIBLE);
                        tvrepeat.setVisibility(View.INVISIBLE);
                        btnretake.setVisibility(View.INVISIBLE);
                    }
                } catch (JSONException e) {
                    System.out.println("## eee: " + e);
                    e.printStackTrace();
                }
                pDialog.dismiss();
            }
        };
    }

    private Response.ErrorListener createMyReqErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network or server error the dialog is closed and the visibility set in
                // onCreate stays unchanged.
                pDialog.dismiss();
            }
        };
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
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
        // Back is consumed by returning true after finishing; other keys go to the default
        // handling.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    /**
     * One shared listener instance is used both to register in getLocation and to unregister in
     * onDestroy.
     */
    private final Listener listener = new Listener();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the five-second location polling so the runnable no longer touches this activity's
        // views after it is destroyed.
        handler.removeCallbacksAndMessages(null);
        locationManager.removeUpdates(listener);
    }

    private class Listener implements LocationListener {
        @Override
        public void onLocationChanged(Location location) {
            longitude = location.getLongitude();
            latitude = location.getLatitude();
            // The indicator is updated from the new fix before the strings passed to Respondent
            // are refreshed.
            handleLatLng(latitude, longitude);
            SiteLat = String.valueOf(latitude);
            SiteLong = String.valueOf(longitude);

        }


        @Override
        public void onStatusChanged(String s, int i, Bundle bundle) {
        }

        @Override
        public void onProviderEnabled(String s) {
        }

        @Override
        public void onProviderDisabled(String s) {
        }
    }

    private void getLocation() {
        // Updates are requested if either fine or coarse location is granted; otherwise fine
        // location is requested with code 99 and nothing is registered, and the polling task tries
        // again five seconds later.
        if (ActivityCompat.checkSelfPermission(Repeat_Advice.this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(Repeat_Advice.this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(Repeat_Advice.this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, MY_PERMISSIONS_REQUEST_LOCATION);
        } else {
            // Both GPS and network providers report to the same listener with a minimum of 1000 ms
            // and 1 m between updates, so whichever reports last sets the stored fix.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 1, listener);
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 1, listener);
        }
    }

    private void handleLatLng(double latitude, double longitude) {
        // A fix with only one coordinate at exactly zero while GPS is on matches none of the three
        // branches and leaves the indicator unchanged.
        if (latitude != 0.000000 && longitude != 0.000000) {

            green.setVisibility(View.VISIBLE);
            red.setVisibility(View.GONE);

        } else if (latitude == 0.000000 && longitude == 0.000000) {
            red.setVisibility(View.VISIBLE);
            green.setVisibility(View.GONE);

        } else if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            red.setVisibility(View.VISIBLE);
            green.setVisibility(View.GONE);

        }
        Log.v("TAG", "(" + latitude + "," + longitude + ")");
    }


    /**
     * Yes opens the system location settings screen; No just closes the dialog, and the repeat
     * button shows it again on the next tap while GPS is off.
     */
    protected void buildAlertMessageNoGps() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Please Turn ON your GPS Connection")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(@SuppressWarnings("unused") final DialogInterface dialog, @SuppressWarnings("unused") final int id) {
                        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, @SuppressWarnings("unused") final int id) {
                        dialog.cancel();
                    }
                });
        final AlertDialog alert = builder.create();
        alert.show();
    }

    /*
    * Language Translation
    * */
    public void setLocale(String localeName) {
        // localeName is the text read from lang.txt, used as the language code.
        Locale myLocale = new Locale(localeName);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        // Updating the configuration of the app resources makes strings loaded afterwards use the
        // saved language.
        res.updateConfiguration(conf, dm);
    }

    public String readFile() {

        // Returns an empty string when the file cannot be opened; each byte read becomes one char,
        // so only single-byte text reads back as it was written.
        String ret = "";

        try {
            FileInputStream inputStream = Repeat_Advice.this.openFileInput("lang.txt");

            if ( inputStream != null ) {
                int i=0;
                while((i = inputStream.read()) != -1)
                {
                    ret += ((char) i) + "";
                }

                inputStream.close();
            }
        }
        catch (IOException e)
        {
            Log.e("Exception", e.toString() );
        }
        return ret;
    }


    @Override
    protected void onStart() {
        super.onStart();
        File lang = new File(getFilesDir() + "/lang.txt");
        System.out.println("Directory in enrollment start " + getFilesDir());
        System.out.println("The file exists returns start " + lang.exists());
        // onStart and onResume both apply the saved language whenever lang.txt exists.
        if ( lang.exists() ) {
            System.out.println("File exists");
            setLocale(readFile());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        File lang = new File(getFilesDir() + "/lang.txt");
        System.out.println("Directory in enrollment readresume " + getFilesDir());
        System.out.println("The file exists returns " + lang.exists());
        if ( lang.exists() ) {
            System.out.println("File exists");
            setLocale(readFile());
        }
    }
}
