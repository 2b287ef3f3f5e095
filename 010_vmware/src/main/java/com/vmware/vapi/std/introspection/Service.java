package com.vmware.vapi.std.introspection;

import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A client side interface for the service service
 */
public interface Service 
    extends com.vmware.vapi.bindings.Service,
            ServiceTypes,
            CompletionStageService {


    /**
     * Invocable class for the list method
     *
     */
    public interface ListInvocation extends com.vmware.vapi.bindings.Invocable<java.util.Set<String>> {

        // inherits invoke(invocationConfig) method with variant that has default InvocationConfig
        
    }

    /**
     * Returns an object which helps the user
     * make the list() method invocation.
     *
     * @return ListInvocation object to which the invocationConfig can be provided
     */
    public ListInvocation list();
    
    /**
     * Invocable class for the get method
     *
     */
    public interface GetInvocation extends com.vmware.vapi.bindings.Invocable<ServiceTypes.Info> {

        // inherits invoke(invocationConfig) method with variant that has default InvocationConfig
        
    }

    /**
     * Returns an object which helps the user
     * make the get() method invocation.
     *
     * @param id the id to get additional information about
     * @return GetInvocation object to which the invocationConfig can be provided
     */
    public GetInvocation get(String id);
}
