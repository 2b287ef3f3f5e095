/*
 * Contract for reading one management cluster metric. get() returns an invocation with no
 * parameters whose invoke yields a UaClusterMetric.
 */
package com.vmware.nsx.systemhealth_extended;

public interface ManagementCluster extends ManagementClusterTypes, com.vmware.vapi.bindings.Service, com.vmware.vapi.internal.bindings.CompletionStageService {

    public GetInvocation get();
    public interface GetInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx.model.UaClusterMetric> {
    }

}
