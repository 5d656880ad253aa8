/*
 * Lists missing-image entries by site name, crop name and creation time, and decides what a tap
 * does. If the entry's image path resolves under /storage/ and the file exists, the item's site
 * id, crop id and path are copied into adapter fields and a dialog offers to upload that image.
 * Otherwise, or on "no", SiteImageUploader opens with the site id, name and crop id as string
 * extras. On "yes", uploadSiteImage renames the file in place, posts it as a multipart part, and
 * renames it back if the upload fails. Those fields, along with pos, are shared state that the
 * latest tap sets and the dialog and task read.
 */
package com.zallerel.kisancam.ethiopia.Ui.MissingImage;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zallerel.kisancam.ethiopia.Config.AndroidMultiPartEntity;
import com.zallerel.kisancam.ethiopia.Config.Config;
import com.zallerel.kisancam.ethiopia.Model.RepeatMissingResponse;
import com.zallerel.kisancam.ethiopia.R;
import com.zallerel.kisancam.ethiopia.Storage.DataBase.MyDataBase;
import com.zallerel.kisancam.ethiopia.Ui.Home.HomeDrawer;
import com.yarolegovich.lovelydialog.LovelyDialogCompat;
import com.yarolegovich.lovelydialog.LovelyStandardDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class SiteImageMissing_Adaptor extends RecyclerView.Adapter<SiteImageMissing_Adaptor.MyHolder> {

    private final Context context;
    private final ArrayList<RepeatMissingResponse> site_pojoArrayList;
    /**
     * Position of the most recently tapped row; the dialog's "no" button reads it after the tap.
     */
    private int pos;
    private ProgressDialog pDialog;
    private int SiteId;
    private File path;
    private String UniqueId;
    private String InitalImagePath;
    private MyDataBase myDataBase;
    /**
     * Byte length of the multipart body, set just before the request runs; progress is each sent
     * count divided by it.
     */
    long totalSize = 0;
    private String SitePhotoPath;
    private String CropId;

    public SiteImageMissing_Adaptor(Context context, ArrayList<RepeatMissingResponse> site_pojoArrayList) {
        this.context = context;
        this.site_pojoArrayList = site_pojoArrayList;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.siteimage_missing_view, null);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        // The upload task reads the season code and unique id through this helper, so a row must
        // have been bound, and thus this field set, before any upload.
        myDataBase = new MyDataBase(context, "db_data",null, 1);
        final RepeatMissingResponse pData = site_pojoArrayList.get(position);

        holder.SiteName.setText(pData.getSiteName());
        holder.cropType.setText(pData.getCropName());
        holder.SiteCreatedTime.setText(pData.getCreatedDateTime());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read at click time rather than captured at bind time, so it matches the row's
                // current place in the list.
                pos = holder.getAdapterPosition();
                // a locally stored image that still exists can be uploaded directly
                if (isUnderStorage(site_pojoArrayList.get(pos).getImagePath())) {
                    path = new File(site_pojoArrayList.get(pos).getImagePath());
                    if (path.exists()) {
                        // These fields carry the tapped item into OpenDialog and the background
                        // task, which cannot take them as arguments.
                        SiteId = site_pojoArrayList.get(pos).getSiteId();
                        CropId = site_pojoArrayList.get(pos).getCropId();
                        SitePhotoPath = site_pojoArrayList.get(pos).getImagePath();
                        OpenDialog();
                    } else {
                        // The path is under /storage/ but the file is gone, so the user is sent to
                        // take or pick a new picture instead.
                        Intent i = new Intent(context, SiteImageUploader.class);
                        i.putExtra("SiteId", site_pojoArrayList.get(pos).getSiteId()+"");
                        i.putExtra("SiteName", site_pojoArrayList.get(pos).getSiteName());
                        i.putExtra("CropId", site_pojoArrayList.get(pos).getCropId()+"");
                        context.startActivity(i);
                    }
                } else {
                    Intent i = new Intent(context, SiteImageUploader.class);
                    i.putExtra("SiteId", site_pojoArrayList.get(pos).getSiteId()+"");
                    i.putExtra("SiteName", site_pojoArrayList.get(pos).getSiteName());
                    i.putExtra("CropId", site_pojoArrayList.get(pos).getCropId()+"");
                    context.startActivity(i);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return site_pojoArrayList.size();
    }

    /**
     * Compares the canonical path, resolving ".." and symbolic links first:
     * "/storage/emulated/0/a.jpg" gives true, "/data/a.jpg" false, and null or an IOException
     * gives false.
     */
    private static boolean isUnderStorage(String imagePath) {
        if (imagePath == null) {
            return false;
        }
        try {
            return new File(imagePath).getCanonicalPath().startsWith("/storage/");
        } catch (IOException e) {
            return false;
        }
    }

    private void OpenDialog() {
        new LovelyStandardDialog(context, LovelyStandardDialog.ButtonLayout.HORIZONTAL)
                .setTopColorRes(R.color.colorPrimary)
                .setButtonsColorRes(R.color.colorPrimary)
                .setTitle("Upload Existing Image")
                .setTitleGravity(1)
                .setMessageGravity(1)
                .setMessage("Do you want to Upload the existing Image?")
                .setPositiveButton(R.string.yes, LovelyDialogCompat.wrap(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // A SiteId of 0 is treated as no site, so "yes" then just closes the
                        // dialog without uploading.
                        if (SiteId != 0) {
                            new uploadSiteImage().execute();
                        }
                    }
                }))
                .setNeutralButton(R.string.no, LovelyDialogCompat.wrap(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // Uses pos rather than the copied fields, so it opens the uploader for the
                        // last tapped row.
                        Intent i = new Intent(context, SiteImageUploader.class);
                        i.putExtra("SiteId", site_pojoArrayList.get(pos).getSiteId()+"");
                        i.putExtra("SiteName", site_pojoArrayList.get(pos).getSiteName());
                        i.putExtra("CropId", site_pojoArrayList.get(pos).getCropId()+"");
                        context.startActivity(i);
                    }
                }))
                .show();
    }


    /**
     * uploaded counts HTTP 200 responses and stays 0 on any failure; renamed holds the new file
     * once the rename is done, so onPostExecute can undo it.
     */
    private class uploadSiteImage extends AsyncTask<Void, Integer, String> {
        int uploaded;
        File renamed;
        @Override
        protected void onPreExecute() {
            // The horizontal bar runs 0 to 100, matching the percentages sent from the progress
            // listener.
            pDialog = new ProgressDialog(context);
            pDialog.setMessage("Uploading Initial Image .."+"Please Wait...");
            pDialog.setCancelable(false);
            pDialog.setIndeterminate(false);
            pDialog.setMax(100);
            pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            pDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                        }
                    });
            pDialog.show();
            super.onPreExecute();
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {

            pDialog.setProgress(progress[0]);
        }


        @Override
        protected String doInBackground(Void... voids) {
            // Runs off the main thread; the returned string is the server body on success or an
            // error text that onPostExecute shows in a toast.
            return Create_Album_uploadFile();
        }

        private String Create_Album_uploadFile() {
            String responseString = null;

            HttpClient httpclient = new DefaultHttpClient();
            // The season code is read from the database at upload time and sent as a query
            // parameter.
            HttpPost httppost = new HttpPost(Config.MAINAPI + "UploadImageFiles?SeasonCode="+myDataBase.getSeasonCode());

            try {
                AndroidMultiPartEntity entity = new AndroidMultiPartEntity(
                        new AndroidMultiPartEntity.ProgressListener() {

                            @Override
                            public void transferred(long num) {
                                // With totalSize 1000000 and 250000 bytes written, this publishes
                                // 25.
                                publishProgress((int) ((num / (float) totalSize) * 100));
                            }
                        });

                File file = new File(SitePhotoPath);

                // rename the existing image to <uniqueId>_<cropId>_<siteId>_initial.JPG in the same folder
                String fileName = SitePhotoPath.subSequence(0, SitePhotoPath.lastIndexOf('/')).toString();
                String UniqueId = myDataBase.getUniqueId();
                // With UniqueId "U7", CropId "3" and SiteId 15, the target is "<same
                // folder>/U7_3_15_initial.JPG".
                File testFile = new File(fileName  + "/" + UniqueId +"_"+ CropId +"_"+ SiteId +"_initial.JPG");
                // Requires the source under /storage/ and the target in the same canonical folder;
                // otherwise the thrown IOException is caught below before any rename, so renamed
                // stays null.
                if (!isUnderStorage(SitePhotoPath)
                        || !file.getCanonicalFile().getParentFile().equals(testFile.getCanonicalFile().getParentFile())) {
                    throw new IOException("Invalid image path");
                }
                System.out.println("## testFile1:" + testFile);
                // renamed is set right after, so a later failure can move the file back to
                // SitePhotoPath.
                file.renameTo(testFile);
                renamed = testFile;

                String pathforsotringfile = testFile.getAbsolutePath();
                testFile = new File("" + pathforsotringfile);
                // The server receives the file under the multipart part name "img".
                entity.addPart("img", new FileBody(testFile));

                // Must be set before execute, since the progress listener divides by it while the
                // body is being written.
                totalSize = entity.getContentLength();
                httppost.setEntity(entity);

                // Making server call
                HttpResponse response = httpclient.execute(httppost);
                HttpEntity r_entity = response.getEntity();

                // Only 200 counts as success; any other code returns a message with the code and
                // leaves uploaded at 0.
                int statusCode = response.getStatusLine().getStatusCode();
                if (statusCode == 200) {
                    uploaded++;
                    // Server response
                    responseString = EntityUtils.toString(r_entity);
                } else {
                    responseString = "Error occurred! Http Status Code: " + statusCode;
                }
            } catch (ClientProtocolException e) {
                // Network and file errors become the returned string instead of propagating, so
                // the task always reaches onPostExecute.
                responseString = e.toString();
            } catch (IOException e) {
                responseString = e.toString();
            }
            return responseString;
        }


        @Override
        protected void onPostExecute(String status) {
            // Runs on the main thread, so the dialog can be dismissed and a toast or activity
            // started here.
            if (pDialog.isShowing())
                pDialog.dismiss();

            super.onPostExecute(status);
            // A failed upload leaves the user here, with the photo under its own name again.
            if (uploaded == 0) {
                if (renamed != null)
                    renamed.renameTo(new File(SitePhotoPath));
                Toast.makeText(context, "" + status, Toast.LENGTH_SHORT).show();
                return;
            }

            // Returns to the home screen once the upload succeeded.
            Intent i = new Intent(context, HomeDrawer.class);

            // The home screen starts without finishing the current screen.
            context.startActivity(i);
        }
    }


    /**
     * Holds the three text views for one row; their ids come from siteimage_missing_view.
     */
    public class MyHolder extends RecyclerView.ViewHolder {

        TextView SiteName,cropType,SiteCreatedTime;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            SiteName = (TextView) itemView.findViewById(R.id.SiteName);
            cropType = (TextView) itemView.findViewById(R.id.cropType);
            SiteCreatedTime = (TextView) itemView.findViewById(R.id.SiteCreatedTime);
        }
    }
}
