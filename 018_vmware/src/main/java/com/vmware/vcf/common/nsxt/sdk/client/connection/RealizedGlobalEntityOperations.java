/*
 * Reads realization results for an intent path from the global_infra realized-state API. It can
 * list the realized entities behind a path, reduce that listing to each entity's state string, or
 * fetch their consolidated status. Both stubs come from the global_infra package rather than
 * infra, so paths are resolved there.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx_policy.global_infra.realized_state.RealizedEntities;
import com.vmware.nsx_policy.global_infra.realized_state.Status;
import com.vmware.nsx_policy.model.ConsolidatedRealizedStatus;
import com.vmware.nsx_policy.model.GenericPolicyRealizedResource;
import com.vmware.nsx_policy.model.GenericPolicyRealizedResourceListResult;

import java.util.List;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class RealizedGlobalEntityOperations extends AbstractNsxtManagerOperations implements CustomOperation {

    /**
     * Global realized-entity stub; getRealizedStateOfGlobalEntitiesByIntentPath builds on its
     * listing.
     */
    private final RealizedEntities realizedEntities;

    private final Status realizedEntityStatus;

    RealizedGlobalEntityOperations(final ApiConnection apiConnection) {
        super(apiConnection);
        this.realizedEntities = this.apiConnection.getApiClient().createStub(RealizedEntities.class);
        this.realizedEntityStatus = this.apiConnection.getApiClient().createStub(Status.class);
    }

    public GenericPolicyRealizedResourceListResult getRealizedGlobalEntitiesByIntentPath(String intentPath) {
        return ComplexHelpers.invoke(this.realizedEntities.list(intentPath));
    }

    public List<String> getRealizedStateOfGlobalEntitiesByIntentPath(String intentPath) {
        List<GenericPolicyRealizedResource> genericPolicyRealizedResources =
            getRealizedGlobalEntitiesByIntentPath(intentPath).getResults();
        // One state per realized resource, kept in the order the listing returned them.
        return genericPolicyRealizedResources.stream().map(r -> r.getState()).collect(Collectors.toList());
    }

    /**
     * @return Consolidated status of a given realized resource
     */
    public ConsolidatedRealizedStatus getRealizedStatusGlobal(String intentPath) {
        // includeEnforcedStatus is set to false, so enforced status is not requested with the
        // consolidated status.
        return ComplexHelpers.invoke(this.realizedEntityStatus.get(intentPath)
            .includeEnforcedStatus(Boolean.FALSE));
    }
}
