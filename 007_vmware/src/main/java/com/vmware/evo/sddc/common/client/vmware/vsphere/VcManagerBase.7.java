package com.vmware.evo.sddc.common.client.vmware.vsphere;

import com.google.common.annotations.VisibleForTesting;
import com.vmware.evo.sddc.common.util.VersionComparator;
import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.ComputeResource;
import com.vmware.vim.binding.vim.Datacenter;
import com.vmware.vim.binding.vim.DistributedVirtualSwitch;
import com.vmware.vim.binding.vim.DistributedVirtualSwitch.HostInfrastructureTrafficClass;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.SharesInfo;
import com.vmware.vim.binding.vim.cluster.EnterMaintenanceResult;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualSwitchManager;
import com.vmware.vim.binding.vim.dvs.NetworkOffloadSpec;
import com.vmware.vim.binding.vim.dvs.ProductSpec;
import com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.Timedout;
import com.vmware.vim.binding.vim.fault.VimFault;
import com.vmware.vim.binding.vim.host.MaintenanceSpec;
import com.vmware.vim.binding.vim.vsan.host.DecommissionMode;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.RuntimeFault;
import com.vmware.vim.binding.vmodl.fault.ManagedObjectNotFound;
import com.vmware.vim.vmomi.client.common.impl.ClientFutureImpl;
import com.vmware.vim.vmomi.core.Future;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.Validate;

@Slf4j
public class VcManagerBase implements AutoCloseable, VcManagerGuestProgramExecutor {
    public static final Long ENTER_EXIT_MAINTENANCE_MODE_WARNING_WAIT_TIME_MILLIS = TimeUnit.HOURS.toMillis(3);

    private volatile VsphereClient client;
    private final VcManagerBaseConfiguration vcManagerBaseConfiguration;

    public void removeHostFromParent(final ManagedObjectReference moRef) {
        if (moRef == null) {
            log.info("Empty moRef, operation is skipped");
        } else {
            // The disconnect runs before the parent is destroyed. A timeout of 0 selects the
            // waitForTask overload without an explicit timeout.
            disconnectHostByMor(moRef, 0);

            // The stub is built from the MOR alone. The host's parent is read only after the
            // disconnect has finished.
            HostSystem host = client.createStub(HostSystem.class, moRef);
            try {
                // Destroying the parent ComputeResource is what removes the host from inventory.
                // The parent can be a ComputeResource rather than a cluster.
                ComputeResource parentResource = client.createStub(ComputeResource.class, host.getParent());
                log.info("Removing host {} from parent {}", moRef.getValue(), parentResource.getValue());
                waitForTask(parentResource.destroy());
            } catch (ManagedObjectNotFound e) {
                log.info("Got ManagedObjectNotFound destroying host {}. Assuming success", moRef.getValue());
            } catch (VimFault e) {
                throw new VsphereOperationException(e);
            }
        }
    }
    private void disconnectHostByMor(ManagedObjectReference moRef, long timeoutInMillis) {
        if (moRef == null) {
            log.info("Empty moRef, operation is skipped");
        } else {
            HostSystem host = client.createStub(HostSystem.class, moRef);

            HostSystem.ConnectionState connectionState = host.getRuntime().connectionState;

            log.debug("Host connection state is {}", connectionState.toString());

            // Only a host that is not already disconnected gets a disconnect task. Other states,
            // such as notResponding, still go through disconnect.
            if (connectionState != HostSystem.ConnectionState.disconnected) {
                log.info("Disconnecting host {}", moRef.getValue());
                // A positive timeout bounds the wait. Zero or a negative value falls back to the
                // overload without an explicit timeout.
                if (timeoutInMillis > 0L) {
                    waitForTask(host.disconnect(), timeoutInMillis);
                } else {
                    waitForTask(host.disconnect());
                }
            } else {
                log.info("Host {} already in disconnected state", moRef.getValue());
            }
        }
    }

