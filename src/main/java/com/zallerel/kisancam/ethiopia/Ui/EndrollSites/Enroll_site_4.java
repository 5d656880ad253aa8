/*
 * Fourth enrollment step: it shows the site name as the title of an instruction screen. When Next
 * is pressed, it forwards every extra received from Enroll_site_3 unchanged to Enroll_site_6. No
 * input is collected or validated here; the fields only hold the values between onCreate and the
 * click.
 */
package com.zallerel.kisancam.ethiopia.Ui.EndrollSites;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.zallerel.kisancam.ethiopia.R;

public class Enroll_site_4 extends AppCompatActivity {
    String SiteName, CropName, CropId, SowDate, VarietySeed, VarietySeedId, TypicalYield, ExceptedYield, VarietySeedOthers;
    TextView instructionTitle;
    Button btnInstructionNext;
    Resources res;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.enroll_site_4);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        Intent intent = getIntent();
        res = getResources();
        SiteName = intent.getStringExtra("SiteName");
        CropName = intent.getStringExtra("CropName");
        CropId = intent.getStringExtra("CropId");
        SowDate = intent.getStringExtra("SowDate");
        VarietySeed = intent.getStringExtra("VarietySeed");
        VarietySeedId = intent.getStringExtra("VarietySeedId");
        TypicalYield = intent.getStringExtra("TypicalYield");
        // The ExpectedYield extra is held in ExceptedYield and sent out again under the same
        // ExpectedYield key, so the key stays the same across steps.
        ExceptedYield = intent.getStringExtra("ExpectedYield");
        VarietySeedOthers = intent.getStringExtra("VarietySeedOthers");

        instructionTitle = findViewById(R.id.instructionTitle);
        btnInstructionNext = findViewById(R.id.btnInstructionNext);
        instructionTitle.setText(SiteName);

        btnInstructionNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The next screen is Enroll_site_6, and each extra key matches the one read from
                // the incoming intent.
                Intent intent1 = new Intent(Enroll_site_4.this, Enroll_site_6.class);
                intent1.putExtra("SiteName", SiteName);
                intent1.putExtra("CropName", CropName);
                intent1.putExtra("CropId", CropId);
                intent1.putExtra("SowDate", SowDate);
                intent1.putExtra("VarietySeed", VarietySeed);
                intent1.putExtra("VarietySeedId", VarietySeedId);
                intent1.putExtra("TypicalYield", TypicalYield);
                intent1.putExtra("ExpectedYield", ExceptedYield);
                intent1.putExtra("VarietySeedOthers", VarietySeedOthers);
                startActivity(intent1);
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
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish();
                return true;
        }
        return true;
    }
}
