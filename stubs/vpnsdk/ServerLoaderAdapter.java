// Stand-in for the VPN SDK: hands the loaded servers to a ResultCallback.
package vpnsdk;

import java.util.List;

import callbacks.ResultCallback;
import tasks.Continuation;
import tasks.Task;

public class ServerLoaderAdapter implements Continuation<List<ServerGroup>, Void> {
    ResultCallback<List<ServerGroup>> callback;

    public ServerLoaderAdapter(ResultCallback<List<ServerGroup>> callback) {
        this.callback = callback;
    }

    @Override
    public Void then(Task<List<ServerGroup>> task) {
        if (task.error == null)
            callback.onSuccess(task.result);
        else
            callback.onError(task.error);
        return null;
    }
}
