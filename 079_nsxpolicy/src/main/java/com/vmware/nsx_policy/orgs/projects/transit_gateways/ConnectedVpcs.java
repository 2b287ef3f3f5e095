package com.vmware.nsx_policy.orgs.projects.transit_gateways;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface ConnectedVpcs extends Service, ConnectedVpcsTypes, CompletionStageService {

    /**
     * Although named create, this returns a page of connected VPCs. The three ids and the body are
     * required.
     */
    CreateInvocation create(String orgId, String projectId, String transitGatewayId, com.vmware.nsx_policy.model.ConnectedVpcListRequestBody connectedVpcListRequestBody);

    /**
     * Every setter is optional and returns the invocation, so query values chain before the call
     * is sent.
     */
    interface CreateInvocation extends Invocable<com.vmware.nsx_policy.model.ConnectedVpcListResult> {
        CreateInvocation cursor(String cursor);
        CreateInvocation filter(String filter);
        CreateInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        CreateInvocation includedFields(String includedFields);
        CreateInvocation pageSize(Long pageSize);
        CreateInvocation sortAscending(Boolean sortAscending);
        CreateInvocation sortBy(String sortBy);
    }
}
