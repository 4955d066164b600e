// Stand-in for the VPN SDK: what one VPN session connects to.
package com.anchorfree.sdk;

import java.util.ArrayList;
import java.util.List;

import routing.RoutingConfig;

public class SessionConfig {
    public String country;

    // d: reason, e: country, n: transports, h: transport, b: routing rules
    public static class Builder {
        public String d, e, h;
        public List<String> n = new ArrayList<>();
        public List<RoutingConfig.RoutingRule> b = new ArrayList<>();

        public SessionConfig build() {
            SessionConfig config = new SessionConfig();
            config.country = e;
            return config;
        }
    }
}
