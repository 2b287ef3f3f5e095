package com.vmware.evo.sddc.common.client.vmware.vsphere;

import com.vmware.evo.sddc.common.util.TimerUtil;
import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.Datacenter;
import com.vmware.vim.binding.vim.Datastore;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.ResourceAllocationInfo;
import com.vmware.vim.binding.vim.ResourceConfigSpec;
import com.vmware.vim.binding.vim.ResourcePool;
import com.vmware.vim.binding.vim.SharesInfo;
import com.vmware.vim.binding.vim.Tag;
import com.vmware.vim.binding.vim.Task;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.fault.DuplicateName;
import com.vmware.vim.binding.vim.fault.InsufficientResourcesFault;
import com.vmware.vim.binding.vim.fault.InvalidName;
import com.vmware.vim.binding.vim.fault.InvalidPowerState;
import com.vmware.vim.binding.vim.fault.VimFault;
import com.vmware.vim.binding.vim.vm.GuestInfo;
import com.vmware.vim.binding.vim.vm.RelocateSpec;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import java.util.List;
import java.util.stream.Stream;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.Validate;

@Slf4j
public class VcManagerBase implements AutoCloseable, VcManagerGuestProgramExecutor {
    private final String hostName;

    private volatile VsphereClient client;

    /**
     * Create resource pool under cluster with given moid
     *
     * @param clusterMoid               The MoId of the Cluster to create the RP in
     * @param resourcePoolName          The name of the new Resource Pool
     * @param cpuAllocation             CPU resource allocation for the new Resource Pool
     * @param memoryAllocation          Memory resource allocation for the new Resource Pool
     * @param scaleDescendantShares     Flag that indicates whether to scale the CPU and memory shares in the
     *                                  ResourcePool's tree or not.
     */
    public void createResourcePoolByClusterMoId(final String clusterMoid, final String resourcePoolName,
            final ResourcePoolReservation cpuAllocation, final ResourcePoolReservation memoryAllocation,
            boolean scaleDescendantShares) {
        log.debug("Executing createResourcePoolByClusterMoId for cluster {}", clusterMoid);

        // Creation is idempotent by name within the cluster: an existing pool is kept as it is,
        // even if its allocation differs from the one requested, and no error is raised.
        if (isResourcePoolPresentWithClusterMoid(clusterMoid, resourcePoolName)) {
            log.warn("Resource pool {} already present in the cluster {}", resourcePoolName, clusterMoid);
            return;
        }

        final ResourcePool rootResourcePool = getClusterRootResourcePoolByClusterMoId(clusterMoid);
        final ResourceConfigSpec resourceConfigSpec =
                formResourceConfigSpec(rootResourcePool, cpuAllocation, memoryAllocation, scaleDescendantShares);
        try {
            rootResourcePool.createResourcePool(resourcePoolName, resourceConfigSpec);
            log.info("Resource pool {} is created under cluster {} successfully", resourcePoolName, clusterMoid);
        } catch (InvalidName | DuplicateName | InsufficientResourcesFault e) {
            String msg = String.format("Failed to create resource pool %s", resourcePoolName);
            log.error(msg, e);
            throw new VsphereOperationException(msg, e);
        }
    }

    /**
     * Get resource pool name by moid
     *
     * @param resourcePoolMoid  The MoId of the Resource Pool
     * @return                  The name of the Resource Pool
     */
    public String getResourcePoolNameByMoid(final String resourcePoolMoid) {
        return getResourcePoolByMoid(resourcePoolMoid).getName();
    }

    /**
     * Get resource pool by moid
     *
     * @param resourcePoolMoid  The MoId of the Resource Pool
     * @return                  The Resource Pool object
     */
    public ResourcePool getResourcePoolByMoid(final String resourcePoolMoid) {
        ManagedObjectReference resourcePoolMoref = new ManagedObjectReference(ResourcePool.class.getSimpleName(),
                resourcePoolMoid);
        return getResourcePoolByMor(resourcePoolMoref);
    }

    /**
     * Get resource pool by moref
     *
     * @param resourcePoolMoref The MoRef of the Resource Pool
     * @return                  The Resource Pool object
     */
    private ResourcePool getResourcePoolByMor(final ManagedObjectReference resourcePoolMoref) {
        return createStub(ResourcePool.class, resourcePoolMoref);
    }

