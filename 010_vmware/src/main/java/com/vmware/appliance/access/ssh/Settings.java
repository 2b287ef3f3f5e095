package com.vmware.appliance.access.ssh;

import com.vmware.vapi.bindings.Invocable;

/**
 * The settings interface provides methods to retrieve or configure SSH settings.
 * 
 * <p>Interface for making API requests.
 * 
 */
public interface Settings extends 
        com.vmware.vapi.bindings.Service,
        com.vmware.appliance.access.ssh.SettingsTypes,
        com.vmware.vapi.internal.bindings.CompletionStageService {
    /**
     * Get method for the SSH settings.
     * 
     * @return com.vmware.appliance.access.ssh.SettingsTypes.Info The
     *         Info configuration.
     */
    public GetInvocation get();
    
    /**
     * Method definition class for {@link #get()}
     */
    public interface GetInvocation extends Invocable<com.vmware.appliance.access.ssh.SettingsTypes.Info> {
        // Empty interface
    }
    
    /**
     * Update method for the SSH settings.
     * 
     * @param spec The UpdateSpec.
     */
    public UpdateInvocation update(
            com.vmware.appliance.access.ssh.SettingsTypes.UpdateSpec spec);
    
    /**
     * Method definition class for {@link #update(com.vmware.appliance.access.ssh.SettingsTypes.UpdateSpec)}
     */
    public interface UpdateInvocation extends Invocable<Void> {
        // Empty interface
    }
    
}
