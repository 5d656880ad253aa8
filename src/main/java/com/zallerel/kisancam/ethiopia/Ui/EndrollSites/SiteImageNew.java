/*
 * Shows a site photo decoded from the file at the "SitePhotoPath" extra, and from there moves
 * forward or back in the site enrolment flow. Retake starts Enroll_site_6 with the same site
 * extras but no photo path, and submit starts Enroll_site_7 with every extra, the photo path
 * included. Neither button finishes this activity, so it stays on the back stack. The toolbar's up
 * arrow and the back key both close it.
 */
package com.zallerel.kisancam.ethiopia.Ui.EndrollSites;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.zallerel.kisancam.ethiopia.R;

public class SiteImageNew extends AppCompatActivity {
/**
 * Site extras copied in onCreate and passed unchanged to whichever screen comes next; the extra
 * key for ExceptedYield is "ExpectedYield".
 */
String SiteName, CropName, CropId,SowDate,VarietySeed,ExceptedYield,TypicalYield,VarietySeedId,
VarietySeedOthers,SiteLat,SiteLong,SitePhotoPath;    Button btnLoginScreen5Submit,btnretake;
    ImageView ImageId;
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.siteimagenew);

        toolbar= (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Shows the up arrow, which sends android.R.id.home into onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        btnLoginScreen5Submit=findViewById(R.id.btnLoginScreen5Submit);
        btnretake=findViewById(R.id.btnretake);
        ImageId=findViewById(R.id.ImageId);
        Intent intent = getIntent();
        SiteName = intent.getStringExtra("SiteName");
        CropName = intent.getStringExtra("CropName");
        CropId = intent.getStringExtra("CropId");
        SowDate = intent.getStringExtra("SowDate");
        VarietySeed = intent.getStringExtra("VarietySeed");
        VarietySeedId = intent.getStringExtra("VarietySeedId");
        TypicalYield = intent.getStringExtra("TypicalYield");
        ExceptedYield = intent.getStringExtra("ExpectedYield");
        VarietySeedOthers = intent.getStringExtra("VarietySeedOthers");
        SiteLat = intent.getStringExtra("Latitude");
        SiteLong = intent.getStringExtra("Longitude");
        SitePhotoPath = intent.getStringExtra("SitePhotoPath");
        // decodeFile returns null when the file can't be decoded, and the image view is then left
        // empty.
        Bitmap bitmap = BitmapFactory.decodeFile(SitePhotoPath);
        ImageId.setImageBitmap(bitmap);
        btnretake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The photo path is left out, so the next screen starts without the current
                // picture.
                Intent intent = new Intent(SiteImageNew.this, Enroll_site_6.class);
                intent.putExtra("SiteName", SiteName);
                intent.putExtra("CropName", CropName);
                intent.putExtra("CropId", CropId);
                intent.putExtra("SowDate", SowDate);
                intent.putExtra("VarietySeed", VarietySeed);
                intent.putExtra("VarietySeedId", VarietySeedId);
                intent.putExtra("TypicalYield", TypicalYield);
                intent.putExtra("ExpectedYield", ExceptedYield);
                intent.putExtra("VarietySeedOthers", VarietySeedOthers);
                intent.putExtra("Latitude", SiteLat);
                intent.putExtra("Longitude", SiteLong);

                startActivity(intent);
            }
        });
        btnLoginScreen5Submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SiteImageNew.this, Enroll_site_7.class);
                intent.putExtra("SiteName", SiteName);
                intent.putExtra("CropName", CropName);
                intent.putExtra("CropId", CropId);
                intent.putExtra("SowDate", SowDate);
                intent.putExtra("VarietySeed", VarietySeed);
                intent.putExtra("VarietySeedId", VarietySeedId);
                intent.putExtra("TypicalYield", TypicalYield);
                intent.putExtra("ExpectedYield", ExceptedYield);
                // Only this path forwards SitePhotoPath, so the next screen gets the photo chosen
                // here.
                intent.putExtra("SitePhotoPath", SitePhotoPath);
                intent.putExtra("VarietySeedOthers",VarietySeedOthers);
                intent.putExtra("Latitude", SiteLat);
                intent.putExtra("Longitude", SiteLong);
                startActivity(intent);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow only finishes, which returns to the previous activity on the stack.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Returns true for every key, so this activity consumes all key events; only back does
     * something, which is to finish.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //Handle the back button
            finish();
        }
        return true;
    }
}
