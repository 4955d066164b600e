// Stand-in for the VPN SDK: connects to a country of ServerRepository's list.
package vpnsdk;

import com.anchorfree.sdk.SessionConfig;

import java.util.concurrent.Executor;

import callbacks.VpnCallback;
import network.NetworkUtils;
import tasks.Schedulers;
import tasks.TaskQueue;
import transport.TransportException;
import vpnerrors.NoInternetException;
import vpnerrors.VpnException;
import vpnstate.ConnectionState;

public class VpnClientImpl implements VpnClient {
    public TaskQueue taskQueue = new TaskQueue();
    public Executor callbackExecutor = Schedulers.taskExecutor;
    public String country;

    public void connect(SessionConfig config, VpnCallback callback) {
        if (!NetworkUtils.isOnline()) {
            callback.onError(new NoInternetException("No internet connection"));
        } else if (VpnSdk.get().getAuth().session == null) {
            callback.onError(new VpnException("Not logged in"));
        } else if (!ServerRepository.COUNTRIES.contains(config.country)) {
            callback.onError(new TransportException(186, "No server in " + config.country));
        } else {
            // No tunnel is set up here: the state jumps from CONNECTING to CONNECTED at once,
            // whereas a real VPN client first establishes one.
            VpnSdk.setState(ConnectionState.CONNECTING);
            country = config.country;
            VpnSdk.setState(ConnectionState.CONNECTED);
            callback.onSuccess();
        }
    }
}
