// Stand-in for the directory client library: opens connections to the directory stand-in of the local
// folder, whatever host and port are named (all nodes of the stand-in share one directory tree).
package com.vmware.identity.interop.ldap;

import java.net.URI;
import java.util.List;

public class LdapConnectionFactory {

    private static final LdapConnectionFactory INSTANCE = new LdapConnectionFactory();

    public static LdapConnectionFactory getInstance() {
        return INSTANCE;
    }

    public ILdapConnectionEx getLdapConnection(String hostname, int port) {
        return new LocalLdapConnection(hostname + ":" + port);
    }

    public ILdapConnectionEx getLdapConnection(URI uri) {
        return new LocalLdapConnection(uri.toString());
    }

    public ILdapConnectionEx getLdapConnection(URI uri, List<LdapSetting> settings) {
        ILdapConnectionEx conn = getLdapConnection(uri);
        if (settings != null) {
            for (LdapSetting s : settings) {
                if (s.getValue() instanceof Boolean) {
                    conn.setOption(s.getLdapOption(), (Boolean) s.getValue());
                } else if (s.getValue() instanceof Number) {
                    conn.setOption(s.getLdapOption(), ((Number) s.getValue()).intValue());
                }
            }
        }
        return conn;
    }
}
