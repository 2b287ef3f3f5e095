package com.vmware.vcenter.activedirectory;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.AsyncContext;

/**
 * Server side of the ActiveDirectory service: each operation completes through its AsyncContext.
 */
@ProviderFor(ActiveDirectoryApiInterface.class)
public interface ActiveDirectoryProvider extends Service, ActiveDirectoryTypes {
    /**
     * The provider reports success or one of the errors the skeleton declares for each operation
     * through asyncContext, not through a return value or a thrown exception.
     */
    public void join(ActiveDirectoryTypes.DomainSpec domainSpec, AsyncContext<Void> asyncContext);

    public void status(AsyncContext<ActiveDirectoryTypes.StatusInfo> asyncContext);

    public void leave(ActiveDirectoryTypes.UserSpec userSpec, AsyncContext<Void> asyncContext);
}
