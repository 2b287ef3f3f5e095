/*
 * Declares the client-facing operations for static MIME content objects: delete, get, list, patch
 * and update. Each returns an invocation object that is configured and then run as an Invocable.
 * Required arguments are passed to the operation method, and optional ones are set by chaining
 * methods on the invocation type before invoking.
 */
package com.vmware.nsx_policy.infra;

import com.vmware.nsx_policy.model.StaticMimeContent;
import com.vmware.nsx_policy.model.StaticMimeContentListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface StaticMimeContents extends Service, StaticMimeContentsTypes, CompletionStageService {

    public interface UpdateInvocation extends Invocable<StaticMimeContent> {
        public UpdateInvocation override(Boolean override);
    }

    public interface PatchInvocation extends Invocable<StaticMimeContent> {
        public PatchInvocation override(Boolean override);
    }

    /**
     * Every list parameter is optional, and each setter returns the same ListInvocation, so calls
     * chain, e.g. list().pageSize(50L).sortBy(name).
     */
    public interface ListInvocation extends Invocable<StaticMimeContentListResult> {
        public ListInvocation cursor(String cursor);
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        public ListInvocation includedFields(String includedFields);
        public ListInvocation pageSize(Long pageSize);
        public ListInvocation sortAscending(Boolean sortAscending);
        public ListInvocation sortBy(String sortBy);
    }

    /**
     * get adds no optional arguments; only the id given to get is sent.
     */
    public interface GetInvocation extends Invocable<StaticMimeContent> {
    }

    /**
     * Invocable<Void> means a completed delete yields no value.
     */
    public interface DeleteInvocation extends Invocable<Void> {
        public DeleteInvocation override(Boolean override);
    }

    public StaticMimeContents.DeleteInvocation delete(String staticMimeContentId);

    public StaticMimeContents.GetInvocation get(String staticMimeContentId);

    public StaticMimeContents.ListInvocation list();

    public StaticMimeContents.PatchInvocation patch(String staticMimeContentId, StaticMimeContent staticMimeContent);

    public StaticMimeContents.UpdateInvocation update(String staticMimeContentId, StaticMimeContent staticMimeContent);
}
