package com.vmware.evo.sddc.common.client.vmware.vsphere;
import com.vmware.evo.sddc.common.util.TimerUtil;
import com.vmware.evo.sddc.common.version.EsxFullVersionUtils;
import com.vmware.vim.binding.vim.AboutInfo;
import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.Datacenter;
import com.vmware.vim.binding.vim.Datastore;
import com.vmware.vim.binding.vim.FileManager;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.Network;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup;
import com.vmware.vim.binding.vim.dvs.HostMember;
import com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch;
import com.vmware.vim.binding.vim.fault.AlreadyExists;
import com.vmware.vim.binding.vim.fault.HostConfigFault;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.host.ConfigChange;
import com.vmware.vim.binding.vim.host.ConfigManager;
import com.vmware.vim.binding.vim.host.DateTimeConfig;
import com.vmware.vim.binding.vim.host.DateTimeSystem;
import com.vmware.vim.binding.vim.host.FirewallSystem;
import com.vmware.vim.binding.vim.host.HostProxySwitch;
import com.vmware.vim.binding.vim.host.NetworkConfig;
import com.vmware.vim.binding.vim.host.NtpConfig;
import com.vmware.vim.binding.vim.host.Service;
import com.vmware.vim.binding.vim.host.ServiceInfo;
import com.vmware.vim.binding.vim.host.ServiceSystem;
import com.vmware.vim.binding.vim.host.StorageSystem;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.fault.ManagedObjectNotFound;
import com.vmware.vim.vmomi.core.exception.MarshallException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.Getter;
import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.Strings;

@Slf4j
public class VcManagerBase implements AutoCloseable, VcManagerGuestProgramExecutor {

    private final String hostName;

    /**
     * Volatile, so a client set through setClient is seen by other threads without locking.
     */
    private volatile VsphereClient client;

    public FileManager getHostFileManager() {
        // The file manager comes from the service instance content of the current client.
        return client.createStub(FileManager.class, client.getServiceInstanceContent().getFileManager());
    }

    protected void waitInSeconds(final int numSeconds) {
        TimerUtil.waitInSeconds(numSeconds);
    }

    /**
     * True only when strictly more than the limit has passed since timeStarted, measured in
     * wall-clock milliseconds.
     */
    protected boolean isMaxExecutionTimeExceeded(long timeStarted, long maxExecutionTimeMs) {
        return (System.currentTimeMillis() - timeStarted) > maxExecutionTimeMs;
    }

    private static class VmnicUplinkPortPair {
        private String vmnic;
        private String uplinkPortKey;
        public VmnicUplinkPortPair() {
        }
        public void setVmnic(final String vmnic) {
            this.vmnic = vmnic;
        }
        public void setUplinkPortKey(final String uplinkPortKey) {
            this.uplinkPortKey = uplinkPortKey;
        }
    }

    public class HostOperator {

        @Getter
        private HostSystem hostSystem;
        private String hostName;
        private ConfigManager confMgr;

