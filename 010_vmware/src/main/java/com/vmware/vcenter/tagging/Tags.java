/*
 * Declares the tags list operation as a builder: list() starts an invocation, and filter and
 * iterate set specs and return it for chaining before it is invoked.
 */
package com.vmware.vcenter.tagging;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface Tags extends Service,TagsTypes,CompletionStageService {


    public interface ListInvocation extends Invocable<com.vmware.vcenter.tagging.TagsTypes.ListResult> {
        public ListInvocation filter(com.vmware.vcenter.tagging.TagsTypes.FilterSpec filter);

        public ListInvocation iterate(com.vmware.vcenter.tagging.TagsTypes.IterationSpec iterate);
    }

    public ListInvocation list();
}
