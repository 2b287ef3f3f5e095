package com.vmware.nsx_policy.infra.ssp;

import com.vmware.vapi.bindings.Service;

/**
 * The Registration interface provides methods to retrieve the registration for
the Supervisor Cluster specified by cluster_id.
<p>
The <tt>Registration</tt> interface interface provides methods to Retrieve all of the registrations
for all the super Supervisor Cluster.
 */
public interface Registration extends Service, RegistrationTypes, com.vmware.vapi.internal.bindings.CompletionStageService {

    /**
     * This interface defines the inovcation interface for the
     * {@link Registration#get()} method.
     */
    interface GetInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.SspRegistrationList> {

    }

    /**
     * This interface defines the inovcation interface for the
     * {@link Registration#get0(String)} method.
     */
    interface Get0Invocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.SspRegistration> {

    }

    /**
     * This method gets the registrations for all the Supervisor Clusters
     * <p>
     * The method definition is encapsulated in the
     * returned instance of {@link Registration.GetInvocation}. This method is
     * decoupled from the actual execution of the operation. Creating an object
     * having the operation definition does not invoke the operation. You can
     * later invoke it by calling the
     * {@link com.vmware.vapi.bindings.Invocable#invoke()} method on the {@link
     * Registration.GetInvocation} instance.
     *
     * @return {@link Registration.GetInvocation} instance that defines the method that will be
     *         invoked.
     */
    GetInvocation get();

    /**
     * This method gets the registration for the Supervisor Cluster specified by
     * cluster_id
     * <p>
     * The method definition is encapsulated in the
     * returned instance of {@link Registration.Get0Invocation}. This method is
     * decoupled from the actual execution of the operation. Creating an object
     * having the operation definition does not invoke the operation. You can
     * later invoke it by calling the
     * {@link com.vmware.vapi.bindings.Invocable#invoke()} method on the {@link
     * Registration.Get0Invocation} instance.
     *
     * @param clusterId Cluster identifier
     * @return {@link Registration.Get0Invocation} instance that defines the method that will be
     *         invoked.
     */
    Get0Invocation get0(
            String clusterId
    );
}
