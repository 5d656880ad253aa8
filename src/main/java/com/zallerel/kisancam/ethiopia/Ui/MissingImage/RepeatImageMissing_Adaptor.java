/*
 * Lists repeat records lacking an uploaded image, each showing site name, crop and created time. A
 * tap on a row whose image path starts with /storage and exists on disk copies that row's ids and
 * path into adapter fields, then asks whether to upload the existing image. Yes runs the same
 * rename-and-upload task as RepeatImagUploader, and on success opens HomeDrawer. No, a missing
 * file or any other path opens RepeatImagUploader with the row's ids as string extras. The fields
 * written by the click handler are read later by the dialog and the task, so they describe the row
 * tapped last.
 */
package com.zallerel.kisancam.ethiopia.Ui.MissingImage;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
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

public class RepeatImageMissing_Adaptor extends RecyclerView.Adapter< RepeatImageMissing_Adaptor.MyHolder > {
    private final Context context;
    /**
     * Byte length of the multipart body, set before the request executes and used by the progress
     * listener as the 100 percent mark.
     */
    long totalSize = 0;
    private final ArrayList< RepeatMissingResponse > repeatMissingArrayList;
    private MyDataBase myDataBase;
    private File path;
    /**
     * These ids, with CropId and SitePhotoPath, are set only when a tapped row's file exists,
     * which is the only path to OpenDialog. SiteId stays 0 until then.
     */
    private int SiteId, RepeatId,ReportId;
    private String SitePhotoPath;
    private String UniqueId;
    /**
     * Position of the row tapped last, also read by the dialog's No button to build its extras.
     */
    private int pos;
    private String CropId;
    private ProgressDialog pDialog;

