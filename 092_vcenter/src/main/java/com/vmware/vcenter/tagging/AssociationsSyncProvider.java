/*
 * Synchronous contract for listing tag associations: the implementation returns the ListResult
 * directly and also receives the caller's invocation context.
 */
package com.vmware.vcenter.tagging;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.InvocationContext;

@ProviderFor(com.vmware.vcenter.tagging.AssociationsSyncApiInterface.class)
public interface AssociationsSyncProvider extends Service, AssociationsTypes {
    ListResult list(IterationSpec iterate, InvocationContext invocationContext);
}
