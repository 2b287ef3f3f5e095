package com.vmware.evo.sddc.common.client.vmware.vsphere;
import com.vmware.evo.sddc.common.util.IPAddressAssignmentMode;
import com.vmware.vim.binding.vim.AuthorizationManager;
import com.vmware.vim.binding.vim.Folder;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.Task;
import com.vmware.vim.binding.vim.TaskFilterSpec;
import com.vmware.vim.binding.vim.TaskHistoryCollector;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vim.TaskManager;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup;
import com.vmware.vim.binding.vim.fault.HostConfigFault;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.RemoveFailed;
import com.vmware.vim.binding.vim.fault.ResourceInUse;
import com.vmware.vim.binding.vim.fault.Timedout;
import com.vmware.vim.binding.vim.fault.VimFault;
import com.vmware.vim.binding.vim.host.DnsConfig;
import com.vmware.vim.binding.vim.host.IpConfig;
import com.vmware.vim.binding.vim.host.NetworkSystem;
import com.vmware.vim.binding.vim.host.VirtualNic;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.springframework.util.Assert;

@Slf4j
public class VcManagerBase implements AutoCloseable, VcManagerGuestProgramExecutor {

    private static final long DISCONNECT_TIMEOUT_IN_MILLIS;
    private volatile VsphereClient client;

    /**
     * Remove the portgroup with given name from standard switch
     *
     * @param portGroupName
     * @throws ResourceInUse
     * @throws NotFound
     * @throws HostConfigFault
     */
    public void removePortGroupFromStandardSwitch(final String portGroupName)
            throws ResourceInUse, NotFound, HostConfigFault {
        log.debug("Removing portgroup with name {}", portGroupName);

        final NetworkSystem netSys = getNetworkSystem(getHostSystem());
        netSys.removePortGroup(portGroupName);

        log.info("Removed portgroup with name {}", portGroupName);
    }

    public IpConfig getIpConfig(String ipAddress, boolean dhcpStatus, String netmask) {
        Assert.notNull(ipAddress, "IP Address cannot be null");

        IpConfig ipConfig = new IpConfig();
        // In DHCP mode the address and netmask are ignored, but the address must still be non-null
        // because of the check above.
        if (!dhcpStatus) {
            ipConfig.setDhcp(Boolean.FALSE);
            ipConfig.setIpAddress(ipAddress);
            ipConfig.setSubnetMask(netmask);
        } else {
            ipConfig.setDhcp(Boolean.TRUE);
        }

        return ipConfig;
    }

    /**
     * Get the vmknic IP address corresponding to the vmknic name from the host
     *
     * @param host
     * @param vmkName
     * @return
     */
    public Map<String, String> getIpAddressFromVmk(ManagedObjectReference host, List<String> vmkName) {
        Validate.notNull(host, "Host cannot be null");
        Validate.notNull(vmkName, "vmk name cannot be null");

        Map<String, String> vmkToIpMap = new HashMap<>();
        VirtualNic[] hostVnics = listVmknicsByHostMor(host);

        // No nics on the host gives an empty map, not an error.
        if (hostVnics == null || hostVnics.length <= 0) {
            return vmkToIpMap;
        }

        for (VirtualNic virtualNic : hostVnics) {
            String device = virtualNic.getDevice();
            // Only nics whose device name is in the requested list and that have an IP spec are
            // considered; names with no matching nic simply have no entry in the result.
            if (vmkName.contains(device) && virtualNic.getSpec() != null && virtualNic.getSpec().getIp() != null) {
                String ipAddress = virtualNic.getSpec().getIp().getIpAddress();
                //if ipv4 config is not present, check for ipv6 configuration. if ipv4 address is present then it will return ipv4 address.
                if (StringUtils.isBlank(ipAddress)) {
                    log.info("IPv4 address is not configured, getting IPv6 address.");
                    if (virtualNic.getSpec().getIp().getIpV6Config() != null) {
                        IpConfig.IpV6Address[] ipV6Addresses = virtualNic.getSpec().getIp().getIpV6Config().getIpV6Address();
                        if (ipV6Addresses != null && ipV6Addresses.length != 0) {
                            ipAddress = ipV6Addresses[0].getIpAddress();
                        } else {
                            log.error("Unable to get ip address for {}", device);
                        }
                    }
                }
                if (StringUtils.isNoneBlank(ipAddress)) {
                    vmkToIpMap.put(device, ipAddress);
                } else {
                    log.error("Unable to get IP address for {}, skipping from adding to map.", device);
                }
            }
        }
        return vmkToIpMap;
    }

