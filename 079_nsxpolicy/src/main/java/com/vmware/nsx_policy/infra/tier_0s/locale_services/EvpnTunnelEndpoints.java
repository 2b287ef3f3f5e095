/*
 * Declares the client contract for EVPN tunnel endpoint configs under a tier-0 locale service:
 * delete, get, list, patch and update. Each method returns an invocation object, and the request
 * is sent when invoke is called on it.
 */
package com.vmware.nsx_policy.infra.tier_0s.locale_services;

import com.vmware.nsx_policy.model.EvpnTunnelEndpointConfig;
import com.vmware.nsx_policy.model.EvpnTunnelEndpointConfigListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Use the interfaces exposed on this resource for configuration of EVPN tunnel
 * endpoints related settings.
 */


public interface EvpnTunnelEndpoints extends Service, EvpnTunnelEndpointsTypes, CompletionStageService {


    /**
     * All three identifiers locate one endpoint config under its tier-0 and locale service.
     */
    public DeleteInvocation  delete(String tier0Id, String localeServiceId, String evpnTunnelEndpointId);

    public GetInvocation  get(String tier0Id, String localeServiceId, String evpnTunnelEndpointId);

    public ListInvocation  list(String tier0Id, String localeServiceId);

    /**
     * Patch returns Void, while update, with the same arguments, returns the resulting
     * EvpnTunnelEndpointConfig.
     */
    public PatchInvocation  patch(String tier0Id, String localeServiceId, String evpnTunnelEndpointId, EvpnTunnelEndpointConfig evpnTunnelEndpointConfig);

    public UpdateInvocation  update(String tier0Id, String localeServiceId, String evpnTunnelEndpointId, EvpnTunnelEndpointConfig evpnTunnelEndpointConfig);

    public interface DeleteInvocation extends Invocable<Void> {
    }
    public interface GetInvocation extends Invocable<EvpnTunnelEndpointConfig> {
    }
    /**
     * The optional list settings return the same ListInvocation, so they chain before invoke.
     */
    public interface ListInvocation extends Invocable<EvpnTunnelEndpointConfigListResult> {

        public ListInvocation  cursor(String cursor);
        public ListInvocation  includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        public ListInvocation  includedFields(String includedFields);
        public ListInvocation  pageSize(Long pageSize);
        public ListInvocation  sortAscending(Boolean sortAscending);
        public ListInvocation  sortBy(String sortBy);
    }
    public interface PatchInvocation extends Invocable<Void> {
    }
    public interface UpdateInvocation extends Invocable<EvpnTunnelEndpointConfig> {
    }
}
