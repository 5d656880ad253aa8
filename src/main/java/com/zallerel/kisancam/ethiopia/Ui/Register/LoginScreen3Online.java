/*
 * Collects a four-level location choice (region, zone, woreda, kebele) during registration and
 * forwards it, with the details received from the previous screen, to LoginScreen5. Four text
 * fields that take no typed input each open a list dialog built from a pair of parallel name and
 * ID lists. Picking a region, zone or woreda stores its ID, resets every lower level and requests
 * that level's children from the server. The region list is loaded once in onCreate, and each
 * lower list is filled by a Volley success listener that parses a JSON array into the matching
 * pair. The Next button checks that all four fields hold text before starting the next activity.
 */
package com.zallerel.kisancam.ethiopia.Ui.Register;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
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
 * Activity whose state lives in instance fields shared by the dialog callbacks and the network
 * listeners; Volley delivers responses on the main thread, so all of them run on one thread.
 */
public class LoginScreen3Online extends AppCompatActivity {

    private Button btnLoginScreen3Back, btnLoginScreen3Next;
    private Toolbar toolbar;
    String Language;
    /**
     * Numeric IDs concatenated into the request URLs; Regionid, Zoneid and Woredaid are written by
     * the click-dialog picks and start at 0, so each must be set before the next level is
     * requested.
     */
    public int Regionid=0,Zoneid=0,Woredaid=0,Kebeleid=0;
    /**
     * Progress dialog shared by the zone, woreda and kebele requests; each request replaces it
     * with a new instance, and the matching listener dismisses whichever instance the field holds
     * when the response arrives.
     */
    private ProgressDialog pDialog;

    private LinearLayout llLogin3District, llLogin3Block;
    private EditText etLoginScreen3Address;
    private Spinner spLoginScreen3State, spLoginScreen3District, spLoginScreen3Block, spLoginScreen3Village;
    private final String[] StateList = {"Select One", "Punjab", "Haryana"};
    /**
     * Region names and their IDs as strings, kept index-aligned: entry i of one list belongs to
     * entry i of the other, because the parse loop adds to both in the same pass.
     */
    ArrayList<String> StateArrayList = new ArrayList<>();
    ArrayList<String> StateArrayListid = new ArrayList<>();
    /**
     * The same name/ID pairing for the lists read by the Select Zone, Select Woreda and Select
     * Kebele dialogs; these fields are reassigned to new lists rather than cleared.
     */
    ArrayList<String> DistrictsArrayList = new ArrayList<>();
    ArrayList<String> DistrictsArrayIDList = new ArrayList<>();
    ArrayList<String> BlockArrayList = new ArrayList<>();
    ArrayList<String> BlockArrayIDList = new ArrayList<>();
    ArrayList<String> VillageArrayList = new ArrayList<>();
    ArrayList<String> VillageArrayIDList = new ArrayList<>();
    static String SelectedState,SelectedDistrict,SelectedBlock,SelectedVillage;
    /**
     * String IDs of the current picks; these, not the numeric fields, are what the Next button
     * forwards, and success listeners may preset them to the first entry of a freshly loaded list.
     */
    String SelectedStateID,SelectedDistaricID,SelectedBlockId,SelectedVillageId;
    /**
     * Display names of the chosen woreda and kebele; they start empty rather than null.
     */
    String SelectedVillageName = "", SelectedBlockName = "";


    ArrayList<String> PunjabDistrict = new ArrayList<>();

    ArrayList<String> SelectedDistrictChoosen = new ArrayList<>();
    ArrayList<String> SelectedBlockChoosen = new ArrayList<>();

    String SelectedProfileImage = "";

