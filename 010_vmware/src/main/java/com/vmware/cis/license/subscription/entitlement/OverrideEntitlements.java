/*
 * Service contract with three operations: assign, update and unassign. Each takes its own spec and
 * returns an invocation whose result comes wrapped in a Task of the matching Result type;
 * OverrideEntitlementsStub implements it.
 */
package com.vmware.cis.license.subscription.entitlement;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.TaskInvocable;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface OverrideEntitlements extends Service , OverrideEntitlementsTypes , CompletionStageService {


    public interface AssignInvocation extends TaskInvocable<AssignResult> { }

    public AssignInvocation assign(AssignSpec spec);

    public interface UpdateInvocation extends TaskInvocable<UpdateResult> { }

    public UpdateInvocation update(UpdateSpec spec);

    public interface UnassignInvocation extends TaskInvocable<UnassignResult> { }

    public UnassignInvocation unassign(UnassignSpec spec);

}
