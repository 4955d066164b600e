// Stand-in for the VPN SDK.
package tasks;

import android.os.SystemClock;

public class TaskQueue {
    public Task<Void> delay(long ms) {
        SystemClock.sleep(ms);
        return new Task<>();
    }
}
