/*
 * Exit screen with a banner. It counts itself in exitIndex, and both its start button and back
 * open a new start screen through openScreen's interstitial.
 */
package com.pelvalix.castto.tv.adservice.extras;

import android.content.Intent;
import android.os.Bundle;

import com.pelvalix.castto.tv.R;

import adbase.AdConfig;
import adbase.BaseAdActivity;

public class ExitActivity extends BaseAdActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated activity receives its saved state, so a rotation doesn't count the same exit
        // screen twice.
        if (savedInstanceState == null)
            AdConfig.exitIndex = AdConfig.exitIndex + 1;
        setContentView(R.layout.ad_activity_extra_exit);
        initViews();
        initAds();
        findViewById(R.id.btn_start).setOnClickListener(view -> onBackPressed());
    }

    // A fresh start screen: screenIndex is 0 here, so it counts from 1 again
    @Override
    public void onBackPressed() {
        openScreen(new Intent(this, StartOneActivity.class));
    }
}
