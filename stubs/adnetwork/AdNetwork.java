// Stand-in for the ad network: a banner is a placeholder, an interstitial closes at once.
package adnetwork;

import android.widget.FrameLayout;
import android.widget.TextView;

public class AdNetwork {
    public static void loadBanner(FrameLayout frame) {
        TextView ad = new TextView(frame.getContext());
        ad.setText("Ad");
        frame.addView(ad);
    }

    public static void showInterstitial(Runnable onClosed) {
        onClosed.run();
    }
}
