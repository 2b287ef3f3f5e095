package com.vmware.nsx;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface TransportZones extends Service, TransportZonesTypes, CompletionStageService {

    /**
     * As with transport nodes, each method only builds an invocation. The call is sent when invoke
     * is called.
     */
    CreateInvocation create(com.vmware.nsx.model.TransportZone transportZone);

    DeleteInvocation delete(String zoneId);

    GetInvocation get(String zoneId);

    ListInvocation list();

    /**
     * The zone id and the full zone structure are both required.
     */
    UpdateInvocation update(String zoneId, com.vmware.nsx.model.TransportZone transportZone);

    interface CreateInvocation extends Invocable<com.vmware.nsx.model.TransportZone> {
    }

    interface DeleteInvocation extends Invocable<Void> {
    }

    interface GetInvocation extends Invocable<com.vmware.nsx.model.TransportZone> {
    }

    interface ListInvocation extends Invocable<com.vmware.nsx.model.TransportZoneListResult> {
        /**
         * Every list parameter is optional. Parameters that are never set are left out of the
         * input.
         */
        ListInvocation cursor(String cursor);
        ListInvocation displayName(String displayName);
        ListInvocation includeSystemOwned(Boolean includeSystemOwned);
        ListInvocation includedFields(String includedFields);
        ListInvocation isDefault(Boolean isDefault);
        /**
         * pageSize takes a Long. Its field is declared as IntegerType in the input structure.
         */
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
        ListInvocation transportType(String transportType);
        ListInvocation uplinkTeamingPolicyName(String uplinkTeamingPolicyName);
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx.model.TransportZone> {
    }
}