        /**
         * Attaches every given vmnic to its uplink port on the switch in one network config
         * update. At least one pair is required, and all pairs share the same uplink portgroup.
         */
        private void attachVmnicToDvSwitch(String dvSwitchUuid, String uplinkPortgroupKey, VmnicUplinkPortPair... vmnicPair) {

            if (ArrayUtils.isEmpty(vmnicPair)) {
                throw new IllegalArgumentException("No vmnic assigned");
            }

            //add a pnicBacking to specify which physical adapter ( NIC ) needs to be
            // connected to the proxy switch
            HostMember.PnicSpec pnicSpecs[] = new HostMember.PnicSpec[vmnicPair.length];
            // Builds one pnic spec per pair, keeping the caller's order.
            for (int i = 0; i < vmnicPair.length; i++) {

                pnicSpecs[i] = new HostMember.PnicSpec();
                // The device name of the physical adapter ( e.g., vmnic1).
                pnicSpecs[i].setPnicDevice(vmnicPair[i].vmnic);
                pnicSpecs[i].setUplinkPortKey(vmnicPair[i].uplinkPortKey);
                pnicSpecs[i].setUplinkPortgroupKey(uplinkPortgroupKey);
                log.info("Attaching {} to DvSwitch {} and UplinkPorgroup {}, port: {}", vmnicPair[i].vmnic,
                        dvSwitchUuid, uplinkPortgroupKey, vmnicPair[i].uplinkPortKey);
            }
            HostMember.PnicBacking pnicBacking = new HostMember.PnicBacking();
            pnicBacking.setPnicSpec(pnicSpecs);

            // add the backing to a host proxy switch specification
            HostProxySwitch.Specification hostProxySwitchSpec = new HostProxySwitch.Specification();
            hostProxySwitchSpec.setBacking(pnicBacking);

            //  construct a ProxySwitch specification
            HostProxySwitch.Config hostProxySwitchConfig = new HostProxySwitch.Config();
            // "edit" changes the existing proxy switch identified by the UUID rather than adding a
            // new one, so the host must already be a member of the switch.
            hostProxySwitchConfig.setChangeOperation(ConfigChange.Operation.edit.name());
            hostProxySwitchConfig.setUuid(dvSwitchUuid);
            hostProxySwitchConfig.setSpec(hostProxySwitchSpec);

            //now we have to connect the  host proxy switch configuration to a network configuration
            NetworkConfig networkConfig = new NetworkConfig();
            networkConfig.setProxySwitch(new HostProxySwitch.Config[] {hostProxySwitchConfig});

            int retries = 0;
            //finally, update the configuration of the host using the HostNetworkSystem API
            while (retries++ < 10) {
                try {
                    // "modify" applies only the proxy switch entry given here and leaves the rest
                    // of the host network config as it is.
                    getNetworkSystem().updateNetworkConfig(networkConfig, ConfigChange.Mode.modify.name());
                    log.info("Vmnics are attached to DvSwitch {}", dvSwitchUuid);
                    break;
                } catch (AlreadyExists ignored) {
                    log.warn("Vmnics are being updated by another process", ignored);
                    break;
                } catch (final Exception ex) {
                    if (retries == 9) {
                        log.error("Tried for {} times , but unable to attach Vmnics to Dvswitch failed", retries);
                        throw new VsphereOperationException("Unable to add vmnics to DvSwitch", ex);
                    }
                    TimerUtil.waitInSeconds(2);
                    log.info("Unable to attach Vmnics to DvSwitch {} and UplinkPorgroup {}, retrying : {}",
                            dvSwitchUuid, uplinkPortgroupKey, retries);
                }
            }
        }

        /**
         * Returns an empty list when the host reports no VMs, whether the array is null or empty.
         */
        public List<VirtualMachine> listVirtualMachine() {
            ManagedObjectReference[] vmMors = hostSystem.getVm();
            if (vmMors == null || vmMors.length == 0) {
                return Collections.emptyList();
            }

            List<VirtualMachine> vms = new ArrayList<>(vmMors.length);
            for (ManagedObjectReference vmMor : vmMors) {
                vms.add(client.createStub(VirtualMachine.class, vmMor));
            }

            return vms;
        }

        /**
         * True only if a VM with exactly this name is on this host and one of its networks has
         * exactly this name. A VM with no networks never matches.
         */
        public boolean isVmConnectedToPortgroup(String vmName, String pgName) {
            List<VirtualMachine> vms = this.listVirtualMachine();
            // Creates one network stub per network of each matching VM, so the cost grows with the
            // number of VMs and networks.
            return vms.stream().anyMatch(vm -> vm.getName().equals(vmName) &&
                    vm.getNetwork() != null && Arrays.stream(vm.getNetwork())
                    .anyMatch(network -> client.createStub(Network.class, network).getName().equals(pgName)));
        }

        public String getEsxiInstanceId() {
            return hostSystem.getHardware().getSystemInfo().getUuid();
        }

