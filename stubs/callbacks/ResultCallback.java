// Stand-in for the VPN SDK.
package callbacks;

import vpnerrors.VpnException;

public interface ResultCallback<T> {
    void onSuccess(T data);

    void onError(VpnException e);
}