    /**
     * Get <code>Cluster</code> root <code>ResourcePool</code>
     *
     * @param clusterMoid the cluster MoId
     * @return <code>ResourcePool</code>
     */
    private ResourcePool getClusterRootResourcePoolByClusterMoId(final String clusterMoid) {
        log.debug("Getting cluster root resource pool for {}", clusterMoid);
        final ClusterComputeResource cluster = getClusterByMoid(clusterMoid);
        final ManagedObjectReference rootResourcePoolMor = cluster.getResourcePool();
        return client.createStub(ResourcePool.class, rootResourcePoolMor);
    }

    /**
     * Resource pool relative allocation is performed according to its root resource pool's resources.
     * This method forms a resource configuration specification for a new resource pool.
     *
     * @param rootResourcePool          Cluster's root resource pool
     * @param cpuAllocation             CPU resource allocation for the new Resource Pool
     * @param memoryAllocation          Memory resource allocation for the new Resource Pool
     * @param scaleDescendantShares     Flag that indicates whether to scale the CPU and memory shares in the
     *                                  ResourcePool's tree or not.
     * @return                          New resource pool resource configuration specification
     * @throws IllegalArgumentException If provided percentage value is out of [0, 100] range
     */
    private ResourceConfigSpec formResourceConfigSpec(final ResourcePool rootResourcePool,
            final ResourcePoolReservation cpuAllocation, final ResourcePoolReservation memoryAllocation,
            final boolean scaleDescendantShares) {
        // It's okay to check only percentages as only this type of reservation
        // can be calculated based on the root resource pool.
        checkPercentage(cpuAllocation.getReservationPercentage(), memoryAllocation.getReservationPercentage());

        final long rootCpuReservation = rootResourcePool.getConfig().cpuAllocation.reservation;
        final long rootMemoryReservation = rootResourcePool.getConfig().memoryAllocation.reservation;

        // An explicit MHz or MB value wins over the percentage; only the percentage is scaled from
        // the root pool. Example: root CPU reservation 20000 and 25 percent gives 20000 * 25 / 100
        // = 5000. Multiplying before dividing keeps the fraction, and long arithmetic keeps the
        // product from overflowing int.
        final long cpuReservation = cpuAllocation.getReservationMhzOrMb() != null ?
                cpuAllocation.getReservationMhzOrMb() :
                rootCpuReservation * cpuAllocation.getReservationPercentage() / 100;
        // Same rule as CPU: root memory reservation 65536 at 10 percent gives 6553, because
        // integer division truncates rather than rounds.
        final long memoryReservation = memoryAllocation.getReservationMhzOrMb() != null ?
                memoryAllocation.getReservationMhzOrMb() :
                rootMemoryReservation * memoryAllocation.getReservationPercentage() / 100;
        log.debug("Root resource pool {}, CPU reservation: {}, memory reservation: {}", rootResourcePool.getName(),
                rootCpuReservation, rootMemoryReservation);

        final ResourceAllocationInfo cpuInfo = new ResourceAllocationInfo();
        cpuInfo.setLimit(cpuAllocation.getLimit());
        cpuInfo.setExpandableReservation(cpuAllocation.isReservationExpandable());
        cpuInfo.setShares(new SharesInfo(cpuAllocation.getSharesValue(),
                SharesInfo.Level.valueOf(cpuAllocation.getSharesLevel())));
        cpuInfo.setReservation(cpuReservation);

        final ResourceAllocationInfo memoryInfo = new ResourceAllocationInfo();
        memoryInfo.setLimit(memoryAllocation.getLimit());
        memoryInfo.setExpandableReservation(memoryAllocation.isReservationExpandable());
        memoryInfo.setShares(new SharesInfo(memoryAllocation.getSharesValue(),
                SharesInfo.Level.valueOf(memoryAllocation.getSharesLevel())));
        memoryInfo.setReservation(memoryReservation);

        ResourceConfigSpec resourceConfigSpec = new ResourceConfigSpec();
        if (scaleDescendantShares) {
            // When the flag is false the field stays unset, so shares in the subtree are not
            // scaled.
            resourceConfigSpec.setScaleDescendantsShares("scaleCpuAndMemoryShares");
        }
        resourceConfigSpec.setCpuAllocation(cpuInfo);
        resourceConfigSpec.setMemoryAllocation(memoryInfo);

        return resourceConfigSpec;
    }

