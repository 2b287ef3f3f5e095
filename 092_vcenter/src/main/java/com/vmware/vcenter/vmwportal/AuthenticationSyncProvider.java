package com.vmware.vcenter.vmwportal;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.InvocationContext;

/**
 * Provider interface for the authentication service.
 */
@ProviderFor(AuthenticationSyncApiInterface.class)
public interface AuthenticationSyncProvider extends Service, AuthenticationTypes {

    /**
     * Creates the authentication described by the given specification.
     * 
     * @param spec  Specification of what to create.
     * @param invocationContext  Context of the invocation.
     */
    public void create(com.vmware.vcenter.vmwportal.AuthenticationTypes.CreateSpec spec, InvocationContext invocationContext);

}
