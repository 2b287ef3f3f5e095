package com.vmware.nsx_policy.infra.sha;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Service for managing Dynamic Runbook resources
 */
public interface DynamicRunbooks extends Service, DynamicRunbooksTypes, CompletionStageService {
    /**
     * Get specific dynamic runbook.
     *
     * @param runbookId ID of the runbook
     */
    GetInvocation get(
            String runbookId);

    /**
     * Get a list of all dynamic runbooks.
     *
     */
    ListInvocation list();


    /**
     * Method descriptor for get operation.
     */
    public interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.OdsDynamicRunbook> {

    }

    /**
     * Method descriptor for list operation.
     */
    public interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.OdsDynamicRunbookListResult> {
        /**
         * @param cursorVal  (optional)
         */
        ListInvocation cursor(
            String cursorVal
        );

        /**
         * @param includeMarkForDeleteObjectsVal  (optional)
         */
        ListInvocation includeMarkForDeleteObjects(
            Boolean includeMarkForDeleteObjectsVal
        );

        /**
         * @param includedFieldsVal  (optional)
         */
        ListInvocation includedFields(
            String includedFieldsVal
        );

        /**
         * @param pageSizeVal  (optional)
         */
        ListInvocation pageSize(
            Long pageSizeVal
        );

        /**
         * @param sortAscendingVal  (optional)
         */
        ListInvocation sortAscending(
            Boolean sortAscendingVal
        );

        /**
         * @param sortByVal  (optional)
         */
        ListInvocation sortBy(
            String sortByVal
        );

    }
}
