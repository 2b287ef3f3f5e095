package com.vmware.vcenter.identity;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;
import com.vmware.vcenter.certificate_management.X509CertChain;

/**
 * Client interface of the com.vmware.vcenter.identity.vc_identity service: each operation returns
 * an invocation that is configured and then invoked.
 */
public interface VcIdentity extends Service, VcIdentityTypes, CompletionStageService {

    public interface GetInvocation extends Invocable<VcIdentityTypes.Info> {
    }

    public interface UpdateInvocation extends Invocable<Void> {
    }

    public interface RefreshSigningCertificateLocalCAInvocation extends Invocable<X509CertChain> {
        /**
         * Returns the same invocation type, so the flag can be set in a chain before the call is
         * invoked.
         */
        RefreshSigningCertificateLocalCAInvocation force(Boolean force);
    }

    public VcIdentity.GetInvocation get();

    public VcIdentity.UpdateInvocation update(VcIdentityTypes.UpdateSpec spec);

    /**
     * Takes no arguments; the optional force flag is set on the returned invocation instead.
     */
    public VcIdentity.RefreshSigningCertificateLocalCAInvocation refreshSigningCertificateLocalCA();
}
