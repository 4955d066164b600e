/*
 * Runnable that sends a back press through the activity's OnBackPressedDispatcher. The dispatcher
 * runs any enabled back callback, or else the activity's default back.
 */
package startone;

import com.pelvalix.castto.tv.adservice.extras.StartOneActivity;

// Runs after the back ad: finishes the back step
public class AdShowAction implements Runnable {

    public StartOneActivity activity;

    public AdShowAction(StartOneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
