/*
 * Declares the synchronous server-side contract that NamespacesSyncApiInterface wraps. list and
 * get return their results directly, while create, delete and update return nothing. Any
 * RuntimeException these methods throw is turned into an error result by that wrapper.
 */
package com.vmware.vcenter.settings;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.InvocationContext;

import java.util.List;

/**
 * Server side interface for the service provider.
 */
@ProviderFor(NamespacesSyncApiInterface.class)
public interface NamespacesSyncProvider
        extends Service, NamespacesTypes {

    public List<Info> list(InvocationContext invocationContext);

    public Info get(String namespace,
                    InvocationContext invocationContext);

    public void create(CreateSpec spec,
                    InvocationContext invocationContext);

    public void delete(String namespace,
                    InvocationContext invocationContext);

    public void update(String namespace,
                    UpdateSpec spec,
                    InvocationContext invocationContext);
}
