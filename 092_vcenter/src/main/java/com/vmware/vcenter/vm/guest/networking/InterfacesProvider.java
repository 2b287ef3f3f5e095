package com.vmware.vcenter.vm.guest.networking;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.AsyncContext;

import java.util.List;

/**
 * Guest Networking Interfaces API provides the APIs to retrieve
 * the information related to (guest) virtual network adapters and
 * IP configurations, DNS and WINS client configurations defined in
 * the guest operating system of a virtual machine.
 */
@ProviderFor(value=InterfacesApiInterface.class)
public interface InterfacesProvider extends Service, InterfacesTypes {


    
    /**
     * Returns the guest operating system's virtual network adapter information.
     * 
     * @param vm ID of the virtual machine.
     * @return List of virtual network adapter information.
     * @throws com.vmware.vapi.std.errors.Error 
     *      if there is some unknown internal error.
     * @throws com.vmware.vapi.std.errors.NotFound 
     *      if the virtual machine is not found.
     * @throws com.vmware.vapi.std.errors.Unauthenticated 
     *      if the user can not be authenticated.
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable 
     *      if the service is unavailable.
     */
    void list(String vm, AsyncContext<List<InterfacesTypes.Info>> asyncContext);
    
}
