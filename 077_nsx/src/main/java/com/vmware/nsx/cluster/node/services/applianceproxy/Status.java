/*
 * Declares the client-side contract for the appliance proxy status call: get takes a cluster node
 * id and returns a GetInvocation that, when invoked, yields NodeServiceStatusProperties.
 */
package com.vmware.nsx.cluster.node.services.applianceproxy;

import com.vmware.nsx.model.NodeServiceStatusProperties;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Applianceproxy Service
 */
public interface Status extends Service, StatusTypes, CompletionStageService {
    public interface GetInvocation extends Invocable<NodeServiceStatusProperties> {
    }

    public GetInvocation get(
        java.lang.String clusterNodeId);
}