    private void checkPercentage(int... values) {
        for (int value : values) {
            if (value < 0 || value > 100) {
                throw new IllegalArgumentException("Percentage should be in [0, 100] but it is " + value);
            }
        }
    }

    /**
     * Add tag to resource pool
     *
     * @param resourcePoolName    resource pool name
     * @param tagText             tag text
     */
    public void addTagToResourcePool(final String resourcePoolName, final String tagText) {
        final ResourcePool resourcePool;
        // Any failure to resolve the pool by name, including an unknown name, is reported as a
        // lookup failure, separate from a failure while adding the tag.
        try {
            final ManagedObjectReference resPoolMor = getMorByTypeAndName(ResourcePool.class, resourcePoolName);
            resourcePool = client.createStub(ResourcePool.class, resPoolMor);
        } catch (Exception ex) {
            String msg = String.format("Failed to find resource pool %s", resourcePoolName);
            log.error(msg, ex);
            throw new VsphereOperationException(msg, ex);
        }

        try {
            /* Check if the tag does already exist. If not, add it, otherwise do nothing */
            if (!isTagTextPresent(resourcePool.getTag(), tagText)) {
                Tag newTag = new Tag();
                newTag.setKey(tagText);
                Tag[] newTags = new Tag[1];
                newTags[0] = newTag;
                resourcePool.addTag(newTags);
            }
        } catch (Exception ex) {
            String msg = String.format("Failed to add tag %s to resource pool %s", tagText, resourcePoolName);
            log.error(msg, ex);
            throw new VsphereOperationException(msg, ex);
        }
    }

    /**
     * Check that resource pool with provided name is present in cluster with provided name
     *
     * @param clusterName        cluster in vCenter
     * @param resourcePoolName   resource pool name
     *
     * @return boolean flag      if found - true, otherwise - false
     */
    public boolean isResourcePoolPresent(final String clusterName, final String resourcePoolName) {
        log.info("Checking if resource pool {} present in cluster {}", resourcePoolName, clusterName);
        final ClusterComputeResource cluster = getClusterByName(clusterName);
        return listEntityByType(ResourcePool.class).stream()
                .anyMatch(resourcePool -> resourcePool.getOwner().equals(cluster._getRef())
                        && resourcePoolName.equals(resourcePool.getName()));
    }

    /**
     * Check that resource pool with provided name is present in cluster with provided Moid
     *
     * @param clusterMoid           cluster Moid in vCenter
     * @param resourcePoolName      resource pool name
     * @return boolean flag         if found - true, otherwise - false
     */
    public boolean isResourcePoolPresentWithClusterMoid(final String clusterMoid, final String resourcePoolName) {
        log.info("Checking if resource pool {} present in cluster with MOID {}", resourcePoolName, clusterMoid);
        final ClusterComputeResource cluster = getClusterByMoid(clusterMoid);
        return listEntityByType(ResourcePool.class).stream()
                .anyMatch(resourcePool -> resourcePool.getOwner().equals(cluster._getRef())
                        && resourcePoolName.equals(resourcePool.getName()));
    }

    public void relocateVmsToResourcePool(String resourcePoolName, String... vmNames) {
        relocateVmsToResourcePool(resourcePoolName, listVmsWithPrefix(vmNames));
    }

    private void relocateVmsToResourcePool(final String resourcePoolName, final ManagedObjectReference[] vmMors) {
        final String resourcePoolType = ResourcePool.class.getSimpleName();
        // getUniqueByName is used so the target pool is a single object; the pool is resolved once
        // and shared by every VM in the loop.
        final ManagedObjectReference resourcePoolMor = InventoryService.getInstance().getUniqueByName(
                client.getPropertyCollector(),
                client.getContainerView(resourcePoolType),
                resourcePoolType, resourcePoolName);

        final RelocateSpec relocateSpec = new RelocateSpec();
        relocateSpec.setPool(resourcePoolMor);
        
        for (final ManagedObjectReference vmMor : vmMors) {
            final VirtualMachine vm = client.createStub(VirtualMachine.class, vmMor);
            final String vmName = vm.getName();
            // VMs already in the target pool are skipped, so repeating the call only moves the VMs
            // that are not there yet.
            if (isVmInResourcePool(vm, resourcePoolMor)) {
                log.warn("VM {} has been in resource pool {}", vmName, resourcePoolName);
                continue;
            }

            log.info("VM {} will be relocated to resource pool {}", vmName, resourcePoolName);
            // Each relocation is retried by TimerUtil.retry; once retries run out, the last error
            // is wrapped in a VsphereOperationException naming the VM and pool. VMs handled before
            // the failure stay relocated.
            TimerUtil.retry(() -> {
                ManagedObjectReference vmclMor = vm.relocate(relocateSpec, VirtualMachine.MovePriority.highPriority);
                waitForTask(vmclMor);
                return null;
            }, ex -> {
                String msg = String.format("Failed to relocate VM %s to resource pool %s", vmName, resourcePoolName);
                return new VsphereOperationException(msg, ex);
            });
            log.info("VM {} has been relocated to {}", vmName, resourcePoolName);
        }
    }

