package com.vmware.nsx_policy.infra;

import com.vmware.nsx_policy.model.PolicyResourceReferenceForEPListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Creates a flat list of groups of bms associated with an enforcement point.
 */
public interface BmsGroupAssociations extends Service, BmsGroupAssociationsTypes, CompletionStageService {

    /**
     * Invocation builder for List
     */
    public interface ListInvocation extends Invocable<PolicyResourceReferenceForEPListResult> {
        /**
         * Opaque cursor to be used for getting next page of records (supplied by 
         * current result page).
         * <p>
         * @param _cursor <span>Type: {@link java.lang.String}</span>
         * @return Invocation builder with fluent API
         */
        ListInvocation cursor(String _cursor); 

        /**
         * Query parameter to filter by the path of the enforcement point
         * for which the group associations under an external id need to be fetched.
         *
         * @param _enforcementPointPath <span>Type: {@link java.lang.String}</span>
         * @return Invocation builder with fluent API
         */
        ListInvocation enforcementPointPath(String _enforcementPointPath); 

        /**
         * Indicates whether resources marked for deletion should be included.
         * <p>Type: {@link java.lang.Boolean}</p>
         *
         * @param _includeMarkForDeleteObjects <span>Type: {@link java.lang.Boolean}</span>
         * @return Invocation builder with fluent API
         */
        ListInvocation includeMarkForDeleteObjects(Boolean _includeMarkForDeleteObjects); 

        /**
         * Comma separated list of fields that should be included in query result.
         * <p>Example: "included_fields=value1,value2,value3"</p>
         * <p>
         * @param _includedFields <span>Type: {@link java.lang.String}</span>
         * @return Invocation builder with fluent API
         */
        ListInvocation includedFields(String _includedFields); 

        /**
         * Maximum number of results to return in this page (server may return fewer)
         * <p>Type: {@link java.lang.Long}</p>
         *
         * @param _pageSize <span>Type: {@link java.lang.Long}</span>
         * @return Invocation builder with fluent API
         */
        ListInvocation pageSize(Long _pageSize); 

        /**
         * Boolean value to determine the order in which the records should be sorted.
         * <p>Type: {@link java.lang.Boolean}</p>
         *
         * @param _sortAscending <span>Type: {@link java.lang.Boolean}</span>
         * @return Invocation builder with fluent API
         */
        ListInvocation sortAscending(Boolean _sortAscending); 

        /**
         * Field by which records are sorted
         * <p>
         * @param _sortBy <span>Type: {@link java.lang.String}</span>
         * @return Invocation builder with fluent API
         */
        ListInvocation sortBy(String _sortBy); 
    }

    /**
     * Invocation builder for List provides a fluent API for constructing the request. Calling the {@link ListInvocation#invoke} method
     * will execute the request
     *
     * @return Invocation builder with fluent API
     */
    ListInvocation list(String _bmsExternalId); 
}