    /**
     * Get the IPv6 configuration for vmknic
     *
     * @param ipAddress
     * @param prefix
     * @return
     */
    public static IpConfig getIPv6Config(String ipAddress, Integer prefix,
                                         IPAddressAssignmentMode ipAddressAssignmentMode) {
        IpConfig ipConfig = new IpConfig();
        log.info("Configuring IPv6 vmknic configuration with ipAssignment mode {}", ipAddressAssignmentMode);
        IpConfig.IpV6AddressConfiguration ipV6AddressConfiguration = new IpConfig.IpV6AddressConfiguration();
        // Only STATIC mode carries an explicit address and prefix; SLAAC and DHCP leave the
        // address list unset. DHCP turns on both autoconfiguration and DHCPv6, SLAAC only
        // autoconfiguration, and STATIC neither. A null mode throws on the first equals call.
        if (ipAddressAssignmentMode.equals(IPAddressAssignmentMode.STATIC)) {
            IpConfig.IpV6Address ipV6Address = new IpConfig.IpV6Address();
            ipV6Address.ipAddress = ipAddress;
            ipV6Address.prefixLength = prefix;
            IpConfig.IpV6Address[] ipV6Addresses = {ipV6Address};
            ipV6AddressConfiguration.setIpV6Address(ipV6Addresses);
        }
        ipV6AddressConfiguration.setAutoConfigurationEnabled(ipAddressAssignmentMode.equals(IPAddressAssignmentMode.SLAAC) ||
                IPAddressAssignmentMode.DHCP.equals(ipAddressAssignmentMode));
        ipV6AddressConfiguration.setDhcpV6Enabled(ipAddressAssignmentMode.equals(IPAddressAssignmentMode.DHCP));
        ipConfig.setIpV6Config(ipV6AddressConfiguration);
        return ipConfig;
    }

    /**
     * Creates a vmknic based on the specifications.
     *
     * @param virtualNicSpec
     * @param hostMor
     * @return
     */

    private String createVmknicOnHost(VirtualNic.Specification virtualNicSpec, ManagedObjectReference hostMor) {
        // Retry a number of times, as adding the nic may fail transiently
        String nicName = null;
        int numTries = 0;
        // The post-increment allows at most 20 attempts, roughly 20 × 2 s = 40 s of waiting plus
        // call time, and the loop stops as soon as a nic name comes back. Any exception, including
        // one from looking up the host or network system, counts as a failed attempt.
        while (nicName == null && numTries++ < 20) {
            try {
                NetworkSystem netSys = getNetworkSystem(getHostSystem(hostMor));
                // An empty portgroup name is passed, so which network the nic joins comes from the
                // specification.
                nicName = netSys.addVirtualNic("", virtualNicSpec);
            } catch (Exception ex) {
                log.error("Failed to create the nic -- retrying", ex);
                waitInSeconds(2);
            }
        }
        // Still null here means every attempt failed; the last cause is only logged, not chained.
        if (nicName == null) {
            throw new RuntimeException("Cannot create vmknic");
        }

        return nicName;
    }

    /**
     * List all the vmkNic on the ESXi
     *
     * @param hostName
     * @return
     */
    public VirtualNic[] listVmkNics(String hostName) {
        Optional<ManagedObjectReference> optionalHostMor = findHostByDns(hostName);
        if (!optionalHostMor.isPresent()) {
            String error = String.format("Host %s not found", hostName);
            log.error(error);
            throw new VsphereOperationException(error);
        }

        ManagedObjectReference hostMor = optionalHostMor.get();
        return listVmknicsByHostMor(hostMor);
    }

