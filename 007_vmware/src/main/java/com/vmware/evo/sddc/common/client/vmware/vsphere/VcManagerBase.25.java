package com.vmware.evo.sddc.common.client.vmware.vsphere;
import com.google.common.collect.Iterables;
import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.Task;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.cluster.AntiAffinityRuleSpec;
import com.vmware.vim.binding.vim.cluster.ConfigInfoEx;
import com.vmware.vim.binding.vim.cluster.ConfigSpecEx;
import com.vmware.vim.binding.vim.cluster.GroupInfo;
import com.vmware.vim.binding.vim.cluster.GroupSpec;
import com.vmware.vim.binding.vim.cluster.RuleInfo;
import com.vmware.vim.binding.vim.cluster.RuleSpec;
import com.vmware.vim.binding.vim.cluster.VmGroup;
import com.vmware.vim.binding.vim.cluster.VmHostRuleInfo;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualSwitchInfo;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualSwitchManager;
import com.vmware.vim.binding.vim.fault.InvalidPowerState;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.TaskInProgress;
import com.vmware.vim.binding.vim.fault.VimFault;
import com.vmware.vim.binding.vim.option.ArrayUpdateSpec;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.fault.ManagedObjectNotFound;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.util.Assert;

@Slf4j
public class VcManagerBase implements AutoCloseable, VcManagerGuestProgramExecutor{

    private final String hostName;

    private volatile VsphereClient client;
    private static final long WAIT_30_MINUTES;

    @SuppressWarnings({"deprecation", "RedundantSuppression"})
    public void removeClusterVmGroup(String clusterName, String vmGroupName) throws Exception {

        log.debug("VcManagerBase: removeClusterVmGroup execution started.");
        Assert.isTrue(StringUtils.isNotBlank(clusterName),
                "Cluster name cannot be null or empty");
        Assert.isTrue(StringUtils.isNotBlank(vmGroupName),
                "VM group name cannot be null or empty");

        checkVsphereClientForNull();

        ManagedObjectReference clusterMor = getClusterMor(clusterName);
        // The name is first looked up as a cluster name; if nothing matches, the same string is
        // used as a cluster moid. If neither matches, the stub may be null when used below.
        ClusterComputeResource clusterComputeResource = (null != clusterMor) ? client.createStub(ClusterComputeResource.class, clusterMor)
                                             : getClusterByMoid(clusterName);
        // Existence is checked through a separate lookup by clusterName, not through the stub
        // resolved above.
        if(isClusterVmGroupExist(clusterName, vmGroupName)) {

            @SuppressWarnings({"deprecation", "RedundantSuppression"})
            ConfigInfoEx configInfoEx = (ConfigInfoEx) clusterComputeResource.getConfigurationEx();
            GroupInfo[] groupInfos = configInfoEx.getGroup();
            VmGroup vmGroupInfo = null;
            // The group array is assumed non-null here, unlike the rule arrays in the methods
            // below. The match ignores case and takes the first VM group found.
            for(GroupInfo groupInfo: groupInfos) {
                if(groupInfo instanceof VmGroup && groupInfo.getName().equalsIgnoreCase(vmGroupName)) {
                    if(groupInfo.getName().equalsIgnoreCase(vmGroupName)) {
                        vmGroupInfo = (VmGroup) groupInfo;
                        break;
                    }
                }
            }
            if(null != vmGroupInfo) {
                GroupSpec groupSpec = new GroupSpec();
                groupSpec.setInfo(vmGroupInfo);
                groupSpec.setOperation(ArrayUpdateSpec.Operation.remove);
                // Groups are removed by name, whereas rules are removed by their numeric key.
                groupSpec.setRemoveKey(vmGroupInfo.getName());

                GroupSpec[] groupSpecs = {groupSpec};

                ConfigSpecEx configSpecEx = new ConfigSpecEx();
                configSpecEx.setGroupSpec(groupSpecs);

                // The second argument makes this an incremental change, so only the listed group
                // spec is applied and the rest of the cluster configuration is kept.
                ManagedObjectReference taskRef = clusterComputeResource.reconfigureEx(configSpecEx, true);

                TaskInfo taskInfo = waitForTask(taskRef);
                // Any end state other than success, including error, is reported as a failure of
                // the removal.
                if (taskInfo.getState() != TaskInfo.State.success) {
                    String error = String.format("Vm group %s removal task failed for the cluster %s", vmGroupName, clusterName);
                    log.error(error, taskInfo);
                    throw new VsphereOperationException(error);
                }
            }
        } else {
            log.info("VM group {} not exist for the cluster {}", vmGroupName, clusterName);
        }
        log.debug("VcManagerBase: removeClusterVmGroup execution completed.");
    }

