package com.vmware.evo.sddc.common.client.vmware.vsphere;
import com.vmware.evo.sddc.common.util.RetriableCallable;
import com.vmware.evo.sddc.common.util.TimerUtil;
import com.vmware.evo.sddc.common.util.json.GsonUtil;
import com.vmware.vim.binding.vim.ConfigSpecOperation;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.Task;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.fault.AlreadyExists;
import com.vmware.vim.binding.vim.fault.HostConfigFault;
import com.vmware.vim.binding.vim.fault.InvalidPowerState;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.ResourceInUse;
import com.vmware.vim.binding.vim.fault.VimFault;
import com.vmware.vim.binding.vim.host.ConfigChange;
import com.vmware.vim.binding.vim.host.IpRouteEntry;
import com.vmware.vim.binding.vim.host.IpRouteOp;
import com.vmware.vim.binding.vim.host.IpRouteTableConfig;
import com.vmware.vim.binding.vim.host.NetStackInstance;
import com.vmware.vim.binding.vim.host.NetworkConfig;
import com.vmware.vim.binding.vim.host.NetworkSystem;
import com.vmware.vim.binding.vim.option.ArrayUpdateSpec;
import com.vmware.vim.binding.vim.vm.ConfigSpec;
import com.vmware.vim.binding.vim.vm.GuestInfo;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceSpec;
import com.vmware.vim.binding.vim.vm.device.VirtualDisk;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.fault.ManagedObjectNotFound;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;

@Slf4j
public class VcManagerBase implements AutoCloseable, VcManagerGuestProgramExecutor {
    private volatile VsphereClient client;

    /**
     * Changes every VM whose name matches exactly, not just the first one. If no VM matches, the
     * method returns without error, unlike changeVmRamSize. A failed resize stops the loop with an
     * exception, so any VMs already changed stay changed.
     */
    public void changeVmHddSize(String vmName, String hddName, int sizeGb, boolean reboot) {
        List<VirtualMachine> vmList = listVirtualMachine(); // list all VMs
        log.debug("Checking {} VMs to match {}", vmList.size(), vmName);
        for (VirtualMachine vm : vmList) {
            String exactVmName = vm.getName();
            log.debug("VM name being checked: {}", exactVmName);
            if (checkVmName(exactVmName, vmName, true)) {
                log.debug("Found VM with name {} matching name criteria {}. Time to change size of HDD-{} to be {} GB.",
                        exactVmName, vmName, hddName, sizeGb);
                ManagedObjectReference vmRef = vm._getRef();
                boolean changedSize = changeVmHddSize(vmRef, hddName, sizeGb);
                if (!changedSize) {
                    String errMsg = String.format("Failed to change HDD-%s size to %d GB on VM %s",
                            hddName, sizeGb, exactVmName);
                    log.error(errMsg);
                    throw new VsphereOperationException(errMsg);
                }
                log.debug("HDD-{} size was successfully changed to {} GB on VM {}", hddName, sizeGb, exactVmName);
                if (reboot) {
                    rebootVM(vmRef, false);
                } else {
                    log.debug("VM {} will not reboot after changing HDD size", exactVmName);
                }
            }
        }
    }

    /**
     * Only the first exact name match is changed. The method throws if no VM has that name.
     */
    public void changeVmRamSize(String vmName, int sizeMb) {
        List<VirtualMachine> vmList = listVirtualMachine();
        log.debug("Checking {} VMs to match {}", vmList.size(), vmName);
        for (VirtualMachine vm : vmList) {
            String exactVmName = vm.getName();
            log.debug("VM name being checked: {}", exactVmName);
            if (checkVmName(exactVmName, vmName, true)) {
                log.debug("Found VM with name {} matching name criteria {}.", exactVmName, vmName);
                boolean changedSize = changeVmRamSize(vm, sizeMb);
                if (!changedSize) {
                    String errMsg = String.format("Failed to change RAM size to %d Mb on VM %s", sizeMb, exactVmName);
                    log.error(errMsg);
                    throw new VsphereOperationException(errMsg);
                }
                log.debug("Ram size was successfully changed to {} Mb on VM {}", sizeMb, exactVmName);
                return;
            }
        }
        throw new VsphereOperationException(String.format("No VM with name %s found to change RAM size", vmName));
    }

