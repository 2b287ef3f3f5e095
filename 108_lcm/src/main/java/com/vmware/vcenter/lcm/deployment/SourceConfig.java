package com.vmware.vcenter.lcm.deployment;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

/**
 * The ``SourceConfig`` class provides methods to configure the source vCenter
 * Server from where the information is extracted to migrate to a target
 * vCenter Server appliance.
 */
public interface SourceConfig extends Service, SourceConfigTypes {

    /**
     * Obtains all the required information from the source vCenter Server.
     *
     * @return com.vmware.vcenter.lcm.deployment.source_config.SourceVCConfig
     * @throws com.vmware.vapi.std.errors.Error 
     *     if there was an unknown internal error. The accompanying error message will give more
     *     details about the error.
     * @throws com.vmware.vapi.std.errors.Unauthenticated 
     *     if there is no systemConfiguration.Administrators privilege.
     */
    public SourceConfigTypes.SourceVCConfig get();


    /**
     * Obtains all the required information from the source vCenter Server.
     *
     * Note: InvocationConfig should be either null or should contain valid
     * structures.
     *
     * @throws com.vmware.vapi.std.errors.Error 
     *     if there was an unknown internal error. The accompanying error message will give more
     *     details about the error.
     * @throws com.vmware.vapi.std.errors.Unauthenticated 
     *     if there is no systemConfiguration.Administrators privilege.
     */
    public SourceConfigTypes.SourceVCConfig get(InvocationConfig ctx);

    /**
     * Obtains all the required information from the source vCenter Server.
     *
     * Note: InvocationConfig should be either null or should contain valid
     * structures.
     *
     * @throws com.vmware.vapi.std.errors.Error 
     *     if there was an unknown internal error. The accompanying error message will give more
     *     details about the error.
     * @throws com.vmware.vapi.std.errors.Unauthenticated 
     *     if there is no systemConfiguration.Administrators privilege.
     */
    public void get(AsyncCallback<SourceConfigTypes.SourceVCConfig> callback);

   /**
    * Obtains all the required information from the source vCenter Server.
    *
    * Note: InvocationConfig should be either null or should contain valid
    * structures.
    * Note: The callback to be passed through a web Framework or
    * extended to use an interface from the web Framework.
    *
    * @throws com.vmware.vapi.std.errors.Error 
    *     if there was an unknown internal error. The accompanying error message will give more
    *     details about the error.
    * @throws com.vmware.vapi.std.errors.Unauthenticated 
    *     if there is no systemConfiguration.Administrators privilege.
    */
    public void get( AsyncCallback<SourceConfigTypes.SourceVCConfig> callback, InvocationConfig ctx);

}
