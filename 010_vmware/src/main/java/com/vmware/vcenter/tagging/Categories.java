package com.vmware.vcenter.tagging;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Operations of the service {@code com.vmware.vcenter.tagging.categories}, as its stub implements them.
 */
public interface Categories extends Service, CategoriesTypes, CompletionStageService {
    /**
     * Starts a list call. Both filter and iterate may be left unset, because the input marks both
     * as optional.
     */
    ListInvocation list();

    /**
     * Each setter returns the invocation, so the calls can be chained before invoking it.
     */
    interface ListInvocation extends Invocable<com.vmware.vcenter.tagging.CategoriesTypes.ListResult> {
        ListInvocation filter(com.vmware.vcenter.tagging.CategoriesTypes.FilterSpec filter);
        ListInvocation iterate(com.vmware.vcenter.tagging.CategoriesTypes.IterationSpec iterate);
    }
}
