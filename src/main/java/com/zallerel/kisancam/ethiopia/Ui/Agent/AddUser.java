/*
 * Shows either a login form or the agent's home panel, chosen by whether an agent row exists in
 * the local database. Login posts the user name and password through CustomRequest to
 * Config.AppLogin. A Status of "1" saves the reply as the single agent row and switches to the
 * home panel, while any other reply or a network error shows a toast. From the home panel the
 * agent opens farmer registration or the farmer list.
 */
package com.zallerel.kisancam.ethiopia.Ui.Agent;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.zallerel.kisancam.ethiopia.Config.Config;
import com.zallerel.kisancam.ethiopia.Config.CustomRequest;
import com.zallerel.kisancam.ethiopia.Model.AgentModel;
import com.zallerel.kisancam.ethiopia.R;
import com.zallerel.kisancam.ethiopia.Storage.DataBase.MyDataBase;
import com.zallerel.kisancam.ethiopia.Ui.Register.LoginScreen1;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * Launcher: the agent logs in once, then this is the agent's home.
 */
public class AddUser extends AppCompatActivity {
    EditText etAgentUserName, etAgentPassword;
    LinearLayout llLogin, llAgentHome;
    TextView tvAgentName;
    MyDataBase myDataBase;
    /**
     * Created fresh by each login call and dismissed by whichever listener fires for that request.
     */
    private ProgressDialog pDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.adduser);
        // The name "db_data" and version 1 match what HomeDrawer and SiteImageUploader pass, so
        // all three screens open the same database.
        myDataBase = new MyDataBase(this, "db_data", null, 1);
        etAgentUserName = findViewById(R.id.etAgentUserName);
        etAgentPassword = findViewById(R.id.etAgentPassword);
        llLogin = findViewById(R.id.llLogin);
        llAgentHome = findViewById(R.id.llAgentHome);
        tvAgentName = findViewById(R.id.tvAgentName);
        Button btnAgentLogin = findViewById(R.id.btnAgentLogin);
        Button btnRegisterFarmer = findViewById(R.id.btnRegisterFarmer);
        Button btnFarmers = findViewById(R.id.btnFarmers);

        btnAgentLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The user name is trimmed before the emptiness check but the password is not, so
                // a password made only of spaces passes and is sent that way.
                if (etAgentUserName.getText().toString().trim().isEmpty() || etAgentPassword.getText().toString().isEmpty()) {
                    Toast.makeText(AddUser.this, "Enter the user name and password", Toast.LENGTH_SHORT).show();
                } else {
                    login();
                }
            }
        });
        btnRegisterFarmer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(AddUser.this, LoginScreen1.class));
            }
        });
        btnFarmers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(AddUser.this, FarmerList.class));
            }
        });
        // Called last so the panels match the stored login as soon as the screen opens, for
        // example skipping the form after a restart.
        showAgentHome();
    }

    private void showAgentHome() {
        // Any count above zero means logged in, and the success listener keeps the count at one
        // row by deleting before it inserts.
        boolean loggedIn = myDataBase.getAgentCount() > 0;
        llLogin.setVisibility(loggedIn ? View.GONE : View.VISIBLE);
        llAgentHome.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        tvAgentName.setText(myDataBase.getAgentName());
    }

    void login() {
        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Please wait...");
        pDialog.setCancelable(false);
        pDialog.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("UserName", etAgentUserName.getText().toString().trim());
        // Unlike the user name, the password is sent untrimmed, which matches the check in the
        // click handler.
        params.put("Password", etAgentPassword.getText().toString());
        CustomRequest request = new CustomRequest(Request.Method.POST, Config.AppLogin, params,
                createLoginSuccessListener(), createLoginErrorListener());
        // Volley delivers both listeners on the main thread, so they can touch the dialog and
        // views directly.
        Volley.newRequestQueue(this).add(request);
    }

    private Response.Listener<JSONObject> createLoginSuccessListener() {
        return new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                pDialog.dismiss();
                // optString returns "" for a missing Status, so a reply without one counts as a
                // failure. For example, Status "0" shows the server's Message, or "Login failed"
                // when Message is absent.
                if (!response.optString("Status").equals("1")) {
                    Toast.makeText(AddUser.this, response.optString("Message", "Login failed"), Toast.LENGTH_LONG).show();
                    return;
                }
                // The agent row keeps the season picture folder as AgentEmail and the season code
                // as Flag, where getSeasonPictureFolder and getSeasonCode read them.
                AgentModel agent = new AgentModel();
                agent.setAgentId(response.optString("AgentId"));
                agent.setAgentName(response.optString("AgentName"));
                agent.setAgentMobileNumber(response.optString("AgentMobileNumber"));
                agent.setAgentEmail(response.optString("SeasonPictureFolder"));
                agent.setFlag(response.optString("SeasonCode"));
                // Deleting first leaves this agent as the only row, so getAgentCount is 1 and the
                // stored season values belong to this login.
                myDataBase.deleteAgentLogin();
                myDataBase.insertAgentDetails(agent);
                // Runs again so the form hides now that the count is above zero.
                showAgentHome();
            }
        };
    }

    private Response.ErrorListener createLoginErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                pDialog.dismiss();
                // The error's toString is shown as it is, and the "" prefix also turns a null into
                // the text null.
                Toast.makeText(AddUser.this, "" + error, Toast.LENGTH_SHORT).show();
            }
        };
    }
}
