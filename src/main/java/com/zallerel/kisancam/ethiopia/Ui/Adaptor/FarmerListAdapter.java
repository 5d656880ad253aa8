/*
 * RecyclerView adapter that lists offline farmer records by username with a profile picture and
 * makes a tapped farmer the current one. Each bind opens MyDataBase and stores it in a field
 * shared by every row's click listener. It then loads the picture from local files when
 * NetworkUtil reports no connection, or from a URL built from Config and the season folder
 * otherwise. A tap while online first checks the offline site, repeat and farmer counts and sends
 * the user back to FarmerList if any are pending. Otherwise, and every time offline, the chosen
 * row is copied into a Farmer, saved through insertFARMER and HomeDrawer is started.
 */
package com.zallerel.kisancam.ethiopia.Ui.Adaptor;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zallerel.kisancam.ethiopia.Config.Config;
import com.zallerel.kisancam.ethiopia.Config.NetworkUtil;
import com.zallerel.kisancam.ethiopia.Model.Farmer;
import com.zallerel.kisancam.ethiopia.Model.FarmerTableOffline;
import com.zallerel.kisancam.ethiopia.R;
import com.zallerel.kisancam.ethiopia.Storage.DataBase.MyDataBase;
import com.zallerel.kisancam.ethiopia.Ui.Agent.FarmerList;
import com.zallerel.kisancam.ethiopia.Ui.Home.HomeDrawer;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;

public class FarmerListAdapter extends RecyclerView.Adapter<FarmerListAdapter.MyHolder>{


    /**
     * Refreshed on every bind.
     */
    int SiteCount,RepeatCount,FarmerCount;

    private final Context context;

    private final ArrayList<FarmerTableOffline> FarmerList;
    /**
     * Read from the database on each bind, not from AppPreference.
     */
    String SeasonPicturePath;
    /**
     * Reassigned on every bind, so click listeners use whichever instance the latest bind created.
     */
    private MyDataBase myDataBase;
    String uniqueId;
    public static String SiteName;
    public FarmerListAdapter(Context context, ArrayList<FarmerTableOffline> FarmerList) {
        this.context = context;
        this.FarmerList = FarmerList;
    }

