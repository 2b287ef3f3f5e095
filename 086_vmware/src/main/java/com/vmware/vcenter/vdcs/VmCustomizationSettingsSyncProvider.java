package com.vmware.vcenter.vdcs;

import com.vmware.vapi.bindings.Service;

/**
 * Contract the server implementation fulfils. Each call also receives the request's
 * InvocationContext. A RuntimeException thrown here becomes an error result.
 */
public interface VmCustomizationSettingsSyncProvider extends Service, VmCustomizationSettingsTypes {

    /**
     * Read the customization settings for a VM.
     * 
     * @param vmId The identifier of the VM.
     * @return The customization settings.
     */
    public VmCustomizationSettingsModel get(String vmId, com.vmware.vapi.bindings.server.InvocationContext serverInvocationContext);

    /**
     * Update the customization settings for a VM.
     * 
     * @param vmId The identifier of the VM.
     * @param customizationSettings Customization settings.
     */
    public void update(String vmId, VmCustomizationSettingsModel customizationSettings, com.vmware.vapi.bindings.server.InvocationContext serverInvocationContext);

}
