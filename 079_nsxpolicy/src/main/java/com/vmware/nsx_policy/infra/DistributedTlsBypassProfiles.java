/*
 * Declares the client contract for deleting, reading, listing, patching and replacing distributed
 * TLS bypass profiles under infra. Each operation method takes its arguments and returns a typed
 * invocation object rather than a result. The Invocable type parameter of that object fixes what
 * the call yields: Void for delete and patch, the profile for get and update, and a list result
 * for list. The matching definitions class maps each method to its HTTP verb, path and parameters.
 */
package com.vmware.nsx_policy.infra;

import com.vmware.nsx_policy.model.DistributedTlsBypassProfile;
import com.vmware.nsx_policy.model.DistributedTlsBypassProfileListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Operations on the ``DistributedTlsBypassProfile`` resources under infra.
 */
public interface DistributedTlsBypassProfiles extends Service, DistributedTlsBypassProfilesTypes, CompletionStageService {

    public DeleteInvocation delete(
            String distributedTlsBypassProfileId
    );

    public interface DeleteInvocation extends Invocable<Void> { }


    public GetInvocation get(
            String distributedTlsBypassProfileId
    );

    public interface GetInvocation extends Invocable<DistributedTlsBypassProfile> { }


    /**
     * Paginated list of all DistributedTlsBypassProfiles for infra.
     *
     * @return com.vmware.nsx_policy.model.DistributedTlsBypassProfileListResult
     */
    public ListInvocation list();

    /**
     * List's optional query parameters are set through these setters before the call is run; each
     * one returns a ListInvocation, so the calls can be chained.
     */
    public interface ListInvocation extends Invocable<DistributedTlsBypassProfileListResult> {
        public ListInvocation cursor(
            String cursor);
        public ListInvocation includeMarkForDeleteObjects(
            Boolean includeMarkForDeleteObjects);
        public ListInvocation includedFields(
            String includedFields);
        public ListInvocation pageSize(
            Long pageSize);
        public ListInvocation sortAscending(
            Boolean sortAscending);
        public ListInvocation sortBy(
            String sortBy);
    }


    public PatchInvocation patch(
            String distributedTlsBypassProfileId,
            DistributedTlsBypassProfile distributedTlsBypassProfile
    );

    public interface PatchInvocation extends Invocable<Void> { }


    public UpdateInvocation update(
            String distributedTlsBypassProfileId,
            DistributedTlsBypassProfile distributedTlsBypassProfile
    );

    public interface UpdateInvocation extends Invocable<DistributedTlsBypassProfile> { }


}
