// Stand-in for the VPN SDK.
package callbacks;

import vpnerrors.VpnException;
import vpnstate.ConnectionState;

public interface StateListener {
    void onStateChanged(ConnectionState state);

    void onError(VpnException e);
}