    public boolean isHostInMaintenanceMode(final String hostname) throws IllegalArgumentException {
        Optional<ManagedObjectReference> optionalHostMor = findHostByDns(hostname);
        // Hosts are looked up by DNS name. A name with no match is an error here, not a false
        // result.
        if (optionalHostMor.isEmpty()) {
            String error = String.format("Host %s not found", hostname);
            log.error(error);
            throw new VsphereOperationException(error);
        }
        ManagedObjectReference hostSystemMor = optionalHostMor.get();
        HostSystem host = client.createStub(HostSystem.class, hostSystemMor);
        try {
            boolean isInMaintenanceMode = host.getRuntime().isInMaintenanceMode();
            log.debug("Is host '{}' in maintenance mode: {}", hostname, isInMaintenanceMode);
            return isInMaintenanceMode;
        } catch (Exception e) {
            throw new VsphereOperationException(e);
        }
    }

    public void enterHostInMaintenanceModeByHostname(final String hostname, boolean evacuatePoweredOffVms) {
        Optional<ManagedObjectReference> optionalHostMor = findHostByDns(hostname);
        if (optionalHostMor.isEmpty()) {
            String error = String.format("Host %s not found", hostname);
            log.error(error);
            throw new VsphereOperationException(error);
        }

        ManagedObjectReference hostSystemMor = optionalHostMor.get();
        enterHostInMaintenanceMode(hostSystemMor, evacuatePoweredOffVms);
    }

    public void exitHostFromMaintenanceModeByHostname(final String hostname) throws InvalidState, Timedout {
        Optional<ManagedObjectReference> optionalHostMor = findHostByDns(hostname);
        if (optionalHostMor.isEmpty()) {
            String error = String.format("Host %s not found", hostname);
            log.error(error);
            throw new VsphereOperationException(error);
        }

        ManagedObjectReference hostSystemMor = optionalHostMor.get();
        HostSystem host = client.createStub(HostSystem.class, hostSystemMor);

        exitHostFromMaintenanceModeLocal(host);
    }

    private void exitHostFromMaintenanceModeLocal(final HostSystem host) throws InvalidState, Timedout {
        try {
            // The same server-side 0 and client-side timeouts apply as on entry.
            waitForTask(
                    host.exitMaintenanceMode(0),
                    vcManagerBaseConfiguration.getEnterOrExitMaintenanceModeTimeoutInMillis(),
                    ENTER_EXIT_MAINTENANCE_MODE_WARNING_WAIT_TIME_MILLIS,
                    "Host enter/exit maintenance mode is in progress. Check KB to resolve the issue.");
        } catch (VsphereOperationException | InvalidState | Timedout e) {
            log.error("Failed to exit host from maintenance mode.", e);
            throw e;
        }
    }

    public void enterHostInMaintenanceMode(final ManagedObjectReference moRef, boolean evacuatePoweredOffVms) {
        Validate.notNull(moRef, "ManagedObjectReference cannot be null");

        MaintenanceSpec maintenanceSpec = new MaintenanceSpec();
        // This overload always asks vSAN to evacuate all data. Use the overload that takes an
        // ObjectAction to pick another decommission mode.
        maintenanceSpec.setVsanMode(new DecommissionMode(DecommissionMode.ObjectAction.evacuateAllData.toString()));

        HostSystem host = client.createStub(HostSystem.class, moRef);

        try {
            // The 0 passed to enterMaintenanceMode is the server-side timeout argument. The
            // client-side limit comes from configuration, and a warning is logged after
            // ENTER_EXIT_MAINTENANCE_MODE_WARNING_WAIT_TIME_MILLIS, which is 3 hours (10,800,000
            // ms).
            waitForTask(
                    host.enterMaintenanceMode(0, evacuatePoweredOffVms, maintenanceSpec),
                    vcManagerBaseConfiguration.getEnterOrExitMaintenanceModeTimeoutInMillis(),
                    ENTER_EXIT_MAINTENANCE_MODE_WARNING_WAIT_TIME_MILLIS,
                    "Host enter/exit maintenance mode is in progress. Check KB to resolve the issue.");
        } catch (VimFault e) {
            throw new VsphereOperationException(e);
        }
    }
    /**
     * Puts host into maintenance mode.
     *
     * @param moRef                   host MOR
     * @param evacuatePoweredOffVms   flag configuring maintenance spec evacuatePoweredOffVms
     * @param decommissionAction decommissionMode vsanMode of maintenance spec
     */
    public void enterHostInMaintenanceMode(final ManagedObjectReference moRef, boolean evacuatePoweredOffVms,
            DecommissionMode.ObjectAction decommissionAction) {
        Validate.notNull(moRef, "ManagedObjectReference cannot be null");
        Validate.notNull(decommissionAction, "VsanHostDecommissionModeObjectAction cannot be null");

        MaintenanceSpec maintenanceSpec = new MaintenanceSpec();
        maintenanceSpec.setVsanMode(new DecommissionMode(decommissionAction.toString()));

        HostSystem host = client.createStub(HostSystem.class, moRef);

        try {
            waitForTask(
                    host.enterMaintenanceMode(0, evacuatePoweredOffVms, maintenanceSpec),
                    vcManagerBaseConfiguration.getEnterOrExitMaintenanceModeTimeoutInMillis(),
                    ENTER_EXIT_MAINTENANCE_MODE_WARNING_WAIT_TIME_MILLIS,
                    "Host enter/exit maintenance mode is in progress. Check KB to resolve the issue.");
        } catch (VimFault e) {
            throw new VsphereOperationException(e);
        }
    }

