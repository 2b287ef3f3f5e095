package com.vmware.vcenter.system_config;

/**
 * Interface to get and set Customer experience improvement program settings.
 */
@com.vmware.vapi.bindings.annotation.ProviderFor(
    value = CeipSyncApiInterface.class
)
public interface CeipSyncProvider extends com.vmware.vapi.bindings.Service, CeipTypes {


    /**
     * Set the Customer Experience Improvement Program settings.
     * 
     * @param ceip The new state of the Customer Experience Improvement Program 
     *     setting.
     * @param context Invocation context to specify execution configuration required by this operation.
     */
    void set(
            boolean ceip,
            com.vmware.vapi.bindings.server.InvocationContext context);


    /**
     * Gets the Customer Experience Improvement Program settings.
     * 
     * @param context Invocation context to specify execution configuration required by this operation.
     */
    boolean get(
            com.vmware.vapi.bindings.server.InvocationContext context);

}
