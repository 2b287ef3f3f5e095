package com.vmware.vcenter.certificate_management.vcenter;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

import java.net.URI;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Client interface of the com.vmware.vcenter.certificate_management.vcenter.trusted_root_chains service.
 */
public interface TrustedRootChains extends Service, TrustedRootChainsTypes {

    /**
     * Each operation comes in four overloads: blocking, blocking with an InvocationConfig, and the
     * same two forms delivering the result to an AsyncCallback instead of returning it.
     */
    public List<TrustedRootChainsTypes.Summary> list();

    public List<TrustedRootChainsTypes.Summary> list(InvocationConfig invocationConfig);

    public void list(AsyncCallback<List<TrustedRootChainsTypes.Summary>> asyncCallback);

    public void list(AsyncCallback<List<TrustedRootChainsTypes.Summary>> asyncCallback, InvocationConfig invocationConfig);

    /**
     * Takes a CreateSpec and yields a String, in both the blocking and the callback forms.
     */
    public String create(TrustedRootChainsTypes.CreateSpec spec);

    public String create(TrustedRootChainsTypes.CreateSpec spec, InvocationConfig invocationConfig);

    public void create(TrustedRootChainsTypes.CreateSpec spec, AsyncCallback<String> asyncCallback);

    public void create(TrustedRootChainsTypes.CreateSpec spec, AsyncCallback<String> asyncCallback, InvocationConfig invocationConfig);

    public TrustedRootChainsTypes.Info get(String chain);

    public TrustedRootChainsTypes.Info get(String chain, InvocationConfig invocationConfig);

    public void get(String chain, AsyncCallback<TrustedRootChainsTypes.Info> asyncCallback);

    public void get(String chain, AsyncCallback<TrustedRootChainsTypes.Info> asyncCallback, InvocationConfig invocationConfig);

    /**
     * Delete yields no value, so the async forms report only completion, through an AsyncCallback
     * of Void.
     */
    public void delete(String chain);

    public void delete(String chain, InvocationConfig invocationConfig);

    public void delete(String chain, AsyncCallback<Void> asyncCallback);

    public void delete(String chain, AsyncCallback<Void> asyncCallback, InvocationConfig invocationConfig);

}
