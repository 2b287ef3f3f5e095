package com.vmware.vcenter.vdcs;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

/**
 * Client-side interface of the VM customization settings service.
 */
public interface VmCustomizationSettings extends Service, VmCustomizationSettingsTypes {

    /**
     * @param vmId virtual machine identifier
     * @return the customization settings of the virtual machine
     * @see #get(String,InvocationConfig)
     */
    VmCustomizationSettingsModel get(java.lang.String vmId);

    /**
     * Returns the {@link VmCustomizationSettingsModel} of a virtual machine.
     *
     * @param vmId virtual machine identifier
     * @param invocationConfig configuration for this invocation
     * @return a {@link VmCustomizationSettingsModel} instance for the virtual machine.
     * @throws com.vmware.vapi.std.errors.NotFound 
     * @throws com.vmware.vapi.std.errors.Unsupported 
     */
    VmCustomizationSettingsModel get(
        java.lang.String vmId,
        InvocationConfig invocationConfig
    );

    /**
     * @param vmId virtual machine identifier
     * @param callback the asynchronous handler for the response
     * @see #get(String,AsyncCallback,InvocationConfig)
     */
    public void get(
        java.lang.String vmId, AsyncCallback<VmCustomizationSettingsModel> callback
    );

    /**
     * Returns the {@link VmCustomizationSettingsModel} of a virtual machine asynchronously.
     *
     * @param vmId virtual machine identifier
     * @param callback The callback which receives the {@link VmCustomizationSettingsModel}
     *     instance for the virtual machine.
     * @param invocationConfig configuration for this invocation
     * @see AsyncCallback
     */
    void get(
        java.lang.String vmId, 
            AsyncCallback<VmCustomizationSettingsModel> callback, 
            InvocationConfig invocationConfig);

    /**
     * @param vmId virtual machine identifier
     * @param customizationSettings The customization settings.
     * @see #update(String,VmCustomizationSettingsModel,InvocationConfig)
     */
    void update(java.lang.String vmId, VmCustomizationSettingsModel customizationSettings);

    /**
     * Updates the {@link VmCustomizationSettingsModel} of a virtual machine.
     *
     * @param vmId virtual machine identifier
     * @param customizationSettings The customization settings.
     * @param invocationConfig configuration for this invocation
     * @throws com.vmware.vapi.std.errors.NotFound 
     * @throws com.vmware.vapi.std.errors.InvalidArgument 
     * @throws com.vmware.vapi.std.errors.Unsupported 
     * @throws com.vmware.vapi.std.errors.ResourceBusy 
     */
    void update(
        java.lang.String vmId,
        VmCustomizationSettingsModel customizationSettings,
        InvocationConfig invocationConfig
    );

    /**
     * @param vmId virtual machine identifier
     * @param customizationSettings The customization settings.
     * @param callback the asynchronous handler for the response
     * @see #update(String,VmCustomizationSettingsModel,AsyncCallback,InvocationConfig)
     */
    public void update(
        java.lang.String vmId, 
        VmCustomizationSettingsModel customizationSettings, 
        AsyncCallback<Void> callback
    );

    /**
     * Updates the {@link VmCustomizationSettingsModel} of a virtual machine asynchronously.
     *
     * @param vmId virtual machine identifier
     * @param customizationSettings The customization settings.
     * @param callback The callback invoked on completion. There is no output for this operation.
     * @param invocationConfig configuration for this invocation
     * @see AsyncCallback
     */
    void update(
        java.lang.String vmId, 
            VmCustomizationSettingsModel customizationSettings,
            AsyncCallback<Void> callback,
            InvocationConfig invocationConfig);
}
