package com.vmware.nsx_policy.infra.tier_1s.locale_services.endpoints;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface VirtualEndpoints extends Service, VirtualEndpointsTypes, CompletionStageService {

    /**
     * Each operation only builds an invocation. Nothing is sent until it is invoked.
     */
    DeleteInvocation delete(String tier1Id, String localeServiceId, String virtualEndpointId);

    GetInvocation get(String tier1Id, String localeServiceId, String virtualEndpointId);

    ListInvocation list(String tier1Id, String localeServiceId);

    PatchInvocation patch(String tier1Id, String localeServiceId, String virtualEndpointId, com.vmware.nsx_policy.model.VirtualEndpoint virtualEndpoint);

    UpdateInvocation update(String tier1Id, String localeServiceId, String virtualEndpointId, com.vmware.nsx_policy.model.VirtualEndpoint virtualEndpoint);

    interface DeleteInvocation extends Invocable<Void> {
    }

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.VirtualEndpoint> {
    }

    /**
     * Each setter fills one optional field of the list input and returns the invocation, so calls
     * can be chained.
     */
    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.VirtualEndpointListResult> {
        ListInvocation cursor(String cursor);
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        ListInvocation includedFields(String includedFields);
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }

    interface PatchInvocation extends Invocable<com.vmware.nsx_policy.model.VirtualEndpoint> {
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx_policy.model.VirtualEndpoint> {
    }
}
