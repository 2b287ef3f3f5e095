package com.vmware.vcenter.lcm.deployment;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.TaskInvocable;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Operations of the service {@code com.vmware.vcenter.lcm.deployment.prechecks}.
 */
public interface Prechecks extends Service, PrechecksTypes, CompletionStageService {
    /**
     * The invocation's result type is ValidationResult, matching
     * PrechecksDefinitions.__validateOutput.
     */
    ValidateInvocation validate(PrechecksTypes.PrecheckSpec spec);

    interface ValidateInvocation extends TaskInvocable<PrechecksTypes.ValidationResult> {
    }
}
