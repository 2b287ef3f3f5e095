package com.vmware.nsx_policy.infra.tier_0s.locale_services.ipsec_vpn_services;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface LocalEndpoints extends Service, LocalEndpointsTypes, CompletionStageService {

    /**
     * All four ids are required for each single-endpoint operation. Only list omits
     * local_endpoint_id.
     */
    DeleteInvocation delete(String tier0Id, String localeServiceId, String serviceId, String localEndpointId);

    GetInvocation get(String tier0Id, String localeServiceId, String serviceId, String localEndpointId);

    ListInvocation list(String tier0Id, String localeServiceId, String serviceId);

    /**
     * Patch and update take the same input, but patch returns Void while update returns the
     * resulting endpoint.
     */
    PatchInvocation patch(String tier0Id, String localeServiceId, String serviceId, String localEndpointId, com.vmware.nsx_policy.model.IPSecVpnLocalEndpoint ipSecVpnLocalEndpoint);

    UpdateInvocation update(String tier0Id, String localeServiceId, String serviceId, String localEndpointId, com.vmware.nsx_policy.model.IPSecVpnLocalEndpoint ipSecVpnLocalEndpoint);

    interface DeleteInvocation extends Invocable<Void> {
    }

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.IPSecVpnLocalEndpoint> {
    }

    /**
     * Every setter here is optional; list is sent with only the three ids if none is called.
     */
    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.IPSecVpnLocalEndpointListResult> {
        ListInvocation cursor(String cursor);
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        ListInvocation includedFields(String includedFields);
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }

    interface PatchInvocation extends Invocable<Void> {
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx_policy.model.IPSecVpnLocalEndpoint> {
    }
}