    /**
     * Changes VM ram size
     * @param vm the VM to change its RAM size
     * @param sizeMb the size of the RAM to change to(in Mb)
     */
    private boolean changeVmRamSize(VirtualMachine vm, int sizeMb) {
        // The VM is powered off before memory is reconfigured and powered back on only when the
        // change succeeds. After a failure the VM is left powered off.
        powerOffVM(vm._getRef());
        try {
            ConfigSpec configSpec = new ConfigSpec();
            configSpec.setMemoryMB((long) sizeMb);
            ManagedObjectReference taskReference = vm.reconfigure(configSpec);
            waitForTaskToComplete(taskReference);
            log.debug("Successfully changed the RAM({}Mb) size of VM {}", sizeMb, vm.getName());
        } catch (Exception e) {
            log.debug("An error occurred while changing the RAM size of VM {}", vm.getName());
            return false;
        }
        powerOnVM(vm._getRef());
        return true;
    }

    /**
     * Changes VM hdd size
     * @param vm VM to change its HDD size
     * @param hddName The name of the HDD to change
     * @param sizeGb The size of the HDD to change to(in Gb)
     * @return True if successfully changed HDD size, false otherwise
     */
    private boolean changeVmHddSize(ManagedObjectReference vm, String hddName, int sizeGb) {
        try {
            log.debug("About to change size to {} GB of HHD-{} on VM {}", sizeGb, hddName, vm);
            VirtualMachine v = client.createStub(VirtualMachine.class, vm);

            // check if HDD with such name exists - if so, retrieve its info
            VirtualDisk existingHdd = null;
            // The label is compared case-insensitively and the loop does not break, so if several
            // devices share the label, the last one wins. A matching device that is not a
            // VirtualDisk throws ClassCastException, which the outer catch turns into a false
            // return.
            for (VirtualDevice virualDevice : v.getConfig().getHardware().getDevice()) {
                if (virualDevice.getDeviceInfo().getLabel().equalsIgnoreCase(hddName)) {
                    existingHdd = (VirtualDisk) virualDevice;
                }
            }

            if (existingHdd == null) {
                String errMsg = String.format("Cannot find HDD with name %s on VM %s, so cannot change size to %d GB",
                        hddName, vm, sizeGb);
                log.error(errMsg);
                throw new VsphereOperationException(errMsg);
            }

            // create a VirtualDisk instance, and set it with the new size
            VirtualDisk hdd = new VirtualDisk();
            // The edit is matched to the existing disk by key, controller key and unit number. A
            // new key here would not refer to the disk being resized.
            hdd.setKey(existingHdd.key);
            hdd.setControllerKey(existingHdd.getControllerKey());
            hdd.setUnitNumber(existingHdd.getUnitNumber());
            // Capacity is given in KB, so GB is multiplied by 1024 twice; for example 40 GB
            // becomes 41,943,040 KB. The long literals keep the product from overflowing int for
            // large sizes.
            hdd.setCapacityInKB(sizeGb * 1024L * 1024L);

            // fill old HDD device backing info in to the new HDD
            if (!(existingHdd.getBacking() instanceof VirtualDisk.FlatVer2BackingInfo)) {
                String errMsg = String.format("Backing of HDD with name %s on VM %s is not " +
                        "'FlatVer2BackingInfo', so cannot change size to %d GB", hddName, vm, sizeGb);
                log.error(errMsg);
                throw new VsphereOperationException(errMsg);
            }
            VirtualDisk.FlatVer2BackingInfo existingBackingInfo
                    = (VirtualDisk.FlatVer2BackingInfo) existingHdd.getBacking();
            VirtualDisk.FlatVer2BackingInfo backingInfo
                    = new VirtualDisk.FlatVer2BackingInfo();
            // The file name, disk mode and thin provisioning flag are copied over so the edit
            // keeps pointing at the same disk file and keeps its settings.
            backingInfo.setThinProvisioned(existingBackingInfo.getThinProvisioned());
            backingInfo.setFileName(existingBackingInfo.getFileName());
            backingInfo.setDiskMode(existingBackingInfo.getDiskMode());
            hdd.setBacking(backingInfo);

            // create a device spec and set the operation type to 'edit', since we're editing the current hdd
            // and not adding a new one
            VirtualDeviceSpec deviceSpec = new VirtualDeviceSpec();
            deviceSpec.setOperation(VirtualDeviceSpec.Operation.edit);
            deviceSpec.setDevice(hdd);

            // create a new Virtual Machine Config specification and change the device configuration of the VM
            // to resize the hdd
            ConfigSpec configSpec = new ConfigSpec();
            configSpec.setDeviceChange(new VirtualDeviceSpec[]{deviceSpec});
            ManagedObjectReference tr = v.reconfigure(configSpec);
            Task t = client.createStub(Task.class, tr);
            // The task error is read only after waiting. A finished task can still report a fault
            // in TaskInfo, and that fault is returned as false rather than thrown.
            waitForTaskToComplete(tr);
            TaskInfo inf = t.getInfo();
            Exception err = inf.getError();
            if (err == null) {
                return true;
            } else {
                log.error(err.getMessage(), err);
                return false;
            }
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            return false;
        }
    }

