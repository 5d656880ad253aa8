/*
 * Final step of farmer registration: reads the values that earlier screens passed in the launching
 * Intent, checks a three-character farmer id typed by the user against the agent id stored in the
 * local database, and then saves the farmer locally or on the server. When the connectivity helper
 * reports no Internet, the farmer goes into three local database inserts and the home screen opens
 * at once. Otherwise InsertFarmerDetails posts the data with Retrofit. A non-"0" FarmerID in the
 * reply replaces the stored current farmer and starts uploadprofilepic, which renames and uploads
 * the profile photo and then opens the home screen. The fields filled in onCreate and in the click
 * handler are the state these steps share, and pDialog holds whichever waiting dialog is current.
 */
package com.zallerel.kisancam.ethiopia.Ui.Register;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.zallerel.kisancam.ethiopia.Config.AndroidMultiPartEntity;
import com.zallerel.kisancam.ethiopia.Config.Config;
import com.zallerel.kisancam.ethiopia.Config.NetworkUtil;
import com.zallerel.kisancam.ethiopia.Model.Farmer;
import com.zallerel.kisancam.ethiopia.Model.FarmerOff;
import com.zallerel.kisancam.ethiopia.Model.FarmerTableOffline;
import com.zallerel.kisancam.ethiopia.Model.LoginResponse;
import com.zallerel.kisancam.ethiopia.R;
import com.zallerel.kisancam.ethiopia.Retrofit.ApiClient;
import com.zallerel.kisancam.ethiopia.Retrofit.Apiretro;
import com.zallerel.kisancam.ethiopia.Storage.DataBase.MyDataBase;
import com.zallerel.kisancam.ethiopia.Ui.Home.HomeDrawer;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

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

/**
 * Holds the registration data as instance fields rather than passing it along, so the click
 * handler, the Retrofit callback and the upload task all read the same values. A field set in one
 * step is what the next step sends or saves.
 */
public class LoginScreen8 extends AppCompatActivity {
    private Toolbar toolbar;
    Context context;
    Button nextScreen;
    int defaultValue = 1;
    char agentid;
    /**
     * Byte length of the multipart body, set just before the upload starts and read by the
     * progress listener to turn bytes written into a percentage; it stays 0 until
     * Create_Album_uploadFile sets it.
     */
    long totalSize = 0;

    /**
     * Most of these are copied from Intent extras in onCreate. current and PhoneNumber are set
     * only when a submit passes validation, and FarmerId on every click, so InsertFarmerDetails
     * must run after the click handler has filled them.
     */
    String FarmerName, FarmerLastName, Sex, Calender, SelectedProfileImage, RegionId, ZoneId, WoredaId, KebeleId, EducationCompletedId,
            Cropname, LandsInAcres, Name, RepeatPassword, Password, Language, IMEINumber, MobileNo, FarmerId, AgentId, PhoneNumber, current;
    EditText promoCodeText;
    /**
     * Four-digit id chosen once per activity instance and used as the UniqueId of records saved
     * while offline, since no server id exists yet on that path.
     */
    int FarmerRandom;
    MyDataBase myDataBase;
    Apiretro apiretroInterface;
    /**
     * Shared by the Retrofit wait dialog and the upload progress dialog; each step creates a new
     * dialog here, so code that dismisses pDialog acts on whichever dialog was created last.
     */
    private ProgressDialog pDialog;

