package com.vmware.vcenter.certificate_management.vcenter;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.AsyncContext;

import java.net.URI;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Server-side interface of the com.vmware.vcenter.certificate_management.vcenter.tls_csr service: each operation completes the AsyncContext it
 * receives with its result or error.
 */
@ProviderFor(TlsCsrApiInterface.class)
public interface TlsCsrProvider extends Service, TlsCsrTypes {

    /**
     * Nothing is returned directly. The implementation must complete asyncContext with either an
     * Info or an error.
     */
    public void create(TlsCsrTypes.Spec spec, AsyncContext<TlsCsrTypes.Info> asyncContext);

}
