package com.vmware.vcenter.storage.policies;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.AsyncContext;

import java.util.List;

/**
 * Compliance Service provides operations to get the compliance status.
 * 
 * <p>
 * Any implementation should implement this interface.
 */
public interface ComplianceProvider extends Service, ComplianceTypes
 {

    /**
     * Get the compliance status for all the entities with storage profile.
     * 
     * @param filter
     *            compliance status filter spec.
     * @param asyncCallback
     *            Asynchronous call back used to notify the caller when the task
     *            completes.
     */
    public void list(ComplianceTypes.FilterSpec filter,
                     AsyncContext<List<ComplianceTypes.Summary>> asyncCallback);

}
