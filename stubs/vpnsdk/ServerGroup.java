// Stand-in for the VPN SDK: the servers of one country.
package vpnsdk;

import java.util.HashMap;
import java.util.Map;

public class ServerGroup {
    public static Map<String, ServerGroup> groups = new HashMap<>();
    public String country;

    public ServerGroup(String country) {
        this.country = country;
    }
}
