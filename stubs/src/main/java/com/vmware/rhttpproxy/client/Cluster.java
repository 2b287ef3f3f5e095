// Stand-in for the reverse proxy configuration REST client (com.vmware.rhttpproxy.client): a service of its API,
// in the generated form of the API bindings, with the operations its callers use.
package com.vmware.rhttpproxy.client;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.InvocationConfig;

/**
 * Operations of the service {@code com.vmware.rhttpproxy.client.cluster}.
 */
public interface Cluster extends Service {
    public static final String _VAPI_SERVICE_ID = "com.vmware.rhttpproxy.client.cluster";

    com.vmware.rhttpproxy.client.model.ClusterInfoList getAll(InvocationConfig invocationConfig);

    void create(String name, com.vmware.rhttpproxy.client.model.ClusterInfo clusterInfo, InvocationConfig invocationConfig);

    void createAll(com.vmware.rhttpproxy.client.model.ClusterInfoList clusters, boolean overwrite, InvocationConfig invocationConfig);

    void delete(String name, InvocationConfig invocationConfig);
}
