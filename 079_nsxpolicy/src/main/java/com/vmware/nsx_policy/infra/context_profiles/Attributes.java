package com.vmware.nsx_policy.infra.context_profiles;

import com.vmware.nsx_policy.model.PolicyContextProfileListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * List of context profile attributes
 */
public interface Attributes extends Service, AttributesTypes, CompletionStageService {

    /**
     * Returns a builder with chainable setters. All query parameters are optional and can be set
     * in any order before invoke.
     */
    public ListInvocation list();

    /**
     * Each setter fills one field of the list input. An unset field stays absent from the request.
     */
    public static interface ListInvocation extends Invocable<PolicyContextProfileListResult> {
        /**
         * @param cursor Opaque cursor to be used for getting next page of records, supplied by current result page
         * <p>If optional parameter cursor is not specified, the invocation will use the default
         *    value cleared. The method parameter will internally convert cleared
         *    value to null.
         */
        public ListInvocation cursor(String cursor);

        /**
         * @param sortBy Field by which records are sorted
         * <p>If optional parameter sortBy is not specified, the invocation will use the default
         *    value cleared. The method parameter will internally convert cleared
         *    value to null.
         */
        public ListInvocation sortBy(String sortBy);

        /**
         * @param attributeSource Attribute source for which list of source will be returned.
         * <p>If optional parameter attributeSource is not specified, the invocation will use
         *    the default value cleared. The method parameter will internally convert
         *    cleared value to null.
         */
        public ListInvocation attributeSource(String attributeSource);

        /**
         * @param attributeKey Key of attribute for which list of key:value pair will be returned.
         * <p>If optional parameter attributeKey is not specified, the invocation will use the
         *    default value cleared. The method parameter will internally convert
         *    cleared value to null.
         */
        public ListInvocation attributeKey(String attributeKey);

        /**
         * @param includeMarkForDeleteObjects Indicates whether objects marked for deletion should be included in the
         *     response.
         * <p>If optional parameter includeMarkForDeleteObjects is not specified, the
         *    invocation will use the default value cleared. The method parameter will
         *    internally convert cleared value to null.
         */
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);

        /**
         * @param includedFields Comma separated list of fields that should be included in query result
         * <p>If optional parameter includedFields is not specified, the invocation will use the
         *    default value cleared. The method parameter will internally convert cleared
         *    value to null.
         */
        public ListInvocation includedFields(String includedFields);

        /**
         * @param pageSize Maximum number of results to return in this page
         * <p>If optional parameter pageSize is not specified, the invocation will use the default
         *    value cleared. The method parameter will internally convert cleared
         *    value to null.
         */
        public ListInvocation pageSize(Long pageSize);

        /**
         * @param sortAscending (Optional) If true, results are sorted in ascending order
         * <p>If optional parameter sortAscending is not specified, the invocation will use the
         *    default value cleared. The method parameter will internally convert
         *    cleared value to null.
         */
        public ListInvocation sortAscending(Boolean sortAscending);
    }
}