    public boolean isClusterVmHostRuleExist(String clusterName, String ruleName) throws Exception {
       // Null means the cluster has no VM/host rule with that name, compared ignoring case.
       return getClusterVmHostRule(clusterName,  ruleName) != null;
    }

    @SuppressWarnings({"deprecation", "RedundantSuppression"})
    public VmHostRuleInfo getClusterVmHostRule(String clusterName, String ruleName) throws Exception {

        Assert.isTrue(StringUtils.isNotBlank(clusterName),
                "Cluster name cannot be null or empty");
        Assert.isTrue(StringUtils.isNotBlank(ruleName),
                "Rule name cannot be null or empty");
        checkVsphereClientForNull();

        ManagedObjectReference clusterMor = getClusterMor(clusterName);
        checkClusterForNull(clusterMor, clusterName);

        ClusterComputeResource clusterComputeResource = client.createStub(ClusterComputeResource.class, clusterMor);
        ConfigInfoEx configInfoEx = (ConfigInfoEx) clusterComputeResource.getConfigurationEx();
        RuleInfo[] ruleInfos = configInfoEx.getRule();
        if(null != ruleInfos) {
            for (RuleInfo ruleInfo : ruleInfos) {
                if (ruleInfo instanceof VmHostRuleInfo) {
                    // Names are compared ignoring case, and the first matching VM/host rule is
                    // returned.
                    if(ruleInfo.getName().equalsIgnoreCase(ruleName)) {
                        return (VmHostRuleInfo) ruleInfo;
                    }
                }
            }
        }
        return null;
    }

    @SuppressWarnings({"deprecation", "RedundantSuppression"})
    public VmHostRuleInfo getClusterVmHostRuleByClusterMoid(String clusterMoid, String vmHostRuleName) throws Exception {

        Assert.isTrue(StringUtils.isNotBlank(clusterMoid),
                "clusterMoid cannot be null or empty");
        Assert.isTrue(StringUtils.isNotBlank(vmHostRuleName),
                "Rule name cannot be null or empty");
        checkVsphereClientForNull();

        ClusterComputeResource clusterComputeResource = getClusterByMoid(clusterMoid);

        // An unknown moid is an error here, while an unknown rule name only yields null.
        if (Objects.isNull(clusterComputeResource)) {
            String errorMessage = String.format("Cluster with moid %s not found", clusterMoid);
            log.error(errorMessage);
            throw new Exception(errorMessage);
        }

        ConfigInfoEx configInfoEx = (ConfigInfoEx) clusterComputeResource.getConfigurationEx();
        RuleInfo[] ruleInfos = configInfoEx.getRule();

        if(null != ruleInfos) {
            for (RuleInfo ruleInfo : ruleInfos) {
                if (ruleInfo instanceof VmHostRuleInfo) {
                    if(ruleInfo.getName().equalsIgnoreCase(vmHostRuleName)) {
                        return (VmHostRuleInfo) ruleInfo;
                    }
                }
            }
        }
        return null;
    }

    public List<RuleInfo> getEnabledAntiAffinityRules(String clusterMoid) {
        checkVsphereClientForNull();
        ClusterComputeResource clusterComputeResource = getClusterByMoid(clusterMoid);
        List<RuleInfo> enabledAntiAffinityRules = new ArrayList<>();
        ConfigInfoEx clusterConfigInfo = (ConfigInfoEx) clusterComputeResource.getConfigurationEx();
        RuleInfo[] drsRules = clusterConfigInfo.getRule();
        log.debug("Getting all enabled Anti-affinity DRS rules on cluster: {}",  clusterMoid);
        if(drsRules != null) {
            for (RuleInfo rule : drsRules) {
                // Only rules that are currently enabled are collected, so the list can be handed
                // to updateAntiAffinityRules to turn them off and later back on.
                if (rule instanceof AntiAffinityRuleSpec && rule.getEnabled() ) {
                    enabledAntiAffinityRules.add(rule);
                }
            }
        }
        if(!CollectionUtils.isEmpty(enabledAntiAffinityRules)) {
            log.debug("Anti-affinity DRS rules enabled on cluster with MOID: {} are: {}",  clusterMoid, enabledAntiAffinityRules);
        }
        return enabledAntiAffinityRules;
    }

