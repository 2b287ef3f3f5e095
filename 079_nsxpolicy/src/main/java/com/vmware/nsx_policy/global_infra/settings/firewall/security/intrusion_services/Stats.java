package com.vmware.nsx_policy.global_infra.settings.firewall.security.intrusion_services;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Only reset is declared. Its invocation yields Void, so a completed call carries no value. All
 * three parameters are optional and may be left unset.
 */
public interface Stats extends com.vmware.nsx_policy.global_infra.settings.firewall.security.intrusion_services.StatsTypes, Service, CompletionStageService {

    /**
     * Provides a client side handler to declare parameters and invoke reset
     * operation on Stats.
     */
    public static interface ResetInvocation extends Invocable < Void > {
        /**
         * @param category  (optional).
         * @return ResetInvocation stub object with parameter added.
         */
        public ResetInvocation category(String category);
        /**
         * @param containerClusterPath  (optional).
         * @return ResetInvocation stub object with parameter added.
         */
        public ResetInvocation containerClusterPath(String containerClusterPath);
        /**
         * @param enforcementPointPath  (optional).
         * @return ResetInvocation stub object with parameter added.
         */
        public ResetInvocation enforcementPointPath(String enforcementPointPath);
    }

    /**
     * API to reset Stats per statistic category.
     *
     * @return void
     */
    public ResetInvocation reset();

}
