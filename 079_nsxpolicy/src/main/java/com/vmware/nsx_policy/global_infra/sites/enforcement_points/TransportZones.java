package com.vmware.nsx_policy.global_infra.sites.enforcement_points;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface TransportZones extends Service, TransportZonesTypes, CompletionStageService {

    /**
     * Both ids are required; the second one fills the field named "arg1".
     */
    ListInvocation list(String siteId, String arg1);

    /**
     * Only a cursor can be set on this list; there are no sort or page-size options.
     */
    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.PolicyTransportZoneListResult> {
        ListInvocation cursor(String cursor);
    }
}
