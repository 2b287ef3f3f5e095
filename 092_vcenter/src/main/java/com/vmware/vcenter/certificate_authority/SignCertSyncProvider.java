package com.vmware.vcenter.certificate_authority;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.InvocationContext;

/**
 * Provider Interface class for com.vmware.vcenter.certificate_authority.sign_cert new
 * synchronous bindings
 * <p>
 * Provider class represents the class or interface which service providers
 * need to implement.
 * 
 * <p>Invoked by framework defined interface. Should return specific type as defined in IDef.
 */
@ProviderFor(SignCertSyncApiInterface.class)
public interface SignCertSyncProvider extends Service, SignCertTypes
{
    /**
     * Sign a client certificate using CSR and return a signed client
     * certificate.
     *
     *
     * @param csr Certificate Sign Requests (CSR) in PEM format.
     * @param duration Certificate duration in number of days.
     * @throws InvalidArgument 
     *         Raised if the pass-in parameters are not valid.
     */
    public String signCertFromCSR(
        String csr, 
        Long duration, 
        InvocationContext ctx
        );

}
