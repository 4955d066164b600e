/*
 * Click listener that passes every click to StartOneActivity.startNextScreen for its activity,
 * with no debounce of its own.
 */
package startone;

import android.view.View;

import com.pelvalix.castto.tv.adservice.extras.StartOneActivity;

public class NextClickListener implements View.OnClickListener {

    public StartOneActivity activity;

    public NextClickListener(StartOneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        StartOneActivity.startNextScreen(activity);
    }
}