    public void rebootVM(String vmName, boolean waitGuest) {
        rebootGuestVM(vmName, waitGuest);
    }

    /**
     * Reboot Guest VM by name.
     * Make sure vSphere Tools are installed and running in the guest.
     * @param vmName The name of the VM to reboot
     */
    public void rebootVM(String vmName) {
        rebootGuestVM(vmName, false);
    }

    /**
     * Reboot Guest VM by name.
     * Make sure vSphere Tools are installed and running in the guest.
     * @param vmName The name of the VM to reboot
     * @param waitGuest true if needed to wait for the guest after VM reboot
     */
    private void rebootGuestVM(String vmName, boolean waitGuest) {
        VirtualMachine vm = getVm(vmName);
        if(vm == null) {
           String errMsg = String.format("VM %s not exists, so cannot reboot it", vmName);
           log.warn(errMsg);
           throw new VsphereOperationException(errMsg);
        }
        rebootVM(vm._getRef(), waitGuest);
    }

    /**
     * Reboot Guest VM using the reference MoRef(ManagedObjectReference use the _getRef).
     * Make sure vSphere Tools are installed and running in the guest.
     * @param vm The MoRef of the VM to reboot
     * @param waitGuest true if needed to wait for the guest after VM reboot
     */
    private void rebootVM(ManagedObjectReference vm, boolean waitGuest) {
        log.debug("About to reboot VM {}", vm);
        VirtualMachine v = client.createStub(VirtualMachine.class, vm);
        try {
            log.debug("Rebooting VM {}", vm);

            v.rebootGuest();

            if (waitGuest) {
                waitVmGuest(v);
            }

            log.debug("Successfully rebooted VM {}", vm);
        } catch (Exception e) {
            log.error("Exception while rebooting VM {}", vm, e);
            throw new VsphereOperationException(e.getMessage(), e);
        }
    }

