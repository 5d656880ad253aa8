/*
 * Handles the second registration step: it collects a last name, a gender, an age (typed, or
 * derived from a picked birth date) and a camera photo, then forwards them to LoginScreen3Offline
 * with the Name, Password and MobileNo received from LoginScreen1. The photo comes back as a
 * bitmap in onActivityResult, is written as a JPEG under external storage, and its path is kept in
 * SelectedProfileImage. Next proceeds only while bitmap is non-null. Gender is tracked in Sex and
 * SexId through the radio group, with Sex "None" meaning no choice yet. Camera and storage
 * permissions are requested up front, and the result is only logged.
 */
package com.zallerel.kisancam.ethiopia.Ui.Register;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.InputType;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.zallerel.kisancam.ethiopia.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

public class LoginScreen2 extends AppCompatActivity {

    private Button btnLoginScreen2Next, btnLoginScreen2Back;
    private Toolbar toolbar;
    private EditText etLoginScreen2FirstName, etLoginScreen2LastName, etLoginScreen2Age;
    private ImageView ivLoginScreen2Capture;
    private RadioGroup rgLoginScreenSelected;
    private DatePickerDialog.OnDateSetListener mDateSetListener;
    private TextView mDisplayDate;
    /**
     * Last picked birth date as "d-m-yyyy", shown in mDisplayDate.
     */
    String date = "";

    /**
     * Thumbnail from the last capture; null until one succeeds and reset to null when saving
     * fails, which blocks Next.
     */
    private Bitmap bitmap;
    /**
     * Used both as the permission request code and as the camera activity request code; each
     * callback checks it separately.
     */
    private static final int CAMERA_REQUEST = 1888;
    private String Name, Password, MobileNo, Day, Month, Year;

    int UserAge;
    String Username, Phoneno;
    String UserCurrentAge = "";
    String SelectedProfileImage;

