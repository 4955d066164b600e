/*
 * Base for ad screens. A subclass sets its layout, then calls initViews and initAds to put a
 * banner into its ad_frame view. showAd and openScreen hand their action to
 * AdNetwork.showInterstitial, which decides when the action runs. openQurekaLink opens the
 * qurekaLink setting as an ACTION_VIEW intent.
 */
package adbase;

import android.content.Intent;
import android.net.Uri;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;

import com.pelvalix.castto.tv.R;

import adnetwork.AdNetwork;

public class BaseAdActivity extends ComponentActivity {

    public FrameLayout adFrame;

    public void initViews() {
        adFrame = findViewById(R.id.ad_frame);
    }

    // Finds the frame itself: odd start screens load ads before initViews
    public void initAds() {
        AdNetwork.loadBanner(findViewById(R.id.ad_frame));
    }

    public void showAd(Runnable action) {
        AdNetwork.showInterstitial(action);
    }

    public void openScreen(Intent intent) {
        AdNetwork.showInterstitial(() -> startActivity(intent));
    }

    public void openQurekaLink() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AdConfig.settings.qurekaLink)));
    }
}
