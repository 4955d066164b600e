// Stand-in for the VPN SDK: keeps the one VPN session of this device and tells its state to the listeners.
package vpnsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import auth.Auth;
import callbacks.ResultCallback;
import callbacks.StateListener;
import vpnstate.ConnectionState;

public class VpnSdk {
    public static Context context;
    static VpnSdk sdk;
    static ConnectionState state;
    static List<StateListener> listeners;
    Auth auth = new Auth();
    VpnClientImpl client = new VpnClientImpl();

    // Starts a fresh session: no login, not connected, nobody listening
    public static void init(Context c) {
        context = c;
        sdk = new VpnSdk();
        state = ConnectionState.IDLE;
        listeners = new ArrayList<>();
    }

    public static VpnSdk get() {
        return sdk;
    }

    public Auth getAuth() {
        return auth;
    }

    public VpnClient getClient() {
        return client;
    }

    public static void observeState(ResultCallback<ConnectionState> callback) {
        callback.onSuccess(state);
    }

    public static void addStateListener(StateListener listener) {
        listeners.add(listener);
    }

    public static void removeStateListener(StateListener listener) {
        listeners.remove(listener);
    }

    static void setState(ConnectionState newState) {
        state = newState;
        for (StateListener listener : new ArrayList<>(listeners))
            listener.onStateChanged(newState);
    }
}
