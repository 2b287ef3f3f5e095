package com.vmware.vcenter.vmwportal;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Authentication service.
 */
public interface Authentication extends
        Service,
        AuthenticationTypes,
        CompletionStageService {

    /**
     * Returned by create(). It completes with no value, so success means only that no error
     * occurred.
     */
    public interface CreateInvocation extends Invocable<Void> {}
    /**
     * Invokes the create operation with the given spec.
     *
     * @param spec 
     *          Creation spec
     */
    public CreateInvocation create(
            AuthenticationTypes.CreateSpec spec);
}
