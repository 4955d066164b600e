// Stand-in for the VPN SDK.
package vpnerrors;

public class VpnException extends Exception {
    public VpnException(String message) {
        super(message);
    }
}
