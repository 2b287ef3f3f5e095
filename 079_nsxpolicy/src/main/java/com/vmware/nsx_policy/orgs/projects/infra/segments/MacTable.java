/*
 * Declares the client contract for a 'list' operation that returns a SegmentMacAddressListResult
 * for one segment. list takes org, project and segment ids and returns a ListInvocation whose
 * eight optional setters each return the invocation, so paging, sorting and filter options chain
 * before invoke.
 */
package com.vmware.nsx_policy.orgs.projects.infra.segments;

import com.vmware.nsx_policy.model.SegmentMacAddressListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface MacTable extends Service, MacTableTypes, CompletionStageService  {






    public interface ListInvocation extends Invocable<SegmentMacAddressListResult>{

        ListInvocation cursor(String  cursor);

        ListInvocation enforcementPointPath(String  enforcementPointPath);

        ListInvocation includedFields(String  includedFields);

        ListInvocation pageSize(Long  pageSize);

        ListInvocation sortAscending(Boolean  sortAscending);

        ListInvocation sortBy(String  sortBy);

        ListInvocation source(String  source);

        ListInvocation transportNodeId(String  transportNodeId);
    }
    ListInvocation list(String  orgId, String  projectId, String  segmentId);
}
