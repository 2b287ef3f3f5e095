package com.vmware.nsx_policy.orgs.projects.vpcs.subnets;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface DhcpStaticBindingConfigs extends Service, DhcpStaticBindingConfigsTypes, CompletionStageService {

    DeleteInvocation delete(String orgId, String projectId, String vpcId, String subnetId, String bindingId);

    GetInvocation get(String orgId, String projectId, String vpcId, String subnetId, String bindingId);

    ListInvocation list(String orgId, String projectId, String vpcId, String subnetId);

    /**
     * Patch and update take the same arguments. Patch yields Void, while update yields the
     * resulting structure.
     */
    PatchInvocation patch(String orgId, String projectId, String vpcId, String subnetId, String bindingId, com.vmware.vapi.bindings.Structure dhcpStaticBindingConfig);

    UpdateInvocation update(String orgId, String projectId, String vpcId, String subnetId, String bindingId, com.vmware.vapi.bindings.Structure dhcpStaticBindingConfig);

    interface DeleteInvocation extends Invocable<Void> {
    }

    /**
     * The result is a generic Structure, not a model class, because the output type is a dynamic
     * structure.
     */
    interface GetInvocation extends Invocable<com.vmware.vapi.bindings.Structure> {
    }

    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.DhcpStaticBindingConfigListResult> {
        ListInvocation cursor(String cursor);
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        ListInvocation includedFields(String includedFields);
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }

    interface PatchInvocation extends Invocable<Void> {
    }

    interface UpdateInvocation extends Invocable<com.vmware.vapi.bindings.Structure> {
    }
}
