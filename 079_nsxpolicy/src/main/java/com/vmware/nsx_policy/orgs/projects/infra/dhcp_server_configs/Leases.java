package com.vmware.nsx_policy.orgs.projects.infra.dhcp_server_configs;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface Leases extends Service, LeasesTypes, CompletionStageService {

    /**
     * All four arguments are required. Every optional query field has a setter on ListInvocation,
     * in the same alphabetical order as the input struct.
     */
    ListInvocation list(String orgId, String projectId, String configId, String connectivityPath);

    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.DhcpLeasesResult> {
        ListInvocation address(String address);
        ListInvocation cursor(String cursor);
        ListInvocation enforcementPointPath(String enforcementPointPath);
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        ListInvocation includedFields(String includedFields);
        /**
         * This takes a Long for the IntegerType page_size field.
         */
        ListInvocation pageSize(Long pageSize);
        ListInvocation segmentPath(String segmentPath);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
        ListInvocation source(String source);
    }
}
