/*
 * Farmer's home screen: it lists the farmer's sites through RepeatPicture_Adaptor and shows the
 * add-site button and card when the farmer has no site. onCreate reads the farmer id, season code
 * and local site count from the database and creates the EthiopiaImages folder under external
 * storage. onCreateView loads sites from the database when offline, or from the server through
 * getSitesByPlotID. The server listener also fills the parallel lists SiteID and SiteImage, which
 * ImageDownloadMethod uses to fetch missing site images with DownloadFile. The add button applies
 * the same one-site rule as the create screen and opens Enroll_Site_1 directly. All requests share
 * one pDialog.
 */
package com.zallerel.kisancam.ethiopia.Ui.Fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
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
import com.zallerel.kisancam.ethiopia.Ui.Adaptor.RepeatPicture_Adaptor;
import com.zallerel.kisancam.ethiopia.Ui.EndrollSites.Enroll_Site_1;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Home extends Fragment {
    Button AddSite1;
    private Context context;
    private ArrayList<Site_Pojo> site_pojoArrayList;
    private RepeatPicture_Adaptor siteListAdapter;
    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView recyclerView;
    LinearLayout sitelistlinear;
    CardView card_view;
    MyDataBase myDataBase;
    public String UniqueId, SeasonCode;
    /**
     * SiteImage and SiteID are parallel lists: the same index holds one site's image path and id.
     * Both are cleared at the start of each server response.
     */
    private final ArrayList<String> SiteImage = new ArrayList<>();
    private final ArrayList<String> SiteID = new ArrayList<>();
    /**
     * ImageDownloadMethod overwrites these on each pass, so after the loop they hold the last
     * site's values, which extractFilename reads through urlDownloadLink.
     */
    private String VideoDownloadPath, SiteIdDownload, AdviceDirectory, urlDownloadLink, VideolocalPathDirectory;
    private ProgressDialog pDialog;
    public File newImage;
    private View view;
    int OfflineSiteCount;

    public Home() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myDataBase = new MyDataBase(getContext(), "db_data", null, 1);
        UniqueId = myDataBase.getUniqueId();
        SeasonCode = myDataBase.getSeasonCode();
        OfflineSiteCount = myDataBase.getTotalSiteCountByFarmerId(UniqueId);
        // The image folder sits directly under external storage; mkdir creates only this last
        // folder, and its result is not checked.
        AdviceDirectory = Environment.getExternalStorageDirectory().getPath();
        File directory = new File(AdviceDirectory + File.separator + "EthiopiaImages");
        if (!directory.exists()) {
            directory.mkdir();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // A fresh list on each view creation lets the server listener append rows without mixing
        // in earlier ones.
        site_pojoArrayList = new ArrayList<>();
        recyclerView = (RecyclerView) view.findViewById(R.id.RvfriendList);
        layoutManager = new LinearLayoutManager(getContext());
        ((LinearLayoutManager) layoutManager).setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        AddSite1 = (Button) view.findViewById(R.id.AddSite1);
        card_view = (CardView) view.findViewById(R.id.card_view);
        // Offline, the button and card are forced visible only when the database holds no site;
        // otherwise they keep the visibility set in the layout.
        if (NetworkUtil.getConnectivityStatusString(getContext()).equals("Not connected to Internet")) {
            site_pojoArrayList = myDataBase.getSiteListNameList(UniqueId);
            siteListAdapter = new RepeatPicture_Adaptor(getContext(), site_pojoArrayList);
            recyclerView.setAdapter(siteListAdapter);
            if (site_pojoArrayList.size() == 0) {
                AddSite1.setVisibility(View.VISIBLE);
                card_view.setVisibility(View.VISIBLE);
            }
        } else {
            // For UniqueId 42 the body is {"FarmerId": 42}; the URL carries the same id and the
            // season code.
            getSitesByPlotID("{" + "\"FarmerId\": " + UniqueId + "}");
        }

        AddSite1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NetworkUtil.getConnectivityStatusString(getContext()).equals("Not connected to Internet")) {
                    // Adding is allowed offline only when the loaded list is empty and the stored
                    // count is zero; online the server count decides.
                    if (site_pojoArrayList.size() == 0 && OfflineSiteCount == 0) {
                        Intent intentScan = new Intent(getContext(), Enroll_Site_1.class);
                        startActivity(intentScan);
                    } else {
                        Toast.makeText(getContext(), "You have already taken one Site initial picture", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    getSiteTotalCount("1");
                }
            }
        });
        return view;
    }

    /**
     * Requests the farmer's site count for the season; the reply is handled by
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
                    // The reply must be exactly "0" and the local count zero before Enroll_Site_1
                    // opens; any other body shows the toast.
                    if (response.equals("0") && OfflineSiteCount == 0) {
                        Intent intentScan = new Intent(getContext(), Enroll_Site_1.class);
                        startActivity(intentScan);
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
     * Only closes the dialog, so a failed check neither opens enrolment nor shows a message.
     */
    private Response.ErrorListener createSiteCountErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                pDialog.dismiss();
            }
        };
    }

    ///MethodTogetsitedetail....................................................
    void getSitesByPlotID(final String param) {
        System.out.println("## param:" + param);
        pDialog = new ProgressDialog(getContext());
        pDialog.setMessage("Please wait...");
        pDialog.setCancelable(false);
        pDialog.show();
        String getSitelistApi = Config.MAINAPI + "GetAllCropSitesByFarmerID?FarmerId=" + UniqueId + "&SeasonCode=" + SeasonCode;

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
        RequestQueue requestQueue = Volley.newRequestQueue(getContext());
        requestQueue.add(sr);
    }

    /**
     * Builds the listener that turns the site array into Site_Pojo rows and records each site's id
     * and image path. An element whose name is "null" shows the button and card only if no real
     * row has been added yet: [null, A] shows them and then adds A, while [A, null] leaves them as
     * they are.
     */
    private Response.Listener<String> createMyReqSuccessListener() {
        return new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                SiteImage.clear();
                SiteID.clear();
                System.out.println("## response:" + response);
                pDialog.dismiss();
                try {
                    JSONArray jsonArrayParent = new JSONArray(response);
                    for (int i = 0; i < jsonArrayParent.length(); i++) {
                        JSONObject object = jsonArrayParent.getJSONObject(i);
                        int SiteId = object.getInt("SiteId");
                        String SiteName = object.getString("SiteName");
                        if (!(SiteName.equals("null"))) {
                            int FarmerId = object.getInt("FarmerId");
                            String CropId = object.getString("CropId");
                            String CropName = object.getString("CropName");
                            String CreatedOn = object.getString("CreatedOn");
                            String ModifiedOn = object.getString("ModifiedOn");
                            String InitialImagePath = object.getString("InitialImagePath");
                            String DueDate = object.getString("DueDate");
                            String ExpectedYield = object.getString("ExpectedYield");
                            // Reads the same InitialImagePath key as above, so SiteImage holds the
                            // initial image path of each site.
                            String CropYearPath = object.getString("InitialImagePath");
                            String IsApproved = object.getString("IsApproved");
                            SiteID.add(SiteId + "");
                            SiteImage.add(CropYearPath);
                            // Unlike the create screen, CropId is also passed where that screen
                            // passes an empty string.
                            site_pojoArrayList.add(new Site_Pojo(SiteName, SiteId, FarmerId, "", "", "", CropId, CropName,
                                    "1", "", IsApproved, ExpectedYield, "", "", CreatedOn, ModifiedOn, DueDate, CropId
                                    , "1", InitialImagePath));
                        } else {
                            if (site_pojoArrayList.size() == 0) {
                                AddSite1.setVisibility(View.VISIBLE);
                                card_view.setVisibility(View.VISIBLE);
                            }
                        }

                    }

                } catch (JSONException e) {
                    System.out.println("## eee: " + e);
                    e.printStackTrace();
                }
                // The adapter is rebuilt even after a parse failure, so the rows collected before
                // the error are still shown.
                pDialog.dismiss();
                siteListAdapter = new RepeatPicture_Adaptor(getContext(), site_pojoArrayList);
                recyclerView.setAdapter(siteListAdapter);
                siteListAdapter.notifyDataSetChanged();
            }
        };
    }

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
     * Pairs SiteImage and SiteID index by index, up to the shorter list. Each image goes to
     * EthiopiaImages plus its server path, so a path of a.jpg becomes EthiopiaImages/a.jpg and is
     * fetched from Config.SiteImagePath + a.jpg. A path containing folders needs those folders to
     * exist already. A missing file starts a DownloadFile, and an existing file rebuilds the
     * adapter at once. Every branch dismisses the same dialog, so it closes on the first file
     * found or the first download finished.
     */
    void ImageDownloadMethod() {
        pDialog = new ProgressDialog(getActivity());
        pDialog.setMessage("Please wait Image is downloading...");
        pDialog.setCancelable(false);
        pDialog.show();
        for (int i = 0, j = 0; i < SiteImage.size() && j < SiteID.size(); i++, j++) {
            VideoDownloadPath = SiteImage.get(i);
            SiteIdDownload = SiteID.get(j);
            urlDownloadLink = Config.SiteImagePath + VideoDownloadPath;
            VideolocalPathDirectory = AdviceDirectory + File.separator + "EthiopiaImages" + File.separator + VideoDownloadPath;
            File Video = new File(VideolocalPathDirectory);
            if (!Video.exists()) {
                // The URL and path are passed as arguments, so later loop passes that overwrite
                // the fields do not change this download.
                new DownloadFile().execute(urlDownloadLink, VideolocalPathDirectory);
            } else {
                pDialog.dismiss();
                siteListAdapter = new RepeatPicture_Adaptor(getContext(), site_pojoArrayList);
                recyclerView.setAdapter(siteListAdapter);
                siteListAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Returns the text after the last slash, so .../img/a.jpg gives a.jpg; an empty link gives "".
     * urlDownloadLink must already be set by ImageDownloadMethod.
     */
    private String extractFilename() {
        String filename = "";
        if (urlDownloadLink.equals("")) {
            return "";
        }
        if (urlDownloadLink.contains("/")) {
            int pos = urlDownloadLink.lastIndexOf("/");
            filename = urlDownloadLink.substring(pos + 1);
        } else {
            filename = urlDownloadLink;
        }
        return filename;
    }

    /**
     * Copies the URL in stringUrl[0] to the file path in stringUrl[1]; on an error the partial
     * file is deleted.
     */
    private class DownloadFile extends AsyncTask<String, Integer, String> {
        /**
         * Runs off the main thread and always returns null; any exception removes the target file.
         */
        @Override
        protected String doInBackground(String... stringUrl) {
            try {
                URL fileUrl = new URL(stringUrl[0]);
                // Make a connection to the URL
                URLConnection urlConnection = fileUrl.openConnection();
                // The length comes from this connection, while the bytes come from a second
                // connection that openStream opens.
                urlConnection.connect();

                // this will be used in reading the data from the internet
                InputStream inputStream = new BufferedInputStream(fileUrl.openStream());

                // this will be used to write the downloaded data into the local file
                OutputStream outputStream = new FileOutputStream(stringUrl[1]);


                byte data[] = new byte[1024];

                int count;
                long total = 0;

                // while there is data to read
                while ((count = inputStream.read(data)) != -1) {
                    // Publishing the progress
                    total += count;

                    // Percent done so far, so 512 bytes read of 2048 gives 25.
                    publishProgress((int) ((total * 100) / urlConnection.getContentLength()));

                    // writing the data to file
                    outputStream.write(data, 0, count);
                }

                // flushing output
                outputStream.flush();

                // closing streams
                outputStream.close();
                // The streams are closed only on this path; an exception skips straight to the
                // delete.
                inputStream.close();


            } catch (Exception e) {
                // Deleting the partial file means the next ImageDownloadMethod call finds it
                // missing and downloads it again.
                new File(stringUrl[1]).delete();
            }

            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            siteListAdapter = new RepeatPicture_Adaptor(getContext(), site_pojoArrayList);
            recyclerView.setAdapter(siteListAdapter);
            siteListAdapter.notifyDataSetChanged();
            pDialog.dismiss();
        }
    }

}