    public RepeatImageMissing_Adaptor(Context context, ArrayList< RepeatMissingResponse > repeatMissingArrayList) {
        this.context = context;
        this.repeatMissingArrayList = repeatMissingArrayList;

    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.siteimage_missing_view, null);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        // A new database helper is made on every bind and kept in the field; the upload task reads
        // the season code and unique id from whichever one was made last.
        myDataBase = new MyDataBase(context, "db_data", null, 1);
        RepeatMissingResponse repeatMissingResponse = repeatMissingArrayList.get(position);
        holder.SiteName.setText(repeatMissingResponse.getSiteName());
        holder.cropType.setText(repeatMissingResponse.getCropName());
        holder.SiteCreatedTime.setText(repeatMissingResponse.getCreatedDateTime());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time rather than captured at bind, so it matches the row's current
                // place in the list.
                pos = holder.getAdapterPosition();
                RepeatMissingResponse repeatMissingResponses = repeatMissingArrayList.get(pos);
                // Only a path under /storage is checked on disk. For example, an existing
                // /storage/x/a.jpg leads to the dialog, while a missing file or a path not
                // starting with /storage opens RepeatImagUploader to take a new photo.
                if (repeatMissingResponses.getImagePath().startsWith("/storage")) {
                    path = new File(repeatMissingArrayList.get(pos).getImagePath());
                    if (path.exists()) {
                        SiteId = repeatMissingArrayList.get(pos).getSiteId();
                        RepeatId = repeatMissingArrayList.get(pos).getRepeatId();
                        ReportId = repeatMissingArrayList.get(pos).getReportId();
                        CropId = repeatMissingArrayList.get(pos).getCropId();
                        SitePhotoPath = repeatMissingArrayList.get(pos).getImagePath();
                        OpenDialog();
                    } else {
                        Intent intent = new Intent(context, RepeatImagUploader.class);
                        // Ids are turned into strings with "" + because RepeatImagUploader reads
                        // them with getStringExtra, which returns null for an int extra.
                        intent.putExtra("SiteId", "" + repeatMissingArrayList.get(pos).getSiteId());
                        intent.putExtra("SiteName", repeatMissingArrayList.get(pos).getSiteName());
                        intent.putExtra("RepeatId", "" + repeatMissingArrayList.get(pos).getRepeatId());
                        intent.putExtra("ReportId", "" + repeatMissingArrayList.get(pos).getReportId());
                        intent.putExtra("CropId", "" + repeatMissingArrayList.get(pos).getCropId());
                        context.startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(context, RepeatImagUploader.class);
                    intent.putExtra("SiteId", "" + repeatMissingArrayList.get(pos).getSiteId());
                    intent.putExtra("SiteName", repeatMissingArrayList.get(pos).getSiteName());
                    intent.putExtra("RepeatId", "" + repeatMissingArrayList.get(pos).getRepeatId());
                    intent.putExtra("ReportId", "" + repeatMissingArrayList.get(pos).getReportId());
                    intent.putExtra("CropId", "" + repeatMissingArrayList.get(pos).getCropId());
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per response in the list passed to the constructor.
        return repeatMissingArrayList.size();
    }

    private void OpenDialog() {
        new LovelyStandardDialog(context, LovelyStandardDialog.ButtonLayout.HORIZONTAL)
                .setTopColorRes(R.color.colorPrimary)
                .setButtonsColorRes(R.color.colorPrimary)
                .setTitle("Upload Image")
                .setTitleGravity(1)
                .setMessage("Do you want to Upload the existing Image?")
                .setMessageGravity(1)
                .setPositiveButton(R.string.yes, LovelyDialogCompat.wrap(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // SiteId is 0 until a row with an existing file has been tapped, and a 0
                        // id skips the upload.
                        if (SiteId != 0) {
                            new uploadSiteImage().execute();
                        }
                    }
                }))
                .setNeutralButton(R.string.no, LovelyDialogCompat.wrap(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Declining opens the retake screen for the same row, using pos from the
                        // tap and the same string extras as the click handler.
                        Intent intent = new Intent(context, RepeatImagUploader.class);
                        intent.putExtra("SiteId", "" + repeatMissingArrayList.get(pos).getSiteId());
                        intent.putExtra("SiteName", repeatMissingArrayList.get(pos).getSiteName());
                        intent.putExtra("RepeatId", "" + repeatMissingArrayList.get(pos).getRepeatId());
                        intent.putExtra("ReportId", "" + repeatMissingArrayList.get(pos).getReportId());
                        intent.putExtra("CropId", "" + repeatMissingArrayList.get(pos).getCropId());
                        context.startActivity(intent);
                    }
                }))
                .show();
    }

    /**
     * Same rename-and-upload sequence as the task in RepeatImagUploader, reading ids and the path
     * from the adapter fields and using context for the dialog, toast and navigation.
     */
    private class uploadSiteImage extends AsyncTask< Void, Integer, String > {
        int uploaded;
        File renamed;

        @Override
        protected void onPreExecute() {
            // Non-cancelable, with max 100 to match the percent values from onProgressUpdate; it
            // stays up until onPostExecute.
            pDialog = new ProgressDialog(context);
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
            // Runs on the main thread with the value published from the listener below.
            pDialog.setProgress(progress[0]);
        }

        @Override
        protected String doInBackground(Void... params) {

            // Runs on a worker thread; the string returned becomes onPostExecute's argument.
            return Create_Album_uploadFile();
        }

        @RequiresApi(api = Build.VERSION_CODES.M)
        private String Create_Album_uploadFile() {
            String responseString = null;
            HttpClient httpclient = new DefaultHttpClient();
            // The season code comes from the helper made in the latest bind.
            HttpPost httppost = new HttpPost(Config.MAINAPI + "UploadImageFiles?SeasonCode=" + myDataBase.getSeasonCode());
            try {
                AndroidMultiPartEntity entity = new AndroidMultiPartEntity(
                        new AndroidMultiPartEntity.ProgressListener() {
                            @Override
                            public void transferred(long num) {
                                // Float division keeps the fraction, e.g. 300 of 1200 bytes gives
                                // 0.25 * 100 = 25.
                                publishProgress((int) ((num / (float) totalSize) * 100));
                            }
                        });
                File file = new File(SitePhotoPath);
                String temp = SitePhotoPath;
                // Folder of the photo: /storage/x/a.jpg gives /storage/x, which must be found
                // through a '/' in the path.
                CharSequence s = (CharSequence) temp.subSequence(0, temp.lastIndexOf('/'));
                String UniqueId = myDataBase.getUniqueId();
                // For example, UniqueId u1, CropId 3, SiteId 7, ReportId 12 give
                // /storage/x/u1_3_7_12_repeat.JPG; the ids are the ints copied at tap time.
                File testFile1 = new File(s + "/" + UniqueId + "_" + CropId + "_" + SiteId + "_" + ReportId + "_repeat.JPG");
                System.out.println("## testFile1:" + testFile1);
                file.renameTo(testFile1);
                // Recorded after the rename so onPostExecute can move the file back to
                // SitePhotoPath on failure.
                renamed = testFile1;
                String temp1 = testFile1.getAbsolutePath();
                File sourceFile = new File("" + temp1);
                entity.addPart("img", new FileBody(sourceFile));
                // Read after addPart so the length covers the whole body, before execute sends it.
                totalSize = entity.getContentLength();
                httppost.setEntity(entity);
                HttpResponse response = httpclient.execute(httppost);
                HttpEntity r_entity = response.getEntity();

                int statusCode = response.getStatusLine().getStatusCode();
                // Only 200 sets uploaded; other statuses and caught exceptions return a text that
                // onPostExecute shows as a toast.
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
            if (pDialog.isShowing())
                pDialog.dismiss();
            super.onPostExecute(result);
            // A failed upload leaves the user here, with the photo under its own name again.
            if (uploaded == 0) {
                // renamed is still null if an exception came before the rename, in which case the
                // file never moved.
                if (renamed != null)
                    renamed.renameTo(new File(SitePhotoPath));
                Toast.makeText(context, "" + result, Toast.LENGTH_SHORT).show();
                return;
            }
            // Started from the adapter's context after a 200 response.
            Intent intent = new Intent(context, HomeDrawer.class);
            context.startActivity(intent);
        }
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        /**
         * The three text views are looked up once per holder and refilled on every bind.
         */
        TextView SiteName, cropType, SiteCreatedTime;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            SiteName = itemView.findViewById(R.id.SiteName);
            cropType = itemView.findViewById(R.id.cropType);
            SiteCreatedTime = itemView.findViewById(R.id.SiteCreatedTime);
        }
    }
}
