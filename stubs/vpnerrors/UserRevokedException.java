// Stand-in for the VPN SDK.
package vpnerrors;

public class UserRevokedException extends VpnException {
    public UserRevokedException(String message) {
        super(message);
    }
}
