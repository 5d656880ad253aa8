/*
 * Wraps a private SharedPreferences file and reads and writes the season picture folder setting in
 * it.
 */
package com.zallerel.kisancam.ethiopia.Storage;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreference {
    private final SharedPreferences mSharedPreferences;
    public AppPreference(Context context) {
        mSharedPreferences = context.getSharedPreferences("toolkit_service_preference", Context.MODE_PRIVATE);
    }


    public String getSeasonPictureFolder() {
        // Returns an empty string, not null, when no folder has been saved yet.
        return mSharedPreferences.getString("SeasonPictureFolder", "");
    }

    public void setSeasonPictureFolder(String SeasonPictureFolder) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString("SeasonPictureFolder", SeasonPictureFolder);
        // apply() updates memory immediately and writes to disk in the background; it does not
        // report whether the write succeeded.
        editor.apply();
    }





}