    public VirtualNic[] listVmknicsByHostMor(ManagedObjectReference hostMor) {
        NetworkSystem netSys = getNetworkSystem(getHostSystem(hostMor));
        VirtualNic[] vNics = netSys.getNetworkInfo().getVnic();
        // The returned array is only logged here; opaque network fields fall back to empty strings
        // for nics not on an opaque network.
        for (VirtualNic vNic : vNics) {
            if (null != vNic.getSpec()) {
                String opaqueNetworkType = "";
                String opaqueNetworkId = "";
                if (vNic.getSpec().getOpaqueNetwork() != null) {
                    opaqueNetworkType = vNic.getSpec().getOpaqueNetwork().getOpaqueNetworkType();
                    opaqueNetworkId = vNic.getSpec().getOpaqueNetwork().getOpaqueNetworkId();
                }

                log.debug(
                        "vnic device - {}, key: {}, port: {}, portgroup: {}, opaquenetworktype: {}, stackinstance: key {}, ip address: {}, opaque net id: {}",
                        vNic.getDevice(), vNic.getKey(), vNic.getPort(), vNic.getPortgroup(), opaqueNetworkType,
                        vNic.getSpec().getNetStackInstanceKey(), vNic.getSpec().getIp(), opaqueNetworkId);
            }
        }
        return vNics;
    }

    /**
     * List all the portgroups available and map it from moref value to moref
     *
     * @return
     */
    public Map<String, ManagedObjectReference> listPortGroups() {
        Map<String, ManagedObjectReference> dvPortgroupMor;
        String dvPortgroupTypeName = DistributedVirtualPortgroup.class.getSimpleName();

        try (Stream<ManagedObjectReference> stream = InventoryService.getInstance().streamMobByType(client.getPropertyCollector(),
                client.getContainerView(dvPortgroupTypeName), dvPortgroupTypeName)) {
            dvPortgroupMor = stream
                    .collect(Collectors.toMap(ManagedObjectReference::getValue, mor -> mor));
        }

        for (Map.Entry<String, ManagedObjectReference> dp : dvPortgroupMor.entrySet()) {
            ManagedObjectReference k = dp.getValue();
            log.debug("portgroup name {} type {} value {} server uuid {}",
                    dp.getKey(), k.getType(), k.getValue(), k.getServerGuid());
        }

        return dvPortgroupMor;
    }

    /**
     * Get all the portgroups(excluding uplink) available from the given hosts
     *
     * @return Set<DistributedVirtualPortgroup>
     */
    public Set<DistributedVirtualPortgroup> getDownLinkPortgroupNamesAttachedToHosts(List<String> hostNames) {
        List<ManagedObjectReference> dvpRefs = listMORsByType(DistributedVirtualPortgroup.class);
        Set<DistributedVirtualPortgroup> downlinkPortgroups = new HashSet<>();

        for (ManagedObjectReference dvp : dvpRefs) {
            DistributedVirtualPortgroup tempDvp = client
                    .createStub(DistributedVirtualPortgroup.class, dvp);
            log.debug("Check portgroup {} connected to given hosts {}", tempDvp.getName(), hostNames);

            // Uplink portgroups are skipped so only downlink portgroups are returned.
            if (isUplinkPortGroup(tempDvp)) {
                log.debug("portgroup {} is uplink portgroup. So skipping", tempDvp.getName());
                continue;
            }

            ManagedObjectReference[] connectedHosts = tempDvp.getHost();
            log.debug("connected hosts {} for the dvs {}", tempDvp.getHost(), tempDvp.getName());
            for (ManagedObjectReference mor : connectedHosts) {
                HostSystem hostSystem = client.createStub(HostSystem.class, mor);
                DnsConfig dnsconfig = hostSystem.getConfig().getNetwork().getDnsConfig();
                // The connected host is identified as "hostName.domainName", compared
                // case-insensitively, so hostNames must be fully qualified names in that form; a
                // host with an empty domain gives a trailing dot and will not match.
                String connectedHost = String.format("%s.%s", dnsconfig.getHostName(),
                        dnsconfig.getDomainName());

                log.debug("host names {} and connected host {}", hostNames, connectedHost);
                if (hostNames.stream().anyMatch(name -> name.equalsIgnoreCase(connectedHost))) {
                    // A set is used because the same portgroup can match through several connected
                    // hosts.
                    downlinkPortgroups.add(tempDvp);
                }
            }

        }
        log.debug("List of portgroups connected {} to given hosts {}", downlinkPortgroups, hostNames);
        return downlinkPortgroups;
    }

    public boolean deleteVm(String vmName) {
        Validate.notBlank(vmName);

        return dropVm(vmName);
    }