    public List<RuleInfo> updateAntiAffinityRules(List<RuleInfo> antiAffinityRules, String clusterMoid, boolean enable) {
        checkVsphereClientForNull();
        ClusterComputeResource clusterComputeResource = getClusterByMoid(clusterMoid);
        String action = enable ? "Enable" : "Disable";
        log.info("About to {} Anti-affinity DRS rules on cluster: {}",  action, clusterMoid);
        List<RuleInfo> updatedAntiAffinityRules = new ArrayList<>();
        if(!CollectionUtils.isEmpty(antiAffinityRules)) {
            for (RuleInfo rule : antiAffinityRules) {
                // Only rules whose state differs from the target are sent; the returned list holds
                // just those, so it contains exactly the rules a later call must flip back.
                if (!enable && rule.getEnabled() || enable && !rule.getEnabled()) {
                    // The passed rule object is changed in place before the edit is sent.
                    rule.setEnabled(enable);
                    updateClusterRuleByClusterComputeResource(clusterComputeResource, rule, ArrayUpdateSpec.Operation.edit);
                    log.debug("{}d rule {} on cluster with MOID {}",  action, rule.getName(), clusterMoid);
                    updatedAntiAffinityRules.add(rule);
                }
            }
        }
        return  updatedAntiAffinityRules;
    }

    public void createClusterVmHostRule(String clusterName, String ruleName, String vmGroupName, String hostGroupName) throws Exception {
        createClusterVmHostRule(clusterName, ruleName, vmGroupName, hostGroupName, true);
    }

    public void createClusterVmHostRule(String clusterName, String ruleName,
                                               String vmGroupName, String hostGroupName, Boolean userCreated) throws Exception {

        log.debug("VcManagerBase: createClusterVmHostRule execution started.");
        Assert.isTrue(StringUtils.isNotBlank(clusterName),
                "Cluster name cannot be null or empty");
        Assert.isTrue(StringUtils.isNotBlank(ruleName),
                "Rule name cannot be null or empty");
        Assert.isTrue(StringUtils.isNotBlank(vmGroupName),
                "VM group name cannot be null or empty");
        Assert.isTrue(StringUtils.isNotBlank(hostGroupName),
                "Host group name cannot be null or empty");
        checkVsphereClientForNull();

        ManagedObjectReference clusterMor = getClusterMor(clusterName);
        checkClusterForNull(clusterMor, clusterName);

        ClusterComputeResource clusterComputeResource = client.createStub(ClusterComputeResource.class, clusterMor);

        // An existing rule with the same name, ignoring case, is left untouched even if its groups
        // differ, so the call can be repeated safely.
        if (!isClusterVmHostRuleExist(clusterName, ruleName)) {

            VmHostRuleInfo vmHostRuleInfo = new VmHostRuleInfo();
            vmHostRuleInfo.setAffineHostGroupName(hostGroupName);
            vmHostRuleInfo.setEnabled(true);
            // The rule is made non-mandatory and enabled.
            vmHostRuleInfo.setMandatory(false);
            vmHostRuleInfo.setName(ruleName);
            vmHostRuleInfo.setUserCreated(userCreated);
            vmHostRuleInfo.setVmGroupName(vmGroupName);

            RuleSpec ruleSpec = new RuleSpec();
            ruleSpec.setInfo(vmHostRuleInfo);
            ruleSpec.setOperation(ArrayUpdateSpec.Operation.add);
            RuleSpec[] ruleSpecs = {ruleSpec};
            ConfigSpecEx configSpecEx = new ConfigSpecEx();
            configSpecEx.setRulesSpec(ruleSpecs);

            ManagedObjectReference taskRef = clusterComputeResource.reconfigureEx(configSpecEx, true);

            //wait for task completion
            TaskInfo taskInfo = waitForTask(taskRef);
            if (taskInfo.getState() != TaskInfo.State.success) {
                String error = String.format("vm/host rule %s creation task failed for the cluster %s", ruleName, clusterName);
                log.error(error, taskInfo);
                throw new VsphereOperationException(error);
            }
        } else {
            log.info("VM/Host Rule {} already exist for the cluster {}", ruleName, clusterName);
        }
        log.debug("VcManagerBase: createClusterVmHostRule execution completed.");
    }

