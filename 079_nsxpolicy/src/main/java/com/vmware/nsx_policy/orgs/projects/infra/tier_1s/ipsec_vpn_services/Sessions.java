package com.vmware.nsx_policy.orgs.projects.infra.tier_1s.ipsec_vpn_services;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface Sessions extends Service, SessionsTypes, CompletionStageService {

    DeleteInvocation delete(String orgId, String projectId, String tier1Id, String serviceId, String sessionId);

    GetInvocation get(String orgId, String projectId, String tier1Id, String serviceId, String sessionId);

    ListInvocation list(String orgId, String projectId, String tier1Id, String serviceId);

    /**
     * The session goes in as a bare Structure rather than a model class, because its input field
     * is a DynamicStructType.
     */
    PatchInvocation patch(String orgId, String projectId, String tier1Id, String serviceId, String sessionId, com.vmware.vapi.bindings.Structure ipSecVpnSession);

    ShowSensitiveDataInvocation showSensitiveData(String orgId, String projectId, String tier1Id, String serviceId, String sessionId);

    UpdateInvocation update(String orgId, String projectId, String tier1Id, String serviceId, String sessionId, com.vmware.vapi.bindings.Structure ipSecVpnSession);

    interface DeleteInvocation extends Invocable<Void> {
    }

    interface GetInvocation extends Invocable<com.vmware.vapi.bindings.Structure> {
    }

    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.IPSecVpnSessionListResult> {
        /**
         * Each option returns a ListInvocation so options can be chained; any option left unset is
         * left out, as its input field is optional.
         */
        ListInvocation cursor(String cursor);
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        ListInvocation includedFields(String includedFields);
        /**
         * The page size is taken as a Long, but its input field is an IntegerType.
         */
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }

    interface PatchInvocation extends Invocable<Void> {
    }

    interface ShowSensitiveDataInvocation extends Invocable<com.vmware.vapi.bindings.Structure> {
    }

    interface UpdateInvocation extends Invocable<com.vmware.vapi.bindings.Structure> {
    }
}
