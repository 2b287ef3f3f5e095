package com.vmware.stats.v1;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Operations of the service {@code com.vmware.stats.v1.query_specs}, as its stub implements them.
 */
public interface QuerySpecs extends Service, QuerySpecsTypes, CompletionStageService {
    /**
     * Each method returns an invocation whose Invocable type is the result: a String from create,
     * nothing from delete.
     */
    CreateInvocation create(CreateSpec querySpec);
    DeleteInvocation delete(String id);
    ListInvocation list();
    GetInvocation get(String id);

    interface CreateInvocation extends Invocable<String> {
    }

    interface DeleteInvocation extends Invocable<Void> {
    }

    interface GetInvocation extends Invocable<Info> {
    }

    /**
     * filter and iterate return the invocation itself, so they can be chained.
     */
    interface ListInvocation extends Invocable<ListResult> {
        ListInvocation filter(FilterSpec filter);
        ListInvocation iterate(IterationSpec iterate);
    }
}
