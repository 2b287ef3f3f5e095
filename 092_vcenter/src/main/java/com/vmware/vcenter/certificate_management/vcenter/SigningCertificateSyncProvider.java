package com.vmware.vcenter.certificate_management.vcenter;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vcenter.certificate_management.X509CertChain;

/**
 * Provider Interface class for
 * com.vmware.vcenter.certificate_management.vcenter.signing_certificate new
 * synchronous bindings
 * <p>
 * Provider class represents the class or interface which service providers need
 * to implement.
 *
 * <p>
 * Invoked by framework defined interface. Should return specific type as
 * defined in IDef.
 */
@ProviderFor(SigningCertificateSyncApiInterface.class)
public interface SigningCertificateSyncProvider extends Service, SigningCertificateTypes {
    /**
     * Return info about the certificate used for signing VMware endpoint
     * certificates, including the certificate itself.
     *
     *
     * @param ctx The {@link InvocationContext} associated with method
     * invocation.
     * @return {@link SigningCertificateTypes.Info}
     */
    public SigningCertificateTypes.Info get(
        InvocationContext ctx
        );

    /**
     * Change the signing certificate and key.
     *
     *
     * @param spec Specification of the new certificate and key.
     * @param ctx The {@link InvocationContext} associated with method invocation.
     */
    public void set(
        SigningCertificateTypes.SetSpec spec, 
        InvocationContext ctx
        );

    /**
     * Ask the system to create and use a new self-signed certificate for
     * signing VMware endpoint certificates.
     *
     *
     * @param force Force the refresh even if it could break functionality.
     * @param ctx The {@link InvocationContext} associated with method invocation.
     * @return {@link X509CertChain}
     */
    public X509CertChain refresh(
        Boolean force, 
        InvocationContext ctx
        );

}