    private void waitVmGuest(VirtualMachine v) {
        // The flag lets the wait succeed only after the guest has been seen "notRunning" at least
        // once. Without it, a guest that still reports "running" before it shuts down would count
        // as rebooted.
        final AtomicBoolean notRunningGuestState = new AtomicBoolean(false);
        try {
            // wait for the guest to start - initial check is notRunning, and following checks are for 'running'
            new RetriableCallable<Void>(() -> {
                log.debug("VM {} guest state is {}", v.getName(), v.getGuest().getGuestState());
                if (v.getGuest().getGuestState().equals("notRunning")) {
                    notRunningGuestState.set(true);
                }
                if (notRunningGuestState.get() && v.getGuest().getGuestState().equals("running")) {
                    log.debug("VM {} guest successfully started after reboot", v.getName());
                    return null;
                } else {
                    throw new Exception("VM " + v.getName() + " guest is not started after reboot");
                }
            }, "Waiting for running guest after reboot of VM " + v.getName(), TimeUnit.SECONDS, 5, 25).call();
        } catch (RuntimeException e) {
            // max retries exceeded
            log.debug("Reached timeout while waiting for guest of VM {}, assuming it was rebooted " +
                    "successfully and failing silently.", v.getName());
        }
    }

    /**
     * Wait for the Vm tools to be running after vm power-on
     * @param v the VM to wait for
     */
    public void waitForVmToolsToBeRunning(final VirtualMachine v) {
        try {
            // wait for the vmtools to be running
            new RetriableCallable<Void>(() -> {
                GuestInfo.ToolsRunningStatus toolsRunningStatus = null;
                if (v.getGuest() != null && v.getGuest().getToolsRunningStatus() != null) {
                    // The status string is mapped to the enum with valueOf. A value that is not in
                    // the enum throws, and that counts as a failed attempt.
                    toolsRunningStatus = GuestInfo.ToolsRunningStatus.valueOf(v.getGuest().getToolsRunningStatus());
                }
                // get the tools running status in string format
                String stringStatus = toolsRunningStatus == null ? "Unknown" : toolsRunningStatus.toString();
                log.debug("VM {} tools status is {}", v.getName(), stringStatus);
                if (GuestInfo.ToolsRunningStatus.guestToolsRunning == toolsRunningStatus) {
                    log.debug("VM {} tools status is running", v.getName());
                    return null;
                } else {
                    throw new Exception("VM " + v.getName() + " tools status is " + stringStatus);
                }
            }, "Waiting for tools to be running on vm " + v.getName(), TimeUnit.SECONDS, 5, 60).call();
        } catch (RuntimeException e) {
            // max retries exceeded
            String errorMessage = String.format("Reached timeout waiting for tools to be running on VM %s", v.getName());
            throw new VsphereOperationException(errorMessage, e);
        }
    }

    public boolean dropVm(String vmName) {
        return dropVm(vmName, true);
    }

    /**
     * With an exact match, only the first matching VM is dropped. With a prefix match, every VM
     * whose name starts with vmName is dropped. The method returns false at the first VM it cannot
     * delete, so earlier deletions are not undone. If nothing matches, it returns true.
     */
    public boolean dropVm(String vmName, boolean isExactMatch) {
        List<VirtualMachine> vmList = listVirtualMachine();
        log.debug("Checking {} VMs to match {}", vmList.size(), vmName);
        for (VirtualMachine vms : vmList) {
            String exactVmName = vms.getName();
            log.debug("VM name being checked: {}", exactVmName);
            if (checkVmName(exactVmName, vmName, isExactMatch)) {
                log.debug("Found VM with name {} matching name criteria {}. Time to delete it.",
                        exactVmName, vmName);
                ManagedObjectReference vmRef = vms._getRef();
                boolean destroyed = dropVM(vmRef);
                if (!destroyed) {
                    log.debug("Cannot delete VM {}", exactVmName);
                    return false;
                }
                if (isExactMatch) {
                    break;
                }
            }
        }
        return true;
    }

    public boolean dropMatchingVmForCluster(String clusterMoid, String vmName) {
        log.info("Deleting the VM with criteria being exact match of VM name");
        try {
            VirtualMachine vm = getVmByClusterMoidAndVmName(clusterMoid, vmName);
            ManagedObjectReference vmRef = vm._getRef();
            boolean destroyed = dropVM(vmRef);
            if (!destroyed) {
                log.debug("Cannot delete VM {}", vmName);
                return false;
            } else {
                return true;
            }
        } catch (Exception e) {
            log.warn("Cannot delete VM {}", vmName, e);
            throw e;
        }
    }

