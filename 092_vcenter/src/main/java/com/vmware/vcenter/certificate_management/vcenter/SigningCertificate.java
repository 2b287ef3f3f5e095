package com.vmware.vcenter.certificate_management.vcenter;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

import java.net.URI;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Client interface of the com.vmware.vcenter.certificate_management.vcenter.signing_certificate service.
 */
public interface SigningCertificate extends Service, SigningCertificateTypes {

    /**
     * Blocking read of the active chain and all signing chains. The overloads that take an
     * AsyncCallback return at once and deliver the result or error to the callback.
     */
    public SigningCertificateTypes.Info get();

    public SigningCertificateTypes.Info get(InvocationConfig invocationConfig);

    public void get(AsyncCallback<SigningCertificateTypes.Info> asyncCallback);

    public void get(AsyncCallback<SigningCertificateTypes.Info> asyncCallback, InvocationConfig invocationConfig);

    /**
     * Replaces the signing chain and key. It returns nothing, so a failure shows up only as a
     * thrown error or through the callback.
     */
    public void set(SigningCertificateTypes.SetSpec spec);

    public void set(SigningCertificateTypes.SetSpec spec, InvocationConfig invocationConfig);

    public void set(SigningCertificateTypes.SetSpec spec, AsyncCallback<Void> asyncCallback);

    public void set(SigningCertificateTypes.SetSpec spec, AsyncCallback<Void> asyncCallback, InvocationConfig invocationConfig);

    /**
     * force is a boxed Boolean and may be null, because the stub sends it through an OptionalType
     * field.
     */
    public com.vmware.vcenter.certificate_management.X509CertChain refresh(Boolean force);

    public com.vmware.vcenter.certificate_management.X509CertChain refresh(Boolean force, InvocationConfig invocationConfig);

    public void refresh(Boolean force, AsyncCallback<com.vmware.vcenter.certificate_management.X509CertChain> asyncCallback);

    public void refresh(Boolean force, AsyncCallback<com.vmware.vcenter.certificate_management.X509CertChain> asyncCallback, InvocationConfig invocationConfig);

}
