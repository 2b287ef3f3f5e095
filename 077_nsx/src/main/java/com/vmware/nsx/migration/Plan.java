/*
 * Declares the eight migration plan operations, each returning an invocation whose result type is
 * Void. Only the continue invocation has a setter, skip. reset and updateSiteMigrationState take
 * their argument when the invocation is created.
 */
package com.vmware.nsx.migration;

import com.vmware.nsx.model.FederationSiteMigrationState;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;

public interface Plan extends Service, PlanTypes, com.vmware.vapi.internal.bindings.CompletionStageService {

    interface AbortInvocation extends Invocable<Void> {

    }

    interface ContinueInvocation extends Invocable<Void> {

        ContinueInvocation skip(Boolean skip);
    }

    interface FinishInvocation extends Invocable<Void> {

    }

    interface PauseInvocation extends Invocable<Void> {

    }

    interface ResetInvocation extends Invocable<Void> {

    }

    interface RollbackInvocation extends Invocable<Void> {

    }

    interface StartInvocation extends Invocable<Void> {

    }

    interface UpdateSiteMigrationStateInvocation extends Invocable<Void> {

    }

    AbortInvocation abort();

    /**
     * Named continue_ because continue is a reserved word in Java.
     */
    ContinueInvocation continue_();

    FinishInvocation finish();

    PauseInvocation pause();

    /**
     * resetValue is given up front, and ResetInvocation itself has no setters.
     */
    ResetInvocation reset(String resetValue);

    RollbackInvocation rollback();

    StartInvocation start();

    UpdateSiteMigrationStateInvocation updateSiteMigrationState(FederationSiteMigrationState state);
}