    public void removeClusterVmHostRule(String clusterName, String ruleName, Class<?> ruleType) throws Exception {
        log.debug("VcManagerBase: removeClusterVmHostRule execution started.");
        Assert.isTrue(StringUtils.isNotBlank(clusterName),
                "Cluster name cannot be null or empty");
        Assert.isTrue(StringUtils.isNotBlank(ruleName),
                "Rule name cannot be null or empty");

        checkVsphereClientForNull();

        ManagedObjectReference clusterMor = getClusterMor(clusterName);
        ClusterComputeResource clusterComputeResource = (null != clusterMor) ? client.createStub(ClusterComputeResource.class, clusterMor)
                                : getClusterByMoid(clusterName);
        // The rule must match both the name and the given type; a null result means there is
        // nothing to remove and only an info line is logged.
        Object ruleRef = this.getClusterRuleByNameAndType(clusterComputeResource, ruleName,ruleType);

        if (ruleRef != null) {
            @SuppressWarnings({"deprecation", "RedundantSuppression"})
            ConfigInfoEx configInfoEx = (ConfigInfoEx) clusterComputeResource.getConfigurationEx();
            RuleInfo[] ruleInfos = configInfoEx.getRule();

            //delete the rule

            RuleInfo ruleInfo = null;
            for(RuleInfo rInfo: ruleInfos) {
                // ruleType decides which kind of rule is removed, so the same method serves
                // VM/host and other rule classes.
                if(ruleType.isInstance(rInfo)) {

                    if(rInfo.getName().equalsIgnoreCase(ruleName)) {
                        ruleInfo = rInfo;
                        break;
                    }
                }
            }

            if(null != ruleInfo) {

                RuleSpec ruleSpec = new RuleSpec();
                ruleSpec.setInfo(ruleInfo);
                ruleSpec.setOperation(ArrayUpdateSpec.Operation.remove);
                // Rules are removed by their numeric key, not by name.
                ruleSpec.setRemoveKey(ruleInfo.getKey());

                RuleSpec[] ruleSpecs = {ruleSpec};

                ConfigSpecEx configSpecEx = new ConfigSpecEx();
                configSpecEx.setRulesSpec(ruleSpecs);

                ManagedObjectReference taskRef = clusterComputeResource.reconfigureEx(configSpecEx, true);

                TaskInfo taskInfo = waitForTask(taskRef);
                if (taskInfo.getState() != TaskInfo.State.success) {
                    String error = String.format("Vm/host rule %s removal task failed for the cluster %s", ruleName, clusterName);
                    log.error(error, taskInfo);
                    throw new VsphereOperationException(error);
                }
            }
        } else {
            log.info("VM/Host rule {} not exist for the cluster {}", ruleName, clusterName);
        }
        log.debug("VcManagerBase: removeClusterVmHostRule execution completed.");

    }

    public ManagedObjectReference[] getVirtualmachineMors(final List<String> vmNames) {
        Assert.isTrue(!CollectionUtils.isEmpty(vmNames), "List of virtual names cannot be null or empty");
        // Blank-free names only: empty names are skipped and names with no matching VM are
        // dropped, so the result can be shorter than the input or empty.
        return vmNames
                .stream()
                .filter(StringUtils::isNotEmpty)
                .map(vmName -> this.getMorByTypeAndName(VirtualMachine.class, vmName))
                .filter(Objects::nonNull)
                .toArray(ManagedObjectReference[]::new);
    }

    /**
     * Shared by the name-based lookups; a missing cluster is reported as a plain Exception.
     */
    private void checkClusterForNull(ManagedObjectReference clusterMor, String clusterName) throws Exception {
        if (null == clusterMor) {
            String error = String.format("Cluster %s not exist", clusterName);
            log.error(error);
            throw new Exception(error);
        }
    }

