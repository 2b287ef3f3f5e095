package com.vmware.vcenter.certificate_authority;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.AsyncContext;

/**
 * The root CA certificate is returned as a string through the context, and completing that context
 * is what completes the call.
 */
@ProviderFor(GetRootApiInterface.class)
public interface GetRootProvider extends Service, GetRootTypes {
    /**
     * Get root CA certificate.
     *
     * @param _instCtx {@link com.vmware.vapi.bindings.server.AsyncContext} that
     *                 should be used by the implementation to return the result
     *                 of the operation
     */ 
    public void getRoot(
        AsyncContext<String> _instCtx
    );


}
