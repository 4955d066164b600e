// Stand-in for the VPN SDK: the next step after a task.
package tasks;

public interface Continuation<T, R> {
    R then(Task<T> task);
}
