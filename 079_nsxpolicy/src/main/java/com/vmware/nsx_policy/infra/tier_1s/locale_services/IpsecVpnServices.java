package com.vmware.nsx_policy.infra.tier_1s.locale_services;

import com.vmware.nsx_policy.model.IPSecVpnService;
import com.vmware.nsx_policy.model.IPSecVpnServiceListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface IpsecVpnServices extends Service, IpsecVpnServicesTypes, CompletionStageService {
    /**
     * Invocation builder interface for the delete method.
     */
    interface DeleteInvocation extends Invocable<Void> {}

    /**
     * Delete IPSec VPN Service
     *
     * @param tier1Id Tier1 identifier (required)
     * @param localeServicesId Locale-Service identifier (required)
     * @param serviceId IPSec VPN Service identifier (required)
     * @return DeleteInvocation builder
     */
    @Deprecated
    DeleteInvocation delete(String tier1Id,
            String localeServicesId,
            String serviceId);

    /**
     * Invocation builder interface for the get method.
     */
    interface GetInvocation extends Invocable<IPSecVpnService> {}

    /**
     * Read IPSecVpnService.
     *
     * @param tier1Id Tier1 identifier (required)
     * @param localeServicesId Locale-Service identifier (required)
     * @param serviceId IPSec VPN Service identifier (required)
     * @return GetInvocation builder
     */
    @Deprecated
    GetInvocation get(String tier1Id,
            String localeServicesId,
            String serviceId);

    /**
     * Invocation builder interface for the list method.
     */
    interface ListInvocation extends Invocable<IPSecVpnServiceListResult> {
        /**
         * Optional parameter to pass the cursor which is used for pagination.
         *
         * @param cursor Cursor used for pagination (optional)
         * @return ListInvocation builder
         */
        @Deprecated
        ListInvocation cursor(String cursor);

        /**
         * Optional parameter to include marked-for-delete objects in the response.
         *
         * @param includeMarkForDeleteObjects include_mark_for_delete_objects (optional)
         * @return ListInvocation builder
         */
        @Deprecated
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);

        /**
         * Field name using which response needs to be filtered. (optional)
         *
         * @param includedFields included_fields (optional)
         * @return ListInvocation builder
         */
        @Deprecated
        ListInvocation includedFields(String includedFields);

        /**
         * Indicates maximum number of objects in the response. (optional)
         *
         * @param pageSize page_size (optional)
         * @return ListInvocation builder
         */
        @Deprecated
        ListInvocation pageSize(Long pageSize);

        /**
         * If true, results are sorted in ascending order. (optional)
         *
         * @param sortAscending sort_ascending (optional)
         * @return ListInvocation builder
         */
        @Deprecated
        ListInvocation sortAscending(Boolean sortAscending);

        /**
         * Field by which records are sorted (optional)
         *
         * @param sortBy sort_by (optional)
         * @return ListInvocation builder
         */
        @Deprecated
        ListInvocation sortBy(String sortBy);
    }

    /**
     * List IPSecVpnService objects for a given tier-1
     *
     * @param tier1Id Tier1 identifier (required)
     * @param localeServicesId Locale-Service identifier (required)
     * @return ListInvocation builder
     */
    @Deprecated
    ListInvocation list(String tier1Id,
            String localeServicesId);

    /**
     * Invocation builder interface for the patch method.
     */
    interface PatchInvocation extends Invocable<Void> {}

    /**
     * Patch an IPSecVpnService object with the specified identifier.
     *
     * @param tier1Id Tier1 identifier (required)
     * @param localeServicesId Locale-Service identifier (required)
     * @param serviceId IPSec VPN Service identifier (required)
     * @param iPSecVpnService (required)
     * @return PatchInvocation builder
     */
    @Deprecated
    PatchInvocation patch(String tier1Id,
            String localeServicesId,
            String serviceId,
            IPSecVpnService iPSecVpnService);

    /**
     * Invocation builder interface for the update method.
     */
    interface UpdateInvocation extends Invocable<IPSecVpnService> {}

    /**
     * Update an IPSecVpnService object with the specified identifier.
     *
     * @param tier1Id Tier1 identifier (required)
     * @param localeServicesId Locale-Service identifier (required)
     * @param serviceId IPSec VPN Service identifier (required)
     * @param iPSecVpnService (required)
     * @return UpdateInvocation builder
     */
    @Deprecated
    UpdateInvocation update(String tier1Id,
            String localeServicesId,
            String serviceId,
            IPSecVpnService iPSecVpnService);
}
