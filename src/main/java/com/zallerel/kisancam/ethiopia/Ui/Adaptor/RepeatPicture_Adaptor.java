/*
 * Lists sites due for a repeat photo, showing each site's name, its due date and its initial
 * picture, and opens the next screen on a tap. Every bind creates a new MyDataBase and reads the
 * unique ID, the season picture folder and four total counts into fields shared by all rows.
 * Offline, the picture comes from app-private storage or the site's stored image path; online, it
 * comes from a path built from the season folder. Online, a tap goes to FarmerList while any count
 * is above zero, otherwise to Repeat_Advice once the site's initial picture is approved.
 */
package com.zallerel.kisancam.ethiopia.Ui.Adaptor;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zallerel.kisancam.ethiopia.Config.Config;
import com.zallerel.kisancam.ethiopia.Config.NetworkUtil;
import com.zallerel.kisancam.ethiopia.Model.Site_Pojo;
import com.zallerel.kisancam.ethiopia.R;
import com.zallerel.kisancam.ethiopia.Storage.DataBase.MyDataBase;
import com.zallerel.kisancam.ethiopia.Ui.Agent.FarmerList;
import com.zallerel.kisancam.ethiopia.Ui.RepeatPicture.Repeat_Advice;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class RepeatPicture_Adaptor extends RecyclerView.Adapter<RepeatPicture_Adaptor.MyHolder> {


    private final Context context;
    private final ArrayList<Site_Pojo> site_pojoArrayList;
    protected View view;
    protected MyDataBase myDataBase;
    /**
     * These fields are overwritten by each bind, so they hold the values of the most recently
     * bound row, not of any particular row.
     */
    private String UniqueID, SeasonPicturePath, DueDate, InitalImagePath, ImagePath;
    public String SiteName, CropId;
    private int SiteId;
    Date date;

    /**
     * The click listener reads these fields through the adapter instance, so a tap sees the counts
     * from the latest bind of any row.
     */
    private int SiteCount, RepeatCount, FarmerCount, RetakeIntialCount;

    public RepeatPicture_Adaptor(Context context, ArrayList<Site_Pojo> site_pojoArrayList) {
        this.context = context;
        this.site_pojoArrayList = site_pojoArrayList;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = LayoutInflater.from(context).inflate(R.layout.sitelist_view, null);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {

        Site_Pojo site_pojo = site_pojoArrayList.get(position);
        myDataBase = new MyDataBase(context, "db_data", null, 1);
        UniqueID = myDataBase.getUniqueId();
        SeasonPicturePath = myDataBase.getSeasonPictureFolder();
        // The site number comes from getI and the crop ID from getIsActive; both become parts of
        // the local picture file name below.
        SiteId = site_pojoArrayList.get(position).getI();
        InitalImagePath = site_pojoArrayList.get(position).getOriginalImagePath();
        CropId = site_pojoArrayList.get(position).getIsActive();

        SiteCount = myDataBase.getTotalSiteCount();
        RepeatCount = myDataBase.getTotalRepeatCount();
        FarmerCount = myDataBase.getTotalFarmerOffCount();
        RetakeIntialCount = myDataBase.getTotalRetakeIntialCount();


        holder.textView.setText(site_pojo.getSite_name());


        String x = site_pojo.getServerID();
        // Only the text before the first space is kept, so a date followed by a time is cut down
        // to the date for the MM/dd/yyyy parser.
        String y = x.split(" ")[0];

        try {
            date = new SimpleDateFormat("MM/dd/yyyy", Locale.US).parse(y);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The date is reformatted for display as weekday, short month, day and year, using US
        // English names.
        String strDate = new SimpleDateFormat("EEE, MMM dd yyyy", Locale.US).format(date);

        holder.DueDate.setText("Photo due on " + strDate);


        String IsApprovedBy = site_pojo.getInitialPictureApproved().trim();
        // Only when online is this item's approval flag copied into the local database row for
        // this site.
        if (!(NetworkUtil.getConnectivityStatusString(context).equals("Not connected to Internet"))) {

            myDataBase.updateIsApprovedBySiteId(IsApprovedBy, site_pojo.getI());
        }


        String seasonPath = SeasonPicturePath;
        // Backslashes in the stored folder become forward slashes so the folder can sit inside the
        // path built for online loading.
        String Vpath = seasonPath.replace('\\', '/');
        ContextWrapper cw = new ContextWrapper(context);
        // getDir returns the app-private folder, creating it if needed; the saved initial picture
        // is looked for there.
        File directory = cw.getDir("AzmeraCam", Context.MODE_PRIVATE);


        // Offline: show the locally stored initial picture, else the original image path
        if ((NetworkUtil.getConnectivityStatusString(context).equals("Not connected to Internet"))) {
            // The file name is uniqueId_cropId_siteId_initial.JPG; for example, ID U1, crop 3 and
            // site 7 give U1_3_7_initial.JPG.
            File path = new File(directory + "/" + UniqueID + "_" + CropId + "_" + SiteId + "_initial" + ".JPG");
            File path1 = new File(InitalImagePath);
            if (path.exists()) {
                File imgFile = new File(path.getAbsolutePath());
                Glide.with(context).load(imgFile)
                        .centerCrop()
                        .placeholder(R.drawable.wheatfield1)
                        .into(holder.SiteImage);
            } else if (path1.exists()) {
                File imgFile = new File(path1.getAbsolutePath());
                Glide.with(context).load(imgFile)
                        .centerCrop()
                        .placeholder(R.drawable.wheatfield1)
                        .into(holder.SiteImage);
            } else {
                // Clearing first stops an earlier Glide load on this recycled view from replacing
                // the fallback drawable.
                Glide.with(context).clear(holder.SiteImage);
                holder.SiteImage.setImageResource(R.drawable.wheatfield1);
            }
        } else {

            // Online, the picture is loaded from Config.SiteImagePath, then the cleaned season
            // folder, then "Sites/", then the stored image path, with no local file check.
            ImagePath = Config.SiteImagePath + Vpath + "Sites/" + InitalImagePath;
            Glide.with(context).load(ImagePath)
                    .centerCrop()
                    .placeholder(R.drawable.wheatfield1)
                    .into(holder.SiteImage);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!(NetworkUtil.getConnectivityStatusString(context).equals("Not connected to Internet"))) {
                    // Any count above zero sends the user to FarmerList instead of the repeat
                    // screen, whichever site was tapped.
                    if (SiteCount > 0 || RepeatCount > 0 || FarmerCount > 0 || RetakeIntialCount > 0){

                        Intent intent = new Intent(context, FarmerList.class);
                        context.startActivity(intent);
                    }else {
                        // getAdapterPosition gives the row's position at tap time rather than the
                        // position captured when the row was bound.
                        final String Position = Integer.toString(holder.getAdapterPosition());

                        Site_Pojo site_pojo = site_pojoArrayList.get(holder.getAdapterPosition());
                        String SiteApproval= site_pojo.getInitialPictureApproved().trim();
                        // A trimmed approval flag of "0" blocks the repeat flow with a message;
                        // any other value lets it go ahead.
                        if(SiteApproval.equals("0")){
                            Toast.makeText(context, "Please wait till your picture has been approved by the expert", Toast.LENGTH_LONG).show();

                        }else {
                            Intent intent = new Intent(context, Repeat_Advice.class);
                            // The whole list and the tapped index, as a string, are passed so
                            // Repeat_Advice can pick out the site.
                            intent.putExtra("site_pojoArrayList", site_pojoArrayList);
                            intent.putExtra("position", Position);
                            // NEW_TASK lets startActivity run from a context that is not an
                            // Activity, and CLEAR_TOP removes activities above an existing
                            // Repeat_Advice.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        }

                    }
                
                } else {
                    // When offline, the counts are ignored and only the approval check decides.
                    final String Position = Integer.toString(holder.getAdapterPosition());

                    Site_Pojo   site_pojo = site_pojoArrayList.get(holder.getAdapterPosition());
                        String SiteApproval= site_pojo.getInitialPictureApproved().trim();
                    if(SiteApproval.equals("0")){
                        Toast.makeText(context, "Please wait till your picture has been approved by the expert", Toast.LENGTH_LONG).show();

                    }else {
                        Intent intent = new Intent(context, Repeat_Advice.class);
                        intent.putExtra("site_pojoArrayList", site_pojoArrayList);
                        intent.putExtra("position", Position);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                }


            }
        });
    }

    @Override
    public int getItemCount() {
        return site_pojoArrayList.size();
    }

    /**
     * Looks up the three row views once per inflated row, so binds do not search the layout again.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        ImageView SiteImage;
        TextView textView, DueDate;

        MyHolder(View itemView) {
            super(itemView);

            textView = itemView.findViewById(R.id.SiteName);
            DueDate = itemView.findViewById(R.id.DueDate);
            SiteImage = itemView.findViewById(R.id.SiteImage);


        }
    }
}