    /**
     *  Perform dry run of action enterInMaintanceMode
     * @param hostMoRef List Of HostMors
     * @return Map which contains ClusterName : DryRunEvacuationResult
     */
    public Map<String, EnterMaintenanceResult> performDryRunEnterHostInMaintenanceMode(final ManagedObjectReference[]
            hostMoRef) {

        // Only the array itself is checked for null. An empty array yields an empty map.
        Validate.notNull(hostMoRef);

        List<HostSystem> hostSystemToMorMap = Arrays.stream(hostMoRef)
                .map(host -> client.createStub(HostSystem.class, host))
                .collect(Collectors.toList());

        // Exclude hosts in maintenance mode and group the rest by their parent cluster.
        Map<ManagedObjectReference, List<HostSystem>> clusterToMorMap = hostSystemToMorMap.stream().filter(
                        hs -> !hs.getRuntime().isInMaintenanceMode()
                                && null != hs.getParent()
                                && ClusterComputeResource.class.getSimpleName().equals(hs.getParent().getType()))
                .collect(Collectors.groupingBy(hs -> hs.getParent()));

        // Results are keyed by cluster name, not MOR. Two clusters with the same name in different
        // datacenters would share one key, and the later entry would replace the earlier.
        Map<String, EnterMaintenanceResult> dryRunResults = new HashMap<>();

        for (Map.Entry<ManagedObjectReference, List<HostSystem>> entry :
                clusterToMorMap.entrySet()) {
            ClusterComputeResource cluster = client.createStub(ClusterComputeResource.class, entry.getKey());
            log.debug("Perform dry run enter in maintanance mode for cluster {} with hosts {} ",cluster.getName(),
                    entry.getValue().stream().map(x -> x._getRef().getValue()).collect(Collectors.toList()));

            try {
                // Each cluster gets one call with all of its remaining hosts. The null spec and
                // options are passed as shown. The call returns an EnterMaintenanceResult and does
                // not start a task.
                EnterMaintenanceResult enterMaintenanceResult = cluster.enterMaintenanceMode(
                        entry.getValue().stream().map(x -> x._getRef()).toArray( ManagedObjectReference[]::new),null,
                        null);
                dryRunResults.put(cluster.getName(), enterMaintenanceResult);
            } catch (RuntimeFault e) {
                throw new VsphereOperationException(e);
            }
        }
        // The map can be empty even for a non-empty input, for example when every host is already
        // in maintenance mode.
        return dryRunResults;
    }
    public <T extends ManagedObject> T createStub(final Class<T> clazz, final ManagedObjectReference moRef) {
        return client.createStub(clazz, moRef);
    }

