package com.vmware.nsx_policy.infra.tier_0s;

import com.vmware.nsx_policy.model.L2VPNService;
import com.vmware.nsx_policy.model.L2VPNServiceListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Policy API for L2 VPN Service
 */
public interface L2vpnServices extends Service, L2vpnServicesTypes, CompletionStageService {

    /*
     * Methods
     */

    /**
     * Delete L2 VPN Service for Tier-0.
     * 
     * @param tier0Id Tier-0 ID (required)
     * @param serviceId L2 VPN Service ID (required)
     */
    public DeleteInvocation delete(String tier0Id,
                                   String serviceId);
    /**
     * Returns Policy L2 VPN Service for Tier-0.
     * 
     * @param tier0Id Tier-0 ID (required)
     * @param serviceId L2 VPN Service ID (required)
     * @return com.vmware.nsx_policy.model.L2VPNService
     */
    public GetInvocation get(String tier0Id,
                             String serviceId);
    /**
     * Paginated list of L2 VPN Services for Tier-0
     * 
     * @param tier0Id Tier-0 ID (required)
     * @return com.vmware.nsx_policy.model.L2VPNServiceListResult
     */
    public ListInvocation list(String tier0Id);
    /**
     * Create or patch Policy L2 VPN Service for Tier-0.
     * 
     * @param tier0Id Tier-0 ID (required)
     * @param serviceId L2 VPN Service ID (required)
     * @param l2vpnService (required)
     */
    public PatchInvocation patch(String tier0Id,
                                 String serviceId,
                                 L2VPNService l2vpnService);
    /**
     * Create or fully replace Policy L2 VPN Service for Tier-0.
     * 
     * @param tier0Id Tier-0 ID (required)
     * @param serviceId L2 VPN Service ID (required)
     * @param l2vpnService (required)
     * @return com.vmware.nsx_policy.model.L2VPNService
     */
    public UpdateInvocation update(String tier0Id,
                                   String serviceId,
                                   L2VPNService l2vpnService);

    /*
     * Nested Classes
     */

    /**
     *  Interface to set all operation input parameters and to invoke the {@link L2vpnServices#delete} operation.
     */
    public interface DeleteInvocation extends Invocable<java.lang.Void> {
        // no parameters in input.
    }

    /**
     *  Interface to set all operation input parameters and to invoke the {@link L2vpnServices#get} operation.
     */
    public interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.L2VPNService> {
        // no parameters in input.
    }

    /**
     *  Interface to set all operation input parameters and to invoke the {@link L2vpnServices#list} operation.
     */
    public interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.L2VPNServiceListResult> {
        /**
         *  Sets the cursor field.
         *
         * @param cursor Opaque cursor to be used for getting next page of records (supplied by current result
         *        page).
         */
        public ListInvocation cursor(java.lang.String cursor);

        /**
         *  Sets the include_mark_for_delete_objects field.
         *
         * @param includeMarkForDeleteObjects Include objects that are marked for deletion in results.
         */
        public ListInvocation includeMarkForDeleteObjects(java.lang.Boolean includeMarkForDeleteObjects);

        /**
         *  Sets the included_fields field.
         *
         * @param includedFields Comma separated list of fields that should be included in query result.
         */
        public ListInvocation includedFields(java.lang.String includedFields);

        /**
         *  Sets the page_size field.
         *
         * @param pageSize Maximum number of results to return in this page.
         */
        public ListInvocation pageSize(java.lang.Long pageSize);

        /**
         *  Sets the sort_ascending field.
         *
         * @param sortAscending Sort in ascending order is used, else descending.
         */
        public ListInvocation sortAscending(java.lang.Boolean sortAscending);

        /**
         *  Sets the sort_by field.
         *
         * @param sortBy Field by which records are sorted.
         */
        public ListInvocation sortBy(java.lang.String sortBy);
    }

    /**
     *  Interface to set all operation input parameters and to invoke the {@link L2vpnServices#patch} operation.
     */
    public interface PatchInvocation extends Invocable<java.lang.Void> {
        // no parameters in input.
    }

    /**
     *  Interface to set all operation input parameters and to invoke the {@link L2vpnServices#update} operation.
     */
    public interface UpdateInvocation extends Invocable<com.vmware.nsx_policy.model.L2VPNService> {
        // no parameters in input.
    }
}
