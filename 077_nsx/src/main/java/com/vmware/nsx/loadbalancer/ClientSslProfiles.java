package com.vmware.nsx.loadbalancer;

import com.vmware.nsx.model.LbClientSslProfile;
import com.vmware.nsx.model.LbClientSslProfileListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * class represents  Client SSL profiles, create, edit, delete, read Client SSL
 * profile(s).
 */
public interface ClientSslProfiles extends Service, ClientSslProfilesTypes, CompletionStageService {
    /**
     * Create load balancer client ssl profile.
     *
     * @param lbClientSslProfile Properties for client ssl profile (required)
     * @return The invocation yielding the created LbClientSslProfile
     */
    @Deprecated
    CreateInvocation create(com.vmware.nsx.model.LbClientSslProfile lbClientSslProfile);
    /**
     * Removed client ssl profile.
     *
     * @param clientSslProfileId Client Ssl Profile Id (required)
     * @return The invocation performing the removal
     */
    @Deprecated
    DeleteInvocation delete(String clientSslProfileId);
    /**
     * Get the load balancer client ssl profile with the given id.
     *
     * @param clientSslProfileId Client Ssl Profile Id (required)
     * @return The invocation yielding the LbClientSslProfile
     */
    @Deprecated
    GetInvocation get(String clientSslProfileId);
    /**
     * Returns information about all load balancer client ssl profiles.
     *
     * @return The invocation yielding the LbClientSslProfileListResult; its
     *         optional parameters are set on the returned invocation
     */
    @Deprecated
    ListInvocation list();
    /**
     * Update load balancer client ssl profile .
     *
     * @param clientSslProfileId Load Balancer Client Ssl Profile Id (required)
     * @param lbClientSslProfile Properties for client ssl profile to be updated (required)
     * @return The invocation yielding the updated LbClientSslProfile
     */
    @Deprecated
    UpdateInvocation update(String clientSslProfileId, com.vmware.nsx.model.LbClientSslProfile lbClientSslProfile);
    /**
     * The interface encapsulating just the invocation logic, without any actual parameters. No
     * parameters are required for this operation.
     */
    public interface CreateInvocation extends Invocable<LbClientSslProfile> {
    }
    /**
     * The interface encapsulating just the invocation logic, without any actual parameters. No
     * parameters are required for this operation.
     */
    public interface DeleteInvocation extends Invocable<Void> {
    }
    /**
     * The interface encapsulating just the invocation logic, without any actual parameters. No
     * parameters are required for this operation.
     */
    public interface GetInvocation extends Invocable<LbClientSslProfile> {
    }
    /**
     * The interface encapsulating the method invocation logic, as well as all the supported
     * parameters of this operation. Use the optional parameters to configure this invocation before
     * calling invoke() or invoke(InvocationConfig).
     */
    public interface ListInvocation extends Invocable<LbClientSslProfileListResult> {
        /**
         * Cursor
         *
         * @param cursor Opaque cursor to be used for getting next page of records (supplied by
         * current result page) (optional)
         * @return The operation being configured
         */
        @Deprecated
        ListInvocation cursor(String cursor);
        /**
         * Included Fields
         *
         * @param includedFields Comma separated list of fields that should be included in query
         * result (optional)
         * @return The operation being configured
         */
        @Deprecated
        ListInvocation includedFields(String includedFields);
        /**
         * Page Size
         *
         * @param pageSize Maximum number of results to return in this page (optional)
         * @return The operation being configured
         */
        @Deprecated
        ListInvocation pageSize(Long pageSize);
        /**
         * Sort Ascending
         *
         * @param sortAscending (optional)
         * @return The operation being configured
         */
        @Deprecated
        ListInvocation sortAscending(Boolean sortAscending);
        /**
         * Sort By
         *
         * @param sortBy Field by which records are sorted (optional)
         * @return The operation being configured
         */
        @Deprecated
        ListInvocation sortBy(String sortBy);
    }
    /**
     * The interface encapsulating just the invocation logic, without any actual parameters. No
     * parameters are required for this operation.
     */
    public interface UpdateInvocation extends Invocable<LbClientSslProfile> {
    }
}
