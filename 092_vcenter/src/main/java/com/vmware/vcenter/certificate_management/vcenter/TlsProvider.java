package com.vmware.vcenter.certificate_management.vcenter;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.AsyncContext;

import java.net.URI;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Server-side interface of the com.vmware.vcenter.certificate_management.vcenter.tls service: each operation completes the AsyncContext it
 * receives with its result or error.
 */
@ProviderFor(TlsApiInterface.class)
public interface TlsProvider extends Service, TlsTypes {

    /**
     * Each method reports its result or error through asyncContext instead of returning or
     * throwing.
     */
    public void set(TlsTypes.Spec spec, AsyncContext<Void> asyncContext);

    public void get(AsyncContext<TlsTypes.Info> asyncContext);

    /**
     * duration is optional in the input type, so it can arrive as null.
     */
    public void renew(Long duration, AsyncContext<Void> asyncContext);

    public void replaceVmcaSigned(TlsTypes.ReplaceSpec spec, AsyncContext<Void> asyncContext);

}
