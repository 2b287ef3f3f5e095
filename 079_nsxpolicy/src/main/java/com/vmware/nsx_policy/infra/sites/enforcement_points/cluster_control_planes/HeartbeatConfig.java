package com.vmware.nsx_policy.infra.sites.enforcement_points.cluster_control_planes;

import com.vmware.nsx_policy.model.AntreaHeartbeatConfig;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * This API is used to manage the node heartbeat configuration for a cluster.
 * 
 */
public interface HeartbeatConfig extends Service, HeartbeatConfigTypes  , CompletionStageService {

    /**
     * Get antrea heartbeat config for the relative path of this cluster
     *  
     *
     * @param siteId Site id (required)
     * @param enforcementpointId Enforcement Point id (required)
     * @param clusterControlPlaneId Cluster Control Plane id (required)
     * @return com.vmware.nsx_policy.model.AntreaHeartbeatConfig
     */
    GetInvocation get(String siteId,
            String enforcementpointId,
            String clusterControlPlaneId);

    /**
     * Incremental update of an antrea heartbeat configuration for the relative path of this cluster
     *  
     *
     * @param siteId Site id (required)
     * @param enforcementpointId Enforcement Point id (required)
     * @param clusterControlPlaneId Cluster Control Plane id (required)
     * @param antreaHeartbeatConfig antrea heartbeat config (required)
     */
    PatchInvocation patch(String siteId,
            String enforcementpointId,
            String clusterControlPlaneId,
            com.vmware.nsx_policy.model.AntreaHeartbeatConfig antreaHeartbeatConfig);
    /**
     * Update an antrea heartbeat configuration for the relative path of this cluster
     *  
     *
     * @param siteId Site id (required)
     * @param enforcementpointId Enforcement Point id (required)
     * @param clusterControlPlaneId Cluster Control Plane id (required)
     * @param antreaHeartbeatConfig antrea heartbeat config (required)
     * @return com.vmware.nsx_policy.model.AntreaHeartbeatConfig
     */
    UpdateInvocation update(String siteId,
            String enforcementpointId,
            String clusterControlPlaneId,
            com.vmware.nsx_policy.model.AntreaHeartbeatConfig antreaHeartbeatConfig);

    
    /**
     * The Invocable interface class representing the "get" method on
     * "heartbeat_config" service. This can be used to
     * invoke the method in the context of a blocking or asynchronous stub.
     */
    public interface GetInvocation extends Invocable <
             com.vmware.nsx_policy.model.AntreaHeartbeatConfig  > { }

    /**
     * The Invocable interface class representing the "patch" method on
     * "heartbeat_config" service. This can be used to
     * invoke the method in the context of a blocking or asynchronous stub.
     */
    public interface PatchInvocation extends Invocable <
              Void  > { }
    /**
     * The Invocable interface class representing the "update" method on
     * "heartbeat_config" service. This can be used to
     * invoke the method in the context of a blocking or asynchronous stub.
     */
    public interface UpdateInvocation extends Invocable <
             com.vmware.nsx_policy.model.AntreaHeartbeatConfig  > { }

}
