// Stand-in for the VPN SDK: logs in and tells whether the device lets the app run a VPN.
package auth;

import android.net.VpnService;

import callbacks.ResultCallback;
import network.NetworkUtils;
import session.SessionInfo;
import vpnerrors.NoInternetException;
import vpnsdk.VpnSdk;

public class Auth {
    public SessionInfo session;

    public void login(LoginRequest request, ResultCallback<SessionInfo> callback) {
        if (!NetworkUtils.isOnline()) {
            callback.onError(new NoInternetException("No internet connection"));
            return;
        }
        session = new SessionInfo(request);
        callback.onSuccess(session);
    }

    public void isVpnPrepared(ResultCallback<Boolean> callback) {
        callback.onSuccess(VpnService.prepare(VpnSdk.context) == null);
    }
}
