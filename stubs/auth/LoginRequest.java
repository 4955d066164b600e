// Stand-in for the VPN SDK.
package auth;

public class LoginRequest {
    public String method;

    public LoginRequest(String method) {
        this.method = method;
    }
}
