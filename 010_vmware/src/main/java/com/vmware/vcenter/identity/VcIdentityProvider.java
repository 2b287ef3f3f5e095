package com.vmware.vcenter.identity;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.AsyncContext;

import java.net.URI;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Server-side interface of the com.vmware.vcenter.identity.vc_identity service: each operation completes the AsyncContext it
 * receives with its result or error.
 */
@ProviderFor(VcIdentityApiInterface.class)
public interface VcIdentityProvider extends Service, VcIdentityTypes {

    /**
     * Implementations must complete asyncContext with the Info or an error. Nothing is returned
     * directly.
     */
    public void get(AsyncContext<VcIdentityTypes.Info> asyncContext);

    public void update(VcIdentityTypes.UpdateSpec spec, AsyncContext<Void> asyncContext);

    /**
     * force is null when the caller leaves it out, because the input type declares it optional.
     */
    public void refreshSigningCertificateLocalCA(Boolean force, AsyncContext<com.vmware.vcenter.certificate_management.X509CertChain> asyncContext);

}