    /**
     * Sets up the toolbar with an up arrow, opens the local database, reads the agent id and the
     * Intent extras, and wires the submit button. Nothing is sent until the button is pressed.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loginscreen8);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        try {
            TelephonyManager mngr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
            IMEINumber = mngr.getDeviceId();

        } catch (Exception e) {
            IMEINumber = "";
        }
        // Opens the local database named "db_data" at schema version 1. The agent id stored there
        // drives which validation branch the click handler takes.
        myDataBase = new MyDataBase(LoginScreen8.this, "db_data", null, 1);
        AgentId = myDataBase.getAgentId();
        // With min 1111 and max 9999 the helper returns a value from 1111 to 9999 inclusive, so
        // the offline UniqueId always has four digits.
        final int min = 1111;
        final int max = 9999;
        FarmerRandom = getRandomNumberInRange(min, max);

        // First character of the stored agent id; non-"7" agents must type this character as the
        // first digit of the farmer id. The agent id must be non-empty for charAt(0) to succeed.
        char agent = AgentId.charAt(0);

        Intent intent = getIntent();
        Name = intent.getStringExtra("Name");
        // Every new farmer is sent and stored with this fixed password; the "Password" extra lands
        // in RepeatPassword instead.
        Password = "123456";
        RepeatPassword = intent.getStringExtra("Password");
        MobileNo = intent.getStringExtra("MobileNo");
        FarmerName = intent.getStringExtra("FarmerName");
        FarmerLastName = intent.getStringExtra("FarmerLastName");
        Sex = intent.getStringExtra("Sex");
        Calender = intent.getStringExtra("Calender");
        SelectedProfileImage = intent.getStringExtra("SelectedProfileImage");

        RegionId = intent.getStringExtra("RegionId");
        ZoneId = intent.getStringExtra("ZoneId");
        WoredaId = intent.getStringExtra("WoredaId");
        KebeleId = intent.getStringExtra("KebeleId");
        EducationCompletedId = intent.getStringExtra("EducationCompletedId");
        Cropname = intent.getStringExtra("Cropname");
        LandsInAcres = intent.getStringExtra("LandsInAcres");

        nextScreen = (Button) findViewById(R.id.btnCompleteRegistration);
        promoCodeText = (EditText) findViewById(R.id.promoCodeText);

        // Validation runs in a fixed order: empty input, then length, then the first character,
        // then the second. Each failure shows a toast and stops, so charAt(0) and charAt(1) are
        // only reached once the text is known to be three characters long.
        nextScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Raw typed text, kept as a String; it becomes the PromoCode sent to the server
                // and stored locally.
                FarmerId = promoCodeText.getText().toString();

                // Agent "7" gets a looser second-digit rule than every other agent; the two
                // branches otherwise repeat the same save logic.
                if (AgentId.equals("7")) {


                    if (promoCodeText.getText().toString().isEmpty()) {

                        Toast.makeText(LoginScreen8.this, getResources().getString(R.string.PromoCode), Toast.LENGTH_LONG).show();


                    } else {

                        // The length check has to come before the charAt calls below, which would
                        // throw on a shorter string.
                        if (promoCodeText.getText().toString().length() != 3) {

                            Toast.makeText(LoginScreen8.this, "Enter three digit Farmer Id", Toast.LENGTH_LONG).show();
                        } else if (FarmerId.charAt(0) != '7') {

                            Toast.makeText(LoginScreen8.this, "First Number Should be Agent Id", Toast.LENGTH_LONG).show();

                        } else if (FarmerId.charAt(0) == '7' && (FarmerId.charAt(1) == '4' || FarmerId.charAt(1) == '5'
                                || FarmerId.charAt(1) == '6' || FarmerId.charAt(1) == '7' || FarmerId.charAt(1) == '8' ||
                                FarmerId.charAt(1) == '9' || FarmerId.charAt(1) == '0')) {

                            // Rejects a second character of 0 or 4 through 9, so for this agent
                            // "712", "722" and "732" pass while "742" shows this toast.
                            Toast.makeText(LoginScreen8.this, "Second Number should be 1,2,3", Toast.LENGTH_LONG).show();


                        } else {

                            // Local time to the millisecond, used for both the created and
                            // modified timestamps so the two always match on a new record.
                            DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
                            Date date = new Date();
                            current = sdf.format(date);

                            // An empty mobile number is replaced by this placeholder text, which
                            // then goes into every record and request built below.
                            if (MobileNo.equals("")) {
                                PhoneNumber = "No Phone number";
                            } else {
                                PhoneNumber = MobileNo;
                            }
                            String param = "{\"UniqueId\": "
                                    + -1
                                    + ", \"FirstName\":\""
                                    + FarmerName
                                    + "\",\"FatherName\": \""
                                    + FarmerLastName
                                    + "\",\"Gender\": \""
                                    + Sex
                                    + "\",\"Age\": \""
                                    + Calender
                                    + "\",\"EducationId\": "
                                    + EducationCompletedId
                                    + ",\"Farmer_photographPath\": \""
                                    + SelectedProfileImage
                                    + "\",\"Country\": \""
                                    + "Ethiopia"
                                    + "\",\"RegionID\": "
                                    + RegionId
                                    + ",\"ZoneID\":"
                                    + ZoneId
                                    + ",\"WoredaID\": "
                                    + WoredaId
                                    + ",\"KebeleID\": "
                                    + KebeleId
                                    + ",\"MainPhoneNumber\":\""
                                    + PhoneNumber
                                    + "\",\"ContactNumber\": "
                                    + defaultValue
                                    + ",\"LanguageId\":"
                                    + defaultValue
                                    + ",\"IMEI\": "
                                    + defaultValue
                                    + ",\"ApkVersion\":"
                                    + defaultValue
                                    + ",\"Username\": \""
                                    + Name
                                    + "\",\"Password\": "
                                    + Password
                                    + ",\"TotalHectares\": "
                                    + LandsInAcres
                                    + ",\"Crop\": \""
                                    + Cropname
                                    + "\",\"InsuredCrop\": \""
                                    + Cropname
                                    + "\",\"PromoCode\": "
                                    + FarmerId
                                    + ",\"AgentID\": \""
                                    + AgentId
                                    + "\",\"WeatherStation\": "
                                    + defaultValue
                                    + ",\"CreatedDateTime\": \""
                                    + current
                                    + "\",\"ModifiedDateTime\": \""
                                    + current
                                    + "\",\"IsActive\": "
                                    + 1
                                    + "}";

                            // Offline mode is chosen only when the helper returns exactly this
                            // text; any other status string, including one for a weak connection,
                            // takes the server path.
                            if (NetworkUtil.getConnectivityStatusString(getApplicationContext()).equals("Not connected to Internet")) {
                                FarmerOff farmerOff = new FarmerOff();

                                // The random id stands in as the farmer's UniqueId until the
                                // server assigns one. The constant "1" values mirror the defaults
                                // sent on the online path.
                                farmerOff.setUniqueId(FarmerRandom + "");
                                farmerOff.setFirstName(FarmerName);
                                farmerOff.setFatherName(FarmerLastName);
                                farmerOff.setGender(Sex);
                                farmerOff.setAge(Calender);
                                farmerOff.setEducationId(EducationCompletedId);
                                farmerOff.setFarmer_photographPath(SelectedProfileImage);
                                farmerOff.setCountry("Ethiopia");
                                farmerOff.setRegionID(RegionId);
                                farmerOff.setZoneID(ZoneId);
                                farmerOff.setWoredaID(WoredaId);
                                farmerOff.setKebeleID(KebeleId);
                                farmerOff.setMainPhoneNumber(PhoneNumber);
                                farmerOff.setContactNumber("1");
                                farmerOff.setLanguageId("1");
                                farmerOff.setIMEI("1");
                                farmerOff.setApkVersion("1");
                                farmerOff.setUsername(Name);
                                farmerOff.setPassword(Password);
                                farmerOff.setTotalHectares(LandsInAcres);
                                farmerOff.setCrop(Cropname);
                                farmerOff.setInsuredCrop(Cropname);
                                farmerOff.setPromoCode(FarmerId);
                                farmerOff.setAgentID(AgentId);
                                farmerOff.setWeatherStation("1");
                                farmerOff.setCreatedDateTime(current);
                                farmerOff.setModifiedDateTime(current);
                                farmerOff.setIsActive("1");

                                // First of three local writes for an offline registration; this
                                // record carries the full farmer data, including the fixed
                                // password and the promo code.
                                long id = myDataBase.insertFARMEROff(farmerOff);
                                String localIDFarmer = String.valueOf((int) id);

                                // Second local write with the same data passed positionally; the
                                // argument order must match the FarmerTableOffline constructor,
                                // and the last two slots are left empty.
                                FarmerTableOffline farmerTableOffline = new FarmerTableOffline(FarmerRandom + "", FarmerName, FarmerLastName, Sex, Calender, EducationCompletedId,
                                        SelectedProfileImage,
                                        "Ethiopia",
                                        RegionId,
                                        ZoneId,
                                        WoredaId,
                                        KebeleId,
                                        PhoneNumber, "1", "1", "1", "1",
                                        Name,
                                        Password,
                                        LandsInAcres,
                                        Cropname,

                                        Cropname,
                                        FarmerId,
                                        AgentId,
                                        "1",
                                        current,
                                        current,
                                        "1",
                                        "",
                                        ""

                                );
                                myDataBase.insertFARMEROFFLINE(farmerTableOffline);

                                // The single "current farmer" row the rest of the app reads. Only
                                // identity, phone, land and crop are filled; the other columns are
                                // blank strings, and the typed farmer id is stored in the AgentID
                                // slot.
                                Farmer farmer = new Farmer();

                                farmer.setUniqueId(FarmerRandom + "");
                                farmer.setFirstName(FarmerName);
                                farmer.setFatherName(FarmerLastName);
                                farmer.setGender(Sex);
                                farmer.setAge(Calender);
                                farmer.setEducationId("");
                                farmer.setFarmer_photographPath(SelectedProfileImage);
                                farmer.setCountry("");
                                farmer.setRegionID("");
                                farmer.setZoneID("");
                                farmer.setWoredaID("");
                                farmer.setKebeleID("");
                                farmer.setMainPhoneNumber(PhoneNumber);
                                farmer.setContactNumber("");
                                farmer.setLanguageId("");
                                farmer.setIMEI("");
                                farmer.setApkVersion("");
                                farmer.setUsername(Name);
                                farmer.setPassword("");
                                farmer.setTotalHectares(LandsInAcres);
                                farmer.setCrop(Cropname);
                                farmer.setInsuredCrop(Cropname);
                                farmer.setPromoCode("");
                                farmer.setAgentID(FarmerId);
                                farmer.setWeatherStation("");
                                farmer.setCreatedDateTime("");
                                farmer.setModifiedDateTime("");
                                farmer.setIsActive("");
                                farmer.setFlag("");
                                farmer.setFlag1("");
                                // Deleting first keeps exactly one current-farmer row, so the
                                // newly registered farmer replaces whoever was stored before.
                                myDataBase.deleteFarmer();
                                myDataBase.insertFARMER(farmer);

                                // Opens home straight away without finishing this screen, so this
                                // activity stays on the back stack; no photo upload happens on the
                                // offline path.
                                Intent go = new Intent(LoginScreen8.this, HomeDrawer.class);
                                startActivity(go);

                            } else {

                                // Disabled so a second tap cannot send a duplicate registration
                                // while the request is in flight; the callbacks re-enable it on
                                // every failure branch.
                                nextScreen.setEnabled(false);

                                InsertFarmerDetails();


                            }
                        }
                    }}else if (!AgentId.equals("7")) {

                        // For agents other than "7" the first character must match the agent's own
                        // first character and the second must be exactly '1'.
                        if (promoCodeText.getText().toString().isEmpty()) {

                            Toast.makeText(LoginScreen8.this, getResources().getString(R.string.PromoCode), Toast.LENGTH_LONG).show();

                        } else {

                            if (promoCodeText.getText().toString().length() != 3) {

                                Toast.makeText(LoginScreen8.this, "Enter three digit Farmer Id", Toast.LENGTH_LONG).show();
                            } else if (FarmerId.charAt(0) != agent) {

                                // With agent id "3", "315" passes both checks, "415" fails here on
                                // the first character, and "325" fails the next check on the
                                // second.
                                Toast.makeText(LoginScreen8.this, "First Number should be Agent Id", Toast.LENGTH_LONG).show();
                            } else if (FarmerId.charAt(1) != '1') {

                                Toast.makeText(LoginScreen8.this, "Second Number should be 1", Toast.LENGTH_LONG).show();

                            } else {



                                // Same timestamp and phone handling as the agent "7" branch, so
                                // records from both branches have the same shape.
                                DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
                                Date date = new Date();
                                current = sdf.format(date);

                                if (MobileNo.equals("")) {
                                    PhoneNumber = "No Phone number";
                                } else {
                                    PhoneNumber = MobileNo;
                                }
                                String param = "{\"UniqueId\": "
                                        + -1
                                        + ", \"FirstName\":\""
                                        + FarmerName
                                        + "\",\"FatherName\": \""
                                        + FarmerLastName
                                        + "\",\"Gender\": \""
                                        + Sex
                                        + "\",\"Age\": \""
                                        + Calender
                                        + "\",\"EducationId\": "
                                        + EducationCompletedId
                                        + ",\"Farmer_photographPath\": \""
                                        + SelectedProfileImage
                                        + "\",\"Country\": \""
                                        + "Ethiopia"
                                        + "\",\"RegionID\": "
                                        + RegionId
                                        + ",\"ZoneID\":"
                                        + ZoneId
                                        + ",\"WoredaID\": "
                                        + WoredaId
                                        + ",\"KebeleID\": "
                                        + KebeleId
                                        + ",\"MainPhoneNumber\":\""
                                        + PhoneNumber
                                        + "\",\"ContactNumber\": "
                                        + defaultValue
                                        + ",\"LanguageId\":"
                                        + defaultValue
                                        + ",\"IMEI\": "
                                        + defaultValue
                                        + ",\"ApkVersion\":"
                                        + defaultValue
                                        + ",\"Username\": \""
                                        + Name
                                        + "\",\"Password\": "
                                        + Password
                                        + ",\"TotalHectares\": "
                                        + LandsInAcres
                                        + ",\"Crop\": \""
                                        + Cropname
                                        + "\",\"InsuredCrop\": \""
                                        + Cropname
                                        + "\",\"PromoCode\": "
                                        + FarmerId
                                        + ",\"AgentID\": \""
                                        + AgentId
                                        + "\",\"WeatherStation\": "
                                        + defaultValue
                                        + ",\"CreatedDateTime\": \""
                                        + current
                                        + "\",\"ModifiedDateTime\": \""
                                        + current
                                        + "\",\"IsActive\": "
                                        + 1
                                        + "}";

                                // Identical offline save to the agent "7" branch: three local
                                // inserts with FarmerRandom as the id, then home opens
                                // immediately.
                                if (NetworkUtil.getConnectivityStatusString(getApplicationContext()).equals("Not connected to Internet")) {
                                    FarmerOff farmerOff = new FarmerOff();

                                    farmerOff.setUniqueId(FarmerRandom + "");
                                    farmerOff.setFirstName(FarmerName);
                                    farmerOff.setFatherName(FarmerLastName);
                                    farmerOff.setGender(Sex);
                                    farmerOff.setAge(Calender);
                                    farmerOff.setEducationId(EducationCompletedId);
                                    farmerOff.setFarmer_photographPath(SelectedProfileImage);
                                    farmerOff.setCountry("Ethiopia");
                                    farmerOff.setRegionID(RegionId);
                                    farmerOff.setZoneID(ZoneId);
                                    farmerOff.setWoredaID(WoredaId);
                                    farmerOff.setKebeleID(KebeleId);
                                    farmerOff.setMainPhoneNumber(PhoneNumber);
                                    farmerOff.setContactNumber("1");
                                    farmerOff.setLanguageId("1");
                                    farmerOff.setIMEI("1");
                                    farmerOff.setApkVersion("1");
                                    farmerOff.setUsername(Name);
                                    farmerOff.setPassword(Password);
                                    farmerOff.setTotalHectares(LandsInAcres);
                                    farmerOff.setCrop(Cropname);
                                    farmerOff.setInsuredCrop(Cropname);
                                    farmerOff.setPromoCode(FarmerId);
                                    farmerOff.setAgentID(AgentId);
                                    farmerOff.setWeatherStation("1");
                                    farmerOff.setCreatedDateTime(current);
                                    farmerOff.setModifiedDateTime(current);
                                    farmerOff.setIsActive("1");

                                    long id = myDataBase.insertFARMEROff(farmerOff);
                                    String localIDFarmer = String.valueOf((int) id);

                                    FarmerTableOffline farmerTableOffline = new FarmerTableOffline(FarmerRandom + "", FarmerName, FarmerLastName, Sex, Calender, EducationCompletedId,
                                            SelectedProfileImage,
                                            "Ethiopia",
                                            RegionId,
                                            ZoneId,
                                            WoredaId,
                                            KebeleId,
                                            PhoneNumber, "1", "1", "1", "1",
                                            Name,
                                            Password,
                                            LandsInAcres,
                                            Cropname,

                                            Cropname,
                                            FarmerId,
                                            AgentId,
                                            "1",
                                            current,
                                            current,
                                            "1",
                                            "",
                                            ""

                                    );
                                    myDataBase.insertFARMEROFFLINE(farmerTableOffline);

                                    Farmer farmer = new Farmer();

                                    farmer.setUniqueId(FarmerRandom + "");
                                    farmer.setFirstName(FarmerName);
                                    farmer.setFatherName(FarmerLastName);
                                    farmer.setGender(Sex);
                                    farmer.setAge(Calender);
                                    farmer.setEducationId("");
                                    farmer.setFarmer_photographPath(SelectedProfileImage);
                                    farmer.setCountry("");
                                    farmer.setRegionID("");
                                    farmer.setZoneID("");
                                    farmer.setWoredaID("");
                                    farmer.setKebeleID("");
                                    farmer.setMainPhoneNumber(PhoneNumber);
                                    farmer.setContactNumber("");
                                    farmer.setLanguageId("");
                                    farmer.setIMEI("");
                                    farmer.setApkVersion("");
                                    farmer.setUsername(Name);
                                    farmer.setPassword("");
                                    farmer.setTotalHectares(LandsInAcres);
                                    farmer.setCrop(Cropname);
                                    farmer.setInsuredCrop(Cropname);
                                    farmer.setPromoCode("");
                                    farmer.setAgentID(FarmerId);
                                    farmer.setWeatherStation("");
                                    farmer.setCreatedDateTime("");
                                    farmer.setModifiedDateTime("");
                                    farmer.setIsActive("");
                                    farmer.setFlag("");
                                    farmer.setFlag1("");
                                    // Replaces any stored current farmer so the home screen shows
                                    // the one just registered.
                                    myDataBase.deleteFarmer();
                                    myDataBase.insertFARMER(farmer);

                                    Intent go = new Intent(LoginScreen8.this, HomeDrawer.class);
                                    startActivity(go);

                                } else {
                                    // Server path; InsertFarmerDetails reads FarmerId, PhoneNumber
                                    // and current, which were all set above in this click.
                                    nextScreen.setEnabled(false);

                                    InsertFarmerDetails();


                                }
                            }
                        }
                    }



            }
        });


    }

    /**
     * nextInt(n) returns 0 to n-1, so adding min gives min to max inclusive; for 1111 and 9999, n
     * is 8889 and the result spans 1111 to 9999.
     */
    private static int getRandomNumberInRange(int min, int max) {

        Random r = new Random();
        return r.nextInt((max - min) + 1) + min;
    }

