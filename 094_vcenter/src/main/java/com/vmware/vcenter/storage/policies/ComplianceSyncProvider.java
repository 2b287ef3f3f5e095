package com.vmware.vcenter.storage.policies;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.InvocationContext;

import java.util.List;

/**
 * Synchronous interface supported by the service.
 */
public interface ComplianceSyncProvider extends Service, ComplianceTypes {
    /**
     * Get the compliance status for all the entities with storage profile.
     *
     * @param filter compliance status filter spec.
     * @param serviceContext Service provided context.
     */
    public List<ComplianceTypes.Summary> list(
        ComplianceTypes.FilterSpec filter,
        InvocationContext serviceContext
        );
}
