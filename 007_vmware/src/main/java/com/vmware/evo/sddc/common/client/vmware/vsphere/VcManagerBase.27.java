package com.vmware.evo.sddc.common.client.vmware.vsphere;
import com.vmware.evo.sddc.common.util.TimerUtil;
import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.DistributedVirtualSwitch;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.Task;
import com.vmware.vim.binding.vim.TaskFilterSpec;
import com.vmware.vim.binding.vim.TaskHistoryCollector;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vim.TaskManager;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.cluster.ConfigInfoEx;
import com.vmware.vim.binding.vim.cluster.ConfigSpecEx;
import com.vmware.vim.binding.vim.cluster.GroupInfo;
import com.vmware.vim.binding.vim.cluster.RuleInfo;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPort;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup;
import com.vmware.vim.binding.vim.dvs.PortConnection;
import com.vmware.vim.binding.vim.dvs.PortCriteria;
import com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.host.ConfigManager;
import com.vmware.vim.binding.vim.host.NetworkSystem;
import com.vmware.vim.binding.vim.host.PortGroup;
import com.vmware.vim.binding.vim.host.VirtualNic;
import com.vmware.vim.binding.vim.host.VirtualNicManager;
import com.vmware.vim.binding.vim.host.VsanSystem;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.util.Assert;

@Slf4j
public class VcManagerBase implements AutoCloseable, VcManagerGuestProgramExecutor {
    private final String hostName;

    private volatile VsphereClient client;

    /**
     * Builds one uplink name per LAG port, with indexes starting at 0. For example, "lag1" with 3
     * ports gives lag1-0, lag1-1 and lag1-2. A count of 0 or less gives an empty set.
     */
    Set<String> generateLagPortUplinkNames(final String lagName, final int lagPortsCount) {
        return IntStream.range(0, lagPortsCount)
            .mapToObj(lagPortIndx -> String.format("%s-%d", lagName, lagPortIndx))
            .collect(Collectors.toSet());
    }

    /**
     * True only when at least one port in this port group is both connected and inside the group.
     */
    public boolean isPortGroupInUse(String portGroupKey, String vdsMoid) {
        log.debug("Vds MOID {} - portGroup key {}", vdsMoid, portGroupKey);
        PortCriteria portCriteria = new PortCriteria();
        portCriteria.setConnected(true);
        portCriteria.setPortgroupKey(new String[]{portGroupKey});
        portCriteria.setInside(true);

        DistributedVirtualSwitch distributedVirtualSwitch = getDvsByMoid(vdsMoid);
        DistributedVirtualPort[] dvsPorts = distributedVirtualSwitch.fetchPorts(portCriteria);
        log.debug("connected ports in portgroups: {}", dvsPorts);
        return ArrayUtils.isNotEmpty(dvsPorts);
    }

    /**
     * Returns the key of each port group on the switch.
     */
    public Set<String> getPortGroupMoids(String vdsMoid) {
        Set<String> portGroupMoids = new HashSet<>();
        DistributedVirtualSwitch distributedVirtualSwitch = getDvsByMoid(vdsMoid);
        ManagedObjectReference[] mors = distributedVirtualSwitch.getPortgroup();
        for (ManagedObjectReference mor : mors) {
            DistributedVirtualPortgroup dPortGroup = this.createStub(DistributedVirtualPortgroup.class, mor);
            portGroupMoids.add(dPortGroup.getKey());
        }

        return portGroupMoids;
    }

    /**
     * Throws when no host matches the DNS name. An empty list means the host has no VMs.
     */
    public List<String> getVmNames(String hostName) {
        List<String> vmNames = new ArrayList<>();
        Optional<ManagedObjectReference> optionalHostMor = findHostByDns(hostName);
        if (!optionalHostMor.isPresent()) {
            String error = String.format("Host %s not found", hostName);
            log.error(error);
            throw new VsphereOperationException(error);
        }
        ManagedObjectReference[] vmMors = getVmsOnHost(optionalHostMor.get());
        for (ManagedObjectReference vmMor : vmMors) {
            VirtualMachine vm = client.createStub(VirtualMachine.class, vmMor);
            vmNames.add(vm.getName());
        }

        return vmNames;
    }

