package com.vmware.vcenter.lcm;

/**
 * Upgrades the appliance to the latest available version.
 * 
 */

public interface Patcher extends com.vmware.vapi.bindings.Service, com.vmware.vcenter.lcm.PatcherTypes, com.vmware.vapi.internal.bindings.CompletionStageService {

    /**
     * Each Invocation type fixes the result type that invoking the operation produces.
     */
    public static interface GetVersionInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.vcenter.lcm.PatcherTypes.VersionInfo> {
    }

    public static interface CheckInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.vcenter.lcm.PatcherTypes.CheckResult> {
    }

    /**
     * Upgrade yields no value. The UpgradeResult type is returned by getStatus instead.
     */
    public static interface UpgradeInvocation extends com.vmware.vapi.bindings.Invocable<Void> {
    }

    public static interface GetInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.vcenter.lcm.PatcherTypes.UpgradeInfo> {
    }

    /**
     * Returns the result of the upgrade workflow.
     */
    public static interface GetStatusInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.vcenter.lcm.PatcherTypes.UpgradeResult> {
    }

    /**
     * Prepare for building the operation to get the currently running patch version.
     * 
     * @return Returns the invocable object for the given operation and input.
     */
    public GetVersionInvocation getVersion();

    /**
     * Prepare for building the operation to check for patch upgrades.
     * 
     * @param spec Specification of the repository, scope, and target version.
     * @return Returns the invocable object for the given operation and input.
     */
    public CheckInvocation check(com.vmware.vcenter.lcm.PatcherTypes.UpgradeSpec spec);

    /**
     * Prepare for building the operation to upgrade to the latest patch.
     * 
     * @param spec Specification of the repository, scope, and target version.
     * @return Returns the invocable object for the given operation and input.
     */
    public UpgradeInvocation upgrade(com.vmware.vcenter.lcm.PatcherTypes.UpgradeSpec spec);

    /**
     * Prepare for building the operation to get the status of the available upgrade.
     * 
     * @return Returns the invocable object for the given operation and input.
     */
    public GetInvocation get();

    /**
     * Prepare for building the operation to get the status of the currently running patch task.
     * 
     * @return Returns the invocable object for the given operation and input.
     */
    public GetStatusInvocation getStatus();
}
