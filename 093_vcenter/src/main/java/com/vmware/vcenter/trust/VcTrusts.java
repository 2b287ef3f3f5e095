package com.vmware.vcenter.trust;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

import java.net.URI;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Client interface of the com.vmware.vcenter.trust.vc_trusts service.
 */
public interface VcTrusts extends Service, VcTrustsTypes {

    /**
     * Each operation comes in four forms: blocking, blocking with an InvocationConfig,
     * callback-based, and callback-based with an InvocationConfig.
     */
    public List<VcTrustsTypes.Summary> list();

    public List<VcTrustsTypes.Summary> list(InvocationConfig invocationConfig);

    public void list(AsyncCallback<List<VcTrustsTypes.Summary>> asyncCallback);

    public void list(AsyncCallback<List<VcTrustsTypes.Summary>> asyncCallback, InvocationConfig invocationConfig);

    /**
     * Creation returns nothing. Failures arrive as errors, not as a return value.
     */
    public void create(VcTrustsTypes.CreateSpec spec);

    public void create(VcTrustsTypes.CreateSpec spec, InvocationConfig invocationConfig);

    public void create(VcTrustsTypes.CreateSpec spec, AsyncCallback<Void> asyncCallback);

    public void create(VcTrustsTypes.CreateSpec spec, AsyncCallback<Void> asyncCallback, InvocationConfig invocationConfig);

    /**
     * get, delete and update all name the entry by its domain string. This is the same key the
     * server reads from the "domain" input field.
     */
    public VcTrustsTypes.Info get(String domain);

    public VcTrustsTypes.Info get(String domain, InvocationConfig invocationConfig);

    public void get(String domain, AsyncCallback<VcTrustsTypes.Info> asyncCallback);

    public void get(String domain, AsyncCallback<VcTrustsTypes.Info> asyncCallback, InvocationConfig invocationConfig);

    public void delete(String domain);

    public void delete(String domain, InvocationConfig invocationConfig);

    public void delete(String domain, AsyncCallback<Void> asyncCallback);

    public void delete(String domain, AsyncCallback<Void> asyncCallback, InvocationConfig invocationConfig);

    /**
     * The domain selects the entry, and spec carries the changes to apply.
     */
    public void update(String domain, VcTrustsTypes.UpdateSpec spec);

    public void update(String domain, VcTrustsTypes.UpdateSpec spec, InvocationConfig invocationConfig);

    public void update(String domain, VcTrustsTypes.UpdateSpec spec, AsyncCallback<Void> asyncCallback);

    public void update(String domain, VcTrustsTypes.UpdateSpec spec, AsyncCallback<Void> asyncCallback, InvocationConfig invocationConfig);

}
