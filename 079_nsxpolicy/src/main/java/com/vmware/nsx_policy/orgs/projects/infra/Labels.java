package com.vmware.nsx_policy.orgs.projects.infra;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface Labels extends Service, LabelsTypes, CompletionStageService {

    /**
     * This service has only delete, get and list, with no patch or update, and no override option.
     */
    DeleteInvocation delete(String org_id, String project_id, String label_id);

    GetInvocation get(String org_id, String project_id, String label_id);

    ListInvocation list(String org_id, String project_id);

    interface DeleteInvocation extends Invocable<Void> {
    }

    /**
     * Get returns a PolicyLabel and takes no options.
     */
    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.PolicyLabel> {
    }

    /**
     * Each setter returns a ListInvocation, so options can be chained before invoking.
     */
    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.PolicyLabelListResult> {
        ListInvocation cursor(String cursor);
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        ListInvocation includedFields(String includedFields);
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }
}
