/*
 * Application entry that installs MultiDex as the base context attaches, so classes from secondary
 * dex files can load.
 */
package com.zallerel.kisancam.ethiopia;

import android.content.Context;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

public class AzmeraCamApplication extends MultiDexApplication {
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }
}
