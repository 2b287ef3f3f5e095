package com.vmware.vcenter.system_config;

/**
 * Interface to get and set Customer experience improvement program settings.
 */
@com.vmware.vapi.bindings.annotation.ProviderFor(
    value = CeipApiInterface.class
)
public interface CeipProvider extends com.vmware.vapi.bindings.Service, CeipTypes {


    /**
     * Set the Customer Experience Improvement Program settings.
     * 
     * @param ceip The new state of the Customer Experience Improvement Program 
     *     setting.
     * @param asyncContext Invocation context which must be used to specify return data. 
     */
    void set(
            boolean ceip,
            com.vmware.vapi.bindings.server.AsyncContext<Void> asyncContext);


    /**
     * Gets the Customer Experience Improvement Program settings.
     * 
     * @param asyncContext Invocation context which must be used to specify return data. 
     */
    void get(
            com.vmware.vapi.bindings.server.AsyncContext<Boolean> asyncContext);

}
