/*
 * Declares the client contract for server SSL profile operations in the same builder shape as
 * LbPools. Each operation method takes the required id or object and returns an invocation object.
 * Its optional setters chain, and its invoke, inherited from Invocable, yields the type given in
 * the Invocable type argument.
 */
package com.vmware.nsx_policy.infra;

import com.vmware.nsx_policy.model.LBServerSslProfile;
import com.vmware.nsx_policy.model.LBServerSslProfileListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface LbServerSslProfiles extends Service, CompletionStageService, LbServerSslProfilesTypes {

    /**
     * Among these operations, only delete and list accept optional arguments; get, patch and
     * update take everything through their operation method.
     */
    interface DeleteInvocation extends Invocable<Void> {
        public DeleteInvocation force(
                Boolean force);
    }
    public DeleteInvocation delete(
            String lbServerSslProfileId);
    interface GetInvocation extends Invocable<LBServerSslProfile> {
    }
    public GetInvocation get(
            String lbServerSslProfileId);
    /**
     * All six list setters return ListInvocation, so they can be chained in any order before
     * invoke.
     */
    interface ListInvocation extends Invocable<LBServerSslProfileListResult> {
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
    public ListInvocation list(
            );
    interface PatchInvocation extends Invocable<Void> {
    }
    public PatchInvocation patch(
            String lbServerSslProfileId, LBServerSslProfile lbServerSslProfile);
    interface UpdateInvocation extends Invocable<LBServerSslProfile> {
    }
    public UpdateInvocation update(
            String lbServerSslProfileId, LBServerSslProfile lbServerSslProfile);
}
