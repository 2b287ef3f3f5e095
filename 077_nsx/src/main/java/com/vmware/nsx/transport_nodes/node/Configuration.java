package com.vmware.nsx.transport_nodes.node;

import com.vmware.nsx.model.NodeConfigProperties;

/**
 * The APIs to read the configuration for transport node <p>
 */
public interface Configuration extends com.vmware.vapi.bindings.Service, ConfigurationTypes, com.vmware.vapi.internal.bindings.CompletionStageService {

    /**
     * Read the configuration for the transport node. <p>
     *
     * @param transportNodeId Transport node id (required)
     */
    GetInvocation get(String transportNodeId);

    /**
     * Adds nothing to Invocable; the transport node id is the only input.
     */
    interface GetInvocation extends com.vmware.vapi.bindings.Invocable<NodeConfigProperties> {

    }

}
