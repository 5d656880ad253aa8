/*
 * Shows the agent's farmers and, when online, first pushes data recorded offline to the server in
 * a fixed chain of stages: farmers with their profile photos, then crop sites with their initial
 * images, then repeat visits with their reports and images, then retaken initial images. Each
 * stage re-reads its pending rows from MyDataBase and handles the row at its own index field, one
 * record at a time. The success handler or task completion advances that index and calls the stage
 * method again; at the end of the list the method starts the next stage whose count from onCreate
 * is above zero. Server ids returned along the way are written into local rows and file names, so
 * later stages refer to them. After the last stage the local tables are wiped, farmers and sites
 * are refetched into storage, and AddUser is opened.
 */
package com.zallerel.kisancam.ethiopia.Ui.Agent;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.zallerel.kisancam.ethiopia.Config.AndroidMultiPartEntity;
import com.zallerel.kisancam.ethiopia.Config.Config;
import com.zallerel.kisancam.ethiopia.Config.NetworkUtil;
import com.zallerel.kisancam.ethiopia.Model.FarmerOff;
import com.zallerel.kisancam.ethiopia.Model.FarmerTableOffline;
import com.zallerel.kisancam.ethiopia.Model.Repeat_Sync;
import com.zallerel.kisancam.ethiopia.Model.RetakeIntialImage;
import com.zallerel.kisancam.ethiopia.Model.SiteSynch;
import com.zallerel.kisancam.ethiopia.Model.Site_Pojo;
import com.zallerel.kisancam.ethiopia.R;
import com.zallerel.kisancam.ethiopia.Storage.DataBase.MyDataBase;
import com.zallerel.kisancam.ethiopia.Ui.Adaptor.FarmerListAdapter;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each sync stage keeps its cursor, the server ids it gets back and the shared progress dialog in
 * fields. The Volley callbacks and task completions that continue the chain run later on the main
 * thread, and these fields are how they find the record in progress.
 */
