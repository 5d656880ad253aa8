/*
 * Collects the soil, drainage, fertility, erosion and slope details of a new crop site and saves
 * the whole site either to the local database or to the server. The site name, crop, sowing,
 * yield, photo and coordinate values arrive as intent extras, and the farmer, agent and season ids
 * come from MyDataBase. Spinner listeners keep the chosen positions in fields. The submit handler
 * checks them in a fixed order, requires a non-zero location and builds the date fields. Offline,
 * it writes a sync row and a site row and opens HomeDrawer. Online, InsertSiteDetails posts the
 * site through Retrofit, stores the returned site, then uploadSiteImage renames and uploads the
 * photo and records the new path. Because these steps share instance and static fields rather than
 * parameters, each must run after the step that fills the fields it reads.
 */
package com.zallerel.kisancam.ethiopia.Ui.EndrollSites;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.zallerel.kisancam.ethiopia.Config.AndroidMultiPartEntity;
import com.zallerel.kisancam.ethiopia.Config.Config;
import com.zallerel.kisancam.ethiopia.Config.NetworkUtil;
import com.zallerel.kisancam.ethiopia.Model.SiteInsertResponse;
import com.zallerel.kisancam.ethiopia.Model.SiteSynch;
import com.zallerel.kisancam.ethiopia.Model.Site_Pojo;
import com.zallerel.kisancam.ethiopia.R;
import com.zallerel.kisancam.ethiopia.Retrofit.ApiClient;
import com.zallerel.kisancam.ethiopia.Retrofit.Apiretro;
import com.zallerel.kisancam.ethiopia.Storage.DataBase.MyDataBase;
import com.zallerel.kisancam.ethiopia.Ui.Home.HomeDrawer;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*
site details screen
 */

public class Enroll_site_7 extends AppCompatActivity {
    /**
     * Set through setSupportActionBar; this field itself is never assigned.
     */
    private Toolbar toolbar;
    Resources res;
    /**
     * The four spinners besides the soil-type one; they are looked up in onCreate and also read by
     * the fertility listener.
     */
    protected Spinner spSoilTypeScreenDrainage;
    protected Spinner spSoilTypeScreenFertility;
    protected Spinner spSoilTypeScreenErosion;
    protected Spinner spSlope;
    /**
     * Label for the erosion spinner; it is shown and hidden together with that spinner.
     */
    TextView id7;
    Button btnLoginScreen5Submit;
    TextView soiltitle, SoilTypeSpecifichint;
    MyDataBase myDataBase;
    EditText soiltypeSpecificText;
    /**
     * Static, so their values outlive this activity instance. InitialImage is filled from the
     * server reply and opened as a file path by the upload task.
     */
    static String SoilType, DrainageType, FertilityType, ErosionType, InitialImage;
    Button btnSubmit;
    /**
     * Filled once from the intent extras in onCreate. current is the submit timestamp and is
     * reused for the created, modified and approved times.
     */
    String SiteName, CropName, CropId, SowDate, VarietySeed, VarietySeedId, TypicalYield, ExceptedYield, current, SiteLat, SiteLong;
    String SitePhotoPath, AgentId, VarietySeedOthers, SowingDate, CreatedOn, DueOn, DueOnOffformat, UniqueId;
    String SlopeType, SlopName;
    String Slopid = "0";
    /**
     * Sowing date parsed from SowDate at submit; it is reformatted into SowingDate.
     */
    Date date1;
    /**
     * Each id is the chosen spinner position as a decimal string, where "0" is the "Select One"
     * entry, so the ids depend on the order of the arrays below.
     */
    String SoilTypeId, DrainageTypeId, FertilityTypeId, ErosionTypeId, SlopeId, SeasonCode;
    Apiretro apiretroInterface;
    private ProgressDialog pDialog;
    /**
     * Position 7, "Other (specify)", is the only choice that shows the free-text field and
     * requires it to be filled in.
     */
    String[] SoilTypeList = {"Select One", "Sandy", "Loam Sandy", "Loam", "Clay", "Clay Loam", "Problematic soils (saline/alkaline)", "Other (specify)"};
    String[] DrainageList = {"Select One", "Well drained", "Poorly drained"};
    String[] FertilityList = {"Select One", "Very good", "Good", "Poor", "Very poor"};
    String[] ErosionList = {"Select One", "Nutrient depletion", "Salinity", "Acidity"};
    /**
     * Positions 1 to 6 run from the flattest to the steepest band; the position is sent as
     * SlopeTypeId.
     */
    String[] SlopeList = {"Select One", "Flat or almost flat (0-3%)", "Gently sloping (3-8%)", "Sloping (8-15%)", "Moderately steep (15-30%)", "Steep (30-50%)", "Very steep (more than 50%)"};
    /**
     * Path of the photo after the upload task renames it; written on the background thread and
     * read in onPostExecute.
     */
    String SelectedImage1;
    /**
     * Set to the multipart body length just before the request runs, so progress callbacks can
     * divide by it.
     */
    long totalSize = 0;
    private ArrayList<Site_Pojo> site_pojoArrayList;
    /**
     * Server site id from InsertSiteDetails; it is used in the photo file name and for the local
     * image path update.
     */
    int Id;
    /**
     * Written into the JSON text as the IsActive flag, while zero supplies IsApproved and
     * AdviceSend.
     */
    int one = 1;
    int zero = 0;
    RadioButton Gently, flat, Steep, Sloping, Verysteep, Moderately;
    RadioGroup Slopradio;

    //location
    LocationManager locationManager;
    /**
     * Request code passed with the location permission request.
     */
    private static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;
    /**
     * Parsed from the coordinate extras and later replaced by location fixes; submit refuses to
     * save while either one is exactly 0.
     */
    double latitude, longitude;

