/*
 * Exposes a single list operation whose invocation object can be given a filter and an iteration
 * spec through chained calls, each returning the same invocation type.
 */
package com.vmware.stats.v1;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface Providers extends Service, ProvidersTypes, CompletionStageService {

    public interface ListInvocation extends Invocable<ListResult> {
        public ListInvocation filter(FilterSpec filter);
        public ListInvocation iterate(IterationSpec iterate);
    }

    public ListInvocation list();

}