public class FarmerList extends AppCompatActivity {
    Toolbar toolbar;
    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Rows shown by the adapter. Offline, the list is replaced by the stored farmer table; online,
     * it collects the farmers parsed from the server reply.
     */
    private ArrayList<FarmerTableOffline> FarmerList_2;
    MyDataBase myDataBase;
    private FarmerListAdapter farmerListAdapter;
    /**
     * AgentId and SeasonCode are read once in onCreate and reused in query strings, JSON bodies
     * and upload URLs. FarmerID holds the server id returned for the farmer now being registered,
     * and that id names the farmer's profile photo.
     */
    String AgentId, FarmerID,Agentnam,SeasonCode;
    TextView AgentName;
    /**
     * The four counts are read once in onCreate and never refreshed, so they alone decide which
     * stage a finished stage hands over to. DamageIdNEW only carries the last report reply on to
     * ReportId.
     */
    int DamageIdNEW,RetakeIntialCount,SiteCount,FarmerCount,RepeatCount;
    /**
     * Cursor into the stage's list as re-read from the database. Each cursor moves forward by one
     * only after that record's upload reports success, and none is reset, so a stage that reaches
     * its end is not walked again while this activity lives.
     */
    int IndexPlotSite = 0;
    int IndexPlotRepeat = 0;
    int IndexPlotFarmer = 0;
    int IndexPlotRetakeImage = 0;
    /**
     * Server ids from the most recent insert replies: SiteId goes into the site image's file name,
     * and RepeatId goes into every report body of the same repeat record.
     */
    int SiteId, RepeatId, ReportId;
    /**
     * Parallel lists for the repeat record in progress. ReportUniqueId at position i holds the
     * report id the server gave for the image at ImagePath position i, and both lists are cleared
     * once all of that record's images are uploaded.
     */
    ArrayList<String> ImagePath;
    ArrayList<String> ReportUniqueId;
    /**
     * Shared by every request and task. Each step creates a new dialog in this field, so a
     * callback's dismiss closes whichever dialog was created last.
     */
    private ProgressDialog pDialog;
    /**
     * Byte length of the multipart body being sent. It is set before the request runs and used as
     * the divisor in the progress callbacks of all four upload tasks.
     */
    long totalSize = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.farmerlist);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        FarmerList_2 = new ArrayList<>();
        myDataBase = new MyDataBase(this, "db_data", null, 1);
        AgentId=myDataBase.getAgentId();
        SeasonCode=myDataBase.getSeasonCode();
        Agentnam=myDataBase.getAgentName();
        AgentName=(TextView)findViewById(R.id.AgentName);
        AgentName.setText(Agentnam);
        recyclerView = (RecyclerView) findViewById(R.id.RvfriendList);

        // use a linear layout manager
        layoutManager = new LinearLayoutManager(this);
        ((LinearLayoutManager) layoutManager).setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);


 //To check if unsynced data is available in offline database
        SiteCount =myDataBase.getTotalSiteCount();
        // Pending counts are taken once here. The stage methods compare their own index with a
        // freshly read list size, but which stages follow is decided by these numbers.
        RepeatCount=myDataBase.getTotalRepeatCount();
        FarmerCount=myDataBase.getTotalFarmerOffCount();
        RetakeIntialCount=myDataBase.getTotalRetakeIntialCount();
        myDataBase.getAllsiteDetailsforSync();
        myDataBase.getAllrepeatpicDetailsforSync();
        myDataBase.getFarmerOff();
        FarmerList_2.clear();

        // Only this exact status text counts as offline; any other text returned by NetworkUtil
        // sends the activity down the sync path.
        if (NetworkUtil.getConnectivityStatusString(getApplicationContext()).equals("Not connected to Internet")) {
            FarmerList_2.clear();
            // Offline, the list comes straight from the stored farmer table and nothing is sent.
            // The adapter here gets the application context rather than the activity.
            FarmerList_2 = myDataBase.getFarmerOffline();
            farmerListAdapter = new FarmerListAdapter(getApplicationContext(), FarmerList_2);
            recyclerView.setAdapter(farmerListAdapter);
        } else {
            //Sync Farmer details if it exist in offline
            if (FarmerCount > 0) {
                // Only the first stage with pending rows is started here, in the order farmers,
                // sites, repeats, retaken initial images. Each later stage is started from the end
                // of the one before it.
                AllFarmerSync();
            }
            else {
                if (SiteCount > 0) {
                    AllsiteSynchData();
                } else {
                    if (RepeatCount > 0) {
                        // Both lists must exist before the repeat stage starts, because its reply
                        // handlers add to them without a null check.
                        ImagePath = new ArrayList<>();
                        ReportUniqueId = new ArrayList<>();
                        AllRepeatSycn();
                    } else {
                        if (RetakeIntialCount > 0) {
                            AllRetakeIntialImageSync();
                        } else {
                            // With nothing pending, the server list is fetched and shown directly;
                            // this path does not write the farmers into the local table.
                            getFarmerByAgentId(AgentId);
                        }
                    }
                }
            }
        }

    }


  //Get Farmer details by AgentId
    void getFarmerByAgentId(final String requestBody) {
        // Shows a dialog the user cannot cancel; it stays until a listener dismisses it. The query
        // uses the AgentId and SeasonCode fields, and the argument is only returned as the body
        // bytes of this GET request.
        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Please wait...");
        pDialog.setCancelable(false);
        pDialog.show();

        String url = Config.MAINAPI + "GetFarmerDetailsByAgentID?AgentId=" +AgentId+"&SeasonCode="+SeasonCode;

        StringRequest myReq = new StringRequest(Request.Method.GET,
                url,
                createMyReqFarmerInsertSuccessListener(),
                createMyReqFarmerInsertErrorListener()) {
            @Override
            public byte[] getBody() throws AuthFailureError {
                // String.getBytes() uses the platform default charset, which on Android is UTF-8
                // and so matches the content type declared below.
                return requestBody.getBytes();
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };

        Volley.newRequestQueue(this).add(myReq);
    }

    /**
     * Parses the reply as an array, appends one row per farmer to FarmerList_2, then installs a
     * new adapter. The adapter is built after the catch, so if parsing throws part-way, the rows
     * added before the bad entry are still shown.
     */
    private Response.Listener<String> createMyReqFarmerInsertSuccessListener() {
        return new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                pDialog.dismiss();
                try {
                    JSONArray jarr = new JSONArray(response);
                    if (!jarr.equals(null)) {
                        for (int i = 0; i < jarr.length(); i++) {
                            JSONObject jobj = jarr.getJSONObject(i);
                            String FarmerID = jobj.getString("FarmerID");
                            String FirstName = jobj.getString("FirstName");
                            // org.json's getString returns the text "null" for a JSON null, so
                            // entries with no first name are skipped.
                            if (!FirstName.equals("null")) {
                                 String FatherName = jobj.getString("FatherName");
                                 String MainPhoneNumber = jobj.getString("MainPhoneNumber");
                                 String AgentId = jobj.getString("AgentID");
                                 String TotalHectares = jobj.getString("TotalHectares");
                                 String Crop=jobj.getString("Crop");
                                 String Username=jobj.getString("Username");
                                 String FarmerPhotopath=jobj.getString("Farmer_photographPath");

                                // Only the id, first and father name, photo path, phone, username,
                                // hectares, crop and agent id are filled; every other constructor
                                // position gets an empty string.
                                FarmerList_2.add ( new FarmerTableOffline(FarmerID,FirstName,FatherName,"","","",FarmerPhotopath, "","","","",""
                                        ,MainPhoneNumber,"","","","",Username,"",
                                        TotalHectares,Crop,"","",AgentId,"","","","","","" ));

                             }
                        }

                    }
                } catch (JSONException e) {

                    System.out.println("## eee: " + e);
                    e.printStackTrace();
                }
                LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                recyclerView.setLayoutManager(layoutManager);
                // The adapter is rebuilt with the activity as context, unlike the offline branch,
                // which passes the application context.
                farmerListAdapter = new FarmerListAdapter(FarmerList.this, FarmerList_2);
                recyclerView.setAdapter(farmerListAdapter);
                farmerListAdapter.notifyDataSetChanged();

            }
        };
    }

    private Response.ErrorListener createMyReqFarmerInsertErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Closes the dialog and shows the Volley error text; FarmerList_2 keeps whatever
                // it held and no adapter is set by this path.
                pDialog.dismiss();
                Toast.makeText(FarmerList.this, "" + error, Toast.LENGTH_SHORT).show();

            }
        };
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up navigation starts AddUser as a new activity. This activity is not finished, and the
        // super call still runs after the switch.
        switch (item.getItemId()) {

            case android.R.id.home:
                Intent i = new Intent(this, AddUser.class);
                startActivity(i);
                break;
        }
        return (super.onOptionsItemSelected(item));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens AddUser instead of closing this screen. Returning true for every key code
        // means no key event reaches the default handling, including back's usual finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent i = new Intent(this, AddUser.class);
            startActivity(i);
        }
        return true;
    }


 //To sync all unsynched farmer details

    public void AllFarmerSync() {

        // Re-reads the pending farmer rows on each call and compares the list size with
        // IndexPlotFarmer. With three pending farmers, the calls with index 0, 1 and 2 each
        // register one farmer. The call with index 3 finds the end and hands over to the next
        // stage whose count from onCreate is above zero, or to the wipe and refetch when none is.
        ArrayList<FarmerOff> FarmerOff = myDataBase.getFarmerOff();


        if (FarmerOff.size() == IndexPlotFarmer) {


            if (SiteCount > 0) {
                ImagePath = new ArrayList<>();
                ReportUniqueId = new ArrayList<>();
                AllsiteSynchData();
            } else {
                if (RepeatCount > 0) {
                    ImagePath = new ArrayList<>();
                    ReportUniqueId = new ArrayList<>();
                    AllRepeatSycn();
                } else {
                    if (RetakeIntialCount > 0) {
                        AllRetakeIntialImageSync();
                    }
                    else {
                        // The wipe runs before the refetch, whose listeners insert the server's
                        // farmers and sites into local tables.
                        myDataBase.deleteSiteDetails();
                        myDataBase.deleteFarmerOffline();
                        myDataBase.deleteFarmerOff();
                        myDataBase.deleteRepeatDetails();
                        myDataBase.deleteSite();
                        myDataBase.deleteFarmer();
                        myDataBase.deleteRetakeIntialOffline();
                        getFarmerListByAgentId("1");
                    }
                }
            }
        } else {
            // The body is built by hand. Names, username and password pass through
            // JSONObject.quote, which adds the quotes and escapes their content; the other text
            // fields are placed between quotes as they are. UniqueId, EducationId, the four region
            // ids, TotalHectares and PromoCode are inserted bare, so each must already read as a
            // JSON number or literal. Country and the fields set to 1 are fixed values.
            String Farmerjson = " {\"UniqueId\":" +FarmerOff.get(IndexPlotFarmer).getUniqueId()+
                    ",\"FirstName\":" + JSONObject.quote(FarmerOff.get(IndexPlotFarmer).getFirstName()) +
                    ",\"FatherName\": " + JSONObject.quote(FarmerOff.get(IndexPlotFarmer).getFatherName()) + ",\"Gender\": \""
                    + FarmerOff.get(IndexPlotFarmer).getGender()+ "\",\"Age\": \""
                    + FarmerOff.get(IndexPlotFarmer).getAge()+ "\",\"EducationId\": "
                    + FarmerOff.get(IndexPlotFarmer).getEducationId()+",\"Farmer_photographPath\": \""
                    + FarmerOff.get(IndexPlotFarmer).getFarmer_photographPath()+"\",\"Country\": "
                    + "\"Ethiopia\""+",\"RegionID\": "
                    + FarmerOff.get(IndexPlotFarmer).getRegionID() + ",\"ZoneID\":"
                    + FarmerOff.get(IndexPlotFarmer).getZoneID() + ",\"WoredaID\": "
                    + FarmerOff.get(IndexPlotFarmer).getWoredaID() + ",\"KebeleID\": "
                    + FarmerOff.get(IndexPlotFarmer).getKebeleID() + ",\"MainPhoneNumber\":\""
                    + FarmerOff.get(IndexPlotFarmer).getMainPhoneNumber() + "\",\"ContactNumber\": 1,"
                    + "\"LanguageId\":1,"
                    + "\"IMEI\": 1,\"ApkVersion\":1," + "\"Username\": "
                    + JSONObject.quote(FarmerOff.get(IndexPlotFarmer).getUsername()) + ",\"Password\": "
                    + JSONObject.quote(FarmerOff.get(IndexPlotFarmer).getPassword()) + ",\"TotalHectares\": "
                    +FarmerOff.get(IndexPlotFarmer).getTotalHectares()+ ",\"Crop\": \""
                    + FarmerOff.get(IndexPlotFarmer).getCrop() + "\",\"InsuredCrop\": \""
                    + FarmerOff.get(IndexPlotFarmer).getInsuredCrop() + "\",\"PromoCode\": "
                    + FarmerOff.get(IndexPlotFarmer).getPromoCode()
                    +",\"AgentID\": \""+ FarmerOff.get(IndexPlotFarmer).getAgentID() +
                    "\",\"WeatherStation\": 1,\"CreatedDateTime\": \""
                    + FarmerOff.get(IndexPlotFarmer).getCreatedDateTime()
                    + "\",\"ModifiedDateTime\": \""
                    + FarmerOff.get(IndexPlotFarmer).getModifiedDateTime()
                    + "\",\"IsActive\": 1}";

            registerProcess(Farmerjson);

        }
    }

  //To upload farmer details using Register API
    void registerProcess(final String requestBody) {
        // Posts the farmer body to the Config.SERVER base rather than Config.MAINAPI, which the
        // other requests in this class use. The dialog stays until the success handler finishes
        // its updates or the error handler runs.
        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Please wait...");
        pDialog.setCancelable(false);
        pDialog.show();
        StringRequest myReq = new StringRequest(Request.Method.POST,
                Config.SERVER + "CommonAPI/api/Ethiopia/InsertFarmerDetails",
                createMyReqSuccessListener(),
                createMyReqErrorListener()) {
            @Override
            public byte[] getBody() throws AuthFailureError {
                return requestBody.getBytes();
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };

        Volley.newRequestQueue(this).add(myReq);
    }

    /**
     * Takes the server's FarmerID and finds the local unique id of the farmer at the current
     * index. It rewrites that id in the local farmer, site and repeat rows, so the later site and
     * repeat stages send the server id. The dismiss and the profile photo upload run only if every
     * step in the try succeeds, so a reply without FarmerID ends the chain at this farmer.
     */
    private Response.Listener<String> createMyReqSuccessListener() {
        return new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {
                    JSONObject jobj = new JSONObject(response);
                    FarmerID=jobj.getString("FarmerID");
                    ArrayList<FarmerOff> FarmerOff = myDataBase.getFarmerOff();
                    // The list is read again instead of passing the record along. The index has
                    // not moved since the body was built, so it points at the same farmer as long
                    // as the table order is unchanged.
                    String uniqueId = FarmerOff.get(IndexPlotFarmer).getUniqueId();
                    myDataBase.update_FarmerofflineFarmerId(uniqueId, FarmerID);
                    myDataBase.update_SiteofflineFarmerId(uniqueId, FarmerID);
                    myDataBase.update_repeatPicofflineFarmerId(uniqueId, FarmerID);
                    pDialog.dismiss();
                    new uploadprofilepic().execute();
                } catch (JSONException e) {

                    System.out.println("## eee: " + e);
                    e.printStackTrace();
                }
            }
        };
    }

    /**
     * The index is not advanced and nothing else is started, so the sync stops at this farmer
     * after the toast.
     */
    private Response.ErrorListener createMyReqErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                pDialog.dismiss();
                Toast.makeText(FarmerList.this, "" + error, Toast.LENGTH_SHORT).show();

            }
        };
    }

    //To Sync All site Details
    public void AllsiteSynchData() {
        // Follows the farmer stage's pattern. The list is re-read, and its end hands over to
        // repeats, retaken images or the wipe. Otherwise the site at IndexPlotSite is posted, and
        // the index moves only after its initial image upload succeeds.
        ArrayList<SiteSynch> siteSynch = myDataBase.getAllsiteDetailsforSync();

        if (siteSynch.size() == IndexPlotSite) {
            if (RepeatCount > 0) {
                ImagePath = new ArrayList<>();
                ReportUniqueId = new ArrayList<>();
                AllRepeatSycn();
            } else {
                if (RetakeIntialCount > 0) {
                    AllRetakeIntialImageSync();
                }
                else {
                    myDataBase.deleteSiteDetails();
                    myDataBase.deleteFarmerOffline();
                    myDataBase.deleteFarmerOff();
                    myDataBase.deleteRepeatDetails();
                    myDataBase.deleteSite();
                    myDataBase.deleteFarmer();
                    myDataBase.deleteRetakeIntialOffline();
                    getFarmerListByAgentId("1");
                }
            }
        } else {
            String timelag  = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS")
                    .format(new Date()) ;

            // The SeasonCode field, not a stored value, goes into the body. ApprovedOn reuses the
            // creation time, IsApproved is 0 and ApproverId is "0". Text fields sit between quotes
            // without escaping, and the numeric ids are inserted bare.
            String SiteDataJson = " {\"FarmerId\":" + siteSynch.get(IndexPlotSite).getUniqueUserId() + ",\"SiteName\":\""
                    + siteSynch.get(IndexPlotSite).getSiteName() + "\",\"CropId\":" + siteSynch.get(IndexPlotSite).getCropId()
                    + ",\"CropName\":\"" + siteSynch.get(IndexPlotSite).getCropName() + "\",\"SowingDate\":\"" + siteSynch.get(IndexPlotSite).getSowingDate() + "\",\"SeedVarietyId\":" + siteSynch.get(IndexPlotSite).getSeedVarietyId() +
                    ",\"SeedVarietyOthers\":\""
                    + siteSynch.get(IndexPlotSite).getSpecifySeedVariety()
                    + "\",\"TypicalYield\":" + siteSynch.get(IndexPlotSite).getTypicalYield() + ",\"TypicalYieldUnits\":\"\",\"ExpectedYield\":" + siteSynch.get(IndexPlotSite).getExpectedYield() +
                    ",\"ExpectedYieldUnits\":\"\",\"SoilTypeId\":"
                    + siteSynch.get(IndexPlotSite).getSoilTypeId() + ",\"SoilTypeOthers\":\""
                    + siteSynch.get(IndexPlotSite).getSpecifySoilType()
                    + "\",\"DrainageTypeId\":" + siteSynch.get(IndexPlotSite).getDrainageTypeId() + ",\"SoilFertilityTypeId\":" + siteSynch.get(IndexPlotSite).getSoilFertilityTypeId()
                    + ",\"ErosionTypeId\":" + siteSynch.get(IndexPlotSite).getErosionTypeId() + ",\"SlopeTypeId\":" + siteSynch.get(IndexPlotSite).getIrrigationTypeId()
                    + ",\"Latitude\":\"" + siteSynch.get(IndexPlotSite).getLatitude() + "\",\"Longitude\":\"" + siteSynch.get(IndexPlotSite).getLongitude() +
                    "\",\"CreatedOn\": \""+ siteSynch.get(IndexPlotSite).getRcdCreatedDateTime() + "\",\"ModifiedOn\": \""+ siteSynch.get(IndexPlotSite).getRcdModifiedDateTime() + "\",\"InitialImagepath\":\""
                    + siteSynch.get(IndexPlotSite).getInitialImagepath() + "\",\"IsActive\": 1,\"IsApproved\": 0,"
                    + "\"DueDate\": \""+ siteSynch.get(IndexPlotSite).getDueDate()+"\",\"ApproveComment\": \"\",\"ApproverId\": \"0\","+"\"ApprovedOn\": \""+ siteSynch.get(IndexPlotSite).getRcdCreatedDateTime() + "\",\"SeasonCode\": "
                    + "\"" + SeasonCode+ "\",\"AgentId\":\"" + siteSynch.get(IndexPlotSite).getAgentId() + "\"}";
             uploadSiteData(SiteDataJson);

        }
    }


    /**
     * Posts one site; the listeners below decide whether the chain continues.
     */
    void uploadSiteData(final String requestBody) {
        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Please wait...");
        pDialog.setCancelable(false);
        pDialog.show();
        String RequestURL = Config.MAINAPI + "InsertCropSites";

        StringRequest myReq = new StringRequest(Request.Method.POST,
                RequestURL,
                createuploadSiteDataSuccessListener(),
                createuploadSiteDataErrorListener()) {
            @Override
            public byte[] getBody() throws AuthFailureError {
                return requestBody.getBytes();
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };

        Volley.newRequestQueue(this).add(myReq);
    }

    /**
     * A nonzero SiteId means the server stored the site. The local id of the site at IndexPlotSite
     * is then replaced by the server id in the repeat rows; for example, local 5 becomes 812 when
     * the reply carries SiteId 812. This happens before the initial image upload that moves the
     * index. A zero id only shows a toast, so the chain stops.
     */
    private Response.Listener<String> createuploadSiteDataSuccessListener() {
        return new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                pDialog.dismiss();
                try {
                    JSONObject jobj = new JSONObject(response);
                    SiteId = jobj.getInt("SiteId");
                    if (SiteId != 0) {
                        ArrayList<SiteSynch> siteSynch = myDataBase.getAllsiteDetailsforSync();
                        String sitUniqeId = String.valueOf(siteSynch.get(IndexPlotSite).getSiteId());
                        myDataBase.update_repeatPicofflineSiteId(sitUniqeId, String.valueOf(SiteId));
                        new uploadSiteImage().execute();

                    } else {
                        Toast.makeText(getApplicationContext(), "error occured", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {

                    System.out.println("## eee: " + e);
                    e.printStackTrace();
                }
            }
        };
    }

    /**
     * Only the dialog is closed; with no message and no retry, the sync stops at this site.
     */
    private Response.ErrorListener createuploadSiteDataErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                pDialog.dismiss();

            }
        };
    }

    //To sync all Repeat Details

    public void AllRepeatSycn() {
        // Re-reads the repeat rows. At the end it hands over to retaken images or to the wipe and
        // refetch; otherwise it posts the record at IndexPlotRepeat. The index moves only after
        // every image of that record is uploaded.
        ArrayList<Repeat_Sync> repeat_sync = myDataBase.getAllrepeatpicDetailsforSync();
        if (repeat_sync.size() == IndexPlotRepeat) {
            if (RetakeIntialCount > 0) {
                AllRetakeIntialImageSync();
            }
            else {

                myDataBase.deleteSiteDetails();
                myDataBase.deleteFarmerOffline();
                myDataBase.deleteFarmerOff();
                myDataBase.deleteRepeatDetails();
                myDataBase.deleteSite();
                myDataBase.deleteFarmer();
                myDataBase.deleteRetakeIntialOffline();
                getFarmerListByAgentId("1");
            }
        } else {
            // ModifiedOn repeats the creation time, and several answer and status fields are fixed
            // text. FarmerId, SiteId and Respondent are inserted bare, so the values stored after
            // the earlier id rewrites must read as JSON numbers.
            String imageJson = " {\"FarmerId\":" + repeat_sync.get(IndexPlotRepeat).getFarmerId() + ",\"SiteId\":" + repeat_sync.get(IndexPlotRepeat).getSiteId()
                    + ",\"GrowthAnswer1\":\"" + repeat_sync.get(IndexPlotRepeat).getGrowthAnswer1() + "\",\"InputAnswer1\":\"\",\"InputAnswer2\":\"\",\"DamageAnswer1\":\"" + repeat_sync.get(IndexPlotRepeat).getDamageAnswer1() + "\",\"DamageAnswer2\":\"1\","
                    + "\"DamageAnswer3\":\"1\",\"YieldFinal\":\""
                    + repeat_sync.get(IndexPlotRepeat).getDamageAnswer2() + "\",\"FinalAnswer\":\"1\",\"FinalSubmitStatus\":\"1\","
                    + "\"ImageStatus\":\"1\",\"CreatedOn\": \""+ repeat_sync.get(IndexPlotRepeat).getCreatedDateTime() + "\",\"ModifiedOn\": \""
                    + ""+ repeat_sync.get(IndexPlotRepeat).getCreatedDateTime()
                    + "\",\"NextDueOn\":\"" + repeat_sync.get(IndexPlotRepeat).getNextDueOn() + "\",\"Respondent\":"
                    + repeat_sync.get(IndexPlotRepeat).getRespondent()+ ",\"SeasonCode\":\"" + SeasonCode+ "\"}";

           UploadRepeatData(imageJson);
        }
    }

    /**
     * Posts one repeat record; its reply handler starts the report and image steps.
     */
    void UploadRepeatData(final String requestBody) {
        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Please wait...");
        pDialog.setCancelable(false);
        pDialog.show();
        String myUrl = Config.MAINAPI + "InsertRepeatPicture";

        StringRequest myReq = new StringRequest(Request.Method.POST,
                myUrl,
                createuploadRepeatDataSuccessListener(),
                createuploadRepeatDataErrorListener()) {
            @Override
            public byte[] getBody() throws AuthFailureError {
                return requestBody.getBytes();
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };

        Volley.newRequestQueue(this).add(myReq);
    }

    /**
     * A nonzero RepeatId starts the report step. The record's six image slots are checked in order
     * and each non-null path is added to ImagePath, so slot order fixes image order. A zero id
     * only closes the dialog, and the chain stops with the index unchanged.
     */
    private Response.Listener<String> createuploadRepeatDataSuccessListener() {
        return new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                pDialog.dismiss();
                try {
                    JSONObject jobj = new JSONObject(response);
                    RepeatId = jobj.getInt("RepeatId");

                    if (RepeatId != 0) {
                        ArrayList<Repeat_Sync> repeat_sync = myDataBase.getAllrepeatpicDetailsforSync();


                        // Only null slots are skipped; an empty path string would still be added
                        // and given a report.
                        if (repeat_sync.get(IndexPlotRepeat).getImagePath1() != null) {
                            ImagePath.add(repeat_sync.get(IndexPlotRepeat).getImagePath1());

                        }
                        if (repeat_sync.get(IndexPlotRepeat).getImagePath2() != null) {
                            ImagePath.add(repeat_sync.get(IndexPlotRepeat).getImagePath2());

                        }
                        if (repeat_sync.get(IndexPlotRepeat).getImagePath3() != null) {
                            ImagePath.add(repeat_sync.get(IndexPlotRepeat).getImagePath3());

                        }
                        if (repeat_sync.get(IndexPlotRepeat).getImagePath4() != null) {
                            ImagePath.add(repeat_sync.get(IndexPlotRepeat).getImagePath4());

                        }
                        if (repeat_sync.get(IndexPlotRepeat).getImagePath5() != null) {
                            ImagePath.add(repeat_sync.get(IndexPlotRepeat).getImagePath5());

                        }
                        if (repeat_sync.get(IndexPlotRepeat).getImagePath6() != null) {
                            ImagePath.add(repeat_sync.get(IndexPlotRepeat).getImagePath6());

                        }

                        InserReportDetails();
                    }
                } catch (JSONException e) {

                    System.out.println("## eee: " + e);
                    e.printStackTrace();
                }
            }
        };
    }

    private Response.ErrorListener createuploadRepeatDataErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                pDialog.dismiss();

            }
        };
    }

    /**
     * Sends one report per collected image at once, without waiting for earlier replies. Each
     * image's position is passed along so its reply can be matched later. If no image was
     * collected, nothing is sent, the upload task never starts and IndexPlotRepeat does not move.
     */
    public void InserReportDetails() {
        if (ImagePath.size() > 0) {
            for (int i = 0; i < ImagePath.size(); i++) {

                String timelag  = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS")
                        .format(new Date()) ;
                timelag= timelag.replace("T", " ");
                // The repeat list is read again on each pass; only the record at IndexPlotRepeat
                // is used.
                ArrayList<Repeat_Sync> repeat_sync = myDataBase.getAllrepeatpicDetailsforSync();
                // Latitude and Longitude are inserted without quotes, so the stored values must
                // read as JSON numbers. Status, Comment and the approval fields are fixed.
                String ImageJson = " {\"FarmerId\":" + repeat_sync.get(IndexPlotRepeat).getFarmerId()+ ",\"SiteId\":"
                        + repeat_sync.get(IndexPlotRepeat).getSiteId()+ ",\"RepeatId\":" + RepeatId + ",\"Image\":\"" +ImagePath.get(i)+
                        "\",\"Latitude\":"+ repeat_sync.get(IndexPlotRepeat).getLatitude()+",\"Longitude\":"+repeat_sync.get(IndexPlotRepeat).getLongitude() +",\"Status\":\"0\""
                        +",\"Comment\":\"1\","
                        + "\"CreatedOn\":\"" + repeat_sync.get(IndexPlotRepeat).getCreatedDateTime() + "\",\"ModifiedOn\":\""
                        + repeat_sync.get(IndexPlotRepeat).getCreatedDateTime() +  "\",\"ApproveComment\":\"\",\"ApproverId\":\"0\","
                        + "\"ApprovedOn\":\"" + repeat_sync.get(IndexPlotRepeat).getCreatedDateTime() + "\",\"SeasonCode\":\"" + SeasonCode+ "\"}";
                UploadReportDetails(ImageJson, i);

            }

        }
    }

    /**
     * InserReportDetails calls this several times in a row, so the dialog from the previous call
     * is closed before a new one replaces it in pDialog. Each reply only dismisses the dialog the
     * field holds, so without this an earlier dialog would stay on screen.
     */
    void UploadReportDetails(final String requestBody, int index) {
        if (pDialog != null && pDialog.isShowing())
            pDialog.dismiss();
        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Please wait...");
        pDialog.setCancelable(false);
        pDialog.show();
        String myUrl = Config.MAINAPI + "InsertReports";

        StringRequest myReq = new StringRequest(Request.Method.POST,
                myUrl,
                createUploadReportDetailsSuccessListener(index),
                createUploadReportDetailsErrorListener()) {
            @Override
            public byte[] getBody() throws AuthFailureError {
                return requestBody.getBytes();
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };

        Volley.newRequestQueue(this).add(myReq);
    }

    /**
     * Stores the server's report id at the slot of the image it belongs to, padding with nulls up
     * to that slot. With three images and replies arriving for 2, then 0, then 1, the list goes
     * [null, null, a], then [b, null, a], then [b, c, a]. Only the last reply finds the sizes
     * equal and no null, so the image upload starts exactly once.
     */
    private Response.Listener<String> createUploadReportDetailsSuccessListener(final int index) {
        return new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                pDialog.dismiss();
                try {
                    JSONObject jobj = new JSONObject(response);
                    DamageIdNEW = jobj.getInt("UniqueId");
                    ReportId = DamageIdNEW;
                    // Each report id goes to its own image's place, whatever order the replies come in.
                    while (ReportUniqueId.size() <= index)
                        ReportUniqueId.add(null);
                    ReportUniqueId.set(index, String.valueOf(ReportId));

                    if (ReportUniqueId.size() == ImagePath.size() && !ReportUniqueId.contains(null)) {
                        new Create_Album_UploadFileForDamage().execute();
                    }
                } catch (JSONException e) {

                    System.out.println("## eee: " + e);
                    e.printStackTrace();
                }
            }
        };
    }

    /**
     * The slot for this image stays empty, so the image upload never starts and the repeat index
     * stays where it is.
     */
    private Response.ErrorListener createUploadReportDetailsErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                pDialog.dismiss();
            }
        };
    }

    /**
     * Runs after the offline tables are wiped. Agent id and season code are read from the database
     * at call time; the argument is only sent as body bytes.
     */
    void getFarmerListByAgentId(final String requestBody) {
        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Please wait...");
        pDialog.setCancelable(false);
        pDialog.show();
        final String agentId=myDataBase.getAgentId();

        String url = Config.MAINAPI + "GetFarmerDetailsByAgentID?AgentId=" +agentId+ "&SeasonCode="+ myDataBase.getSeasonCode();

        StringRequest myReq = new StringRequest(Request.Method.GET,
                url,
                createMyReqFarmerSuccessListener(),
                createMyReqFarmerErrorListener()) {
            @Override
            public byte[] getBody() throws AuthFailureError {
                return requestBody.getBytes();
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }

        };

        Volley.newRequestQueue(this).add(myReq);

    }

    /**
     * Stores each server farmer in the local table, then fetches sites. Unlike the display path,
     * there is no "null" first-name filter and the photo path is empty. The site request runs even
     * if parsing failed part-way; only a request error stops before it.
     */
    private Response.Listener<String> createMyReqFarmerSuccessListener() {
        return new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                pDialog.dismiss();
                try {
                    JSONArray jarr = new JSONArray(response);
                    for (int i = 0; i < jarr.length(); i++) {
                        JSONObject jobj = jarr.getJSONObject(i);

                        String FarmerID = jobj.getString("FarmerID");
                        String FirstName = jobj.getString("FirstName");
                        String FatherName = jobj.getString("FatherName");
                        String MainPhoneNumber = jobj.getString("MainPhoneNumber");
                        String AgentId = jobj.getString("AgentID");
                        String TotalHectares = jobj.getString("TotalHectares");
                        String Crop=jobj.getString("Crop");
                        String Username=jobj.getString("Username");

                        FarmerTableOffline farmerTablet = new FarmerTableOffline(FarmerID,FirstName,FatherName,"","","","",
                                "","","","","",MainPhoneNumber,"","","","",Username,"",
                                TotalHectares,Crop,"","",AgentId,"","","","","","" );
                        myDataBase.insertFARMEROFFLINE(farmerTablet);

                    }
                } catch (JSONException e) {

                    System.out.println("## eee: " + e);
                    e.printStackTrace();
                }
                getSiteByAgentId("1");

            }
        };
    }

    private Response.ErrorListener createMyReqFarmerErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                pDialog.dismiss();
            }
        };
    }



    /**
     * Uses the AgentId field read in onCreate, while the farmer refetch reads the agent id from
     * the database again.
     */
    void getSiteByAgentId(final String requestBody) {
        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Please wait...");
        pDialog.setCancelable(false);
        pDialog.show();
        String url = Config.MAINAPI + "GetSiteListByAgentId?AgentId=" +AgentId+"&SeasonCode="+ myDataBase.getSeasonCode();
        StringRequest myReq = new StringRequest(Request.Method.GET,
                url,
                createMyReqSuccessSiteInsertListener(),
                createMyReqErrorSiteInsertListener()) {
            @Override
            public byte[] getBody() throws AuthFailureError {
                return requestBody.getBytes();
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };

        Volley.newRequestQueue(this).add(myReq);
    }

    /**
     * Stores every site whose name is not the text "null". Then, even after a parse error, it
     * shows the success toast and opens AddUser; this is where a full online sync ends.
     */
    private Response.Listener<String> createMyReqSuccessSiteInsertListener() {
        return new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                pDialog.dismiss();
                try {
                    JSONArray jarr = new JSONArray(response);
                    if (!jarr.equals(null)) {
                        for (int i = 0; i < jarr.length(); i++) {
                            JSONObject jobj = jarr.getJSONObject(i);

                            int SiteId = jobj.getInt("SiteId");
                            String SiteName = jobj.getString("SiteName");
                            if (!SiteName.equals("null")) {
                                 String CropId = jobj.getString("CropId");
                                 String InitialImagePath = jobj.getString("InitialImagePath");
                                 int FarmerId = jobj.getInt("FarmerId");
                                 String CreatedOn= jobj.getString("CreatedOn");
                                 String ModifiedOn=jobj.getString("ModifiedOn");
                                 // The value is not kept, but the lookup still throws if the key
                                 // is missing, which ends the loop for the remaining sites.
                                 jobj.getString("AgentId");
                                 String ExpectedYield=jobj.getString("ExpectedYield");
                                 String IsApproved=jobj.getString("IsApproved");
                                 String DueDate=jobj.getString("DueDate");

                                // CropId and InitialImagePath are each passed twice, and several
                                // positions get fixed "1" or empty values.
                                Site_Pojo site = new Site_Pojo( SiteName, SiteId, FarmerId, "", "", InitialImagePath,
                                        CropId, "",  "1", "", IsApproved, ExpectedYield, "","",
                                        CreatedOn, ModifiedOn, DueDate, CropId, "1", InitialImagePath);
                                myDataBase.insertSiteName(site);

                            }
                        }
                    }
                } catch (JSONException e) {

                    System.out.println("## eee: " + e);
                    e.printStackTrace();
                }
                Intent i = new Intent(FarmerList.this, AddUser.class);
                Toast.makeText(getApplicationContext(), "Offline Sync Success", Toast.LENGTH_SHORT).show();
                startActivity(i);
            }
        };
    }

    /**
     * Only the dialog is closed, so AddUser is not opened and no success toast appears.
     */
    private Response.ErrorListener createMyReqErrorSiteInsertListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                pDialog.dismiss();
            }
        };
    }

