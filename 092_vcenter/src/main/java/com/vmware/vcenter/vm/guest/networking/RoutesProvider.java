package com.vmware.vcenter.vm.guest.networking;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.AsyncContext;

import java.util.List;

/**
 * Guest Networking Routes API retrieves the information related to the
 * configuration of gateways and routes for these gateways.
 */
@ProviderFor(value=RoutesApiInterface.class)
public interface RoutesProvider extends Service, RoutesTypes {


    
    /**
     * Returns the guest operating system's network routes configuration information.
     * 
     * @param vm ID of the virtual machine.
     * @return the guest operating system's network routes configuration information
     * @throws com.vmware.vapi.std.errors.Error 
     *      if there is some unknown internal error.
     * @throws com.vmware.vapi.std.errors.NotFound 
     *      if the virtual machine is not found.
     * @throws com.vmware.vapi.std.errors.Unauthenticated 
     *      if the user can not be authenticated.
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable 
     *      if the service is unavailable.
     */
    void list(String vm, AsyncContext<List<RoutesTypes.Info>> asyncContext);
    
}
