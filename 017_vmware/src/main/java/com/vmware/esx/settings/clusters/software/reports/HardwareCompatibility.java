package com.vmware.esx.settings.clusters.software.reports;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.TaskInvocable;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * ESX host hardware compatibility related operations on a cluster.
 *
 */
public interface HardwareCompatibility extends com.vmware.vapi.bindings.Service, HardwareCompatibilityTypes,
        CompletionStageService {

    /**
     * Checks hardware compatibility for a cluster as a task.
     *
     * @param clusterId identifier of the cluster
     * @return the invocation producing a {@link CheckResult}
     */
    CheckInvocation check(String clusterId);

    /**
     * Returns the hardware compatibility check summary of a cluster.
     *
     * @param clusterId identifier of the cluster
     * @return the invocation producing a {@link HardwareCompatibilityTypes.CheckSummary}
     */
    GetInvocation get(String clusterId);

    /**
     * The check runs as a task; its result is delivered as a CheckResult once the task completes.
     */
    static interface CheckInvocation
        extends TaskInvocable<com.vmware.esx.settings.clusters.software.reports.CheckResult> {
    }
    /**
     * Get is a plain invocation returning the summary directly, without a task.
     */
    static interface GetInvocation extends Invocable<HardwareCompatibilityTypes.CheckSummary> {
    }
}
