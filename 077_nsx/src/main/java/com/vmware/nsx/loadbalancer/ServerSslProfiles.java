/*
 * Declares the client contract for server SSL profile operations on the load balancer. create,
 * delete, get, list and update each return an invocation object that is run through Invocable,
 * with the result type fixed by its type parameter; delete yields Void. Every operation and every
 * list option is marked deprecated.
 */
package com.vmware.nsx.loadbalancer;

import com.vmware.nsx.model.LbServerSslProfile;
import com.vmware.nsx.model.LbServerSslProfileListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface ServerSslProfiles extends Service, ServerSslProfilesTypes, CompletionStageService {
    @Deprecated
    ServerSslProfiles.CreateInvocation create(LbServerSslProfile lbServerSslProfile);

    @Deprecated
    ServerSslProfiles.DeleteInvocation delete(String serverSslProfileId);

    @Deprecated
    ServerSslProfiles.GetInvocation get(String serverSslProfileId);

    @Deprecated
    ServerSslProfiles.ListInvocation list();

    @Deprecated
    ServerSslProfiles.UpdateInvocation update(String serverSslProfileId, LbServerSslProfile lbServerSslProfile);

    interface UpdateInvocation extends Invocable<LbServerSslProfile> {
    }

    /**
     * Optional query settings, each returning a ListInvocation so several can be chained before
     * invoke is called.
     */
    interface ListInvocation extends Invocable<LbServerSslProfileListResult> {
        @Deprecated
        ServerSslProfiles.ListInvocation cursor(String cursor);

        @Deprecated
        ServerSslProfiles.ListInvocation includedFields(String includedFields);

        @Deprecated
        ServerSslProfiles.ListInvocation pageSize(Long pageSize);

        @Deprecated
        ServerSslProfiles.ListInvocation sortAscending(Boolean sortAscending);

        @Deprecated
        ServerSslProfiles.ListInvocation sortBy(String sortBy);
    }

    interface GetInvocation extends Invocable<LbServerSslProfile> {
    }

    interface DeleteInvocation extends Invocable<Void> {
    }

    interface CreateInvocation extends Invocable<LbServerSslProfile> {
    }
}
