package com.vmware.vcenter.vm.guest.filesystem;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vcenter.vm.guest.Credentials;

import java.net.URI;

/**
 * The {@code TransfersSyncProvider} interface contains the provider class
 * annotation, and defines the synchronous service methods.
 * 
 */
@ProviderFor(TransfersSyncApiInterface.class)
public interface TransfersSyncProvider extends Service, TransfersTypes {

    /**
     * Create a transfer token to transfer the file between the client and the
     * server.
     * 
     * @param vm ID of the virtual machine.
     * @param credentials User credentials for authenticating inside the guest OS.
     * @param spec Specification for the transfer.
     * @param ctx Method execution context.
     * @return Identifier that uniquely identifies the resource to be transferred.
     */
    URI create(String vm, Credentials credentials, CreateSpec spec, InvocationContext ctx);

}
