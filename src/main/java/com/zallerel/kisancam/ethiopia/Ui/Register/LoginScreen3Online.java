package com.zallerel.kisancam.ethiopia.Ui.Register;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.zallerel.kisancam.ethiopia.Config.Config;
import com.zallerel.kisancam.ethiopia.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registration step that picks Region, Zone, Woreda and Kebele from server lists, then forwards
 * the earlier registration extras plus the four chosen IDs to LoginScreen5. Each level's names and
 * IDs live in two parallel lists, so index i in the name list always pairs with index i in the ID
 * list.
 */
public class LoginScreen3Online extends AppCompatActivity {

    private Button btnLoginScreen3Back, btnLoginScreen3Next;
    private Toolbar toolbar;
    String Language;
    /**
     * These numeric IDs go into the query strings of the next level's request. Each must be set
     * before that request is built, or the URL carries the previous (or initial 0) value.
     */
    public int Regionid=0,Zoneid=0,Woredaid=0,Kebeleid=0;
    private ProgressDialog pDialog;

    private LinearLayout llLogin3District, llLogin3Block;
    private EditText etLoginScreen3Address;
    private Spinner spLoginScreen3State, spLoginScreen3District, spLoginScreen3Block, spLoginScreen3Village;
    private final String[] StateList = {"Select One", "Punjab", "Haryana"};
    ArrayList<String> StateArrayList = new ArrayList<>();
    ArrayList<String> StateArrayListid = new ArrayList<>();
    ArrayList<String> DistrictsArrayList = new ArrayList<>();
    ArrayList<String> DistrictsArrayIDList = new ArrayList<>();
    ArrayList<String> BlockArrayList = new ArrayList<>();
    ArrayList<String> BlockArrayIDList = new ArrayList<>();
    ArrayList<String> VillageArrayList = new ArrayList<>();
    ArrayList<String> VillageArrayIDList = new ArrayList<>();
    /**
     * Static, so these values are shared by every instance of this activity in the process, not
     * per screen.
     */
    static String SelectedState,SelectedDistrict,SelectedBlock,SelectedVillage;
    String SelectedStateID,SelectedDistaricID,SelectedBlockId,SelectedVillageId;
    /**
     * Start empty rather than null, so they can be read before any Woreda or Kebele list has
     * loaded.
     */
    String SelectedVillageName = "", SelectedBlockName = "";


    ArrayList<String> PunjabDistrict = new ArrayList<>();

    ArrayList<String> SelectedDistrictChoosen = new ArrayList<>();
    ArrayList<String> SelectedBlockChoosen = new ArrayList<>();

    String SelectedProfileImage = "";

