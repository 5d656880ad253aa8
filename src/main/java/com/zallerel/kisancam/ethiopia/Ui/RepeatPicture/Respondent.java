/*
 * Lets the user pick who answers for a repeat picture of one site and passes that choice on to the
 * camera screen. It reads the site list and position that the caller sends, shows that site's
 * name, and records the choice as "1", "2" or "3" from the radio group. The Next button goes on
 * only after a choice is made. It forwards all of the caller's extras along with the choice.
 */
package com.zallerel.kisancam.ethiopia.Ui.RepeatPicture;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.zallerel.kisancam.ethiopia.Model.Site_Pojo;
import com.zallerel.kisancam.ethiopia.R;

import java.util.ArrayList;

/**
 * Asks who answers for the repeat picture (1 the farmer, 2 a family member, 3 someone else) and
 * opens MyCamera with what it got plus respondentid and the site's name as RepeatPictureTitle.
 */
public class Respondent extends AppCompatActivity {
    /**
     * Empty until a radio button is checked. The Next button tests this value, so it must not be
     * set anywhere else.
     */
    String respondentid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.respondent);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar() returns the toolbar that was just installed, so it is not null
        // here. The up arrow it shows is handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The caller must send an ArrayList of Site_Pojo under "site_pojoArrayList" and the row
        // index under "position" as a decimal string. For example, "0" picks the first site.
        ArrayList<Site_Pojo> site_pojoArrayList = (ArrayList<Site_Pojo>) getIntent().getSerializableExtra("site_pojoArrayList");
        final String SiteName = site_pojoArrayList.get(Integer.parseInt(getIntent().getStringExtra("position"))).getSite_name();
        ((TextView) findViewById(R.id.tvRespondentSite)).setText(SiteName);
        RadioGroup rgRespondent = findViewById(R.id.rgRespondent);
        rgRespondent.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Ids other than these three leave the last choice as it was. A cleared group
                // passes -1, which also keeps the previous value.
                if (checkedId == R.id.rbRespondentFarmer) {
                    respondentid = "1";
                } else if (checkedId == R.id.rbRespondentFamily) {
                    respondentid = "2";
                } else if (checkedId == R.id.rbRespondentOther) {
                    respondentid = "3";
                }
            }
        });
        Button btnRespondentNext = findViewById(R.id.btnRespondentNext);
        btnRespondentNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The value is tested against "" because it starts empty and is only ever replaced
                // by "1", "2" or "3".
                if (respondentid.equals("")) {
                    Toast.makeText(Respondent.this, "Choose who answers", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(Respondent.this, MyCamera.class);
                    // Copies every extra of the intent that opened this screen, including the site
                    // list and position, so MyCamera can look up the same site.
                    intent.putExtras(getIntent());
                    intent.putExtra("respondentid", respondentid);
                    intent.putExtra("RepeatPictureTitle", SiteName);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home. It closes this screen and returns
        // to the one below.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
