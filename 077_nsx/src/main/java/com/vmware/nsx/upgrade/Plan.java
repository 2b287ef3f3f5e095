package com.vmware.nsx.upgrade;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface Plan extends Service, PlanTypes, CompletionStageService {

    /**
     * componentType is required here, unlike continue_, where it is an optional chained setter.
     */
    ResetInvocation reset(String componentType);

    StartInvocation start();

    PauseInvocation pause();

    /**
     * The trailing underscore is there because continue is a Java keyword. The same underscore is
     * part of the operation name the stub sends.
     */
    Continue_Invocation continue_();

    UpgradeSelectedUnitsInvocation upgradeSelectedUnits(com.vmware.nsx.model.UpgradeUnitList uList);

    interface ResetInvocation extends Invocable<Void> {
    }

    interface StartInvocation extends Invocable<Void> {
    }

    interface PauseInvocation extends Invocable<Void> {
    }

    interface Continue_Invocation extends Invocable<Void> {
        /**
         * Both setters set optional fields. Fields never set are not added to the input.
         */
        Continue_Invocation componentType(String componentType);
        Continue_Invocation skip(Boolean skip);
    }

    interface UpgradeSelectedUnitsInvocation extends Invocable<Void> {
    }
}
