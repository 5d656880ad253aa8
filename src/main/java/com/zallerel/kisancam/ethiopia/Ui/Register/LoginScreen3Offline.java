/*
 * Collects the farmer's location through four linked spinners (region, zone, woreda, kebele) and
 * forwards it with the registration details received from the previous screen to LoginScreen5.
 * onStart fills the region spinner. Each level's selection listener records the chosen position,
 * name and id, then fills the next spinner with the list for that choice and resets it to "Select
 * One". The Next button goes on only when all four recorded positions are non-zero.
 */
package com.zallerel.kisancam.ethiopia.Ui.Register;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.zallerel.kisancam.ethiopia.R;

import java.util.ArrayList;

public class LoginScreen3Offline extends AppCompatActivity {

    /**
     * Despite their names, edtRegisterState shows regions, edtRegisterDistrict zones,
     * edtRegisterBlock woredas and edtRegisterVillage kebeles.
     */
    Spinner edtRegisterDistrict, edtRegisterState, edtRegisterBlock, edtRegisterVillage;
    Toolbar toolbar;
    Button btnLoginScreen3Next;

    /**
     * Position 0 in every list is "Select One", so a zero here means that level is unchosen; the
     * Next button checks only these positions, not the id strings.
     */
    int RegionPos, ZonePos, WoredaPos, KebelePos;
    /**
     * Written only by the spinner listeners; an id field is assigned only when its listener's
     * switch or if matches the parent name, so an id from an earlier branch can stay in place
     * while its position is 0.
     */
    String RegionName, ZoneName, WoredaName, KebeleName, Regionid, Zoneid, Woredaid, Kebeleid;

    // Id lists run parallel to the name lists below, index for index
    ArrayList<String> RegionId = new ArrayList<>();
    ArrayList<String> TigrayZoneId = new ArrayList<>();
    ArrayList<String> AmharaZoneId = new ArrayList<>();
    ArrayList<String> EasternTigrayWoredaId = new ArrayList<>();
    ArrayList<String> SouthTigrayListId = new ArrayList<>();
    ArrayList<String> GonderId = new ArrayList<>();

    ArrayList<String> KliteAwlaloId = new ArrayList<>();
    ArrayList<String> RayaAzeboId = new ArrayList<>();
    ArrayList<String> LibokemkemId = new ArrayList<>();


    /**
     * Each name list starts with "Select One", and the id lists start with "0" to match, so the
     * spinner position indexes straight into the id list.
     */
    String[] RegionList = {"Select One", "Tigray", "Amhara"};
    String[] TigrayZoneList = {"Select One", "Eastern Tigray", "South Tigray"};
    String[] AmharaZoneList = {"Select One", "South Gonder"};
    String[] EasternTigrayWoredaList = {"Select One", "Klite Awlalo"}; //Woreda 10306
    String[] SouthTigrayList = {"Select One", "Raya Azebo"}; //Woreda 10406
    String[] GonderList = {"Select One", "Libokemkem"}; //Woreda 30202

    String[] KliteAwlaloList = {"Select One", "Kihen", "Negash"};
    String[] RayaAzeboList = {"Select One", "Hadealga"};
    String[] LibokemkemList = {"Select One", "ShehochTehara", "Ginaza", "Berkutae", "TaraGedam"};

    /**
     * Shown in a child spinner when the parent is still on "Select One", so the child's position
     * is forced back to 0.
     */
    String[] SelectOne = {"Select One"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loginscreen3_offline);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Extras from the previous screen are held in final locals so the click listener below can
        // forward them unchanged.
        Intent intent = getIntent();
        final String Name = intent.getStringExtra("Name");
        final String Password = intent.getStringExtra("Password");
        final String MobileNo = intent.getStringExtra("MobileNo");
        final String FarmerName = intent.getStringExtra("FarmerName");
        final String FarmerLastName = intent.getStringExtra("FarmerLastName");
        final String Sex = intent.getStringExtra("Sex");
        final String Calender = intent.getStringExtra("Calender");
        final String SelectedProfileImage = intent.getStringExtra("SelectedProfileImage");


