package com.vmware.vcenter.storage.policies;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

import java.util.Map;

/**
 * Provides methods to get compliance status of attached virtual disks of a VM
 * entity referenced by a storage policy.
 */


public interface VM extends Service, com.vmware.vcenter.storage.policies.VMTypes, CompletionStageService {

    /**
     * The policy is fixed when list(String) builds the invocation, so nothing is left to set. The
     * result map is keyed by String identifiers.
     */
    public interface ListInvocation extends Invocable<Map<String, Info>> {
    }

    /**
     * <pre>
     * Returns compliance status of all virtual disks attached to VMs that are
     * associated with given storage policy.</pre>
     * 
     * @param policy [required] Identifier of the storage policy {Link PolicyTypes#Summary} for
     * which compliance status has to be retrieved.
     */
    public ListInvocation list(String policy);

}
