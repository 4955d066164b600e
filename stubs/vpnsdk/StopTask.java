// Stand-in for the VPN SDK: stops the session.
package vpnsdk;

import tasks.Continuation;
import tasks.Task;
import vpnerrors.VpnException;
import vpnstate.ConnectionState;

public class StopTask implements Continuation<Void, Task<Void>> {
    VpnClientImpl client;

    public StopTask(VpnClientImpl client, String reason) {
        this.client = client;
    }

    @Override
    public Task<Void> then(Task<Void> task) {
        Task<Void> stopped = new Task<>();
        if (VpnSdk.state != ConnectionState.CONNECTED) {
            stopped.error = new VpnException("Not connected");
            return stopped;
        }
        VpnSdk.setState(ConnectionState.DISCONNECTING);
        client.country = null;
        VpnSdk.setState(ConnectionState.IDLE);
        return stopped;
    }
}