        edtRegisterState = findViewById(R.id.edtRegisterState);
        edtRegisterDistrict = findViewById(R.id.edtRegisterDistrict);
        edtRegisterBlock = findViewById(R.id.edtRegisterBlock);
        edtRegisterVillage = findViewById(R.id.edtRegisterVillage);
        btnLoginScreen3Next = findViewById(R.id.btnLoginScreen3Next);

        // Filled in onCreate, before onStart runs Region(), so the lists are ready when the first
        // selection callback reads them.
        RegionId.add("0");
        RegionId.add("1");
        RegionId.add("3");

        TigrayZoneId.add("0");
        TigrayZoneId.add("103");
        TigrayZoneId.add("104");

        AmharaZoneId.add("0");
        AmharaZoneId.add("302");

        EasternTigrayWoredaId.add("0");
        EasternTigrayWoredaId.add("10306");

        SouthTigrayListId.add("0");
        SouthTigrayListId.add("10406");

        GonderId.add("0");
        GonderId.add("30202");

        KliteAwlaloId.add("0");
        KliteAwlaloId.add("103061");
        KliteAwlaloId.add("103063");

        RayaAzeboId.add("0");
        RayaAzeboId.add("104063");
        GonderId.add("104063");

        LibokemkemId.add("0");
        LibokemkemId.add("302021");
        LibokemkemId.add("302022");
        LibokemkemId.add("302023");
        LibokemkemId.add("302024");


