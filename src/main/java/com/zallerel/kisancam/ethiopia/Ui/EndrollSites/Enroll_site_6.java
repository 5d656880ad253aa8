/*
 * Collects the site's position from both GPS and network location updates, first asking for fine
 * location when neither location permission is held. Each fix is written into the latitude and
 * longitude fields that the Next button reads. A 0.0 in either value counts as no fix yet, so Next
 * asks for updates again and waits instead of moving on. When a fix arrives, its coordinates are
 * shown and the green indicator replaces the red one.
 */
package com.zallerel.kisancam.ethiopia.Ui.EndrollSites;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import com.zallerel.kisancam.ethiopia.R;

/**
 * Waits for a GPS fix of the site, then opens SiteIntialSurface with every extra it got plus
 * Latitude and Longitude.
 */
public class Enroll_site_6 extends AppCompatActivity {
    /**
     * Request code attached to the permission prompt; once access is granted, pressing Next calls
     * getLocation again and starts the updates.
     */
    private static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;
    LocationManager locationManager;
    /**
     * Both start at 0.0 and are overwritten by whichever provider reported last, so a later
     * network fix can replace a GPS fix.
     */
    double latitude, longitude;
    TextView tvSiteLocation;
    RadioButton red, green;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.enroll_site_6);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        tvSiteLocation = findViewById(R.id.tvSiteLocation);
        red = findViewById(R.id.badNet);
        green = findViewById(R.id.goodNet);
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        getLocation();
        Button btnLocationNext = findViewById(R.id.btnLocationNext);
        btnLocationNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For example, 9.03 and 38.74 lets the user go on, while 0.0 in either value keeps
                // the user on this screen.
                if (latitude != 0.0 && longitude != 0.0) {
                    Intent intent = new Intent(Enroll_site_6.this, SiteIntialSurface.class);
                    // Copies every extra from the earlier steps so SiteIntialSurface receives the
                    // whole enrollment chain.
                    intent.putExtras(getIntent());
                    // Sent as text through String.valueOf, so 9.03 becomes "9.03".
                    intent.putExtra("Latitude", String.valueOf(latitude));
                    intent.putExtra("Longitude", String.valueOf(longitude));
                    startActivity(intent);
                } else {
                    getLocation();
                    Toast.makeText(Enroll_site_6.this, "Wait Until getting Latitude and Longitude Value", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void getLocation() {
        // Either permission is enough to go on, and only when both are missing does it prompt, and
        // then only for fine location.
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, MY_PERMISSIONS_REQUEST_LOCATION);
        } else {
            // Updates come at most every 1000 ms and only after moving 1 m, and each call
            // registers a new listener object.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 1, new Listener());
            // Both providers feed the same fields, so the first one to report a nonzero fix makes
            // Next proceed.
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 1, new Listener());
        }
    }

    private class Listener implements LocationListener {
        @Override
        public void onLocationChanged(Location location) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            // The display changes only for a nonzero fix; a 0.0 reading still overwrites the
            // fields but leaves the text and the red indicator as they were.
            if (latitude != 0.0 && longitude != 0.0) {
                tvSiteLocation.setText(latitude + ", " + longitude);
                green.setVisibility(View.VISIBLE);
                red.setVisibility(View.GONE);
            }
        }

        /**
         * Required by the LocationListener interface, and status and provider changes are ignored.
         */
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow closes this step and returns to the previous screen on the back
        // stack.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
