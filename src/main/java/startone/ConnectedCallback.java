/*
 * Result callback for a country name. Success only logs the name under tag #####, while an error
 * goes on to the wrapped ConnectionState callback, so that callback never hears of success from
 * here.
 */
package startone;

import android.util.Log;

import callbacks.ResultCallback;
import vpnerrors.VpnException;
import vpnstate.ConnectionState;

public class ConnectedCallback implements ResultCallback<String> {

    public ResultCallback<ConnectionState> callback;

    public ConnectedCallback(ResultCallback<ConnectionState> callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(String country) {
        Log.e("#####", "Connected to " + country);
    }

    @Override
    public void onError(VpnException e) {
        callback.onError(e);
    }
}
