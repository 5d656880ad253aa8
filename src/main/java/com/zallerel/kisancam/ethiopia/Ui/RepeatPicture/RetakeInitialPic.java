package com.zallerel.kisancam.ethiopia.Ui.RepeatPicture;

import android.content.Intent;

import com.zallerel.kisancam.ethiopia.Model.Site_Pojo;
import com.zallerel.kisancam.ethiopia.Ui.MissingImage.SiteImageUploader;

import java.util.ArrayList;

/**
 * Retake of a site's initial picture from Repeat_Advice: SiteImageUploader's job, with the site
 * taken from the list and position that Repeat_Advice sends.
 */
public class RetakeInitialPic extends SiteImageUploader {

    /**
     * Only the way the site is read changes. The extras are the same String position and list that
     * Respondent reads, and a missing one throws in the same way.
     */
    @Override
    protected void readSite(Intent intent) {
        ArrayList<Site_Pojo> site_pojoArrayList = (ArrayList<Site_Pojo>) intent.getSerializableExtra("site_pojoArrayList");
        Site_Pojo site = site_pojoArrayList.get(Integer.parseInt(intent.getStringExtra("position")));
        SiteId = String.valueOf(site.getI());
        SiteName = site.getSite_name();
        // CropId is whatever getIsActive() holds for this site.
        CropId = site.getIsActive();
    }
}