        /**
         * Compares names exactly, using the configured name from the VM summary.
         */
        public boolean isVmExisting(String vmName) {
            List<VirtualMachine> vms = listVirtualMachine();
            for (VirtualMachine vm : vms) {
                String currVmName = vm.getSummary().getConfig().getName();
                if (currVmName.equals(vmName)) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Uses a restart so the call works whether or not SSH is already running.
         */
        public void enableSSH() {
            restartService("TSM-SSH");
        }

        public void disableSSH() {
            stopService("TSM-SSH");
        }

        /**
         * Runs the supplier with SSH available. SSH is stopped again only if this call started it,
         * so a host where SSH was already running is left running. Any failure, including one from
         * the supplier, is rethrown as VsphereOperationException naming the host.
         */
        public <T> T enableSshIfNeededAndRun(Supplier<T> supplier) {
            boolean shouldDisable = false;
            try {
                // If the status lookup throws, nothing has been started yet, so the finally block
                // does nothing.
                if (!isSshRunning()) {
                    enableSSH();
                    shouldDisable = true;
                }
                return supplier.get();
            } catch (final Exception e) {
                throw new VsphereOperationException("Failed when running SSH command at: " + hostName, e);
            } finally {
                if (shouldDisable) {
                    disableSSH();
                }
            }
        }

        private void stopService(final String id) {
            ServiceSystem serviceSystem = client.createStub(ServiceSystem.class, hostSystem.getConfigManager().getServiceSystem());

            try {
                serviceSystem.stop(id);
                log.debug("Stopped service {} for host : {}", id, hostSystem.getName());
            } catch (InvalidState | NotFound | HostConfigFault e) {
                log.error("Unable to stop service {} for host : {}", id, hostSystem.getName());
                throw new VsphereOperationException(
                        String.format("Unable to stop servce : %s for host %s", id, hostSystem.getName()), e);
            }

            log.info("Successfully stopped service : {} for host : {}", id, hostSystem.getName());
        }

        /**
         * Unlike the stop and restart helpers, a failure here is thrown as a plain
         * RuntimeException.
         */
        private void startService(final String id) {
            ServiceSystem serviceSystem = client.createStub(ServiceSystem.class, hostSystem.getConfigManager().getServiceSystem());

            try {
                serviceSystem.start(id);
                log.debug("Started service {} for host : {}", id, hostSystem.getName());
            } catch (InvalidState | NotFound | HostConfigFault e) {
                log.error("Unable to start service {} for host : {}", id, hostSystem.getName(), e);
                throw new RuntimeException(
                        String.format("Unable to start servce : %s for host %s", id, hostSystem.getName()), e);
            }

            log.info("Successfully started service : {} for host : {}", id, hostSystem.getName());
        }

        /**
         * The two calls are not atomic. If start fails after stop succeeded, the service stays
         * stopped.
         */
        private void stopThenStartService(final String id) {
            stopService(id);
            startService(id);
        }

        /**
         * A single server-side restart of the service.
         */
        private void restartService(final String id) {
            ServiceSystem serviceSystem = client.createStub(ServiceSystem.class, hostSystem.getConfigManager().getServiceSystem());

            try {
                serviceSystem.restart(id);
                log.debug("Restarted service {} for host : {}", id, hostSystem.getName());
            } catch (InvalidState | NotFound | HostConfigFault e) {
                log.error("Unable to restart service {} for host : {}", id, hostSystem.getName());
                throw new VsphereOperationException(
                        String.format("Unable to restart servce : %s for host %s", id, hostSystem.getName()), e);
            }

            log.info("Successfully restarted service : {} for host : {}", id, hostSystem.getName());
        }

        private boolean isSshRunning() {
            return isServiceRunning("TSM-SSH");
        }

        /**
         * Matching on the service key is case-sensitive.
         */
        private boolean isServiceRunning(final String id) {
            try {
                ManagedObjectReference serviceSystemMor = hostSystem.getConfigManager().getServiceSystem();
                final ServiceSystem serviceSystem = client.createStub(ServiceSystem.class, serviceSystemMor);

                // A missing service info or service list behaves like an unknown id: the lookup
                // throws and is wrapped below, and is never reported as not running.
                return Optional.ofNullable(serviceSystem.getServiceInfo()).map(ServiceInfo::getService).stream()
                        .flatMap(Arrays::stream)
                        .filter(service -> Strings.CS.equals(id, service.getKey()))
                        .findFirst().map(Service::isRunning)
                        .orElseThrow(() -> new IllegalStateException(
                                String.format("Could not find service '%s' for host %s", id, hostSystem.getName())));
            } catch (final Exception e) {
                log.error("Unable to retrieve status of service {} for host : {}", id, hostSystem.getName());
                throw new VsphereOperationException(String.format(String.format("Unable to get status of service : %s for host %s",
                        id ,hostSystem.getName())), e);
            }
        }

        /**
         * The policy is sent as the enum constant's name through toString, so the constant names
         * must match the values the host accepts.
         */
        private void updateServiceStartupPolicy(final String id, final HostServicePolicy policy) {
            ServiceSystem serviceSystem = client.createStub(ServiceSystem.class, hostSystem.getConfigManager().getServiceSystem());

            try {
                serviceSystem.updatePolicy(id, policy.toString());
                log.debug("Update policy to '{}' for service {} for host : {}", policy.getDescription(),
                        id, hostSystem.getName());
            } catch (NotFound | HostConfigFault e) {
                log.error("Unable to update startup policy for service {} on host {}",
                        id, hostSystem.getName(), e);
                throw new VsphereOperationException(
                        String.format("Unable to update startup policy for service : %s on host %s",
                                id, hostSystem.getName()), e);
            }

            log.info("Successfully updated startup policy for service : {} on host {}",	id, hostSystem.getName());
        }

        public DateTimeSystem getDateTimeSystem() {
            return client.createStub(DateTimeSystem.class, hostSystem.getConfigManager().getDateTimeSystem());
        }

        /**
         * Order matters: the new server list is written first, ntpd is restarted so it reads that
         * list, and only then is ntpd set to start with the host. If the config update fails, the
         * service and its policy are left untouched.
         */
        public void configureNTP(final String[] servers) {
            log.info("Configuring NTP for host : {}", hostName);

            try {
                DateTimeConfig dateTimeConfig = new DateTimeConfig();

                NtpConfig ntp = new NtpConfig();
                ntp.setServer(servers);

                dateTimeConfig.setNtpConfig(ntp);

                DateTimeSystem dateTimeSystem = getDateTimeSystem();

                dateTimeSystem.updateConfig(dateTimeConfig);

                log.debug("Updated ntp.conf for host : {} with servers: {}", hostName, Arrays.toString(servers));
            } catch (HostConfigFault e) {
                log.error("Failed to updated ntp.conf for host : {} with servers: {}", hostName, Arrays.toString(servers));
                throw new RuntimeException(String.format("Unable to configure ntp servers: %s",
                        Arrays.toString(servers)), e);
            }

            // Uses stop then start rather than a restart. A stop that fails, for example because
            // ntpd is not running, aborts the call before the startup policy is set.
            stopThenStartService("ntpd");

            log.info("NTP Configuration complete for host : {}", hostName);

            updateServiceStartupPolicy("ntpd", HostServicePolicy.on);
        }

        public void updateEsxiSshServiceStartupPolicyToOff() {
            updateServiceStartupPolicy("TSM-SSH", HostServicePolicy.off);
        }

        public void updateEsxiSshServiceStartupPolicyToOn() {
            updateServiceStartupPolicy("TSM-SSH", HostServicePolicy.on);
        }

        public com.vmware.vim.binding.vim.host.CertificateManager getHostCertificateManager() {
            return client.createStub(com.vmware.vim.binding.vim.host.CertificateManager.class, confMgr.getCertificateManager());
        }

        public StorageSystem getStorageSystem() {
            final ManagedObjectReference storageSystem = this.hostSystem.getConfigManager().getStorageSystem();
            return createStub(StorageSystem.class, storageSystem);
        }

        /**
         * Returns normally when the mount is valid. Any validation failure is logged and rethrown
         * as VsphereOperationException.
         */
        public void isNFSConfigurationValid(final String nfsServer, final String nfsPath) throws Exception {
            try {
                getStorageSystem().validateNfsMount(nfsServer, nfsPath, null);
            } catch (final Exception e) {
                log.error("Failed to validate NFS configuration", e);
                throw new VsphereOperationException(e);
            }
        }

        /**
         * A null map is a no-op. Rulesets are applied one at a time, so the first failure stops
         * the loop and leaves the earlier rulesets already changed.
         */
        public void configureFirewallRuleset(final Map<String, Boolean> firewallRuleset) {
            if(firewallRuleset != null) {
                log.debug("Configuring firewall ruleset: {}", firewallRuleset);
                final ManagedObjectReference firewallSystemRef = confMgr.getFirewallSystem();
                final FirewallSystem firewallSystem = VcManagerBase.this.createStub(FirewallSystem.class, firewallSystemRef);
                if (firewallSystem == null) {
                    throw new VsphereOperationException("Host does not support firewall.");
                }
                firewallRuleset.forEach((ruleset, enabled) -> {
                    try {
                        // Unboxes the map value, so a null entry value fails here and is wrapped
                        // like any other failure.
                        if (enabled) {
                            firewallSystem.enableRuleset(ruleset);
                        } else {
                            firewallSystem.disableRuleset(ruleset);
                        }
                    } catch (final Exception e) {
                        throw new VsphereOperationException("Could not configure firewall ruleset.", e);
                    }
                });
            } else {
                log.debug("No firewall ruleset provided for configuration.");
            }
        }
    }

    public String getAddress() {
        return hostName;
    }

    public VsphereClient getClient() {
        return client;
    }

    void setClient(VsphereClient client) {
        this.client = client;
    }

    public String getInstanceUuid() {
        ServiceInstanceContent sic = client.getServiceInstanceContent();
        return sic.getAbout().getInstanceUuid();
    }

    /**
     * Joins version, build and patch level into one full version string.
     */
    public String getVersion() {
        ServiceInstanceContent sic = client.getServiceInstanceContent();
        return EsxFullVersionUtils.buildEsxFullVersion(sic.getAbout().getVersion(),
                sic.getAbout().getBuild(), sic.getAbout().getPatchLevel());
    }

    public String getVersionString() {
        ServiceInstanceContent sic = client.getServiceInstanceContent();
        return sic.getAbout().getVersion();
    }

    public String getVcInstanceUuid() {
        // getAboutInfo can return null, so calling this before a client is set fails with a
        // NullPointerException.
        return getAboutInfo().getInstanceUuid();
    }

    /**
     * Returns null when there is no client or no service content yet, so callers must handle null.
     */
    private AboutInfo getAboutInfo() {
        if (null != client) {
            ServiceInstanceContent sic = client.getServiceInstanceContent();
            if (null != sic) {
                return sic.getAbout();
            }
        }
        return null;
    }

    /**
     * Throws rather than guessing when the connection cannot be identified. "VirtualCenter" is the
     * API type of a vCenter server; a direct host connection reports another type.
     */
    public boolean isVCenterServer() {
        final AboutInfo aboutInfo = getAboutInfo();
        if (null != aboutInfo) {
            final String apiType = aboutInfo.getApiType();
            return apiType.equals(("VirtualCenter"));
        }
        throw new IllegalStateException("Cannot determine connection to vCenter / Host");
    }

    public boolean doesClusterExist(final String moid) {
        return doesEntityMoidExist(ClusterComputeResource.class, moid);
    }

    public boolean doesPortgroupExist(final String moid) {
        return doesEntityMoidExist(DistributedVirtualPortgroup.class, moid);
    }

    public boolean isClusterExistent(final String clusterName) {
        return isEntityExistent(ClusterComputeResource.class, clusterName);
    }

    public boolean isDvsExistent(final String dvsName) {
        return isEntityExistent(VmwareDistributedVirtualSwitch.class, dvsName);
    }

    public boolean doesDvsExist(final String moid) {
        return doesEntityMoidExist(VmwareDistributedVirtualSwitch.class, moid);
    }

    public boolean isDatacenterExistent(final String datacenterName) {
        return isEntityExistent(Datacenter.class, datacenterName);
    }

    public boolean isPortGroupExistent(final String portGroupName) {
        return isEntityExistent(DistributedVirtualPortgroup.class, portGroupName);
    }

    public boolean isDataStoreExistent(String datastorageName) {
        return isEntityExistent(Datastore.class, datastorageName);
    }

    /**
     * The entity type name is taken from the binding class's simple name, for example Datacenter,
     * and is used both for the container view and for the type filter. Any match by name is
     * enough.
     */
    public boolean isEntityExistent(final Class<? extends ManagedEntity> entityClass, final String entityName) {
        final String entityType = entityClass.getSimpleName();
        // The try-with-resources closes the inventory stream even when a match ends the search
        // early.
        try (Stream<ManagedObjectReference> stream = InventoryService.getInstance().streamMobByTypeAndName(
                client.getPropertyCollector(), client.getContainerView(entityType),
                entityType, entityName)) {
            return stream.findAny().isPresent();
        }
    }

    public boolean doesEntityMoidExist(final Class<? extends ManagedEntity> entityClass, final String moid) {
        final String entityType = entityClass.getSimpleName();
        log.trace("Checking if entity {}:{} exists", entityType, moid);
        return getEntityByMoid(entityClass, moid).isPresent();
    }

    /**
     * getUniqueByName picks the single entity with this name. The unchecked cast assumes the stub
     * has the requested type.
     */
    public <T extends ManagedEntity> T getEntityByName(Class<T> entityClass, String entityName) {
        String entityType = entityClass.getSimpleName();
        ManagedObjectReference entityMor = InventoryService.getInstance().getUniqueByName(
                client.getPropertyCollector(), client.getContainerView(entityType), entityType, entityName);
        return (T) client.createStub(entityClass, entityMor);
    }

    public <T extends ManagedEntity> String getEntityIdByName(Class<T> entityClass, String entityName) {
        String entityType = entityClass.getSimpleName();
        ManagedObjectReference entityMor = InventoryService.getInstance().getUniqueByName(
                client.getPropertyCollector(), client.getContainerView(entityType), entityType, entityName);
        return client.createStub(entityClass, entityMor)._getRef().getValue();
    }

    /**
     * Builds a reference directly from the moid and reads the name to force a server round trip.
     * An unknown moid or an unreadable result becomes an empty Optional; any other error is
     * rethrown.
     */
    public <T extends ManagedEntity> Optional<T> getEntityByMoid(Class<T> entityClass, String entityMoid) {
        String entityType = entityClass.getSimpleName();
        log.trace("Getting entity type {} with managed object ID {} from vCenter {}", entityType, entityMoid, hostName);
        try {
            ManagedObjectReference entityMoRef = new ManagedObjectReference(entityClass.getSimpleName(), entityMoid);
            log.trace("Retrieved MoRef: {}", entityMoRef);
            T stubObj = client.createStub(entityClass, entityMoRef);
            // Reading the name is what makes the server check that the object exists.
            log.trace("Object name: {}", stubObj.getName());
            return Optional.of(this.createStub(entityClass, entityMoRef));
        } catch (Exception e) {
            // Uses the non-short-circuit |, so both instanceof tests are evaluated. The result is
            // the same as with ||.
            if (e instanceof MarshallException | e instanceof ManagedObjectNotFound) {
                log.error("Entity {}:{} not found: ", entityType, entityMoid, e);
                return Optional.empty();
            }
            throw e;
        }
    }

    /**
     * Fetching all the {@link ManagedObjectReference} may be slow in case of large VC
     *
     * use {@link VcManagerBase#streamMORsByType} to minimize memory footprint
     *
     * @param entityClass entity class need to be fetched by {@link ManagedObjectReference}
     * @return list of {@link ManagedObjectReference}
     */
    @Deprecated
    public List<ManagedObjectReference> listMORsByType(Class<?> entityClass) {
        String entityType = entityClass.getSimpleName();
        // Collects every reference into memory before the stream is closed.
        try (Stream<ManagedObjectReference> stream = InventoryService.getInstance().streamMobByType(
                client.getPropertyCollector(), client.getContainerView(entityType), entityType)) {
            return stream.collect(Collectors.toList());
        }
    }

    /**
     * Stream the fetching of the entity by given class.
     *
     * Calling {@link Stream#close()} is required to avoid resource leak
     *
     * @param entityClass entity class need to be fetched by {@link ManagedObjectReference}
     * @return stream of {@link ManagedObjectReference}
     */
    public Stream<ManagedObjectReference> streamMORsByType(Class<?> entityClass) {
        String entityType = entityClass.getSimpleName();
        // The caller owns the returned stream and must close it, since nothing here closes it.
        return InventoryService.getInstance().streamMobByType(
                client.getPropertyCollector(), client.getContainerView(entityType), entityType);
    }

    /**
     * Fetching all the entity by the given class list.
     *
     * Fetching all the {@link ManagedObjectReference} may be slow in case of large VC.
     *
     * use {@link VcManagerBase#streamEntityByType} to minimize memory footprint
     *
     * @param entityClass entity class need to be fetched
     * @param <T> extends Managed Entity
     * @return list of entity
     */
    public <T extends ManagedEntity> List<T> listEntityByType(Class<T> entityClass) {
        // Loads all references first and then creates one stub per reference, keeping the order in
        // which they were fetched.
        List<ManagedObjectReference> morList = listMORsByType(entityClass);
        List<T> entityList = new ArrayList<>();
        for (ManagedObjectReference mor: morList) {
            entityList.add(client.createStub(entityClass, mor));
        }
        return entityList;
    }

    /**
     * Stream the fetching of the entity by given class.
     *
     * Calling {@link Stream#close()} is required to avoid resource leak
     *
     * @param entityClass entity class need to be fetched
     * @param <T> extends Managed Entity
     * @return stream of entity
     */
    public <T extends ManagedEntity> Stream<T> streamEntityByType(Class<T> entityClass) {
        // Stubs are created lazily as the stream is consumed, and closing the returned stream
        // closes the underlying inventory stream.
        return streamMORsByType(entityClass).map(mob -> (T) client.createStub(entityClass, mob));
    }

}