    public VsanSystem getVsanSystemforHost(String hostName) {
        Optional<ManagedObjectReference> optionalHostMor = findHostByDns(hostName);
        if (!optionalHostMor.isPresent()) {
            String error = String.format("Host %s not found", hostName);
            log.error(error);
            throw new VsphereOperationException(error);
        }
        return getVsanSystemForHost(optionalHostMor.get());
    }

    public NetworkSystem getNetworkSystem(HostSystem hostSystem) {
        ManagedObjectReference netSysRef = hostSystem.getConfigManager().getNetworkSystem();
        return client.createStub(NetworkSystem.class, netSysRef);
    }

    public NetworkSystem getNetworkSystem(ManagedObjectReference hostMor) {
        return getNetworkSystem(getHostSystem(hostMor));
    }

    /**
     * "ha-host" is the fixed host reference used when connected directly to a host rather than to
     * vCenter.
     */
    public HostSystem getHostSystem() {
        return getHostSystem(new ManagedObjectReference("HostSystem", "ha-host"));
    }

    public HostSystem getHostSystem(ManagedObjectReference hostMor) {
        return client.createStub(HostSystem.class, hostMor);
    }

    /**
     * Host names are compared case-insensitively after trimming the host's name. Exactly one match
     * is required: none or several both throw.
     */
    public HostSystem getHostSystemByHostname(String hostname) {
        // The stream is closed by try-with-resources on every path, including the early return.
        try (Stream<HostSystem> hostSystemStream = getHostSystems()) {
            List<HostSystem> hostSystems = hostSystemStream
                .filter(host -> host.getName().trim().equalsIgnoreCase(hostname))
                .collect(Collectors.toList());

            if (hostSystems.size() > 1) {
                throw new VsphereException(String.format("More than one host systems with hostname %s found.", hostname));
            } else if (hostSystems.size() == 1) {
                return hostSystems.get(0);
            }
        }

        throw new VsphereException(String.format("ESXi host with hostname %s does not exist.", hostname));
    }

    public VsanSystem getVsanSystemForHost(ManagedObjectReference hostMor) {
        ConfigManager configManager = getHostSystem(hostMor).getConfigManager();
        return client.createStub(VsanSystem.class, configManager.getVsanSystem());
    }

    public VirtualNicManager getVirtualNicManager(ManagedObjectReference hostMor) {
        ConfigManager configManager = getHostSystem(hostMor).getConfigManager();
        return client.createStub(VirtualNicManager.class, configManager.getVirtualNicManager());
    }

    public VirtualNicManager getVirtualNicManager(final ConfigManager hostConfigManager) {
        return client.createStub(VirtualNicManager.class, hostConfigManager.getVirtualNicManager());
    }

    /**
     * Child tasks are looked up only after the parent has finished, and are then awaited one after
     * another. The first child that fails throws, and the children after it are not awaited.
     */
    public TaskInfo waitForTaskAndChildTasks(ManagedObjectReference parentTask) throws VsphereOperationException {
        TaskInfo result = waitForTask(parentTask);
        List<ManagedObjectReference> children = findChildTasks(result);
        if (!children.isEmpty()) {
            for (ManagedObjectReference childTask : children) {
                log.info("Waiting for child task {}", childTask.getValue());
                waitForTask(childTask);
            }
        } else {
            log.info("No childs tasks found for task {}.", parentTask.getValue());
        }
        return result;
    }

    public Integer getHostVlanId(String hostIpAddress) {
        /*
          Method to return VLAN ID of management network for the selected host. The port group of the host vmk
          configured with hostIpAddress is looked up and its VLAN ID is returned. If not found, an exception is thrown.
         */
        HostSystem hostSystem = getHostSystem();
        return getHostVlanId(hostSystem, hostIpAddress);
    }

