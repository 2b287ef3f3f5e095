/*
 * Asynchronous contract for listing tag associations: an implementation receives the iteration
 * spec and delivers its ListResult through the supplied context.
 */
package com.vmware.vcenter.tagging;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.AsyncContext;

@ProviderFor(com.vmware.vcenter.tagging.AssociationsApiInterface.class)
public interface AssociationsProvider extends Service, AssociationsTypes {
    void list(IterationSpec iterate, AsyncContext<ListResult> asyncContext);
}
