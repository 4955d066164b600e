// Stand-in for the VPN SDK.
package vpnsdk;

public interface VpnClient {
}
