/*
 * Titles the screen with the name of the site at the given position in the received list. It then
 * checks three answers in order (growth stage, damage, yield) and shows a toast for the first one
 * missing. When all are given, the answers are encoded as extras and added to everything received
 * before the final submit screen starts.
 */
package com.zallerel.kisancam.ethiopia.Ui.RepeatPicture;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.zallerel.kisancam.ethiopia.Model.Site_Pojo;
import com.zallerel.kisancam.ethiopia.R;

import java.util.ArrayList;

/**
 * Asks the growth stage of the teff, whether it is damaged and the expected yield, then opens
 * Repeat_Pic_Final_Submit_yes with those answers and everything it got.
 */
public class GrowthStage_teff extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.growthstage_teff);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The list must be present and Position must be a numeric string within the list's range,
        // or opening the screen throws.
        ArrayList<Site_Pojo> site_pojoArrayList = (ArrayList<Site_Pojo>) getIntent().getSerializableExtra("site_pojoArrayList");
        int pos = Integer.parseInt(getIntent().getStringExtra("Position"));
        ((TextView) findViewById(R.id.tvGrowthSite)).setText(site_pojoArrayList.get(pos).getSite_name());
        final RadioGroup rgGrowthStage = findViewById(R.id.rgGrowthStage);
        final RadioGroup rgDamage = findViewById(R.id.rgDamage);
        final EditText etYield = findViewById(R.id.etYield);
        Button btnGrowthNext = findViewById(R.id.btnGrowthNext);
        btnGrowthNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Gives the checked view's place among all the group's children, or -1 when
                // nothing is checked, since findViewById(-1) returns null.
                int stage = rgGrowthStage.indexOfChild(findViewById(rgGrowthStage.getCheckedRadioButtonId()));
                if (stage < 0) {
                    Toast.makeText(GrowthStage_teff.this, "Choose the growth stage", Toast.LENGTH_SHORT).show();
                } else if (rgDamage.getCheckedRadioButtonId() == -1) {
                    Toast.makeText(GrowthStage_teff.this, "Choose whether the crop is damaged", Toast.LENGTH_SHORT).show();
                } else if (etYield.getText().toString().trim().isEmpty()) {
                    Toast.makeText(GrowthStage_teff.this, "Enter the expected yield", Toast.LENGTH_SHORT).show();
                } else {
                    // Any checked button other than rbDamageYes counts as not damaged.
                    boolean damaged = rgDamage.getCheckedRadioButtonId() == R.id.rbDamageYes;
                    Intent intent = new Intent(GrowthStage_teff.this, Repeat_Pic_Final_Submit_yes.class);
                    intent.putExtras(getIntent());
                    // Stored one-based, so the third child gives "3".
                    intent.putExtra("GrowthStageRadioId", String.valueOf(stage + 1));
                    // The button's label is sent as the stage name, alongside the number.
                    intent.putExtra("GrowthId", ((RadioButton) findViewById(rgGrowthStage.getCheckedRadioButtonId())).getText().toString());
                    // Damage is coded "1" for yes and "2" for no, and ValidCheck carries the same
                    // choice as Yes or No.
                    intent.putExtra("DamageId", damaged ? "1" : "2");
                    intent.putExtra("ValidCheck", damaged ? "Yes" : "No");
                    // Only emptiness is checked, so any text, for example "12 quintal", is
                    // forwarded trimmed and otherwise unchanged.
                    intent.putExtra("Yield", etYield.getText().toString().trim());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow closes this step and returns to the previous screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
