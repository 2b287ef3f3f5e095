package com.vmware.nsx_global_policy.global_infra;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface Sites extends Service, SitesTypes, CompletionStageService {

    /**
     * update has no optional settings; force belongs to delete instead.
     */
    UpdateInvocation update(String siteId, com.vmware.nsx_global_policy.model.Site site);

    GetInvocation get(String id);

    ListInvocation list();

    DeleteInvocation delete(String id);

    interface UpdateInvocation extends Invocable<com.vmware.nsx_global_policy.model.Site> {
    }

    interface GetInvocation extends Invocable<com.vmware.nsx_global_policy.model.Site> {
    }

    interface ListInvocation extends Invocable<com.vmware.nsx_global_policy.model.SiteListResult> {
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        ListInvocation cursor(String cursor);
    }

    /**
     * force is optional, so delete(id) alone is a complete call.
     */
    interface DeleteInvocation extends Invocable<Void> {
        DeleteInvocation force(Boolean force);
    }
}
