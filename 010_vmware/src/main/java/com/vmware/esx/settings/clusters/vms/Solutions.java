package com.vmware.esx.settings.clusters.vms;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.TaskInvocable;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Operations of the service {@code com.vmware.esx.settings.clusters.vms.solutions}, as its stub implements them.
 */
public interface Solutions extends Service, SolutionsTypes, CompletionStageService {
    /**
     * Each method returns an invocation object that carries the call rather than its result.
     */
    GetInvocation get(String cluster, String solution);
    ListInvocation list(String cluster);
    SetInvocation set(String cluster, String solution, SolutionSpec spec);
    DeleteInvocation delete(String cluster, String solution);
    ApplyInvocation apply(String cluster, SolutionsTypes.ApplySpec spec);
    CheckComplianceInvocation checkCompliance(String cluster, SolutionsTypes.CheckComplianceFilterSpec filterSpec);

    /**
     * apply, checkCompliance, delete and set are task invocations; get and list are plain
     * invocations.
     */
    interface ApplyInvocation extends TaskInvocable<SolutionsTypes.ApplyResult> {
    }

    interface CheckComplianceInvocation extends TaskInvocable<SolutionsTypes.ClusterCompliance> {
    }

    interface DeleteInvocation extends TaskInvocable<Void> {
    }

    interface GetInvocation extends Invocable<SolutionsTypes.SolutionInfo> {
    }

    interface ListInvocation extends Invocable<SolutionsTypes.ListResult> {
        /**
         * The filter is set on the invocation, not passed to list.
         */
        ListInvocation filterSpec(SolutionsTypes.FilterSpec filterSpec);
    }

    interface SetInvocation extends TaskInvocable<Void> {
    }
}
