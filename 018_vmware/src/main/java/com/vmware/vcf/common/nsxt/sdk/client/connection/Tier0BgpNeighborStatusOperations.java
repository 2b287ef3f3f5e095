/*
 * Reads the status of all BGP neighbors under a tier-0 gateway's locale service in one list call.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import static java.lang.Boolean.FALSE;

import com.vmware.nsx_policy.infra.tier_0s.locale_services.bgp.neighbors.Status;
import com.vmware.nsx_policy.model.PolicyBgpNeighborsStatusListResult;

public class Tier0BgpNeighborStatusOperations extends AbstractNsxtManagerOperations {

    private final Status tier0BgpNeighborStatus;

    Tier0BgpNeighborStatusOperations(final ApiConnection apiConnection) {
        super(apiConnection);
        this.tier0BgpNeighborStatus = apiConnection.getApiClient().createStub(Status.class);
    }

    public PolicyBgpNeighborsStatusListResult getAll(String tier0Id, String localeServiceId) {
        // Objects marked for deletion are left out and descending order is requested. The single
        // returned page is handed back as it is.
        return ComplexHelpers.invoke(
                this.tier0BgpNeighborStatus.list(tier0Id, localeServiceId)
                        .includeMarkForDeleteObjects(FALSE)
                        .sortAscending(FALSE));
    }
}
