/*
 * Contract for the "sites" API: get returns one Site by id, and list returns a chainable request
 * of optional filters that yields a SiteListResult when invoked.
 */
package com.vmware.nsx_policy.global_infra;

import com.vmware.nsx_policy.model.Site;
import com.vmware.nsx_policy.model.SiteListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface Sites extends Service, SitesTypes, CompletionStageService {


    GetInvocation get(String siteId);

    ListInvocation list();


    public interface GetInvocation extends Invocable<Site> {
    }

    /**
     * Every setter returns the same ListInvocation, so filters are chained and then sent with
     * invoke from Invocable.
     */
    public interface ListInvocation extends Invocable<SiteListResult> {
        ListInvocation cursor(String cursor);

        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);

        ListInvocation includedFields(String includedFields);

        ListInvocation pageSize(Long pageSize);

        ListInvocation sortAscending(Boolean sortAscending);

        ListInvocation sortBy(String sortBy);
    }
}
