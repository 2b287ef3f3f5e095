package com.vmware.nsx_policy.infra.tier_1s.locale_services;

import com.vmware.nsx_policy.model.L2VPNService;
import com.vmware.nsx_policy.model.L2VPNServiceListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * L2VPN Service
 * 
 */
public interface L2vpnServices extends Service, L2vpnServicesTypes, CompletionStageService {

    /**
     * Invocation builder for delete() operation.
     */
    public interface DeleteInvocation extends Invocable<Void> {
    }

    /**
     * Delete L2VPN service.
     * 
     * @param tier1Id Tier-1 id (required)
     * @param localeServiceId Locale Service id (required)
     * @param serviceId (required)
     */
    @Deprecated
    DeleteInvocation delete(
        String tier1Id,
        String localeServiceId,
        String serviceId
    );

    /**
     * Invocation builder for get() operation.
     */
    public interface GetInvocation extends Invocable<L2VPNService> {
    }

    /**
     * Read L2VPN service.
     * 
     * @param tier1Id Tier-1 id (required)
     * @param localeServiceId Locale Service id (required)
     * @param serviceId (required)
     */
    @Deprecated
    GetInvocation get(
        String tier1Id,
        String localeServiceId,
        String serviceId
    );

    /**
     * Invocation builder for list() operation.
     */
    public interface ListInvocation extends Invocable<L2VPNServiceListResult> {
        /**
         * Opaque cursor to be used for getting next page of records (supplied by
         * current result page).
         * @param cursor
         * @return The same {@link ListInvocation} instance on which the method was
         *     called.
         */
        @Deprecated
        ListInvocation cursor(String cursor);

        /**
         * Whether objects marked for deletion are included.
         * @param includeMarkForDeleteObjects (optional)
         * @return The same {@link ListInvocation} instance on which the method was
         *     called.
         */
        @Deprecated
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);

        /**
         * Comma separated list of fields that should be included in query result
         * (optional)
         * @param includedFields (optional)
         * @return The same {@link ListInvocation} instance on which the method was
         *     called.
         */
        @Deprecated
        ListInvocation includedFields(String includedFields);

        /**
         * Maximum number of results to return in this page.
         * @param pageSize (optional)
         * @return The same {@link ListInvocation} instance on which the method was
         *     called.
         */
        @Deprecated
        ListInvocation pageSize(Long pageSize);

        /**
         * (Optional) If true, results are sorted in ascending order.
         * @param sortAscending (optional)
         * @return The same {@link ListInvocation} instance on which the method was
         *     called.
         */
        @Deprecated
        ListInvocation sortAscending(Boolean sortAscending);

        /**
         * (Optional) Field by which records are sorted
         * @param sortBy (optional)
         * @return The same {@link ListInvocation} instance on which the method was
         *     called.
         */
        @Deprecated
        ListInvocation sortBy(String sortBy);

    }

    /**
     * Paginated list of L2VPN services for given locale service.
     * 
     * @param tier1Id Tier-1 id (required)
     * @param localeServiceId Locale Service id (required)
     */
    @Deprecated
    ListInvocation list(
        String tier1Id,
        String localeServiceId
    );

    /**
     * Invocation builder for patch() operation.
     */
    public interface PatchInvocation extends Invocable<Void> {
    }

    /**
     * Patch L2VPN service.
     * 
     * @param tier1Id Tier-1 id (required)
     * @param localeServiceId Locale Service id (required)
     * @param serviceId (required)
     * @param l2VpnService (required)
     */
    @Deprecated
    PatchInvocation patch(
        String tier1Id,
        String localeServiceId,
        String serviceId,
        L2VPNService l2VpnService
    );

    /**
     * Invocation builder for update() operation.
     */
    public interface UpdateInvocation extends Invocable<L2VPNService> {
    }

    /**
     * Update L2VPN service.
     * 
     * @param tier1Id Tier-1 id (required)
     * @param localeServiceId Locale Service id (required)
     * @param serviceId (required)
     * @param l2VpnService (required)
     */
    @Deprecated
    UpdateInvocation update(
        String tier1Id,
        String localeServiceId,
        String serviceId,
        L2VPNService l2VpnService
    );

}
