// Stand-in for the API runtime's protocol layer: opens connections to API endpoints (http or https
// URIs); a connection's provider sends each call as one JSON request over HTTP (HttpJsonConnection).
package com.vmware.vapi.protocol;

import java.security.KeyStore;

public class ProtocolFactory {

    public ProtocolConnection getHttpConnection(String uri, ClientConfiguration clientConfig, HttpConfiguration httpConfig) {
        return new HttpJsonConnection(checked(uri), clientConfig, httpConfig);
    }

    /** A connection of the given protocol ("http") with the given trusted certificates. */
    public ProtocolConnection getConnection(String protocol, String uri, KeyStore trustStore) {
        if (!"http".equalsIgnoreCase(protocol)) {
            throw new IllegalArgumentException("Unsupported protocol " + protocol);
        }
        HttpConfiguration.SslConfiguration.Builder ssl = new HttpConfiguration.SslConfiguration.Builder().setTrustStore(trustStore);
        return getHttpConnection(uri, null, new HttpConfiguration.Builder().setSslConfiguration(ssl.getConfig()).getConfig());
    }

    private static String checked(String uri) {
        if (uri == null || uri.isEmpty()) {
            throw new IllegalArgumentException("Endpoint URI must not be empty");
        }
        return uri;
    }
}
