package com.vmware.nsx_policy.alb.controller_nodes;

/** 
 * Interface which is used to get,create and delete the cluster configuration.
 */
public interface Clusterconfig extends com.vmware.vapi.bindings.Service, ClusterconfigTypes, com.vmware.vapi.internal.bindings.CompletionStageService {
    /** 
     * Creates an VM cluster configuration object instance.
     * 
     * @param aLBControllerNodeVMClusterConfig The cluster configuration to create.
     */
    public CreateInvocation create(
            com.vmware.nsx_policy.model.ALBControllerNodeVMClusterConfig aLBControllerNodeVMClusterConfig);

    /** 
     * Deletes the cluster configuration.
     * 
     */
    public DeleteInvocation delete();

    /** 
     * Returns the cluster configuration.
     * 
     */
    public GetInvocation get();


    /**
     * Inovcation handler class of create API method
     */
    public static interface CreateInvocation
            extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.ALBControllerNodeVMClusterConfig> {
    }
    /**
     * Inovcation handler class of delete API method
     */
    public static interface DeleteInvocation
            extends com.vmware.vapi.bindings.Invocable<Void> {
        /** 
         * Set the value for the {@code clustering_id} parameter.
         * 
         * Cluster ID
         * 
         * @param clusteringId The UUID parameter given in path
         * @return This invocation object.
         */
        public DeleteInvocation clusteringId(java.lang.String clusteringId);
    }
    /**
     * Inovcation handler class of get API method
     */
    public static interface GetInvocation
            extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.ALBControllerNodeVMClusterConfig> {
        /** 
         * Set the value for the {@code clustering_id} parameter.
         * 
         * Cluster ID
         * 
         * @param clusteringId The UUID parameter given in path
         * @return This invocation object.
         */
        public GetInvocation clusteringId(java.lang.String clusteringId);
    }
}