    /**
     * Delete the VM and throw exception for any error
     *
     * @param vmName
     * @throws Exception
     */
    public void deleteVmWithErrorReporting(String vmName) throws Exception {
        VirtualMachine vm = client
                .createStub(VirtualMachine.class, getVMManagedObjectReference(vmName));
        com.vmware.vim.binding.vim.vm.RuntimeInfo runtime = vm.getRuntime();
        VirtualMachine.PowerState powerState = runtime.getPowerState();
        // Only a poweredOn VM is powered off first; suspended or already off VMs go straight to
        // destroy. The task error is read after the wait, so the task result rather than the call
        // itself reports the failure.
        if (powerState == VirtualMachine.PowerState.poweredOn) {
            ManagedObjectReference tr = vm.powerOff();
            Task t = client.createStub(Task.class, tr);
            waitForTaskToComplete(tr);
            Exception err = t.getInfo().getError();
            if (err != null) {
                log.error("Error powering off vm {}", vmName, err);
                throw err;
            }
            log.debug("Powered off VM {}", vmName);

        } else {
            log.debug("VM {} is already powered off. Power state: {}", vmName, vm.getRuntime().getPowerState());
        }
        ManagedObjectReference tr = vm.destroy();
        Task t = client.createStub(Task.class, tr);
        waitForTaskToComplete(tr);
        Exception err = t.getInfo().getError();
        if (err != null) {
            log.error("Error destroying vm {}", vmName, err);
            throw err;
        }
        // The destroy task finishing does not mean the VM is gone from the inventory, so this
        // waits until the name no longer resolves before reporting success.
        waitForVmToGoAway(vmName);
        log.info("Destroyed VM {}", vmName);
    }

    public boolean deleteVm(String clusterMoid, String vmName, boolean shouldDeleteFolder) throws Exception {
        // Validate.notBlank treats the second argument as the message, so only clusterMoid is
        // checked here and vmName is not validated.
        Validate.notBlank(clusterMoid, vmName);
        Folder parentFolder = getParentFolderOfVm(clusterMoid, vmName);
        boolean deletedVM = dropMatchingVmForCluster(clusterMoid, vmName);
        // The parent folder is looked up before the VM is dropped because it cannot be found from
        // the VM afterwards. The folder is only removed if the VM was actually deleted and the
        // caller asked for it.
        if (deletedVM && shouldDeleteFolder && null != parentFolder) {
            log.debug("Deleting folder {}", parentFolder.getName());
            try {
                deleteFolder(parentFolder);
            } catch (Exception e) {
                throw new Exception(String.format("Unable to delete folder %s", parentFolder.getName()), e);
            }
        }

        return deletedVM;
    }

    public void deleteFolder(Folder folder) throws Exception {
        // Only an empty folder is destroyed; any remaining child causes an exception, so a folder
        // shared with other VMs survives.
        ManagedObjectReference[] children = folder.getChildEntity();
        if (ArrayUtils.isNotEmpty(children)) {
            throw new Exception("Cannot delete folder as child entites are present");
        }
        try {
            folder.destroy();
        } catch (VimFault e) {
            throw new Exception(e);
        }
    }

    /**
     * Destroys all VMs and folders contained in the given folder.
     *
     * @param folder {@link Folder}
     * @see #destroyVM(ManagedObjectReference)
     */
    public void destroyFolderContent(Folder folder) throws Exception {
        if (folder == null) {
            return;
        }

        ManagedObjectReference[] children = folder.getChildEntity();
        if (children == null) {
            return;
        }

        final ClassLoader callerClassLoader = getClass().getClassLoader();
        // Children are destroyed in parallel with no ordering, so a failure in one child surfaces
        // as an exception from forEach while other deletions may already be done or still running;
        // the method gives no rollback and no guarantee how many children were removed.
        Arrays.stream(children).parallel().forEach(child -> {
            // Parallel stream workers run on common-pool threads whose context class loader need
            // not be this class's loader, so the caller's loader is installed for the vSphere
            // calls and the worker's own is restored in the finally block so that pooled threads
            // are not left altered.
            final ClassLoader originalClassLoader = Thread.currentThread().getContextClassLoader();
            Thread.currentThread().setContextClassLoader(callerClassLoader);
            try {
                // Children whose moref value starts with "vm-" go through destroyVM; every other
                // child, such as a nested folder, is destroyed as a plain ManagedEntity and waited
                // on.
                if (child.getValue().startsWith("vm-")) {
                    destroyVM(child);
                } else {
                    try {
                        waitForTask(createStub(ManagedEntity.class, child).destroy());
                    } catch (VimFault e) {
                        // A checked VimFault cannot leave a lambda, so it is wrapped unchecked and
                        // comes out of forEach to the caller.
                        throw new RuntimeException(e);
                    }
                }
            } finally {
                Thread.currentThread().setContextClassLoader(originalClassLoader);
            }
        });
    }

