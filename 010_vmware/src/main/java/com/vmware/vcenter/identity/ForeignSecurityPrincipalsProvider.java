package com.vmware.vcenter.identity;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.AsyncContext;

import java.net.URI;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Server-side interface of the com.vmware.vcenter.identity.foreign_security_principals service: each operation completes the AsyncContext it
 * receives with its result or error.
 */
@ProviderFor(ForeignSecurityPrincipalsApiInterface.class)
public interface ForeignSecurityPrincipalsProvider extends Service, ForeignSecurityPrincipalsTypes {

    /**
     * Each method returns at once. The result or error is delivered through asyncContext.
     */
    public void get(String principal, AsyncContext<ForeignSecurityPrincipalsTypes.Info> asyncContext);

    public void create(String id, ForeignSecurityPrincipalsTypes.CreateSpec spec, AsyncContext<Void> asyncContext);

    public void update(String id, ForeignSecurityPrincipalsTypes.UpdateSpec spec, AsyncContext<Void> asyncContext);

    /**
     * The result is a set, so no order is promised.
     */
    public void listDomains(AsyncContext<Set<String>> asyncContext);

}
