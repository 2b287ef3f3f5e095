/*
 * Client contract for listing the tep-table of one global-infra segment. list takes the required
 * segment id and returns a ListInvocation. Each setter on it adds one optional query value and
 * returns the same object, so calls chain before invoke sends the request.
 */
package com.vmware.nsx_policy.global_infra.segments;

import com.vmware.nsx_policy.model.PolicyTepListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface TepTable extends Service, TepTableTypes, CompletionStageService {

    public interface ListInvocation extends Invocable<PolicyTepListResult> {
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
        ListInvocation transportNodeId(String transportNodeId);
        ListInvocation cursor(String cursor);
        ListInvocation enforcementPointPath(String enforcementPoint);
        ListInvocation includedFields(String includedFields);
        ListInvocation pageSize(Long pageSize);
        ListInvocation source(String source);
    }
    ListInvocation list(String segmentId);
}
