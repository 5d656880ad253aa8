/*
 * Shows a site's name and lets the user tap the picture to open RetakeSiteInitialSurface, which
 * returns the new photo's path. Submit either sends the photo at once or, when NetworkUtil reports
 * no connection, queues it. The upload runs in an AsyncTask whose photo and named fields carry the
 * file's old and new names from the background step to onPostExecute, which renames the file back
 * when the server did not answer 200.
 */
package com.zallerel.kisancam.ethiopia.Ui.MissingImage;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.zallerel.kisancam.ethiopia.Config.Config;
import com.zallerel.kisancam.ethiopia.Config.NetworkUtil;
import com.zallerel.kisancam.ethiopia.Model.RetakeIntialImage;
import com.zallerel.kisancam.ethiopia.R;
import com.zallerel.kisancam.ethiopia.Storage.DataBase.MyDataBase;
import com.zallerel.kisancam.ethiopia.Ui.EndrollSites.RetakeSiteInitialSurface;
import com.zallerel.kisancam.ethiopia.Ui.Home.HomeDrawer;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

import java.io.File;
import java.io.IOException;

/**
 * Takes a new initial picture of a site (SiteId, SiteName, CropId extras). Online it is uploaded
 * as UniqueId_CropId_SiteId_initial.JPG; offline it waits in RetakeIntialImage for the sync.
 */
public class SiteImageUploader extends AppCompatActivity {
    /**
     * Filled by readSite from the launching intent. An extra that is missing leaves its field
     * null, which then appears as the text "null" in the upload name, for example CropId missing
     * gives U1_null_12_initial.JPG.
     */
    protected String SiteId, SiteName, CropId;
    /**
     * Stays null until the camera returns a usable path, and submit does nothing while it is null.
     */
    private String SitePhotoPath;
    private MyDataBase myDataBase;
    private ProgressDialog pDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.siteimage_upload);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        myDataBase = new MyDataBase(this, "db_data", null, 1);
        // Must run before the title is set, because the title uses SiteName.
        readSite(getIntent());
        ((TextView) findViewById(R.id.IntialPicTitle)).setText(SiteName);
        final ImageView siteinitial = findViewById(R.id.siteinitial);
        // The camera answers with result code 100 and the photo's path under "filepath".
        final ActivityResultLauncher<Intent> camera = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // With no data intent the path is "", so the check below rejects it, and
                        // it rejects a null extra as well.
                        String path = result.getData() == null ? "" : result.getData().getStringExtra("filepath");
                        // For example, result code 100 with a non-empty path is accepted, while
                        // RESULT_OK (-1) or a cancel (0) is ignored even if a path is present.
                        if (result.getResultCode() == 100 && path != null && !path.equals("")) {
                            SitePhotoPath = path;
                            // Decodes the full-size file for the preview; a failed decode returns
                            // null and clears the image.
                            siteinitial.setImageBitmap(BitmapFactory.decodeFile(path));
                        }
                    }
                });
        siteinitial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                camera.launch(new Intent(SiteImageUploader.this, RetakeSiteInitialSurface.class));
            }
        });
        findViewById(R.id.btnLoginScreen5Submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SitePhotoPath == null) {
                    return;
                }
                // Compares against NetworkUtil's exact offline string, so the two must stay the
                // same.
                if (NetworkUtil.getConnectivityStatusString(getApplicationContext()).equals("Not connected to Internet")) {
                    // When queued, the photo keeps its camera file name and is not renamed, and
                    // the last argument is left empty.
                    myDataBase.insertRetakeIntialImage(new RetakeIntialImage(SiteId, SitePhotoPath, CropId, ""));
                    // With no finish() call, this screen stays on the back stack under HomeDrawer.
                    startActivity(new Intent(SiteImageUploader.this, HomeDrawer.class));
                } else {
                    new uploadInitialImage().execute();
                }
            }
        });
    }

    protected void readSite(Intent intent) {
        SiteId = intent.getStringExtra("SiteId");
        SiteName = intent.getStringExtra("SiteName");
        CropId = intent.getStringExtra("CropId");
    }

    private class uploadInitialImage extends AsyncTask<Void, Void, String> {
        /**
         * Set only in doInBackground, so it stays false after an IOException.
         */
        boolean uploaded;
        File photo, named;

        @Override
        protected void onPreExecute() {
            pDialog = new ProgressDialog(SiteImageUploader.this);
            pDialog.setMessage("Uploading Initial Image ..Please Wait...");
            pDialog.setCancelable(false);
            pDialog.show();
        }

        @Override
        protected String doInBackground(Void... params) {
            photo = new File(SitePhotoPath);
            // Built in the photo's own folder; for example UniqueId U1, CropId 3 and SiteId 12
            // give U1_3_12_initial.JPG.
            named = new File(photo.getParent(), myDataBase.getUniqueId() + "_" + CropId + "_" + SiteId + "_initial.JPG");
            // Renamed before the post so the server receives the file under the composed name.
            photo.renameTo(named);
            // The season code goes in the query string, not in the multipart body.
            HttpPost httppost = new HttpPost(Config.MAINAPI + "UploadImageFiles?SeasonCode=" + myDataBase.getSeasonCode());
            MultipartEntity entity = new MultipartEntity();
            entity.addPart("img", new FileBody(named));
            httppost.setEntity(entity);
            try {
                HttpResponse response = new DefaultHttpClient().execute(httppost);
                uploaded = response.getStatusLine().getStatusCode() == 200;
                // On 200 the body text is returned; otherwise a status message, for example "Error
                // occurred! Http Status Code: 500".
                return uploaded ? EntityUtils.toString(response.getEntity()) : "Error occurred! Http Status Code: " + response.getStatusLine().getStatusCode();
            } catch (IOException e) {
                // A network failure returns the exception text, which onPostExecute then shows in
                // the toast.
                return e.toString();
            }
        }

        @Override
        protected void onPostExecute(String result) {
            pDialog.dismiss();
            // A failed upload leaves the user here, with the photo under its own name again.
            if (!uploaded) {
                named.renameTo(photo);
                Toast.makeText(SiteImageUploader.this, "" + result, Toast.LENGTH_SHORT).show();
                return;
            }
            // After success the photo keeps its new name and this screen stays on the back stack.
            startActivity(new Intent(SiteImageUploader.this, HomeDrawer.class));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