    /**
     * Find a task in progress on a specified managed object.
     *
     * @param methodName the name of the task
     * @param moRef      the managed object on which the task is being performed
     * @return an optional {@link TaskInfo} object
     */
    public Optional<TaskInfo> getInProgressTask(String methodName, ManagedObjectReference moRef) {
        ManagedObjectReference taskManagerMoRef = client.getServiceInstanceContent().getTaskManager();
        TaskManager tm = client.createStub(TaskManager.class, taskManagerMoRef);
        TaskFilterSpec filter = new TaskFilterSpec();
        TaskFilterSpec.ByEntity byEntityFilter = new TaskFilterSpec.ByEntity(moRef,
                TaskFilterSpec.RecursionOption.self);
        filter.setEntity(byEntityFilter);
        // Only tasks in running state on exactly this entity, with no child entities, are
        // collected.
        filter.setState(new TaskInfo.State[]{TaskInfo.State.running});

        ManagedObjectReference taskCollectorMoRef;
        try {
            taskCollectorMoRef = tm.createCollector(filter);
        } catch (InvalidState e) {
            throw new VsphereOperationException("Cannot create task collector for moRef " + moRef, e);
        }
        TaskHistoryCollector taskCollector = client.createStub(TaskHistoryCollector.class, taskCollectorMoRef);
        // Only the latest page of the collector is inspected, so a matching task outside that page
        // is not found.
        TaskInfo[] inProgressTasks = taskCollector.getLatestPage();
        Optional<TaskInfo> inProgressTask = Arrays.stream(inProgressTasks)
                .filter(taskInfo -> {
                    // Tasks with no name info are skipped; the match is an exact compare on the
                    // method name.
                    if (taskInfo != null && taskInfo.getName() != null) {
                        return methodName.equals(taskInfo.getName().getName());
                    }
                    return false;
                })
                .findFirst();
        inProgressTask
                .ifPresent(taskInfo -> log.debug("Found {} Task in progress {}", methodName, taskInfo));

        return inProgressTask;
    }

    public void disconnectHost(String hostname) {
        Optional<ManagedObjectReference> optionalHostMor = findHostByDns(hostname);
        // A host missing from the inventory is logged and ignored rather than raised, so calling
        // this for an unknown host is a no-op.
        if (!optionalHostMor.isPresent()) {
            log.error("Hostname {} was not found in the vCenter inventory.", hostname);
            return;
        }

        ManagedObjectReference moRef = optionalHostMor.get();
        disconnectHostByMor(moRef, DISCONNECT_TIMEOUT_IN_MILLIS);
    }

    public void removeHost(String hostname) {
        Optional<ManagedObjectReference> optionalHostMor = findHostByDns(hostname);
        if (!optionalHostMor.isPresent()) {
            log.error("Hostname {} was not found in the vCenter inventory.", hostname);
            return;
        }

        ManagedObjectReference moRef = optionalHostMor.get();
        HostSystem hostSystem = client.createStub(HostSystem.class, moRef);
        try {
            log.debug("Start removing host {}", hostname);
            ManagedObjectReference destroyTask = hostSystem.destroy();
            // A failed destroy can be reported two ways, as a task in error state or as a thrown
            // fault. Both treat InvalidState as "already removed" and do not raise it.
            TaskInfo taskInfo = waitForTaskToComplete(destroyTask);
            if (taskInfo.getState() == TaskInfo.State.error) {
                Exception error = taskInfo.getError();
                if (!(error instanceof InvalidState)) {
                    throw new RuntimeException(
                            String.format("An error occurred while removing host %s", hostname), error);
                }
                log.debug("Host {} is already in removed state", hostname, error);
            }
            log.debug("Finish removing host {}", hostname);
        } catch (InvalidState e) {
            // Host is already in removed state
            log.debug("Host at {} already removed", hostname, e);
        } catch (Timedout e) {
            log.debug("Timeout while removing host {}.", hostname, e);
        } catch (Exception e) {
            // Some error occurred while removing host
            log.warn("Error while removing host with IP {}.", hostname, e);
        }
    }

