package com.vmware.vcenter.identity.provider;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.AsyncContext;

import java.net.URI;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Server-side interface of the com.vmware.vcenter.identity.provider.key_set service: each operation completes the AsyncContext it
 * receives with its result or error.
 */
@ProviderFor(KeySetApiInterface.class)
public interface KeySetProvider extends Service, KeySetTypes {

    /**
     * Completes asyncContext with the key set Info of the given provider, or with an error.
     */
    public void get(String provider, AsyncContext<KeySetTypes.Info> asyncContext);

    /**
     * Takes spec for the given provider; success completes asyncContext with no value (Void).
     */
    public void set(String provider, KeySetTypes.SetSpec spec, AsyncContext<Void> asyncContext);

}
