package com.vmware.vcenter.certificate_authority;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.InvocationContext;

/**
 * Provider Interface class for com.vmware.vcenter.certificate_authority.get_root new
 * synchronous bindings
 * <p>
 * Provider class represents the class or interface which service providers
 * need to implement.
 * 
 * <p>Invoked by framework defined interface.Should return specific type as defined in IDef.
 */
@ProviderFor(GetRootSyncApiInterface.class)
public interface GetRootSyncProvider extends Service, GetRootTypes {
    
    /**
     * Get the Certificate Authority root certificate(s).
     *
     *
     * @param ctx The {@link InvocationContext} associated with method invocation.
     * @return Properties of the Certificate Authority as {@link String}
     */
    public String getRoot(
        InvocationContext ctx
        );

}