    private boolean isVmInResourcePool(final VirtualMachine vm, final ManagedObjectReference targetResourcePoolMor) {
        final ManagedObjectReference vmResourcePoolMor = vm.getResourcePool();
        // Pools are compared by moref value only. A VM with no resource pool is never counted as
        // inside one.
        return vmResourcePoolMor != null && targetResourcePoolMor.getValue().equals(vmResourcePoolMor.getValue());
    }

    public void relocateVmsToDatastore(final String datastoreName, final List<VirtualMachine> vms, long timeoutInMillis) {
        final String datastoreType = Datastore.class.getSimpleName();
        final ManagedObjectReference datastoreMor = InventoryService.getInstance().getUniqueByName(
                client.getPropertyCollector(),
                client.getContainerView(datastoreType),
                datastoreType, datastoreName);

        final RelocateSpec relocateSpec = new RelocateSpec();
        relocateSpec.setDatastore(datastoreMor);

        for (VirtualMachine vm : vms) {
            String vmName = vm.getName();
            // A VM counts as already on the datastore if any of its datastores matches, so a VM
            // spread across several datastores is skipped as soon as one of them is the target.
            if (isVmInDatastore(vm, datastoreMor)) {
                log.info("VM {} is already on datastore {}", vmName, datastoreName);
                continue;
            }

            log.info("VM {} will be relocated to datastore {}", vmName, datastoreName);
            TimerUtil.retry(() -> {
                ManagedObjectReference vmclMor = vm.relocate(relocateSpec, VirtualMachine.MovePriority.highPriority);
                // Datastore moves can take long, so the task wait uses the caller's timeout in
                // place of the default wait used for pool moves.
                waitForTask(vmclMor, timeoutInMillis, 30);
                return null;
            }, ex -> {
                String msg = String.format("Failed to relocate VM %s to datastore %s", vmName, datastoreName);
                return new VsphereOperationException(msg, ex);
            });
            log.info("VM {} has been relocated to {}", vmName, datastoreName);
        }
    }

    public boolean isVmInDatastore(final VirtualMachine vm, final ManagedObjectReference targetDatastoreMor) {
        final ManagedObjectReference[] vmDataStoreMors = vm.getDatastore();

        // Assumes getDatastore returns an array; an empty array yields false.
        for (final ManagedObjectReference vmDataStoreMor : vmDataStoreMors) {
            if (targetDatastoreMor.getValue().equals(vmDataStoreMor.getValue())) {
                return true;
            }
        }
        return false;
    }

    public String getResourcePoolName() {
        return getResourcePool().getName();
    }

    public ResourcePool getResourcePool() {
        log.info("Searching for the Resource Pool of VC {}", hostName);
        // The VC's own VM is found through hostName, so this works only when the VC runs as a VM
        // in the inventory it manages.
        VirtualMachine vcVirtualMachine = getVmByHostnameOrIp(hostName)
                .orElseThrow(() -> new VsphereOperationException("Cannot find VC VM reference"));
        ResourcePool resourcePool = client.createStub(ResourcePool.class, vcVirtualMachine.getResourcePool());
        log.info("Found ResourcePool with name {}", resourcePool.getName());
        return resourcePool;
    }

    public String getClusterNameOfTheMgmtVc() {
        log.info("Searching for the cluster Name of VC {}", hostName);
        ClusterComputeResource cluster = getClusterForMgmtVc();
        log.info("Found cluster with name {}", cluster.getName());
        return cluster.getName();
    }