//To Sync All Retake Intial Images

    public void AllRetakeIntialImageSync() {

        // Last stage, reached when earlier stages finish or have nothing pending. At the end of
        // the list the offline tables are wiped and the farmer and site lists refetched. Otherwise
        // the image at IndexPlotRetakeImage is uploaded by a task whose completion calls this
        // method again.
        ArrayList<RetakeIntialImage> RepeatSyncRetakeIntial = myDataBase.getAllRetakeIntialImageforSync();

        if (RepeatSyncRetakeIntial.size() == IndexPlotRetakeImage) {

            myDataBase.deleteFarmerOffline();
            myDataBase.deleteFarmerOff();
            myDataBase.deleteFarmer();
            myDataBase.deleteSiteDetails();
            myDataBase.deleteSite();
            myDataBase.deleteRepeatDetails();
            myDataBase.deleteRetakeIntialOffline();
            getFarmerListByAgentId("1");

        } else {
            new uploadRetakeIntialImage().execute();

        }
    }

    /**
     * Uploads one retaken initial image as a multipart body in the background. It advances the
     * stage cursor from onPostExecute, which runs on the main thread.
     */
    private class uploadRetakeIntialImage extends AsyncTask<Void, Integer, String> {
        /**
         * Counts successful uploads of this task; it is 0 or 1 here, and onPostExecute treats 0 as
         * failure.
         */
        int uploaded;

        @Override
        protected void onPreExecute() {
            pDialog = new ProgressDialog(FarmerList.this);
            pDialog.setMessage("Uploading Initial Image..Please Wait...");
            pDialog.setCancelable(false);
            pDialog.setIndeterminate(false);
            pDialog.setMax(100);
            pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            // Cancel only closes the dialog; the upload keeps running and onPostExecute still
            // advances or stops the chain.
            pDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });
            pDialog.show();
            super.onPreExecute();
        }


        @Override
        protected void onProgressUpdate(Integer... progress) {

            pDialog.setProgress(progress[0]);
        }

        @Override
        protected String doInBackground(Void... params) {
            return Create_Album_uploadFile();
        }

        @SuppressWarnings("deprecation")
        private String Create_Album_uploadFile() {
            String responseString = null;

            HttpClient httpclient = new DefaultHttpClient();
            HttpPost httppost = new HttpPost(Config.MAINAPI + "UploadImageFiles?SeasonCode=" + SeasonCode);

            try {
                AndroidMultiPartEntity entity = new AndroidMultiPartEntity(
                        new AndroidMultiPartEntity.ProgressListener() {

                            @Override
                            public void transferred(long num) {
                                // Percentage of bytes written so far: 250000 bytes of a
                                // 1000000-byte body gives (250000 / 1000000.0) * 100 = 25. The
                                // float division keeps the fraction, which integer division would
                                // turn into 0.
                                publishProgress((int) ((num / (float) totalSize) * 100));
                            }
                        });

                // Adding file data to http body
                ArrayList<RetakeIntialImage> retakeIntialImage = myDataBase.getAllRetakeIntialImageforSync();

                File testFile = new File(retakeIntialImage.get(IndexPlotRetakeImage).getImagePath());
                String fulName = testFile.getAbsolutePath();
                File testFile1 = new File("" + fulName);
                // Directory part of the path, up to but not including the last slash. The stored
                // path must contain a slash: without one, lastIndexOf gives -1 and subSequence
                // throws.
                String firstlink = fulName.subSequence(0, fulName.lastIndexOf('/')).toString();
                String uniId = myDataBase.getUniqueId();

                // The image is renamed in its own folder to uniqueId_flag1_siteId_initial.JPG,
                // built from the database's getUniqueId value and the record's values, and the
                // renamed file is what gets sent.
                testFile1 = new File(firstlink + "/" + uniId + "_" +
                        retakeIntialImage.get(IndexPlotRetakeImage).getFlag1() + "_" + retakeIntialImage.get(IndexPlotRetakeImage).getSiteId() + "_initial" + ".JPG");

                System.out.println("## testFile1:" + testFile1);
                testFile.renameTo(testFile1);
                String fulName1 = testFile1.getAbsolutePath();
                File testFile11 = new File("" + fulName1);

                entity.addPart("img", new FileBody(testFile11));

                // The length is read before the request runs, so the progress callbacks divide by
                // the size of this body.
                totalSize = entity.getContentLength();
                httppost.setEntity(entity);

                // Making server call
                HttpResponse response = httpclient.execute(httppost);
                HttpEntity r_entity = response.getEntity();

                int statusCode = response.getStatusLine().getStatusCode();
                // Only status 200 counts as success. Any other status, or an IO or protocol
                // exception, leaves uploaded at 0 and returns the error text that the toast shows.
                if (statusCode == 200) {
                    uploaded++;
                    Thread.sleep(2000);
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
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            return responseString;

        }

        protected void onPostExecute(String result) {

            if (pDialog.isShowing())
                pDialog.dismiss();
            super.onPostExecute(result);
            // A failed upload stops the sync here, so the offline rows stay for the next one.
            if (uploaded == 0) {
                Toast.makeText(FarmerList.this, "" + result, Toast.LENGTH_SHORT).show();
                return;
            }

            // The advance happens only after a successful upload. The recursive call re-reads the
            // list and either uploads the next image or finishes the stage.
            IndexPlotRetakeImage = IndexPlotRetakeImage + 1;


            AllRetakeIntialImageSync();


        }

    }

    /**
     * Uploads every image of the repeat record in progress, one request per image on the same
     * client and post object, then advances to the next repeat record.
     */
    private class Create_Album_UploadFileForDamage extends AsyncTask<Void, Integer, String> {
        int uploaded;

        @Override
        protected void onPreExecute() {
            pDialog = new ProgressDialog(FarmerList.this);
            pDialog.setMessage("Please wait...");
            pDialog.setCancelable(false);
            pDialog.show();
            super.onPreExecute();
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {

            pDialog.setProgress(progress[0]);
        }

        @Override
        protected String doInBackground(Void... params) {
            return Create_Album_uploadFile();
        }

        @SuppressWarnings("deprecation")
        private String Create_Album_uploadFile() {
            String responseString = null;

            HttpClient httpclient = new DefaultHttpClient();
            HttpPost httppost = new HttpPost(Config.MAINAPI + "UploadImageFiles?SeasonCode=" + SeasonCode);

            try {
                ArrayList<Repeat_Sync> repeat_sync = myDataBase.getAllrepeatpicDetailsforSync();

                // Walks the images and their report ids side by side. The task starts only once
                // both lists have the same size, so every image is sent with its own id.
                for (int i = 0, j = 0; i < ImagePath.size() && j < ReportUniqueId.size(); i++, j++) {
                    String firstlink1 = ImagePath.get(i);
                    String RUniqueId = ReportUniqueId.get(j);
                    String firstlink = firstlink1.subSequence(0, firstlink1.lastIndexOf('/')).toString();
                    String fileName = firstlink1.substring(firstlink1.lastIndexOf('/') + 1);
                    File testFile = new File(firstlink1);
                    System.out.println("## firstlink:" + firstlink);
                    System.out.println("## fileName:" + fileName);
                    // The first image of a record is named as the repeat photo and all later ones
                    // as damage photos; three images give repeat, damage, damage.
                    String Type = (i == 0 ? "repeat" : "damage");
                    String GRWTH_STAGE = repeat_sync.get(IndexPlotRepeat).getGrowthAnswer1().trim();
                    String inputanswer1 = repeat_sync.get(IndexPlotRepeat).getInputAnswer1().trim();
                    // The new name is farmerId_inputAnswer1_siteId_reportId_type.JPG in the
                    // image's folder. For farmer 40, answer 2, site 812 and report 9001, the first
                    // image becomes 40_2_812_9001_repeat.JPG.
                    File renamedFile = new File(firstlink + "/" + repeat_sync.get(IndexPlotRepeat).getFarmerId().trim() + "_" +
                            repeat_sync.get(IndexPlotRepeat).getInputAnswer1().trim() + "_" + repeat_sync.get(IndexPlotRepeat).getSiteId().trim() + "_" + RUniqueId + "_" + Type + ".JPG");
                    testFile.renameTo(renamedFile);
                    String fulName = renamedFile.getAbsolutePath();
                    System.out.println("## SelectedImage2 after:" + fulName);
                    AndroidMultiPartEntity entity = new AndroidMultiPartEntity(
                            new AndroidMultiPartEntity.ProgressListener() {

                                @Override
                                public void transferred(long num) {
                                    publishProgress((int) ((num / (float) totalSize) * 100));
                                }
                            });
                    File testFile1 = new File(fulName);

                    entity.addPart("img", new FileBody(testFile1));

                    totalSize = entity.getContentLength();
                    // Each pass puts a new body on the same post. totalSize is set first, so
                    // progress for each image is measured against its own length.
                    httppost.setEntity(entity);

                    // Making server call
                    HttpResponse response = httpclient.execute(httppost);
                    HttpEntity r_entity = response.getEntity();

                    int statusCode = response.getStatusLine().getStatusCode();
                    // A failed image does not end the loop; later images are still sent, and
                    // responseString ends up holding the result of the last one.
                    if (statusCode == 200) {
                        uploaded++;
                        Thread.sleep(2000);
                        // Server response
                        responseString = EntityUtils.toString(r_entity);
                    } else {
                        responseString = "Error occurred! Http Status Code: "
                                + statusCode;
                    }
                }
            } catch (ClientProtocolException e) {
                responseString = e.toString();
            } catch (IOException e) {
                responseString = e.toString();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            return responseString;

        }

        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            pDialog.dismiss();
            // A failed upload stops the sync here, so the offline rows stay for the next one.
            if (uploaded < ImagePath.size()) {
                Toast.makeText(FarmerList.this, "" + result, Toast.LENGTH_SHORT).show();
                return;
            }

            // Reached only when every image succeeded. The cursor moves to the next repeat record
            // and both lists are emptied, so the next record's replies fill them from position 0.
            IndexPlotRepeat = IndexPlotRepeat + 1;
            ImagePath.clear();
            ReportUniqueId.clear();
            AllRepeatSycn();


        }

    }

    // upload site initial  image
    private class uploadSiteImage extends AsyncTask<Void, Integer, String> {
        /**
         * Uploads the initial image of the site at IndexPlotSite after the server has stored that
         * site, then advances the site cursor.
         */
        int uploaded;

        @Override
        protected void onPreExecute() {
            pDialog = new ProgressDialog(FarmerList.this);
            pDialog.setMessage("Uploading Initial Image ..Please Wait...");
            pDialog.setCancelable(false);
            pDialog.setIndeterminate(false);
            pDialog.setMax(100);
            pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            pDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });
            pDialog.show();
            super.onPreExecute();
        }


        @Override
        protected void onProgressUpdate(Integer... progress) {

            pDialog.setProgress(progress[0]);
        }

        @Override
        protected String doInBackground(Void... params) {
            return Create_Album_uploadFile();
        }

        @SuppressWarnings("deprecation")
        private String Create_Album_uploadFile() {
            String responseString = null;

            HttpClient httpclient = new DefaultHttpClient();
            // The season code is read from the database here, while the other uploads use the
            // SeasonCode field.
            HttpPost httppost = new HttpPost(Config.MAINAPI + "UploadImageFiles?SeasonCode=" + myDataBase.getSeasonCode());

            try {
                AndroidMultiPartEntity entity = new AndroidMultiPartEntity(
                        new AndroidMultiPartEntity.ProgressListener() {

                            @Override
                            public void transferred(long num) {
                                publishProgress((int) ((num / (float) totalSize) * 100));
                            }
                        });

                // Adding file data to http body
                ArrayList<SiteSynch> siteSynch = myDataBase.getAllsiteDetailsforSync();

                File testFile = new File(siteSynch.get(IndexPlotSite).getInitialImagepath());
                String firstlink = siteSynch.get(IndexPlotSite).getInitialImagepath().subSequence(0, siteSynch.get(IndexPlotSite).getInitialImagepath().lastIndexOf('/')).toString();
                // Renamed to uniqueUserId_cropId_SiteId_initial.JPG, so SiteId must already hold
                // the site insert's reply. The site insert's success listener sets it before
                // starting this task.
                File testFile_R = new File(firstlink + "/" + siteSynch.get(IndexPlotSite).getUniqueUserId().trim() + "_" +  siteSynch.get(IndexPlotSite).getCropId().trim() + "_" +SiteId + "_initial.JPG");
                System.out.println("## testFile1:" + testFile_R);
                testFile.renameTo(testFile_R);
                String fulName1 = testFile_R.getAbsolutePath();
                File testFile11 = new File("" + fulName1);
                entity.addPart("img", new FileBody(testFile11));

                totalSize = entity.getContentLength();
                httppost.setEntity(entity);

                // Making server call
                HttpResponse response = httpclient.execute(httppost);
                HttpEntity r_entity = response.getEntity();

                int statusCode = response.getStatusLine().getStatusCode();
                // Unlike the retake and repeat image tasks, there is no pause after a 200 reply
                // here.
                if (statusCode == 200) {
                    uploaded++;

                    // Server response
                    responseString = EntityUtils.toString(r_entity);
                } else {
                    responseString = "Error occurred! Http Status Code: " + statusCode;
                }

            } catch (ClientProtocolException e) {
                responseString = e.toString();
            } catch (IOException e) {
                responseString = e.toString();
            }
            return responseString;

        }

        @Override
        protected void onPostExecute(String result) {

            if (pDialog.isShowing())
                pDialog.dismiss();
            super.onPostExecute(result);
            // A failed upload stops the sync here, so the offline rows stay for the next one.
            if (uploaded == 0) {
                Toast.makeText(FarmerList.this, "" + result, Toast.LENGTH_SHORT).show();
                return;
            }

            // The cursor advances only after a successful image upload. The call then posts the
            // next site or hands over to the next stage.
            IndexPlotSite = IndexPlotSite + 1;
            AllsiteSynchData();


        }

    }

    //Uploading Farmer Profile Picture

    private class uploadprofilepic extends AsyncTask<Void, Integer, String> {
        /**
         * Uploads the photo of the farmer at IndexPlotFarmer after registration, then advances the
         * farmer cursor and continues the farmer stage.
         */
        int uploaded;

        @Override
        protected void onPreExecute() {
            pDialog = new ProgressDialog(FarmerList.this);
            pDialog.setMessage("Uploading Profile Picture ..Please Wait...");
            pDialog.setCancelable(false);
            pDialog.setIndeterminate(false);
            pDialog.setMax(100);
            pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            pDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });
            pDialog.show();
            super.onPreExecute();
        }


        @Override
        protected void onProgressUpdate(Integer... progress) {

            pDialog.setProgress(progress[0]);
        }

        @Override
        protected String doInBackground(Void... params) {
            return Create_Album_uploadFile();
        }

        @SuppressWarnings("deprecation")
        private String Create_Album_uploadFile() {
            String responseString = null;

            HttpClient httpclient = new DefaultHttpClient();
            HttpPost httppost = new HttpPost(Config.MAINAPI + "UploadImageFiles?SeasonCode=" + SeasonCode);

            try {
                AndroidMultiPartEntity entity = new AndroidMultiPartEntity(
                        new AndroidMultiPartEntity.ProgressListener() {

                            @Override
                            public void transferred(long num) {
                                publishProgress((int) ((num / (float) totalSize) * 100));
                            }
                        });

                // Adding file data to http body
                //For User Pics
                ArrayList<FarmerOff> farmerOff = myDataBase.getFarmerOff();
                File testFile = new File(farmerOff.get(IndexPlotFarmer).getFarmer_photographPath());
                String firstlink = farmerOff.get(IndexPlotFarmer).getFarmer_photographPath().subSequence(0, farmerOff.get(IndexPlotFarmer).getFarmer_photographPath().lastIndexOf('/')).toString();
                // Named FarmerID_profile.JPG from the server id saved by the registration reply.
                // This task must therefore run after that reply, and only the registration success
                // listener starts it.
                File testFile1 = new File(firstlink + "/" + FarmerID + "_profile" + ".JPG");
                System.out.println("## testFile1:" + testFile1);
                testFile.renameTo(testFile1);
                String fulName1 = testFile1.getAbsolutePath();
                File testFile11 = new File("" + fulName1);

                entity.addPart("img", new FileBody(testFile11));

                totalSize = entity.getContentLength();
                httppost.setEntity(entity);

                // Making server call
                HttpResponse response = httpclient.execute(httppost);
                HttpEntity r_entity = response.getEntity();

                int statusCode = response.getStatusLine().getStatusCode();
                if (statusCode == 200) {
                    uploaded++;

                    // Server response
                    responseString = EntityUtils.toString(r_entity);
                } else {
                    responseString = "Error occurred! Http Status Code: " + statusCode;
                }

            } catch (ClientProtocolException e) {
                responseString = e.toString();
            } catch (IOException e) {
                responseString = e.toString();
            }
            return responseString;

        }

        @Override
        protected void onPostExecute(String result) {

            if (pDialog.isShowing())
                pDialog.dismiss();
            super.onPostExecute(result);
            // A failed upload stops the sync here, so the offline rows stay for the next one.
            if (uploaded == 0) {
                Toast.makeText(FarmerList.this, "" + result, Toast.LENGTH_SHORT).show();
                return;
            }

            // Because the cursor moves only after success, a failed photo leaves IndexPlotFarmer
            // in place. The recursive call posts the next farmer or hands over to the site stage.
            IndexPlotFarmer = IndexPlotFarmer + 1;
            AllFarmerSync();


        }

    }
}
