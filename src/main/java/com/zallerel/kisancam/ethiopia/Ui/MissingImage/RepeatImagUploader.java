/*
 * Shows one site's name from the intent extras and lets the user tap the image to get a new photo
 * path back. On Submit, a background task renames that photo inside its own folder to a name built
 * from the unique id, crop, site and report ids. It then posts the photo as a multipart upload
 * with the season code and shows percent progress. SitePhotoPath is shared by the result callback,
 * the Submit handler and the task, so an upload can start only after a non-empty path has come
 * back.
 */
package com.zallerel.kisancam.ethiopia.Ui.MissingImage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.zallerel.kisancam.ethiopia.Config.AndroidMultiPartEntity;
import com.zallerel.kisancam.ethiopia.Config.Config;
import com.zallerel.kisancam.ethiopia.R;
import com.zallerel.kisancam.ethiopia.Storage.DataBase.MyDataBase;
import com.zallerel.kisancam.ethiopia.Ui.Home.HomeDrawer;
import com.zallerel.kisancam.ethiopia.Ui.EndrollSites.RetakeSiteInitialSurface;

import java.io.File;
import java.io.IOException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

/**
 * Screen that takes a repeat photo of one site and uploads it; the photo is taken in
 * RetakeSiteInitialSurface, which returns the file path in the "filepath" extra.
 */
