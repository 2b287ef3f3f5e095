package com.vmware.appliance.local_accounts;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Service to read and update the local account policy.<p>
 *
 */
public interface Policy extends Service, PolicyTypes, CompletionStageService {

    /**
     * Retrieve the current local account policy.<p>
     *
     * @throws com.vmware.vapi.std.errors.Error If there is an error retrieving
     *   the system policy.
     */
    public interface GetInvocation extends Invocable<PolicyTypes.Info> { }

    /**
     * Retrieve the current local account policy.<p>
     *
     * @return The invocation builder that is used to configure remaining
     *         parameters and execute the operation.
     */
    public GetInvocation get();

    /**
     * Set the current local account policy.<p>
     *
     * @throws com.vmware.vapi.std.errors.Error If there is an error setting
     *   the system policy.
     * @throws com.vmware.vapi.std.errors.InvalidArgument If the given policy
     *   is invalid.
     */
    public interface SetInvocation extends Invocable<java.lang.Void> { }

    /**
     * Set the current local account policy.<p>
     *
     * @param policy The policy to be set.
     * @return The invocation builder that is used to configure remaining
     *         parameters and execute the operation.
     */
    public SetInvocation set(PolicyTypes.Info policy);

}
