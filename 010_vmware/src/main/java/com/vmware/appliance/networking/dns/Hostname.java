package com.vmware.appliance.networking.dns;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The Hostname class provides methods for getting or setting the hostname.
 * 
 */
public interface Hostname extends Service, HostnameTypes, CompletionStageService {

    /**
     * Invocable interface for method test.
     */
    public interface TestInvocation extends Invocable<TestStatusInfo> {
    }

    /**
     * Creates a test hostname.
     * @param name  hostname of appliance.
     * The parameter must not be null.
     * The parameter must not be empty.
     * @throws com.vmware.vapi.std.errors.Error 
     *    Generic error.                 
     * @return The operation for invoking the method test.
     *         The {@link TestInvocation} operation allows the
     *         method test to be completed.                    
     */
    public TestInvocation test(String name);


    /**
     * Invocable interface for method set.
     */
    public interface SetInvocation extends Invocable<Void> {
    }

    /**
     * <p>Sets the  hostname.</p> <p>The  hostname can be set only when the default DNS
     * server is local.</p> <p>If a new hostname is applied, then this may change the
     * identity of this machine, which may lead to various problems. There is
     * increased risk with identity change for each node which is a part of a
     * cluster in the system as this may lead to more far reaching consequences i.e.
     * break a cluster due to identity change.</p>
     * @param name  hostname of appliance.
     * The parameter must not be null.
     * The parameter must not be empty.
     * @throws com.vmware.vapi.std.errors.Error 
     *    Generic error.                 
     * @return The operation for invoking the method set.
     *         The {@link SetInvocation} operation allows the
     *         method set to be completed.                    
     */
    public SetInvocation set(String name);


    /**
     * Invocable interface for method get.
     */
    public interface GetInvocation extends Invocable<String> {
    }

    /**
     * Returns the system hostname.
     * @throws com.vmware.vapi.std.errors.Error 
     *    Generic error.                 
     * @return The operation for invoking the method get.
     *         The {@link GetInvocation} operation allows the
     *         method get to be completed.                    
     */
    public GetInvocation get();
}
