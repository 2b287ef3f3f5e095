package com.vmware.vstats;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Operations of the service {@code com.vmware.vstats.data}, as its stub implements them.
 */
public interface Data extends Service, DataTypes, CompletionStageService {
    /**
     * Returns an invocation for the query. The filter is optional in the input descriptor, so it
     * may be left unset.
     */
    QueryDataPointsInvocation queryDataPoints();

    interface QueryDataPointsInvocation extends Invocable<DataTypes.DataPointsResult> {
        QueryDataPointsInvocation filter(DataTypes.FilterSpec filter);
    }
}
