// Stand-in for the VPN SDK.
package vpnerrors;

public class NoInternetException extends VpnException {
    public NoInternetException(String message) {
        super(message);
    }
}
