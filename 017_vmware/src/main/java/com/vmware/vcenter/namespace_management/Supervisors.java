package com.vmware.vcenter.namespace_management;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Operations of the service {@code com.vmware.vcenter.namespace_management.supervisors}, as its stub implements them.
 */
public interface Supervisors extends Service, SupervisorsTypes, CompletionStageService {
    /**
     * Both operations yield an Invocable of String, matching the StringType outputs in
     * SupervisorsDefinitions.
     */
    EnableOnZonesInvocation enableOnZones(SupervisorsTypes.EnableOnZonesSpec spec);
    EnableOnComputeClusterInvocation enableOnComputeCluster(String cluster, SupervisorsTypes.EnableOnComputeClusterSpec spec);

    interface EnableOnComputeClusterInvocation extends Invocable<String> {
    }

    interface EnableOnZonesInvocation extends Invocable<String> {
    }
}
