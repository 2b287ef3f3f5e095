package com.vmware.esx.settings.clusters.software;

import com.vmware.esx.settings.ClusterCompliance;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Cluster Compliance APIs.
 * 
 */
public interface Compliance 
        extends Service, ComplianceTypes, CompletionStageService {



    /**
     * Check if cluster is compliant.
     * 
     * @param cluster Name of the cluster. (required)
     * @return This method returns compliance states of the cluster.
     * @throws com.vmware.vapi.std.errors.NotFound if cluster with the given name
     *     is not found.
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable if the service is unavailable.
     * @throws com.vmware.vapi.std.errors.Unauthenticated in case of unable to authenticate.
     * @throws com.vmware.vapi.std.errors.Error in case of service encountered unexpected
     *     error.
     */
    GetInvocation get(
        String cluster
    );


    /** 
     * {@link Invocable} API for {@link Compliance#get} method.
     * 
     */
    public interface GetInvocation extends Invocable<ClusterCompliance> {
    }


}