    /**
     * Stays "None" until a radio button is picked; SexId is the value actually forwarded, "1" for
     * male and "2" for female.
     */
    private String Sex = "None";
    String Language;
    private String SexId = "1";
    ////////////////for image save////////////////
    public File newImage;
    /**
     * Static, so it is shared by every instance in the process; it goes up by one per capture and
     * prefixes the saved file name.
     */
    static int userIdImage;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loginscreen2);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        etLoginScreen2FirstName = (EditText) findViewById(R.id.etLoginScreen2FirstName);
        etLoginScreen2FirstName.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);

        etLoginScreen2LastName = (EditText) findViewById(R.id.etLoginScreen2LastName);
        etLoginScreen2LastName.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);

        rgLoginScreenSelected = (RadioGroup) findViewById(R.id.rgLoginScreen2Selected);
        etLoginScreen2Age = (EditText) findViewById(R.id.etLoginScreen2Age);
        mDisplayDate = (TextView) findViewById(R.id.etcalender);
        ivLoginScreen2Capture = (ImageView) findViewById(R.id.ivLoginScreen2Capture);
        btnLoginScreen2Next = (Button) findViewById(R.id.btnLoginScreen2Next);

        Intent intent = getIntent();
        Name = intent.getStringExtra("Name");
        Password = intent.getStringExtra("Password");
        MobileNo = intent.getStringExtra("MobileNo");
        System.out.println("## Language:" + Language);

        ivLoginScreen2Capture.setAdjustViewBounds(true);

        // checkSelfPermission returns PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1), so the sum
        // is 0 only when both are granted: one denial gives -1, two give -2.
        int permissionCheck = ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA);
        permissionCheck += ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            Log.i("TAG==", "Permission to CameraActivity");
            // Permission is not granted
            makeRequestForCamera();
        }

        rgLoginScreenSelected.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than the male button counts as female.
                switch (checkedId) {
                    case R.id.rbLoginScreen2Male:
                        Sex = "male";
                        Log.d("male==", Sex);
                        SexId = "1";
                        break;
                    default:
                        Sex = "female";
                        Log.d("female==", Sex);
                        SexId = "2";
                }
            }
        });

        mDisplayDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar cal = Calendar.getInstance();
                int year = cal.get(Calendar.YEAR);
                int month = cal.get(Calendar.MONTH);
                int day = cal.get(Calendar.DAY_OF_MONTH);

                // mDateSetListener is read when the click happens; it is assigned further down in
                // onCreate, before any click can arrive.
                DatePickerDialog dialog = new DatePickerDialog(LoginScreen2.this, android.R.style.Theme_Holo_Light_Dialog_MinWidth, mDateSetListener, year, month, day);
                // The picker opens on today's date, and setMaxDate forbids choosing a future birth
                // date.
                dialog.getDatePicker().setMaxDate(cal.getTimeInMillis());
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
            }
        });

        mDateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // DatePicker months are 0-based, hence the +1: picking 5 March 1990 gives month 2
                // and the text "5-3-1990".
                date = day + "-" + (month + 1) + "-" + year;
                mDisplayDate.setText(date);

                Calendar mcalender = Calendar.getInstance();
                int currentyear = mcalender.get(Calendar.YEAR);
                // Age is the current year minus the birth year, ignoring month and day, so a birth
                // year 30 years back gives 30 on any day of this year, even before the birthday.
                UserAge = (currentyear) - year;
                UserCurrentAge = String.valueOf(UserAge);
                etLoginScreen2Age.setText(UserCurrentAge);

            }
        };


        ivLoginScreen2Capture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No output location is given, so the camera app returns only a small thumbnail in
                // the "data" extra, which onActivityResult reads.
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                startActivityForResult(cameraIntent, CAMERA_REQUEST);
            }
        });


        btnLoginScreen2Next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String AgeValue = etLoginScreen2Age.getText().toString();


                // Checks run in this order and only the first failure is reported; the first-name
                // field is not validated or forwarded.
                if (etLoginScreen2LastName.getText().toString().length() == 0) {
                    etLoginScreen2LastName.setError(getResources().getString(R.string.lastnameError));
                } else if (Sex.equals("None")) {
                    Toast.makeText(LoginScreen2.this, getResources().getString(R.string.chooseGender), Toast.LENGTH_LONG).show();
                } else if (etLoginScreen2Age.getText().toString().length() == 0) {
                    Toast.makeText(LoginScreen2.this, getResources().getString(R.string.ageError), Toast.LENGTH_LONG).show();

                } else if (Integer.parseInt(AgeValue) <= 10) {
                    Toast.makeText(LoginScreen2.this, getResources().getString(R.string.ageError), Toast.LENGTH_LONG).show();
                } else if (Integer.parseInt(AgeValue) >= 100) {
                    Toast.makeText(LoginScreen2.this, getResources().getString(R.string.ageError), Toast.LENGTH_LONG).show();
                } else if (bitmap == null) {
                    Toast.makeText(LoginScreen2.this, getResources().getString(R.string.capturError), Toast.LENGTH_LONG).show();
                } else {
                    Intent intent = new Intent(LoginScreen2.this, LoginScreen3Offline.class);
                    intent.putExtra("Name", Name);
                    intent.putExtra("Password", Password);
                    intent.putExtra("MobileNo", MobileNo);
                    // FarmerName is sent empty, and the age text travels under the key "Calender".
                    intent.putExtra("FarmerName", "");
                    intent.putExtra("FarmerLastName", etLoginScreen2LastName.getText().toString());
                    intent.putExtra("Sex", SexId);
                    intent.putExtra("Calender", AgeValue);
                    // The absolute path of the saved JPEG, or null when no capture has happened.
                    intent.putExtra("SelectedProfileImage", SelectedProfileImage);
                    startActivity(intent);
                }
            }
        });


    }

    private void makeRequestForCamera() {
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                CAMERA_REQUEST);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The result is only logged; a denial does not disable the capture button.
        if (requestCode == CAMERA_REQUEST) {
            if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.i("TAG", "Permission has been granted by user");
            } else {
                Log.i("TAG", "Permission has been denied by user");
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A cancelled capture does not match RESULT_OK, so the previous bitmap and image stay as
        // they were.
        if (requestCode == CAMERA_REQUEST && resultCode == Activity.RESULT_OK) {
            bitmap = (Bitmap) data.getExtras().get("data");

            ///////////////////////for image save/////////////////////////
            userIdImage = userIdImage + 1;
            // Photos go into an EthiopiaImages folder at the external storage root, created on the
            // first capture.
            File root = Environment.getExternalStorageDirectory();
            File cachePath = new File(root, "EthiopiaImages");

            if (!cachePath.exists()) {
                cachePath.mkdir();
            }

            // The counter and the current time keep names distinct, for example "3Profile"
            // followed by the millisecond timestamp and ".jpg".
            newImage = new File(cachePath, userIdImage + "Profile" + System.currentTimeMillis() + ".jpg");
            // The path is recorded before the write, so it stays set even when the write below
            // fails.
            SelectedProfileImage = newImage.getAbsolutePath();


            try {
                FileOutputStream out = new FileOutputStream(newImage);
                // Written as JPEG at quality 100, the highest setting.
                bitmap.compress(Bitmap
                        .CompressFormat.JPEG, 100, out);
                out.close();
                Log.d("File Download", "Successful");
            } catch (IOException e) {
                e.printStackTrace();
                // On a write failure bitmap is cleared, so the image view is emptied and Next
                // reports the capture error.
                bitmap = null;
            }
            ivLoginScreen2Capture.setImageBitmap(bitmap);
        }

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return true;
    }


}
