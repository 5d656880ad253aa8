/*
 * Second enrollment step: it receives SiteName, CropName and CropId, and lets the user pick a
 * sowing date on a CalendarView. The calendar is limited to four months before and after today.
 * The date listener fills SowDate, which starts empty, and the Next button checks it before
 * forwarding all four values to Enroll_site_3.
 */
package com.zallerel.kisancam.ethiopia.Ui.EndrollSites;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.zallerel.kisancam.ethiopia.R;
import com.zallerel.kisancam.ethiopia.Storage.DataBase.MyDataBase;

import java.util.Calendar;

public class Enroll_site_2 extends AppCompatActivity {
    private Toolbar toolbar;
    CalendarView calendar;
    Button nxtbutton;
    TextView SowdateTitle;
    MyDataBase myDataBase;
    String UniqueId,SiteName,CropName,CropId,SowDate = "";
    Resources res;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.enroll_site_2);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        SowdateTitle = findViewById(R.id.SowdateTitle);
        calendar = findViewById(R.id.calendar);
        nxtbutton = findViewById(R.id.nxtbutton);
        myDataBase = new MyDataBase(this, "db_data", null, 1);
        UniqueId = myDataBase.getUniqueId();
        Intent intent = getIntent();
        res = getResources();
        SiteName = intent.getStringExtra("SiteName");
        CropName = intent.getStringExtra("CropName");
        CropId = intent.getStringExtra("CropId");
        /* For Min Date */
        Calendar cal=Calendar.getInstance();
        // Calendar.MONTH arithmetic moves by whole months and keeps the day of month, clamping to
        // the last day when the target month is shorter.
        cal.add(Calendar.MONTH, -4); //Current Month Date -4 Month
        calendar.setMinDate(cal.getTimeInMillis());
        /* For Max Date */
        Calendar cal1=Calendar.getInstance();
        cal1.add(Calendar.MONTH, 4);  //Current Month Date + 4 Month
        calendar.setMaxDate(cal1.getTimeInMillis());

        calendar.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {

            @Override
            public void onSelectedDayChange(CalendarView arg0, int year, int month, int day) {
                // CalendarView months are zero-based, so month index 2 with day 5 ends in "-3-5".
                // No zero padding is added, so months and days below 10 have a single digit. The
                // toast shows the same date as day/month/year.
                SowDate = year+"-"+(month+1)+"-"+day;
                Toast.makeText(getApplicationContext(), day + "/" + (month+1) + "/" + year, Toast.LENGTH_LONG).show();

            }
        });
        nxtbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // SowDate stays empty until the date listener fires, so the date highlighted when
                // the screen opens does not count until the user picks one.
                if(SowDate.equals("")){
                    Toast.makeText(Enroll_site_2.this, getResources().getString(R.string.selectsowing), Toast.LENGTH_SHORT).show();
                }else {
                    Intent intent1 = new Intent(Enroll_site_2.this, Enroll_site_3.class);
                    intent1.putExtra("SiteName", SiteName);
                    intent1.putExtra("CropName", CropName);
                    intent1.putExtra("CropId", CropId);
                    intent1.putExtra("SowDate", SowDate);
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
        // Back finishes this screen and returns to the previous step; every other key is consumed
        // as well.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish();
                return true;
        }
        return true;
    }
}
