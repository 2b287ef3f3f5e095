package com.vmware.nsx_policy.infra.sha;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Service for managing Monitors status
 */
public interface MonitorsStatus extends Service, MonitorsStatusTypes, CompletionStageService {
    /**
     * Get a list of Monitors status
     *
     */
    ListInvocation list();


    /**
     * Method descriptor for list operation.
     */
    public interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.ShaMonitorStatusListResult> {
        /**
         * @param transportNodeIdVal  (optional)
         */
        ListInvocation transportNodeId(
            String transportNodeIdVal
        );

        /**
         * @param uaNodeIdVal  (optional)
         */
        ListInvocation uaNodeId(
            String uaNodeIdVal
        );

    }
}
