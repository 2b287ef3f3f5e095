/*
 * Declares the apply operation for a host; its invocation is task-based and yields Task<Void>
 * instead of a direct result.
 */
package com.vmware.vcenter.host.maintenance;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.TaskInvocable;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface UpgradeV1 extends Service, UpgradeV1Types, CompletionStageService {
    public interface ApplyInvocation extends TaskInvocable<Void > {
    }
    public ApplyInvocation apply(String host, UpgradeV1Types.ApplySpec spec);
}