    /**
     * Fields that show the picked region, zone, woreda and kebele names; their text, not the ID
     * fields, decides whether Next lets the user continue.
     */
    EditText edtRegisterState,edtRegisterDistrict,edtRegisterBlock,edtRegisterVillage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loginscreen3_online);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Installs the toolbar as the action bar so getSupportActionBar is non-null and the up
        // arrow can be shown; the arrow is handled in onOptionsItemSelected.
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

        // Values from the earlier registration screens, read once here; they are effectively final
        // locals, which lets the Next listener capture them and pass them on unchanged.
        Intent myIntent = getIntent();
        String Name = myIntent.getStringExtra("Name");
        String Password = myIntent.getStringExtra("Password");
        String MobileNo = myIntent.getStringExtra("MobileNo");
        String FarmerName = myIntent.getStringExtra("FarmerName");

        String FarmerLastName = myIntent.getStringExtra("FarmerLastName");
        Log.d("name++",FarmerName);

        String Sex = myIntent.getStringExtra("Sex");
        String Calender = myIntent.getStringExtra("Calender");
        // Stored in a field rather than a local, but forwarded the same way as the other extras.
        SelectedProfileImage = myIntent.getStringExtra("SelectedProfileImage");

        // Region initialization
        edtRegisterState = (EditText) findViewById(R.id.edtRegisterState);

        // Starts the region download at once; until the response is parsed the region lists are
        // empty.
        getState("{\"SiteId\": 1}");

        // TYPE_NULL and a non-focusable view keep the soft keyboard closed, so a tap reaches the
        // click listener that shows the picker instead.
        edtRegisterState.setInputType(InputType.TYPE_NULL);
        edtRegisterState.setFocusable(false);
        // Opens the region picker. Fields such as edtRegisterDistrict are assigned further down in
        // onCreate, which works because this listener can only run after onCreate has returned.
        edtRegisterState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(edtRegisterState.getWindowToken(), 0);
                // The adapter is built on every open from the current StateArrayList, so it shows
                // whatever the region request has added by then.
                final ArrayAdapter<String> adapter = new ArrayAdapter<String>(LoginScreen3Online.this, R.layout.support_simple_spinner_dropdown_item, StateArrayList);
                //create a alert dialog for show the all state list
                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(LoginScreen3Online.this);
                builder.setTitle("Select Region")
                        .setAdapter(adapter, new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int which) {



                                // which is the tapped row index and is used for both the name list
                                // and the ID list; this only pairs correctly because the two lists
                                // have the same length and order.
                                edtRegisterState.setText(StateArrayList.get(which));
                                SelectedStateID = StateArrayListid.get(which);

                                dialog.dismiss();

                                // A new region invalidates everything below it, so the lower
                                // fields and lists are reset before the zone request goes out;
                                // otherwise an old woreda or kebele could still pass the Next
                                // checks.
                                edtRegisterDistrict.setText("");
                                edtRegisterBlock.setText("");
                                edtRegisterVillage.setText("");

                                DistrictsArrayList = new ArrayList<>();
                                DistrictsArrayIDList = new ArrayList<>();

                                BlockArrayList = new ArrayList<>();
                                BlockArrayIDList = new ArrayList<>();

                                VillageArrayList = new ArrayList<>();
                                VillageArrayIDList = new ArrayList<>();

                                // Regionid feeds the URL built in getDistricts1, so it is set
                                // before that call; for example a row with ID "3" gives Regionid 3
                                // and a request to GetZoneDetailsByID?RegionID=3.
                                Regionid=Integer.parseInt(StateArrayListid.get(which));

                                String param2;
                                // JSON body for the request, for example {"StateID" : 3}; the
                                // region filter itself travels in the URL query.
                                param2 = "{\"StateID\" : " + StateArrayListid.get(which) + "}";
                                getDistricts1(param2);
                            }
                        })
                        .create()
                        .show();

            }
        });

        // Focus-driven copy of the region picker; it acts only when focus is gained, that is when
        // b is true.
        edtRegisterState.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {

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

        // Same keyboard-free setup as the region field.
        edtRegisterDistrict.setInputType(InputType.TYPE_NULL);
        edtRegisterDistrict.setFocusable(false);
        // Opens the zone picker over DistrictsArrayList, which is empty until a region has been
        // picked and its zones have arrived.
        edtRegisterDistrict.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(edtRegisterDistrict.getWindowToken(), 0);
                final ArrayAdapter<String> adapter = new ArrayAdapter<String>(LoginScreen3Online.this, android.R.layout.simple_spinner_dropdown_item, DistrictsArrayList);
                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(LoginScreen3Online.this);
                builder.setTitle("Select Zone")
                        .setAdapter(adapter, new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int which) {
                                // Keeps the shown name and its string ID together, read from the
                                // same row index of the paired lists.
                                edtRegisterDistrict.setText(DistrictsArrayList.get(which));
                                SelectedDistaricID = DistrictsArrayIDList.get(which);
                                edtRegisterBlock.setText("");
                                edtRegisterVillage.setText("");
                                // Only woredas and kebeles lie below a zone, so only their lists
                                // are reset; the region choice is kept.
                                BlockArrayList = new ArrayList<>();
                                BlockArrayIDList = new ArrayList<>();
                                VillageArrayList = new ArrayList<>();
                                VillageArrayIDList = new ArrayList<>();

                                // Zoneid drives the woreda URL in getBlocks1; for example an ID of
                                // "12" gives GetWoredaDetailsByID?ZoneID=12.
                                Zoneid=Integer.parseInt(DistrictsArrayIDList.get(which));
                                String param2;
                                param2 = "{\"DistrictID\" : " + SelectedDistaricID + "}";
                                getBlocks1(param2);
                                dialog.dismiss();
                            }
                        })
                        .create()
                        .show();

            }
        });

        // Focus-driven copy of the zone picker; its request body also names the region.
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
                                    // With region 3 and zone 12 the body becomes {"StateID" : 3,
                                    // "DistrictID" : 12}.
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

        // Same keyboard-free setup as the region field.
        edtRegisterBlock.setInputType(InputType.TYPE_NULL);
        edtRegisterBlock.setFocusable(false);
        // Opens the woreda picker over BlockArrayList, which createBlocks1SuccessListener fills
        // after a zone is picked.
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
                                // SelectedBlockName is also overwritten from the field text when
                                // Next succeeds.
                                SelectedBlockName = BlockArrayList.get(which);

                                // The kebele is the only level below a woreda, so only its field
                                // and lists are reset.
                                edtRegisterVillage.setText("");

                                VillageArrayList = new ArrayList<>();
                                VillageArrayIDList = new ArrayList<>();

                                // Woredaid drives the kebele URL in getVillage1 and is also placed
                                // in the JSON body; for example ID "40" gives
                                // GetKebeleDetailsByID?WoredaID=40 and body {"VillageID" : 40}.
                                Woredaid=Integer.parseInt(BlockArrayIDList.get(which));
                                String param2;

                                param2 = "{\"VillageID\" : " + Woredaid + "}";
                                getVillage1(param2);
                                dialog.dismiss();
                            }
                        })
                        .create()
                        .show();


            }
        });

        // Focus-driven copy of the woreda picker, with a body naming all three upper levels.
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
                                    // With region 3, zone 12 and woreda 40 this yields {"StateID"
                                    // : 3, "DistrictID" : 12, "BlockID" : 40}.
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

        // Same keyboard-free setup as the region field.
        edtRegisterVillage.setInputType(InputType.TYPE_NULL);
        edtRegisterVillage.setFocusable(false);
        // Opens the kebele picker, the last level; a pick here sends no request.
        edtRegisterVillage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(edtRegisterVillage.getWindowToken(), 0);
                final ArrayAdapter<String> adapter = new ArrayAdapter<String>(LoginScreen3Online.this , android.R.layout.simple_spinner_dropdown_item, VillageArrayList);
                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder( LoginScreen3Online.this);
                builder.setTitle("Select Kebele")
                        .setAdapter(adapter, new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int which) {


                                // Sets the field text that the Next check reads, together with the
                                // stored kebele name and ID from the same row.
                                edtRegisterVillage.setText(VillageArrayList.get(which));
                                SelectedVillageName = VillageArrayList.get(which);
                                SelectedVillageId = VillageArrayIDList.get(which);

                                dialog.dismiss();
                            }
                        })
                        .create()
                        .show();
            }
        });

        // Focus-driven copy of the kebele picker.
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

        // Validates the four location fields, then starts LoginScreen5 with the collected extras.
        btnLoginScreen3Next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Copies the current field texts into the fields declared after onCreate; the
                // address field is read as well.
                myState = edtRegisterState.getText().toString();
                myDistrict = edtRegisterDistrict.getText().toString();
                myBlock = edtRegisterBlock.getText().toString();
                myVillage = edtRegisterVillage.getText().toString();
                myAddress = etLoginScreen3Address.getText().toString();


                // Checks run from the top level down, so only the first missing level is reported:
                // with region and zone set but woreda empty the user sees "Select Woreda" and no
                // activity starts.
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
                    // Replaces the stored woreda name with exactly what the field shows.
                    SelectedBlockName = myBlock;

                    // Finish is not called, so this screen stays on the back stack beneath
                    // LoginScreen5.
                    Intent intent = new Intent(LoginScreen3Online.this, LoginScreen5.class);
                    intent.putExtra("Name",Name);
                    intent.putExtra("Password",Password);
                    intent.putExtra("MobileNo",MobileNo);
                    intent.putExtra("FarmerName",FarmerName);
                    intent.putExtra("FarmerLastName",FarmerLastName);
                    intent.putExtra("Sex",Sex);
                    intent.putExtra("Calender",Calender);
                    intent.putExtra("SelectedProfileImage",SelectedProfileImage);
                    // The four IDs come from the Selected ID fields, which a success listener may
                    // have preset to the first list entry; the field-text checks above are what
                    // require a visible pick at every level.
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
     * Last values read by the Next handler; they are written only inside that listener.
     */
    String myState = "",myDistrict = "",myBlock = "",myVillage = "",myAddress = "";

    /**
     * The toolbar up arrow (android.R.id.home) closes this screen; any other item falls through to
     * the default handling.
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
     * Back closes this screen. Returning true for every key code reports each key as handled, so
     * none is passed to the superclass handler.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return true;
    }

    /**
     * Requests all regions with a GET to MAINAPI plus GetAllRegionMaster and a JSON body taken
     * from param; unlike the lower levels, no progress dialog is shown.
     */
    void getState(final String param) {
        System.out.println("## param:" + param);

        String url = Config.MAINAPI + "GetAllRegionMaster";
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, creategetStateSuccessListener(), creategetStateErrorListener()) {
            @Override
            public byte[] getBody() throws AuthFailureError {
                // String.getBytes uses the platform default charset, which is UTF-8 on Android and
                // matches the declared content type.
                return param.getBytes();
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        // Each call creates a new Volley queue bound to this activity's context and adds the
        // single request to it.
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }

    /**
     * Parses the response as a JSON array of objects carrying RegionName and RegionID.
     */
    private Response.Listener<String> creategetStateSuccessListener() {
        return new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                System.out.println("## response:" + response);
                try {
                    // A response that is not a JSON array throws JSONException here, before
                    // anything is added.
                    JSONArray jsonArray = new JSONArray(response);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        String name = jsonObject.getString("RegionName");
                        // getInt throws before either add if the ID is missing or not numeric, so
                        // the two lists stay the same length; entries parsed before a failure
                        // remain.
                        int id = jsonObject.getInt("RegionID");

                        // The lists are appended to, not reset, so each call of getState adds its
                        // regions again; onCreate calls it once.
                        StateArrayList.add(name);
                        StateArrayListid.add("" + id);

                    }
                    // The first region becomes the default ID; an empty array leaves it unset.
                    if (!StateArrayListid.isEmpty())
                        SelectedStateID = StateArrayListid.get(0);


                } catch (JSONException e) {
                    // On malformed JSON the error is only printed, and the screen keeps whatever
                    // regions were parsed.
                    System.out.println("## eee: " + e);
                    e.printStackTrace();
                }

            }

        };
    }

    /**
     * Network failures are ignored: the region lists stay empty and the region dialog opens with
     * no rows.
     */
    private Response.ErrorListener creategetStateErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(final VolleyError error) {

            }
        };
    }

    /**
     * Loads the zones of Regionid with a GET to GetZoneDetailsByID; param supplies only the
     * request body.
     */
    void getDistricts1(String param) {
        System.out.println("## param:" + param);

        // A new non-cancelable progress dialog blocks input until the success or error listener
        // dismisses it.
        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Please Wait...");
        pDialog.setCancelable(false);
        pDialog.show();
        // The region filter is read from Regionid at call time, e.g. Regionid 3 gives
        // ...GetZoneDetailsByID?RegionID=3.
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
     * Builds the listener that turns the zone response into the zone name and ID lists.
     */
    private Response.Listener<String> creategetDistricts1SuccessListener() {
        return new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Dismisses first so the dialog closes even when the parsing below fails.
                if (pDialog.isShowing()) {
                    pDialog.dismiss();
                }
                // New lists replace the old ones, so repeating the request replaces the zones
                // instead of adding them twice.
                DistrictsArrayList = new ArrayList<>();
                DistrictsArrayIDList = new ArrayList<>();

                try {
                    JSONArray jsonArray = new JSONArray(response);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        // Zone entries use the keys ZoneName and ZoneID.
                        String name = jsonObject.getString("ZoneName");
                        int id = jsonObject.getInt("ZoneID");

                        DistrictsArrayList.add(name);
                        DistrictsArrayIDList.add("" + id);

                    }
                    // The first zone becomes the default ID; an empty array leaves it unset.
                    if (!DistrictsArrayIDList.isEmpty())
                        SelectedDistaricID = DistrictsArrayIDList.get(0);
                } catch (JSONException e) {
                    // After a parse failure the progress dialog is already gone and the zone lists
                    // hold only the entries parsed before the error.
                    System.out.println("## eee: " + e);
                    e.printStackTrace();
                }
            }
        };
    }

    /**
     * On network failure only the dialog is closed; the zone lists stay as the pick reset them, so
     * the zone dialog shows no rows.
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
     * Posts param as JSON to Config.GetMasterDataSDBV; createBlocksSuccessListener reads generic
     * Name and ID entries into the woreda lists, and no progress dialog is shown.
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

    private Response.Listener<String> createBlocksSuccessListener() {
        return new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                // Resets the woreda lists before filling them, so a response replaces rather than
                // extends them.
                BlockArrayList = new ArrayList<>();
                BlockArrayIDList = new ArrayList<>();

                try {
                    JSONArray jsonArray = new JSONArray(response);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        // These entries use the generic keys Name and ID rather than the
                        // level-specific keys of getBlocks1.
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

    /**
     * Failures are ignored, leaving the woreda lists unchanged.
     */
    private Response.ErrorListener createBlocksErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(final VolleyError error) {

            }
        };
    }

    /**
     * Same POST endpoint and body handling as getBlocks, with results parsed into the kebele
     * lists.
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

                // Resets the kebele lists before filling them, in the same index-aligned way as
                // the other levels.
                VillageArrayIDList = new ArrayList<>();
                VillageArrayList = new ArrayList<>();

                try {
                    JSONArray jsonArray = new JSONArray(response);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        // These entries also use the generic keys Name and ID.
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

    /**
     * Failures are ignored, leaving the kebele lists unchanged.
     */
    private Response.ErrorListener creategetVillageErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(final VolleyError error) {

            }
        };
    }


    /**
     * Loads the kebeles of Woredaid with a GET to GetKebeleDetailsByID under a blocking progress
     * dialog, in the same way as getDistricts1.
     */
    void getVillage1(String param) {
        System.out.println("## getVillage1 param:" + param);

        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Please Wait...");
        pDialog.setCancelable(false);
        pDialog.show();
        // For example Woredaid 40 gives ...GetKebeleDetailsByID?WoredaID=40; the value is read at
        // call time.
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

    /**
     * Builds the listener that fills the kebele lists from the response of getVillage1.
     */
    private Response.Listener<String> creategetVillage1SuccessListener() {
        return new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Closes the progress dialog before parsing so a parse failure cannot leave it
                // open.
                if (pDialog.isShowing()) {
                    pDialog.dismiss();
                }
                // New lists replace the old ones, so a repeated woreda pick replaces the kebele
                // list instead of adding to it.
                VillageArrayIDList  = new ArrayList<>();
                VillageArrayList  = new ArrayList<>();

                try {
                    JSONArray jsonArray = new JSONArray(response);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        // Kebele entries use the keys KebeleName and KebeleID.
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
     * On network failure only the dialog is closed; the kebele lists stay empty after the reset
     * done by the woreda pick.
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
     * Loads the woredas of Zoneid with a GET to GetWoredaDetailsByID under a blocking progress
     * dialog, in the same way as getDistricts1.
     */
    void getBlocks1(String param) {
        System.out.println("## param:" + param);

        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Please Wait...");
        pDialog.setCancelable(false);
        pDialog.show();
        // For example Zoneid 12 gives ...GetWoredaDetailsByID?ZoneID=12; the value is read at call
        // time.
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

    /**
     * Builds the listener that fills the woreda lists from the response of getBlocks1.
     */
    private Response.Listener<String> createBlocks1SuccessListener() {
        return new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Closes the progress dialog before parsing so a parse failure cannot leave it
                // open.
                if (pDialog.isShowing()) {
                    pDialog.dismiss();
                }
                // New lists replace the old ones, so repeated zone picks do not duplicate woredas.
                BlockArrayList = new ArrayList<>();
                BlockArrayIDList = new ArrayList<>();

                try {
                    JSONArray jsonArray = new JSONArray(response);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        // Woreda entries use the keys WoredaName and WoredaID.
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
     * On network failure only the dialog is closed; the woreda lists stay empty after the reset
     * done by the zone pick.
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
