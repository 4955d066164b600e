// Stand-in for the VPN SDK: a task that has ended with a result or an error.
package tasks;

import java.util.concurrent.Executor;

import vpnerrors.VpnException;

public class Task<T> {
    public T result;
    public VpnException error;

    public <R> Task<R> continueWithTask(Continuation<T, Task<R>> next, Executor executor, Object token) {
        Task<R> task = new Task<>();
        executor.execute(() -> {
            Task<R> done = next.then(this);
            task.result = done.result;
            task.error = done.error;
        });
        return task;
    }

    public Task<T> addCallback(Continuation<T, Void> callback, Executor executor, Object token) {
        executor.execute(() -> callback.then(this));
        return this;
    }
}
