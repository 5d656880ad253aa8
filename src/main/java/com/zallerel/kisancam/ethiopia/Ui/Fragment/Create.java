/*
 * Lists the signed-in farmer's crop sites for the current season and controls when a new site may
 * be added. onCreate reads the farmer id, season code, local site count, crop type, total acres
 * and username from the local database. onCreateView fills the list from that database when
 * offline, or from the server through getSitesByPlotID, whose listener turns the JSON array into
 * Site_Pojo rows for SiteListAdapter. The add button allows a new site only when no site exists,
 * checked locally offline or through getSiteTotalCount online, and Addsite then asks where to go.
 * Every request shows the shared pDialog, and its listeners dismiss it.
 */
package com.zallerel.kisancam.ethiopia.Ui.Fragment;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.zallerel.kisancam.ethiopia.Config.Config;
import com.zallerel.kisancam.ethiopia.Config.NetworkUtil;
import com.zallerel.kisancam.ethiopia.Model.Site_Pojo;
import com.zallerel.kisancam.ethiopia.R;
import com.zallerel.kisancam.ethiopia.Storage.DataBase.MyDataBase;
import com.zallerel.kisancam.ethiopia.Ui.Adaptor.SiteListAdapter;
import com.zallerel.kisancam.ethiopia.Ui.Agent.FarmerList;
import com.zallerel.kisancam.ethiopia.Ui.EndrollSites.Enroll_Site_1;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Create extends Fragment {
    /**
     * Either replaced by the database list or appended to by the server listener, so it must be
     * empty before a server load.
     */
    private ArrayList<Site_Pojo> site_pojoArrayList;
    private SiteListAdapter siteListAdapter;
    public String UniqueId;
    String SeasonCode,Username,m, acresTotal="";
    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView recyclerView;
    MyDataBase myDataBase;
    public File newImage;
    Button AddSite1;
    TextView registeredSite;
    /**
     * Read once in onCreate; both the offline and online add checks require it to be zero, so a
     * site saved on the device still blocks a new one even when the server reports none.
     */
    int OfflineSiteCount;
    private ProgressDialog pDialog;
    public Create() {
        // Required empty public constructor
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        site_pojoArrayList=new ArrayList<>();

        // The database is read here, before onCreateView, because the view code and every request
        // URL rely on UniqueId and SeasonCode being set already.
        myDataBase = new MyDataBase(getContext(), "db_data", null, 1);
        UniqueId= myDataBase.getUniqueId();
        SeasonCode=myDataBase.getSeasonCode();
        OfflineSiteCount=myDataBase.getTotalSiteCountByFarmerId(UniqueId);
        m=myDataBase.getCropType();
        acresTotal=myDataBase.getTotalAcres();
        Username=myDataBase.getUsername();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view= inflater.inflate(R.layout.fragment_create, container, false);
        registeredSite=(TextView) view.findViewById(R.id.registeredSite);
        AddSite1=(Button) view.findViewById(R.id.AddSite1);
        recyclerView = (RecyclerView) view.findViewById(R.id.RvSiteList);
        layoutManager = new LinearLayoutManager(getContext());
        ((LinearLayoutManager) layoutManager).setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Clearing keeps a recreated view from showing rows appended by an earlier server load
        // twice.
        site_pojoArrayList.clear();
        // Only this exact status string counts as offline; any other string from NetworkUtil takes
        // the server path.
        if (NetworkUtil.getConnectivityStatusString(getContext()).equals("Not connected to Internet")) {
            site_pojoArrayList= myDataBase.getSiteListNameList(UniqueId);
            siteListAdapter = new SiteListAdapter(getContext(),site_pojoArrayList);
            recyclerView.setAdapter(siteListAdapter);
        }
        else {
            // UniqueId is placed unquoted into the JSON body, so an id of 42 gives {"SiteId": 42};
            // the server lookup itself uses FarmerId and SeasonCode from the URL.
            getSitesByPlotID("{" + "\"SiteId\": " + UniqueId + "}");
        }
        AddSite1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(NetworkUtil.getConnectivityStatusString(getContext()).equals("Not connected to Internet")) {
                    // Offline, adding is allowed only when the loaded list is empty and the stored
                    // count is zero.
                    if (site_pojoArrayList.size() == 0 && OfflineSiteCount==0) {
                        Addsite();
                    } else {
                        Toast.makeText(getContext(), "You have already taken one Site initial picture", Toast.LENGTH_SHORT).show();
                    }
                }
                else
                {
                    // Online, the decision waits for the server count, which
                    // createSiteCountSuccessListener checks.
                    getSiteTotalCount("1");
                }
            }
        });
        return view;
    }

