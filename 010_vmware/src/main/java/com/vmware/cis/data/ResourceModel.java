package com.vmware.cis.data;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Operations of the service {@code com.vmware.cis.data.resource_model}.
 */
public interface ResourceModel extends Service, ResourceModelTypes, CompletionStageService {
    /**
     * Only builds the call. The stub sends nothing until the invocation is invoked.
     */
    QueryInvocation query(ResourceModelTypes.QuerySpec querySpec);

    interface QueryInvocation extends Invocable<ResourceModelTypes.ResultSet> {
    }
}
