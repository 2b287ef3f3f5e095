package com.vmware.nsx_policy.global_infra.settings.firewall.security.intrusion_services.global_signatures;

import com.vmware.nsx_policy.model.IdsThresholdConfig;
import com.vmware.nsx_policy.model.IdsThresholdConfigListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Neither get nor list sends a request. Each returns an invocation object, and the call happens
 * only when invoke() runs on it. The result arrives through the completion-stage future that
 * invoke() returns. ListInvocation setters return the same object, so optional parameters can be
 * chained before invoke(). To page through results, pass the cursor from one result page to
 * cursor() on a new list invocation. The only implementation shown is ThresholdConfigsStub. Each
 * of its get() and list() calls builds a fresh invocation object, so parameters set on one list
 * invocation never reach another. ThresholdConfigsTypes supplies _VAPI_SERVICE_ID, which equals
 * the interface identifier the stub registers.
 */
public interface ThresholdConfigs extends Service, ThresholdConfigsTypes, CompletionStageService {

    /**
     * Read a Global Intrusion detection Signature threshold configuration
     * 
     * @param signatureId Global IDS signature identifier (required)
     * @return This method returns a {@link GetInvocation invocation object}
     */
    public GetInvocation get(String signatureId);

    /**
     * Get paginated list of Global Intrusion detection Signature threshold configurations
     * 
     * @return This method returns a {@link ListInvocation invocation object}
     */
    public ListInvocation list();

    /**
     * Invocation object for the get method. Use invoke() to make the actual invocation. The get
     * method has the following input parameters: 
     * <ul>
     * <li> <code>signatureId: String</code> Global IDS signature identifier (required).
     * </ul>
     * The get method has the following return type: IdsThresholdConfig.
     */
    public interface GetInvocation extends Invocable<IdsThresholdConfig> {
    }

    /**
     * Invocation object for the list method. Use invoke() to make the actual invocation. The list
     * method has the following optional input parameters: 
     * <ul>
     * <li> <code>cursor: String</code> Opaque cursor to be used for getting next page of records
     * (supplied by current result page).
     * <li> <code>includeMarkForDeleteObjects: Boolean</code> Include objects that are marked for
     * deletion in results
     * <li> <code>includedFields: String</code> Comma separated list of fields that should be included
     * in query result
     * <li> <code>pageSize: Long (long)</code> Maximum number of results to return in this
     * page.
     * <li> <code>sortAscending: Boolean</code>
     * <li> <code>sortBy: String</code> Field by which records are sorted
     * </ul>
     * The list method has the following return type: IdsThresholdConfigListResult.
     */
    public interface ListInvocation extends Invocable<IdsThresholdConfigListResult> {

        /**
         * A parameter specifying the cursor to be used to fetch the next page. The value is
         * retrieved from the result of a query.
         * 
         * @param cursor Opaque cursor to be used for getting next page of records (supplied by
         *         current result page).
         * @return Invocation object for this method.
         */
        public ListInvocation cursor(String cursor);

        /**
         * A parameter specifying the flag to determine whether to include or exclude objects that
         * are marked for deletion.
         * 
         * @param includeMarkForDeleteObjects Include objects that are marked for deletion in results
         * @return Invocation object for this method.
         */
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);

        /**
         * A parameter specifying comma separated list of fields that should be included in query
         * results.
         * 
         * @param includedFields Comma separated list of fields that should be included in query
         *         result
         * @return Invocation object for this method.
         */
        public ListInvocation includedFields(String includedFields);

        /**
         * Specify the maximum number of records to be returned in a page.
         * 
         * @param pageSize Maximum number of results to return in this page.
         * @return Invocation object for this method.
         */
        public ListInvocation pageSize(Long pageSize);

        /**
         * @param sortAscending (optional)
         * @return Invocation object for this method.
         */
        public ListInvocation sortAscending(Boolean sortAscending);

        /**
         * Field by which records are sorted
         * 
         * @param sortBy Field by which records are sorted (optional)
         * @return Invocation object for this method.
         */
        public ListInvocation sortBy(String sortBy);
    }
}
