package com.vmware.nsx_policy.alb.controller_nodes;

/**
 * Interface which is used to get ALB ControllerNode deployment data.
 */
public interface Deployments extends com.vmware.vapi.bindings.Service, DeploymentsTypes, com.vmware.vapi.internal.bindings.CompletionStageService {
    /**
     * Creates Controller VM deployments.
     *
     * @param addALBControllerNodeVMInfo AddALBControllerNodeVMInfo.
     */
    public CreateInvocation create(com.vmware.nsx_policy.model.AddALBControllerNodeVMInfo addALBControllerNodeVMInfo);

    /**
     * Deletes Controller VM deployment.
     *
     * @param deploymentId Deployment ID.
     */
    public DeleteInvocation delete(java.lang.String deploymentId);

    /**
     * Returns a Controller VM deployment.
     *
     * @param deploymentId Deployment ID.
     */
    public GetInvocation get(java.lang.String deploymentId);

    /**
     * Retrieves the list of Controller VM deployments.
     *
     */
    public ListInvocation list();

    /**
     * Updates a Controller VM deployment.
     *
     * @param deploymentId Deployment ID.
     * @param aLBControllerNodeVMDeploymentRequest ALBControllerNodeVMDeploymentRequest.
     */
    public UpdateInvocation update(java.lang.String deploymentId,
            com.vmware.nsx_policy.model.ALBControllerNodeVMDeploymentRequest aLBControllerNodeVMDeploymentRequest);


    /**
     * Inovcation handler class of create API method
     */
    public static interface CreateInvocation
            extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.ALBControllerNodeVMDeploymentRequestList> {
    }
    /**
     * Inovcation handler class of delete API method
     */
    public static interface DeleteInvocation
            extends com.vmware.vapi.bindings.Invocable<Void> {
        /**
         * Set the value for the {@code force_delete} parameter.
         *
         * @param forceDelete Whether to force the deletion.
         * @return This invocation object.
         */
        public DeleteInvocation forceDelete(java.lang.Boolean forceDelete);
        /**
         * Set the value for the {@code inaccessible} parameter.
         *
         * @param inaccessible The inaccessible parameter value.
         * @return This invocation object.
         */
        public DeleteInvocation inaccessible(java.lang.String inaccessible);
    }
    /**
     * Inovcation handler class of get API method
     */
    public static interface GetInvocation
            extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.ALBControllerNodeVMDeploymentRequest> {
    }
    /**
     * Inovcation handler class of list API method
     */
    public static interface ListInvocation
            extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.ALBControllerNodeVMDeploymentRequestList> {
        /**
         * Set the value for the {@code clustering_id} parameter.
         *
         * Clustering ID.
         *
         * @param clusteringId The clustering ID
         * @return This invocation object.
         */
        public ListInvocation clusteringId(java.lang.String clusteringId);
        /**
         * Set the value for the {@code state} parameter.
         *
         * @param state The state to filter by
         * @return This invocation object.
         */
        public ListInvocation state(java.lang.String state);
    }
    /**
     * Inovcation handler class of update API method
     */
    public static interface UpdateInvocation
            extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.ALBControllerNodeVMDeploymentRequest> {
        /**
         * Set the value for the {@code running_config} parameter.
         *
         * @param runningConfig The running_config parameter value
         * @return This invocation object.
         */
        public UpdateInvocation runningConfig(java.lang.Boolean runningConfig);
    }
}
