/*
 * Declares three cluster solution operations: enable, multi-source enable and transition. Each
 * takes a cluster, a solution and its own spec type, and returns an invocation object.
 */
package com.vmware.esx.settings.clusters.vms;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.TaskInvocable;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface Transition extends Service, TransitionTypes, CompletionStageService {

     EnableInvocation enable(
             String cluster,
             String solution,
             EnableSpec spec);

     MultiSourceEnableInvocation multiSourceEnable(
             String cluster,
             String solution,
             MultiSourceEnableSpec spec);

     TransitionInvocation transition(
             String cluster,
             String solution,
             TransitionSpec spec);

    /**
     * Each invocation extends TaskInvocable<Void>, so it runs as a task with no result value.
     */
    public interface EnableInvocation extends TaskInvocable<Void> {
    }

    public interface MultiSourceEnableInvocation extends TaskInvocable<Void> {
    }

    public interface TransitionInvocation extends TaskInvocable<Void> {
    }

}
