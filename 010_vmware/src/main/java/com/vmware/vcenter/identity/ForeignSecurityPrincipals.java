package com.vmware.vcenter.identity;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

import java.util.Set;

/**
 * The ``ForeignSecurityPrincipals`` interface provides operations to manage
 * foreign security principals.
 * 
 */
public interface ForeignSecurityPrincipals extends Service, ForeignSecurityPrincipalsTypes, CompletionStageService {

    /**
     * Pending invocation of {@link #get}.
     */
    public interface GetInvocation
        extends Invocable<Info> {
    }

    /**
     * Pending invocation of {@link #create}.
     */
    public interface CreateInvocation
        extends Invocable<Void> {
    }

    /**
     * Pending invocation of {@link #update}.
     */
    public interface UpdateInvocation
        extends Invocable<Void> {
    }

    /**
     * Pending invocation of {@link #listDomains}.
     */
    public interface ListDomainsInvocation
        extends Invocable<Set<String>> {
    }

    /**
     * Gets information about the provided foreign security principal
     * 
     * @param principal Identifier of the principal to retrieve
     */
    public ForeignSecurityPrincipals.GetInvocation get(String principal);

    /**
     * Creates the ForeignSecurityPrincipal
     * 
     * @param id Identifier of the principal to be added
     * @param spec Information for the principal.
     */
    public ForeignSecurityPrincipals.CreateInvocation create(String id, ForeignSecurityPrincipalsTypes.CreateSpec spec);

    /**
     * Updates the ForeignSecurityPrincipal
     * 
     * @param id Identifier of the principal to be updated
     * @param spec Updateable attributes of the principal.
     */
    public ForeignSecurityPrincipals.UpdateInvocation update(String id, ForeignSecurityPrincipalsTypes.UpdateSpec spec);

    /**
     * Retrieves the set of domains
     * 
     */
    public ForeignSecurityPrincipals.ListDomainsInvocation listDomains();

}
