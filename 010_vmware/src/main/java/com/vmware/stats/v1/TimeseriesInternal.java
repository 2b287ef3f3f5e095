/*
 * Declares the client for the timeseries list call. list() returns a ListInvocation on which
 * filter and iterate set optional inputs before it is invoked for a ListResult.
 */
package com.vmware.stats.v1;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface TimeseriesInternal extends Service, TimeseriesInternalTypes, CompletionStageService {

    /**
     * Get timeseries stats for given set of resources.
     */
    ListInvocation list();
    
    interface ListInvocation extends Invocable<ListResult> {
        ListInvocation filter(FilterSpec filter);
        ListInvocation iterate(IterationSpec iterate);
    }

    
}
