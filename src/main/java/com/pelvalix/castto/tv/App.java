/*
 * Prepares the process before any screen opens: initialises VpnSdk with the application, then
 * parses the bundled ad settings into AdConfig.settings for every activity to read.
 */
package com.pelvalix.castto.tv;

import android.app.Application;

import com.google.gson.Gson;

import java.io.InputStreamReader;

import adbase.AdConfig;
import adbase.AdSettings;
import vpnsdk.VpnSdk;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        VpnSdk.init(this);
        AdConfig.settings = new Gson().fromJson(new InputStreamReader(getResources().openRawResource(R.raw.ad_settings)), AdSettings.class);
    }
}
