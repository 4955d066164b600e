// Stand-in for the VPN SDK: the session of one login.
package session;

import auth.LoginRequest;

public class SessionInfo {
    public LoginRequest request;

    public SessionInfo(LoginRequest request) {
        this.request = request;
    }
}
