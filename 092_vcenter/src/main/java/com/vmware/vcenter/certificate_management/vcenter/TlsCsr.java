package com.vmware.vcenter.certificate_management.vcenter;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

import java.net.URI;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Client interface of the com.vmware.vcenter.certificate_management.vcenter.tls_csr service.
 */
public interface TlsCsr extends Service, TlsCsrTypes {

    /**
     * The four overloads send the same input; they differ only in blocking versus callback
     * delivery and in whether an InvocationConfig is given.
     */
    public TlsCsrTypes.Info create(TlsCsrTypes.Spec spec);

    public TlsCsrTypes.Info create(TlsCsrTypes.Spec spec, InvocationConfig invocationConfig);

    /**
     * Returns at once; the Info or the error is passed to asyncCallback.
     */
    public void create(TlsCsrTypes.Spec spec, AsyncCallback<TlsCsrTypes.Info> asyncCallback);

    public void create(TlsCsrTypes.Spec spec, AsyncCallback<TlsCsrTypes.Info> asyncCallback, InvocationConfig invocationConfig);

}
