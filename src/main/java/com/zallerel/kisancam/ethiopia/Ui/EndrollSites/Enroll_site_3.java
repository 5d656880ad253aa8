/*
 * Third enrollment step: it receives the site, crop and sowing date extras. It asks for a seed
 * variety from a fixed spinner list, with free text for "Others", and for typical and expected
 * yields. The spinner listener keeps VarietySeed and VarietySeedId current. The submit handler
 * validates these together with the two yield fields, then forwards every value to Enroll_site_4.
 */
package com.zallerel.kisancam.ethiopia.Ui.EndrollSites;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.zallerel.kisancam.ethiopia.R;
import com.zallerel.kisancam.ethiopia.Storage.DataBase.MyDataBase;

public class Enroll_site_3 extends AppCompatActivity {
    /**
     * VarietySeed starts at the placeholder, so submitting before any real selection is rejected.
     */
    String SiteName,CropName,CropId,SowDate,VarietySeed= "Select One",VarietySeedId = "";
    TextView croptype1title,labelvariety;
    EditText etcropyield, etcropexpectedyield,editVariety;
    Button btnSubmitCropCompletion;
    Spinner spcroptypeseedvariety;
    MyDataBase myDataBase;
    /**
     * The position in this array becomes VarietySeedId: "Select One" is 0, "Local variety" 1,
     * "Improved variety" 2 and "Others" 3.
     */
    private final String[] VarietySeedList = {"Select One",
            "Local variety", "Improved variety",
            "Others"
    };
    Resources res;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.enroll_site_3);
        Toolbar toolbar =  findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        Intent intent = getIntent();
        res = getResources();
        SiteName = intent.getStringExtra("SiteName");
        CropName = intent.getStringExtra("CropName");
        CropId = intent.getStringExtra("CropId");
        SowDate = intent.getStringExtra("SowDate");
        etcropyield = findViewById(R.id.etcropyield);
        etcropexpectedyield = findViewById(R.id.etcropexpectedyield);
        editVariety = findViewById(R.id.editVariety);
        btnSubmitCropCompletion = findViewById(R.id.btnSubmitCropCompletion);
        croptype1title = findViewById(R.id.croptype1title);
        spcroptypeseedvariety = findViewById(R.id.spcroptypeseedvariety);
        labelvariety = findViewById(R.id.labelvariety);
        // The title shows the site name, not the crop.
        croptype1title.setText(SiteName);
        ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, VarietySeedList);
        spcroptypeseedvariety.setAdapter(adapter);
        // Position 0 makes the spinner report the placeholder, which matches the field's initial
        // values.
        spcroptypeseedvariety.setSelection(0);
        spcroptypeseedvariety.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                VarietySeed = adapterView.getItemAtPosition(i).toString();
                // The id is the position written as a string, so choosing "Others" stores "3".
                VarietySeedId=i+"";
                // The free-text field and its label are shown only for "Others" and hidden again
                // when another item is picked; their text is kept either way.
                if (VarietySeed.equals("Others")) {
                    editVariety.setVisibility(View.VISIBLE);
                    labelvariety.setVisibility(View.VISIBLE);
                } else {
                    editVariety.setVisibility(View.GONE);
                    labelvariety.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        btnSubmitCropCompletion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String typicalYield = etcropyield.getText().toString();
                String expectedYield = etcropexpectedyield.getText().toString();
                // Checks stop at the first failure: a variety is chosen, the "Others" text is
                // present, both yields are filled, and then the numeric ranges.
                if(VarietySeed.equals("Select One")){
                    Toast.makeText(getApplicationContext(), "Select Seed Variety", Toast.LENGTH_SHORT).show();
                } else if (VarietySeed.equals("Others") && editVariety.getText().toString().length() == 0) {
                    Toast.makeText(getApplicationContext(), "Enter the specify seed variety", Toast.LENGTH_SHORT).show();
                } else if (etcropyield.getText().toString().length() == 0) {
                    Toast.makeText(getApplicationContext(), "Enter Average yield in your area", Toast.LENGTH_SHORT).show();
                } else if(etcropexpectedyield.getText().toString().length() == 0){
                    Toast.makeText(getApplicationContext(), "Enter Expected yield in your area", Toast.LENGTH_SHORT).show();
                } else if(Integer.parseInt(typicalYield)<=3){
                    Toast.makeText(Enroll_site_3.this, getResources().getString(R.string.ty3to40), Toast.LENGTH_SHORT).show();
                }else if(Integer.parseInt(typicalYield)>=40){
                    Toast.makeText(Enroll_site_3.this, getResources().getString(R.string.ty3to40), Toast.LENGTH_SHORT).show();
                }else if(Integer.parseInt(expectedYield)<=3){
                    Toast.makeText(Enroll_site_3.this, getResources().getString(R.string.exy3to40), Toast.LENGTH_SHORT).show();
                }else if(Integer.parseInt(expectedYield)>=40){
                    Toast.makeText(Enroll_site_3.this, getResources().getString(R.string.exy3to40), Toast.LENGTH_SHORT).show();
                } else{
                     Intent intent1 = new Intent(Enroll_site_3.this, Enroll_site_4.class);
                     intent1.putExtra("SiteName", SiteName);
                     intent1.putExtra("CropName", CropName);
                     intent1.putExtra("CropId", CropId);
                     intent1.putExtra("SowDate", SowDate);
                     intent1.putExtra("VarietySeed", VarietySeed);
                     intent1.putExtra("VarietySeedId", VarietySeedId);
                     // The free-text variety is sent whatever item was picked, so for choices
                     // other than "Others" it may be empty or hold earlier text.
                     intent1.putExtra("VarietySeedOthers", editVariety.getText().toString());
                     intent1.putExtra("TypicalYield", etcropyield.getText().toString().trim());
                     intent1.putExtra("ExpectedYield", etcropexpectedyield.getText().toString().trim());
                     startActivity(intent1);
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
        // Back finishes this screen; every other key also returns true and is treated as handled.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish();
                return true;
        }
        return true;
    }
}
