/*
 * Reads the land size, rejects an empty entry or a lone dot, and forwards the size with a fixed
 * crop name alongside the extras from the earlier registration steps.
 */
package com.zallerel.kisancam.ethiopia.Ui.Register;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.zallerel.kisancam.ethiopia.R;

/**
 * Registration step for the farmer's crop (Teff, the one crop the app knows) and land; every
 * extra received is passed on to LoginScreen8.
 */
public class LoginScreen5 extends AppCompatActivity {
    EditText etLandsInAcres;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loginscreen5);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        etLandsInAcres = findViewById(R.id.etLandsInAcres);
        Button btnLoginScreen5Next = findViewById(R.id.btnLoginScreen5Next);
        btnLoginScreen5Next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String land = etLandsInAcres.getText().toString().trim();
                // Only "" and "." are rejected, so any other text such as "2.5", "0" or "abc" is
                // forwarded unchanged as a string.
                if (land.isEmpty() || land.equals(".")) {
                    Toast.makeText(LoginScreen5.this, "Enter the land in hectares", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(LoginScreen5.this, LoginScreen8.class);
                    // Copied first so the Cropname and LandsInAcres values put below replace any
                    // earlier extras of the same name.
                    intent.putExtras(getIntent());
                    intent.putExtra("Cropname", "Teff");
                    intent.putExtra("LandsInAcres", land);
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
