/*
 * Client contract for managing the SSH service on a transport node. Each method takes the node id,
 * plus a parameter object where needed, and returns an Invocable whose result type is fixed by the
 * nested invocation interfaces. Start, restart and stop carry NodeServiceStatusProperties, get and
 * update carry NodeSshServiceProperties, and clearBanner and removeHostFingerprint carry Void.
 */
package com.vmware.nsx.transport_nodes.node.services;

import com.vmware.nsx.model.KnownHostParameter;
import com.vmware.nsx.model.NodeSshServiceProperties;
import com.vmware.vapi.bindings.Invocable;

public interface Ssh extends com.vmware.vapi.bindings.Service, SshTypes, com.vmware.vapi.internal.bindings.CompletionStageService {

    public interface RemoveHostFingerprintInvocation extends Invocable<Void> { };


    public interface StartInvocation extends Invocable<com.vmware.nsx.model.NodeServiceStatusProperties> { };


    public interface RestartInvocation extends Invocable<com.vmware.nsx.model.NodeServiceStatusProperties> { };


    public interface StopInvocation extends Invocable<com.vmware.nsx.model.NodeServiceStatusProperties> { };


    public interface ClearBannerInvocation extends Invocable<Void> { };


    public interface GetInvocation extends Invocable<com.vmware.nsx.model.NodeSshServiceProperties> { };


    public interface UpdateInvocation extends Invocable<com.vmware.nsx.model.NodeSshServiceProperties> { };



    public ClearBannerInvocation clearBanner(String transportNodeId);



    public GetInvocation get(String transportNodeId);



    /**
     * Takes a KnownHostParameter alongside the node id; the invocation it returns carries no
     * result value.
     */
    public RemoveHostFingerprintInvocation removeHostFingerprint(String transportNodeId, KnownHostParameter knownHostParameter);



    public RestartInvocation restart(String transportNodeId);



    public StartInvocation start(String transportNodeId);



    public StopInvocation stop(String transportNodeId);



    public UpdateInvocation update(String transportNodeId, NodeSshServiceProperties nodeSshServiceProperties);



}
