package com.vmware.appliance.techpreview.networking.firewall.addr;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

import java.util.List;

/**
 * Each operation only builds an invocation object that holds its arguments. No request is sent
 * until invoke is called on it, and invoke returns a future instead of blocking. add, set and
 * delete complete with no value, and list completes with a list of FirewallAddressRule. An
 * invocation object keeps its arguments, so invoking it again sends the same call.
 */
public interface Inbound
        extends Service,
    InboundTypes,    CompletionStageService {
    /**
     * @param pos pos parameter
     * @param rule rule parameter
     * 
     * @return AddInvocation invocation instance
     */

    public AddInvocation add( long pos,  com.vmware.appliance.techpreview.networking.firewall.addr.InboundTypes.FirewallAddressRule rule);


    /**
     * @param rules rules parameter
     * 
     * @return SetInvocation invocation instance
     */

    public SetInvocation set( List<com.vmware.appliance.techpreview.networking.firewall.addr.InboundTypes.FirewallAddressRule > rules);


    /**
     * @return ListInvocation invocation instance
     */

    public ListInvocation list();


    /**
     * @param config config parameter
     * 
     * @return DeleteInvocation invocation instance
     */

    public DeleteInvocation delete( DeleteFirewallRule config);


/**
     * The interface returned from add operation.
     * Use {@link Invocable#invoke()}
     * or {@link Invocable#invoke(InvocationConfig)} to execute.
     * 
     * @see AddInvocation#invoke()
     * @see AddInvocation#invoke(InvocationConfig)
     */
    public interface AddInvocation extends Invocable < Void > {
   }
/**
     * The interface returned from set operation.
     * Use {@link Invocable#invoke()}
     * or {@link Invocable#invoke(InvocationConfig)} to execute.
     * 
     * @see SetInvocation#invoke()
     * @see SetInvocation#invoke(InvocationConfig)
     */
    public interface SetInvocation extends Invocable < Void > {
   }
/**
     * The interface returned from list operation.
     * Use {@link Invocable#invoke()}
     * or {@link Invocable#invoke(InvocationConfig)} to execute.
     * 
     * @see ListInvocation#invoke()
     * @see ListInvocation#invoke(InvocationConfig)
     */
    public interface ListInvocation extends Invocable < List<com.vmware.appliance.techpreview.networking.firewall.addr.InboundTypes.FirewallAddressRule > > {
   }
/**
     * The interface returned from delete operation.
     * Use {@link Invocable#invoke()}
     * or {@link Invocable#invoke(InvocationConfig)} to execute.
     * 
     * @see DeleteInvocation#invoke()
     * @see DeleteInvocation#invoke(InvocationConfig)
     */
    public interface DeleteInvocation extends Invocable < Void > {
   }

}
