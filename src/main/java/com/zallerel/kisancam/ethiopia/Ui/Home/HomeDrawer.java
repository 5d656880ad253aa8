/*
 * Builds a drawer-navigation shell: a toolbar titled with the stored user name, a toggle tying the
 * toolbar to the drawer, and a list of page names whose positions map to fragments. Tapping an
 * entry swaps the matching fragment into content_frame and closes the drawer. On a fresh start
 * Home is shown first, while after recreation the fragment manager restores whatever page was
 * showing.
 */
package com.zallerel.kisancam.ethiopia.Ui.Home;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.zallerel.kisancam.ethiopia.R;
import com.zallerel.kisancam.ethiopia.Storage.DataBase.MyDataBase;
import com.zallerel.kisancam.ethiopia.Ui.Fragment.Advice;
import com.zallerel.kisancam.ethiopia.Ui.Fragment.Create;
import com.zallerel.kisancam.ethiopia.Ui.Fragment.Home;
import com.zallerel.kisancam.ethiopia.Ui.Fragment.Insurance;
import com.zallerel.kisancam.ethiopia.Ui.MissingImage.RepeatImage_Missing;

/**
 * The current farmer's home: a drawer of pages, Home first. The farmer is the one stored in the
 * Farmer table.
 */
public class HomeDrawer extends AppCompatActivity {
    /**
     * Order matters, because showPage maps the list position to a fragment by index, so inserting
     * a name here needs a matching case there.
     */
    static final String[] PAGES = {"Home", "Create", "Advice", "Insurance", "Missing pictures"};
    DrawerLayout drawerLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.homedrawer);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        MyDataBase myDataBase = new MyDataBase(this, "db_data", null, 1);
        getSupportActionBar().setTitle(myDataBase.getUsername());
        drawerLayout = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.open_drawer, R.string.close_drawer);
        drawerLayout.addDrawerListener(toggle);
        // syncState draws the drawer icon to match the drawer's current open or closed state.
        toggle.syncState();

        ListView navList = findViewById(R.id.nav_list);
        navList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, PAGES));
        navList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                showPage(position);
                drawerLayout.closeDrawers();
            }
        });
        // Skipped on recreation because the restored fragment already fills content_frame, and
        // replacing it would discard that fragment's state.
        if (savedInstanceState == null) {
            showPage(0);
        }
    }

    void showPage(int position) {
        Fragment page;
        switch (position) {
            case 1:
                page = new Create();
                break;
            case 2:
                page = new Advice();
                break;
            case 3:
                page = new Insurance();
                break;
            case 4:
                page = new RepeatImage_Missing();
                break;
            // Any other position, including 0 and values beyond the list, falls back to Home.
            default:
                page = new Home();
        }
        // replace removes the previous page, and with no addToBackStack call, Back leaves the
        // activity instead of returning to the earlier page.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, page).commit();
    }
}
