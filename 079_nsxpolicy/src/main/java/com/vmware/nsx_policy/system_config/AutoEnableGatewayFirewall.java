package com.vmware.nsx_policy.system_config;

import com.vmware.nsx_policy.model.AutoEnableGatewayFirewallConfig;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Service for reading and changing whether the gateway firewall is enabled automatically. Calls
 * return invocations; nothing is sent until one is invoked.
 */
public interface AutoEnableGatewayFirewall extends Service, AutoEnableGatewayFirewallTypes, CompletionStageService {

    /**
     * Returns the current auto-enabling of gateway firewall.
     * 
     * @return GetInvocation that can be multiplexed via {@link com.vmware.vapi.bindings.InvocationBuilder} and
     *         then invoked via {@link com.vmware.vapi.bindings.Multiplexer#invoke}
     *         to perform the real operation; you can then access the result directly or enqueue the
     *         {@link com.vmware.vapi.bindings.OperationChain} to perform asynchronous
     *         invocation.
     */
    GetInvocation get();

    /**
     * Sets the auto-enabling of gateway firewall enabled or disabled.
     * 
     * @param autoEnableGatewayFirewallConfig new Gateway Firewall configuration (required)
     * @return PatchInvocation that can be multiplexed via {@link com.vmware.vapi.bindings.InvocationBuilder} and
     *         then invoked via {@link com.vmware.vapi.bindings.Multiplexer#invoke}
     *         to perform the real operation; you can then access the result directly or enqueue the
     *         {@link com.vmware.vapi.bindings.OperationChain} to perform asynchronous
     *         invocation.
     */
    PatchInvocation patch(AutoEnableGatewayFirewallConfig autoEnableGatewayFirewallConfig);

    /**
     * An invocation that can be multiplexed via {@link com.vmware.vapi.bindings.InvocationBuilder} and
     * then invoked via {@link com.vmware.vapi.bindings.Multiplexer#invoke} to
     * perform the real operation. The operation can be invoked directly via
     * {@link com.vmware.vapi.bindings.InvocationBuilder.FinalStage#invoke} or
     * {@link com.vmware.vapi.bindings.InvocationBuilder.FinalStage#invoke(com.vmware.vapi.bindings.client.InvocationConfig)} or
     * enqueued via {@link com.vmware.vapi.bindings.InvocationBuilder.FinalStage#enqueue()}.
     * The operation invoked this way will throw the specified declared errors
     * if exceptional condition occurs.
     * <p>
     * <ul>
     * <li>{@link com.vmware.vapi.std.errors.Error}
     * <li>{@link com.vmware.vapi.std.errors.InternalServerError} 
     * <li>{@link com.vmware.vapi.std.errors.InvalidRequest} 
     * <li>{@link com.vmware.vapi.std.errors.NotFound} 
     * <li>{@link com.vmware.vapi.std.errors.ServiceUnavailable} 
     * <li>{@link com.vmware.vapi.std.errors.TimedOut} 
     * <li>{@link com.vmware.vapi.std.errors.Unauthorized} 
     * <li>{@link com.vmware.vapi.std.errors.UnexpectedInput} 
     * <li>{@link com.vmware.vapi.std.errors.Unsupported} 
     * </ul>
     * 
     */
    @SuppressWarnings("unused")
    interface GetInvocation extends Invocable<AutoEnableGatewayFirewallConfig> {
    }

    /**
     * An invocation that can be multiplexed via {@link com.vmware.vapi.bindings.InvocationBuilder} and
     * then invoked via {@link com.vmware.vapi.bindings.Multiplexer#invoke} to
     * perform the real operation. The operation can be invoked directly via
     * {@link com.vmware.vapi.bindings.InvocationBuilder.FinalStage#invoke} or
     * {@link com.vmware.vapi.bindings.InvocationBuilder.FinalStage#invoke(com.vmware.vapi.bindings.client.InvocationConfig)} or
     * enqueued via {@link com.vmware.vapi.bindings.InvocationBuilder.FinalStage#enqueue()}.
     * The operation invoked this way returns {@code null} and throws the specified declared errors
     * if exceptional condition occurs.
     * <p>
     * <ul>
     * <li>{@link com.vmware.vapi.std.errors.Error}
     * <li>{@link com.vmware.vapi.std.errors.InternalServerError} 
     * <li>{@link com.vmware.vapi.std.errors.InvalidRequest} 
     * <li>{@link com.vmware.vapi.std.errors.NotFound} 
     * <li>{@link com.vmware.vapi.std.errors.ServiceUnavailable} 
     * <li>{@link com.vmware.vapi.std.errors.TimedOut} 
     * <li>{@link com.vmware.vapi.std.errors.Unauthorized} 
     * <li>{@link com.vmware.vapi.std.errors.UnexpectedInput} 
     * <li>{@link com.vmware.vapi.std.errors.Unsupported} 
     * </ul>
     * 
     */
    @SuppressWarnings("unused")
    interface PatchInvocation extends Invocable<Void> {
    }

}