    @Override
    public void close() {
        // volatile makes the nulled client visible to other threads. A second close finds null and
        // does nothing.
        if (client != null) {
            client.shutdown();
            client = null;
        }
    }

    public boolean isDvsExisting(final String dvsName) {
        return isEntityExisting(VmwareDistributedVirtualSwitch.class, dvsName);
    }

    public boolean isEntityExisting(final Class<? extends ManagedObject> typeClass, final String typeValue) {
        String typeName = typeClass.getSimpleName();

        // The stream is closed by try-with-resources even when findAny short-circuits.
        try (Stream<ManagedObjectReference> stream =
                     InventoryService.getInstance().streamMobByTypeAndName(client.getPropertyCollector(),
                             client.getContainerView(typeName), typeName, typeValue)) {

            return stream.findAny().isPresent();
        }
    }

    public ManagedObjectReference createDatacenter(final String datacenterName) throws VsphereOperationException {
        String typeName = Datacenter.class.getSimpleName();
        boolean dcExists = false;
        try (Stream<ManagedObjectReference> stream =
                     InventoryService.getInstance().streamMobByTypeAndName(client.getPropertyCollector(),
                             client.getContainerView(typeName), typeName, datacenterName)) {
            dcExists = stream.findAny().isPresent();
        }

        // The existence check and the creation are two separate server calls. A datacenter created
        // between them is not caught by this check.
        if (dcExists) {
            String msg = String.format("Data center %s already exists", datacenterName);
            log.error(msg);
            throw new IllegalArgumentException(msg);
        }

        try {
            Future<ManagedObjectReference> future = new ClientFutureImpl<>();
            getRoot().createDatacenter(datacenterName, future);
            // Blocks until the server answers. An interrupt or server failure becomes
            // VsphereOperationException.
            ManagedObjectReference newDatacenterMor = future.get();

            log.info("vCenter data center {} is created successfully, got moid {}", datacenterName,
                    newDatacenterMor.getValue());
            return newDatacenterMor;
        } catch (InterruptedException | ExecutionException ex) {
            log.error(ex.getMessage(), ex);
            throw new VsphereOperationException(ex);
        }
    }

    @VisibleForTesting
    public HostInfrastructureTrafficClass getTrafficClass(String tClass) {
        log.debug("Traffic class to evaluate {}", tClass);
        HostInfrastructureTrafficClass trafficClass;
        // Matching ignores case. "VirtualMachine", "virtualmachine" and "VIRTUALMACHINE" all map
        // to virtualMachine. A null argument fails on toLowerCase before the switch.
        switch (tClass.toLowerCase()) {
            case "vsan":
                trafficClass = HostInfrastructureTrafficClass.vsan;
                break;
            case "vmotion":
                trafficClass = HostInfrastructureTrafficClass.vmotion;
                break;
            case "management":
                trafficClass = HostInfrastructureTrafficClass.management;
                break;
            case "vdp":
                trafficClass = HostInfrastructureTrafficClass.vdp;
                break;
            case "virtualmachine":
                trafficClass = HostInfrastructureTrafficClass.virtualMachine;
                break;
            case "nfs":
                trafficClass = HostInfrastructureTrafficClass.nfs;
                break;
            case "hbr":
                trafficClass = HostInfrastructureTrafficClass.hbr;
                break;
            case "faulttolerance":
                trafficClass = HostInfrastructureTrafficClass.faultTolerance;
                break;
            case "iscsi":
                trafficClass = HostInfrastructureTrafficClass.iSCSI;
                break;
            // Unknown names are rejected with IllegalArgumentException, never mapped to a default
            // class.
            default:
                throw new IllegalArgumentException(String.format("Traffic class %s is not valid", tClass));
        }
        log.debug("Retrun class value {}", trafficClass);
        return trafficClass;
    }

