/*
 * Declares the client-facing list operation for the mirror stack status of one group monitoring
 * profile binding map. list takes the three path ids and returns a ListInvocation, whose chained
 * setters add optional paging, sorting, field and enforcement point options before invoke yields a
 * MirrorStackStatusListResult.
 */
package com.vmware.nsx_policy.infra.domains.groups.group_monitoring_profile_binding_maps;

import com.vmware.nsx_policy.model.MirrorStackStatusListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * API to fetch statistics per group monitoring profile binding map binding stack
 * mirroring status
 */

public interface MirrorStackStatus extends Service, MirrorStackStatusTypes, CompletionStageService {

    interface ListInvocation extends Invocable<MirrorStackStatusListResult> {
        ListInvocation cursor(String cursor);
        ListInvocation enforcementPointPath(String enforcementPointPath);
        ListInvocation includedFields(String includedFields);
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }
    ListInvocation list(String domainId, String groupId,
            String groupMonitoringProfileBindingMapId);



}
