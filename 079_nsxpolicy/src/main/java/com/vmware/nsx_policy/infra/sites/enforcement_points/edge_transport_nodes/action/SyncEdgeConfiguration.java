/*
 * Declares the sync-edge-configuration create call, which takes the site, enforcement point and
 * edge node ids. Its invocation can take an optional operation type before it runs and completes
 * with no value.
 */
package com.vmware.nsx_policy.infra.sites.enforcement_points.edge_transport_nodes.action;

/**
 * Service interface for the sync edge configuration action.
 */
public interface SyncEdgeConfiguration extends com.vmware.vapi.bindings.Service, SyncEdgeConfigurationTypes, com.vmware.vapi.internal.bindings.CompletionStageService {



    public CreateInvocation create(java.lang.String siteId, java.lang.String enforcementPointId, java.lang.String edgeTransportNodeId);

    public interface CreateInvocation extends com.vmware.vapi.bindings.Invocable<Void>  {

    public CreateInvocation operationType(java.lang.String operationType);


    }
}
