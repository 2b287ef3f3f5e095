package com.vmware.vcenter.storage.policies;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

import java.util.List;

/**
 * Provides methods to get compliance status of vCenter Server entities (i.e.,
 * VMs, Virtual disks, filesystems) referenced by a storage policy.
 */


public interface Compliance extends Service, com.vmware.vcenter.storage.policies.ComplianceTypes, CompletionStageService {

    /**
     * Declares no setters. The required filter is fixed when list(FilterSpec) builds the
     * invocation.
     */
    public interface ListInvocation extends Invocable<List<Summary>> {
    }

    /**
     * <pre>
     * Method for fetching the compliance status of entities associated with
     * multiple policies.</pre>
     * 
     * @param filter [required] Specification of matching policies for which compliance status has to
     * be retrieved.
     */
    public ListInvocation list(FilterSpec filter);

}
