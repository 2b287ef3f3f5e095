/*
 * Declares the global managers service: get fetches one manager by id, and list returns an
 * invocation that collects optional query settings before it is invoked.
 */
package com.vmware.nsx_policy.global_infra;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface GlobalManagers extends Service, GlobalManagersTypes, CompletionStageService {

    public interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.GlobalManager> {
    }
    public GetInvocation get(java.lang.String globalManagerId);

    /**
     * Each setter returns a ListInvocation, so cursor, page size, sorting, field selection and the
     * mark-for-delete flag can be chained before invoking.
     */
    public interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.GlobalManagerListResult> {
        public ListInvocation cursor(java.lang.String cursor);
        public ListInvocation includeMarkForDeleteObjects(java.lang.Boolean includeMarkForDeleteObjects);
        public ListInvocation includedFields(java.lang.String includedFields);
        public ListInvocation pageSize(java.lang.Long pageSize);
        public ListInvocation sortAscending(java.lang.Boolean sortAscending);
        public ListInvocation sortBy(java.lang.String sortBy);
    }
    public ListInvocation list();

}