    @VisibleForTesting
    public SharesInfo.Level getLevel(String level) {
        log.debug("Traffic level to evaluate {}", level);
        SharesInfo.Level levelInfo;
        // Matching ignores case. "High" and "HIGH" both give Level.high.
        switch (level.toLowerCase()) {
            case "high":
                levelInfo = SharesInfo.Level.high;
                break;
            case "low":
                levelInfo = SharesInfo.Level.low;
                break;
            case "normal":
                levelInfo = SharesInfo.Level.normal;
                break;
            case "custom":
                levelInfo = SharesInfo.Level.custom;
                break;
            default:
                throw new IllegalArgumentException(
                        String.format("Level %s is not valid, it should be High, Low, Normal, Custom", level));
        }
        log.debug("Retrun level value {}", levelInfo);
        return levelInfo;
    }

    protected ProductSpec findSupportedDvsSpec(final DistributedVirtualSwitchManager dvsMgr, String dvsVersion) {
        // The version must equal pSpec.version exactly as a string. The first spec that matches is
        // returned.
        for (final ProductSpec pSpec : dvsMgr.querySupportedSwitchSpec(Boolean.TRUE)) {
            if (dvsVersion.equals(pSpec.version)) {
                log.debug("Distributed Switch ProductSpec which supports {} found", dvsVersion);
                return pSpec;
            }
        }

        String msg = String.format("Distributed Switch version %s is not supported", dvsVersion);
        log.error(msg);
        // Throws rather than returning null when no spec matches.
        throw new UnsupportedOperationException(msg);
    }

    public DistributedVirtualSwitchManager.DvsConfigTarget queryDvsConfig(final ManagedObjectReference hostMor) {
        final ManagedObjectReference dvsManagerRef = client.getServiceInstanceContent().getDvSwitchManager();

        final DistributedVirtualSwitchManager dvsManager =
                client.createStub(DistributedVirtualSwitchManager.class, dvsManagerRef);
        // The null second argument is passed as shown, and only the host MOR narrows the query.
        return dvsManager.queryDvsConfigTarget(hostMor,
                null);
    }

    /**
     * Fetching all the available VDS Versions
     */
    public List<String> getAllAvailableVdsVersions() {
        final ManagedObjectReference dvsManagerRef = client.getServiceInstanceContent().getDvSwitchManager();
        final DistributedVirtualSwitchManager dvsManager =
                client.createStub(DistributedVirtualSwitchManager.class, dvsManagerRef);
        // Versions are returned in the order the server lists them, without sorting or
        // de-duplication.
        return Arrays.stream(dvsManager.querySupportedSwitchSpec(Boolean.TRUE))
                .map(ProductSpec::getVersion).collect(Collectors.toList());
    }

    public Optional<String> getMatchingNetworkOffloadSpecId(String dvsVersion, String vendorName) {
        final ManagedObjectReference dvsManagerRef = client.getServiceInstanceContent().getDvSwitchManager();
        final DistributedVirtualSwitchManager dvsManager =
                client.createStub(DistributedVirtualSwitchManager.class, dvsManagerRef);
        ProductSpec productSpec = new ProductSpec();
        productSpec.setVersion(dvsVersion);
        List<String> specIds = Arrays.stream(dvsManager.querySupportedNetworkOffloadSpec(productSpec))
                .map(NetworkOffloadSpec::getId).collect(Collectors.toList());
        // Use the specified vendorName to filter the requested offload ID
        Optional<String> matchingSpecId = specIds.stream()
                .filter(v -> v.toLowerCase()
                        .contains(vendorName.toLowerCase()))
                .findAny();
        // The Optional returned is never empty. A miss throws instead.
        if (!matchingSpecId.isPresent()) {
            throw new VsphereOperationException(String.format("Could not fetch any matching network offload id for "
                            + "DVS version %s and vendor %s",
                    dvsVersion, vendorName));
        }
        log.info("Found matching network offload id {} for DVS version {} and vendor {}", matchingSpecId.get(),
                dvsVersion, vendorName);
        return matchingSpecId;
    }


