package com.vmware.vcenter.certificate_management.vcenter;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.AsyncContext;

import java.net.URI;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Server-side interface of the com.vmware.vcenter.certificate_management.vcenter.trusted_root_chains service: each operation completes the AsyncContext it
 * receives with its result or error.
 */
@ProviderFor(TrustedRootChainsApiInterface.class)
public interface TrustedRootChainsProvider extends Service, TrustedRootChainsTypes {

    /**
     * Each operation reports by completing its asyncContext with a result or an error. create
     * completes with the identifier of the new chain, and delete with no value.
     */
    public void list(AsyncContext<List<TrustedRootChainsTypes.Summary>> asyncContext);

    public void create(TrustedRootChainsTypes.CreateSpec spec, AsyncContext<String> asyncContext);

    public void get(String chain, AsyncContext<TrustedRootChainsTypes.Info> asyncContext);

    public void delete(String chain, AsyncContext<Void> asyncContext);

}
