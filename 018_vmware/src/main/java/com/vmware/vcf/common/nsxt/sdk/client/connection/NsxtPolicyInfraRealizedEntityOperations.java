/*
 * Thin pass-through wrappers for reading the realization results of policy intent paths. Each
 * method forwards the intent path unchanged to one of two operation groups on the inherited API
 * connection and returns what that group returns. The first three methods use the realized entity
 * operations and the last three use the realized global entity operations. Local and global paths
 * are therefore served by separate calls with matching result shapes: a resource list, a list of
 * state strings and a consolidated status.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx_policy.model.ConsolidatedRealizedStatus;
import com.vmware.nsx_policy.model.GenericPolicyRealizedResourceListResult;

import java.util.List;

public class NsxtPolicyInfraRealizedEntityOperations extends AbstractNsxtManagerOperations {

    /**
     * Package-private, so only code in this package can create instances.
     */
    NsxtPolicyInfraRealizedEntityOperations(final ApiConnection apiConnection) {
        super(apiConnection);
    }

    public GenericPolicyRealizedResourceListResult getRealizedEntitiesByIntentPath(String intentPath) {
        return apiConnection.realizedEntityOperations().getRealizedEntitiesByIntentPath(intentPath);
    }

    public List<String> getRealizedStateOfEntitiesByIntentPath(String intentPath) {
        return apiConnection.realizedEntityOperations().getRealizedStateOfEntitiesByIntentPath(intentPath);
    }

    public ConsolidatedRealizedStatus getRealizedStatus(String intentPath) {
        return apiConnection.realizedEntityOperations().getRealizedStatus(intentPath);
    }

    public GenericPolicyRealizedResourceListResult getRealizedGlobalEntitiesByIntentPath(String intentPath) {
        return apiConnection.realizedGlobalEntityOperations().getRealizedGlobalEntitiesByIntentPath(intentPath);
    }

    public List<String> getRealizedStateOfGlobalEntitiesByIntentPath(String intentPath) {
        return apiConnection.realizedGlobalEntityOperations()
                .getRealizedStateOfGlobalEntitiesByIntentPath(intentPath);
    }

    public ConsolidatedRealizedStatus getRealizedStatusGlobal(String intentPath) {
        return apiConnection.realizedGlobalEntityOperations().getRealizedStatusGlobal(intentPath);
    }
}