public class RepeatImagUploader extends AppCompatActivity {
    ImageView siteinitial;
    Button btnLoginScreen5Submit;
    private MyDataBase myDataBase;
    /**
     * Null until the retake screen returns a non-empty path; the task renames the file at this
     * path and moves it back here if the upload fails.
     */
    private String SitePhotoPath = null;
    private String SiteId;
    private String RepeatId;
    private String ReportId;
    private String CropId;
    /**
     * Created in the task's onPreExecute and dismissed in onPostExecute; kept on the activity so
     * the progress callback on the main thread can reach it.
     */
    private ProgressDialog pDialog;
    /**
     * Byte length of the whole multipart body, assigned just before the request executes and read
     * by the progress listener to turn bytes sent into a percent.
     */
    long totalSize = 0;
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.siteimage_upload);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        siteinitial = findViewById(R.id.siteinitial);
        btnLoginScreen5Submit = findViewById(R.id.btnLoginScreen5Submit);
        myDataBase = new MyDataBase(this, "db_data", null, 1);
        // The ids arrive as strings and are only concatenated into the upload file name, so their
        // text form is what reaches the server.
        Intent intent = getIntent();
        String SiteName = intent.getStringExtra("SiteName");
        SiteId = intent.getStringExtra("SiteId");
        RepeatId = intent.getStringExtra("RepeatId");
        ReportId = intent.getStringExtra("ReportId");
        CropId = intent.getStringExtra("CropId");
        TextView IntialPicTitle = findViewById(R.id.IntialPicTitle);
        IntialPicTitle.setText(SiteName);
        // Registered in onCreate because AndroidX requires result launchers to be registered
        // before the activity reaches STARTED; the callback fires when RetakeSiteInitialSurface
        // finishes.
        ActivityResultLauncher< Intent > someActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Only result code 100 counts as a photo; any other code leaves the
                        // earlier path and preview unchanged.
                        if (result.getResultCode() == 100) {
                            // There are no request codes
                            Intent data = result.getData();
                            SitePhotoPath = data.getStringExtra("filepath");
                            // An empty path is turned back into null so Submit stays inert; a
                            // non-empty one is decoded at full size into the preview.
                            if (!SitePhotoPath.equals("")) {
                                Bitmap bitmap = BitmapFactory.decodeFile(SitePhotoPath);
                                siteinitial.setImageBitmap(bitmap);
                            } else {
                                SitePhotoPath = null;
                            }
                        }
                    }
                });
        siteinitial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(RepeatImagUploader.this, RetakeSiteInitialSurface.class);
                // Each tap starts a fresh retake; a later result replaces both SitePhotoPath and
                // the preview.
                someActivityResultLauncher.launch(intent);
            }
        });
        btnLoginScreen5Submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only upload once a photo has been taken
                if (SitePhotoPath != null) {
                    new uploadSiteImage().execute();
                }
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate closes this screen without uploading.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return (true);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true for every key, so no key reaches the default handling; only Back acts, by
        // finishing the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return true;
    }

    /**
     * Runs the upload off the main thread, shows percent progress, then opens HomeDrawer once it
     * succeeded.
     */
    private class uploadSiteImage extends AsyncTask< Void, Integer, String > {
        /**
         * uploaded counts 200 responses for this task instance, so it is 0 or 1; renamed is set
         * once the rename step has run, so onPostExecute knows whether to undo it.
         */
        int uploaded;
        File renamed;

        @Override
        protected void onPreExecute() {
            // Non-cancelable, so it stays up until onPostExecute dismisses it; the horizontal
            // style with max 100 matches the percent values published during the transfer.
            pDialog = new ProgressDialog(RepeatImagUploader.this);
            pDialog.setMessage("Uploading Repeat Image ..Please Wait...");
            pDialog.setCancelable(false);
            pDialog.setIndeterminate(false);
            pDialog.setMax(100);
            pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            pDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            pDialog.show();
            super.onPreExecute();
        }

        protected void onProgressUpdate(Integer... progress) {
            // Runs on the main thread with the percent published from the listener.
            pDialog.setProgress(progress[0]);
        }

        @Override
        protected String doInBackground(Void... params) {

            // Runs on a worker thread; the returned string, either the server body or an error
            // text, becomes onPostExecute's argument.
            return Create_Album_uploadFile();
        }

        @RequiresApi(api = Build.VERSION_CODES.M)
        private String Create_Album_uploadFile() {
            String responseString = null;
            HttpClient httpclient = new DefaultHttpClient();
            // The season code from the local database goes as a query parameter on the endpoint
            // under Config.MAINAPI.
            HttpPost httppost = new HttpPost(Config.MAINAPI + "UploadImageFiles?SeasonCode=" + myDataBase.getSeasonCode());
            try {
                AndroidMultiPartEntity entity = new AndroidMultiPartEntity(
                        new AndroidMultiPartEntity.ProgressListener() {
                            @Override
                            public void transferred(long num) {
                                // Float division keeps the fraction: 512 of 2048 bytes gives 0.25
                                // * 100 = 25, whereas integer division would give 0.
                                publishProgress((int) ((num / (float) totalSize) * 100));
                            }
                        });
                File file = new File(SitePhotoPath);
                String temp = SitePhotoPath;
                // Keeps the photo's folder: for /storage/x/img.jpg, lastIndexOf('/') finds the
                // last slash and s becomes /storage/x. The path must contain a '/' for this to
                // work.
                CharSequence s = (CharSequence) temp.subSequence(0, temp.lastIndexOf('/'));
                String UniqueId = myDataBase.getUniqueId();
                // New name in the same folder, for example UniqueId u1, CropId 3, SiteId 7,
                // ReportId 12 give /storage/x/u1_3_7_12_repeat.JPG.
                File testFile1 = new File(s + "/" + UniqueId + "_" + CropId + "_" + SiteId + "_" + ReportId + "_repeat.JPG");
                System.out.println("## testFile1:" + testFile1);
                file.renameTo(testFile1);
                // Recorded right after the rename so that a failed upload can move the file back
                // to SitePhotoPath.
                renamed = testFile1;
                String temp1 = testFile1.getAbsolutePath();
                File sourceFile = new File("" + temp1);
                // The renamed file is sent as the part named img; the content length is read after
                // the part is added so it covers the whole body.
                entity.addPart("img", new FileBody(sourceFile));
                totalSize = entity.getContentLength();
                httppost.setEntity(entity);
                HttpResponse response = httpclient.execute(httppost);
                HttpEntity r_entity = response.getEntity();

                int statusCode = response.getStatusLine().getStatusCode();
                // Only 200 counts as success; any other status gives a message with the code, and
                // a protocol or I/O exception gives its toString, all ending in onPostExecute's
                // failure branch.
                if (statusCode == 200) {
                    uploaded++;
                    // Server response
                    responseString = EntityUtils.toString(r_entity);
                } else {
                    responseString = "Error occurred! Http Status Code: "
                            + statusCode;
                }
            } catch (ClientProtocolException e) {
                responseString = e.toString();

            } catch (IOException e) {
                responseString = e.toString();
            }

            return responseString;

        }

        @Override
        protected void onPostExecute(String result) {
            // Starts HomeDrawer after a successful upload; a failed one leaves the user here.
            if (pDialog.isShowing())
                pDialog.dismiss();
            super.onPostExecute(result);
            // uploaded stays 0 for any non-200 status or exception; renamed is still null if the
            // exception came before the rename, so there is nothing to move back.
            if (uploaded == 0) {
                if (renamed != null)
                    renamed.renameTo(new File(SitePhotoPath));
                // Shows the error text built in Create_Album_uploadFile.
                Toast.makeText(RepeatImagUploader.this, "" + result, Toast.LENGTH_SHORT).show();
                return;
            }
            // Success opens HomeDrawer on top; this activity is not finished here.
            Intent intent = new Intent(RepeatImagUploader.this, HomeDrawer.class);
            startActivity(intent);
        }
    }
}
