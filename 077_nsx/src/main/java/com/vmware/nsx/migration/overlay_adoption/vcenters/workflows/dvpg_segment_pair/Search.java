package com.vmware.nsx.migration.overlay_adoption.vcenters.workflows.dvpg_segment_pair;

import com.vmware.nsx.model.DvpgIdAndSegmentPathPair;
import com.vmware.nsx.model.WorkflowListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Search operation; create only builds an invocation, and nothing is sent until invoke is called
 * on it.
 */
public interface Search extends Service, SearchTypes, CompletionStageService {
    /**
     * Invocation yielding WorkflowListResult; invoke returns a future instead of blocking.
     */
    public interface CreateInvocation extends Invocable<WorkflowListResult> {}

    /**
     * Search NSX workflow
     * 
     * @param vcenterId vCenter UUID or managed object reference (required)
     * @param dvpgIdAndSegmentPathPair Input for search NSX workflows with specified combinations of dvpg-id and segment-path. (required)
     * @return com.vmware.nsx.model.WorkflowListResult List of workflows with matching criteria.
     * @throws InvalidRequest Invalid request
     * @throws TimedOut Timed out
     * @throws Unauthorized Unauthorized
     * @throws ServiceUnavailable Service unavailable
     * @throws InternalServerError Internal Server Error
     * @throws NotFound Not Found
     */
    CreateInvocation create(String vcenterId, DvpgIdAndSegmentPathPair dvpgIdAndSegmentPathPair);
    
}
