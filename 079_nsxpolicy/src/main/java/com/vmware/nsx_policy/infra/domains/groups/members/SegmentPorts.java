package com.vmware.nsx_policy.infra.domains.groups.members;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface SegmentPorts extends Service, SegmentPortsTypes, CompletionStageService {

    /**
     * Only the two path ids are required. Its input layout is in
     * SegmentPortsDefinitions.__listInput.
     */
    ListInvocation list(String domainId, String groupId);

    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.PolicyGroupMembersListResult> {
        /**
         * Each setter returns the invocation, so options chain. Their snake_case names appear in
         * the input struct.
         */
        ListInvocation cursor(String cursor);
        ListInvocation enforcementPointPath(String enforcementPointPath);
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        ListInvocation includedFields(String includedFields);
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }
}
