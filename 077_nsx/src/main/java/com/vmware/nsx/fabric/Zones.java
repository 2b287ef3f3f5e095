package com.vmware.nsx.fabric;

import com.vmware.nsx.model.Zone;
import com.vmware.nsx.model.ZoneListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Provides access to configured NSX Zones.
 */

public interface Zones extends Service, ZonesTypes, CompletionStageService {

    /**
     * Retrieves configured NSX Zone specified by external ID.
     * @param zoneExtId Zone external ID for which the request will apply 
     */
    public GetInvocation get(
        String zoneExtId
    );

    /**
     * Retrieves configured NSX Zones.
     */
    public ListInvocation list();

    /**
     * Takes no extra parameters; the zone external id is fixed when get is called.
     */
    public interface GetInvocation extends Invocable<Zone> {

    }

    /**
     * Every list filter is optional; setters return the same invocation so they can be chained
     * before invoke.
     */
    public interface ListInvocation extends Invocable<ZoneListResult> {

        ListInvocation cmLocalId(
            String cmLocalId);

        ListInvocation computeCollectionExternalId(
            String computeCollectionExternalId);

        ListInvocation cursor(
            String cursor);

        ListInvocation includedFields(
            String includedFields);

        ListInvocation originId(
            String originId);

        ListInvocation pageSize(
            Long pageSize);

        ListInvocation sortAscending(
            Boolean sortAscending);

        ListInvocation sortBy(
            String sortBy);

    }

}
