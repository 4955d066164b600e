// Stand-in for the VPN SDK.
package network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import vpnsdk.VpnSdk;

public class NetworkUtils {
    public static boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) VpnSdk.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