        btnLoginScreen3Next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks run from the top level down, so only the first unchosen level is
                // reported, e.g. with a region picked but no zone the toast says "Select Zone".
                if (RegionPos == 0) {
                    Toast.makeText(getApplicationContext(), "Select Region", Toast.LENGTH_SHORT).show();
                } else if (ZonePos == 0) {
                    Toast.makeText(getApplicationContext(), "Select Zone", Toast.LENGTH_SHORT).show();
                } else if (WoredaPos == 0) {
                    Toast.makeText(getApplicationContext(), "Select Woreda", Toast.LENGTH_SHORT).show();
                } else if (KebelePos == 0) {
                    Toast.makeText(getApplicationContext(), "Select Kebele", Toast.LENGTH_SHORT).show();
                } else {
                    // Sends the earlier extras plus the four location ids; the location names are
                    // not forwarded.
                    Intent intent = new Intent(LoginScreen3Offline.this, LoginScreen5.class);
                    intent.putExtra("Name", Name);
                    intent.putExtra("Password", Password);
                    intent.putExtra("MobileNo", MobileNo);
                    intent.putExtra("FarmerName", FarmerName);
                    intent.putExtra("FarmerLastName", FarmerLastName);
                    intent.putExtra("Sex", Sex);
                    intent.putExtra("Calender", Calender);
                    intent.putExtra("SelectedProfileImage", SelectedProfileImage);
                    intent.putExtra("RegionId", Regionid);
                    intent.putExtra("ZoneId", Zoneid);
                    intent.putExtra("WoredaId", Woredaid);
                    intent.putExtra("KebeleId", Kebeleid);
                    startActivity(intent);
                }

            }
        });

    }

    @Override
    protected void onStart() {
        // Region() runs each time the activity becomes visible, including on return from
        // LoginScreen5, so the region spinner is rebuilt and set back to "Select One" each time.
        super.onStart();
        Region();
    }

    /**
     * Root of the cascade: the region choice drives Zone(), which drives Woreda(), which drives
     * kembele().
     */
    public void Region() {

        ArrayAdapter<String> RegionAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, RegionList);
        edtRegisterState.setAdapter(RegionAdapter);
        edtRegisterState.setSelection(0);
        edtRegisterState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Example: picking "Tigray" gives position 1, so Regionid = RegionId.get(1) = "1",
                // and Zone("Tigray") loads TigrayZoneList.
                RegionName = parent.getItemAtPosition(position).toString();
                RegionPos = position;
                Regionid = RegionId.get(RegionPos);
                // Called for every region selection, including "Select One", so the zone spinner
                // is always replaced and reset to position 0.
                Zone(RegionName);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Fills the zone spinner from the region name; any name other than Tigray or Amhara gets the
     * single "Select One" list.
     */
    public void Zone(final String RegionName) {

        if (RegionName.equals("Tigray")) {

            ArrayAdapter<String> ZoneAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, TigrayZoneList);
            edtRegisterDistrict.setAdapter(ZoneAdapter);
            edtRegisterDistrict.setSelection(0);

        } else if (RegionName.equals("Amhara")) {

            ArrayAdapter<String> ZoneAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, AmharaZoneList);
            edtRegisterDistrict.setAdapter(ZoneAdapter);
            edtRegisterDistrict.setSelection(0);

        } else {
            ArrayAdapter<String> ZoneAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, SelectOne);
            edtRegisterDistrict.setAdapter(ZoneAdapter);
            edtRegisterDistrict.setSelection(0);

        }
        // A new listener is set on each call; it captures this call's RegionName to pick the
        // matching zone id list.
        edtRegisterDistrict.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                ZoneName = parent.getItemAtPosition(position).toString();
                ZonePos = position;
                // Woreda() needs only the zone name, so it runs before Zoneid is set; with region
                // "Select One" neither branch matches and Zoneid keeps its previous value.
                Woreda(ZoneName);
                if (RegionName.equals("Tigray"))
                    Zoneid = TigrayZoneId.get(ZonePos);
                else if (RegionName.equals("Amhara"))
                    Zoneid = AmharaZoneId.get(ZonePos);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


    }


    /**
     * Maps each zone name to its woreda list; the "Select One" zone gets the single-entry list,
     * which clears the woreda choice.
     */
    public void Woreda(final String ZoneName) {

        ArrayAdapter<String> WoredaAdapter = null;

        switch (ZoneName) {
            case "Eastern Tigray":
                WoredaAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, EasternTigrayWoredaList);
                break;
            case "South Tigray":
                WoredaAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, SouthTigrayList);
                break;
            case "South Gonder":
                WoredaAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, GonderList);
                break;
            case "Select One":
                WoredaAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, SelectOne);
                break;
        }

        // Replacing the adapter and selecting 0 makes the listener below report position 0 for the
        // new list, which in turn resets the kebele spinner through kembele().
        edtRegisterBlock.setAdapter(WoredaAdapter);
        edtRegisterBlock.setSelection(0);

        edtRegisterBlock.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                WoredaName = parent.getItemAtPosition(position).toString();
                WoredaPos = position;
                kembele(WoredaName);

                // Example: zone "South Tigray" with woreda "Raya Azebo" at position 1 gives
                // Woredaid = SouthTigrayListId.get(1) = "10406".
                switch (ZoneName) {
                    case "Eastern Tigray":
                        Woredaid = EasternTigrayWoredaId.get(WoredaPos);
                        break;
                    case "South Tigray":
                        Woredaid = SouthTigrayListId.get(WoredaPos);
                        break;
                    case "South Gonder":
                        Woredaid = GonderId.get(WoredaPos);
                        break;
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Last level of the cascade: loads the kebele list for the chosen woreda and records the
     * kebele id; nothing further is triggered.
     */
    public void kembele(final String WoredaName) {

        ArrayAdapter<String> KebeleAdapter = null;

        switch (WoredaName) {

            case "Klite Awlalo":
                KebeleAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, KliteAwlaloList);
                break;
            case "Raya Azebo":
                KebeleAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, RayaAzeboList);
                break;
            case "Libokemkem":
                KebeleAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, LibokemkemList);
                break;
            case "Select One":
                KebeleAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, SelectOne);
                break;
        }
        edtRegisterVillage.setAdapter(KebeleAdapter);
        edtRegisterVillage.setSelection(0);

        edtRegisterVillage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                KebeleName = parent.getItemAtPosition(position).toString();
                KebelePos = position;

                // Example: woreda "Raya Azebo" with kebele "Hadealga" at position 1 gives Kebeleid
                // = RayaAzeboId.get(1) = "104063"; "Select One" matches no case and leaves
                // Kebeleid as it was.
                switch (WoredaName) {
                    case "Klite Awlalo":
                        Kebeleid = KliteAwlaloId.get(KebelePos);
                        break;
                    case "Raya Azebo":
                        Kebeleid = RayaAzeboId.get(KebelePos);
                        break;
                    case "Libokemkem":
                        Kebeleid = LibokemkemId.get(KebelePos);
                        break;
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // The toolbar's up arrow closes this screen and returns to the previous activity.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back closes the screen and is reported as handled; every other key goes to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {


            finish();
        }
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }
}
