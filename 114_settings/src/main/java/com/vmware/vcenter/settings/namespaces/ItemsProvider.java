package com.vmware.vcenter.settings.namespaces;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.AsyncContext;

import java.net.URI;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Server-side interface of the com.vmware.vcenter.settings.namespaces.items service: each operation completes the AsyncContext it
 * receives with its result or error.
 */
@ProviderFor(ItemsApiInterface.class)
public interface ItemsProvider extends Service, ItemsTypes {

    /**
     * Implementations must complete asyncContext with a result map or an error. For list, keys may
     * be null because that input is optional.
     */
    public void list(String namespace, Set<String> keys, AsyncContext<Map<String, String>> asyncContext);

    public void put(String namespace, Map<String, String> items, AsyncContext<Void> asyncContext);

    public void delete(String namespace, Set<String> keys, AsyncContext<Void> asyncContext);

}
