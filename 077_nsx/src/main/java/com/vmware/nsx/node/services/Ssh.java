package com.vmware.nsx.node.services;

import com.vmware.nsx.model.KnownHostParameter;
import com.vmware.nsx.model.NodeServiceStatusProperties;
import com.vmware.nsx.model.NodeSshServiceProperties;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The Ssh service is used to get SSH service properties, start SSH service,
 * stop SSH service, restart SSH service and update SSH service properties
 */
public interface Ssh extends Service, SshTypes, CompletionStageService {

    /**
     * Invocation for the clearBanner method on this service.
     */
    public interface ClearBannerInvocation extends Invocable<Void> {}

    /**
     * Clear the SSH banner.
     *
     * @return invocation for the clearBanner method
     */
    ClearBannerInvocation clearBanner();


    /**
     * Invocation for the get method on this service.
     */
    public interface GetInvocation extends Invocable<NodeSshServiceProperties> {}

    /**
     * Read the SSH service configuration.
     *
     * @return invocation for the get method
     */
    GetInvocation get();


    /**
     * Invocation for the removeHostFingerprint method on this service.
     */
    public interface RemoveHostFingerprintInvocation extends Invocable<Void> {}

    /**
     * Remove a host fingerprint from the known hosts.
     * 
     * @param knownHostParameter the known host to remove
     * @return invocation for the removeHostFingerprint method
     */
    RemoveHostFingerprintInvocation removeHostFingerprint(KnownHostParameter knownHostParameter);


    /**
     * Invocation for the restart method on this service.
     */
    public interface RestartInvocation extends Invocable<NodeServiceStatusProperties> {}

    /**
     * Restart the SSH service.
     *
     * @return invocation for the restart method
     */
    RestartInvocation restart();


    /**
     * Invocation for the start method on this service.
     */
    public interface StartInvocation extends Invocable<NodeServiceStatusProperties> {}

    /**
     * Start the SSH service.
     *
     * @return invocation for the start method
     */
    StartInvocation start();


    /**
     * Invocation for the stop method on this service.
     */
    public interface StopInvocation extends Invocable<NodeServiceStatusProperties> {}

    /**
     * Stop the SSH service.
     *
     * @return invocation for the stop method
     */
    StopInvocation stop();


    /**
     * Invocation for the update method on this service.
     */
    public interface UpdateInvocation extends Invocable<NodeSshServiceProperties> {}

    /**
     * Update the SSH service configuration.
     * 
     * @param nodeSshServiceProperties new SSH service configuration
     * properties.
     * @return invocation for the update method
     */
    UpdateInvocation update(NodeSshServiceProperties nodeSshServiceProperties);

}
