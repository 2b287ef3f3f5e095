package com.vmware.vcenter.namespace_management.clusters;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The {@code Topology} interface provides methods to get the topology of the
 * vSphere cluster.
 * 
 * The interface provides method to get fault domains in a single vSphere cluster
 * backing the Supervisor.
 */
public interface Topology extends Service, TopologyTypes, CompletionStageService {

    /**
     * Return all the fault domains present in the cluster that backs the
     * Supervisor.
     * 
     * @param cluster Supervisor identifier for which the zones needs to be
     * retrieved.
     * @return List of fault domain names.
     */
    public GetInvocation get(
            String cluster);

    /**
     * Blocking form of {@link #get(String)}, sent with the given invocation settings.
     */
    public String get(String cluster, com.vmware.vapi.bindings.client.InvocationConfig invocationConfig);

    /**
     * The invocation only describes the call; nothing is sent until invoke is called, and the
     * result arrives through the returned future rather than being returned directly.
     */
    public interface GetInvocation extends Invocable<String> { }

}