    @Override
    public FarmerListAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.farmerlist_view,null);
        FarmerListAdapter.MyHolder holder = new FarmerListAdapter.MyHolder(view);
        return holder;
    }

    class MyHolder extends RecyclerView.ViewHolder {
        TextView textView;
        CircleImageView profileImage;

        MyHolder(View view) {
            super(view);
            textView = (TextView)view.findViewById(R.id.FarmerName);
            profileImage = (CircleImageView)view.findViewById(R.id.profileImage);
        }
    }

    @Override
    public void onBindViewHolder(FarmerListAdapter.MyHolder holder, int position) {
        FarmerTableOffline model = FarmerList.get(position);
        // Opens the database on each bind, which must happen before the counts and folder are read
        // below.
        myDataBase = new MyDataBase(context, "db_data", null, 1);

        SiteCount=myDataBase.getTotalSiteCount();
        RepeatCount=myDataBase.getTotalRepeatCount();
        FarmerCount=myDataBase.getTotalFarmerOffCount();

        String Firstname=model.getUsername();
        String Image=model.getFarmer_photographPath();
         uniqueId=model.getUniqueId();
        SeasonPicturePath=myDataBase.getSeasonPictureFolder();
        holder.textView.setText(Firstname);
        // Turns backslashes into forward slashes so the folder fits a URL; for example "S1\Sub\"
        // becomes "S1/Sub/".
        String replace = SeasonPicturePath.replace('\\', '/');
        String connectionStatus = NetworkUtil.getConnectivityStatusString(context.getApplicationContext());
        // Offline is detected only by matching this exact status text from NetworkUtil; any other
        // text takes the online branch.
        if (connectionStatus.equals("Not connected to Internet")){
            // Offline pictures come from the EthiopiaImages folder on external storage, tried in
            // order: first uniqueId + "_profile.JPG", then the stored photograph path, then the
            // default user drawable.
            File file1 = new File(Environment.getExternalStorageDirectory() + "/EthiopiaImages/" + uniqueId + "_profile.JPG");
            File file2 = new File(Environment.getExternalStorageDirectory() + "/EthiopiaImages/" + Image);

            Context appContext = context;
            if (file1.exists()) {
                String fullFilePath = Environment.getExternalStorageDirectory() + "/EthiopiaImages/" + uniqueId + "_profile.JPG";
                File imgFile = new File(fullFilePath);
                Glide.with(appContext).load(imgFile).placeholder(R.drawable.user).centerCrop().into(holder.profileImage);

            }
           else if (file2.exists()) {
                String fullFilePath = Environment.getExternalStorageDirectory() + "/EthiopiaImages/" + Image;
                File imgFile = new File(fullFilePath);
                Glide.with(appContext).load(imgFile).placeholder(R.drawable.user).centerCrop().into(holder.profileImage);
            }
            else {
                Glide.with(appContext).load(R.drawable.user).centerCrop().into(holder.profileImage);
            }


        } else {
            // Online URL is Config.FarmerImagePath + season folder + "Farmers/" + file name; with
            // folder "S1\" and image "p.jpg" it ends in "S1/Farmers/p.jpg".
            String a = Config.FarmerImagePath + replace + "Farmers/" + Image;
            Glide.with(context).load(a).placeholder(R.drawable.user).centerCrop().into(holder.profileImage);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Connectivity is checked again at tap time, so the branch follows the network
                // state at that moment, not at bind time.
                String connectionStatus = NetworkUtil.getConnectivityStatusString(context.getApplicationContext());
                if (!connectionStatus.equals("Not connected to Internet")){
                    // Counts are queried again here instead of reusing the bind-time fields, so a
                    // sync that finishes after binding is seen.
                    if (myDataBase.getTotalSiteCount()>0||myDataBase.getTotalRepeatCount()>0||myDataBase.getTotalFarmerOffCount()>0){
                        Toast.makeText(context.getApplicationContext(), "Sync the offline data", Toast.LENGTH_SHORT).show();
                        // Restarts FarmerList so the user is sent back to sync before a farmer can
                        // be chosen.
                        Intent activity3Intent = new Intent(context, FarmerList.class);
                        context.startActivity(activity3Intent);
                    }else {
                        int pos = holder.getAdapterPosition(); // to get unchanged item position instead of changed item position

                        Intent i = new Intent(context, HomeDrawer.class);
                        // deleteFarmer is called only when getTotalFarmer is above zero, and
                        // always before the new record is inserted.
                        if (myDataBase.getTotalFarmer() > 0) {
                            myDataBase.deleteFarmer();
                        }

                        // Only UniqueId, FirstName, FatherName, photograph path, MainPhoneNumber,
                        // Username, TotalHectares and AgentID come from the list item; every other
                        // field is set to an empty string rather than left null.
                        Farmer regs = new Farmer();
                        regs.setUniqueId(FarmerList.get(pos).UniqueId);
                        regs.setFirstName(FarmerList.get(pos).FirstName);
                        regs.setFatherName(FarmerList.get(pos).FatherName);
                        regs.setGender("");
                        regs.setAge("");
                        regs.setEducationId("");
                        regs.setFarmer_photographPath(FarmerList.get(pos).getFarmer_photographPath());
                        regs.setCountry("");
                        regs.setRegionID("");
                        regs.setZoneID("");
                        regs.setWoredaID("");
                        regs.setKebeleID("");
                        regs.setMainPhoneNumber(FarmerList.get(pos).MainPhoneNumber);
                        regs.setContactNumber("");
                        regs.setLanguageId("");
                        regs.setIMEI("");
                        regs.setApkVersion("");
                        regs.setUsername(FarmerList.get(pos).Username);
                        regs.setPassword("");
                        regs.setTotalHectares(FarmerList.get(pos).TotalHectares);
                        regs.setCrop("");
                        regs.setInsuredCrop("");
                        regs.setPromoCode("");
                        regs.setAgentID(FarmerList.get(pos).AgentID);
                        regs.setWeatherStation("");
                        regs.setCreatedDateTime("");
                        regs.setModifiedDateTime("");
                        regs.setIsActive("");
                        regs.setFlag("");
                        regs.setFlag1("");


                        myDataBase.insertFARMER(regs);
                        // CLEAR_TOP removes activities above an existing HomeDrawer, and NEW_TASK
                        // allows starting it from a context that is not an Activity.
                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                | Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(i);


                    }

                }else {
                    // Offline taps skip the pending-data check and select the farmer directly,
                    // using the same copy as the online path.
                    int pos = holder.getAdapterPosition(); // to get unchanged item position instead of changed item position

                    Intent i = new Intent(context, HomeDrawer.class);
                    if (myDataBase.getTotalFarmer() > 0) {
                        myDataBase.deleteFarmer();
                    }

                    Farmer regs = new Farmer();
                    regs.setUniqueId(FarmerList.get(pos).UniqueId);
                    regs.setFirstName(FarmerList.get(pos).FirstName);
                    regs.setFatherName(FarmerList.get(pos).FatherName);
                    regs.setGender("");
                    regs.setAge("");
                    regs.setEducationId("");
                    regs.setFarmer_photographPath(FarmerList.get(pos).getFarmer_photographPath());
                    regs.setCountry("");
                    regs.setRegionID("");
                    regs.setZoneID("");
                    regs.setWoredaID("");
                    regs.setKebeleID("");
                    regs.setMainPhoneNumber(FarmerList.get(pos).MainPhoneNumber);
                    regs.setContactNumber("");
                    regs.setLanguageId("");
                    regs.setIMEI("");
                    regs.setApkVersion("");
                    regs.setUsername(FarmerList.get(pos).Username);
                    regs.setPassword("");
                    regs.setTotalHectares(FarmerList.get(pos).TotalHectares);
                    regs.setCrop("");
                    regs.setInsuredCrop("");
                    regs.setPromoCode("");
                    regs.setAgentID(FarmerList.get(pos).AgentID);
                    regs.setWeatherStation("");
                    regs.setCreatedDateTime("");
                    regs.setModifiedDateTime("");
                    regs.setIsActive("");
                    regs.setFlag("");
                    regs.setFlag1("");


                    myDataBase.insertFARMER(regs);
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i);


                }


            }
        });
    }

    @Override
    public int getItemCount() {
        return FarmerList.size();
    }
}