    /**
     * A prefix match with an empty criteria string matches every VM.
     */
    private boolean checkVmName(String vmName, String nameCriteria, boolean isExactMatch) {
        if (isExactMatch) {
            return vmName.equals(nameCriteria);
        } else {
            return vmName.startsWith(nameCriteria);
        }
    }

    public boolean dropVM(ManagedObjectReference vm) {
        final int NUM_RETRIES = 3;
        return dropVM(vm, NUM_RETRIES);
    }

    /**
     * Retries are spaced 5 seconds apart, and there is a pause even after the last failed attempt.
     * An interrupt during the pause is ignored and the interrupt flag is not restored.
     */
    public boolean dropVM(ManagedObjectReference vm, int retries) {
        assert (retries > 0);
        boolean destroyed = false;
        for (int i = 0; i < retries; i++) {
            destroyed = destroyVM(vm);
            if (destroyed) {
                break;
            }
            try {
                final int RETRY_PAUSE = 5000;
                Thread.sleep(RETRY_PAUSE);
            } catch (InterruptedException e) {
                // nothing to do - silently continue to next iteration
            }
        }
        return destroyed;
    }

    private boolean destroyVM(ManagedObjectReference vm) {
        try {
            log.debug("About to destroy VM {}", vm);
            VirtualMachine v = client.createStub(VirtualMachine.class, vm);

            com.vmware.vim.binding.vim.vm.RuntimeInfo runtime = v.getRuntime();
            VirtualMachine.PowerState powerState = runtime.getPowerState();
            // A VM that is powered on is powered off first, before it is destroyed.
            if (powerState == VirtualMachine.PowerState.poweredOn) {
                powerOffVM(vm);
            }

            ManagedObjectReference tr = v.destroy();
            Task t = client.createStub(Task.class, tr);
            waitForTaskToComplete(tr);
            // The VM is looked up by name after the destroy task finishes, so another VM with the
            // same name would keep the wait retrying until it gives up.
            waitForVmToGoAway(v.getName());
            TaskInfo inf = t.getInfo();
            Exception err = inf.getError();
            if(err != null) {
                log.error(err.getMessage(), err);
                return false;
            } else {
                log.debug("Destroyed VM {}", vm);
                return true;
            }
        } catch (ManagedObjectNotFound e) {
            log.debug("VM {} not found, returning true", vm);
            return true;
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            return false;
        }
    }

    private void waitForVmToGoAway(String vmName) throws Exception {
        TimerUtil.retry(()->{
            log.debug("Checking for VM {} existence", vmName);
            if(findVm(vmName, true)){
                log.debug("VM {} still present in inventory", vmName);
                throw new Exception("VM " + vmName + " still exists");
            } else {
                log.debug("VM {} not found in inventory", vmName);
            }
            return null;
        }, 3, 1);
    }

    /**
     *  Power on VM
     * @param vm MoRef of the VM
     * @return true if power on succeeded or in case VM is already powered on, false if failed
     */
    public boolean powerOnVM(ManagedObjectReference vm) {
        log.debug("About to power on VM {}", vm);
        VirtualMachine v = client.createStub(VirtualMachine.class, vm);
        try {
            ManagedObjectReference tr = v.powerOn(null);
            Task t = client.createStub(Task.class, tr);
            waitForTaskToComplete(tr);
            Exception err = t.getInfo().getError();
            if(err != null) {
                // A power-state fault means the VM is already on, so it is treated as success
                // whether it shows up as the task error or as a thrown exception.
                if(err instanceof InvalidPowerState) {
                    return true;
                }
                log.error(err.getMessage(), err);
                return false;
            } else {
                log.debug("Successfully powered on VM {}", vm);
                return true;
            }
        } catch (InvalidPowerState e) {
            log.debug("Expected exception while powering on VM {}. Ignoring.", vm, e);
            return true;
        } catch (VimFault e) {
            log.error("Exception while powering on VM {}", vm, e);
            return false;
        }
    }

