package com.vmware.nsx_global_policy.global_infra.identity_firewall_stores;

import com.vmware.nsx_global_policy.model.SiteToLdapServerMapping;
import com.vmware.nsx_global_policy.model.SiteToLdapServerMappingListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Every operation returns an Invocable instead of a result. The call is made only when invoke() is
 * called on it.
 */
public interface SiteToLdapServerMappings extends Service, SiteToLdapServerMappingsTypes, CompletionStageService {


    public DeleteInvocation delete(
            String identityFirewallStoreId,
            String siteMappingId);


    public interface DeleteInvocation extends Invocable<Void> {
    }
    public GetInvocation get(
            String identityFirewallStoreId,
            String siteMappingId);


    public interface GetInvocation extends Invocable<SiteToLdapServerMapping> {
    }
    public ListInvocation list(
            String identityFirewallStoreId);


    /**
     * Optional query parameters for list. Each returns a ListInvocation so they can be chained
     * before invoke().
     */
    public interface ListInvocation extends Invocable<SiteToLdapServerMappingListResult> {
        /**
         * Cursor to fetch the next set of results
         */
        public ListInvocation cursor(String cursor);

        /**
         * Whether soft-deleted resources are included
         */
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);

        /**
         * Comma separated list of fields that should be included in query result
         */
        public ListInvocation includedFields(String includedFields);

        /**
         * Maximum number of results to return in this page
         */
        public ListInvocation pageSize(Long pageSize);

        /**
         * Whether to sort the results in ascending order
         */
        public ListInvocation sortAscending(Boolean sortAscending);

        /**
         * Field to sort the results by
         */
        public ListInvocation sortBy(String sortBy);
    }
    public PatchInvocation patch(
            String identityFirewallStoreId,
            String siteMappingId,
            SiteToLdapServerMapping siteToLdapServerMapping);


    /**
     * Patch completes with no value, while update below yields a SiteToLdapServerMapping.
     */
    public interface PatchInvocation extends Invocable<Void> {
    }
    public UpdateInvocation update(
            String identityFirewallStoreId,
            String siteMappingId,
            SiteToLdapServerMapping siteToLdapServerMapping);


    public interface UpdateInvocation extends Invocable<SiteToLdapServerMapping> {
    }
}
