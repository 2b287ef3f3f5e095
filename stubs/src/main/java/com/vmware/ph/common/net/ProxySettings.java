// Stand-in for the telemetry (phone-home) client library: the proxy the client connects through.
package com.vmware.ph.common.net;

public class ProxySettings {

    private final String scheme;
    private final String hostname;
    private final int port;
    private final String username;
    private final String password;

    public ProxySettings(String scheme, String hostname, int port, String username, String password) {
        this.scheme = scheme;
        this.hostname = hostname;
        this.port = port;
        this.username = username;
        this.password = password;
    }

    public String getScheme() {
        return scheme;
    }

    public String getHostname() {
        return hostname;
    }

    public int getPort() {
        return port;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }
}
