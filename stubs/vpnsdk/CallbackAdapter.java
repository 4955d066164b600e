// Stand-in for the VPN SDK: hands a task's outcome to a VpnCallback.
package vpnsdk;

import callbacks.VpnCallback;
import tasks.Continuation;
import tasks.Task;

public class CallbackAdapter implements Continuation<Void, Void> {
    VpnCallback callback;

    public CallbackAdapter(VpnCallback callback) {
        this.callback = callback;
    }

    @Override
    public Void then(Task<Void> task) {
        if (task.error == null)
            callback.onSuccess();
        else
            callback.onError(task.error);
        return null;
    }
}
