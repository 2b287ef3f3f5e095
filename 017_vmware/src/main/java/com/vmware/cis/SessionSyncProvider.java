package com.vmware.cis;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.InvocationContext;

/**
 * Server side of the com.vmware.cis.session service, answering each call by its return value.
 */
@ProviderFor(SessionSyncApiInterface.class)
public interface SessionSyncProvider extends Service, SessionTypes {
    /**
     * Returns the new session identifier; the skeleton sends it as a secret and turns a
     * RuntimeException into an error result.
     */
    public char[] create(InvocationContext invocationContext);

    public void delete(InvocationContext invocationContext);

    public SessionTypes.Info get(InvocationContext invocationContext);
}
