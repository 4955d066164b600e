/*
 * Final screen of the flow. Each creation adds one to thankYouIndex, which is never reset here.
 * Back zeroes the start and exit counters, then finishes this activity and every one below it in
 * the task.
 */
package com.pelvalix.castto.tv.activity;

import android.app.Activity;
import android.os.Bundle;

import adbase.AdConfig;

public class ThankYouActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdConfig.thankYouIndex = AdConfig.thankYouIndex + 1;
    }

    @Override
    public void onBackPressed() {
        AdConfig.screenIndex = 0;
        AdConfig.exitIndex = 0;
        finishAffinity();
    }
}
