/*
 * Robolectric example that builds the activity named by the package's launch intent and runs it to
 * resumed through setup(). It then prints the activity's class name and what its content view
 * shows.
 */
package com.pelvalix.castto.tv;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The start example: opens the manifest's launcher activity as the app starts and prints what its screen shows
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.pelvalix.castto.tv");
        // launch is null when the manifest has no launcher activity, and asSubclass throws if the
        // named class is not an Activity.
        Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        print(activity.findViewById(android.R.id.content));
    }

    /**
     * Walks visible views depth-first in child order; a hidden view hides its whole subtree.
     * TextView is tested first, so buttons print as text. Every ImageView prints its id's entry
     * name, which throws for a view without an id.
     */
    static void print(View view) {
        if (view.getVisibility() != View.VISIBLE)
            return;
        if (view instanceof TextView)
            System.out.println("Text: " + ((TextView) view).getText());
        else if (view instanceof ImageView)
            System.out.println("Image button: " + view.getResources().getResourceEntryName(view.getId()));
        else if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i));
    }
}
