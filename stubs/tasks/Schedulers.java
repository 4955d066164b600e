// Stand-in for the VPN SDK: everything runs at once on the calling thread.
package tasks;

import java.util.concurrent.Executor;

public class Schedulers {
    public static final Executor taskExecutor = Runnable::run;
}
