/*
 * Declares a service whose get takes a transport node id and returns an Invocable; invoking it
 * yields NodeServiceProperties.
 */
package com.vmware.nsx.transport_nodes.node.services;

import com.vmware.nsx.model.NodeServiceProperties;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface RouterConfig extends Service, RouterConfigTypes, CompletionStageService { 

    public GetInvocation get(
        String transportNodeId
    );

    public interface GetInvocation extends Invocable<NodeServiceProperties> {
    }
}
