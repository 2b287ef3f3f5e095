package com.vmware.vcenter.storage;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

import java.util.List;
import java.util.Set;

/**
 * Provides methods that list storage policies and check their compatibility
 * with given datastores.
 */


public interface Policies extends Service, com.vmware.vcenter.storage.PoliciesTypes, CompletionStageService {

    public interface ListInvocation extends Invocable<List<Summary>> {
        /**
         * List summary information of storage policies requested in the filter.
         */
        public ListInvocation filter(com.vmware.vcenter.storage.PoliciesTypes.FilterSpec filter);
    }

    /**
     * Takes no argument because the filter is optional. It is set through ListInvocation.filter
     * before invoke is called.
     */
    public ListInvocation list();

    /**
     * Declares no setters. Both required arguments are passed to checkCompatibility and stay fixed
     * once the invocation is built.
     */
    public interface CheckCompatibilityInvocation extends Invocable<CompatibilityInfo> {
    }

    /**
     * <pre>
     * Check if the given datastore is compatible with this storage policy in
     * the context of Virtual Machine or Virtual Disk creation.</pre>
     * 
     * @param policy [required] Identifier of the storage policy {Link PolicyTypes#Summary} to check
     * compatibility against.
     * @param datastores [required] List of {Link DatastoreTypes#Summary} identifiers of storage
     * {Link DatastoreTypes#Summary} to check compatibility for.
     */
    public CheckCompatibilityInvocation checkCompatibility(String policy, Set<String> datastores);

}
