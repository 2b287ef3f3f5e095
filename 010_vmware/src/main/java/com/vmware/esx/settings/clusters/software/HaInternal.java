package com.vmware.esx.settings.clusters.software;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.TaskInvocable;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Interface to apply high availability.
 * 
 * @task
 */
public interface HaInternal extends Service, HaInternalTypes, CompletionStageService {

    /**
     * 
     * @return com.vmware.esx.settings.clusters.software.HaInternalTypes.ApplyResult
     * 
     * @apiExceptions com.vmware.vapi.std.errors.AlreadyInDesiredState, 
     *     com.vmware.vapi.std.errors.Error, 
     *     com.vmware.vapi.std.errors.InvalidArgument, 
     *     com.vmware.vapi.std.errors.NotAllowedInCurrentState, 
     *     com.vmware.vapi.std.errors.NotFound, 
     *     com.vmware.vapi.std.errors.ServiceUnavailable, 
     *     com.vmware.vapi.std.errors.Unauthenticated
     */
    public interface ApplyInvocation extends TaskInvocable<HaInternalTypes.ApplyResult> {

        /**
         * Set the value of the spec parameter.
         * 
         * @param spec Optional apply specification.
         * @return The same ApplyInvocation instance.
         */
        public ApplyInvocation spec(
                com.vmware.esx.settings.clusters.software.HaInternalTypes.ApplySpec spec);
    }

    /**
     * Apply high availability
     * 
     * @param cluster Identifier of a cluster.
     * @return \c Task with descriptive information about the apply operation.
     */
    public ApplyInvocation apply(
            String cluster);
}