    /**
     * This method would add the routes specified in to the HostSystem
     * @param routeEntries
     */
    public void addRoutesInToHostSystem(IpRouteOp[] routeEntries) {
        org.springframework.util.Assert.isTrue(client != null, "VsphereClient cannot be null");
        // The assertion rejects both null and empty arrays, so the empty-array branch below is
        // reached only if this check does not stop execution.
        org.springframework.util.Assert.isTrue(!ArrayUtils.isEmpty(routeEntries), "RouteEntries cannot be null");
        if (routeEntries != null && routeEntries.length == 0) {
            log.debug("No routes to configure");
            return;
        }
        // The log line takes the operation from the first entry only. Each entry still applies its
        // own operation in the loop.
        log.debug("{} the following routes {} in the host {}.",
                routeEntries[0].getChangeOperation(),
                GsonUtil.toJson(routeEntries), client.getUri());

        // Update the routes for the given host system based on the change operation
        for (IpRouteOp route : routeEntries) {
            // Routes are applied one per call, so a failure partway through leaves the earlier
            // routes already applied.
            updateHostSystemRoute(route.getRoute().getNetwork(),
                    route.getRoute().getPrefixLength(),
                    route.getRoute().getGateway(),
                    ConfigChange.Operation.valueOf(route.changeOperation));
            log.debug("{} the route with network {} gateway {} and netmask {} in the host {}.",
                    route.changeOperation + "d",
                    route.getRoute().getNetwork(),
                    route.getRoute().getGateway(),
                    route.getRoute().getPrefixLength(),
                    client.getUri());
        }
    }

    /**
     * This method would add(ConfigChange.Operation.add) or remove(ConfigChange.Operation.remove)
     * the route for the given host system.
     * @param network   The network address string corresponding to a network
     * @param gateway   The gateway(or) next hop associated with the network
     * @param prefixLength  The network prefix
     * @param operation ConfigChange.Operation which defines the 'add' or 'remove' operation
     */
    private void updateHostSystemRoute(String network,
                                       int prefixLength,
                                       String gateway,
                                       ConfigChange.Operation operation) {

        try {
            final IpRouteOp[] ipRouteOps = new IpRouteOp[1];
           ipRouteOps[0] =
               new IpRouteOp(operation.name(),
                       new IpRouteEntry(network, prefixLength, gateway, ""));
            log.debug("Update HostSystem Route {} for the host {}", ipRouteOps[0], client.getUri());
            final IpRouteTableConfig ipRouteTableConfig = new IpRouteTableConfig();
            ipRouteTableConfig.setIpRoute(ipRouteOps);
            NetStackInstance netStackInstance = new NetStackInstance();
            // Routes are always written to the default TCP/IP stack.
            netStackInstance.setKey(NetStackInstance.SystemStackKey.defaultTcpipStack.name());
            netStackInstance.setRouteTableConfig(ipRouteTableConfig);
            NetworkConfig networkConfig = new NetworkConfig();

            networkConfig.setNetStackSpec(new NetworkConfig.NetStackSpec[] {
                    new NetworkConfig.NetStackSpec(netStackInstance,
                            ConfigSpecOperation.edit.name())});

            HostSystem hostSystem = getHostSystem();
            final NetworkSystem networkSystem = getNetworkSystem(hostSystem);
            networkSystem.updateNetworkConfig(networkConfig, ConfigChange.Mode.modify.name());
        } catch (AlreadyExists | NotFound | HostConfigFault | ResourceInUse e) {
            log.error("Failed to update HostSystem routes with the network {} gateway {} and netmask {} for the host {}",
                    network, gateway, prefixLength, client.getUri(), e);
            throw new VsphereOperationException(((VimFault)e).getMessage(), e);
        }
    }

