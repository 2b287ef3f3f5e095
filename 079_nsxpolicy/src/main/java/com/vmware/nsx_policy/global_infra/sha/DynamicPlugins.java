package com.vmware.nsx_policy.global_infra.sha;

import com.vmware.nsx_policy.model.ShaDynamicPlugin;
import com.vmware.nsx_policy.model.ShaDynamicPluginListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Information about SHA dynamic plugins.
 */
public interface DynamicPlugins extends Service, DynamicPluginsTypes, CompletionStageService {

    /**
     * Returns information about a SHA dynamic plugin.
     *
     * @param pluginId ID of the Dynamic plugin (required)
     * @return GetInvocation yielding com.vmware.nsx_policy.model.ShaDynamicPlugin
     */
    public GetInvocation get(String pluginId);

    /**
     * Returns information about all SHA dynamic plugins.
     *
     * @return ListInvocation yielding com.vmware.nsx_policy.model.ShaDynamicPluginListResult
     */
    public ListInvocation list();

    /**
     * get has no optional parameters. The pluginId given to get is the only input.
     */
    public interface GetInvocation extends Invocable<ShaDynamicPlugin> {

    }

    /**
     * list has no required arguments: paging, sorting, field selection and marked-for-delete
     * inclusion are all optional. Each setter returns this same invocation so calls can be
     * chained. For the next page, pass the cursor supplied by the current result page.
     */
    public interface ListInvocation extends Invocable<ShaDynamicPluginListResult> {
        /**
         * @param cursor Opaque cursor to be used for getting next page of records (supplied by current result page) (optional)
         * @return ListInvocation
         */
        public ListInvocation cursor(String cursor);

        /**
         * @param includeMarkForDeleteObjects Include objects that are marked for deletion in results (optional)
         * @return ListInvocation
         */
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);

        /**
         * @param includedFields Comma-separated list of fields to include in the response (optional)
         * @return ListInvocation
         */
        public ListInvocation includedFields(String includedFields);

        /**
         * @param pageSize Maximum number of results to return in this page (optional)
         * @return ListInvocation
         */
        public ListInvocation pageSize(Long pageSize);

        /**
         * @param sortAscending Whether records are sorted in ascending order (optional)
         * @return ListInvocation
         */
        public ListInvocation sortAscending(Boolean sortAscending);

        /**
         * @param sortBy Field by which records are sorted (optional)
         * @return ListInvocation
         */
        public ListInvocation sortBy(String sortBy);

    }
}
