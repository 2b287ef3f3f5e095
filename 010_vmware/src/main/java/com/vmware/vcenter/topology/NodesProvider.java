package com.vmware.vcenter.topology;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.AsyncContext;

import java.net.URI;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Server-side interface of the com.vmware.vcenter.topology.nodes service: each operation completes the AsyncContext it
 * receives with its result or error.
 */
@ProviderFor(NodesApiInterface.class)
public interface NodesProvider extends Service, NodesTypes {

    /**
     * filter may be null, since it is optional in the list input. The result or error goes through
     * asyncContext.
     */
    public void list(NodesTypes.FilterSpec filter, AsyncContext<List<NodesTypes.Summary>> asyncContext);

    /**
     * node is an identifier of type com.vmware.vcenter.VCenter.name. get declares notFound among
     * its errors.
     */
    public void get(String node, AsyncContext<NodesTypes.Info> asyncContext);

}
