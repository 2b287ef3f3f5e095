package com.vmware.nsx_policy.global_infra;

import com.vmware.nsx_policy.model.PolicyResourceReferenceForEPListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Virtual Network Interface Group Associations.
 */
public interface VirtualNetworkInterfaceGroupAssociations extends Service, VirtualNetworkInterfaceGroupAssociationsTypes, CompletionStageService {

    /**
     * API to fetch virtual network interface group associations for a virtual network interface.
     *
     * @param vifExternalId External id of virtual network interface. (required)
     * @return List of virtual network interface group associations for a virtual network interface.
     */
    ListInvocation list(String vifExternalId);

    /**
     * Each setter returns this invocation, so optional query parameters can be chained before
     * invoke. Only vifExternalId, given to list, is required; the rest may be left unset.
     */
    interface ListInvocation extends Invocable<PolicyResourceReferenceForEPListResult> {
        ListInvocation cursor(String cursor);
        ListInvocation enforcementPointPath(String enforcementPointPath);
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        ListInvocation includedFields(String includedFields);
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }
}
