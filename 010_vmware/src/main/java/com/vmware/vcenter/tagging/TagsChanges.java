/*
 * Declares the tag-changes list operation: list() starts an invocation whose only setter, iterate,
 * returns it for chaining before it is invoked for a ListResult.
 */
package com.vmware.vcenter.tagging;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface TagsChanges extends Service,TagsChangesTypes,CompletionStageService {


    public interface ListInvocation extends Invocable<com.vmware.vcenter.tagging.TagsChangesTypes.ListResult> {
        public ListInvocation iterate(com.vmware.vcenter.tagging.TagsChangesTypes.IterationSpec iterate);
    }

    public ListInvocation list();
}
