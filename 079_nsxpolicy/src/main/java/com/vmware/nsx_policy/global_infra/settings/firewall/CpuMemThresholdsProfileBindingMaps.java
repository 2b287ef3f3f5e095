package com.vmware.nsx_policy.global_infra.settings.firewall;

import com.vmware.nsx_policy.model.PolicyFirewallCPUMemThresholdsProfileBindingMapListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * IMPORTANT: This class is available as
 * com.vmware.nsx_policy.global_infra.settings.firewall.cpu_mem_thresholds_profile_binding_maps.
 * When methods take a {@link com.vmware.vapi.bindings.StubConfiguration}, the
 * StubConfiguration parameter corresponds to the additional configurations for
 * this interface.
 *
 */
public interface CpuMemThresholdsProfileBindingMaps extends Service, CpuMemThresholdsProfileBindingMapsTypes, CompletionStageService {

    /**
     * Each setter stores one optional query parameter and returns the same invocation, so the
     * calls can be chained before invoke. list() takes no arguments because every input field of
     * this operation is optional. The cursor is copied from the previous result page. pageSize
     * takes a Long, while its field is declared with IntegerType. Values that are never set are
     * left out of the request.
     */
    public static interface ListInvocation extends Invocable<PolicyFirewallCPUMemThresholdsProfileBindingMapListResult> {
        /**
         * Set the cursor param on the method Invocation.
         *
         * @param cursor Opaque cursor to be used for getting next page of records (supplied by current result page). (optional)
         * @returns an object that can be used to invoke the method.
         */
        public ListInvocation cursor(String cursor);

        /**
         * Set the includeMarkForDeleteObjects param on the method Invocation.
         *
         * @param includeMarkForDeleteObjects Include objects that are marked for deletion in results. (optional)
         * @returns an object that can be used to invoke the method.
         */
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);

        /**
         * Set the includedFields param on the method Invocation. Comma separated list
         * of fields that should be included in query result.
         *
         * @param includedFields Comma separated list of fields that should be included in query result. (optional)
         * @returns an object that can be used to invoke the method.
         */
        public ListInvocation includedFields(String includedFields);

        /**
         * Set the pageSize param on the method Invocation. In case of a multi-page
         * result, utilize page_size query parameter to indicate the amount of results
         * per page.
         *
         * @param pageSize Maximum number of results to return in this page. (optional)
         * @returns an object that can be used to invoke the method.
         */
        public ListInvocation pageSize(Long pageSize);

        /**
         * Set the sortAscending param on the method Invocation.
         *
         * @param sortAscending (optional)
         * @returns an object that can be used to invoke the method.
         */
        public ListInvocation sortAscending(Boolean sortAscending);

        /**
         * Set the sortBy param on the method Invocation. Field by which records are
         * sorted.
         *
         * @param sortBy Field by which records are sorted. (optional)
         * @returns an object that can be used to invoke the method.
         */
        public ListInvocation sortBy(String sortBy);


    }

    /**
     * @return The method invocation object.
     */
    public ListInvocation list();

}
