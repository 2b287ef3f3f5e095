package com.vmware.nsx_policy.infra.sha;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Service for managing Monitors
 */
public interface Monitors extends Service, MonitorsTypes, CompletionStageService {
    /**
     * Return details of mintor identifed by its Id
     *
     * @param monitorId Id of Monitor
     */
    GetInvocation get(
            String monitorId);

    /**
     * Get a list of Monitors
     *
     */
    ListInvocation list();


    /**
     * Method descriptor for get operation.
     */
    public interface GetInvocation extends Invocable<Structure> {

    }

    /**
     * Method descriptor for list operation.
     */
    public interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.ShaMonitorListResult> {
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
