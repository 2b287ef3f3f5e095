package com.vmware.appliance.tls.manual_parameters;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.TaskInvocable;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Appliance TLS manual configuration interface.
 * 
 */
public interface Global extends Service, com.vmware.appliance.tls.manual_parameters.GlobalTypes, CompletionStageService {

    /**
     * Encapsulated get invocation logic.
     * 
     * Retrieves the TLS configuration.
     * 
     * return Information about TLS configuration
     * 
     *     com.vmware.vapi.std.errors.Error
     * 
     *     com.vmware.vapi.std.errors.Unauthenticated
     * 
     *     com.vmware.vapi.std.errors.Unauthorized
     * 
     */
    public interface GetInvocation extends Invocable<com.vmware.appliance.tls.manual_parameters.GlobalTypes.Info> {
    }

    /**
     * Retrieves the TLS configuration.
     * 
     * 
     * @return The {@link com.vmware.vapi.bindings.Invocable} instance for method 'get'.
     */
    public GetInvocation get();

    /**
     * Encapsulated set invocation logic.
     * 
     * Changes the TLS configuration.
     * 
     * This method returns an instance of {@link com.vmware.vapi.bindings.Task} that
     * can be used to get the result of the invocation.
     *     param  spec Set spec
     * 
     * throws com.vmware.vapi.std.errors.Error
     * throws com.vmware.vapi.std.errors.InvalidArgument 
     * throws com.vmware.vapi.std.errors.Unauthenticated 
     * throws com.vmware.vapi.std.errors.Unauthorized 
     * 
     * 
     */
    public interface SetInvocation extends TaskInvocable<Void> {
    }

    /**
     * Change TLS configuration.
     * <p>
     * Parameter description:
     * <tt>spec</tt> - Set spec
     * 
     * 
     * @param spec Set spec
     * @return The {@link com.vmware.vapi.bindings.Invocable} instance for method 'set'.
     */
    public SetInvocation set(com.vmware.appliance.tls.manual_parameters.GlobalTypes.SetSpecEx spec);

}
