/*
 * Declares the client API for the async replicator node service. get and update work with its
 * service properties, while restart, start and stop return its status properties. update is the
 * only method that takes an argument, the new properties. Each method returns an Invocable, so no
 * request runs until invoke is called.
 */
package com.vmware.nsx.node.services;

import com.vmware.nsx.model.NodeAsyncReplicatorServiceProperties;
import com.vmware.nsx.model.NodeServiceStatusProperties;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface AsyncReplicator extends Service, AsyncReplicatorTypes, CompletionStageService {
    public GetInvocation get();

    public RestartInvocation restart();

    public StartInvocation start();

    public StopInvocation stop();

    public UpdateInvocation update(NodeAsyncReplicatorServiceProperties nodeAsyncreplicatorserviceProperties);

    public interface GetInvocation extends Invocable<NodeAsyncReplicatorServiceProperties> {}

    public interface RestartInvocation extends Invocable<NodeServiceStatusProperties> {}

    public interface StartInvocation extends Invocable<NodeServiceStatusProperties> {}

    public interface StopInvocation extends Invocable<NodeServiceStatusProperties> {}

    public interface UpdateInvocation extends Invocable<NodeAsyncReplicatorServiceProperties> {}
}
