package com.vmware.stats.v1;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Interface representing the com.vmware.stats.v1.counters_internal service.
 *
 */
public interface CountersInternal extends Service, CountersInternalTypes, CompletionStageService {
    /**
     * Works the same way as Counters.ListInvocation but is bound to the internal service.
     */
    interface ListInvocation extends Invocable<ListResult> {
        ListInvocation filter(FilterSpec filter);
        ListInvocation iterate(IterationSpec iterate);
    }
    /**
     * Method to invoke &lt;b&gt;list&lt;/b&gt; operation.
     * <p>
     * The ListInvocation.filter method 
     * for "filter" argument may be used to filter the result set.
     * <p>
     * The ListInvocation.iterate method 
     * for "iterate" argument is used to iterate through the result set.
     * 
     * @return ListResult an struct ListResult
     */
    ListInvocation list();
    
};
