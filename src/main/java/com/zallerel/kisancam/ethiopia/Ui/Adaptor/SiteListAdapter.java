/*
 * Lists sites with their name, a second label filled from getServer_siteid, and the initial
 * picture; rows have no click handling. Each bind creates a new MyDataBase to read the unique ID
 * and season picture folder. Offline, it tries the app-private initial picture, then the stored
 * image path, then a fallback drawable; online, it loads a path built from the season folder.
 */
package com.zallerel.kisancam.ethiopia.Ui.Adaptor;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zallerel.kisancam.ethiopia.Config.Config;
import com.zallerel.kisancam.ethiopia.Config.NetworkUtil;
import com.zallerel.kisancam.ethiopia.Model.Site_Pojo;
import com.zallerel.kisancam.ethiopia.R;
import com.zallerel.kisancam.ethiopia.Storage.DataBase.MyDataBase;

import java.io.File;
import java.util.ArrayList;

public class SiteListAdapter extends RecyclerView.Adapter<SiteListAdapter.MyHolder> {


    private final Context context;
    private final ArrayList<Site_Pojo> site_pojoArrayList;
    private MyDataBase myDataBase;
    private View view;
    String UniqueID, SeasonPicturePath, InitalImagePath, CropId, ImagePath;
    int SiteId;
    File path, path1;
    ImageView SiteImage;
    /**
     * Static, so it holds the name of the site bound last by any instance, which need not be a row
     * currently on screen.
     */
    public static String SiteName;

    public SiteListAdapter(Context context, ArrayList<Site_Pojo> site_pojoArrayList) {
        this.context = context;
        this.site_pojoArrayList = site_pojoArrayList;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = LayoutInflater.from(context).inflate(R.layout.sitelistadapter_view, null);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {

        myDataBase = new MyDataBase(context, "db_data", null, 1);
        UniqueID = myDataBase.getUniqueId();
        SeasonPicturePath = myDataBase.getSeasonPictureFolder();

        Site_Pojo site_pojo = site_pojoArrayList.get(position);


        holder.textView.setText(site_pojo.getSite_name());
        // The crop type label shows whatever getServer_siteid returns for this site.
        holder.cropType.setText(site_pojo.getServer_siteid());
        SiteId = site_pojoArrayList.get(position).getI();
        InitalImagePath = site_pojoArrayList.get(position).getOriginalImagePath();
        // The site number and crop ID are read only to build the local file name below.
        CropId = site_pojoArrayList.get(position).getIsActive();

        SiteName = site_pojo.getSite_name();

        String seasonPath = SeasonPicturePath;
        // Backslashes in the stored folder become forward slashes for use in the online path.
        String Vpath = seasonPath.replace('\\', '/');
        ContextWrapper cw = new ContextWrapper(context);
        File directory = cw.getDir("AzmeraCam", Context.MODE_PRIVATE);


        // Offline: show the locally stored initial picture, else the original image path
        if ((NetworkUtil.getConnectivityStatusString(context).equals("Not connected to Internet"))) {
            // The file name is uniqueId_cropId_siteId_initial.JPG; for example, ID U1, crop 3 and
            // site 7 give U1_3_7_initial.JPG.
            File path = new File(directory + "/" + UniqueID + "_" + CropId + "_" + SiteId + "_initial" + ".JPG");
            File path1 = new File(InitalImagePath);
            // The saved initial picture wins over the stored image path when both files exist.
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
            // The online path is built from Config.SiteImagePath, the cleaned season folder,
            // "Sites/" and the stored image path, with no local file check.
            ImagePath = Config.SiteImagePath + Vpath + "Sites/" + InitalImagePath;
            Glide.with(context).load(ImagePath)
                    .centerCrop()
                    .placeholder(R.drawable.wheatfield1)
                    .into(holder.SiteImage);
        }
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
        TextView textView, cropType;

        MyHolder(View itemView) {
            super(itemView);

            textView = itemView.findViewById(R.id.tvSiteName);
            cropType = itemView.findViewById(R.id.cropType);
            SiteImage = itemView.findViewById(R.id.SiteImage);


        }
    }
}
