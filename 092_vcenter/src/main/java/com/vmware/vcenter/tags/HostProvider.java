/*
 * Asynchronous contract for the host tags service: list takes an optional filter, delete takes a
 * tag identifier, and each completes through its context.
 */
package com.vmware.vcenter.tags;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.AsyncContext;

@ProviderFor(com.vmware.vcenter.tags.HostApiInterface.class)
public interface HostProvider extends Service, HostTypes {
    void list(FilterSpec filter, AsyncContext<ListResult> asyncContext);

    void delete(String tag, AsyncContext<Void> asyncContext);
}
