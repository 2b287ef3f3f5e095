package com.vmware.appliance.access.ssh;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

/**
 * Client view of the SSH state service; the synchronous forms return the result or throw, and the
 * asynchronous forms report through the callback instead.
 */
public interface State extends Service, StateTypes {

    /**
     * Get SSH service state.
     *
     *
     * @return The com.vmware.appliance.access.ssh.state.info instance.
	 * @throws com.vmware.vapi.bindings.error.UnauthenticatedError If there is no
     * 'Authorization' header in the input or if the authentication data
     * cannot be validated by the authentication service.
	 * @throws com.vmware.vapi.bindings.error.UnauthorizedError If the requested
     * operation is not allowed.
	 * @throws com.vmware.vapi.bindings.error.Error Service specific error
     * messages.
	 */
    public Info get();

    /**
     * Get SSH service state.
     *
     * @param ctx The ExecutionContext for this invocation.
	 * @return The com.vmware.appliance.access.ssh.state.info instance.
	 * @throws com.vmware.vapi.bindings.error.UnauthenticatedError If there is no
     * 'Authorization' header in the input or if the authentication data
     * cannot be validated by the authentication service.
	 * @throws com.vmware.vapi.bindings.error.UnauthorizedError If the requested
     * operation is not allowed.
	 * @throws com.vmware.vapi.bindings.error.Error Service specific error
     * messages.
	 */
    public Info get(InvocationConfig ctx);

    /**
     * Get SSH service state.
     *
     * @param callback callback Callback that will be invoked with the result
     * of the operation
	 */
    public void get(AsyncCallback<Info> callback);

    /**
     * Get SSH service state.
     *
     * @param callback callback Callback that will be invoked with the result
     * of the operation
	 * @param ctx ExecutionContext The ExecutionContext for this invocation.
	 */
    public void get(AsyncCallback<Info> callback, InvocationConfig ctx);

}
