package com.vmware.vcenter.lcm.update;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.TaskInvocable;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Operations of the service {@code com.vmware.vcenter.lcm.update.precheck_report}, as its stub implements them.
 */
public interface PrecheckReport extends Service, PrecheckReportTypes, CompletionStageService {
    /**
     * Asks for a precheck report for the given version. The invocation runs as a task whose result
     * is PrecheckReportTypes.Result.
     */
    CreateInvocation create(String version);

    interface CreateInvocation extends TaskInvocable<Result> {
    }
}
