/*
 * Declares the asynchronous server-side contract for the namespaces settings service. Every
 * operation returns void and takes, besides its inputs, an AsyncContext typed to its result: a
 * list of Info, one Info, or Void. Its data types come from NamespacesTypes.
 */
package com.vmware.vcenter.settings;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.AsyncContext;

import java.util.List;

/**
 * Server side interface for the service provider.
 */
@ProviderFor(NamespacesApiInterface.class)
public interface NamespacesProvider
        extends Service, NamespacesTypes {

    public void list(AsyncContext<List<Info>> asyncContext);

    public void get(String namespace,
                    AsyncContext<Info> asyncContext);

    public void create(CreateSpec spec,
                    AsyncContext<Void> asyncContext);

    public void delete(String namespace,
                    AsyncContext<Void> asyncContext);

    public void update(String namespace,
                    UpdateSpec spec,
                    AsyncContext<Void> asyncContext);
}
