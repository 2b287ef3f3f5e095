package com.vmware.vcenter.load_balancers;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

/**
 * The {@code com.vmware.vcenter.load_balancers.Trust} interface provides methods
 * to set the trust.
 */


public interface Trust
        extends Service, TrustTypes {



    /**
     * Sets the trust of a load balancer as a task.
     *
     * @param loadBalancer the load balancer name
     * @param spec trust spec
     * @return identifier of the started task
     * @throws com.vmware.vapi.std.errors.Error
     *     Generic error.
     * @throws com.vmware.vapi.std.errors.InvalidArgument
     *     if an argument is invalid.
     * @throws com.vmware.vapi.std.errors.NotFound
     *     if a referenced resource does not exist.
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable
     *     if the service is unavailable.
     * @throws com.vmware.vapi.std.errors.Unauthenticated
     *     if the user can not be authenticated.
     * @throws com.vmware.vapi.std.errors.UnverifiedPeer
     *     if the request was rejected because of unverified peer.
     */

    public String set_Task(String loadBalancer,
                       TrustSpec spec);


    /**
     * Sets the trust of a load balancer as a task.
     *
     * @param loadBalancer the load balancer name
     * @param spec trust spec
     * @param invocationConfig This parameter provides additional configuration
     *    to apply for this method invocation.
     * @return identifier of the started task
     * @throws com.vmware.vapi.std.errors.Error
     *     Generic error.
     * @throws com.vmware.vapi.std.errors.InvalidArgument
     *     if an argument is invalid.
     * @throws com.vmware.vapi.std.errors.NotFound
     *     if a referenced resource does not exist.
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable
     *     if the service is unavailable.
     * @throws com.vmware.vapi.std.errors.Unauthenticated
     *     if the user can not be authenticated.
     * @throws com.vmware.vapi.std.errors.UnverifiedPeer
     *     if the request was rejected because of unverified peer.
     */

    public String set_Task(String loadBalancer,
                       TrustSpec spec,
                       InvocationConfig invocationConfig);


    /**
     * Sets the trust of a load balancer as a task.
     *
     * @param loadBalancer the load balancer name
     * @param spec trust spec
     * @param asyncCallback receives the identifier of the started task
     * @throws com.vmware.vapi.std.errors.Error
     *     Generic error.
     * @throws com.vmware.vapi.std.errors.InvalidArgument
     *     if an argument is invalid.
     * @throws com.vmware.vapi.std.errors.NotFound
     *     if a referenced resource does not exist.
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable
     *     if the service is unavailable.
     * @throws com.vmware.vapi.std.errors.Unauthenticated
     *     if the user can not be authenticated.
     * @throws com.vmware.vapi.std.errors.UnverifiedPeer
     *     if the request was rejected because of unverified peer.
     */
    public void set_Task(String loadBalancer,
                     TrustSpec spec,
                     AsyncCallback<String> asyncCallback);


    /**
     * Sets the trust of a load balancer as a task.
     *
     * @param loadBalancer the load balancer name
     * @param spec trust spec
     * @param asyncCallback receives the identifier of the started task
     * @param invocationConfig This parameter provides additional configuration
     *    to apply for this method invocation.
     * @throws com.vmware.vapi.std.errors.Error
     *     Generic error.
     * @throws com.vmware.vapi.std.errors.InvalidArgument
     *     if an argument is invalid.
     * @throws com.vmware.vapi.std.errors.NotFound
     *     if a referenced resource does not exist.
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable
     *     if the service is unavailable.
     * @throws com.vmware.vapi.std.errors.Unauthenticated
     *     if the user can not be authenticated.
     * @throws com.vmware.vapi.std.errors.UnverifiedPeer
     *     if the request was rejected because of unverified peer.
     */
    public void set_Task(String loadBalancer,
                     TrustSpec spec,
                     AsyncCallback<String> asyncCallback,
                     InvocationConfig invocationConfig);
}
