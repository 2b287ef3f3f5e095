package com.vmware.vcenter.vm.guest.filesystem;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vcenter.vm.guest.Credentials;

import java.net.URI;

/**
 * The {@code TransfersProvider} interface contains the provider class
 * annotation, and defines the asynchronous service methods.
 * 
 */
@ProviderFor(TransfersApiInterface.class)
public interface TransfersProvider extends Service, TransfersTypes {

    /**
     * Create a transfer token to transfer the file between the client and the
     * server.
     * 
     * @param vm ID of the virtual machine.
     * @param credentials User credentials for authenticating inside the guest OS.
     * @param spec Specification for the transfer.
     * @param handler Asynchronous handler that receives the resulting
     *          {@link URI}.
     */
    void create(String vm, Credentials credentials, CreateSpec spec, AsyncContext<URI> handler);

}
