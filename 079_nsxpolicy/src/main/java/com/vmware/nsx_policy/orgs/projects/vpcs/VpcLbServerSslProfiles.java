package com.vmware.nsx_policy.orgs.projects.vpcs;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface VpcLbServerSslProfiles extends Service, VpcLbServerSslProfilesTypes, CompletionStageService {

    DeleteInvocation delete(String orgId, String projectId, String vpcId, String vpcLbServerSslProfileId);

    GetInvocation get(String orgId, String projectId, String vpcId, String vpcLbServerSslProfileId);

    ListInvocation list(String orgId, String projectId, String vpcId);

    /**
     * Patch and update take the same arguments. Patch gives Void while update returns the profile.
     */
    PatchInvocation patch(String orgId, String projectId, String vpcId, String vpcLbServerSslProfileId, com.vmware.nsx_policy.model.LBServerSslProfile lbServerSslProfile);

    UpdateInvocation update(String orgId, String projectId, String vpcId, String vpcLbServerSslProfileId, com.vmware.nsx_policy.model.LBServerSslProfile lbServerSslProfile);

    interface DeleteInvocation extends Invocable<Void> {
        /**
         * force is the only optional parameter of delete. Get, patch and update have none.
         */
        DeleteInvocation force(Boolean force);
    }

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.LBServerSslProfile> {
    }

    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.LBServerSslProfileListResult> {
        ListInvocation cursor(String cursor);
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        ListInvocation includedFields(String includedFields);
        /**
         * pageSize takes a Long and pairs with the IntegerType page_size field in the definitions.
         */
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }

    interface PatchInvocation extends Invocable<Void> {
    }

    interface UpdateInvocation extends Invocable<com.vmware.nsx_policy.model.LBServerSslProfile> {
    }
}
