package com.vmware.esx.health.clusters.perspectives.ready_for_apply;

import com.vmware.esx.health.StatusInfo;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

import java.util.Set;

/**
 * The Status service can be used to obtain a status information about ready-for-apply issues in a cluster
 */
public interface Status extends
        Service,
        StatusTypes,
        CompletionStageService {

    /**
     * The Status service can be used to obtain a status information about ready-for-apply issues in a cluster
     * 
     *
     * @param cluster  (required)
     * @param excludeChecks  (required)
     * @return com.vmware.esx.health.StatusInfo 
     */
    CheckInvocation check(String cluster,Set<String> excludeChecks);

    /**
     * Invocable interface for {@link Status#check}
     */
    interface CheckInvocation extends Invocable<StatusInfo> {}
}
