package com.vmware.evo.sddc.common.client.vmware.vsphere;
import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.cluster.ConfigInfoEx;
import com.vmware.vim.binding.vim.cluster.ConfigSpecEx;
import com.vmware.vim.binding.vim.cluster.GroupInfo;
import com.vmware.vim.binding.vim.cluster.GroupSpec;
import com.vmware.vim.binding.vim.cluster.HostGroup;
import com.vmware.vim.binding.vim.cluster.VmGroup;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualSwitchManager;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.option.ArrayUpdateSpec;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualEthernetCard;
import com.vmware.vim.binding.vim.vm.device.VirtualVmxnet3;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.Assert;

/**
 * Hosts base VC functionality.
 */
@Slf4j
public class VcManagerBase implements AutoCloseable, VcManagerGuestProgramExecutor {

    /**
     * Volatile so a client set or cleared on one thread is seen by others; every method that uses
     * it reads it without locking.
     */
    private volatile VsphereClient client;

    /**
     * @param vmName vm for checking
     * @return map from NIC label to portgroup name for the VM's vmxnet3 NICs; NICs whose portgroup
     * can NOT be found are skipped; null if the vm can NOT be found in the inventory.
     */
    public Map<String, String> getVmNicToPortgroupMap(String vmName) {

        Map<String, String> nicToPortgroup = new HashMap<>();
        // The switch manager stub is created before the VM lookup, so this service call happens
        // even when the VM turns out not to exist.
        ManagedObjectReference dvsRef = client.getServiceInstanceContent().getDvSwitchManager();
        DistributedVirtualSwitchManager dvsMgr = client.createStub(DistributedVirtualSwitchManager.class, dvsRef);

        VirtualMachine vm = getVm(vmName);
        if (vm == null) {
            log.error("Virtual machine {} was not found in the inventory.", vmName);
            return null;
        }

        // Only vmxnet3 NICs are mapped; other adapter types are ignored. Each is assumed to have a
        // distributed port backing, so a vmxnet3 NIC on a standard switch backing fails the cast.
        for (VirtualDevice device : vm.getConfig().getHardware().getDevice()) {
            if (device instanceof VirtualVmxnet3) {
                VirtualEthernetCard.DistributedVirtualPortBackingInfo backingInfo = (VirtualEthernetCard.DistributedVirtualPortBackingInfo) device.getBacking();
                String nicLabel = device.getDeviceInfo().getLabel();
                try {
                    ManagedObjectReference mor = dvsMgr
                            .lookupPortgroup(backingInfo.getPort().getSwitchUuid(), backingInfo.getPort().getPortgroupKey());
                    DistributedVirtualPortgroup dvPortgoup = client.createStub(DistributedVirtualPortgroup.class, mor);
                    String portgoupName = dvPortgoup.getConfig().getName();
                    // Labels are unique per VM, so each NIC gives one entry; a later NIC with the
                    // same label would overwrite the earlier one.
                    nicToPortgroup.put(nicLabel, portgoupName);
                    log.debug("Added NIC {} and portgroup name {}.", nicLabel, portgoupName);
                } catch (NotFound e) {
                    log.error("VM {} NIC with label {} is connected to not existing DvSwitch.", vmName, nicLabel);
                }
            }
        }

        return nicToPortgroup;
    }

    /**
     * @param vmName vm from which VirtualDevice instance we want to return port key
     * @return null if no such VM,or no such portKey
     */
    public String getPortKeyFromVm(String vmName) {

        VirtualMachine vm = getVm(vmName);
        if (vm == null) {
            log.error("Virtual Machine {} was not found in the inventory", vmName);
            return null;
        }

        // Devices without a backing, such as controllers, are dropped before the search for a port
        // key.
        List<VirtualDevice> devices = Arrays.stream(vm.getConfig().getHardware().getDevice())
                .filter(virtualDevice -> virtualDevice.getBacking() != null).toList();

        // Defensive code if the VM has no devices for some reason
        if (devices.isEmpty()) {
            log.error("Virtual Machine {} device not found", vmName);
            return null;
        }

        // The key of the first NIC with a distributed port backing is returned; with several such
        // NICs, the rest are ignored and the order follows the device array.
        Optional<String> portKey = devices.stream()
                .filter(device -> (device.getBacking() instanceof VirtualEthernetCard.DistributedVirtualPortBackingInfo))
                .map(device -> (VirtualEthernetCard.DistributedVirtualPortBackingInfo) device.getBacking())
                .map(backingInfo -> backingInfo.getPort().getPortKey()).findFirst();

        if (portKey.isPresent()) {
            return portKey.get();
        } else {
            log.error("Virtual Machine devices did not have port information");
            return null;
        }
    }