    /**
     * Builds the screen, reads the earlier steps' values and attaches the spinner and submit
     * listeners; nothing is saved until submit.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.enroll_site_7);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Opens the app database named "db_data" at version 1; the same instance is used for every
        // read and insert in this activity.
        myDataBase = new MyDataBase(this, "db_data", null, 1);
        // The farmer, agent and season ids are read once here and reused for every save made from
        // this screen.
        UniqueId = myDataBase.getUniqueId();
        AgentId = myDataBase.getAgentId();
        SeasonCode = myDataBase.getSeasonCode();
        Intent intent = getIntent();
        res = getResources();
        SiteName = intent.getStringExtra("SiteName");
        CropName = intent.getStringExtra("CropName");
        CropId = intent.getStringExtra("CropId");
        SowDate = intent.getStringExtra("SowDate");
        VarietySeed = intent.getStringExtra("VarietySeed");
        VarietySeedId = intent.getStringExtra("VarietySeedId");
        TypicalYield = intent.getStringExtra("TypicalYield");
        ExceptedYield = intent.getStringExtra("ExpectedYield");
        // Device path of the site photo; it goes into both the local rows and the server request.
        SitePhotoPath = intent.getStringExtra("SitePhotoPath");
        VarietySeedOthers = intent.getStringExtra("VarietySeedOthers");
        SiteLat = intent.getStringExtra("Latitude");
        SiteLong = intent.getStringExtra("Longitude");


        //location
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        // The soil-type spinner is only held in this local variable, so its choice survives only
        // through SoilType and SoilTypeId.
        Spinner spinner = (Spinner) findViewById(R.id.spSoilTypeScreentypes);
        spSoilTypeScreenDrainage = (Spinner) findViewById(R.id.spSoilTypeScreenDrainage);
        spSoilTypeScreenFertility = (Spinner) findViewById(R.id.spSoilTypeScreenFertility);
        spSoilTypeScreenErosion = (Spinner) findViewById(R.id.spSoilTypeScreenErosion);
        spSlope = (Spinner) findViewById(R.id.spSlope);
        btnLoginScreen5Submit = (Button) findViewById(R.id.btnLoginScreen5Submit);
        soiltitle = (TextView) findViewById(R.id.soiltitle);
        SoilTypeSpecifichint = (TextView) findViewById(R.id.SoilTypeSpecifichint);
        soiltypeSpecificText = (EditText) findViewById(R.id.soiltypeSpecificText);
        id7 = (TextView) findViewById(R.id.id7);

        btnSubmit = (Button) findViewById(R.id.btnSubmit);

        // Double.valueOf throws if either coordinate extra is missing or not a number, which stops
        // onCreate.
        latitude = Double.valueOf(SiteLat);
        longitude = Double.valueOf(SiteLong);

        // The site name from the earlier step is shown as the screen title.
        soiltitle.setText(SiteName);

        //soil types
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_dropdown_item, SoilTypeList);
        spinner.setAdapter(adapter);
        // Once the spinner is laid out, the listener normally reports this starting position,
        // which sets SoilTypeId to "0" before submit reads it.
        spinner.setSelection(0);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // The label text is kept in SoilType for the offline row, while the position
                // string is what the server receives.
                SoilType = adapterView.getItemAtPosition(i).toString();
                SoilTypeId = i + "";
                // Picking "Other (specify)" (position 7) shows the hint and the text box; any
                // other position, such as "Clay" at 4, hides them. Hiding does not clear the box,
                // and its text is still read on submit.
                switch (SoilTypeId) {
                    case "7":
                        SoilTypeSpecifichint.setVisibility(View.VISIBLE);
                        soiltypeSpecificText.setVisibility(View.VISIBLE);
                        break;
                    default:
                        SoilTypeSpecifichint.setVisibility(View.GONE);
                        soiltypeSpecificText.setVisibility(View.GONE);
                        break;
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        ArrayAdapter<String> Drainage = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, DrainageList);
        spSoilTypeScreenDrainage.setAdapter(Drainage);
        spSoilTypeScreenDrainage.setSelection(0);

        spSoilTypeScreenDrainage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 1 or 2 is a real choice; 0 makes submit show the drainage prompt.
                DrainageType = adapterView.getItemAtPosition(i).toString();
                DrainageTypeId = i + "";


            }


            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        ArrayAdapter<String> Fertility = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, FertilityList);
        spSoilTypeScreenFertility.setAdapter(Fertility);
        spSoilTypeScreenFertility.setSelection(0);

        spSoilTypeScreenFertility.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Positions 3 and 4, "Poor" and "Very poor", reveal the erosion spinner, as do the
                // two other labels listed; every other position hides it.
                FertilityType = adapterView.getItemAtPosition(i).toString();
                FertilityTypeId = i + "";
                if (FertilityType.equals("Poor") || FertilityType.equals("Very poor") || FertilityType.equals("खराब") || FertilityType.equals("बहुत खराब")) {
                    spSoilTypeScreenErosion.setVisibility(View.VISIBLE);
                    id7.setVisibility(View.VISIBLE);
                } else {
                    // Hiding the erosion spinner keeps its last ErosionTypeId, and that value is
                    // still sent with the site.
                    spSoilTypeScreenErosion.setVisibility(View.GONE);
                    id7.setVisibility(View.GONE);
                }
            }


            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        ArrayAdapter<String> Erosion = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, ErosionList);
        spSoilTypeScreenErosion.setAdapter(Erosion);
        spSoilTypeScreenErosion.setSelection(0);

        spSoilTypeScreenErosion.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Read by submit only when fertility is Poor or Very poor, where position 0 is
                // refused.
                ErosionType = adapterView.getItemAtPosition(i).toString();
                ErosionTypeId = i + "";

            }


            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        ArrayAdapter<String> Slope = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, SlopeList);
        spSlope.setAdapter(Slope);
        spSlope.setSelection(0);

        spSlope.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Slope is required in every branch of submit; "0" shows the slope prompt.
                SlopeType = adapterView.getItemAtPosition(i).toString();
                SlopeId = i + "";

            }


            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The checks run in this order: soil type, the text for "Other", drainage, fertility,
        // erosion (only for Poor or Very poor fertility), slope, and then location. The first one
        // that fails shows its message and stops. The same save steps appear in four branches, so
        // any change to them has to be copied to all four.
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position 0 means no soil type has been picked yet.
                if (SoilTypeId.equals("0")) {
                    Toast.makeText(Enroll_site_7.this, res.getString(R.string.selectsoil), Toast.LENGTH_SHORT).show();
                } else if (SoilTypeId.equals("7")) {
                    if (soiltypeSpecificText.getText().length() == 0) {
                        Toast.makeText(Enroll_site_7.this, res.getString(R.string.specifictype), Toast.LENGTH_SHORT).show();
                    } else if (DrainageTypeId.equals("0")) {
                        Toast.makeText(Enroll_site_7.this, res.getString(R.string.selectdrainage), Toast.LENGTH_SHORT).show();

                    } else if (FertilityTypeId.equals("0")) {
                        Toast.makeText(Enroll_site_7.this, res.getString(R.string.selectfertility), Toast.LENGTH_SHORT).show();


                    } else if (FertilityType.equals("Poor") || FertilityType.equals("Very poor")) {
                        if (ErosionTypeId.equals("0")) {
                            Toast.makeText(Enroll_site_7.this, res.getString(R.string.selecterosion), Toast.LENGTH_SHORT).show();

                        } else {
                            if (SlopeId.equals("0")) {
                                Toast.makeText(Enroll_site_7.this, res.getString(R.string.slope), Toast.LENGTH_SHORT).show();

                            } else {
                                // A coordinate of exactly 0 counts as unknown. The user is told a
                                // location is being fetched and location updates start; a later
                                // fix sets the fields, so submitting again can pass this check.
                                if (latitude != 0 && longitude != 0) {
                                    // Timestamp with millisecond precision, for example
                                    // "HH:mm:ss.SSS" adds ".123" at the end; it uses the default
                                    // locale, unlike the formats below.
                                    DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");

                                    Date date = new Date();
                                    current = sdf.format(date);
                                    Calendar c = Calendar.getInstance();
                                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                                    try {
                                        // SowDate must be in year-month-day form. It is parsed to
                                        // midnight, so the sdf format on the next line adds "
                                        // 00:00:00.000".
                                        date1 = df.parse(SowDate);
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                    SowingDate = sdf.format(date1);
                                    // Disabled before any saving so a second tap cannot submit the
                                    // same site twice.
                                    btnSubmit.setEnabled(false);
                                    //created On
                                    DateFormat df1 = new SimpleDateFormat("yyy-MM-dd", Locale.US);
                                    // Day-only creation date that InsertSiteDetails sends as both
                                    // CreatedOn and ModifiedOn.
                                    CreatedOn = df1.format(date);

                                    //To get Due Based on 3 days difference
                                    long curTime = new Date().getTime();
                                    // Due date is now plus 3 × 86,400,000 ms = 259,200,000 ms,
                                    // three days to the millisecond.
                                    Date dueDate = new Date(curTime + (3 * DateUtils.DAY_IN_MILLIS));
                                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
                                    DueOn = dateFormat.format(dueDate);

                                    //for offline display format
                                    DateFormat df2 = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
                                    // Same due date in month/day/year form for the local site list
                                    // row.
                                    DueOnOffformat = df2.format(dueDate);
                                    // Built by plain concatenation: numeric ids and yields are
                                    // unquoted, and no value is escaped. On this path the text is
                                    // only printed, because the online branch sends a
                                    // SiteInsertResponse object instead.
                                    String json = " {\"FarmerId\":" + UniqueId + ",\"SiteName\":\"" + SiteName.trim()
                                            + "\",\"CropId\":" + CropId + ",\"CropName\":\"" + CropName.trim() + "\",\"SowingDate\":\"" + SowingDate + "\",\"SeedVarietyId\":" + VarietySeedId +
                                            ",\"SeedVarietyOthers\":\"" + VarietySeedOthers + "\",\"TypicalYield\":" + TypicalYield + ",\"ExpectedYield\":" + ExceptedYield
                                            +",\"SoilTypeId\":" + SoilTypeId + ",\"SoilTypeOthers\":\""
                                            + soiltypeSpecificText.getText().toString().trim() + "\",\"DrainageTypeId\":" + DrainageTypeId + ",\"SoilFertilityTypeId\":"
                                            + FertilityTypeId + ",\"ErosionTypeId\":" + ErosionTypeId + ",\"SlopeTypeId\":" + SlopeId + ",\"Latitude\":\"" + SiteLat + "\",\"Longitude\":\"" + SiteLong
                                            + "\",\"CreatedDateTime\": \"" + current + "\",\"ModifiedDateTime\": \"" + current + "\",\"InitialImagepath\":\"" + SitePhotoPath + "\",\"IsActive\": " +
                                            one + ",\"IsApproved\": " + zero + ",\"DueDate\": \"" + DueOn + "\",\"AdviceSend\": " + zero + ",\"AgentId\":\"" + AgentId + "\"}";

                                    System.out.println("## json:" + json);
                                    // Only this exact status text selects the offline save; any
                                    // other status goes to the server.
                                    if (NetworkUtil.getConnectivityStatusString(getApplicationContext()).equals("Not connected to Internet")) {
                                        // Offline copy of the full site, kept in the sync table
                                        // with its flags set for later upload.
                                        SiteSynch siteSynch = new SiteSynch();

                                        siteSynch.setUniqueUserId(UniqueId);
                                        siteSynch.setSiteName(SiteName);
                                        siteSynch.setCropId(CropId);
                                        siteSynch.setCropName(CropName.trim());
                                        siteSynch.setSowingDate(SowingDate);
                                        siteSynch.setSeedVariety(VarietySeed);
                                        siteSynch.setSeedVarietyId(VarietySeedId);
                                        siteSynch.setSpecifySeedVariety(VarietySeedOthers);
                                        siteSynch.setTypicalYield(TypicalYield);
                                        siteSynch.setExpectedYield(ExceptedYield);
                                        siteSynch.setInitialImagepath(SitePhotoPath);
                                        siteSynch.setIrrigationType("");
                                        // The slope position is stored through the irrigation-type
                                        // id setter, with an empty irrigation type name.
                                        siteSynch.setIrrigationTypeId(SlopeId);
                                        siteSynch.setSoilTypeId(SoilTypeId);
                                        siteSynch.setSoilType(SoilType);
                                        siteSynch.setSpecifySoilType(soiltypeSpecificText.getText().toString().trim());
                                        siteSynch.setDrainageTypeId(DrainageTypeId);
                                        siteSynch.setErosionTypeId(ErosionTypeId);
                                        siteSynch.setSoilFertilityType("");
                                        siteSynch.setSoilFertilityTypeId(FertilityTypeId);

                                        siteSynch.setIsApproved("0");
                                        siteSynch.setIsApprovedComment("");
                                        siteSynch.setIsRejected("");
                                        siteSynch.setIsRejectedComment(SeasonCode);
                                        siteSynch.setIsRejectedComment("");
                                        siteSynch.setLatitude(SiteLat);
                                        siteSynch.setLongitude(SiteLong);
                                        siteSynch.setRcdCreatedDateTime(current);
                                        siteSynch.setRcdModifiedDateTime(current);
                                        // IsSynch is "0" for every row saved from this screen.
                                        siteSynch.setIsSynch("0");

                                        siteSynch.setDueDate(DueOn);
                                        siteSynch.setAgentId(AgentId);

                                        // The returned row id becomes the local site id of the
                                        // list row, narrowed to int.
                                        long site_sync = myDataBase.insertSiteSynch(siteSynch);
                                        int CanId = (int) site_sync;
                                        // Integer.valueOf throws if the stored unique id is not a
                                        // plain integer.
                                        int FaId = Integer.valueOf(UniqueId);
                                        // Arguments are positional; the crop name slot is left
                                        // empty and the approval slot gets "0" in this offline
                                        // row.
                                        Site_Pojo site_pojo = new Site_Pojo(SiteName, CanId, FaId, "",
                                                "", "", CropId, "", "0", TypicalYield, "0", ExceptedYield,
                                                "", "", current, current, DueOnOffformat, "", "", SitePhotoPath);
                                        long SiteNamenset = Long.valueOf(myDataBase.insertSiteName(site_pojo));

                                        // Neither finish nor flags are used, so this screen stays
                                        // below HomeDrawer on the back stack.
                                        Intent intent = new Intent(Enroll_site_7.this, HomeDrawer.class);
                                        startActivity(intent);

                                    } else {
                                        // Online save; the fields filled above (SowingDate,
                                        // CreatedOn, DueOn, current) are what it reads.
                                        InsertSiteDetails();
                                        btnSubmit.setEnabled(false);
                                    }
                                } else {
                                    Toast.makeText(Enroll_site_7.this, "Getting lat long value", Toast.LENGTH_SHORT).show();
                                    getLocation();
                                }

                            }


                        }
                    } else {
                        if (SlopeId.equals("0")) {
                            Toast.makeText(Enroll_site_7.this, res.getString(R.string.slope), Toast.LENGTH_SHORT).show();

                        } else {
                            // Same save steps as in the erosion branch above, reached without the
                            // erosion check.
                            if (latitude != 0 && longitude != 0) {
                                DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");

                                Date date = new Date();
                                current = sdf.format(date);
                                Calendar c = Calendar.getInstance();
                                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                                try {
                                    date1 = df.parse(SowDate);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                SowingDate = sdf.format(date1);
                                btnSubmit.setEnabled(false);
                                //created On
                                DateFormat df1 = new SimpleDateFormat("yyy-MM-dd", Locale.US);
                                CreatedOn = df1.format(date);

                                //To get Due Based on 3 days difference
                                long curTime = new Date().getTime();
                                Date dueDate = new Date(curTime + (3 * DateUtils.DAY_IN_MILLIS));
                                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
                                DueOn = dateFormat.format(dueDate);

                                //for offline display format
                                DateFormat df2 = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
                                DueOnOffformat = df2.format(dueDate);
                                String json = " {\"FarmerId\":" + UniqueId + ",\"SiteName\":\"" + SiteName.trim()
                                        + "\",\"CropId\":" + CropId + ",\"CropName\":\"" + CropName.trim() + "\",\"SowingDate\":\"" + SowingDate + "\",\"SeedVarietyId\":" + VarietySeedId +
                                        ",\"SeedVarietyOthers\":\"" + VarietySeedOthers + "\",\"TypicalYield\":" + TypicalYield + ",\"ExpectedYield\":" + ExceptedYield
                                        + ",\"SoilTypeId\":" + SoilTypeId + ",\"SoilTypeOthers\":\""
                                        + soiltypeSpecificText.getText().toString().trim() + "\",\"DrainageTypeId\":" + DrainageTypeId + ",\"SoilFertilityTypeId\":"
                                        + FertilityTypeId + ",\"ErosionTypeId\":" + ErosionTypeId + ",\"SlopeTypeId\":" + SlopeId + ",\"Latitude\":\"" + SiteLat + "\",\"Longitude\":\"" + SiteLong
                                        + "\",\"CreatedDateTime\": \"" + current + "\",\"ModifiedDateTime\": \"" + current + "\",\"InitialImagepath\":\"" + SitePhotoPath + "\",\"IsActive\": " +
                                        one + ",\"IsApproved\": " + zero + ",\"DueDate\": \"" + DueOn + "\",\"AdviceSend\": " + zero + ",\"AgentId\":\"" + AgentId + "\"}";

                                System.out.println("## json:" + json);
                                // Offline path: sync row, site list row, then HomeDrawer, as in
                                // the first branch.
                                if (NetworkUtil.getConnectivityStatusString(getApplicationContext()).equals("Not connected to Internet")) {
                                    SiteSynch siteSynch = new SiteSynch();

                                    siteSynch.setUniqueUserId(UniqueId);
                                    siteSynch.setSiteName(SiteName);
                                    siteSynch.setCropId(CropId);
                                    siteSynch.setCropName(CropName.trim());
                                    siteSynch.setSowingDate(SowingDate);
                                    siteSynch.setSeedVariety(VarietySeed);
                                    siteSynch.setSeedVarietyId(VarietySeedId);
                                    siteSynch.setSpecifySeedVariety(VarietySeedOthers);
                                    siteSynch.setTypicalYield(TypicalYield);
                                    siteSynch.setExpectedYield(ExceptedYield);
                                    siteSynch.setInitialImagepath(SitePhotoPath);
                                    siteSynch.setIrrigationType("");
                                    siteSynch.setIrrigationTypeId(SlopeId);
                                    siteSynch.setSoilTypeId(SoilTypeId);
                                    siteSynch.setSoilType(SoilType);
                                    siteSynch.setSpecifySoilType(soiltypeSpecificText.getText().toString().trim());
                                    siteSynch.setDrainageTypeId(DrainageTypeId);
                                    siteSynch.setErosionTypeId(ErosionTypeId);
                                    siteSynch.setSoilFertilityType("");
                                    siteSynch.setSoilFertilityTypeId(FertilityTypeId);

                                    siteSynch.setIsApproved("0");
                                    siteSynch.setIsApprovedComment("");
                                    siteSynch.setIsRejected("");
                                    siteSynch.setIsRejectedComment(SeasonCode);
                                    siteSynch.setIsRejectedComment("");
                                    siteSynch.setLatitude(SiteLat);
                                    siteSynch.setLongitude(SiteLong);
                                    siteSynch.setRcdCreatedDateTime(current);
                                    siteSynch.setRcdModifiedDateTime(current);
                                    siteSynch.setIsSynch("0");

                                    siteSynch.setDueDate(DueOn);
                                    siteSynch.setAgentId(AgentId);

                                    long site_sync = myDataBase.insertSiteSynch(siteSynch);
                                    int CanId = (int) site_sync;
                                    int FaId = Integer.valueOf(UniqueId);
                                    Site_Pojo site_pojo = new Site_Pojo(SiteName, CanId, FaId, "",
                                            "", "", CropId, "", "0", TypicalYield, "0", ExceptedYield,
                                            "", "", current, current, DueOnOffformat, "", "", SitePhotoPath);
                                    long SiteNamenset = Long.valueOf(myDataBase.insertSiteName(site_pojo));

                                    Intent intent = new Intent(Enroll_site_7.this, HomeDrawer.class);
                                    startActivity(intent);

                                } else {
                                    // Online path: the button is re-enabled only by the failure
                                    // handlers in InsertSiteDetails.
                                    InsertSiteDetails();
                                    btnSubmit.setEnabled(false);
                                }
                            } else {
                                Toast.makeText(Enroll_site_7.this, "Getting lat long value", Toast.LENGTH_SHORT).show();
                                getLocation();
                            }

                        }
                    }
                } else {
                    // Soil types at positions 1 to 6 skip the free-text check and start with
                    // drainage.
                    if (DrainageTypeId.equals("0")) {
                        Toast.makeText(Enroll_site_7.this, res.getString(R.string.selectdrainage), Toast.LENGTH_SHORT).show();
                    } else {
                        if (FertilityTypeId.equals("0")) {
                            Toast.makeText(Enroll_site_7.this, res.getString(R.string.selectfertility), Toast.LENGTH_SHORT).show();
                        } else {
                            // As in the "Other" branch, Poor or Very poor fertility adds the
                            // erosion requirement before the slope check.
                            if (FertilityType.equals("Poor") || FertilityType.equals("Very poor")) {
                                if (ErosionTypeId.equals("0")) {
                                    Toast.makeText(Enroll_site_7.this, res.getString(R.string.selecterosion), Toast.LENGTH_SHORT).show();
                                } else {
                                    if (SlopeId.equals("0")) {
                                        Toast.makeText(Enroll_site_7.this, res.getString(R.string.slope), Toast.LENGTH_SHORT).show();
                                    } else {
                                        // Same location rule: a zero coordinate starts updates
                                        // instead of saving.
                                        if (latitude != 0 && longitude != 0) {
                                            DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");

                                            Date date = new Date();
                                            current = sdf.format(date);
                                            Calendar c = Calendar.getInstance();
                                            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                                            try {
                                                date1 = df.parse(SowDate);
                                            } catch (ParseException e) {
                                                e.printStackTrace();
                                            }
                                            SowingDate = sdf.format(date1);
                                            btnSubmit.setEnabled(false);
                                            //created On
                                            DateFormat df1 = new SimpleDateFormat("yyy-MM-dd", Locale.US);
                                            CreatedOn = df1.format(date);

                                            //To get Due Based on 3 days difference
                                            long curTime = new Date().getTime();
                                            Date dueDate = new Date(curTime + (3 * DateUtils.DAY_IN_MILLIS));
                                            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
                                            DueOn = dateFormat.format(dueDate);

                                            //for offline display format
                                            DateFormat df2 = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
                                            DueOnOffformat = df2.format(dueDate);
                                            String json = " {\"FarmerId\":" + UniqueId + ",\"SiteName\":\"" + SiteName.trim()
                                                    + "\",\"CropId\":" + CropId + ",\"CropName\":\"" + CropName.trim() + "\",\"SowingDate\":\"" + SowingDate + "\",\"SeedVarietyId\":" + VarietySeedId +
                                                    ",\"SeedVarietyOthers\":\"" + VarietySeedOthers + "\",\"TypicalYield\":" + TypicalYield + ",\"ExpectedYield\":" + ExceptedYield
                                                    + ",\"SoilTypeId\":" + SoilTypeId + ",\"SoilTypeOthers\":\""
                                                    + soiltypeSpecificText.getText().toString().trim() + "\",\"DrainageTypeId\":" + DrainageTypeId + ",\"SoilFertilityTypeId\":"
                                                    + FertilityTypeId + ",\"ErosionTypeId\":" + ErosionTypeId + ",\"SlopeTypeId\":" + SlopeId + ",\"Latitude\":\"" + SiteLat + "\",\"Longitude\":\"" + SiteLong
                                                    + "\",\"CreatedDateTime\": \"" + current + "\",\"ModifiedDateTime\": \"" + current + "\",\"InitialImagepath\":\"" + SitePhotoPath + "\",\"IsActive\": " +
                                                    one + ",\"IsApproved\": " + zero + ",\"DueDate\": \"" + DueOn + "\",\"AdviceSend\": " + zero + ",\"AgentId\":\"" + AgentId + "\"}";

                                            System.out.println("## json:" + json);
                                            // Offline save identical to the other three branches.
                                            if (NetworkUtil.getConnectivityStatusString(getApplicationContext()).equals("Not connected to Internet")) {
                                                SiteSynch siteSynch = new SiteSynch();

                                                siteSynch.setUniqueUserId(UniqueId);
                                                siteSynch.setSiteName(SiteName);
                                                siteSynch.setCropId(CropId);
                                                siteSynch.setCropName(CropName.trim());
                                                siteSynch.setSowingDate(SowingDate);
                                                siteSynch.setSeedVariety(VarietySeed);
                                                siteSynch.setSeedVarietyId(VarietySeedId);
                                                siteSynch.setSpecifySeedVariety(VarietySeedOthers);
                                                siteSynch.setTypicalYield(TypicalYield);
                                                siteSynch.setExpectedYield(ExceptedYield);
                                                siteSynch.setInitialImagepath(SitePhotoPath);
                                                siteSynch.setIrrigationType("");
                                                siteSynch.setIrrigationTypeId(SlopeId);
                                                siteSynch.setSoilTypeId(SoilTypeId);
                                                siteSynch.setSoilType(SoilType);
                                                siteSynch.setSpecifySoilType(soiltypeSpecificText.getText().toString().trim());
                                                siteSynch.setDrainageTypeId(DrainageTypeId);
                                                siteSynch.setErosionTypeId(ErosionTypeId);
                                                siteSynch.setSoilFertilityType("");
                                                siteSynch.setSoilFertilityTypeId(FertilityTypeId);

                                                siteSynch.setIsApproved("0");
                                                siteSynch.setIsApprovedComment("");
                                                siteSynch.setIsRejected("");
                                                siteSynch.setIsRejectedComment(SeasonCode);
                                                siteSynch.setIsRejectedComment("");
                                                siteSynch.setLatitude(SiteLat);
                                                siteSynch.setLongitude(SiteLong);
                                                siteSynch.setRcdCreatedDateTime(current);
                                                siteSynch.setRcdModifiedDateTime(current);
                                                siteSynch.setIsSynch("0");

                                                siteSynch.setDueDate(DueOn);
                                                siteSynch.setAgentId(AgentId);

                                                long site_sync = myDataBase.insertSiteSynch(siteSynch);
                                                int CanId = (int) site_sync;
                                                int FaId = Integer.valueOf(UniqueId);
                                                Site_Pojo site_pojo = new Site_Pojo(SiteName, CanId, FaId, "",
                                                        "", "", CropId, "", "0", TypicalYield, "0", ExceptedYield,
                                                        "", "", current, current, DueOnOffformat, "", "", SitePhotoPath);
                                                long SiteNamenset = Long.valueOf(myDataBase.insertSiteName(site_pojo));

                                                Intent intent = new Intent(Enroll_site_7.this, HomeDrawer.class);
                                                startActivity(intent);

                                            } else {
                                                InsertSiteDetails();
                                                btnSubmit.setEnabled(false);
                                            }
                                        } else {
                                            Toast.makeText(Enroll_site_7.this, "Getting lat long value", Toast.LENGTH_SHORT).show();
                                            getLocation();
                                        }
                                    }
                                }
                            } else {
                                // Known soil type with adequate fertility: only slope and location
                                // remain to be checked.
                                if (SlopeId.equals("0")) {
                                    Toast.makeText(Enroll_site_7.this, res.getString(R.string.slope), Toast.LENGTH_SHORT).show();
                                } else {
                                    // Last of the four copies of the save steps.
                                    if (latitude != 0 && longitude != 0) {
                                        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");

                                        Date date = new Date();
                                        current = sdf.format(date);
                                        Calendar c = Calendar.getInstance();
                                        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                                        try {
                                            date1 = df.parse(SowDate);
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                        SowingDate = sdf.format(date1);
                                        btnSubmit.setEnabled(false);
                                        //created On
                                        DateFormat df1 = new SimpleDateFormat("yyy-MM-dd", Locale.US);
                                        CreatedOn = df1.format(date);

                                        //To get Due Based on 3 days difference
                                        long curTime = new Date().getTime();
                                        Date dueDate = new Date(curTime + (3 * DateUtils.DAY_IN_MILLIS));
                                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
                                        DueOn = dateFormat.format(dueDate);

                                        //for offline display format
                                        DateFormat df2 = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
                                        DueOnOffformat = df2.format(dueDate);
                                        String json = " {\"FarmerId\":" + UniqueId + ",\"SiteName\":\"" + SiteName.trim()
                                                + "\",\"CropId\":" + CropId + ",\"CropName\":\"" + CropName.trim() + "\",\"SowingDate\":\"" + SowingDate + "\",\"SeedVarietyId\":" + VarietySeedId +
                                                ",\"SeedVarietyOthers\":\"" + VarietySeedOthers + "\",\"TypicalYield\":" + TypicalYield + ",\"ExpectedYield\":" + ExceptedYield
                                                + ",\"SoilTypeId\":" + SoilTypeId + ",\"SoilTypeOthers\":\""
                                                + soiltypeSpecificText.getText().toString().trim() + "\",\"DrainageTypeId\":" + DrainageTypeId + ",\"SoilFertilityTypeId\":"
                                                + FertilityTypeId + ",\"ErosionTypeId\":" + ErosionTypeId + ",\"SlopeTypeId\":" + SlopeId + ",\"Latitude\":\"" + SiteLat + "\",\"Longitude\":\"" + SiteLong
                                                + "\",\"CreatedDateTime\": \"" + current + "\",\"ModifiedDateTime\": \"" + current + "\",\"InitialImagepath\":\"" + SitePhotoPath + "\",\"IsActive\": " +
                                                one + ",\"IsApproved\": " + zero + ",\"DueDate\": \"" + DueOn + "\",\"AdviceSend\": " + zero + ",\"AgentId\":\"" + AgentId + "\"}";

                                        System.out.println("## json:" + json);
                                        // The unique id, crop id and photo path go into both
                                        // offline rows, as in the other branches.
                                        if (NetworkUtil.getConnectivityStatusString(getApplicationContext()).equals("Not connected to Internet")) {
                                            SiteSynch siteSynch = new SiteSynch();

                                            siteSynch.setUniqueUserId(UniqueId);
                                            siteSynch.setSiteName(SiteName);
                                            siteSynch.setCropId(CropId);
                                            siteSynch.setCropName(CropName.trim());
                                            siteSynch.setSowingDate(SowingDate);
                                            siteSynch.setSeedVariety(VarietySeed);
                                            siteSynch.setSeedVarietyId(VarietySeedId);
                                            siteSynch.setSpecifySeedVariety(VarietySeedOthers);
                                            siteSynch.setTypicalYield(TypicalYield);
                                            siteSynch.setExpectedYield(ExceptedYield);
                                            siteSynch.setInitialImagepath(SitePhotoPath);
                                            siteSynch.setIrrigationType("");
                                            siteSynch.setIrrigationTypeId(SlopeId);
                                            siteSynch.setSoilTypeId(SoilTypeId);
                                            siteSynch.setSoilType(SoilType);
                                            siteSynch.setSpecifySoilType(soiltypeSpecificText.getText().toString().trim());
                                            siteSynch.setDrainageTypeId(DrainageTypeId);
                                            siteSynch.setErosionTypeId(ErosionTypeId);
                                            siteSynch.setSoilFertilityType("");
                                            siteSynch.setSoilFertilityTypeId(FertilityTypeId);

                                            siteSynch.setIsApproved("0");
                                            siteSynch.setIsApprovedComment("");
                                            siteSynch.setIsRejected("");
                                            siteSynch.setIsRejectedComment(SeasonCode);
                                            siteSynch.setIsRejectedComment("");
                                            siteSynch.setLatitude(SiteLat);
                                            siteSynch.setLongitude(SiteLong);
                                            siteSynch.setRcdCreatedDateTime(current);
                                            siteSynch.setRcdModifiedDateTime(current);
                                            siteSynch.setIsSynch("0");

                                            siteSynch.setDueDate(DueOn);
                                            siteSynch.setAgentId(AgentId);

                                            long site_sync = myDataBase.insertSiteSynch(siteSynch);
                                            int CanId = (int) site_sync;
                                            int FaId = Integer.valueOf(UniqueId);
                                            Site_Pojo site_pojo = new Site_Pojo(SiteName, CanId, FaId, "",
                                                    "", "", CropId, "", "0", TypicalYield, "0", ExceptedYield,
                                                    "", "", current, current, DueOnOffformat, "", "", SitePhotoPath);
                                            long SiteNamenset = Long.valueOf(myDataBase.insertSiteName(site_pojo));

                                            Intent intent = new Intent(Enroll_site_7.this, HomeDrawer.class);
                                            startActivity(intent);

                                        } else {
                                            // The server call runs asynchronously; this method
                                            // returns at once.
                                            InsertSiteDetails();
                                            btnSubmit.setEnabled(false);
                                        }
                                    } else {
                                        Toast.makeText(Enroll_site_7.this, "Getting lat long value", Toast.LENGTH_SHORT).show();
                                        getLocation();
                                    }
                                }

                            }
                        }

                    }
                }
            }
        });
    }

    /**
     * Sends the site to the server and, on success, stores it locally and starts the photo upload.
     * It reads fields that submit fills just before calling it, so it is only valid after those
     * steps.
     */
    public void InsertSiteDetails() {

        // A new Retrofit service is created on each call from the shared client.
        apiretroInterface = ApiClient.getApiClient().create(Apiretro.class);
        SiteInsertResponse SiteInsertResponse = new SiteInsertResponse();
        SiteInsertResponse.setFarmerId(UniqueId);
        SiteInsertResponse.setAgentId(AgentId);
        SiteInsertResponse.setSiteName(SiteName.trim());
        SiteInsertResponse.setCropId(CropId);
        SiteInsertResponse.setCropName(CropName.trim());
        SiteInsertResponse.setSowingDate(SowingDate);
        SiteInsertResponse.setSeedVarietyId(VarietySeedId);
        SiteInsertResponse.setSeedVarietyOthers(VarietySeedOthers);
        SiteInsertResponse.setTypicalYield(TypicalYield);
        SiteInsertResponse.setTypicalYieldUnits("");
        SiteInsertResponse.setExpectedYield(ExceptedYield);
        SiteInsertResponse.setExpectedYieldUnits("");
        SiteInsertResponse.setSoilTypeId(SoilTypeId);
        SiteInsertResponse.setSoilTypeOthers(soiltypeSpecificText.getText().toString().trim());
        SiteInsertResponse.setDrainageTypeId(DrainageTypeId);
        SiteInsertResponse.setSoilFertilityTypeId(FertilityTypeId);
        SiteInsertResponse.setErosionTypeId(ErosionTypeId);
        SiteInsertResponse.setSlopeTypeId(SlopeId);
        SiteInsertResponse.setLatitude(SiteLat);
        SiteInsertResponse.setLongitude(SiteLong);
        // The day-only CreatedOn is sent as both the created and modified times, while ApprovedOn
        // below gets the full timestamp.
        SiteInsertResponse.setCreatedOn(CreatedOn);
        SiteInsertResponse.setModifiedOn(CreatedOn);
        SiteInsertResponse.setInitialImagePath(SitePhotoPath);
        SiteInsertResponse.setIsActive("1");
        SiteInsertResponse.setIsApproved("0");
        SiteInsertResponse.setDueDate(DueOn);
        SiteInsertResponse.setApproveComment("");
        SiteInsertResponse.setApproverId("");
        SiteInsertResponse.setApprovedOn(current);
        SiteInsertResponse.setSeasonCode(SeasonCode);


        // The request object doubles as the reply type, so the server's answer fills the same
        // fields.
        Call<SiteInsertResponse> call = apiretroInterface.InsertCropSites(SiteInsertResponse);

        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Please wait inserting site details..");
        // Not cancellable, so the screen stays blocked until a callback dismisses it.
        pDialog.setCancelable(false);
        pDialog.show();
        // Retrofit delivers these callbacks on the main thread, so they can update views and start
        // the AsyncTask directly.
        call.enqueue(new Callback<com.zallerel.kisancam.ethiopia.Model.SiteInsertResponse>() {
            @Override
            public void onResponse(Call<com.zallerel.kisancam.ethiopia.Model.SiteInsertResponse> call, Response<com.zallerel.kisancam.ethiopia.Model.SiteInsertResponse> response) {
                // Closed first: the image upload task started below makes its own dialog.
                pDialog.dismiss();
                // A refused or non-200 response is shown and the submit button can be used again.
                if (response.code() == 200 && response.isSuccessful()) {
                    String err;
                    // A site id of 0 in an otherwise successful reply means the server refused the
                    // site and put its reason in the error field.
                    int SiteId = Integer.valueOf(response.body().getSiteId());
                    // The server's crop id replaces the one from the intent; the photo file name
                    // built later uses it.
                    CropId = response.body().getCropId();
                    if (SiteId != 0) {
                        String IsApproved = response.body().getIsApproved();
                        // The local list row uses the server's site id, farmer id, dates and
                        // approval flag, marked active with "1".
                        Site_Pojo site_pojo = new Site_Pojo(response.body().getSiteName(),
                                SiteId, Integer.valueOf(response.body().getFarmerId()), "",
                                "", "", CropId, CropName, "1", "",
                                IsApproved, ExceptedYield,
                                "", "", response.body().getCreatedOn(), response.body().getModifiedOn(), DueOnOffformat, "", "0", SitePhotoPath);
                        long SiteNamenset = Long.valueOf(myDataBase.insertSiteName(site_pojo));
                        // The upload task opens this value as a file on the device, so it has to
                        // name the photo file there.
                        InitialImage = response.body().getInitialImagePath();
                        // Set before the task starts because the task reads Id for the file name
                        // and the database update.
                        Enroll_site_7.this.Id = SiteId;
                        new uploadSiteImage().execute();

                    } else {
                        // The refusal text from the server is shown and the user may submit again.
                        err = response.body().getError();
                        Toast.makeText(getApplicationContext(), err, Toast.LENGTH_SHORT).show();
                        btnSubmit.setEnabled(true);
                    }

                } else {
                    // Any status other than 200 is shown with its code, and submit is enabled
                    // again.
                    Toast.makeText(getApplicationContext(), "error occured " + response.code(), Toast.LENGTH_SHORT).show();
                    btnSubmit.setEnabled(true);
                }
            }

            @Override
            public void onFailure(Call<com.zallerel.kisancam.ethiopia.Model.SiteInsertResponse> call, Throwable t) {
                // Network or conversion failures show the exception text and re-enable submit.
                pDialog.dismiss();
                Toast.makeText(getApplicationContext(), "" + t, Toast.LENGTH_SHORT).show();
                btnSubmit.setEnabled(true);
            }
        });
    }

