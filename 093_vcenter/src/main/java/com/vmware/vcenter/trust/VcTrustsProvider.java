package com.vmware.vcenter.trust;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.AsyncContext;

import java.net.URI;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Server-side interface of the com.vmware.vcenter.trust.vc_trusts service: each operation completes the AsyncContext it
 * receives with its result or error.
 */
@ProviderFor(VcTrustsApiInterface.class)
public interface VcTrustsProvider extends Service, VcTrustsTypes {

    /**
     * A provider gives its result or error back through the context, not as a return value.
     * VcTrustsApiInterface then converts it with the matching output type.
     */
    public void list(AsyncContext<List<VcTrustsTypes.Summary>> asyncContext);

    public void create(VcTrustsTypes.CreateSpec spec, AsyncContext<Void> asyncContext);

    public void get(String domain, AsyncContext<VcTrustsTypes.Info> asyncContext);

    public void delete(String domain, AsyncContext<Void> asyncContext);

    /**
     * The parameter order of domain and spec follows the input structure declared in
     * VcTrustsDefinitions.
     */
    public void update(String domain, VcTrustsTypes.UpdateSpec spec, AsyncContext<Void> asyncContext);

}
