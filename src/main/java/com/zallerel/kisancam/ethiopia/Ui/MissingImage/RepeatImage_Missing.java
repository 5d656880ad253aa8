/*
 * Fetches the sites whose repeat pictures are missing for the farmer and season stored in the
 * local database, and shows them as a vertical list. onCreate reads UserId and SeasonCode first,
 * because the request URL is built from them. onCreateView then sets up the RecyclerView and
 * starts the GET request. The response handler parses a JSON array into repeatMissings and
 * attaches an adapter only when at least one entry was kept.
 */
package com.zallerel.kisancam.ethiopia.Ui.MissingImage;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.zallerel.kisancam.ethiopia.Config.Config;
import com.zallerel.kisancam.ethiopia.Model.RepeatMissingResponse;
import com.zallerel.kisancam.ethiopia.R;
import com.zallerel.kisancam.ethiopia.Storage.DataBase.MyDataBase;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RepeatImage_Missing extends Fragment {


    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * The list is final and reused, so each response clears it before parsing to avoid stacking
     * entries from earlier calls.
     */
    private final    ArrayList<RepeatMissingResponse> repeatMissings = new ArrayList<>();
    private ProgressDialog pDialog;
    private String UserId;
    private String SeasonCode;
    MyDataBase myDataBase;
    private RepeatImageMissing_Adaptor repeatImageMissing_adaptor;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opens the local database "db_data" at version 1; both ids are read once here and stay
        // fixed for the fragment's lifetime.
        myDataBase = new MyDataBase(getContext(), "db_data", null, 1);
        UserId = myDataBase.getUniqueId();
        SeasonCode = myDataBase.getSeasonCode();

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.siteimage_missing, container, false);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.RvfriendList);
        layoutManager = new LinearLayoutManager(getContext());
        ((LinearLayoutManager) layoutManager).setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The layout manager is set before the request starts, so the adapter attached later in
        // the callback can lay out rows at once.
        getSitesByPlotID();
        return rootView;
    }

    void getSitesByPlotID() {
        RequestQueue queue = Volley.newRequestQueue(getContext());
        String URL = "";
        // With UserId "12" and SeasonCode "S1" this yields Config.MAINAPI +
        // "GetMissingRepeatPictures?FarmerId=12&SeasonCode=S1".
        URL = Config.MAINAPI + "GetMissingRepeatPictures?FarmerId=" + UserId + "&SeasonCode=" + SeasonCode;
        StringRequest stringRequest = new StringRequest(Request.Method.GET, URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                try {
                    repeatMissings.clear();
                    JSONArray jsonarray = new JSONArray(s);
                    for (int i = 0; i < jsonarray.length(); i++) {
                        JSONObject jsonobject = jsonarray.getJSONObject(i);
                        // A JSON null SiteName comes back from getString as the text "null", which
                        // is what the check below compares against.
                        String SiteName = jsonobject.getString("SiteName");
                        // entries without a site name are skipped
                        if (SiteName.equals("null")){

                        }else {
                            // getInt throws JSONException when a field is absent or not numeric;
                            // the catch below then ends the loop, keeping entries parsed before
                            // the bad one.
                            int SiteId = jsonobject.getInt("SiteId");
                            int FarmerId = jsonobject.getInt("FarmerId");
                            int RepeatId = jsonobject.getInt("RepeatId");
                            String ImagePath = jsonobject.getString("ImagePath");
                            String CropId = jsonobject.getString("CropId");
                            String CropTypeName = jsonobject.getString("CropName");
                            String SiteCreatedTime = jsonobject.getString("CreatedOn");
                            int UniqueIdField = jsonobject.getInt("UniqueId");
                            // FarmerId is passed before SiteId, and CropId goes last, matching the
                            // constructor's parameter order.
                            repeatMissings.add(new RepeatMissingResponse(FarmerId, SiteId, RepeatId, UniqueIdField, SiteName, ImagePath,CropTypeName,SiteCreatedTime,CropId));
                        }

                    }
                } catch (JSONException e) {
                    System.out.println("## eee: " + e);
                    e.printStackTrace();
                }
                // Runs even after a parse failure, so a partial list is still shown; an empty
                // result leaves the list without a new adapter.
                if (repeatMissings.size()>0){
                    repeatImageMissing_adaptor = new RepeatImageMissing_Adaptor(getContext(), repeatMissings);
                    recyclerView.setAdapter(repeatImageMissing_adaptor);
                    repeatImageMissing_adaptor.notifyDataSetChanged();
                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
            }
        });

        // Each call builds a new RequestQueue and sends the request asynchronously; the views are
        // filled only in onResponse.
        queue.add(stringRequest);
    }


}
