// Stand-in for the API runtime's protocol layer: a connection to an API endpoint.
package com.vmware.vapi.protocol;

import com.vmware.vapi.core.ApiProvider;

public interface ProtocolConnection {
    /** The provider through which stubs call the endpoint. */
    ApiProvider getApiProvider();

    void disconnect();
}