    public Integer getHostVlanId(HostSystem hostSystem, String hostIpAddress) {
        NetworkSystem netSys = getNetworkSystem(hostSystem);
        VirtualNic.Config[] vnicConfigs = netSys.getNetworkConfig().getVnic();
        String portGroupName = "";
        String portGroupKey = "";
        for (VirtualNic.Config vnicConfig : vnicConfigs) {
            String vnicIp = vnicConfig.getSpec().getIp().ipAddress;
            // The first vmknic whose IP matches exactly decides the port group. Later vmknics are
            // not checked.
            if (vnicIp.equals(hostIpAddress)) {
                portGroupName = vnicConfig.getPortgroup();
                PortConnection connection = vnicConfig.getSpec().getDistributedVirtualPort();
                if (connection != null) {
                    portGroupKey = connection.getPortgroupKey();

                    // The vmknic config leaves the port group name blank when it sits on a
                    // distributed switch, so the name is resolved from the port group key instead.
                    if (StringUtils.isBlank(portGroupName)) {
                        log.debug("Could not find management port group name from virtual nic config for host {}, "
                            + "finding it through port group moid {} instead", hostIpAddress, portGroupKey);
                        portGroupName = getPortgroupNameByMoid(connection.getPortgroupKey());
                    }
                }
                break;
            }
        }
        // The network system config holds no port groups, so the VLAN ID is read from the
        // distributed port group config instead.
        if (netSys.getNetworkConfig().getPortgroup() == null && portGroupKey != null) {
            log.debug("Port group connection found but could not fetch port group from network system config for host {}, "
                + "fetching vlan ID from port group {} config instead", hostSystem.getName(), portGroupKey);
            DistributedVirtualPortgroup portGroup = getPortgroupByMoid(portGroupKey);

            // Each link of this chain may be missing. Only a single VLAN ID spec yields a value;
            // any other VLAN spec falls through to the lookup by port group name below.
            if (portGroup.getConfig() != null
                && portGroup.getConfig().getDefaultPortConfig() != null
                && portGroup.getConfig().getDefaultPortConfig()
                    instanceof VmwareDistributedVirtualSwitch.VmwarePortConfigPolicy config
                && config.getVlan() instanceof VmwareDistributedVirtualSwitch.VlanIdSpec) {
                int vlan = ((VmwareDistributedVirtualSwitch.VlanIdSpec) config.getVlan()).getVlanId();
                log.debug("Management VLAN ID for Port Group '{}' is {} for the host {}",
                    portGroupKey, vlan, hostSystem.getName());
                return ((VmwareDistributedVirtualSwitch.VlanIdSpec) config.getVlan()).getVlanId();
            }

        }
        // Otherwise take the vlan ID from the PG config object by name.
        if (StringUtils.isBlank(portGroupName)) {
            throw new NoSuchElementException("Could not find the portgroup, the host is connected to with ip"
                + hostIpAddress);
        }
        return getVlanIdByPortGroup(netSys, portGroupName);
    }

    /**
     * Uses the first port group whose name matches exactly. Throws when none matches or when the
     * match has no VLAN ID.
     */
    private Integer getVlanIdByPortGroup(NetworkSystem netSys, String portGroupName) {

        Integer vlanId = null;
        PortGroup.Config[] pgConfigs = netSys.getNetworkConfig().getPortgroup();
        for (PortGroup.Config pgConfig : pgConfigs) {
            if (pgConfig.getSpec().getName().equals(portGroupName)) {
                vlanId = pgConfig.getSpec().getVlanId();
                break;
            }
        }
        if (vlanId == null) {
            throw new NoSuchElementException("VLAN ID could not be deduced from the host");
        }
        log.info("Management VLAN ID for Port Group '{}' is {} for the host {}", portGroupName, vlanId, hostName);
        return vlanId;
    }

