/*
 * Collects the first registration step: a user name filtered against punctuation, and a yes/no
 * choice on whether the user has a phone, which shows or hides the mobile-number field. onCreate
 * requests runtime permissions, pre-fills the fields from the launching intent's Name, Password
 * and MobileNo extras, and wires up the radio group and the Next button. Next validates in a fixed
 * order and forwards the name and mobile number to LoginScreen2. A separate chain, CheckUserName
 * then SendOTP, posts to a duplicate-check endpoint, draws a four-digit code into myotp, requests
 * an SMS for it and opens OTP_Activity with that code whether the SMS request succeeds or fails.
 * pDialog is shared by both requests, and their listeners dismiss it.
 */
package com.zallerel.kisancam.ethiopia.Ui.Register;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.zallerel.kisancam.ethiopia.Config.Config;
import com.zallerel.kisancam.ethiopia.Config.CustomRequest;
import com.zallerel.kisancam.ethiopia.R;

import java.security.SecureRandom;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginScreen1 extends AppCompatActivity{


    Button btnLoginScreen1Next;
    EditText etLoginScreen1UserName,etLoginScreen1MobileNo;
    Toolbar toolbar;
    EditText etLoginScreen1Password,etRepeatPassword;
    RadioButton PhoneYes,PhoneNo;
    RadioGroup PhoneYesNo;

    ImageView ivWheat;

    /**
     * Request code for the bulk permission request in onCreate; onRequestPermissionsResult only
     * reacts to REQUEST_INTERNET, so answers under this code are not acted on.
     */
    int  PERMISSION_ALL = 1;
    /**
     * Holds "Yes" or "No" from the phone radio group; the field empty mirrors it as "1" or "2" and
     * stays "" until a choice is made, which Next treats as no selection.
     */
    String Validcheck="";
    String empty="";
    /**
     * Mobile number forwarded to LoginScreen2, or "" when the user said they have no phone.
     */
    String mob="";

    private ProgressDialog pDialog;
    String Language;
    /**
     * Code drawn by SendOTP, later passed to OTP_Activity as the string extra "myotp".
     */
    int myotp;


    /**
     * Returns false at the first permission not granted; returns true below API 23, where runtime
     * checks don't apply, and also when context or the list is null or the list is empty.
     */
    public static boolean hasPermissions(Context context, String... permissions)
    {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null)
        {
            for (String permission : permissions)
            {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED)
                {
                    return false;
                }
            }
        }
        return true;
    }



    /**
     * Characters the user-name filter rejects when typed one at a time.
     */
    String blockCharacterSet = "~#^|$%&*!-@/.'!@#$%^&*()_=+[]{},<>/?;:";
    private final InputFilter filter = new InputFilter() {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // The inserted text is rejected, by returning "", only when the whole of it occurs
            // inside blockCharacterSet; null keeps it unchanged. Typing "#" is a substring, so it
            // is dropped; "a" is not, so it is kept; a pasted "a#" is not a substring as a whole,
            // so it is kept.
            if (source != null && blockCharacterSet.contains(("" + source))) {
                return "";
            }
            return null;
        }
    };
    /**
     * Returns a uniform int in [min, max] inclusive: nextInt(max - min + 1) yields 0..max-min,
     * then min shifts it. For (1111, 9999), nextInt(8889) gives 0..8888, which becomes 1111..9999.
     */
    private static int getRandomNumberInRange(int min, int max) {
        SecureRandom r = new SecureRandom();
        return r.nextInt((max - min) + 1) + min;
    }

    private static final int REQUEST_INTERNET = 200;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loginscreen1);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setDisplayShowTitleEnabled(false);

        String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_SMS,Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_SMS};


        // The dialog is shown only when at least one permission is missing; the user's answers
        // come back in onRequestPermissionsResult under PERMISSION_ALL.
        if (!hasPermissions(this, PERMISSIONS)) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_ALL);
        }
        Intent mIntent=getIntent();
        // Language is read here and forwarded only on the OTP path, not to LoginScreen2.
        Language=mIntent.getStringExtra("Language");

        System.out.println("## Language:"+Language);

        etLoginScreen1UserName=(EditText)findViewById(R.id.etLoginScreen1UserName);
        etLoginScreen1UserName.setFilters(new InputFilter[] { filter });
        etLoginScreen1Password=(EditText)findViewById(R.id.etLoginScreen1Password);
        etLoginScreen1MobileNo=(EditText)findViewById(R.id.etLoginScreen1MobileNo);
        etRepeatPassword=(EditText)findViewById(R.id.etLoginScreen1RepeatPassword);
        btnLoginScreen1Next=(Button)findViewById(R.id.btnLoginScreen1Next);

        ivWheat=(ImageView)findViewById(R.id.ivWheat);
        PhoneYesNo=(RadioGroup)findViewById(R.id.PhoneYesNo);
        PhoneYes=(RadioButton)findViewById(R.id.PhoneYes);
        PhoneNo=(RadioButton)findViewById(R.id.PhoneNo);

        int permissionCheck = ContextCompat.checkSelfPermission(this,
                Manifest.permission.INTERNET);

        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.INTERNET}, REQUEST_INTERNET);
        }

        // Pre-fills from the extras LoginScreen1 or a later screen may pass back; a missing extra
        // gives null, which setText shows as an empty field.
        Intent intent=getIntent();
        String name=intent.getStringExtra("Name");
        String password=intent.getStringExtra("Password");
        String mobile=intent.getStringExtra("MobileNo");
        etLoginScreen1UserName.setText(name);
        etLoginScreen1Password.setText(password);
        etLoginScreen1MobileNo.setText(mobile);

        PhoneYesNo.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Reads PhoneYes's state rather than checkedId, so any change that leaves PhoneYes
                // unchecked counts as "No" and hides the mobile field.
                if(PhoneYes.isChecked())
                {
                    Validcheck="Yes";
                    empty="1";
                    etLoginScreen1MobileNo.setVisibility(View.VISIBLE);
                }
                else
                {
                    Validcheck="No";
                    empty="2";
                    etLoginScreen1MobileNo.setVisibility(View.GONE);
                }
            }
        });
        btnLoginScreen1Next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mob= etLoginScreen1MobileNo.getText().toString();
                // The checks run in this order and only the first failure is reported; the
                // activity is started only when all of them pass.
                if(etLoginScreen1UserName.getText().toString().length()==0 )
                {
                    etLoginScreen1UserName.setError(getResources().getString(R.string.usernameError));
                }
                else if(empty.equals("")){
                    Toast.makeText(LoginScreen1.this, getResources().getString(R.string.chooseany), Toast.LENGTH_LONG).show();
                }
                else if(Validcheck.equals("Yes") && etLoginScreen1MobileNo.getText().length()==0)
                {
                    etLoginScreen1MobileNo.setError(getResources().getString(R.string.mobileError));
                }
                else if(Validcheck.equals("Yes") && etLoginScreen1MobileNo.getText().toString().length()>0 & etLoginScreen1MobileNo.getText().toString().length()<=9)
                {
                    etLoginScreen1MobileNo.setError(getResources().getString(R.string.mobileLength));
                }
              else
                {
                    // With "No" the hidden field's text is discarded, so LoginScreen2 receives an
                    // empty MobileNo.
                    if(empty.equals("1"))
                    {
                        mob= etLoginScreen1MobileNo.getText().toString();
                    }else {
                        mob="";
                    }

                    Intent mIntent=new Intent(getApplicationContext(),LoginScreen2.class);
                    mIntent.putExtra("Name", etLoginScreen1UserName.getText().toString());
                    // The password is forwarded as an empty string, not as the text of the
                    // password field.
                    mIntent.putExtra("Password", "");
                    mIntent.putExtra("MobileNo", mob);
                    startActivity(mIntent);
                }

            }
        });

    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Reads grantResults[0], so it expects a non-empty result array for this request code; it
        // acts only when INTERNET was denied and the system says a rationale should be shown.
        if (requestCode == REQUEST_INTERNET && grantResults[0] != PackageManager.PERMISSION_GRANTED
                && grantResults[0] == PackageManager.PERMISSION_DENIED
                && ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.INTERNET)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("This permission is important to Internet.")
                    .setTitle("Important permission required");

            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    ActivityCompat.requestPermissions(LoginScreen1.this, new String[]{Manifest.permission.INTERNET},
                            REQUEST_INTERNET);
                }
            });
            // Asks for INTERNET again straight away after configuring the dialog builder.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.INTERNET},
                    REQUEST_INTERNET);
        }
    }
    /**
     * The toolbar's up arrow closes this activity.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return true;
    }

    /**
     * params is sent unchanged as the POST body labelled as JSON, so the caller must pass an
     * already serialised JSON string. A blocking, non-cancelable progress dialog stays up until
     * one of the two listeners dismisses it.
     */
    void CheckUserName(String params)
    {
        System.out.println("## param:"+params);
        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Please wait...");
        pDialog.setCancelable(false);
        pDialog.show();

        StringRequest stringRequest = new StringRequest(Request.Method.POST, Config.CheckDuplicateUNameMobile,createCheckUserNameSuccessListener(), createCheckUserNameErrorListener()) {
            @Override
            public byte[] getBody() throws AuthFailureError {
                return params.getBytes();
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };

        // A new Volley request queue is created on every call.
        Volley.newRequestQueue(this).add(stringRequest);
    }
    private Response.Listener<String> createCheckUserNameSuccessListener()
    {
        return new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                System.out.println("## response:"+response);
                pDialog.dismiss();
                try {
                    JSONObject mJsonObject=new JSONObject(response);
                    // The response must hold the key IsUserOrPhoneExisting, compared as the string
                    // "true"; any other value continues to SendOTP with the current mobile field
                    // text. A non-JSON body or a missing key throws JSONException, which is only
                    // printed, and the dialog has already been dismissed.
                    if(mJsonObject.getString("IsUserOrPhoneExisting").equals("true"))
                    {
                        Toast.makeText(LoginScreen1.this, getResources().getString(R.string.userRegistered), Toast.LENGTH_LONG).show();
                    }
                    else {
                        SendOTP(etLoginScreen1MobileNo.getText().toString()); }
                } catch (JSONException e) {
                    System.out.println("## eee: "+e);
                    e.printStackTrace();
                }
            }
        };
    }



    /**
     * On a network or server error this only dismisses the dialog: no message is shown and no code
     * is sent.
     */
    private Response.ErrorListener createCheckUserNameErrorListener()
    {
        return new Response.ErrorListener()
        {
            @Override
            public void onErrorResponse(VolleyError error) {
                pDialog.dismiss();
            }
        };
    }




    /**
     * Replaces pDialog with a new dialog, draws a fresh code into myotp, then puts the phone
     * number and the code into the path of a GET URL.
     */
    private void SendOTP(String PhoneNo)
    {
        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Please Wait...");
        pDialog.setCancelable(false);
        pDialog.show();

        myotp=getRandomNumberInRange(1111, 9999);

        // An empty parameter map, since everything the request needs is in the URL.
        HashMap<String,String> jsonparams=new HashMap<>();

        String url="https://2factor.in/API/V1/YOUR_API_KEY/SMS/"+PhoneNo+"/"+myotp+"/KisanCam";


        RequestQueue requestQueue = Volley.newRequestQueue(getApplicationContext());

        // The success listener is typed for JSONObject, so CustomRequest delivers the response
        // parsed as JSON.
        CustomRequest request = new CustomRequest(Request.Method.GET,url, jsonparams,createRequestSuccessListenerSendOTP(),createRequestErrorListenerSendOTP());
        requestQueue.add(request);
    }

    /**
     * The error path still opens OTP_Activity after a toast, carrying the same extras as the
     * success path, including the locally drawn code.
     */
    private Response.ErrorListener createRequestErrorListenerSendOTP()
    {
        return new Response.ErrorListener()
        {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Guarded with isShowing because either listener may find the dialog already gone.
                if (pDialog.isShowing())
                {
                    pDialog.dismiss();
                }

                Intent intent=new Intent(getApplicationContext(), OTP_Activity.class);
                Toast.makeText(LoginScreen1.this, getResources().getString(R.string.willsendOtp), Toast.LENGTH_LONG).show();
                intent.putExtra("Name",etLoginScreen1UserName.getText().toString());
                intent.putExtra("Password",etLoginScreen1Password.getText().toString());
                intent.putExtra("MobileNo",etLoginScreen1MobileNo.getText().toString());
                intent.putExtra("Language",Language);
                // The code is sent as a string, so 4821 becomes "4821".
                intent.putExtra("myotp",""+myotp);
                startActivity(intent);

                Log.i("##","##"+error.toString());
            }
        };
    }
    /**
     * The response body is not inspected; any successful reply moves on to OTP_Activity.
     */
    private Response.Listener<JSONObject> createRequestSuccessListenerSendOTP()
    {
        return new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                if (pDialog.isShowing())
                {
                    pDialog.dismiss();
                }

                Intent intent=new Intent(getApplicationContext(), OTP_Activity.class);
                intent.putExtra("Name",etLoginScreen1UserName.getText().toString());
                intent.putExtra("Password",etLoginScreen1Password.getText().toString());
                intent.putExtra("MobileNo",etLoginScreen1MobileNo.getText().toString());
                intent.putExtra("Language",Language);
                intent.putExtra("myotp",""+myotp);
                startActivity(intent);



            }
        };
    }



}
