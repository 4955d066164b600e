// Stand-in for the VPN SDK.
package transport;

import vpnerrors.VpnException;

public class TransportException extends VpnException {
    public int errorCode;

    public TransportException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }
}
