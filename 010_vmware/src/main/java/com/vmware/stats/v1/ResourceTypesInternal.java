package com.vmware.stats.v1;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface ResourceTypesInternal extends Service, ResourceTypesInternalTypes , CompletionStageService {

    /**
     * list takes no arguments. The returned invocation yields a ListResult when invoked.
     */
    ListInvocation list();



    /**
     * {@link Invocable} builder class to invoke the
     * {@link ResourceTypesInternal#list} operation.
     */
    interface ListInvocation extends Invocable<ListResult> {
    }
}
