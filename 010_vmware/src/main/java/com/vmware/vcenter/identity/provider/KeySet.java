package com.vmware.vcenter.identity.provider;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

import java.net.URI;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Client interface of the com.vmware.vcenter.identity.provider.key_set service.
 */
public interface KeySet extends Service, KeySetTypes {

    /**
     * Each operation comes in four forms: blocking, blocking with an InvocationConfig, callback,
     * and callback with an InvocationConfig.
     */
    public KeySetTypes.Info get(String provider);

    public KeySetTypes.Info get(String provider, InvocationConfig invocationConfig);

    /**
     * The callback forms deliver the result to asyncCallback instead of returning it.
     */
    public void get(String provider, AsyncCallback<KeySetTypes.Info> asyncCallback);

    public void get(String provider, AsyncCallback<KeySetTypes.Info> asyncCallback, InvocationConfig invocationConfig);

    /**
     * set returns no value. Errors are its only outcome besides completion.
     */
    public void set(String provider, KeySetTypes.SetSpec spec);

    public void set(String provider, KeySetTypes.SetSpec spec, InvocationConfig invocationConfig);

    public void set(String provider, KeySetTypes.SetSpec spec, AsyncCallback<Void> asyncCallback);

    public void set(String provider, KeySetTypes.SetSpec spec, AsyncCallback<Void> asyncCallback, InvocationConfig invocationConfig);

}
