/*
 * Matches the trimmed input against the code passed in the intent. On a match it starts
 * LoginScreen2; on a mismatch it shows a toast and allows another try.
 */
package com.zallerel.kisancam.ethiopia.Ui.Register;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zallerel.kisancam.ethiopia.R;

/**
 * Checks the code typed against the one LoginScreen1 sent ("myotp"), then goes on to LoginScreen2.
 */
public class OTP_Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.otp_activity);
        final Intent intent = getIntent();
        final EditText etOtp = findViewById(R.id.etOtp);
        Button btnOtpVerify = findViewById(R.id.btnOtpVerify);
        btnOtpVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The typed text is the receiver of equals, so a missing myotp never matches; for
                // example " 1234 " matches "1234" after trimming.
                if (etOtp.getText().toString().trim().equals(intent.getStringExtra("myotp"))) {
                    Intent next = new Intent(OTP_Activity.this, LoginScreen2.class);
                    // Only these three extras are copied by name, unlike later steps that copy all
                    // of them, so myotp is not passed on.
                    next.putExtra("Name", intent.getStringExtra("Name"));
                    next.putExtra("Password", intent.getStringExtra("Password"));
                    next.putExtra("MobileNo", intent.getStringExtra("MobileNo"));
                    startActivity(next);
                } else {
                    Toast.makeText(OTP_Activity.this, "Wrong code", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
