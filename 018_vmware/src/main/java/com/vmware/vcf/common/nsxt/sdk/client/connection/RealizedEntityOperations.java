/*
 * Reads realization results for a Policy intent path from the infra realized-state API. One stub
 * lists the realized entities behind a path, and the other returns their consolidated status.
 * getRealizedStateOfEntitiesByIntentPath reuses the listing and keeps only each entity's state
 * string.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx_policy.infra.realized_state.RealizedEntities;
import com.vmware.nsx_policy.infra.realized_state.Status;
import com.vmware.nsx_policy.model.ConsolidatedRealizedStatus;
import com.vmware.nsx_policy.model.GenericPolicyRealizedResource;
import com.vmware.nsx_policy.model.GenericPolicyRealizedResourceListResult;

import java.util.List;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class RealizedEntityOperations extends AbstractNsxtManagerOperations implements CustomOperation {

    private final RealizedEntities realizedEntities;

    private final Status realizedEntityStatus;

    RealizedEntityOperations(final ApiConnection apiConnection) {
        super(apiConnection);
        this.realizedEntities = this.apiConnection.getApiClient().createStub(RealizedEntities.class);
        this.realizedEntityStatus = this.apiConnection.getApiClient().createStub(Status.class);
    }

    public GenericPolicyRealizedResourceListResult getRealizedEntitiesByIntentPath(String intentPath) {
        return ComplexHelpers.invoke(this.realizedEntities.list(intentPath));
    }

    public List<String> getRealizedStateOfEntitiesByIntentPath(String intentPath) {
        List<GenericPolicyRealizedResource> genericPolicyRealizedResources =
            getRealizedEntitiesByIntentPath(intentPath).getResults();
        // One state per realized resource, in the order the listing returned them.
        return genericPolicyRealizedResources.stream().map(r -> r.getState()).collect(Collectors.toList());
    }

    /**
     * @return Consolidated status of a given realized resource
     */
    public ConsolidatedRealizedStatus getRealizedStatus(String intentPath) {
        // includeEnforcedStatus is set to false, so enforced status is not requested along with
        // the consolidated status.
        return ComplexHelpers.invoke(this.realizedEntityStatus.get(intentPath)
            .includeEnforcedStatus(Boolean.FALSE));
    }
}
