// Stand-in for the API runtime's protocol layer: opens connections to API endpoints. The remote
// HTTP/JSON-RPC transport is not part of this build: a connection's provider fails every call
// with a ConnectionException naming the endpoint, as for a server that cannot be reached.
package com.vmware.vapi.protocol;

import com.vmware.vapi.client.exception.ConnectionException;
import com.vmware.vapi.core.ApiProvider;

import java.security.KeyStore;

public class ProtocolFactory {

    public ProtocolConnection getHttpConnection(String uri, ClientConfiguration clientConfig, HttpConfiguration httpConfig) {
        return unreachable(uri);
    }

    /** A connection of the given protocol ("http") with the given trusted certificates. */
    public ProtocolConnection getConnection(String protocol, String uri, KeyStore trustStore) {
        return unreachable(uri);
    }

    protected ProtocolConnection unreachable(final String uri) {
        if (uri == null || uri.isEmpty()) {
            throw new IllegalArgumentException("Endpoint URI must not be empty");
        }
        final ApiProvider provider = (serviceId, operationId, input, ctx, asyncHandle) ->
                asyncHandle.setError(new ConnectionException("Cannot reach " + uri + " to call " + serviceId + "."
                        + operationId + ": no remote transport is available"));
        return new ProtocolConnection() {
            public ApiProvider getApiProvider() { return provider; }
            public void disconnect() { }
        };
    }
}
