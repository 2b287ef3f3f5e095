package com.vmware.vcenter.vdcs;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.AsyncContext;

/**
 * Asynchronous server-side provider of the VM customization settings service.
 */
public interface VmCustomizationSettingsProvider extends Service, VmCustomizationSettingsTypes {

    /**
     * Returns the {@link VmCustomizationSettingsModel} of a virtual machine.
     *
     * @param vmId virtual machine identifier
     * @param ctx The context used to complete the operation with a
     *     {@link VmCustomizationSettingsModel} instance for the virtual machine.
     * @throws com.vmware.vapi.std.errors.NotFound 
     * @throws com.vmware.vapi.std.errors.Unsupported 
     */
    void get(
            String vmId,
            AsyncContext<VmCustomizationSettingsModel> ctx);

    /**
     * Updates the {@link VmCustomizationSettingsModel} of a virtual machine.
     *
     * @param vmId virtual machine identifier
     * @param customizationSettings The customization settings.
     * @param ctx The context used to complete the operation. There is no output for this operation.
     * @throws com.vmware.vapi.std.errors.NotFound 
     * @throws com.vmware.vapi.std.errors.InvalidArgument 
     * @throws com.vmware.vapi.std.errors.Unsupported 
     * @throws com.vmware.vapi.std.errors.ResourceBusy 
     */
    void update(
            String vmId,
            VmCustomizationSettingsModel customizationSettings,
            AsyncContext<Void> ctx);
}
