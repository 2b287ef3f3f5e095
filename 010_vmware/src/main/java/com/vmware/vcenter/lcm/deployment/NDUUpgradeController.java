/*
 * Declares the client-side contract for an upgrade controller, covering replication configuration,
 * passive node and secondary network setup, service pre-start, switchover and status reads. Each
 * method returns an Invocable typed by its result, with arguments taken at creation, so the caller
 * builds the invocation and then invokes it.
 */
package com.vmware.vcenter.lcm.deployment;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.TaskInvocable;
import com.vmware.vapi.internal.bindings.CompletionStageService;

import java.util.List;

public interface NDUUpgradeController extends Service, NDUUpgradeControllerTypes, CompletionStageService {

    public interface GetDefaultReplicationConfigInvocation extends Invocable<FileReplicationConfig> { }
    public interface ConfigureForUpgradeInvocation extends Invocable<UpgradeConfiguration> { }
    public interface SetupPassiveReplicationNodeInvocation extends Invocable<Void> { }
    public interface SetupSecondaryNetworkInvocation extends Invocable<Void> { }
    /**
     * The only operation here that returns a TaskInvocable, so it is invoked as a task while every
     * other method is a plain Invocable.
     */
    public interface PreStartServicesInvocation extends TaskInvocable<Void> { }
    public interface SwitchoverInvocation extends Invocable<Void> { }
    public interface GetReplicationInfoInvocation extends Invocable<ReplicationInfo> { }
    public interface GetInvocation extends Invocable<Info> { }

    GetDefaultReplicationConfigInvocation getDefaultReplicationConfig();
    ConfigureForUpgradeInvocation configureForUpgrade(UpgradeConfiguration config);
    SetupPassiveReplicationNodeInvocation setupPassiveReplicationNode(String node, long jobId);
    SetupSecondaryNetworkInvocation setupSecondaryNetwork(List<NetworkInterface> interfaces);
    PreStartServicesInvocation preStartServices();
    SwitchoverInvocation switchover();
    GetReplicationInfoInvocation getReplicationInfo();
    GetInvocation get();

}
