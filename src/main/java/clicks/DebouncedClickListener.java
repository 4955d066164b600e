/*
 * Click listener base that passes a click on to onSingleClick only when enough elapsedRealtime has
 * gone by since the last click it passed.
 */
package clicks;

import android.os.SystemClock;
import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener {

    public long interval;
    public long lastClick;

    public DebouncedClickListener(long interval) {
        this.interval = interval;
    }

    public abstract void onSingleClick(View view);

    @Override
    public void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        // A click less than interval ms after the last accepted one is dropped
        if (lastClick != 0 && now - lastClick < interval)
            return;
        // Only accepted clicks move lastClick. With interval 1000, clicks at 5000, 5600 and 6000
        // pass, drop and pass, because 6000 minus 5000 is not below 1000.
        lastClick = now;
        onSingleClick(view);
    }
}
