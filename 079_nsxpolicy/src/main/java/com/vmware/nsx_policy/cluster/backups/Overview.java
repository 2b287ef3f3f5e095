package com.vmware.nsx_policy.cluster.backups;

import com.vmware.nsx_policy.model.BackupOverview;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Provide operation to aggregate the current backup and history information
 */
public interface Overview extends Service, OverviewTypes, CompletionStageService {

    /**
     * Return the current backup overview. The optional request parameters are set
     * on the returned invocation.
     * @return invocation producing a com.vmware.nsx_policy.model.BackupOverview
     */
    ListInvocation list();
    /**
     * Each setter fills one optional request parameter and returns this same invocation for
     * chaining. Parameters never set stay unset, because every input field is optional. The cursor
     * must come from a previous result page. pageSize is a Long, while the matching field is
     * declared IntegerType. Values set here apply to every later invoke on this invocation.
     */
    public interface ListInvocation extends Invocable<BackupOverview> {

        /**
         * Opaque cursor to be used for getting next page of records (supplied by current
         * result page)
         * @param cursor Opaque cursor to be used for getting next page of records (optional)
         * @return this invocation
         */
        ListInvocation cursor(String cursor);

        /**
         * Sets the frame type of the request.
         * @param frameType frame type (optional)
         * @return this invocation
         */
        ListInvocation frameType(String frameType);

        /**
         * Comma separated list of fields that should be included in query result
         * @param includedFields Comma separated list of fields that should be included in query result (optional)
         * @return this invocation
         */
        ListInvocation includedFields(String includedFields);

        /**
         * Maximum number of results to return in this page
         * @param pageSize Maximum number of results to return in this page (optional)
         * @return this invocation
         */
        ListInvocation pageSize(Long pageSize);

        /**
         * Show backups list in the response
         * @param showBackupsList Show backups list in the response (optional)
         * @return this invocation
         */
        ListInvocation showBackupsList(Boolean showBackupsList);

        /**
         * Site id to use to find the backup, status, and history.
         * @param siteId Site id to use to find the backup, status, and history. (optional)
         * @return this invocation
         */
        ListInvocation siteId(String siteId);

        /**
         * Sort order of the records
         * @param sortAscending (optional)
         * @return this invocation
         */
        ListInvocation sortAscending(Boolean sortAscending);

        /**
         * Field by which records are sorted
         * @param sortBy Field by which records are sorted (optional)
         * @return this invocation
         */
        ListInvocation sortBy(String sortBy);
    }
}