    /**
     * Finds the tasks whose root task is the given parent. Only the collector's latest page is
     * read, so this holds only as many children as fit on that page.
     */
    private List<ManagedObjectReference> findChildTasks(TaskInfo parentTask) throws
        VsphereOperationException {
        ManagedObjectReference taskManagerMoRef = client.getServiceInstanceContent().getTaskManager();
        TaskManager tm = client.createStub(TaskManager.class, taskManagerMoRef);
        TaskFilterSpec filter = new TaskFilterSpec();
        filter.setRootTaskKey(new String[]{parentTask.getKey()});
        ManagedObjectReference taskCollectorMoRef;
        try {
            taskCollectorMoRef = tm.createCollector(filter);
        } catch (InvalidState e) {
            throw new VsphereException("Cannot create task collector when waiting child tasks for task "
                + parentTask.getTask().getValue(), e);
        }
        TaskHistoryCollector taskCollector =
            client.createStub(TaskHistoryCollector.class, taskCollectorMoRef);
        TaskInfo[] childTasks = taskCollector.getLatestPage();
        // The collector is a server-side object and is removed once the page has been read. A
        // failure to remove it is only logged, so the children found are still returned.
        try {
            taskCollector.remove();
        } catch (Exception e) {
            log.warn("Error occurred while closing task collector", e);
        }

        List<ManagedObjectReference> result = new ArrayList<>();
        // A null page means no child tasks were found, so an empty list is returned.
        if (childTasks != null) {
            for (TaskInfo childTask : childTasks) {
                log.info("Found child task {} with parent {}, for managed entity {} with MoRef {}."
                    + " Child task state: {}", childTask.getTask().getValue(), parentTask.getTask().getValue(),
                    childTask.getEntityName(), childTask.getEntity().getValue(), childTask.getState());
                result.add(childTask.getTask());
            }
        }
        return result;
    }

    public TaskInfo waitForTask(ManagedObjectReference taskRef) throws VsphereOperationException {
        TaskInfo info = waitForTaskToComplete(taskRef);
        processTaskInfo(info, taskRef);
        return info;
    }

    public TaskInfo waitForTask(ManagedObjectReference taskRef, Long timeToWaitMillis,
                                int pollingIntervalSeconds) {
        TaskInfo info = waitForTaskToComplete(taskRef, timeToWaitMillis, pollingIntervalSeconds);
        processTaskInfo(info, taskRef);
        return info;
    }

    public TaskInfo waitForTask(ManagedObjectReference taskRef, Long timeToWaitMillis) {
        return waitForTask(taskRef, timeToWaitMillis, 3);
    }

    public TaskInfo waitForTask(ManagedObjectReference taskRef, Long timeToWaitMillis,
                                Long timeToWaitMillisForWarning, String warningMessage) {
        TaskInfo info = waitForTaskToComplete(taskRef, timeToWaitMillis, timeToWaitMillisForWarning, warningMessage);
        processTaskInfo(info, taskRef);
        return info;
    }

    public void reconfigureConfigEx(final ClusterComputeResource cluster, final ConfigSpecEx configSpec) {
        log.debug("reconfigureConfigEx execution started.");
        Assert.isTrue(cluster != null, "Cluster cannot be null");
        Assert.isTrue(configSpec != null, "Reconfigure spec cannot be null");
        checkVsphereClientForNull();
        // Passing true applies the spec as changes to the current cluster config instead of
        // replacing the whole config. The call then blocks until the task and its child tasks have
        // finished.
        ManagedObjectReference taskRef = cluster.reconfigureEx(configSpec, true);
        waitForTaskAndChildTasks(taskRef);
        log.debug("reconfigureConfigEx execution completed.");

    }

    /**
     * Returns the cluster groups whose names are in groupNames, in the order the cluster lists
     * them. Groups with blank names are skipped.
     */
    public List<String> getExistingHostOrVmGroups(ClusterComputeResource clusterComputeResource,
                                                  Set<String> groupNames) {
        ConfigInfoEx configInfoEx = (ConfigInfoEx) clusterComputeResource.getConfigurationEx();
        GroupInfo[] groupInfos = configInfoEx.getGroup();
        List<String> existingGroups = new ArrayList<>();
        if (groupInfos != null) {
            for (GroupInfo groupInfo : groupInfos) {
                if (!StringUtils.isBlank(groupInfo.getName()) && groupNames.contains(groupInfo.getName())) {
                    log.debug("Found VM / host group with name {} in cluster {}",
                        groupInfo.getName(), clusterComputeResource.getName());
                    existingGroups.add(groupInfo.getName());
                }
            }
        }
        return existingGroups;
    }

