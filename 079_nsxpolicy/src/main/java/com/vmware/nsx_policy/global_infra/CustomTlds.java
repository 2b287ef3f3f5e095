package com.vmware.nsx_policy.global_infra;

import com.vmware.nsx_policy.model.PolicyCustomTld;
import com.vmware.nsx_policy.model.PolicyCustomTldListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Custom TLD override configurations in the global infra.
 * 
 */
public interface CustomTlds extends Service, CustomTldsTypes, CompletionStageService {

    /**
     * Fetch a custom TLD override configuration.
     * 
     * @param id
     *            (required)
     */
    public GetInvocation get(String id);

    /**
     * Get a list of custom TLD override configurations.
     * 
     */
    public ListInvocation list();

    /**
     * This class implements invocation context for 'get' methods for
     * arbitrary invocation.
     */
    public interface GetInvocation extends Invocable<PolicyCustomTld> {
    }

    /**
     * This class implements invocation context for 'list' methods for
     * arbitrary invocation.
     */
    public interface ListInvocation extends Invocable<PolicyCustomTldListResult> {
        /**
         * Every setter returns the same invocation so that calls can be chained; each one maps to
         * an optional list input field.
         */
        ListInvocation cursor(String cursor);
        ListInvocation hasUnsupportedAppIds(Boolean hasUnsupportedAppIds);
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        ListInvocation includedFields(String includedFields);
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }
    
}
