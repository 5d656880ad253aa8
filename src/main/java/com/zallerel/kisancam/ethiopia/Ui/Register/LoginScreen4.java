/*
 * Asks for caste category and highest education, then starts LoginScreen5 with these choices added
 * to the registration and location extras received from the previous screen. Each spinner listener
 * stores the chosen label and its position as a string id. The Next button requires only an
 * education choice.
 */
package com.zallerel.kisancam.ethiopia.Ui.Register;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.zallerel.kisancam.ethiopia.R;

public class LoginScreen4 extends AppCompatActivity {

    private Toolbar toolbar;
    /**
     * EducationCompletedId starts at "0" so the education check in the click listener treats the
     * spinner as unchosen even before its listener has run.
     */
    String CasteCategory,CasteCategoryId,EducationCompleted,EducationCompletedId="0";
    String Language,SelectedProfileImage="";
    Button btnLoginScreen4newNext;

    private Spinner spLoginScreen4CasteCategory, spLoginScreen3EducationCompleted;

    /**
     * Position 0 is "Select One" in both lists, so an id of "0" means nothing was chosen.
     */
    private final String[] CategoryList = {"Select One", "Open", "Obc", "ST", "SC", "Other"};
    private final String[] Education = {"Select One", "Primary", "Middle",
            "High School", "Higher Secondary", "Diploma", "Undergraduate", "Graduate and above"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loginscreen4);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        btnLoginScreen4newNext = findViewById(R.id.btnLoginScreen4newNext);

        spLoginScreen4CasteCategory = findViewById(R.id.spLoginScreen4CasteCategory);
        spLoginScreen3EducationCompleted = findViewById(R.id.spLoginScreen3EducationCompleted);

        // Read once here into final locals so the click listener can forward them;
        // SelectedProfileImage is stored in a field instead.
        Intent intent = getIntent();

        final String Name = intent.getStringExtra("Name");
        final String Password = intent.getStringExtra("Password");
        final String MobileNo = intent.getStringExtra("MobileNo");
        final String FarmerName = intent.getStringExtra("FarmerName");
        final String FarmerLastName = intent.getStringExtra("FarmerLastName");
        final String Sex = intent.getStringExtra("Sex");
        final String Calender = intent.getStringExtra("Calender");
        SelectedProfileImage = intent.getStringExtra("SelectedProfileImage");

        final String RegionId = intent.getStringExtra("RegionId");
        final String ZoneId = intent.getStringExtra("ZoneId");
        final String WoredaId = intent.getStringExtra("WoredaId");
        final String KebeleId = intent.getStringExtra("KebeleId");



        ArrayAdapter<String> CategoryAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, CategoryList);
        spLoginScreen4CasteCategory.setAdapter(CategoryAdapter);
        spLoginScreen4CasteCategory.setSelection(0);
        spLoginScreen4CasteCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                CasteCategory = adapterView.getItemAtPosition(i).toString();
                // The id is the spinner position as text, e.g. "ST" at position 3 gives "3";
                // "Select One" gives "0".
                CasteCategoryId = "" + i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        ArrayAdapter<String> EducationAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, Education);
        spLoginScreen3EducationCompleted.setAdapter(EducationAdapter);
        spLoginScreen3EducationCompleted.setSelection(0);
        spLoginScreen3EducationCompleted.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                EducationCompleted = adapterView.getItemAtPosition(i).toString();
                // Example: "Diploma" at position 5 gives EducationCompletedId = "5", which passes
                // the check in the click listener.
                EducationCompletedId = "" + i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });


        btnLoginScreen4newNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only education is required; caste category is not checked, so its "Select One"
                // value and id "0" can be forwarded.
                if (EducationCompletedId.equals("0")) {
                    Toast.makeText(LoginScreen4.this, getResources().getString(R.string.selecteducation), Toast.LENGTH_SHORT).show();
                } else {

                    // Carries all incoming extras forward, adding both label and id for caste
                    // category and education.
                    Intent intent = new Intent(LoginScreen4.this, LoginScreen5.class);
                    intent.putExtra("Name", Name);
                    intent.putExtra("Password", Password);
                    intent.putExtra("MobileNo", MobileNo);
                    intent.putExtra("FarmerName", FarmerName);
                    intent.putExtra("FarmerLastName", FarmerLastName);
                    intent.putExtra("Sex", Sex);
                    intent.putExtra("Calender", Calender);
                    intent.putExtra("SelectedProfileImage", SelectedProfileImage);
                    intent.putExtra("RegionId", RegionId);
                    intent.putExtra("ZoneId", ZoneId);
                    intent.putExtra("WoredaId", WoredaId);
                    intent.putExtra("KebeleId", KebeleId);
                    intent.putExtra("CasteCategory", CasteCategory);
                    intent.putExtra("CasteCategoryId", CasteCategoryId);
                    intent.putExtra("EducationCompleted", EducationCompleted);
                    intent.putExtra("EducationCompletedId", EducationCompletedId);
                    startActivity(intent);

                }

            }
        });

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

        // Back closes the screen; the method returns true for every key code, so no key press
        // reaches the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {


            finish();
        }
        return true;
    }
}
