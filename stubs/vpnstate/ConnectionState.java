// Stand-in for the VPN SDK.
package vpnstate;

public enum ConnectionState {
    IDLE, CONNECTING, CONNECTED, DISCONNECTING, PAUSED
}
