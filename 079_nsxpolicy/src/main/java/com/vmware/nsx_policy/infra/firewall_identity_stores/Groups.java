package com.vmware.nsx_policy.infra.firewall_identity_stores;

import com.vmware.nsx_policy.model.DirectoryGroupListResults;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Client view of the groups of one firewall identity store. The only operation is list, and it has
 * two required arguments: the store ID and a filter value.
 */
public interface Groups extends Service, GroupsTypes, CompletionStageService {

    /**
     * Each setter sets one optional query parameter and returns the same invocation, so calls can
     * be chained. No request is sent until invoke is called.
     */
    public interface ListInvocation extends Invocable<DirectoryGroupListResults> {
        public ListInvocation cursor(
                String cursor);
        public ListInvocation enforcementPointPath(
                String enforcementPointPath);
        public ListInvocation includedFields(
                String includedFields);
        public ListInvocation pageSize(
                Long pageSize);
        public ListInvocation sortAscending(
                Boolean sortAscending);
        public ListInvocation sortBy(
                String sortBy);
    }

    /**
     * Returns the list of groups configured for the given identity store. You can optionally pass an enforcement point path parameter to view the groups which are applied to the given enforcement point.
     *
     * @param firewallIdentityStoreId Firewall Identity Store ID (required)
     * @param filterValue  (required)
     */
    public ListInvocation list(
            String firewallIdentityStoreId,
            String filterValue);
}
