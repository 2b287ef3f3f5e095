package com.vmware.nsx_policy.infra.sha.dynamic_runbook_instances;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Delete status files of a Dynamic Runbook instance.
 * 
 */
public interface File extends Service, FileTypes, CompletionStageService {

    /**
     * Delete files associated with the respective Dynamic Runbook instance.
     * 
     * @param instanceId Unique identifier assigned to a Dynamic Runbook instance (required)
     * @return invocation for the delete call
     */
    public File.DeleteInvocation delete(String instanceId);

    /**
     * Invocation for method delete.
     */
    public interface DeleteInvocation extends Invocable<Void> {

        /**
         * Set value for parameter force.
         * 
         * @param force force flag (optional)
         * @return this invocation
         */
        public File.DeleteInvocation force(Boolean force);

    }

}
