/*
 * Starts site enrollment by collecting a site name and a crop choice, checking that the farmer
 * does not already have a site with that name, then opening Enroll_site_2 with SiteName, CropName
 * and CropId extras. The farmer's UniqueId and SeasonCode are read from MyDataBase once in
 * onCreate, and both duplicate checks reuse them. When NetworkUtil reports no internet, the check
 * runs against the local database. Otherwise CheckSiteName asks the server, and the Volley success
 * listener decides whether to navigate. Crop and CropId are shared state: the radio listener sets
 * them, and the button handler and success listener read them.
 */
package com.zallerel.kisancam.ethiopia.Ui.EndrollSites;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.zallerel.kisancam.ethiopia.Config.Config;
import com.zallerel.kisancam.ethiopia.Config.NetworkUtil;
import com.zallerel.kisancam.ethiopia.R;
import com.zallerel.kisancam.ethiopia.Storage.DataBase.MyDataBase;

import org.json.JSONException;
import org.json.JSONObject;

public class Enroll_Site_1 extends AppCompatActivity {
    EditText etPlotCreationName, CropOthers;
    int count;
    Toolbar toolbar;
    String site_name, UniqueId, SeasonCode;
    private RadioGroup croptyperadio;
    /**
     * Characters the filter refuses; the set includes the space, so a typed space is dropped too.
     */
    private final String blockCharacterSet = " ~#^|$%&*!-@/.'!@#$%^&*()_=+[]{},<>/?;:";
    Button btnSiteProceed;
    private ProgressDialog pDialog;
    private static final int MY_SOCKET_TIMEOUT_MS = 5000;
    private final InputFilter filter = new InputFilter() {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // The whole inserted text is tested as a substring of this set. Typing a single
            // character such as '#' returns an empty replacement and is dropped. A longer
            // insertion like "ab" is not a substring, so it is kept as typed. Returning null
            // accepts the input unchanged.
            if (source != null && blockCharacterSet.contains("" + source)) {
                return "";
            }
            return null;
        }
    };
    MyDataBase myDataBase;
    /**
     * These defaults mean no crop has been picked yet; the proceed button treats CropId "0" as a
     * missing selection.
     */
    String Crop = "None", CropId = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.enroll_site_1);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        etPlotCreationName = findViewById(R.id.etPlotCreationName);
        // The same filter instance guards both the site name field and the free-text crop field.
        etPlotCreationName.setFilters(new InputFilter[]{filter});
        croptyperadio = findViewById(R.id.croptyperadio);
        btnSiteProceed = findViewById(R.id.btnSiteProceed);
        CropOthers = findViewById(R.id.CropOthers);
        CropOthers.setFilters(new InputFilter[]{filter});
        myDataBase = new MyDataBase(this, "db_data", null, 1);
        // Read once here; both the offline lookup and the server query URL use these values.
        UniqueId = myDataBase.getUniqueId();
        SeasonCode = myDataBase.getSeasonCode();
        croptyperadio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only the Teff button changes state here; any other checked id leaves Crop and
                // CropId at their previous values.
                if (checkedId == R.id.rbTeff) {
                    Crop = "Teff";
                    Log.d("Wheat==",Crop);
                    CropOthers.setVisibility(View.GONE);
                    CropId = "1";
                }
            }
        });
        btnSiteProceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                site_name = etPlotCreationName.getText().toString();
                // Checks run in order and stop at the first failure: an empty name, then no crop,
                // then missing free text when CropId is "30".
                if (etPlotCreationName.getText().length() == 0) {
                    Toast.makeText(Enroll_Site_1.this, "Enter the Site Name", Toast.LENGTH_SHORT).show();
                } else if (CropId.equals("0")) {
                    Toast.makeText(Enroll_Site_1.this, "Choose the crop type", Toast.LENGTH_SHORT).show();
                } else if (CropId.equals("30") && CropOthers.getText().toString().isEmpty()) {
                    Toast.makeText(Enroll_Site_1.this, "Enter the Specific Seed Variety", Toast.LENGTH_SHORT).show();
                } else {
                    // For CropId "30", the crop name sent forward is the trimmed free text instead
                    // of the radio label.
                    if (CropId.equals("30")) {
                        Crop = CropOthers.getText().toString().trim();
                    }
                    // Offline detection needs an exact match with this string from NetworkUtil;
                    // any other status takes the server path.
                    if (NetworkUtil.getConnectivityStatusString(getApplicationContext()).equals("Not connected to Internet")) {
                        // A positive count means the farmer already has a site with this name, so
                        // the user stays on this screen.
                        count = myDataBase.checkSiteNameAlreadyExist(UniqueId, site_name);
                        if (count > 0) {
                            Toast.makeText(getApplicationContext(), getResources().getString(R.string.Sitealreadyexist) , Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Intent intent = new Intent(Enroll_Site_1.this, Enroll_site_2.class);
                        // The duplicate check above uses the untrimmed name, while this extra
                        // carries the trimmed one.
                        intent.putExtra("SiteName", etPlotCreationName.getText().toString().trim());
                        intent.putExtra("CropName", Crop);
                        intent.putExtra("CropId", CropId);
                        startActivity(intent);
                    } else {
                        CheckSiteName("1");
                    }
                }
            }
        });
    }

    /**
     * Shows a non-cancelable progress dialog that both Volley listeners dismiss, so it closes on
     * success or error.
     */
    void CheckSiteName(final String param) {
        System.out.println("## param:" + param);
        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Please wait...");
        pDialog.setCancelable(false);
        pDialog.show();
        // Only the site name is URL-encoded; UniqueId and SeasonCode go into the query as stored.
        String checkSitePath = "CheckSiteExist?FarmerID=" + UniqueId + "&SiteName=" + Uri.encode(site_name) + "&SesonCode=" + SeasonCode;

        String checkSiteUrl = Config.MAINAPI + checkSitePath;
        StringRequest checkSiteRequest = new StringRequest(Request.Method.GET,
                checkSiteUrl,
                createCheckSiteNameSuccessListener(),
                createCheckSiteNameErrorListener()) {

            @Override
            public byte[] getBody() throws AuthFailureError {
                return param.getBytes();
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }


        };

        // Waits 5000 ms per attempt, allows one retry, and keeps the timeout unchanged because the
        // backoff multiplier is 1.0.
        checkSiteRequest.setRetryPolicy(new DefaultRetryPolicy(
                MY_SOCKET_TIMEOUT_MS,
                1,
                1.0f));
        // A new request queue is created on each call.
        RequestQueue queue = Volley.newRequestQueue(this);
        queue.add(checkSiteRequest);
    }

    private Response.Listener<String> createCheckSiteNameSuccessListener() {
        return new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                System.out.println("## response:" + response);
                pDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String resultstatus = jsonObject.getString("ResultStatus");
                    // ResultStatus "1" means the name is taken; any other value, such as "0", lets
                    // the flow go on to Enroll_site_2.
                    if (resultstatus.equals("1")) {
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.Sitealreadyexist) , Toast.LENGTH_LONG).show();
                    } else {
                        if (CropId.equals("30")) {
                            Crop = CropOthers.getText().toString().trim();
                        }
                        Intent intent = new Intent(Enroll_Site_1.this, Enroll_site_2.class);
                        intent.putExtra("SiteName", etPlotCreationName.getText().toString().trim());
                        intent.putExtra("CropName", Crop);
                        intent.putExtra("CropId", CropId);
                        startActivity(intent);
                    }
                } catch (JSONException e) {
                    System.out.println("## eee: " + e);
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "" + e, Toast.LENGTH_SHORT).show();
                }
            }
        };
    }

    private Response.ErrorListener createCheckSiteNameErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network or server error the dialog closes and the user stays on this screen
                // without a message.
                pDialog.dismiss();
            }
        };
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish();
                return true;
        }
        return true;
    }
}
