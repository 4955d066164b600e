// Stand-in for the VPN SDK.
package callbacks;

import vpnerrors.VpnException;

public interface VpnCallback {
    void onSuccess();

    void onError(VpnException e);
}
