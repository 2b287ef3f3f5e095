/*
 * Declares the power service for a virtual machine given as a String: get yields an invocation
 * producing PowerTypes.Info, while start, stop, suspend and reset yield invocations whose result
 * is Void. Each Invocation subtype only fixes that result type.
 */
package com.vmware.vcenter.vm;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;

public interface Power
    extends Service,
            PowerTypes,
            com.vmware.vapi.internal.bindings.CompletionStageService {

    GetInvocation get(String Vm);

    StartInvocation start(String Vm);

    StopInvocation stop(String Vm);

    SuspendInvocation suspend(String Vm);

    ResetInvocation reset(String Vm);

    interface GetInvocation extends Invocable<PowerTypes.Info> {
    }

    interface StartInvocation extends Invocable<Void> {
    }

    interface StopInvocation extends Invocable<Void> {
    }

    interface SuspendInvocation extends Invocable<Void> {
    }

    interface ResetInvocation extends Invocable<Void> {
    }
}
