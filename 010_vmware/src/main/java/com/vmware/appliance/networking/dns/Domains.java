package com.vmware.appliance.networking.dns;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

import java.util.List;

/**
 * The Domains class provides methods to manage the set of domains
 * in DNS servers.
 * 
 */
public interface Domains extends Service, DomainsTypes, CompletionStageService {

    /**
     * Invocable interface for method add.
     */
    public interface AddInvocation extends Invocable<Void> {
    }

    /**
     * Adds a domain to the set of domains in DNS servers.
     * @param domain  Identifier of domain.
     * The parameter must not be null.
     * The parameter must not be empty.
     * @throws com.vmware.vapi.std.errors.Error 
     *    Generic error.                 
     * @return The operation for invoking the method add.
     *         The {@link AddInvocation} operation allows the
     *         method add to be completed.                    
     */
    public AddInvocation add(String domain);


    /**
     * Invocable interface for method set.
     */
    public interface SetInvocation extends Invocable<Void> {
    }

    /**
     * Sets domains in DNS servers.
     * @param domains  Identifier of domain.
     * The parameter must not be null.
     * @throws com.vmware.vapi.std.errors.Error 
     *    Generic error.                 
     * @return The operation for invoking the method set.
     *         The {@link SetInvocation} operation allows the
     *         method set to be completed.                    
     */
    public SetInvocation set(List<String> domains);


    /**
     * Invocable interface for method list.
     */
    public interface ListInvocation extends Invocable<List<String> > {
    }

    /**
     * Returns DNS domains.
     * @throws com.vmware.vapi.std.errors.Error 
     *    Generic error.                 
     * @return The operation for invoking the method list.
     *         The {@link ListInvocation} operation allows the
     *         method list to be completed.                    
     */
    public ListInvocation list();
}
