package com.vmware.vcenter.topology;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

import java.util.List;

/**
 * Client interface of the com.vmware.vcenter.topology.nodes service: each operation returns an
 * invocation that is configured and then invoked.
 */
public interface Nodes extends Service, NodesTypes, CompletionStageService {

    public interface ListInvocation extends Invocable<List<NodesTypes.Summary>> {
        /**
         * The filter is optional in the list input, so a list can be invoked without calling this.
         */
        ListInvocation filter(NodesTypes.FilterSpec filter);
    }

    public interface GetInvocation extends Invocable<NodesTypes.Info> {
    }

    public Nodes.ListInvocation list();

    /**
     * node is an identifier of type com.vmware.vcenter.VCenter.name.
     */
    public Nodes.GetInvocation get(String node);
}
