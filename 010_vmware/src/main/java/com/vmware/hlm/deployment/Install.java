package com.vmware.hlm.deployment;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The <code>Install</code> service starts the installation, checks the
 * connection attributes of a cloud vCenter and of an external identity source,
 * and returns the current installation state.
 */
public interface Install extends
        Service,
        InstallTypes,
        CompletionStageService
{

    /**
     * Start the installation in a asynchronous way.
     *
     * @param spec
     *            the credential and installation information as input.
     *
     * @return the invocation class for this service
     */
    
    StartInvocation start(
            InstallSpec spec
    );


    /**
     * Checks the connection attributes for a cloud vcenter.
     *
     * @param spec
     *            the attributes of a cloud vcenter as input.
     *
     * @return the invocation class for this service
     */
    
    CheckCloudVcInvocation checkCloudVc(
            VMCSpec spec
    );


    /**
     * Checks the connection attributes for a external identity source.
     *
     * @param spec
     *            the attributes of a external identity source as input.
     *
     * @return the invocation class for this service
     */
    
    CheckOnpremVcInvocation checkOnpremVc(
            SSOSpec spec
    );


    /**
     * Get the current installation status.
     *
     * @return the invocation class for this service
     */
    
    GetInvocation get(
    );

    /**
     * The <code>StartInvocation</code> interface represents the request
     * for starting the system.
     */
    interface StartInvocation extends
            Invocable<Void>
    {
    }
    /**
     * The <code>CheckCloudVcInvocation</code> interface represent the
     * request to check attributes of cloud vCenter.
     */
    interface CheckCloudVcInvocation extends
            Invocable<CheckInfo>
    {
    }
    /**
     * The <code>CheckOnpremVcInvocation</code> interface represent the
     * request to check attributes of external identity source.
     */
    interface CheckOnpremVcInvocation extends
            Invocable<CheckInfo>
    {
    }
    /**
     * The <code>GetInvocation</code> interface represent the
     * request to get current state of the installation.
     */
    interface GetInvocation extends
            Invocable<com.vmware.hlm.deployment.InstallTypes.InstallInfo>
    {
    }
}
