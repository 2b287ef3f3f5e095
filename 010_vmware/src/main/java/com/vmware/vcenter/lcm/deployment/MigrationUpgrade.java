/*
 * Client contract for migration and upgrade operations, where each method returns an invocation
 * object that is configured and then run. set and populateUpgradeDefaults take their argument when
 * called. upgradeOperator, check and apply take theirs through setters on the returned invocation,
 * and get and cancel take none.
 */
package com.vmware.vcenter.lcm.deployment;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.TaskInvocable;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Deployment operations for {@term.vcva} to manage Source vCenter Server
 */
public interface MigrationUpgrade extends Service, MigrationUpgradeTypes, CompletionStageService {

    public UpgradeOperatorInvocation upgradeOperator();

    public SetInvocation set(
        MigrationUpgradeTypes.InitSpec spec
    );

    public GetInvocation get();

    public CheckInvocation check();

    public ApplyInvocation apply();

    public CancelInvocation cancel();

    public PopulateUpgradeDefaultsInvocation populateUpgradeDefaults(
        MigrationUpgradeTypes.UpgradeDefaultsRequest spec
    );

    /**
     * version and spec each return UpgradeOperatorInvocation, so the calls can be chained before
     * invoking.
     */
    public interface UpgradeOperatorInvocation extends Invocable<Void> {

        public UpgradeOperatorInvocation version(
                String version);

        public UpgradeOperatorInvocation spec(
                MigrationUpgradeTypes.UpgradeOperatorSpec spec);
    }

    public interface SetInvocation extends Invocable<Void> {
    }

    public interface GetInvocation extends Invocable<MigrationUpgradeTypes.InitSpec> {
    }

    /**
     * Extends TaskInvocable with ValidationResult as its result type, while set, get, apply and
     * cancel extend Invocable.
     */
    public interface CheckInvocation extends TaskInvocable<MigrationUpgradeTypes.ValidationResult> {

        public CheckInvocation spec(
                MigrationUpgradeTypes.InitSpec spec);
    }

    public interface ApplyInvocation extends Invocable<Void> {

        public ApplyInvocation spec(
                MigrationUpgradeTypes.ApplySpec spec);
    }

    public interface CancelInvocation extends Invocable<Void> {
    }

    public interface PopulateUpgradeDefaultsInvocation extends TaskInvocable<MigrationUpgradeTypes.UpgradeDefaultsResult> {

    }

}