    EditText edtRegisterState,edtRegisterDistrict,edtRegisterBlock,edtRegisterVillage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loginscreen3_online);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        llLogin3District = findViewById(R.id.llLogin3District);
        llLogin3Block = findViewById(R.id.llLogin3Block);

        etLoginScreen3Address = findViewById(R.id.etLoginScreen3Address);

        btnLoginScreen3Next = findViewById(R.id.btnLoginScreen3Next);
        btnLoginScreen3Back = findViewById(R.id.btnLoginScreen3Back);

        spLoginScreen3Village = findViewById(R.id.spLoginScreen3Village);
        spLoginScreen3Block = findViewById(R.id.spLoginScreen3Block);
        spLoginScreen3State = findViewById(R.id.spLoginScreen3State);
        spLoginScreen3District = findViewById(R.id.spLoginScreen3District);

        Intent myIntent = getIntent();
        String Name = myIntent.getStringExtra("Name");
        String Password = myIntent.getStringExtra("Password");
        String MobileNo = myIntent.getStringExtra("MobileNo");
        String FarmerName = myIntent.getStringExtra("FarmerName");

        String FarmerLastName = myIntent.getStringExtra("FarmerLastName");
        // Log.d with a null message throws, so this line requires a "FarmerName" extra from the
        // caller.
        Log.d("name++",FarmerName);

        String Sex = myIntent.getStringExtra("Sex");
        String Calender = myIntent.getStringExtra("Calender");
        SelectedProfileImage = myIntent.getStringExtra("SelectedProfileImage");

        // Region initialization
        edtRegisterState = (EditText) findViewById(R.id.edtRegisterState);

        // The region list loads as soon as the screen opens. Until the response arrives, the
        // Region dialog shows an empty list.
        getState("{\"SiteId\": 1}");

        // Input type 0 and no focus keep the keyboard away, so the field acts only as a button
        // that opens the picker dialog.
        edtRegisterState.setInputType(0);
        edtRegisterState.setFocusable(false);
        edtRegisterState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(edtRegisterState.getWindowToken(), 0);
                // The adapter is built each time the dialog opens, so it shows whatever
                // StateArrayList holds at that moment.
                final ArrayAdapter<String> adapter = new ArrayAdapter<String>(LoginScreen3Online.this, R.layout.support_simple_spinner_dropdown_item, StateArrayList);
                //create a alert dialog for show the all state list
                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(LoginScreen3Online.this);
                builder.setTitle("Select Region")
                        .setAdapter(adapter, new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int which) {



                                edtRegisterState.setText(StateArrayList.get(which));
                                // The same index "which" is used on both parallel lists to map the
                                // shown name to its ID.
                                SelectedStateID = StateArrayListid.get(which);

                                dialog.dismiss();

                                // A new region makes any chosen zone, woreda and kebele
                                // meaningless, so the lower fields are cleared.
                                edtRegisterDistrict.setText("");
                                edtRegisterBlock.setText("");
                                edtRegisterVillage.setText("");

                                // New empty lists mean the lower dialogs show nothing until the
                                // new zone response replaces them, instead of offering entries
                                // from the old region.
                                DistrictsArrayList = new ArrayList<>();
                                DistrictsArrayIDList = new ArrayList<>();

                                BlockArrayList = new ArrayList<>();
                                BlockArrayIDList = new ArrayList<>();

                                VillageArrayList = new ArrayList<>();
                                VillageArrayIDList = new ArrayList<>();

                                // This must run before getDistricts1, because that method reads
                                // Regionid to build its URL. parseInt throws if the stored ID is
                                // not numeric; the IDs are written from getInt, so they are.
                                Regionid=Integer.parseInt(StateArrayListid.get(which));

                                String param2;
                                // For example, ID "3" gives the body {"StateID" : 3}. The server's
                                // zone filtering comes from the RegionID query parameter in
                                // getDistricts1.
                                param2 = "{\"StateID\" : " + StateArrayListid.get(which) + "}";
                                getDistricts1(param2);
                            }
                        })
                        .create()
                        .show();

            }
        });

        edtRegisterState.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {

                // Only acts when focus is gained (b true), not when it is lost.
                if (b) {
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(edtRegisterState.getWindowToken(), 0);
                    final ArrayAdapter<String> adapter = new ArrayAdapter<String>(LoginScreen3Online.this, R.layout.support_simple_spinner_dropdown_item, StateArrayList);
                    //create a alert dialog for show the all state list
                    android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(LoginScreen3Online.this);
                    builder.setTitle("Select Region")
                            .setAdapter(adapter, new DialogInterface.OnClickListener() {
                                public void onClick(final DialogInterface dialog, final int which) {

                                    edtRegisterState.setText(StateArrayList.get(which));

                                    SelectedStateID = StateArrayListid.get(which);

                                    dialog.dismiss();

                                    edtRegisterDistrict.setText("");
                                    edtRegisterBlock.setText("");
                                    edtRegisterVillage.setText("");

                                    DistrictsArrayList = new ArrayList<>();
                                    DistrictsArrayIDList = new ArrayList<>();

                                    BlockArrayList = new ArrayList<>();
                                    BlockArrayIDList = new ArrayList<>();

                                    VillageArrayList = new ArrayList<>();
                                    VillageArrayIDList = new ArrayList<>();

                                    String param2;
                                    param2 = "{\"StateID\" : " + StateArrayListid.get(which) + "}";
                                    getDistricts1(param2);
                                }
                            })
                            .create()
                            .show();
                }
            }
        });

        // District Initialization
        edtRegisterDistrict = (EditText) findViewById(R.id.edtRegisterDistrict);

        // Same keyboard-free, click-only setup as the Region field.
        edtRegisterDistrict.setInputType(0);
        edtRegisterDistrict.setFocusable(false);
        edtRegisterDistrict.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(edtRegisterDistrict.getWindowToken(), 0);
                // The adapter reads DistrictsArrayList at click time, so it picks up the list the
                // latest zone response assigned.
                final ArrayAdapter<String> adapter = new ArrayAdapter<String>(LoginScreen3Online.this, android.R.layout.simple_spinner_dropdown_item, DistrictsArrayList);
                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(LoginScreen3Online.this);
                builder.setTitle("Select Zone")
                        .setAdapter(adapter, new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int which) {
                                edtRegisterDistrict.setText(DistrictsArrayList.get(which));
                                SelectedDistaricID = DistrictsArrayIDList.get(which);
                                // A new zone invalidates the woreda and kebele below it.
                                edtRegisterBlock.setText("");
                                edtRegisterVillage.setText("");
                                BlockArrayList = new ArrayList<>();
                                BlockArrayIDList = new ArrayList<>();
                                VillageArrayList = new ArrayList<>();
                                VillageArrayIDList = new ArrayList<>();

                                // Must precede getBlocks1, whose URL is built from Zoneid.
                                Zoneid=Integer.parseInt(DistrictsArrayIDList.get(which));
                                String param2;
                                param2 = "{\"DistrictID\" : " + SelectedDistaricID + "}";
                                getBlocks1(param2);
                                // The dialog closes after the request is queued. The progress
                                // dialog from getBlocks1 then covers the wait.
                                dialog.dismiss();
                            }
                        })
                        .create()
                        .show();

            }
        });

        edtRegisterDistrict.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {

                if (b) {
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(edtRegisterDistrict.getWindowToken(), 0);
                    final ArrayAdapter<String> adapter = new ArrayAdapter<String>(LoginScreen3Online.this, android.R.layout.simple_spinner_dropdown_item, DistrictsArrayList);
                    android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(LoginScreen3Online.this);
                    builder.setTitle("Select Zone")
                            .setAdapter(adapter, new DialogInterface.OnClickListener() {
                                public void onClick(final DialogInterface dialog, final int which) {


                                    edtRegisterDistrict.setText(DistrictsArrayList.get(which));
                                    SelectedDistaricID = DistrictsArrayIDList.get(which);

                                    edtRegisterBlock.setText("");
                                    edtRegisterVillage.setText("");

                                    BlockArrayList = new ArrayList<>();
                                    BlockArrayIDList = new ArrayList<>();

                                    VillageArrayList = new ArrayList<>();
                                    VillageArrayIDList = new ArrayList<>();

                                    String param2;
                                    // For example, StateID 3 and DistrictID 7 give {"StateID" : 3,
                                    // "DistrictID" : 7}.
                                    param2 = "{\"StateID\" : " + SelectedStateID + ", \"DistrictID\" : " + SelectedDistaricID + "}";
                                    getBlocks1(param2);

                                    dialog.dismiss();
                                }
                            })
                            .create()
                            .show();
                }
            }
        });

        // Woreda initialization
        edtRegisterBlock = (EditText) findViewById(R.id.edtRegisterBlock);

        // Same keyboard-free, click-only setup as the Region field.
        edtRegisterBlock.setInputType(0);
        edtRegisterBlock.setFocusable(false);
        edtRegisterBlock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(edtRegisterBlock.getWindowToken(), 0);
                final ArrayAdapter<String> adapter = new ArrayAdapter<String>( LoginScreen3Online.this, android.R.layout.simple_spinner_dropdown_item, BlockArrayList);
                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder( LoginScreen3Online.this);
                builder.setTitle("Select Woreda")
                        .setAdapter(adapter, new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int which) {


                                edtRegisterBlock.setText(BlockArrayList.get(which));
                                SelectedBlockId = BlockArrayIDList.get(which);
                                // Keeps the woreda name alongside its ID. The Next button later
                                // overwrites it with the field text.
                                SelectedBlockName = BlockArrayList.get(which);

                                edtRegisterVillage.setText("");

                                VillageArrayList = new ArrayList<>();
                                VillageArrayIDList = new ArrayList<>();

                                // Must precede getVillage1, whose URL is built from Woredaid.
                                Woredaid=Integer.parseInt(BlockArrayIDList.get(which));
                                String param2;

                                // The body uses the key "VillageID" with the woreda ID. The kebele
                                // filtering itself comes from the WoredaID query parameter.
                                param2 = "{\"VillageID\" : " + Woredaid + "}";
                                getVillage1(param2);
                                dialog.dismiss();
                            }
                        })
                        .create()
                        .show();


            }
        });

        edtRegisterBlock.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {

                if (b) {
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(edtRegisterBlock.getWindowToken(), 0);
                    final ArrayAdapter<String> adapter = new ArrayAdapter<String>(LoginScreen3Online.this, android.R.layout.simple_spinner_dropdown_item, BlockArrayList);
                    android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder( LoginScreen3Online.this);
                    builder.setTitle("Select Woreda")
                            .setAdapter(adapter, new DialogInterface.OnClickListener() {
                                public void onClick(final DialogInterface dialog, final int which) {


                                    edtRegisterBlock.setText(BlockArrayList.get(which));
                                    SelectedBlockId = BlockArrayIDList.get(which);
                                    SelectedBlockName = BlockArrayList.get(which);

                                    String param2;
                                    param2 = "{\"StateID\" : " + SelectedStateID + ", \"DistrictID\" : " + SelectedDistaricID + ", \"BlockID\" : " + SelectedBlockId + "}";

                                    edtRegisterVillage.setText("");

                                    VillageArrayList = new ArrayList<>();
                                    VillageArrayIDList = new ArrayList<>();

                                    getVillage1(param2);
                                    dialog.dismiss();
                                }
                            })
                            .create()
                            .show();
                }
            }
        });

        // Kebele initialization
        edtRegisterVillage = (EditText) findViewById(R.id.edtRegisterVillage);

        // Same keyboard-free, click-only setup as the Region field.
        edtRegisterVillage.setInputType(0);
        edtRegisterVillage.setFocusable(false);
        edtRegisterVillage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(edtRegisterVillage.getWindowToken(), 0);
                final ArrayAdapter<String> adapter = new ArrayAdapter<String>(LoginScreen3Online.this , android.R.layout.simple_spinner_dropdown_item, VillageArrayList);
                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder( LoginScreen3Online.this);
                builder.setTitle("Select Kebele")
                        .setAdapter(adapter, new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int which) {


                                edtRegisterVillage.setText(VillageArrayList.get(which));
                                // Name and ID come from the same index, so they always describe
                                // the same kebele.
                                SelectedVillageName = VillageArrayList.get(which);
                                SelectedVillageId = VillageArrayIDList.get(which);

                                dialog.dismiss();
                            }
                        })
                        .create()
                        .show();
            }
        });

        edtRegisterVillage.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {

                if (b) {
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(edtRegisterVillage.getWindowToken(), 0);
                    final ArrayAdapter<String> adapter = new ArrayAdapter<String>(LoginScreen3Online.this, android.R.layout.simple_spinner_dropdown_item, VillageArrayList);
                    android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(LoginScreen3Online.this);
                    builder.setTitle("Select Kebele")
                            .setAdapter(adapter, new DialogInterface.OnClickListener() {
                                public void onClick(final DialogInterface dialog, final int which) {


                                    edtRegisterVillage.setText(VillageArrayList.get(which));
                                    SelectedVillageName = VillageArrayList.get(which);
                                    SelectedVillageId = VillageArrayIDList.get(which);

                                    dialog.dismiss();
                                }
                            })
                            .create()
                            .show();
                }
            }
        });

        // Checks the four levels top-down and reports only the first empty one. The address field
        // is read but not required.
        btnLoginScreen3Next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                myState = edtRegisterState.getText().toString();
                myDistrict = edtRegisterDistrict.getText().toString();
                myBlock = edtRegisterBlock.getText().toString();
                myVillage = edtRegisterVillage.getText().toString();
                myAddress = etLoginScreen3Address.getText().toString();


                // Checks the visible field text, not the stored IDs, because the ID fields are
                // filled with the first list entry as soon as a list loads.
                if(myState.equals("")){
                    Toast.makeText(getApplicationContext(),"Select Region",Toast.LENGTH_SHORT).show();
                }else if(myDistrict.equals("")){
                    Toast.makeText(getApplicationContext(),"Select Zone",Toast.LENGTH_SHORT).show();
                }else if(myBlock.equals("")){
                    Toast.makeText(getApplicationContext(),"Select Woreda",Toast.LENGTH_SHORT).show();
                } else if(myVillage.equals("")){
                    Toast.makeText(getApplicationContext(),"Select Village",Toast.LENGTH_SHORT).show();
                }
                else{
                    // The typed-in text replaces the name stored when the woreda was picked.
                    SelectedBlockName = myBlock;

                    Intent intent = new Intent(LoginScreen3Online.this, LoginScreen5.class);
                    intent.putExtra("Name",Name);
                    intent.putExtra("Password",Password);
                    intent.putExtra("MobileNo",MobileNo);
                    intent.putExtra("FarmerName",FarmerName);
                    intent.putExtra("FarmerLastName",FarmerLastName);
                    intent.putExtra("Sex",Sex);
                    intent.putExtra("Calender",Calender);
                    intent.putExtra("SelectedProfileImage",SelectedProfileImage);
                    // IDs are passed as Strings, the same form they are stored in the ID lists.
                    intent.putExtra("RegionId", SelectedStateID);
                    intent.putExtra("ZoneId", SelectedDistaricID);
                    intent.putExtra("WoredaId", SelectedBlockId);
                    intent.putExtra("KebeleId", SelectedVillageId);

                    startActivity(intent);

                }
            }
        });
    }

    /**
     * These are fields rather than locals because the anonymous click listener assigns them.
     */
    String myState = "",myDistrict = "",myBlock = "",myVillage = "",myAddress = "";

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar Up arrow just closes this screen and returns to the previous
                // registration step.
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        // Returning true for every key marks all key events as handled, so other keys never reach
        // the default handling.
        return true;
    }

    /**
     * Requests the full region list. The body is attached, but the server call does not depend on
     * any chosen ID.
     */
    void getState(final String param) {
        System.out.println("## param:" + param);

        String url = Config.MAINAPI + "GetAllRegionMaster";
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, creategetStateSuccessListener(), creategetStateErrorListener()) {
            @Override
            public byte[] getBody() throws AuthFailureError {
                // getBytes() uses the platform default charset, while the declared content type
                // says UTF-8. This is the same for the ASCII JSON built here.
                return param.getBytes();
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        // A new RequestQueue is created on every call, not shared across requests.
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }

    /**
     * Appends to the existing region lists rather than replacing them, so each extra response adds
     * its entries to the ones already there.
     */
    private Response.Listener<String> creategetStateSuccessListener() {
        return new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                System.out.println("## response:" + response);
                try {
                    JSONArray jsonArray = new JSONArray(response);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        String name = jsonObject.getString("RegionName");
                        int id = jsonObject.getInt("RegionID");

                        StateArrayList.add(name);
                        StateArrayListid.add("" + id);

                    }
                    // The first region becomes the default ID; an empty array leaves it unset.
                    if (!StateArrayListid.isEmpty())
                        SelectedStateID = StateArrayListid.get(0);


                } catch (JSONException e) {
                    System.out.println("## eee: " + e);
                    e.printStackTrace();
                }

            }

        };
    }

    /**
     * Failures are silent here: the region list simply stays empty.
     */
    private Response.ErrorListener creategetStateErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(final VolleyError error) {

            }
        };
    }

    /**
     * Shows a modal progress dialog and loads the zones of Regionid. The param body only goes into
     * the request as given.
     */
    void getDistricts1(String param) {
        System.out.println("## param:" + param);

        // The dialog is stored in the shared pDialog field. The listeners dismiss whichever dialog
        // that field holds when the response arrives.
        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Please Wait...");
        // Not cancelable, so the user has to wait for a success or error callback.
        pDialog.setCancelable(false);
        pDialog.show();
        String url = Config.MAINAPI + "GetZoneDetailsByID?RegionID="+Regionid;
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, creategetDistricts1SuccessListener(), creategetDistricts1ErrorListener()) {
            @Override
            public byte[] getBody() throws AuthFailureError {
                return param.getBytes();
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }

    /**
     * Dismisses the progress dialog first, so it closes even if parsing later fails.
     */
    private Response.Listener<String> creategetDistricts1SuccessListener() {
        return new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (pDialog.isShowing()) {
                    pDialog.dismiss();
                }
                // Replaces the lists instead of clearing them. The next Zone dialog sees only this
                // response's zones.
                DistrictsArrayList = new ArrayList<>();
                DistrictsArrayIDList = new ArrayList<>();

                try {
                    JSONArray jsonArray = new JSONArray(response);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        String name = jsonObject.getString("ZoneName");
                        int id = jsonObject.getInt("ZoneID");

                        DistrictsArrayList.add(name);
                        DistrictsArrayIDList.add("" + id);

                    }
                    // The first zone becomes the default ID; an empty array leaves it unset.
                    if (!DistrictsArrayIDList.isEmpty())
                        SelectedDistaricID = DistrictsArrayIDList.get(0);
                } catch (JSONException e) {
                    System.out.println("## eee: " + e);
                    e.printStackTrace();
                }
            }
        };
    }

    /**
     * On a network error only the dialog closes, and the zone list stays empty.
     */
    private Response.ErrorListener creategetDistricts1ErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(final VolleyError error) {
                if (pDialog.isShowing()) {
                    pDialog.dismiss();
                }
            }
        };
    }


    /**
     * Posts the body to Config.GetMasterDataSDBV and fills the block lists from "Name"/"ID" pairs.
     * It has no progress dialog.
     */
    void getBlocks(String param) {
        System.out.println("## param:" + param);

        StringRequest stringRequest = new StringRequest(Request.Method.POST, Config.GetMasterDataSDBV, createBlocksSuccessListener(), createBlocksErrorListener()) {
            @Override
            public byte[] getBody() throws AuthFailureError {
                return param.getBytes();
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }

    /**
     * Uses the generic "Name" and "ID" keys, unlike the Woreda-specific keys in
     * createBlocks1SuccessListener.
     */
    private Response.Listener<String> createBlocksSuccessListener() {
        return new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                BlockArrayList = new ArrayList<>();
                BlockArrayIDList = new ArrayList<>();

                try {
                    JSONArray jsonArray = new JSONArray(response);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        String name = jsonObject.getString("Name");
                        int id = jsonObject.getInt("ID");

                        BlockArrayList.add(name);
                        BlockArrayIDList.add("" + id);

                    }
                    // The first entry becomes the default block ID; an empty array leaves it unset.
                    if (!BlockArrayIDList.isEmpty())
                        SelectedBlockId = BlockArrayIDList.get(0);

                } catch (JSONException e) {
                    System.out.println("## eee: " + e);
                    e.printStackTrace();
                }
            }
        };
    }

    private Response.ErrorListener createBlocksErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(final VolleyError error) {

            }
        };
    }

    /**
     * Same POST endpoint as getBlocks, used here to fill the village lists.
     */
    void getVillage(String param) {
        System.out.println("## param:" + param);

        StringRequest stringRequest = new StringRequest(Request.Method.POST, Config.GetMasterDataSDBV, creategetVillageSuccessListener(), creategetVillageErrorListener()) {
            @Override
            public byte[] getBody() throws AuthFailureError {
                return param.getBytes();
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }

    private Response.Listener<String> creategetVillageSuccessListener() {
        return new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                VillageArrayIDList = new ArrayList<>();
                VillageArrayList = new ArrayList<>();

                try {
                    JSONArray jsonArray = new JSONArray(response);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        String name = jsonObject.getString("Name");
                        int id = jsonObject.getInt("ID");

                        VillageArrayList.add(name);
                        VillageArrayIDList.add("" + id);
                    }
                    // The first entry becomes the default name and ID; an empty array leaves them
                    // unset.
                    if (!VillageArrayList.isEmpty()) {
                        SelectedVillageName = VillageArrayList.get(0);
                        SelectedVillageId = VillageArrayIDList.get(0);
                    }

                } catch (JSONException e) {
                    System.out.println("## eee: " + e);
                    e.printStackTrace();
                }
            }
        };
    }

    private Response.ErrorListener creategetVillageErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(final VolleyError error) {

            }
        };
    }


    /**
     * Shows a modal progress dialog and loads the kebeles of Woredaid.
     */
    void getVillage1(String param) {
        System.out.println("## getVillage1 param:" + param);

        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Please Wait...");
        pDialog.setCancelable(false);
        pDialog.show();
        // For example, Woredaid 12 gives ...GetKebeleDetailsByID?WoredaID=12.
        String url = Config.MAINAPI + "GetKebeleDetailsByID?WoredaID="+Woredaid;
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, creategetVillage1SuccessListener(), creategetVillage1ErrorListener()) {
            @Override
            public byte[] getBody() throws AuthFailureError {
                return param.getBytes();
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }

    private Response.Listener<String> creategetVillage1SuccessListener() {
        return new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // The dialog closes before parsing, so a malformed response cannot leave it open.
                if (pDialog.isShowing()) {
                    pDialog.dismiss();
                }
                VillageArrayIDList  = new ArrayList<>();
                VillageArrayList  = new ArrayList<>();

                try {
                    JSONArray jsonArray = new JSONArray(response);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        String name = jsonObject.getString("KebeleName");
                        int id = jsonObject.getInt("KebeleID");
                        VillageArrayList.add(name);
                        VillageArrayIDList.add("" + id);
                    }
                    // The first kebele is stored as the default, but the Next button still
                    // requires the field text to be set by a pick. An empty array leaves them unset.
                    if (!VillageArrayList.isEmpty()) {
                        SelectedVillageName = VillageArrayList.get(0);
                        SelectedVillageId= VillageArrayIDList.get(0);
                    }
                } catch (JSONException e) {
                    System.out.println("## eee: " + e);
                    e.printStackTrace();
                }
            }
        };
    }

    /**
     * On an error only the dialog closes, so the Kebele dialog shows an empty list.
     */
    private Response.ErrorListener creategetVillage1ErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(final VolleyError error) {
                if (pDialog.isShowing()) {
                    pDialog.dismiss();
                }
            }
        };
    }



    /**
     * Shows a modal progress dialog and loads the woredas of Zoneid.
     */
    void getBlocks1(String param) {
        System.out.println("## param:" + param);

        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Please Wait...");
        pDialog.setCancelable(false);
        pDialog.show();
        // For example, Zoneid 7 gives ...GetWoredaDetailsByID?ZoneID=7.
        String url = Config.MAINAPI + "GetWoredaDetailsByID?ZoneID="+ Zoneid;
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, createBlocks1SuccessListener(), createBlocks1ErrorListener()) {
            @Override
            public byte[] getBody() throws AuthFailureError {
                return param.getBytes();
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }

    private Response.Listener<String> createBlocks1SuccessListener() {
        return new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (pDialog.isShowing()) {
                    pDialog.dismiss();
                }
                // Replaces the lists, so the Woreda dialog offers only the current zone's woredas.
                BlockArrayList = new ArrayList<>();
                BlockArrayIDList = new ArrayList<>();

                try {
                    JSONArray jsonArray = new JSONArray(response);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        String name = jsonObject.getString("WoredaName");
                        int id = jsonObject.getInt("WoredaID");

                        BlockArrayList.add(name);
                        BlockArrayIDList.add("" + id);

                    }
                    // The first woreda becomes the default ID and name; an empty array leaves them
                    // unset.
                    if (!BlockArrayIDList.isEmpty()) {
                        SelectedBlockId = BlockArrayIDList.get(0);
                        SelectedBlockName = BlockArrayList.get(0);
                    }

                } catch (JSONException e) {
                    System.out.println("## eee: " + e);
                    e.printStackTrace();
                }
            }
        };
    }

    /**
     * On a network error only the dialog closes, and the woreda list stays empty.
     */
    private Response.ErrorListener createBlocks1ErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(final VolleyError error) {
                if (pDialog.isShowing()) {
                    pDialog.dismiss();
                }
            }
        };
    }
}
