package com.vmware.vcenter.vdcs;

import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

/**
 * &lt;May&gt; API which allows to check status off VM and perform related
 * operations.
 * 
 */
public interface VmCompute
    extends com.vmware.vapi.bindings.Service , VmComputeTypes
{

    /**
     * 
     * <pre>
     * Retrieves the virtual machine information for the given id. 
     * </pre>
     * 
     * 
     * @param vmId  virtual machine identifier string
     * @return  instance of VmComputeModel data class.
     * 
     * 
     * 
     * @throws NotFound if data does not already exist.
     * @throws Unsupported if provider tries to issue request which is not supported.
     * 
     */
    public VmComputeModel get(String vmId);

    /**
     * 
     * <pre>
     * Retrieves the virtual machine information for the given id. 
     * </pre>
     * 
     * 
     * @param vmId  virtual machine identifier string
     * @param ctx The {@link com.vmware.vapi.bindings.client.InvocationConfig} which should be used to configure the invocation 
     * @return  instance of VmComputeModel data class.
     * 
     * 
     * 
     * @throws NotFound if data does not already exist.
     * @throws Unsupported if provider tries to issue request which is not supported.
     * 
     */
    public VmComputeModel get(String vmId,
        InvocationConfig ctx);

    /**
     * 
     * <pre>
     * Retrieves the virtual machine information for the given id. 
     * </pre>
     * 
     * 
     * @param vmId  virtual machine identifier string
     * @param callback callback which receives  instance of VmComputeModel data class.
     * 
     */
    public void get(String vmId,
        AsyncCallback<VmComputeModel> callback);

    /**
     * 
     * <pre>
     * Retrieves the virtual machine information for the given id. 
     * </pre>
     * 
     * 
     * @param vmId  virtual machine identifier string
     * @param callback callback which receives  instance of VmComputeModel data class.
     * @param ctx The {@link com.vmware.vapi.bindings.client.InvocationConfig} which should be used to configure the invocation 
     */
    public void get(String vmId,
        AsyncCallback<VmComputeModel> callback,
        InvocationConfig ctx);

    /**
     * 
     * <pre>
     * Updates the specified virtual machine compute info.
     * </pre>
     * 
     * 
     * @param vmId  virtual machine identifier string
     * @param compute the new compute settings, see {@link VmComputeModel}
     * 
     * 
     * 
     * @throws NotFound when vapp or compute does not exists.
     * @throws InvalidArgument when value of compute is invalid.
     * @throws Unsupported when operation is not supported.
     * @throws UnableToAllocateResource when operation fails to allocate a compute.
     * @throws ResourceBusy when activity is in progress which cannot be performed concurrently.
     * @throws NotAllowedInCurrentState when current state of compute does not favor performing requested operation.
     * 
     */
    public void update(String vmId,
        VmComputeModel compute);

    /**
     * 
     * <pre>
     * Updates the specified virtual machine compute info.
     * </pre>
     * 
     * 
     * @param vmId  virtual machine identifier string
     * @param compute the new compute settings, see {@link VmComputeModel}
     * @param ctx The {@link com.vmware.vapi.bindings.client.InvocationConfig} which should be used to configure the invocation 
     * 
     * 
     * 
     * @throws NotFound when vapp or compute does not exists.
     * @throws InvalidArgument when value of compute is invalid.
     * @throws Unsupported when operation is not supported.
     * @throws UnableToAllocateResource when operation fails to allocate a compute.
     * @throws ResourceBusy when activity is in progress which cannot be performed concurrently.
     * @throws NotAllowedInCurrentState when current state of compute does not favor performing requested operation.
     * 
     */
    public void update(String vmId,
        VmComputeModel compute,
        InvocationConfig ctx);

    /**
     * 
     * <pre>
     * Updates the specified virtual machine compute info.
     * </pre>
     * 
     * 
     * @param vmId  virtual machine identifier string
     * @param compute the new compute settings, see {@link VmComputeModel}
     * @param callback callback which receives  void
     * 
     */
    public void update(String vmId,
        VmComputeModel compute,
        AsyncCallback<Void> callback);

    /**
     * 
     * <pre>
     * Updates the specified virtual machine compute info.
     * </pre>
     * 
     * 
     * @param vmId  virtual machine identifier string
     * @param compute the new compute settings, see {@link VmComputeModel}
     * @param callback callback which receives  void
     * @param ctx The {@link com.vmware.vapi.bindings.client.InvocationConfig} which should be used to configure the invocation 
     */
    public void update(String vmId,
        VmComputeModel compute,
        AsyncCallback<Void> callback,
        InvocationConfig ctx);

}