    /**
     * This method returns the routes which are not part of the HostSystem
     * @param routes    The route entries to be validated
     * @return The non existing routes. If all the routes exist, then it returns 0 length of array.
     */
    public IpRouteOp[] getNonExistentRoutesOnHost(IpRouteOp[] routes) {
        org.springframework.util.Assert.isTrue(client != null, "VsphereClient cannot be null");
        org.springframework.util.Assert.isTrue(!ArrayUtils.isEmpty(routes), "Routes entries cannot be null");
        List<IpRouteOp> nonExistenceRoutes = new ArrayList<>();
        if (routes != null && routes.length == 0) {
            log.debug("All the routes exist.");
            return nonExistenceRoutes.toArray(new IpRouteOp[0]);
        }

        // The operation is read from the first route only and is assumed to hold for the whole
        // array.
        final String operation = routes[0].getChangeOperation();
        List<IpRouteEntry> currentRoutes = Arrays.asList(getIpRouteEntries());

        // For remove operations, an empty array is returned without checking the routes.
        if (operation.equals(ArrayUpdateSpec.Operation.remove.toString())) {
            return nonExistenceRoutes.toArray(new IpRouteOp[0]);
        }
        boolean isRouteExist = false;

        if (currentRoutes.size() > 0) {
            for (IpRouteOp route : routes) {
                for (IpRouteEntry currentRoute : currentRoutes) {
                    // A route is treated as present when its network (ignoring case) and prefix
                    // length match an existing entry. The gateway is not compared.
                    if (currentRoute.getNetwork().equalsIgnoreCase(route.getRoute().getNetwork()) &&
                            currentRoute.getPrefixLength() == route.getRoute().getPrefixLength()) {
                        isRouteExist = true;
                        break;
                    }
                }
                if (!isRouteExist) {
                    nonExistenceRoutes.add(route);
                }
                // The flag is reset for every input route so that a match found for one route does
                // not carry over to the next.
                isRouteExist = false;
            }

            if (CollectionUtils.isNotEmpty(nonExistenceRoutes)) {
                log.debug("The non-existing routes from the provided routes {} are {}.",
                        StringUtils.join(routes, ","), StringUtils.join(nonExistenceRoutes, ","));
                return nonExistenceRoutes.toArray(new IpRouteOp[0]);
            } else {
                log.debug("All of the provided routes {} exist.", StringUtils.join(routes, ","));
                return new IpRouteOp[0];
            }
        } else {
            log.debug("The provided routes {} do not exist.", StringUtils.join(routes, ","));
            return routes;
        }

    }

    /**
     * This method returns the existent routes on the Host system
     * @param routes    The route entries to be validated
     * @return The existent routes,If all the routes exist, then it returns array containing the routes same as provided,
     * but if none of the routes exist, then it returns 0 length of array.
     */
    public IpRouteOp[] getExistentRoutesOnHost(IpRouteOp[] routes) {
        org.springframework.util.Assert.isTrue(client != null, "VsphereClient cannot be null");
        org.springframework.util.Assert.isTrue(!ArrayUtils.isEmpty(routes), "Routes entries cannot be null");
        List<IpRouteOp> existanceRoutes = new ArrayList<>();
        if (routes != null && routes.length == 0) {
            log.debug("All the routes exist.");
            return existanceRoutes.toArray(new IpRouteOp[0]);
        }

        List<IpRouteEntry> currentRoutes = Arrays.asList(getIpRouteEntries());
        boolean isRouteExist = false;

        // When the host has no routes, the result is empty. Unlike getNonExistentRoutesOnHost,
        // this method does not check for remove operations.
        if (currentRoutes.size() > 0) {
            for (IpRouteOp Route : routes) {
                for (IpRouteEntry currentRoute : currentRoutes) {
                    if (currentRoute.getNetwork().equalsIgnoreCase(Route.getRoute().getNetwork()) &&
                            currentRoute.getPrefixLength() == Route.getRoute().getPrefixLength()) {
                        isRouteExist = true;
                        break;
                    }
                }
                if (isRouteExist) {
                    existanceRoutes.add(Route);
                }
                isRouteExist = false;
            }
        }
        return existanceRoutes.toArray(new IpRouteOp[0]);
    }

}