    public ClusterComputeResource getClusterForMgmtVc() {
        log.info("Searching for the cluster MOR of VC {}", hostName);
        VirtualMachine vcVirtualMachine = getVmByHostnameOrIp(hostName)
                .orElseThrow(() -> new VsphereOperationException("Cannot find VC VM reference"));
        // The owner of the VC VM's resource pool is taken to be its cluster; the cast to a cluster
        // stub assumes that owner is a cluster compute resource.
        ManagedObjectReference rpMor = client.createStub(ResourcePool.class, vcVirtualMachine.getResourcePool()).getOwner();
        ClusterComputeResource cluster = client.createStub(ClusterComputeResource.class, rpMor);
        log.info("Found cluster with source ID {} and name {}", cluster._getRef().getValue(), cluster.getName());
        return cluster;
    }

    public String getDatacenterNameOfTheMgmtVc() {
        log.info("Searching for the datacenter of the VC {}", hostName);
        ClusterComputeResource clusterByName = getClusterForMgmtVc();
        ManagedObjectReference parentMor = clusterByName.getParent();
        // Walks parent links up from the cluster through folders until a Datacenter is reached. A
        // null parent means the top was reached without one, and that is an error.
        while (!isDatacenter(parentMor)) {
            ManagedEntity managedEntity = client.createStub(ManagedEntity.class, parentMor);
            parentMor = managedEntity.getParent();
            if (parentMor == null) {
                log.error("No datacenter was found in the hierarchy above cluster {}", clusterByName.getName());
                throw new VsphereException("No datacenter was found in the hierarchy above the cluster");
            }
            log.info("Found parent of {} : {}", managedEntity.getName(), parentMor.getValue());
        }
        String dcName = client.createStub(Datacenter.class, parentMor).getName();
        log.info("Found {} datacenter", dcName);
        return dcName;
    }

    /**
     * @param resourcePool Resourcepool name
     * @param vmNamePrefix All the VM names starting with provided prefix. Comma separate if multiple vm name prefix needs to be passed
     * @return boolean value depending on whether the VMs are in provided resourcepool
     */
    public boolean validateVmInResourcePool(String resourcePool, String... vmNamePrefix) {
        log.info("Validating all VM's in Resourcepool {}", resourcePool);
        final String resourcePoolType = ResourcePool.class.getSimpleName();
        ManagedObjectReference resourcePoolMor = InventoryService.getInstance().getUniqueByName(
                client.getPropertyCollector(),
                client.getContainerView(resourcePoolType),
                resourcePoolType, resourcePool);
        // allMatch returns true when no VM matches the prefixes, so an empty selection passes
        // validation.
        return Stream.of(listVmsWithPrefix(vmNamePrefix))
                .map(c -> (VirtualMachine) client.createStub(VirtualMachine.class, c))
                .allMatch(c -> isVmInResourcePool(c, resourcePoolMor));
    }

    public boolean shutDownGuest(String virtualMachineName) {
        Validate.notBlank(virtualMachineName);

        VirtualMachine vm = getVm(virtualMachineName);
        // A missing VM counts as success, so callers treat "not present" like "already shut down".
        if (vm == null) {
            log.warn("Virtual machine {} is not found. Skip shut down operating system.", virtualMachineName);
            return true;
        }

        VirtualMachine.PowerState state = vm.getRuntime().getPowerState();
        try {
            if (VirtualMachine.PowerState.poweredOff == state) {
                log.info("Virtual Machine {} already powered off.", virtualMachineName);
                return true;
            }
            log.debug("About to shut Down Guest Operating System for Virtual Machine {}.", virtualMachineName);
            // shutdownGuest only asks the guest OS to shut down and returns at once; the guest
            // state is then polled until it reports notRunning.
            vm.shutdownGuest();
            //Lets verify that guest is reported as not running.
            TimerUtil.retry(() -> {
                String state1 = vm.getGuest().getGuestState();

                if (!(GuestInfo.GuestState.notRunning.name().equals(state1))) {
                    throw new Exception(String.format("Virtual machine %s is not yet shut down", virtualMachineName));
                }
                log.info("Guest Operating System for Virtual Machine  {}  has been shut down.", virtualMachineName);
                return null;
            }, 3, 15);
            return true;
        } catch (Exception e) {
            log.error("Failed to shut down Guest Operating system for Virtual Machine {}", vm, e);
            return false;
        }
    }

