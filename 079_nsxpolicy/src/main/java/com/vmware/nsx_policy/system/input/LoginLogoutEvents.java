package com.vmware.nsx_policy.system.input;

import com.vmware.nsx_policy.model.LoginLogoutEventCollection;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The LoginLogoutEvents Service provides a way for MSP managers to log and persist login logout
 * events on NSX Manager
 */
public interface LoginLogoutEvents extends Service, LoginLogoutEventsTypes, CompletionStageService {

    /**
     * Create the login and logout events received from an MSP Manager
     * 
     * @param loginLogoutEventCollection Container for the list of login and logout events from an MSP manager (required)
     * @return CreateInvocation that can be multiplexed via {@link com.vmware.vapi.bindings.InvocationBuilder} and
     *         then invoked via {@link com.vmware.vapi.bindings.Multiplexer#invoke}
     *         to perform the real operation; you can then access the result directly or enqueue the
     *         {@link com.vmware.vapi.bindings.OperationChain} to perform asynchronous
     *         invocation.
     */
    CreateInvocation create(LoginLogoutEventCollection loginLogoutEventCollection);

    /**
     * An invocation that can be multiplexed via {@link com.vmware.vapi.bindings.InvocationBuilder} and
     * then invoked via {@link com.vmware.vapi.bindings.Multiplexer#invoke} to
     * perform the real operation. The operation can be invoked directly via
     * {@link com.vmware.vapi.bindings.InvocationBuilder.FinalStage#invoke} or
     * {@link com.vmware.vapi.bindings.InvocationBuilder.FinalStage#invoke(com.vmware.vapi.bindings.client.InvocationConfig)} or
     * enqueued via {@link com.vmware.vapi.bindings.InvocationBuilder.FinalStage#enqueue()}.
     * The operation invoked this way will return {@code null}.
     */
    @SuppressWarnings("unused")
    interface CreateInvocation extends Invocable<Void> {
    }

}