    @SuppressWarnings({"deprecation", "RedundantSuppression"})
    public boolean hasDvsAtLeastOneHost(final String dvsMoid) {
        // An empty moid or a switch that cannot be found is an error, not a false result.
        if (StringUtils.isEmpty(dvsMoid) || !this.doesDvsExist(dvsMoid)) {
            log.warn("Dvs {} does not exist in the VC {}.", dvsMoid, hostName);
            throw new RuntimeException(String.format("DV switch with name %s does not exist.", dvsMoid));
        }

        try(Stream<String> hostNamesStream = streamHostNames()) {
            // Every host must resolve by DNS name; one unresolvable host fails the whole check
            // even if another host is connected.
            for (String host: hostNamesStream.collect(Collectors.toList())) {
                Optional<ManagedObjectReference> optionalHostMor = findHostByDns(host);
                if (!optionalHostMor.isPresent()) {
                    String error = String.format("Host %s not found", host);
                    log.error(error);
                    throw new VsphereOperationException(error);
                }

                ManagedObjectReference hostMor = optionalHostMor.get();

                DistributedVirtualSwitchManager.DvsConfigTarget dvsConfigTarget = queryDvsConfig(hostMor);
                // A host with no config target or no switches is skipped rather than treated as an
                // error.
                if (dvsConfigTarget == null) {
                    log.debug("Host {} is not connected to DVS {}.", hostMor.getValue(), dvsMoid);
                    continue;
                }

                DistributedVirtualSwitchInfo[] dvsArray = dvsConfigTarget.getDistributedVirtualSwitch();
                if (ArrayUtils.isEmpty(dvsArray)) {
                    log.debug("Host {} is not connected to DVS {}.", hostMor.getValue(), dvsMoid);
                    continue;
                }

                for (DistributedVirtualSwitchInfo dvsInfo : dvsArray) {
                    // Check whether such dvs is available on related host.
                    if (dvsMoid.equals(dvsInfo.getDistributedVirtualSwitch().getValue())) {
                        log.debug("Host {} is connected to DVS {}. DVS has connected hosts.", hostMor.getValue(), dvsMoid);
                        return true;
                    }
                }

            }
        }

        // Reached only when no host reports the switch, including when there are no hosts.
        return false;
    }

    public boolean deleteAllVms() {
        String hostName = getHostSystemName();
        log.debug("Destroying all VMs on server {}", hostName);
        boolean executionStatus = true;
        // The same partition view is iterated twice: first every chunk is powered off, then every
        // chunk is destroyed, so no VM is destroyed while another chunk may still be running.
        // Chunks hold at most 100 VMs, e.g. 250 VMs give chunks of 100, 100 and 50.
        Iterable<List<VirtualMachine>> allVirtualMachines = Iterables.partition(listVirtualMachine(), 100);

        for (List<VirtualMachine> currentVmsChunk : allVirtualMachines) {
            executionStatus = shutdownVms(hostName, currentVmsChunk);
            if (!executionStatus) {
                log.error("Unable to shutdown some VMs on server {}", hostName);
                return false;
            }
        }
        log.debug("Finished shutdown VMs on {}. Start deletion.", hostName);

        // executionStatus is reassigned per chunk, and a failed chunk stops the loop, so later
        // chunks are neither destroyed nor unregistered.
        for (List<VirtualMachine> currentVmsChunk : allVirtualMachines) {
            List<VirtualMachine> failedVirtualMachines = new ArrayList<>();
            executionStatus = destroyVms(hostName, currentVmsChunk, failedVirtualMachines::add);

            if (failedVirtualMachines.size() > 0) {
                List<VirtualMachine> retryList = new ArrayList<>(failedVirtualMachines);
                failedVirtualMachines.clear();

                log.debug("Retry deleting VMs: {}", collectVmNames(retryList));
                // A second destroy attempt is made only for VMs that failed the first one; the
                // chunk's status is the AND of both attempts, so a retry that succeeds still
                // leaves the chunk failed if the first attempt returned false.
                executionStatus &= destroyVms(hostName, retryList, failedVirtualMachines::add);
            }

            // In case VM deletion was impossible for some reason, unregistering is the last resort.
            if (failedVirtualMachines.size() > 0) {
                // Unregistering does not change executionStatus, so a chunk that needed this
                // fallback is still reported as failed.
                List<VirtualMachine> unregisterList = new ArrayList<>(failedVirtualMachines);
                log.debug("Fallback to unregistering VMs: {}", collectVmNames(unregisterList));

                unregisterList.forEach(vm -> {
                    log.debug("Deletion of vm {} failed. Removing from inventory.", vm);

                    try {
                        vm.unregister();
                    } catch (InvalidPowerState | TaskInProgress e) {
                        log.debug("Removing from inventory of vm {} failed. Ignoring as not fatal.", vm);
                    }
                });
            }

            if (!executionStatus) {
                break;
            }
        }

        if (!executionStatus) {
            log.error("Unable to destroy some VMs on server {}", hostName);
        } else {
            log.info("Finished destroying all VMs on server {}", hostName);
        }
        return executionStatus;
    }

    @SuppressWarnings({"deprecation", "RedundantSuppression"})
    public String getHostSystemName() {
        HostSystem hostSystem = getHostSystem();
        return hostSystem.getName();
    }

