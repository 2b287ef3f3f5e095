package com.vmware.vcenter.vdcs;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.InvocationContext;

/**
 * The interface defining the implementation of the 
 * service. A class implementing this interface can be registered with the vAPI
 * infrastructure to serve this service.
 */
public interface VAppStartupSyncProvider extends Service, VAppStartupTypes {
    /**
     * Returns the configuration settings for a startup resource associated with a specific
     * virtual machine.
     * 
     * @param vmId Identifier of the virtual machine for which you want to get the configuration
     *     settings.
     * @param ctx The invocation context for this method.
     * @return VAppStartupModel Information about the startup configuration for a virtual
     * machine.
     * @see VAppStartupModel
     * @see String
     */
    public VAppStartupModel getByVm(
            String vmId, 
            InvocationContext ctx);

    /**
     * Updates the configuration settings for a startup resource associated with a specific
     * virtual machine.
     * 
     * @param vmId Identifier of the virtual machine for which the startup configuration
     *     settings are to be updated.
     * @param startup Updated entry.
     * @param ctx The invocation context for this method.
     * @see String
     * @see VAppStartupModel
     */
    public void updateByVm(
            String vmId, 
            VAppStartupModel startup, 
            InvocationContext ctx);

    /**
     * Returns the configuration settings for a startup resource associated with a specific
     * vApp.
     * 
     * @param vAppId Identifier of the vApp for which you want to get the configuration settings.
     * @param ctx The invocation context for this method.
     * @return VAppStartupModel Startup resource's configuration.
     * @see VAppStartupModel
     * @see String
     */
    public VAppStartupModel get(
            String vAppId, 
            InvocationContext ctx);

    /**
     * Updates the configuration settings for a startup resource associated with a specific
     * vApp.
     * 
     * @param vAppId Identifier of the vApp for which you want to update configuration settings.
     * @param startup Updated configuration.
     * @param ctx The invocation context for this method.
     * @see String
     * @see VAppStartupModel
     */
    public void update(
            String vAppId, 
            VAppStartupModel startup, 
            InvocationContext ctx);
}