    /**
     * @param vmName the name of the VM to power on
     * @return indicates whether the VM was already powered on or successfully powered on
     */
    public boolean powerOnVmByName(String vmName) {
        Validate.notBlank(vmName);
        log.debug("Power On VM with name {}.", vmName);

        VirtualMachine vm = getVm(vmName);
        // A missing VM is reported as success so a power-on of an absent VM does not fail the
        // caller.
        if (vm == null) {
            log.warn("Power On not executed as VM {} is not found.", vmName);
            return true;
        }

        return powerOnVM(vm._getRef());
    }

    public boolean isVmPoweredOn(String vmName) {
        Validate.notBlank(vmName);
        log.debug("Check power state is poweredOn for VM {}.", vmName);

        VirtualMachine vm = getVm(vmName);
        // A missing VM returns true here, the same as a powered-on one, so callers cannot tell the
        // two apart from the result.
        if (vm == null) {
            log.warn("VM {} not found in vC", vmName);
            return true;
        }

        VirtualMachine.PowerState state = vm.getRuntime().getPowerState();
        log.debug("Power state {} of VM {}.", state, vmName);
        return VirtualMachine.PowerState.poweredOn.equals(state);
    }

    /**
     * @param vm VM MOR
     * @return true if the VM was powered off
     */
    public boolean powerOffVM(ManagedObjectReference vm) {
        log.debug("About to power off VM {}", vm);
        VirtualMachine v = client.createStub(VirtualMachine.class, vm);
        try {
            VirtualMachine.PowerState powerState = v.getRuntime().getPowerState();
            if (powerState.equals(VirtualMachine.PowerState.poweredOff)) {
                log.debug("VM already powered off. {}", v.getRuntime().getPowerState());
                return true;
            }

            ManagedObjectReference tr = v.powerOff();
            Task t = client.createStub(Task.class, tr);
            waitForTaskToComplete(tr);
            // The task's own error must be read after waiting, because a failed task does not
            // throw from waitForTaskToComplete.
            Exception err = t.getInfo().getError();
            if (err != null) {
                // An InvalidPowerState task error means the VM was not in a state that can be
                // powered off, and it is taken as already off.
                if (err instanceof InvalidPowerState) {
                    // an invalid power state is treated as already powered off
                    return true;
                }

                log.error(err.getMessage(), err);
                return false;
            }

            log.debug("Successfully powered off VM {}", vm);
            return true;
        } catch (InvalidPowerState e) {
            // an invalid power state is treated as already powered off
            log.debug("Expected exception while powering off VM {}. Ignoring.", vm, e);
            return true;
        } catch (VimFault e) {
            log.error("Exception while powering off VM {}", vm, e);
            return false;
        }
    }

    /**
     * @param vmName VM name
     * @return true if the VM was powered off
     */
    public boolean powerOffVmByName(String vmName) {
        Validate.notBlank(vmName);
        log.debug("Power Off VM with name {}.", vmName);

        VirtualMachine vm = getVm(vmName);
        if (vm == null) {
            log.warn("Power Off not executed as VM {} is not found.", vmName);
            return true;
        }

        return powerOffVM(vm._getRef());
    }

    /**
     * @param vmName vm name
     * @return true if VM was removed
     */
    public boolean powerOffAndRemoveVm(String vmName) {
        Validate.notBlank(vmName);

        // An absent VM counts as removed, which makes repeated calls safe to run.
        if (!isVmExisting(vmName)) {
            log.warn("No VM found with name {}, returning true", vmName);
            return true;
        }

        log.debug("Going to Power Off and Remove VM with name {}.", vmName);
        boolean powerOffVMState = true;
        // isPowerOffVm also returns true for a missing VM, so a VM deleted between the two checks
        // skips the power-off and goes on to removal.
        if (!isPowerOffVm(vmName)) {
            log.debug("Powering Off VM with name {}, and then remove VM", vmName);
            powerOffVMState = powerOffVM(getMorByTypeAndName(VirtualMachine.class, vmName));
        }

        if (powerOffVMState) {
            log.debug("Powered Off VM {} , now trying to remove VM ", vmName);
            // The moref is looked up again by name here rather than reused from the power-off
            // step.
            return removePoweredOffVm(getMorByTypeAndName(VirtualMachine.class, vmName));
        } else {
            log.debug("Failed to Power Off VM with name {}, not trying remove VM", vmName);
            return false;
        }
    }

