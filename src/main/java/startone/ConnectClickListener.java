/*
 * Debounced handler for the connect button. Each accepted click reads the current state through
 * VpnSdk.observeState and calls back into its StartOneActivity, which does the connecting,
 * disconnecting and error display.
 */
package startone;

import android.view.View;

import com.pelvalix.castto.tv.adservice.extras.StartOneActivity;

import callbacks.ResultCallback;
import clicks.DebouncedClickListener;
import vpnerrors.VpnException;
import vpnsdk.VpnSdk;
import vpnstate.ConnectionState;

// Connects when not connected, else disconnects
public class ConnectClickListener extends DebouncedClickListener {

    public StartOneActivity activity;

    public ConnectClickListener(StartOneActivity activity, long interval) {
        super(interval);
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View view) {
        VpnSdk.observeState(new ResultCallback<ConnectionState>() {
            @Override
            public void onSuccess(ConnectionState state) {
                // Any state but CONNECTED, CONNECTING and DISCONNECTING included, starts a connect
                // to a random server.
                if (state == ConnectionState.CONNECTED)
                    activity.disconnectVpn();
                else
                    activity.connectToRandomServer();
            }

            @Override
            public void onError(VpnException e) {
                // A failed state read changes no connection; it only shows the error.
                activity.showVpnError(e);
            }
        });
    }
}
