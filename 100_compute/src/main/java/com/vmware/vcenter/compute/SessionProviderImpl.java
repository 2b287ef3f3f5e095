package com.vmware.vcenter.compute;

import com.vmware.cis.SessionProvider;
import com.vmware.cis.SessionTypes;
import com.vmware.cis.services.common.vapi.sessions.impl.VlsiBackedSessionManager;
import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vapi.std.errors.ServiceUnavailable;

/**
 * Backs session create and delete by forwarding the async context to the session manager's login
 * and logout. Session info lookup is not offered.
 */
public class SessionProviderImpl implements SessionProvider
{
    SessionProviderImpl(VlsiBackedSessionManager mgr) {
        _manager = mgr;
    }

    @Override
    public void create(AsyncContext<char[]> asyncContext) {
        _manager.login(asyncContext);
    }

    @Override
    public void delete(AsyncContext<Void> asyncContext) {
         _manager.logout(asyncContext);
    }

    @Override
    public void get(AsyncContext<SessionTypes.Info> asyncContext) {
        // Every get request fails with ServiceUnavailable instead of returning session details.
        throw new ServiceUnavailable();
    }

    private VlsiBackedSessionManager _manager;

}
