package com.vmware.vcenter.vmwportal;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.AsyncContext;

/**
 * Authentication interface
 * 
 */
@ProviderFor( AuthenticationApiInterface.class )
public interface AuthenticationProvider extends Service,
        com.vmware.vcenter.vmwportal.AuthenticationTypes {

    /**
     * Create an authentication entry from the given spec.
     * 
     * @param spec spec that describes what to create.
     * @param _asyncContext async context which provides means to communicate the
     *            response and to register for cancellation event
     */
    void create(
            com.vmware.vcenter.vmwportal.AuthenticationTypes.CreateSpec spec, 
            AsyncContext<java.lang.Void> _asyncContext);

}