    private boolean shutdownVms(String hostName, Collection<VirtualMachine> virtualMachines) {
        // No failure collector is passed, and InvalidPowerState is the task exception tolerated,
        // since a VM that is already off is not an error here.
        return executeBatchTask(virtualMachines, vm -> this.initiateVMPowerOff(hostName, vm), null, InvalidPowerState.class, WAIT_30_MINUTES);
    }

    private boolean destroyVms(String hostName, Collection<VirtualMachine> virtualMachines,
                               Consumer<VirtualMachine> failedVirtualMachinesCollector) {
        // ManagedObjectNotFound is tolerated because a VM that has already disappeared is the
        // wanted end state; failed VMs go to the collector for the retry in deleteAllVms.
        return executeBatchTask(virtualMachines, vm -> this.initiateDestroyVm(hostName, vm), failedVirtualMachinesCollector, ManagedObjectNotFound.class, WAIT_30_MINUTES);
    }

    private Optional<Task> initiateVMPowerOff(String hostName, VirtualMachine vm) {
        try {
            com.vmware.vim.binding.vim.vm.RuntimeInfo runtime = vm.getRuntime();
            // Only powered-on VMs get a power off task; a missing runtime or any other power state
            // is treated as nothing to do.
            if (runtime == null || runtime.getPowerState() != VirtualMachine.PowerState.poweredOn) {
                return Optional.empty();
            }

            log.debug("Powering off VM {} on server {}", vm.getName(), hostName);
            ManagedObjectReference taskRef = vm.powerOff();
            Task task = createStub(Task.class, taskRef);

            return Optional.of(task);
        } catch (InvalidPowerState ex) {
            return Optional.empty();
        } catch (InvalidState | TaskInProgress e) {
            throw new IllegalStateException("Power off failure", e);
        }
    }

    private Optional<Task> initiateDestroyVm(String hostName, VirtualMachine vm) {
        try {
            ManagedObjectReference tr = vm.destroy();
            Task destroyTask = createStub(Task.class, tr);

            log.debug("Destroy VM {} on server {}", vm.getName(), hostName);
            return Optional.of(destroyTask);
        } catch (VimFault ex) {
            log.error("Initiating deletion of vm {} failed.", vm);
            throw new IllegalStateException(ex);
        }
    }

    private boolean executeBatchTask(Collection<VirtualMachine> virtualMachines,
                                     Function<VirtualMachine, Optional<Task>> executeMethod,
                                     Consumer<VirtualMachine> failedCollectorMethod,
                                     Class<? extends Exception> allowedTaskException,
                                     long maxExecutionTimeMs) {

        long timeStarted = System.currentTimeMillis();
        // Every task is started up front, before any polling. VMs whose start method returns empty
        // (for example already powered off) are dropped here and count as done. An exception
        // thrown by the start method, such as the IllegalStateException from the power off or
        // destroy helpers, is not caught and leaves this method.
        List<Map.Entry<VirtualMachine, Optional<Task>>> pendingTaskList = virtualMachines.stream()
                .map(vm -> new AbstractMap.SimpleImmutableEntry<>(vm, executeMethod.apply(vm)))
                .filter(entry -> entry.getValue().isPresent())
                .collect(Collectors.toList());

        // The deadline is checked before each poll, so a batch that is still pending when the time
        // runs out returns false even if its tasks later finish.
        while (!isMaxExecutionTimeExceeded(timeStarted, maxExecutionTimeMs)) {
            try {
                // updateTaskState returns the tasks still pending; any exception from it aborts
                // the whole batch with false rather than retrying.
                pendingTaskList = updateTaskState(pendingTaskList, failedCollectorMethod, allowedTaskException);
            } catch (Exception e) {
                log.error("Unable to complete task due to unexpected exception", e);
                return false;
            }

            if (pendingTaskList.isEmpty()) {
                return true;
            }
            // Polls every 15 seconds, so with a 30 minute limit a batch is polled at most about
            // 120 times.
            waitInSeconds(15);
        }

        log.error("Max execution time exceeded waiting for {} tasks to finish", pendingTaskList.size());
        if (log.isDebugEnabled()) {
            String vmNames = pendingTaskList.stream().map(Map.Entry::getKey).map(ManagedEntity::getName).collect(Collectors.joining(","));
            log.debug("Pending tasks on virtual machines: {}", vmNames);
        }
        return false;
    }

}