    /**
     * Sends the new farmer to the server and, on acceptance, stores the server's version locally
     * before starting the photo upload. It must only be called after the click handler has set
     * FarmerId, PhoneNumber and current.
     */
    public void InsertFarmerDetails() {

        apiretroInterface = ApiClient.getApiClient().create(Apiretro.class);
        // Request body built from the activity fields, with the same constant "1" values and
        // "Ethiopia" country used by the offline records.
        LoginResponse loginResponce = new LoginResponse();
        loginResponce.setFirstName(FarmerName);
        loginResponce.setFatherName(FarmerLastName);
        loginResponce.setGender(Sex);
        loginResponce.setAge(Calender);
        loginResponce.setEducationId(EducationCompletedId);
        loginResponce.setFarmer_photographPath(SelectedProfileImage);
        loginResponce.setCountry("Ethiopia");
        loginResponce.setRegionID(RegionId);
        loginResponce.setZoneID(ZoneId);
        loginResponce.setWoredaID(WoredaId);
        loginResponce.setKebeleID(KebeleId);
        loginResponce.setMainPhoneNumber(PhoneNumber);
        loginResponce.setContactNumber("1");
        loginResponce.setLanguageId("1");
        loginResponce.setIMEI("1");
        loginResponce.setApkVersion("1");
        loginResponce.setUsername(Name);
        loginResponce.setPassword(Password);
        loginResponce.setTotalHectares(LandsInAcres);
        loginResponce.setCrop(Cropname);
        loginResponce.setInsuredCrop(Cropname);
        loginResponce.setPromoCode(FarmerId);
        loginResponce.setAgentID(AgentId);
        loginResponce.setWeatherStation("1");
        loginResponce.setCreatedDateTime(current);
        loginResponce.setModifiedDateTime(current);
        loginResponce.setIsActive("1");


        // The call is created before the dialog is shown, but nothing is sent until enqueue. The
        // dialog cannot be cancelled, so the user waits for a callback.
        Call<LoginResponse> call = apiretroInterface.InsertFarmerDetails(loginResponce);
        pDialog = new ProgressDialog(LoginScreen8.this);
        pDialog.setMessage("Please wait..");
        pDialog.setCancelable(false);
        pDialog.show();
        // Asynchronous: the callbacks arrive later on the main thread, which is why they can touch
        // the views, toasts and database directly.
        call.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                // Close the wait dialog before the upload task replaces pDialog with its own
                pDialog.dismiss();
                // Any status other than 200 goes to the else branch, shows the code and re-enables
                // the button.
                if (response.code() == 200) {

                    if (response.isSuccessful()) {


                        // The server reports rejection with FarmerID "0" and puts its reason in
                        // the Error field; any other value is the assigned farmer id.
                        String FarmerId = response.body().getFarmerID();

                        if (!FarmerId.equals("0")) {
                            // Clears the stored current farmer only when one exists, so the insert
                            // below leaves a single row.
                            if (myDataBase.getTotalFarmer() > 0) {
                                myDataBase.deleteFarmer();
                            }

                            // Stores the server's copy of the farmer, so the saved id, names and
                            // agent are the ones the server returned rather than what was typed.
                            Farmer farmer = new Farmer();

                            farmer.setUniqueId(response.body().getFarmerID());
                            farmer.setFirstName(response.body().getFirstName());
                            farmer.setFatherName(response.body().getFatherName());
                            farmer.setGender("");
                            farmer.setAge("");
                            farmer.setEducationId("");
                            farmer.setFarmer_photographPath("");
                            farmer.setCountry("");
                            farmer.setRegionID("");
                            farmer.setZoneID("");
                            farmer.setWoredaID("");
                            farmer.setKebeleID("");
                            farmer.setMainPhoneNumber(response.body().getMainPhoneNumber());
                            farmer.setContactNumber("");
                            farmer.setLanguageId("");
                            farmer.setIMEI("");
                            farmer.setApkVersion("");
                            farmer.setUsername(response.body().getUsername());
                            farmer.setPassword("");
                            farmer.setTotalHectares(response.body().getTotalHectares());
                            farmer.setCrop(response.body().getCrop());
                            farmer.setInsuredCrop("");
                            farmer.setPromoCode("");
                            farmer.setAgentID(response.body().getAgentID());
                            farmer.setWeatherStation("");
                            farmer.setCreatedDateTime("");
                            farmer.setModifiedDateTime("");
                            farmer.setIsActive("");
                            farmer.setFlag("");
                            farmer.setFlag1("");
                            myDataBase.insertFARMER(farmer);

                            // Local copy keyed by the server-assigned id, mixing typed fields
                            // (names, phone, land, crop) with the stored agent id; the remaining
                            // slots are empty.
                            FarmerTableOffline farmerTableOffline = new FarmerTableOffline(FarmerId,

                                    FarmerName,
                                    FarmerLastName,
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    PhoneNumber, "", "", "", "",
                                    Name,
                                    "",
                                    LandsInAcres,
                                    Cropname,

                                    "",
                                    "",
                                    AgentId,
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    ""
                            );
                            myDataBase.insertFARMEROFFLINE(farmerTableOffline);
                            long id = myDataBase.FarmerOffline;

                            // Starts the photo upload only after the farmer rows are written,
                            // since the upload names the file after the unique id read from the
                            // database.
                            new uploadprofilepic().execute();
                        } else {
                            // Shows the server's rejection reason and re-enables the button so the
                            // user can correct the id and submit again.
                            String Error = response.body().getError();
                            Toast.makeText(getApplicationContext(), Error, Toast.LENGTH_SHORT).show();
                            nextScreen.setEnabled(true);

                        }


                    }
                } else {
                    // Non-200 reply: reports the status code and lets the user retry.
                    Toast.makeText(LoginScreen8.this, "error occured " + response.code(), Toast.LENGTH_SHORT).show();
                    nextScreen.setEnabled(true);
                }

            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {

                // Network or conversion failure: closes the wait dialog, shows the throwable's
                // text and re-enables the button for a retry.
                pDialog.dismiss();
                Toast.makeText(LoginScreen8.this, "" + t, Toast.LENGTH_SHORT).show();
                nextScreen.setEnabled(true);
            }
        });
    }


    void registerProcess(final String param) {
        System.out.println("## param:" + param);

        pDialog = new ProgressDialog(LoginScreen8.this);
        pDialog.setMessage("Please wait...");
        pDialog.setCancelable(false);
        pDialog.show();

        StringRequest strReq = new StringRequest(Request.Method.POST, "https://insurance-api.example/CommonAPI/api/Ethiopia/InsertFarmerDetails", createMyReqSuccessListener(), createMyReqErrorListener()) {
            @Override
            public byte[] getBody() throws AuthFailureError {
                return param.getBytes();
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        RequestQueue que = Volley.newRequestQueue(LoginScreen8.this);
        que.add(strReq);

    }

    private com.android.volley.Response.Listener<String> createMyReqSuccessListener() {
        return new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                System.out.println("## response:" + response);
                try {
                    JSONObject obj = new JSONObject(response);

                    if (myDataBase.getTotalFarmer() > 0) {
                        myDataBase.deleteFarmer();
                    }
                    String sVFarmerId = obj.getString("FarmerID");
                    String sVFirstName = obj.getString("FirstName");
                    String sVFatherName = obj.getString("FatherName");
                    String sVMainPhoneNumber = obj.getString("MainPhoneNumber");
                    String sVAgentID = obj.getString("AgentID");
                    String sVTotalHectares = obj.getString("TotalHectares");
                    String sVCrop = obj.getString("Crop");
                    String sVUsername = obj.getString("Username");


                    Farmer farmer = new Farmer();

                    farmer.setUniqueId(obj.getInt("FarmerID") + "");
                    farmer.setFirstName(obj.getString("FirstName"));
                    farmer.setFatherName(obj.getString("FatherName"));
                    farmer.setGender("");
                    farmer.setAge("");
                    farmer.setEducationId("");
                    farmer.setFarmer_photographPath("");
                    farmer.setCountry("");
                    farmer.setRegionID("");
                    farmer.setZoneID("");
                    farmer.setWoredaID("");
                    farmer.setKebeleID("");
                    farmer.setMainPhoneNumber(obj.getString("MainPhoneNumber"));
                    farmer.setContactNumber("");
                    farmer.setLanguageId("");
                    farmer.setIMEI("");
                    farmer.setApkVersion("");
                    farmer.setUsername(obj.getString("Username"));
                    farmer.setPassword("");
                    farmer.setTotalHectares(obj.getInt("TotalHectares") + "");
                    farmer.setCrop(obj.getString("Crop"));
                    farmer.setInsuredCrop("");
                    farmer.setPromoCode("");
                    farmer.setAgentID(obj.getInt("AgentID") + "");
                    farmer.setWeatherStation("");
                    farmer.setCreatedDateTime("");
                    farmer.setModifiedDateTime("");
                    farmer.setIsActive("");
                    farmer.setFlag("");
                    farmer.setFlag1("");
                    long ee = myDataBase.insertFARMER(farmer);


                    FarmerTableOffline farmerTableOffline = new FarmerTableOffline(sVFarmerId,

                            sVFirstName,
                            sVFatherName,
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            sVMainPhoneNumber, "", "", "", "",
                            sVUsername,
                            "",
                            sVTotalHectares,
                            sVCrop,

                            "",
                            "",
                            sVAgentID,
                            "",
                            "",
                            "",
                            "",
                            "",
                            ""
                    );
                    myDataBase.insertFARMEROFFLINE(farmerTableOffline);
                    long id = myDataBase.FarmerOffline;

                    pDialog.dismiss();
                    new uploadprofilepic().execute();
                    System.out.println("## eee: " + ee);

                } catch (JSONException e) {
                    System.out.println("## eee: " + e);
                    e.printStackTrace();
                }
            }
        };
    }

    private com.android.volley.Response.ErrorListener createMyReqErrorListener() {
        return new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                pDialog.dismiss();
            }
        };
    }


    /**
     * The toolbar up arrow closes this screen and returns to the previous registration step.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }


        return super.onOptionsItemSelected(item);
    }

    /**
     * Back closes the screen, and returning true for every key code marks all key events as
     * handled by this activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            finish();
        }
        return true;
    }

    /**
     * Uploads the selected profile picture with a progress bar and then opens the home screen. It
     * runs after a successful online registration, and onPreExecute takes over pDialog from the
     * Retrofit step.
     */
    private class uploadprofilepic extends AsyncTask<Void, Integer, String> {
        @Override
        protected void onPreExecute() {
            // Determinate horizontal bar from 0 to 100, fed by the percentages that the entity
            // listener publishes.
            pDialog = new ProgressDialog(LoginScreen8.this);
            pDialog.setMessage("Uploading Profile Picture ..Please Wait...");
            pDialog.setCancelable(false);
            pDialog.setIndeterminate(false);
            pDialog.setMax(100);
            pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            // Cancel only closes the dialog; the background upload keeps running and onPostExecute
            // still runs when it ends.
            pDialog.setButton(ProgressDialog.BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    dialogInterface.dismiss();
                }
            });
            pDialog.show();
            super.onPreExecute();
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            // Moves the bar to the latest percentage computed in transferred().
            pDialog.setProgress(progress[0]);
        }

        @Override
        protected String doInBackground(Void... params) {


            // Runs on the background thread, and its returned string goes to onPostExecute.
            return Create_Album_uploadFile();
        }

        /**
         * Renames the selected photo to the unique-id name, posts it as the multipart part "img"
         * to the UploadImageFiles endpoint, and returns the reply body or an error text. It never
         * throws checked exceptions to the caller.
         */
        @SuppressWarnings("deprecation")
        private String Create_Album_uploadFile() {
            String responseString = null;
            HttpClient httpClient = new DefaultHttpClient();
            HttpPost httpPost = new HttpPost(Config.MAINAPI + "UploadImageFiles");
            try {
                AndroidMultiPartEntity entity = new AndroidMultiPartEntity(
                        new AndroidMultiPartEntity.ProgressListener() {

                            @Override
                            public void transferred(long num) {
                                // Bytes written so far over the total size, as a percentage; with
                                // totalSize 200000 and num 50000 this publishes 25.
                                publishProgress((int) ((num / (float) totalSize) * 100));
                            }
                        });
                File sourceFile = new File(SelectedProfileImage);
                // Folder part of the path, taken up to the last '/'; "/sdcard/Pictures/pic.jpg"
                // gives "/sdcard/Pictures", so the renamed file stays in the same folder. The path
                // must contain a '/'.
                String path = SelectedProfileImage.subSequence(0, SelectedProfileImage.lastIndexOf('/')).toString();
                // Read back from the database after the Retrofit callback stored the server's
                // farmer, so the file name carries that farmer's id.
                String uniqueID = myDataBase.getUniqueId() + "";
                // Rename the picture to "<uniqueId>_profile.JPG" before uploading it
                File testFile = new File(path + "/" + uniqueID + "_profile.JPG");
                System.out.println("## testFile1:" + testFile);
                sourceFile.renameTo(testFile);
                String absolutepath = testFile.getAbsolutePath();
                // The part is built from the target name, so the bytes sent are those of the file
                // found under the new name.
                File sourceFile1 = new File(absolutepath + "");
                entity.addPart("img", new FileBody(sourceFile1));
                // Set before execute() so the progress listener has the real total when bytes
                // start flowing during the write.
                totalSize = entity.getContentLength();
                httpPost.setEntity(entity);
                HttpResponse response = httpClient.execute(httpPost);
                HttpEntity r_entity = response.getEntity();

                int statusCode = response.getStatusLine().getStatusCode();
                // A 200 returns the body text; any other status becomes a readable message, so the
                // caller always gets a non-null string unless an exception branch runs.
                if (statusCode == 200) {
                    responseString = EntityUtils.toString(r_entity);
                } else {
                    responseString = "Error occurred! Http Status Code: "
                            + statusCode;
                }

            } catch (ClientProtocolException e) {
                // Protocol and I/O failures are turned into their text form instead of crashing
                // the background thread.
                responseString = e.toString();
            } catch (IOException e) {
                responseString = e.toString();
            }

            return responseString;

        }

        @Override
        protected void onPostExecute(String result) {
            // The user may already have closed the dialog with Cancel, so it is only dismissed if
            // still showing.
            if (pDialog.isShowing()) {
                pDialog.dismiss();
            }
            super.onPostExecute(result);
            // The result string is not examined here: the success toast and navigation happen
            // whatever the upload returned.
            Toast.makeText(LoginScreen8.this, getResources().getString(R.string.registersuccess), Toast.LENGTH_LONG).show();
            Intent i = new Intent(LoginScreen8.this, HomeDrawer.class);
            // CLEAR_TOP together with NEW_TASK brings the home screen forward and removes
            // activities stacked above an existing home instance.
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
            // Finishing removes this screen so Back from home does not return to registration.
            finish();
        }

    }


}
