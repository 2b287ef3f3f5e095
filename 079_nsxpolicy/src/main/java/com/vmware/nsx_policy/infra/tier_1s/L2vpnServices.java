package com.vmware.nsx_policy.infra.tier_1s;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface L2vpnServices extends Service, L2vpnServicesTypes, CompletionStageService {

    /**
     * Returns an invocation only; nothing reaches the server until its invoke is called. Extending
     * L2vpnServicesTypes makes the service id a constant of this interface as well.
     */
    DeleteInvocation delete(String tier1Id, String serviceId);

    GetInvocation get(String tier1Id, String serviceId);

    ListInvocation list(String tier1Id);

    PatchInvocation patch(String tier1Id, String serviceId, com.vmware.nsx_policy.model.L2VPNService l2VPNService);

    UpdateInvocation update(String tier1Id, String serviceId, com.vmware.nsx_policy.model.L2VPNService l2VPNService);

    interface DeleteInvocation extends Invocable<Void> {
    }

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.L2VPNService> {
    }

    /**
     * Each optional list setting returns the same invocation, so settings chain before invoke.
     */
    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.L2VPNServiceListResult> {
        ListInvocation cursor(String cursor);
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        ListInvocation includedFields(String includedFields);
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }

    /**
     * Patch yields no body, while update returns the stored L2VPNService.
     */
    interface PatchInvocation extends Invocable<Void> {
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx_policy.model.L2VPNService> {
    }
}
