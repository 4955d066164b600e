// Stand-in for the VPN SDK.
package routing;

import java.util.List;

public class RoutingConfig {
    public static class RoutingDefaults {
        // Traffic that no rule matches goes through the VPN
        public String mode = "vpn";

        public static RoutingDefaults get() {
            return new RoutingDefaults();
        }
    }

    public static class RoutingRule {
        public RoutingRule(String action, String mode, List<String> domains) {
        }
    }
}
