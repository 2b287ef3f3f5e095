package com.vmware.nsx_policy.infra.sites.enforcement_points.bm_ccpn;

import com.vmware.nsx_policy.model.BMCClusterInfo;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Calling get only builds an invocation object. The remote call is made when invoke is called on
 * the returned GetInvocation.
 */
public interface Status extends Service, StatusTypes  , CompletionStageService {

    /**
     * Get status of bare metal k8s cluster which uses CCP Node provided by nsx
     *  
     *
     * @param siteId Site id (required)
     * @param enforcementpointId Enforcement Point id (required)
     * @param clusterControlPlaneId cluster id (required)
     * @return com.vmware.nsx_policy.model.BMCClusterInfo
     */
    GetInvocation get(String siteId,
            String enforcementpointId,
            String clusterControlPlaneId);

    
    /**
     * The Invocable interface class representing the "get" method on
     * "status" service. This can be used to
     * invoke the method in the context of a blocking or asynchronous stub.
     */
    public interface GetInvocation extends Invocable <
             com.vmware.nsx_policy.model.BMCClusterInfo  > { }

}