    /**
     * Matches the rule name exactly. A cluster with no rules gives false.
     */
    public boolean doesVmHostRuleExist(ClusterComputeResource clusterComputeResource, String ruleName) {
        ConfigInfoEx configInfoEx = (ConfigInfoEx) clusterComputeResource.getConfigurationEx();
        RuleInfo[] rules = configInfoEx.getRule();
        if (rules != null) {
            for (RuleInfo rule : rules) {
                if (!StringUtils.isBlank(rule.getName()) && rule.getName().equals(ruleName)) {
                    log.debug("Found VM / host rule with name {} on cluster {}", ruleName,
                        clusterComputeResource.getName());
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Callers pass only finished tasks, so only success and error are expected here. Any other
     * state reaches the assert, which does nothing when assertions are disabled.
     */
    private void processTaskInfo(TaskInfo info, ManagedObjectReference taskRef) {
        String taskLoggingInfo = getTaskLoggingInfo(taskRef, info);
        TaskInfo.State taskState = info.getState();
        switch (taskState) {
            case success:
                log.info("{} is complete", taskLoggingInfo);
                break;
            // A failed task always ends in an exception that carries the vSphere fault, so callers
            // never get an error TaskInfo back.
            case error:
                String msg = String.format("%s is failed", taskLoggingInfo);
                log.error(msg, info.getError());
                log.error("Task information for future track\n{}", info);
                throw new VsphereOperationException(msg, info.getError());
            default:
                assert false : "The task must be in a success or error state";
        }
    }

    /**
     * The warning is logged at most once, the first time a poll ends after the warning threshold
     * has passed. The task keeps being polled until the full timeout.
     */
    private TaskInfo waitForTaskToComplete(ManagedObjectReference taskRef, Long timeToWaitMillis,
                                           Long timeToWaitMillisForWarning, String warningMessage) {
        boolean printWarningMessage = true;
        Task task = client.createStub(Task.class, taskRef);
        String taskLoggingInfo = getTaskLoggingInfo(taskRef);
        log.debug("{} is started", taskLoggingInfo);
        long timeStarted = System.currentTimeMillis();

        while (shouldWaitTillTimeout(timeStarted, timeToWaitMillis)) {
            TaskInfo info = checkTaskState(task, taskRef);
            if (info != null) {
                return info;
            }
            if (printWarningMessage && !shouldWaitTillTimeout(timeStarted, timeToWaitMillisForWarning)) {
                log.warn(warningMessage);
                printWarningMessage = false;
            }
            log.info("Getting status of task {}", taskLoggingInfo);
        }
        throw new VcfVsphereTimeoutException(String.format("%s has timed out", taskLoggingInfo));
    }

    private TaskInfo waitForTaskToComplete(ManagedObjectReference taskRef, Long timeToWaitMillis,
                                           int pollingIntervalSeconds) {
        Task task = client.createStub(Task.class, taskRef);
        String taskLoggingInfo = getTaskLoggingInfo(taskRef);
        log.info("{} is started", taskLoggingInfo);
        long timeStarted = System.currentTimeMillis();

        while (shouldWaitTillTimeout(timeStarted, timeToWaitMillis)) {
            TaskInfo info = checkTaskState(task, taskRef, pollingIntervalSeconds);
            if (info != null) {
                return info;
            }
            log.info("Getting status of task {}", taskLoggingInfo);
        }
        throw new VcfVsphereTimeoutException(String.format("%s has timed out. Timeout in millis: %s.",
            taskLoggingInfo, timeToWaitMillis));
    }

    /**
     * Returns the info only once the task has reached success or error, and null otherwise so the
     * caller polls again. The 2 second sleep runs before every read. The polling interval is added
     * only while the task is still queued or running, not when the info could not be read.
     */
    private TaskInfo checkTaskState(Task task, ManagedObjectReference taskRef, int pollingIntervalSeconds) {
        TimerUtil.waitInSeconds(2L);
        TaskInfo info = getTaskInfo(task);
        if (info == null) {
            log.debug("{} info is null", getTaskLoggingInfo(taskRef));
            return null;
        }
        TaskInfo.State taskState = info.getState();
        switch (taskState) {
            case success:
            case error:
                return info;
            default:
                log.debug("{} status: {}. Waiting for its complete",
                    getTaskLoggingInfo(taskRef, info), taskState);
                TimerUtil.waitInSeconds(pollingIntervalSeconds);
                return null;
        }
    }

    private TaskInfo checkTaskState(Task task, ManagedObjectReference taskRef) {
        return checkTaskState(task, taskRef, 3);
    }

    /**
     * Retries at most 300 times. Each try sleeps 2 seconds before reading the task info, plus 3
     * more seconds while the task is still running. A task that keeps running therefore fails
     * after about 300 x 5 s = 25 minutes, or longer when reading the info itself is slow.
     */
    public TaskInfo waitForTaskToComplete(ManagedObjectReference taskRef) {
        Task task = client.createStub(Task.class, taskRef);
        String taskLoggingInfo = getTaskLoggingInfo(taskRef);
        log.debug("{} is started", taskLoggingInfo);
        int retry = 0;
        while (shouldDoOneMoreTry(retry++)) {
            TaskInfo info = checkTaskState(task, taskRef);
            if (info != null) {
                return info;
            }
            log.trace("Retrying -- {}: {}/{}", taskLoggingInfo, retry, 300);
        }
        throw new VcfVsphereTimeoutException(String.format("%s has timed out", taskLoggingInfo));
    }

    /**
     * Waits up to 10 minutes for the info. Any failure is logged and turned into null, which the
     * callers treat as "not finished yet" rather than as an error.
     */
    private TaskInfo getTaskInfo(final Task task) {
        BlockingFuture<TaskInfo> p = new BlockingFuture<>();
        task.getInfo(p);
        try {
            return p.get(10L, TimeUnit.MINUTES);
        } catch (ExecutionException | InterruptedException | TimeoutException ex) {
            log.error("Unable to retrieve task {} info: {}",
                getTaskLoggingInfo(task._getRef()), ex.getMessage(),
                ex);
            return null;
        }
    }

    private boolean shouldDoOneMoreTry(int currentRetryNumber) {
        return currentRetryNumber < 300;
    }

    /**
     * For example, a task with the reference task-12 and the name "reconfigure" is formatted as
     * "Task: (MOR:task-12) (Name:reconfigure)". The MOR part is left out when the reference is
     * null.
     */
    private String formatVcObject(ManagedObjectReference ref, String name, String type) {
        if (ref == null) {
            return String.format("%s: (Name:%s)", type, name);
        }
        return String.format("%s: (MOR:%s) (Name:%s)", type, ref.getValue(), name);
    }

    private String getTaskLoggingInfo(ManagedObjectReference taskRef) {
        return getTaskLoggingInfo(taskRef, null);
    }

    /**
     * Before any task info is known, the entity part is left out and the task name is shown as
     * "unknown".
     */
    private String getTaskLoggingInfo(ManagedObjectReference taskRef, TaskInfo taskInfo) {
        final String UNKNOWN_TASK_NAME = "unknown";

        StringBuilder result = new StringBuilder();
        if (taskInfo != null) {
            // try to get task name if available
            String taskName = taskInfo.getName() != null
                ? taskInfo.getName().getName()
                : UNKNOWN_TASK_NAME;
            String taskInfoStr = formatVcObject(taskRef, taskName, "Task");
            String entityStr = formatVcObject(taskInfo.getEntity(), taskInfo.getEntityName(), "Entity");
            result.append(taskInfoStr)
                .append(" ")
                .append(entityStr);
        } else {
            result.append(formatVcObject(taskRef, UNKNOWN_TASK_NAME, "Task"));
        }
        return result.toString();

    }

    /**
     * A null limit means no time limit: the loop only ends when the task finishes. The time is
     * checked only between polls, so the actual wait can exceed the limit by one poll cycle.
     */
    private boolean shouldWaitTillTimeout(long timeStarted, Long timeToWaitMillis) {
        if (timeToWaitMillis != null) {
            return System.currentTimeMillis() - timeStarted < timeToWaitMillis;
        }
        return true;
    }

}