///MethodTogetsitedetail....................................................
private void getSitesByPlotID(final String param) {
    System.out.println("## param:" + param);
    // The dialog cannot be cancelled, so the user waits until a listener dismisses it on success
    // or on error.
    pDialog = new ProgressDialog(getContext());
    pDialog.setMessage("Please wait...");
    pDialog.setCancelable(false);
    pDialog.show();
    // For UniqueId 42 and SeasonCode S1 the query part is
    // GetAllCropSitesByFarmerID?FarmerId=42&SeasonCode=S1 after the MAINAPI prefix.
    String getSitelistApi = Config.MAINAPI + "GetAllCropSitesByFarmerID?FarmerId=" + UniqueId +
            "&SeasonCode=" + SeasonCode;

    StringRequest sr = new StringRequest(Request.Method.GET, getSitelistApi, createMyReqSuccessListener(),
            createMyReqErrorListener()) {
        @Override
        public byte[] getBody() throws AuthFailureError {
            return param.getBytes();
        }

        @Override
        public String getBodyContentType() {
            return "application/json; charset=utf-8";
        }
    };
    // A new request queue is built from the fragment's context on every call.
    RequestQueue requestQueue = Volley.newRequestQueue(getContext());
    requestQueue.add(sr);
}
    /**
     * Builds the listener that turns each array element into a Site_Pojo. Fields the response does
     * not carry are filled with empty strings, and two fields are fixed to "1".
     */
    private Response.Listener<String> createMyReqSuccessListener() {
        return new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                System.out.println("## response:" + response);
                pDialog.dismiss();
                try {
                    // The response must be a JSON array; anything else throws, shows the
                    // NoSitefound toast and hides the registeredSite heading. Rows parsed before a
                    // failing element stay in the list.
                    JSONArray jsonArrayParent = new JSONArray(response);
                    for (int i = 0; i < jsonArrayParent.length(); i++) {
                        JSONObject object = jsonArrayParent.getJSONObject(i);
                        int SiteId= object.getInt("SiteId");
                        String SiteName= object.getString("SiteName");
                        // org.json returns the text "null" for a JSON null, so elements with no
                        // site name are skipped.
                        if (!(SiteName.equals("null"))) {
                            int FarmerId = object.getInt("FarmerId");
                            String CropId = object.getString("CropId");
                            String CropName = object.getString("CropName");
                            String CreatedOn = object.getString("CreatedOn");
                            String ModifiedOn = object.getString("ModifiedOn");
                            String InitialImagePath = object.getString("InitialImagePath");
                            String DueDate = object.getString("DueDate");
                            String ExpectedYield = object.getString("ExpectedYield");
                            String IsApproved = object.getString("IsApproved");

                            site_pojoArrayList.add(new Site_Pojo(SiteName, SiteId, FarmerId, "", "", "", CropId, CropName,
                                    "1", "", IsApproved, ExpectedYield, "", "", CreatedOn, ModifiedOn, DueDate, ""
                                    , "1",InitialImagePath));
                        }
                    }

                } catch (JSONException e) {
                    System.out.println("## eee: " + e);
                    e.printStackTrace();
                    Toast.makeText(getContext(), getResources().getString(R.string.NoSitefound), Toast.LENGTH_SHORT).show();
                    registeredSite.setVisibility(View.GONE);
                }
                // The adapter is rebuilt on both success and parse failure, so the list shows
                // whatever rows were collected.
                siteListAdapter = new SiteListAdapter(getContext(),site_pojoArrayList);
                recyclerView.setAdapter(siteListAdapter);
                siteListAdapter.notifyDataSetChanged();
            }
        };
    }
    /**
     * On a network or server error the dialog is closed and the error text is shown, and the list
     * keeps its current rows.
     */
    private Response.ErrorListener createMyReqErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                pDialog.dismiss();
                Toast.makeText(getContext(), "" + error, Toast.LENGTH_SHORT).show();
            }
        };
    }

/**
 * The dialog cannot be cancelled, so the user must choose: Yes opens Enroll_Site_1 for this
 * farmer, No opens FarmerList to pick another farmer.
 */
private void Addsite() {
    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
    builder.setMessage("Only use this option to create an extra site for " + Username + ". Go to Farmer List if you need to create a site for another farmer").
            setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {

        public void onClick(DialogInterface dialog, int id) {
            Intent intentScan = new Intent(getContext(), Enroll_Site_1.class);
            startActivity(intentScan);

        }
    }).setNegativeButton("No", new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int id) {
            Intent intentScan = new Intent(getContext(), FarmerList.class);
            startActivity(intentScan);

        }
    });
    AlertDialog alert = builder.create();
    alert.show();
}


    /**
     * Asks the server how many sites this farmer has for the season; the answer is handled by
     * createSiteCountSuccessListener.
     */
    void getSiteTotalCount(final String param) {
        System.out.println("## param:" + param);
        pDialog = new ProgressDialog(getContext());
        pDialog.setMessage("Please wait...");
        pDialog.setCancelable(false);
        pDialog.show();
        String siteCountUrl = Config.MAINAPI + "GetSiteCountByFarmerId" +
                "?FarmerId=" + UniqueId + "&SeasonCode=" + SeasonCode;

        StringRequest sr = new StringRequest(Request.Method.GET, siteCountUrl, createSiteCountSuccessListener(),
                createSiteCountErrorListener()) {
            @Override
            public byte[] getBody() throws AuthFailureError {
                return param.getBytes();
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        RequestQueue requestQueue = Volley.newRequestQueue(getContext());
        requestQueue.add(sr);
    }

    private Response.Listener<String> createSiteCountSuccessListener() {
        return new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                System.out.println("## response:" + response);
                pDialog.dismiss();
                try {
                    // The body must be exactly "0"; a reply of "1" or "\"0\"" shows the toast
                    // instead. The local count must be zero as well.
                    if (response.equals("0") && OfflineSiteCount==0) {
                        Addsite();
                    } else {
                        Toast.makeText(getContext(), "You have already taken Site initial picture", Toast.LENGTH_SHORT).show();
                    }
                    pDialog.dismiss();
                } catch (Exception e) {
                    System.out.println("## eee: " + e);
                    e.printStackTrace();

                }

            }
        };
    }

    /**
     * Only closes the dialog, so a failed count check gives no message and opens no screen.
     */
    private Response.ErrorListener createSiteCountErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                pDialog.dismiss();
            }
        };
    }


}
