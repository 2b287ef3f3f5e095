/*
 * Service contract for tasks: get fetches one TaskProperties by task id, and list returns a
 * TaskListResult. Each goes through an invocation object whose invoke sends the request.
 */
package com.vmware.nsx_policy;

import com.vmware.nsx_policy.model.TaskListResult;
import com.vmware.nsx_policy.model.TaskProperties;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface Tasks extends Service, TasksTypes, CompletionStageService {

    public GetInvocation get(String taskId);

    public ListInvocation list();

    public interface GetInvocation extends Invocable<TaskProperties> {
    }

    /**
     * Every setter returns the same ListInvocation, so optional filters chain before invoke.
     */
    public interface ListInvocation extends Invocable<TaskListResult> {
        public ListInvocation cursor(String cursor);

        public ListInvocation includedFields(String includedFields);

        public ListInvocation pageSize(Long pageSize);

        public ListInvocation requestUri(String requestUri);

        public ListInvocation sortAscending(Boolean sortAscending);

        public ListInvocation sortBy(String sortBy);

        public ListInvocation status(String status);

        public ListInvocation user(String user);

    }

}
