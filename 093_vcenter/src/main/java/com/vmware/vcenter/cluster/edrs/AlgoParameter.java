package com.vmware.vcenter.cluster.edrs;

/**
 * The <code>AlgoParameter</code> interface provides methods to set and get
 * vSphere Distributed Resource Scheduler algorithm parameters.
 */
public interface AlgoParameter extends
        com.vmware.vapi.bindings.Service,
        AlgoParameterTypes {

    /**
     * Set vSphere Distributed Resource Scheduler algorithm parameters.
     *
     * @param cluster Cluster on which EDRS algorithm parameters are set.
     * @param params EDRS algorithm parameters.
     * @throws com.vmware.vapi.std.errors.NotFound If there is no such cluster
     * @throws com.vmware.vapi.std.errors.Unauthorized If you do not have the
     *     required privilege for this operation on the cluster {@code
     *     cluster}.
     * @throws com.vmware.vapi.std.errors.Error If an error occurred while
     *     setting instance fields.
     */
    public void set(String cluster,
                    com.vmware.vcenter.cluster.edrs.AlgoParameterTypes.Param params);


    /**
     * Set vSphere Distributed Resource Scheduler algorithm parameters.
     *
     * @param cluster Cluster on which EDRS algorithm parameters are set.
     * @param params EDRS algorithm parameters.
     * @param ctx The {@link com.vmware.vapi.bindings.client.InvocationConfig} to be applied to
     *     the method invocation.
     * @throws com.vmware.vapi.std.errors.NotFound If there is no such cluster
     * @throws com.vmware.vapi.std.errors.Unauthorized If you do not have the
     *     required privilege for this operation on the cluster {@code
     *     cluster}.
     * @throws com.vmware.vapi.std.errors.Error If an error occurred while
     *     setting instance fields.
     */
    public void set(String cluster, 
                    com.vmware.vcenter.cluster.edrs.AlgoParameterTypes.Param params, 
                    com.vmware.vapi.bindings.client.InvocationConfig ctx);


    /**
     * Set vSphere Distributed Resource Scheduler algorithm parameters.
     *
     * @param cluster Cluster on which EDRS algorithm parameters are set.
     * @param params EDRS algorithm parameters.
     * @param callback Callback to be executed after the invocation is completed.
     */
    public void set(String cluster, 
                    com.vmware.vcenter.cluster.edrs.AlgoParameterTypes.Param params, 
                    com.vmware.vapi.bindings.client.AsyncCallback<Void> callback);


    /**
     * Set vSphere Distributed Resource Scheduler algorithm parameters.
     *
     * @param cluster Cluster on which EDRS algorithm parameters are set.
     * @param params EDRS algorithm parameters.
     * @param ctx The {@link com.vmware.vapi.bindings.client.InvocationConfig} to be applied to
     *     the method invocation.
     * @param callback Callback to be executed after the invocation is completed.
     */
    public void set(String cluster, 
                    com.vmware.vcenter.cluster.edrs.AlgoParameterTypes.Param params, 
                    com.vmware.vapi.bindings.client.AsyncCallback<Void> callback, 
                    com.vmware.vapi.bindings.client.InvocationConfig ctx);


    /**
     * Get vSphere Distributed Resource Scheduler algorithm parameters.
     *
     * @param cluster Cluster on which EDRS algorithm parameters are set.
     * @return EDRS algorithm parameters.
     * @throws com.vmware.vapi.std.errors.NotFound If there is no such cluster
     * @throws com.vmware.vapi.std.errors.Unauthorized If you do not have the
     *     required privilege for this operation on the cluster {@code
     *     cluster}.
     */
    public com.vmware.vcenter.cluster.edrs.AlgoParameterTypes.Param get(String cluster);


    /**
     * Get vSphere Distributed Resource Scheduler algorithm parameters.
     *
     * @param cluster Cluster on which EDRS algorithm parameters are set.
     * @param ctx The {@link com.vmware.vapi.bindings.client.InvocationConfig} to be applied to
     *     the method invocation.
     * @return EDRS algorithm parameters.
     * @throws com.vmware.vapi.std.errors.NotFound If there is no such cluster
     * @throws com.vmware.vapi.std.errors.Unauthorized If you do not have the
     *     required privilege for this operation on the cluster {@code
     *     cluster}.
     */
    public com.vmware.vcenter.cluster.edrs.AlgoParameterTypes.Param get(String cluster, 
                                  com.vmware.vapi.bindings.client.InvocationConfig ctx);


    /**
     * Get vSphere Distributed Resource Scheduler algorithm parameters.
     *
     * @param cluster Cluster on which EDRS algorithm parameters are set.
     * @param callback Callback to be executed after the invocation is completed.
     */
    public void get(String cluster, 
                    com.vmware.vapi.bindings.client.AsyncCallback<com.vmware.vcenter.cluster.edrs.AlgoParameterTypes.Param> callback);


    /**
     * Get vSphere Distributed Resource Scheduler algorithm parameters.
     *
     * @param cluster Cluster on which EDRS algorithm parameters are set.
     * @param ctx The {@link com.vmware.vapi.bindings.client.InvocationConfig} to be applied to
     *     the method invocation.
     * @param callback Callback to be executed after the invocation is completed.
     */
    public void get(String cluster, 
                    com.vmware.vapi.bindings.client.AsyncCallback<com.vmware.vcenter.cluster.edrs.AlgoParameterTypes.Param> callback, 
                    com.vmware.vapi.bindings.client.InvocationConfig ctx);

}