    public String fetchLatestAvailableVdsVersion() {
        List<String> allAvailableVdsVersions = getAllAvailableVdsVersions();
        VersionComparator versionComparator = new VersionComparator();
        // The highest version is chosen by VersionComparator, not by string order.
        String latestVersion = allAvailableVdsVersions.stream()
                .max(versionComparator)
                .orElse(null);
        // An empty version list from the server is the only way latestVersion can be null here.
        if (latestVersion == null) {
            throw new VsphereOperationException("Could not fetch any available VDS Versions");
        }
        log.info("Successfully fetched the latest available VDS version: {}", latestVersion);
        return latestVersion;
    }

    public ManagedObjectReference getDvPortgroupMorByName(String dvPortgroupName) {
        return getPortGroupMor(dvPortgroupName);
    }

    /**
     * Get Uplink Portgroup by DvsMor
     *
     * @param dvsMor - Distributed Virtual Switch MOR (Managed Object Reference)
     * @return UplinkPortgroup MOR
     */
    public ManagedObjectReference getUplinkPortGroup(ManagedObjectReference dvsMor) {
        String dvSwitchKey = dvsMor.getValue();
        // Every portgroup in inventory is scanned. Only those tagged SYSTEM/DVS.UPLINKPG are kept,
        // and they are then matched to the switch by MOR value.
        List<DistributedVirtualPortgroup> distributedVirtualPortgroupList =
                listEntityByType(DistributedVirtualPortgroup.class).stream()
                        .filter(dvp -> Arrays.stream(dvp.getTag())
                                .anyMatch(tag -> tag.getKey().equals("SYSTEM/DVS.UPLINKPG")))
                        .collect(Collectors.toList());
        for (DistributedVirtualPortgroup portgroup : distributedVirtualPortgroupList) {
            ManagedObjectReference dvSwitchMor = portgroup.getConfig().getDistributedVirtualSwitch();
            // The first tagged portgroup whose switch MOR value equals dvsMor's value is returned.
            if (dvSwitchMor.getValue().equals(dvSwitchKey)) {
                log.debug("Portkeys of qualified portgroup {}", Arrays.toString(portgroup.getPortKeys()));
                return portgroup._getRef();
            }
        }
        throw new IllegalArgumentException(String.format("No UplinkPortgroup found under DvSwitch %s", dvSwitchKey));
    }

    /**
     * Get Uplink Portgroup of a Distributed Virtual Switch
     *
     * @param vmwareDvSwitch - Distributed Virtual Switch
     * @return UplinkPortgroup MOR
     */
    public ManagedObjectReference getUplinkPortGroupMor(DistributedVirtualSwitch vmwareDvSwitch) {
        String dvsName = vmwareDvSwitch.getName();
        DistributedVirtualSwitch.ConfigInfo configInfo = vmwareDvSwitch.getConfig();
        if (Objects.nonNull(configInfo)) {
            // Unlike getUplinkPortGroup, this reads the switch's own uplink list instead of
            // scanning the whole inventory.
            ManagedObjectReference[] uplinkPortGroupMors = configInfo.getUplinkPortgroup();
            if (ArrayUtils.isNotEmpty(uplinkPortGroupMors)) {
                List<DistributedVirtualPortgroup> uplinkDvpgsWithSystemTag =
                        Arrays.stream(uplinkPortGroupMors).map(
                                        uplinkPortGroupMor -> getPortgroupByMoid(uplinkPortGroupMor.getValue()))
                        .filter(uplinkPortGroup ->
                                Arrays.stream(uplinkPortGroup.getTag())
                                        .anyMatch(tag -> tag.getKey().equals("SYSTEM/DVS.UPLINKPG"))).toList();
                if (CollectionUtils.isNotEmpty(uplinkDvpgsWithSystemTag)) {
                    DistributedVirtualPortgroup uplinkDvpgWithSystemTag = uplinkDvpgsWithSystemTag.getFirst();
                    log.debug("Portkeys of qualified portgroup {}",
                            Arrays.toString(uplinkDvpgWithSystemTag.getPortKeys()));
                    return uplinkDvpgWithSystemTag._getRef();
                }
            }
        }
        // A null config, an empty uplink list or no tagged uplink all end in this exception.
        throw new IllegalArgumentException(String.format("No UplinkPortgroup found under DvSwitch %s", dvsName));
    }

}