    /**
     * Posts a ready-made JSON string with Volley to the same InsertCropSites endpoint, as an
     * alternative to the Retrofit request.
     */
    void uploadSiteData(final String params) {
        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Please wait...");
        pDialog.setCancelable(false);
        pDialog.show();

        // Config.MAINAPI is joined directly with the method name, so it must end with a path
        // separator.
        String url = Config.MAINAPI + "InsertCropSites";
        StringRequest postRequest = new StringRequest(Request.Method.POST, url, createuploadSiteDataSuccessListener(), createuploadSiteDataErrorListener()) {
            @Override
            public byte[] getBody() throws AuthFailureError {
                // String.getBytes uses the platform default charset, which is UTF-8 on Android and
                // matches the declared content type.
                return params.getBytes();
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";

            }
        };
        // A new request queue is made for each call.
        RequestQueue queue = Volley.newRequestQueue(this);
        queue.add(postRequest);
    }

    /**
     * Parses the server reply into a site list row, stores it and starts the photo upload.
     */
    private com.android.volley.Response.Listener<String> createuploadSiteDataSuccessListener() {
        return new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                System.out.println("## response:" + response);
                try {
                    JSONObject obj = new JSONObject(response);
                    // getInt and getString throw JSONException when a key is missing, which skips
                    // the insert and the upload.
                    int SiteId = obj.getInt("SiteId");
                    String SiteName = obj.getString("SiteName");
                    String CropId = obj.getString("CropId");
                    String CropName = obj.getString("CropName");
                    String InitialImagepath = obj.getString("InitialImagePath");
                    int FarmerId = obj.getInt("FarmerId");
                    String CreatedOn = obj.getString("CreatedOn");
                    String ModifiedOn = obj.getString("ModifiedOn");
                    String DueDate = obj.getString("DueDate");
                    String ExpectedYield = obj.getString("ExpectedYield");
                    Site_Pojo site_pojo = new Site_Pojo(SiteName, SiteId, FarmerId, "",
                            "", "", CropId, CropName, "1", "", ExpectedYield, "",
                            "", "", CreatedOn, ModifiedOn, DueDate, "", "0", InitialImagepath);
                    // Site row built from the reply values with IsActive "1" and an empty approval
                    // slot.
                    myDataBase.insertSiteName(site_pojo);

                    new uploadSiteImage().execute();
                    pDialog.dismiss();
                } catch (JSONException e) {
                    System.out.println("## eee: " + e);
                    e.printStackTrace();
                }


            }


        };
    }

    /**
     * On a Volley error the dialog is closed, and nothing else is reported to the user.
     */
    private com.android.volley.Response.ErrorListener createuploadSiteDataErrorListener() {
        return new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                pDialog.dismiss();


            }

        };
    }

    /**
     * Renames the site photo to a name built from the ids and uploads it as a multipart POST,
     * reporting percentage progress. It then records the new path and returns to HomeDrawer.
     */
    private class uploadSiteImage extends AsyncTask<Void, Integer, String> {
        @Override
        protected void onPreExecute() {
            // Replaces pDialog with a horizontal 0 to 100 progress dialog that onProgressUpdate
            // and onPostExecute then use.
            pDialog = new ProgressDialog(Enroll_site_7.this);
            pDialog.setMessage("Uploading Initial Image ..Please Wait...");
            pDialog.setCancelable(false);
            pDialog.setIndeterminate(false);
            pDialog.setMax(100);
            pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            // The Cancel listener does nothing; the button closes the dialog but the upload keeps
            // running.
            pDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                }
            });
            pDialog.show();
            super.onPreExecute();
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            // Runs on the main thread with the percentage from publishProgress.
            pDialog.setProgress(progress[0]);
        }

        @Override
        protected String doInBackground(Void... params) {
            // Runs on a background thread, so the blocking HTTP call stays off the main thread.
            return Create_Album_uploadFile();
        }

        /**
         * Deprecation warnings are suppressed for the Apache HTTP classes used below.
         */
        @SuppressWarnings("deprecation")
        private String Create_Album_uploadFile() {
            String responseString = null;

            HttpClient httpclient = new DefaultHttpClient();
            // The season code goes in as a query parameter and the image is the only part in the
            // body.
            HttpPost httppost = new HttpPost(
                    Config.MAINAPI + "UploadImageFiles" + "?SeasonCode=" + SeasonCode);

            try {
                AndroidMultiPartEntity entity = new AndroidMultiPartEntity(
                        new AndroidMultiPartEntity.ProgressListener() {
                            @Override
                            public void transferred(long num) {
                                // Fraction of bytes sent, times 100. For example, 250,000 of a
                                // 1,000,000-byte body gives 25.
                                publishProgress((int) ((num / (float) totalSize) * 100));
                            }
                        });

                File sourceFile = new File(InitialImage);
                // Directory part of the path, everything before the last '/', so the renamed file
                // stays in the same folder.
                String images = InitialImage.subSequence(0, InitialImage.lastIndexOf('/')).toString();

                String UniqueID = myDataBase.getUniqueId();
                // Name is uniqueId_cropId_siteId_initial.JPG; with ids 12, 3 and 45 the file
                // becomes 12_3_45_initial.JPG.
                File from = new File(images + "/" + UniqueID + "_" + CropId + "_" + Id + "_" + "initial.JPG");


                System.out.println("## testFile1:" + from);
                // The new path is recorded below whether or not the rename succeeded.
                sourceFile.renameTo(from);
                SelectedImage1 = from.getAbsolutePath();

                File sourceFile1 = new File("" + SelectedImage1);


                // The server receives the file under the part name "img".
                entity.addPart("img", new FileBody(sourceFile1));

                // Set before the request runs so the progress callbacks divide by the real body
                // length.
                totalSize = entity.getContentLength();
                httppost.setEntity(entity);

                // Making server call
                HttpResponse response = httpclient.execute(httppost);
                HttpEntity r_entity = response.getEntity();

                int statusCode = response.getStatusLine().getStatusCode();
                // A 200 returns the response body; any other status returns a message with the
                // code.
                if (statusCode == 200) {
                    // Server response
                    responseString = EntityUtils.toString(r_entity);
                } else {
                    responseString = "Error occurred! Http Status Code: "
                            + statusCode;
                }

            } catch (ClientProtocolException e) {
                responseString = e.toString();
            } catch (IOException e) {
                responseString = e.toString();
            }

            return responseString;

        }

        /**
         * Runs on the main thread whatever the upload result; the result string is not shown to
         * the user.
         */
        @Override
        protected void onPostExecute(String result) {

            if (pDialog.isShowing())
                pDialog.dismiss();
            super.onPostExecute(result);
            // Stores the renamed photo path against the server site id in the local database.
            myDataBase.update_IntialImagePathSiteId(String.valueOf(Id), SelectedImage1);
            Intent intent = new Intent(Enroll_site_7.this, HomeDrawer.class);
            // CLEAR_TOP removes the screens above an existing HomeDrawer, so Back will not return
            // to this enrollment screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);

        }


    }

    /**
     * The toolbar's up arrow closes this screen without saving.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);

    }

    /**
     * Back closes this screen; other keys get the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        // Returning true marks Back as consumed, so the default Back handling is not run as well.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    /**
     * One listener instance serves both location providers, so a single removeUpdates call in
     * onDestroy stops both.
     */
    private final Listener listener = new Listener();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops location updates so the listener stops receiving fixes after the screen closes.
        locationManager.removeUpdates(listener);
    }

    /**
     * Receives location fixes requested by getLocation and writes them into the coordinate fields
     * used by submit.
     */
    private class Listener implements LocationListener {

        @Override
        public void onLocationChanged(Location loc) {
            // Updating the fields is what lets the next submit pass the non-zero location check,
            // and the fix is the location that is sent and stored.
            longitude = loc.getLongitude();
            latitude = loc.getLatitude();
            SiteLat = String.valueOf(latitude);
            SiteLong = String.valueOf(longitude);
            handleLatLng(latitude, longitude);
        }

        @Override
        public void onProviderDisabled(String provider) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }
    }

    /**
     * Asks for fine location if neither fine nor coarse permission is granted; otherwise starts
     * updates. While the permission is being requested, no updates start.
     */
    private void getLocation() {
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, MY_PERMISSIONS_REQUEST_LOCATION);
        } else {
            // Both GPS and network providers report at most once per second or per 1 m of
            // movement. The one listener replaces its earlier request and is removed at destroy.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 1, listener);
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 1, listener);
        }
    }

    /**
     * Only writes the coordinates to the verbose log under the tag "TAG".
     */
    private void handleLatLng(double latitude, double longitude) {
        Log.v("TAG", "(" + latitude + "," + longitude + ")");
    }
}
