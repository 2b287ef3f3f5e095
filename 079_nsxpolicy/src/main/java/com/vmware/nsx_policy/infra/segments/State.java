package com.vmware.nsx_policy.infra.segments;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface State extends Service, StateTypes, CompletionStageService {

    /**
     * segmentsId fills the required segments_id field. Every GetInvocation setter is optional and
     * may be left unset.
     */
    GetInvocation get(String segmentsId);

    ListInvocation list();

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.SegmentConfigurationState> {
        GetInvocation bgpNeighborType(String bgpNeighborType);
        GetInvocation cursor(String cursor);
        GetInvocation edgePath(String edgePath);
        GetInvocation enforcementPointPath(String enforcementPointPath);
        GetInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        GetInvocation includedFields(String includedFields);
        /**
         * Long matches the IntegerType page_size field in StateDefinitions.
         */
        GetInvocation pageSize(Long pageSize);
        GetInvocation sortAscending(Boolean sortAscending);
        GetInvocation sortBy(String sortBy);
        GetInvocation source(String source);
        GetInvocation statsType(String statsType);
        GetInvocation transportNodeId(String transportNodeId);
    }

    /**
     * List takes no id, so all three filters are optional.
     */
    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.SegmentConfigurationStateListResult> {
        ListInvocation configurationState(String configurationState);
        ListInvocation enforcementPointPath(String enforcementPointPath);
        ListInvocation source(String source);
    }
}
