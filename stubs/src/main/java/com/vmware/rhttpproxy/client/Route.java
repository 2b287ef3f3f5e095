// Stand-in for the reverse proxy configuration REST client (com.vmware.rhttpproxy.client): a service of its API,
// in the generated form of the API bindings, with the operations its callers use.
package com.vmware.rhttpproxy.client;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.InvocationConfig;

/**
 * Operations of the service {@code com.vmware.rhttpproxy.client.route}.
 */
public interface Route extends Service {
    public static final String _VAPI_SERVICE_ID = "com.vmware.rhttpproxy.client.route";

    void add(String listener, com.vmware.rhttpproxy.client.model.ConnectionSourceType connectionSourceType, String srcClusterName, com.vmware.rhttpproxy.client.model.RouteInfo route, InvocationConfig invocationConfig);

    void addAll(String listener, com.vmware.rhttpproxy.client.model.ConnectionSourceType connectionSourceType, String virtualHost, com.vmware.rhttpproxy.client.model.RouteInfoList routes, boolean overwrite, InvocationConfig invocationConfig);

    void delete(String routePrefix, String listener, com.vmware.rhttpproxy.client.model.ConnectionSourceType connectionSourceType, String virtualHost, InvocationConfig invocationConfig);
}
