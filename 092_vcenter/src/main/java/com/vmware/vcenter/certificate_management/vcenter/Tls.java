package com.vmware.vcenter.certificate_management.vcenter;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

import java.net.URI;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Client interface of the com.vmware.vcenter.certificate_management.vcenter.tls service.
 */
public interface Tls extends Service, TlsTypes {

    /**
     * Each operation has four overloads: blocking or callback-based, each with or without an
     * InvocationConfig.
     */
    public void set(TlsTypes.Spec spec);

    public void set(TlsTypes.Spec spec, InvocationConfig invocationConfig);

    public void set(TlsTypes.Spec spec, AsyncCallback<Void> asyncCallback);

    public void set(TlsTypes.Spec spec, AsyncCallback<Void> asyncCallback, InvocationConfig invocationConfig);

    public TlsTypes.Info get();

    public TlsTypes.Info get(InvocationConfig invocationConfig);

    public void get(AsyncCallback<TlsTypes.Info> asyncCallback);

    public void get(AsyncCallback<TlsTypes.Info> asyncCallback, InvocationConfig invocationConfig);

    /**
     * duration is boxed, so null can be passed. Whether the service accepts null depends on
     * TlsDefinitions.__renewInput.
     */
    public void renew(Long duration);

    public void renew(Long duration, InvocationConfig invocationConfig);

    public void renew(Long duration, AsyncCallback<Void> asyncCallback);

    public void renew(Long duration, AsyncCallback<Void> asyncCallback, InvocationConfig invocationConfig);

    /**
     * The Java name replaceVmcaSigned corresponds to the wire operation "replace_vmca_signed"
     * registered in TlsApiInterface.
     */
    public void replaceVmcaSigned(TlsTypes.ReplaceSpec spec);

    public void replaceVmcaSigned(TlsTypes.ReplaceSpec spec, InvocationConfig invocationConfig);

    public void replaceVmcaSigned(TlsTypes.ReplaceSpec spec, AsyncCallback<Void> asyncCallback);

    public void replaceVmcaSigned(TlsTypes.ReplaceSpec spec, AsyncCallback<Void> asyncCallback, InvocationConfig invocationConfig);

}
