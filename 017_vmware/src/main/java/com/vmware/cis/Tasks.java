/*
 * Declares the tasks service: get and cancel take a task string, and list returns a map from
 * string to task Info. Each call returns an invocation object; get can be given a GetSpec, and
 * list a FilterSpec and a GetSpec, each setter returning the invocation for chaining.
 */
package com.vmware.cis;

import com.vmware.cis.task.Info;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

import java.util.Map;

public interface Tasks extends Service, TasksTypes, CompletionStageService {

    public GetInvocation get(String task);

    public ListInvocation list();

    public CancelInvocation cancel(String task);

    public interface CancelInvocation
            extends Invocable<Void> {
    }

    public interface ListInvocation
            extends Invocable<Map<String, Info>> {
        public ListInvocation filterSpec(com.vmware.cis.TasksTypes.FilterSpec filterSpec);

        public ListInvocation resultSpec(com.vmware.cis.TasksTypes.GetSpec resultSpec);
    }

    public interface GetInvocation
            extends Invocable<Info> {
        public GetInvocation spec(com.vmware.cis.TasksTypes.GetSpec spec);
    }
}