    /**
     * Guards public operations that need the client; throwing here gives a clear error instead of
     * a NullPointerException deep in a call.
     */
    private void checkVsphereClientForNull() {
        if (null == client) {
            throw new UnsupportedOperationException("Operation not supported, VsphereClient is null");
        }
    }

    /**
     * This method is used to check if a HostGroup already exist in a cluster
     *
     * @param clusterMoid - the cluster moid
     * @return - true if the HostGroup exist, otherwise false
     * @throws Exception - all exceptions are going to be handled by the implementing classes.
     */
    public boolean isClusterHostGroupExist(String clusterMoid, String hostGroupName) throws Exception {
        Assert.isTrue(StringUtils.isNotBlank(clusterMoid), "Cluster name cannot be null or empty");
        Assert.isTrue(StringUtils.isNotBlank(hostGroupName), "Host group name cannot be null or empty");

        checkVsphereClientForNull();

        ClusterComputeResource clusterComputeResource = getClusterByMoid(clusterMoid);

        // Group data lives in the extended configuration; the cast assumes the cluster returns
        // ConfigInfoEx.
        ConfigInfoEx configInfoEx = (ConfigInfoEx) clusterComputeResource.getConfigurationEx();

        GroupInfo[] groupInfos = configInfoEx.getGroup();

        // A cluster with no groups can report a null array, so null is treated as "no host groups"
        // rather than an error.
        if (null != groupInfos) {
            for (GroupInfo groupInfo : groupInfos) {
                if (groupInfo instanceof HostGroup) {
                    if (groupInfo.getName().equalsIgnoreCase(hostGroupName)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Returns an empty list, never null, when the cluster has no host groups; VM groups in the
     * same array are left out.
     */
    public List<HostGroup> getHostGroupsInCluster(String clusterMoid) {

        List<HostGroup> hostGroups = new ArrayList<>();

        Assert.isTrue(StringUtils.isNotBlank(clusterMoid), "Cluster name cannot be null or empty");

        checkVsphereClientForNull();

        ClusterComputeResource clusterComputeResource = getClusterByMoid(clusterMoid);

        ConfigInfoEx configInfoEx = (ConfigInfoEx) clusterComputeResource.getConfigurationEx();
        GroupInfo[] groupInfos = configInfoEx.getGroup();

        if (null != groupInfos) {
            for (GroupInfo groupInfo : groupInfos) {
                if (groupInfo instanceof HostGroup) {
                    hostGroups.add((HostGroup) groupInfo);
                }
            }
        }

        return hostGroups;
    }

    /**
     * Same as the moid overload but for a cluster stub already in hand, so no argument or client
     * checks are made here.
     */
    public List<HostGroup> getHostGroupsInCluster(ClusterComputeResource clusterComputeResource) {
        ConfigInfoEx configInfoEx = (ConfigInfoEx) clusterComputeResource.getConfigurationEx();

        GroupInfo[] groupInfos = configInfoEx.getGroup();

        List<HostGroup> hostGroups = new ArrayList<>();

        if (null != groupInfos) {
            for (GroupInfo groupInfo : groupInfos) {
                if (groupInfo instanceof HostGroup) {
                    hostGroups.add((HostGroup) groupInfo);
                }
            }
        }

        return hostGroups;
    }

    /**
     * Creates new host group in a cluster only if does not exist already.
     *
     * @param clusterMoid  - the cluster moid in which the new host group is going to be configured
     * @param hostGroupName - the hostgroup name which is going to be configured.
     * @param hostNames          - list of host names which will be added in the host group being configured
     * @throws Exception - If there are errors while creating the host group. All exceptions are going to be handled
     *                   by the implementing classes.
     */

    public void createClusterHostGroup(String clusterMoid, String hostGroupName, List<String> hostNames)
            throws Exception {

        createClusterHostGroup(clusterMoid, hostGroupName, hostNames, null);
    }

    public void createClusterHostGroup(String clusterMoid, String hostGroupName, List<String> hostNames,
            Boolean userCreated) throws Exception {

        log.debug("VcManagerBase: createHostGroup execution started.");

        Assert.isTrue(StringUtils.isNotBlank(clusterMoid), "Cluster moid cannot be null or empty");
        Assert.isTrue(StringUtils.isNotBlank(hostGroupName), "Host group name cannot be null or empty");

        // The host reference stream is closed by try-with-resources, so it is fully drained into
        // an array here before the stream is released.
        try (Stream<ManagedObjectReference> morStream = getHostMors(hostNames)) {
            ManagedObjectReference[] hosts = morStream.toArray(ManagedObjectReference[]::new);

            Assert.isTrue(ArrayUtils.isNotEmpty(hosts), "Array of hosts cannot be null or empty");

            checkVsphereClientForNull();

            ClusterComputeResource clusterComputeResource = getClusterByMoid(clusterMoid);

            // Existence is checked by name with equalsIgnoreCase, so a request for "HG1" is
            // treated as already present when "hg1" exists, and nothing is created.
            if (!isClusterHostGroupExist(clusterMoid, hostGroupName)) {
                HostGroup hostGroup = new HostGroup();
                hostGroup.setName(hostGroupName);
                hostGroup.setHost(hosts);
                // A null userCreated leaves the flag unset on the group, so the server default
                // applies; only a non-null value is sent.
                if (userCreated != null) {
                    hostGroup.setUserCreated(userCreated);
                }

                GroupSpec groupSpec = new GroupSpec();
                groupSpec.setInfo(hostGroup);
                groupSpec.setOperation(ArrayUpdateSpec.Operation.add);

                GroupSpec[] groupSpecs = {groupSpec};

                ConfigSpecEx configSpecEx = new ConfigSpecEx();
                configSpecEx.setGroupSpec(groupSpecs);

                // The boolean argument tells reconfigureEx to merge this spec into the existing
                // cluster configuration, so only the one group is added and other groups and rules
                // stay as they are.
                ManagedObjectReference taskRef = clusterComputeResource.reconfigureEx(configSpecEx, true);

                // The call blocks until the task ends; any end state other than success becomes a
                // VsphereOperationException, so callers never see a silently failed reconfigure.
                TaskInfo taskInfo = waitForTask(taskRef);

                if (taskInfo.getState() != TaskInfo.State.success) {
                    String error = String
                            .format("Host group %s creation task failed for the cluster %s", hostGroupName, clusterMoid);
                    log.error(error, taskInfo);
                    throw new VsphereOperationException(error);
                }
            } else {
                log.info("Host group {} already exist for the cluster {}", hostGroupName, clusterMoid);
            }
        }

        log.debug("VcManagerBase: createHostGroup execution completed.");
    }

    /**
     * This method removes host group from the existing cluster.
     *
     * @param clusterName - the cluster name from which the host group is going to be removed
     * @param hostGroupName    - the name of host group which is going to be removed
     * @throws Exception - All exceptions are handled by the implementing class.
     */
    public void removeClusterHostGroup(String clusterName, String hostGroupName) throws Exception {

        log.debug("VcManagerBase: removeClusterHostGroup execution started.");

        Assert.isTrue(StringUtils.isNotBlank(clusterName), "Cluster name cannot be null or empty");
        Assert.isTrue(StringUtils.isNotBlank(hostGroupName), "Host group name cannot be null or empty");

        checkVsphereClientForNull();

        // The value is first resolved as a cluster name; only when that lookup returns null is it
        // used as a moid, so the method accepts either form.
        ManagedObjectReference clusterMor = getClusterMor(clusterName);

        ClusterComputeResource clusterComputeResource = (clusterMor != null) ?
                client.createStub(ClusterComputeResource.class, clusterMor)
                : getClusterByMoid(clusterName);

        // When no cluster is found by name, the given value is treated as the cluster moid
        String clusterMoid = (clusterMor != null) ? clusterMor.getValue() : clusterName;

        if (isClusterHostGroupExist(clusterMoid, hostGroupName)) {
            ConfigInfoEx configInfoEx = (ConfigInfoEx) clusterComputeResource.getConfigurationEx();
            GroupInfo[] groupInfos = configInfoEx.getGroup();

            HostGroup hostGroupInfo = null;

            // The group array is read again after the existence check, so it can differ if the
            // cluster changed in between; a null result for hostGroupInfo then skips the removal
            // silently.
            for (GroupInfo groupInfo : groupInfos) {
                if (groupInfo instanceof HostGroup && groupInfo.getName().equalsIgnoreCase(hostGroupName)) {
                    if (groupInfo.getName().equalsIgnoreCase(hostGroupName)) {
                        hostGroupInfo = (HostGroup) groupInfo;
                        break;
                    }
                }
            }

            if (null != hostGroupInfo) {
                GroupSpec groupSpec = new GroupSpec();
                groupSpec.setInfo(hostGroupInfo);
                groupSpec.setOperation(ArrayUpdateSpec.Operation.remove);
                // For a remove operation the group is identified by removeKey, which is set to the
                // name as stored on the server, not the caller's casing.
                groupSpec.setRemoveKey(hostGroupInfo.getName());

                GroupSpec[] groupSpecs = {groupSpec};

                ConfigSpecEx configSpecEx = new ConfigSpecEx();
                configSpecEx.setGroupSpec(groupSpecs);

                ManagedObjectReference taskRef = clusterComputeResource.reconfigureEx(configSpecEx, true);

                TaskInfo taskInfo = waitForTask(taskRef);

                // The error message reports the value the caller passed, which may be a name or a
                // moid.
                if (taskInfo.getState() != TaskInfo.State.success) {
                    String error = String
                            .format("Host group %s removal task failed for the cluster %s", hostGroupName, clusterName);
                    log.error(error, taskInfo);
                    throw new VsphereOperationException(error);
                }
            }
        } else {
            log.info("Host group {} not exist for the cluster {}", hostGroupName, clusterName);
        }

        log.debug("VcManagerBase: removeClusterHostGroup execution completed.");
    }

    /**
     * This method removes host group from the existing cluster.
     *
     * @param clusterMoid  - the cluster moid from which the host group is going to be removed
     * @param hostGroupName - the name of host group which is going to be removed
     * @throws Exception - All exceptions are handled by the implementing class.
     */
    public void removeClusterHostGroupByClusterMoid(String clusterMoid, String hostGroupName)
            throws Exception {

        log.debug("VcManagerBase: removeClusterHostGroup execution started.");

        Assert.isTrue(StringUtils.isNotBlank(clusterMoid), "Cluster moid cannot be null or empty");
        Assert.isTrue(StringUtils.isNotBlank(hostGroupName), "Host group name cannot be null or empty");

        checkVsphereClientForNull();

        ClusterComputeResource clusterComputeResource = getClusterByMoid(clusterMoid);

        // Same flow as removeClusterHostGroup, but the value is only ever treated as a moid, with
        // no lookup by name.
        if (isClusterHostGroupExist(clusterMoid, hostGroupName)) {
            ConfigInfoEx configInfoEx = (ConfigInfoEx) clusterComputeResource.getConfigurationEx();
            GroupInfo[] groupInfos = configInfoEx.getGroup();

            HostGroup hostGroupInfo = null;

            for (GroupInfo groupInfo : groupInfos) {
                if (groupInfo instanceof HostGroup && groupInfo.getName().equalsIgnoreCase(hostGroupName)) {
                    if (groupInfo.getName().equalsIgnoreCase(hostGroupName)) {
                        hostGroupInfo = (HostGroup) groupInfo;
                        break;
                    }
                }
            }

            if (null != hostGroupInfo) {
                GroupSpec groupSpec = new GroupSpec();
                groupSpec.setInfo(hostGroupInfo);
                groupSpec.setOperation(ArrayUpdateSpec.Operation.remove);
                groupSpec.setRemoveKey(hostGroupInfo.getName());

                GroupSpec[] groupSpecs = {groupSpec};

                ConfigSpecEx configSpecEx = new ConfigSpecEx();
                configSpecEx.setGroupSpec(groupSpecs);

                ManagedObjectReference taskRef = clusterComputeResource.reconfigureEx(configSpecEx, true);

                TaskInfo taskInfo = waitForTask(taskRef);

                if (taskInfo.getState() != TaskInfo.State.success) {
                    String error = String
                            .format("Host group %s removal task failed for the cluster %s", hostGroupName, clusterMoid);
                    log.error(error, taskInfo);
                    throw new VsphereOperationException(error);
                }
            }
        } else {
            log.info("Host group {} not exist for the cluster {}", hostGroupName, clusterMoid);
        }

        log.debug("VcManagerBase: removeClusterHostGroup execution completed.");
    }

    /**
     * This method is used to check if a VmGroup already exist in a cluster
     *
     * @param clusterName  - the cluster name which is going to be configured
     * @param vmGroupName - the virtual machine group name
     * @return - true if the VmGroup exist in the cluster
     * @throws Exception - all exceptions are handled by the implementing classes.
     */
    public boolean isClusterVmGroupExist(String clusterName, String vmGroupName) throws Exception {

        Assert.isTrue(StringUtils.isNotBlank(clusterName), "Cluster name cannot be null or empty");
        Assert.isTrue(StringUtils.isNotBlank(vmGroupName), "Vm group name cannot be null or empty");

        checkVsphereClientForNull();

        ManagedObjectReference clusterMor = getClusterMor(clusterName);

        // Fails when no cluster matches the name; unlike host-group removal, this path does not
        // fall back to treating the value as a moid.
        checkClusterForNull(clusterMor, clusterName);

        ClusterComputeResource clusterComputeResource = client.createStub(ClusterComputeResource.class, clusterMor);

        ConfigInfoEx configInfoEx = (ConfigInfoEx) clusterComputeResource.getConfigurationEx();

        GroupInfo[] groupInfos = configInfoEx.getGroup();

        if (null != groupInfos) {
            for (GroupInfo groupInfo : groupInfos) {
                if (groupInfo instanceof VmGroup) {
                    if (groupInfo.getName().equalsIgnoreCase(vmGroupName)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Retrieve all VM managed object references from a VM group
     *
     * @param clusterName - the cluster name
     * @param vmGroupName - the VM group name
     * @return managed object references for the VMs in a VM group
     */
    public ManagedObjectReference[] getVmsInVmGroup(String clusterName, String vmGroupName) {
        Validate.notBlank(clusterName, "Cluster name cannot be blank");
        Validate.notBlank(vmGroupName, "Vm group name cannot be blank");

        checkVsphereClientForNull();
        ManagedObjectReference clusterMor = getClusterMor(clusterName);

        Validate.notNull(clusterMor, "Cannot find cluster " + clusterName);
        ClusterComputeResource clusterComputeResource = client.createStub(ClusterComputeResource.class, clusterMor);

        ConfigInfoEx configInfoEx = (ConfigInfoEx) clusterComputeResource.getConfigurationEx();
        GroupInfo[] groupInfos = configInfoEx.getGroup();

        if (null != groupInfos) {
            for (GroupInfo groupInfo : groupInfos) {
                if (groupInfo instanceof VmGroup) {
                    if (groupInfo.getName().equalsIgnoreCase(vmGroupName)) {
                        ManagedObjectReference[] vms = ((VmGroup) groupInfo).getVm();

                        log.debug("Found VM group {} with VMs {}.", vmGroupName, vms);
                        return vms;
                    }
                }
            }
        }

        // Null, not an empty array, means no VM group of that name was found; callers must check
        // before iterating.
        return null;
    }

    public ManagedObjectReference[] getVmsInVmGroupByClusterMoid(String clusterMoId, String vmGroupName) {
        Validate.notBlank(clusterMoId, "Cluster MoId cannot be blank");
        Validate.notBlank(vmGroupName, "Vm group name cannot be blank");

        checkVsphereClientForNull();

        ClusterComputeResource clusterComputeResource = getClusterByMoid(clusterMoId);

        ConfigInfoEx configInfoEx = (ConfigInfoEx) clusterComputeResource.getConfigurationEx();
        GroupInfo[] groupInfos = configInfoEx.getGroup();

        if (null != groupInfos) {
            for (GroupInfo groupInfo : groupInfos) {
                if (groupInfo instanceof VmGroup) {
                    if (groupInfo.getName().equalsIgnoreCase(vmGroupName)) {
                        ManagedObjectReference[] vms = ((VmGroup) groupInfo).getVm();

                        log.debug("Found VM group {} with VMs {}.", vmGroupName, vms);
                        return vms;
                    }
                }
            }
        }

        // Null means no VM group of that name was found in the cluster.
        return null;
    }

    /**
     * Check if all VMs from a given list exist in a VM group of a given cluster
     *
     * @param clusterName - the name of the cluster
     * @param vmGroupName - the name of the VM group
     * @param vmNames     - the list of VM names
     * @return true if all VMs exist in the VM group
     */
    public boolean vmsExistInVmGroup(String clusterName, String vmGroupName, List<String> vmNames)
            throws Exception {

        Validate.notBlank(clusterName, "Cluster name cannot be blank");
        Validate.notBlank(vmGroupName, "VM group name cannot be blank");
        Assert.isTrue(!CollectionUtils.isEmpty(vmNames), "VM names list cannot be empty");

        checkVsphereClientForNull();

        // The group's existence is asserted first because getVmsInVmGroup returns null for a
        // missing group, and streaming that would throw.
        Assert.isTrue(isClusterVmGroupExist(clusterName, vmGroupName), "VM group " + vmGroupName + " does not exist");

        // VMs are compared by moid value, so the check holds even if VM names differ in case or
        // the references are separate objects.
        Set<String> desiredVmMoids = Arrays.stream(getVirtualmachineMors(vmNames)).map(mor -> mor.getValue())
                .collect(Collectors.toSet());

        Set<String> existingVmMoids = Arrays.stream(getVmsInVmGroup(clusterName, vmGroupName)).map(mor -> mor.getValue())
                .collect(Collectors.toSet());

        // Extra VMs in the group do not matter; for example, a group of {vm-1, vm-2, vm-3} and a
        // request for {vm-1, vm-3} gives true.
        return existingVmMoids.containsAll(desiredVmMoids);
    }

    /**
     * Creates new VmGroup in a cluster only if does not exist already.
     *
     * @param clusterName - the cluster name which is going to be configured
     * @param vmGroupName - the virtual machine group name
     * @param vmNames     - list of vm names which will be added into the virtual machine group
     * @throws Exception - All exceptions are handled by the implementing classes.
     */
    public void createClusterVmGroup(String clusterName, String vmGroupName, List<String> vmNames)
            throws Exception {

        createClusterVmGroup(clusterName, vmGroupName, vmNames, null);
    }

    public void createClusterVmGroup(String clusterName, String vmGroupName, List<String> vmNames, Boolean userCreated)
            throws Exception {

        log.debug("VcManagerBase: createClusterVmGroup execution started.");

        Assert.isTrue(StringUtils.isNotBlank(clusterName), "Cluster name cannot be null or empty");
        Assert.isTrue(StringUtils.isNotBlank(vmGroupName), "VM group name cannot be null or empty");

        // VM names are resolved before the client check, so an empty or unresolvable list fails
        // the next assertion first.
        ManagedObjectReference[] vms = getVirtualmachineMors(vmNames);

        Assert.isTrue(ArrayUtils.isNotEmpty(vms), "Array of vms cannot be null or empty");

        checkVsphereClientForNull();

        ManagedObjectReference clusterMor = getClusterMor(clusterName);
        checkClusterForNull(clusterMor, clusterName);

        ClusterComputeResource clusterComputeResource =
                client.createStub(ClusterComputeResource.class, clusterMor);

        // As with host groups, a case-insensitive name match counts as existing and the given VM
        // list is not applied to it.
        if (!isClusterVmGroupExist(clusterName, vmGroupName)) {
            VmGroup vmGroup = new VmGroup();
            vmGroup.setName(vmGroupName);
            vmGroup.setVm(vms);
            if (userCreated != null) {
                vmGroup.setUserCreated(userCreated);
            }

            GroupSpec groupSpec = new GroupSpec();
            groupSpec.setInfo(vmGroup);
            groupSpec.setOperation(ArrayUpdateSpec.Operation.add);

            GroupSpec[] groupSpecs = {groupSpec};

            ConfigSpecEx configSpecEx = new ConfigSpecEx();
            configSpecEx.setGroupSpec(groupSpecs);

            ManagedObjectReference taskRef = clusterComputeResource.reconfigureEx(configSpecEx, true);
            TaskInfo taskInfo = waitForTask(taskRef);

            if (taskInfo.getState() != TaskInfo.State.success) {
                String error = String
                        .format("Vm group %s creation task failed for the cluster %s", vmGroupName, clusterName);
                log.error(error, taskInfo);
                throw new VsphereOperationException(error);
            }

        } else {
            log.info("VM group {} already exist for the cluster {}", vmGroupName, clusterName);
        }

        log.debug("VcManagerBase: createClusterVmGroup execution completed.");
    }

}
