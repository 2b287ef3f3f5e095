package com.vmware.esx.settings.hosts.enablement;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.TaskInvocable;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * This interface provides operations to get, check and enable the enablement
 * for host. 
 * 
 */
public interface Software extends Service, SoftwareTypes, CompletionStageService {

    /**
     * Returns an interface invocation builder to perform
     * a {@link Software#get} method invocation. Using the invocation
     * builder the client can then set the input parameters for a method
     * invocation, set execution context, invoke the method and retrieve its
     * result.
     *
     * @param host {@link com.vmware.vcenter.Host} identifier
     * @return Non-null invocation builder.
     *
     *
     */
    GetInvocation get(String host);

    /**
     * Returns an interface invocation builder to perform
     * a {@link Software#check} method invocation. Using the invocation
     * builder the client can then set the input parameters for a method
     * invocation, set execution context, invoke the method and retrieve its
     * result.
     *
     * @param host {@link String} The identifier of the host.
     * @return Non-null invocation builder.
     *
     *
     */
    CheckInvocation check(String host);

    /**
     * Returns an interface invocation builder to perform
     * a {@link Software#enable} method invocation. Using the invocation
     * builder the client can then set the input parameters for a method
     * invocation, set execution context, invoke the method and retrieve its
     * result.
     *
     * @param host {@link String} The identifier of the host.
     * @return Non-null invocation builder.
     *
     *
     */
    EnableInvocation enable(String host);

    /**
     * Builder interface used to set input parameters and invoke a method.
     */
    interface GetInvocation
            extends Invocable<Info> {
    }

    /**
     * Builder interface used to set input parameters and invoke a method.
     */
    interface CheckInvocation
            extends TaskInvocable<CheckResult> {
        /**
         * Sets the value for {@link Software#check} to the input parameter object.
         * 
         * @param spec 'CheckSpec' describing the parameters needed for the
         *            checking enablement.
         * @return Non-null invocation builder.
         *
         *
         */
        CheckInvocation spec(CheckSpec spec);
    }

    /**
     * Builder interface used to set input parameters and invoke a method.
     */
    interface EnableInvocation
            extends TaskInvocable<Void> {
        /**
         * Sets the value for {@link Software#enable} to the input parameter object.
         * 
         * @param spec  describing the parameters needed for the enablement.
         * @return Non-null invocation builder.
         *
         *
         */
        EnableInvocation spec(EnableSpec spec);
    }

}
