// Stand-in for the VPN SDK.
package vpnerrors;

public class UserCanceledException extends VpnException {
    public UserCanceledException(String message) {
        super(message);
    }
}
