package com.vmware.vcenter.vdcs;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

/**
 * Vm storage settings.
 * 
 */
public interface VmStorage extends Service, VmStorageTypes {

    /**
     * Get storage settings for VM.
     * 
     * @param vmId VM ID. {@link VmStorageModel#id}.
     */
    public VmStorageModel get(String vmId);

     /**
     * Get storage settings for VM.
     * 
     * @param vmId VM ID. {@link VmStorageModel#id}.
     * @param _config additional configuration or <code>null</code>.
     */
    public VmStorageModel get(String vmId, InvocationConfig _config);

    /**
     * Asynchronously get storage settings for VM.
     * 
     * @param vmId VM ID. {@link VmStorageModel#id}.
     * @param _callback @{code AsyncCallback} to call when the result is available.
     */
    public void get(String vmId, AsyncCallback<VmStorageModel> _callback);

     /**
     * Asynchronously get storage settings for VM.
     * 
     * @param vmId VM ID. {@link VmStorageModel#id}.
     * @param _callback @{code AsyncCallback} to call when the result is available.
     * @param _config additional configuration or <code>null</code>.
     */
    public void get(String vmId, AsyncCallback<VmStorageModel> _callback, InvocationConfig _config);

    /**
     * Update storage settings for VM.
     * 
     * @param vmId VM ID. {@link VmStorageModel#id}.
     * @param vmStorage updated storage settings for VM
     */
    public void update(String vmId, Structure vmStorage);

     /**
     * Update storage settings for VM.
     * 
     * @param vmId VM ID. {@link VmStorageModel#id}.
     * @param vmStorage updated storage settings for VM
     * @param _config additional configuration or <code>null</code>.
     */
    public void update(String vmId, Structure vmStorage, InvocationConfig _config);

    /**
     * Asynchronously update storage settings for VM.
     * 
     * @param vmId VM ID. {@link VmStorageModel#id}.
     * @param vmStorage updated storage settings for VM
     * @param _callback @{code AsyncCallback} to call when the result is available.
     */
    public void update(String vmId, Structure vmStorage, AsyncCallback<Void> _callback);

     /**
     * Asynchronously update storage settings for VM.
     * 
     * @param vmId VM ID. {@link VmStorageModel#id}.
     * @param vmStorage updated storage settings for VM
     * @param _callback @{code AsyncCallback} to call when the result is available.
     * @param _config additional configuration or <code>null</code>.
     */
    public void update(String vmId, Structure vmStorage, AsyncCallback<Void> _callback, InvocationConfig _config);

}