    /**
     * @param vmName VM name
     * @return true if the VM was powered off
     */
    public boolean powerOffVmByName(String clusterMoid, String vmName) {
        Validate.notBlank(vmName);
        VirtualMachine vm;

        try {
            log.debug("Power Off VM with name {}.", vmName);
            // Unlike powerOffVmByName(String), a missing VM is not treated as success here; lookup
            // errors are logged and rethrown.
            vm = getVmByClusterMoidAndVmName(clusterMoid, vmName);

            return powerOffVM(vm._getRef());
        } catch (Exception e) {
            log.warn("Exception while powering off the VM {}.", vmName, e);
            throw e;
        }

    }

    /**
     * @param vmName VM name
     * @return true if the VM was powered off
     */
    public boolean isPowerOffVm(String vmName) {
        Validate.notBlank(vmName);

        log.debug("Check power state Off of VM {}.", vmName);

        VirtualMachine vm = getVm(vmName);
        if (vm == null) {
            log.warn("VM {} not found in vC", vmName);
            // A missing VM is reported as powered off, which lets powerOffAndRemoveVm move on to
            // removal.
            return true;
        }

        VirtualMachine.PowerState state = vm.getRuntime().getPowerState();
        log.debug("Power state {} of VM {}.", state, vmName);
        return VirtualMachine.PowerState.poweredOff.equals(state);
    }

    /**
     * @param clusterMoid   The cluster MOID on which the VM is present
     * @param vmName        VM name
     * @return true         if the VM was powered off
     */
    public boolean isVMPoweredOff(String clusterMoid, String vmName) {
        Validate.notBlank(vmName);

        log.debug("Check power state Off of VM {}.", vmName);

        try {
            // Failures while finding the VM in the cluster are logged and rethrown, not turned
            // into false.
            VirtualMachine vm = getVmByClusterMoidAndVmName(clusterMoid, vmName);
            VirtualMachine.PowerState state = vm.getRuntime().getPowerState();
            log.debug("Power state {} of VM {}.", state, vmName);
            return VirtualMachine.PowerState.poweredOff.equals(state);
        } catch (Exception e) {
            log.warn("Exception while verifying if the VM {} is powered off", vmName);
            throw e;
        }
    }

    public boolean removePoweredOffVm(ManagedObjectReference targetVm) {
        boolean status = false;
        // With no client connection nothing can be removed, so false is returned instead of a
        // NullPointerException.
        if (client == null) {
            return false;
        }
        try {
            final VirtualMachine vm = client.createStub(VirtualMachine.class, targetVm);
            // Only a powered-on VM is refused; suspended and powered-off VMs are destroyed.
            if (vm.getRuntime().getPowerState().toString().equals("poweredOn")) {
                log.debug("VM powered on. {} will not delete.", vm.getRuntime().getPowerState());
                return status;
            } else {
                log.info("Removing Virtual Machine");
                final ManagedObjectReference tr = vm.destroy();
                Task t = client.createStub(Task.class, tr);
                waitForTaskToComplete(tr);
                // destroy runs as a task; success is decided only by the task's error after
                // completion.
                final Exception err = t.getInfo().getError();
                if (err != null) {
                    log.error(err.getMessage(), err);
                    status = false;
                } else {
                    status = true;
                }
            }
        } catch (VimFault ex) {
            log.error("Error when destroying VirtualMachine {}", ex.getMessage(), ex);
        }
        return status;
    }

    /**
     * Power off and delete the VM from the VC
     *
     * @param targetVm VM ManagedObjectReference
     * @return true only if the VM is destroyed ok
     */
    public boolean destroyVm(ManagedObjectReference targetVm) {
        // The VM must be powered off before it can be destroyed
        log.debug("Powering off VM {}", targetVm);
        // Destruction is only tried after power-off succeeds; a failed power-off leaves the VM in
        // place and returns false.
        boolean poweredOff = powerOffVM(targetVm);
        if (!poweredOff) {
            log.error("Failed to power off VM {}", targetVm);
            return false;
        }
        log.debug("VM {} powered off successfully", targetVm);
        log.debug("Deleting VM {}", targetVm);
        boolean isDestroyed = removePoweredOffVm(targetVm);
        if (!isDestroyed) {
            log.error("Failed to delete VM {}", targetVm);
            return false;
        }
        return true;
    }

}
