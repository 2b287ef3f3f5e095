package com.vmware.cis;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.AsyncContext;

/**
 * Server side of the Session service: each operation completes through its AsyncContext.
 */
@ProviderFor(SessionApiInterface.class)
public interface SessionProvider extends Service, SessionTypes {
    /**
     * The new session identifier goes back through asyncContext as char[], matching the secret
     * output type.
     */
    public void create(AsyncContext<char[]> asyncContext);

    public void delete(AsyncContext<Void> asyncContext);

    public void get(AsyncContext<SessionTypes.Info> asyncContext);
}