    /**
     * Create new roles
     *
     * @param roleName
     * @param privileges
     */
    public void createRole(String roleName, List<String> privileges) {
        Validate.notBlank(roleName, "roleName");
        Validate.notEmpty(privileges, "privileges");
        String[] privilegesArr = new String[privileges.size()];
        privilegesArr = privileges.toArray(privilegesArr);

        try {

            createRole(roleName, privilegesArr);

        } catch (Exception e) {
            String msg = String.format("Error while creating role %s", roleName);
            log.error(msg, e);
            throw new VsphereOperationException(msg, e);
        }
    }

    /**
     * Update existing roles
     *
     * @param roleName
     * @param privileges
     */
    public void updateRole(String roleName, List<String> privileges) {
        Validate.notBlank(roleName, "roleName");
        Validate.notEmpty(privileges, "privileges");
        String[] privilegesArr = new String[privileges.size()];
        privilegesArr = privileges.toArray(privilegesArr);

        try {

            int roleId = getRoleId(roleName);
            updateRole(roleId, roleName, privilegesArr);
        } catch (Exception e) {
            String msg = String.format("Error while updating role %s", roleName);
            log.error(msg, e);
            throw new VsphereOperationException(msg, e);
        }
    }

    /**
     * Delete existing roles
     *
     * @param roleName
     */
    public void deleteRole(String roleName) {
        Validate.notBlank(roleName, "roleName");

        ManagedObjectReference authorizationManagerRef = client.getAuthorizationManagerRef();
        AuthorizationManager authorizationManager = client.createStub(AuthorizationManager.class,
              authorizationManagerRef);

        try {

            int roleId = getRoleId(roleName);
            // The false argument makes the removal fail instead of dropping the role while it is
            // still assigned. A role that does not exist only logs a warning, so the success
            // message below is also logged in that case.
            authorizationManager.removeRole(roleId, false);
        } catch (RemoveFailed e) {
            log.error("Remove of role {} failed", roleName);
            throw new VsphereOperationException(String.format("Failed to delete role %s", roleName), e);
        } catch (NotFound e) {
            log.warn("Role {} not found", roleName);
        }
        log.debug("Successfully removed role with name {}", roleName);
    }

    /**
     * Assigns {@code roleName} role to an {@code username} user.
     *
     * @throws VsphereOperationException if {@code roleName} is not found among predefined roles.
     */
    public void assignRoleToUser(String username, String roleName) {
        Validate.notEmpty(username, "username cannot be blank");
        Validate.notEmpty(roleName, "role name cannot be blank");

        ManagedObjectReference authorizationManagerRef = client.getAuthorizationManagerRef();
        AuthorizationManager authorizationManager = client.createStub(AuthorizationManager.class,
              authorizationManagerRef);

        // Check if a predefined role with this name exists
        AuthorizationManager.Role[] roleList = authorizationManager.getRoleList();
        // The role must already exist by exact, case-sensitive name before it is assigned; the
        // lookup result is used only as this existence check.
        Optional<AuthorizationManager.Role> role = Arrays.stream(roleList)
              .filter(x -> x.getName().equals(roleName))
              .findAny();

        if (!role.isPresent()) {
            throw new VsphereOperationException(
                  String.format("Failed to find predefined role with name %s", roleName));
        }

        String msg = String.format("Error while assigning role %s to user %s", roleName, username);

        if (setPrivilegeToUser(username, roleName)) {
            log.debug("Successfully assigned role {} to user {}", roleName, username);
        } else {
            log.error(msg);
            throw new VsphereOperationException(msg);
        }
    }

    /**
     * Returns true if role is already assigned to the user, false otherwise.
     */
    public boolean isAssignedRoleToUser(String roleName, String user){
        Validate.notBlank(roleName, "roleName");
        Validate.notBlank(user, "user");

        String msg = String.format("Error while checking if role %s is assigned to user %s",
                                   roleName, user);
        try {
            log.debug("Checking if role {} is assigned to user {}", roleName, user);

            return doesUserHavePrivilege(user, roleName);
        } catch (Exception e) {
            log.error(msg, e);
            throw new VsphereOperationException(msg, e);
        }
    }
}
