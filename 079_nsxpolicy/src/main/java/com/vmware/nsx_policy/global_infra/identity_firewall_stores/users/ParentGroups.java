package com.vmware.nsx_policy.global_infra.identity_firewall_stores.users;

import com.vmware.nsx_policy.model.IdentityFirewallStoreUserOrGrouptListResults;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Get parent groups information for this user
 */
public interface ParentGroups extends Service, ParentGroupsTypes, CompletionStageService {

    /**
     * Returns information about the parent_groups for the given user.
     *
     * @param identityFirewallStoreId Entity identifier (required)
     * @param userId Entity identifier (required)
     * @return com.vmware.nsx_policy.model.IdentityFirewallStoreUserOrGrouptListResults
     *         IdentityFirewallStoreUserOrGrouptListResults
     * @throws com.vmware.vapi.std.errors.InvalidRequest
     *      Bad Request, Precondition Failed
     * @throws com.vmware.vapi.std.errors.TimedOut
     *      Internal Service Timeout
     * @throws com.vmware.vapi.std.errors.Unauthorized
     *      Forbidden
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable
     * @throws com.vmware.vapi.std.errors.InternalServerError
     *      Internal Server Error
     * @throws com.vmware.vapi.std.errors.NotFound
     *      Not Found
     */
    public ListInvocation list(String identityFirewallStoreId,
                        String userId);

    /**
     * Service invocation builder to finalize a multi-part invocation
     * configuration.
     */
    public interface ListInvocation extends Invocable<IdentityFirewallStoreUserOrGrouptListResults> { }

}
