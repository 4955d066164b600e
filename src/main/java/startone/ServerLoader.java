/*
 * Result callback for a server load. A successful load never reaches the wrapped callback, and
 * only errors are passed on to it. A group replaces any earlier group of its country, and
 * countries from earlier loads stay, since nothing here clears the static map.
 */
package startone;

import java.util.List;

import callbacks.ResultCallback;
import vpnerrors.VpnException;
import vpnsdk.ServerGroup;
import vpnstate.ConnectionState;

// Puts the loaded servers into ServerGroup.groups by country
public class ServerLoader implements ResultCallback<List<ServerGroup>> {

    public ResultCallback<ConnectionState> callback;

    public ServerLoader(ResultCallback<ConnectionState> callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(List<ServerGroup> list) {
        for (ServerGroup group : list)
            ServerGroup.groups.put(group.country, group);
    }

    @Override
    public void onError(VpnException e) {
        callback.onError(e);
    }
}
