package com.vmware.evo.sddc.common.client.vmware.vsphere;
import com.vmware.evo.sddc.common.version.VMwareProductVersionUtil;
import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.cluster.ConfigSpecEx;
import com.vmware.vim.binding.vim.cluster.DasConfigInfo;
import com.vmware.vim.binding.vim.dvs.PortConnection;
import com.vmware.vim.binding.vim.fault.AlreadyExists;
import com.vmware.vim.binding.vim.fault.HostConfigFault;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.ResourceInUse;
import com.vmware.vim.binding.vim.host.ConfigChange;
import com.vmware.vim.binding.vim.host.HostProxySwitch;
import com.vmware.vim.binding.vim.host.NetworkConfig;
import com.vmware.vim.binding.vim.host.NetworkMigrationSpec;
import com.vmware.vim.binding.vim.host.NetworkSystem;
import com.vmware.vim.binding.vim.host.VirtualNic;
import com.vmware.vim.binding.vim.host.VirtualNicManager;
import com.vmware.vim.binding.vim.host.VirtualSwitch;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.collections4.MapUtils;

@Slf4j
public class VcManagerBase implements AutoCloseable, VcManagerGuestProgramExecutor {
    /**
     * Reads HA (DAS) settings from the cluster's current configuration.
     */
    public DasConfigInfo getDasConfigInfo(String clusterName) {
        ClusterComputeResource cluster = getClusterByName(clusterName);
        return cluster.getConfiguration().dasConfig;
    }

    public DasConfigInfo getDasConfigInfoByMoid(String clusterMoid) {
        ClusterComputeResource cluster = getClusterByMoid(clusterMoid);
        return cluster.getConfiguration().dasConfig;
    }

    public boolean isClusterConfigExpected(final ClusterComputeResource cluster, ConfigSpecEx configSpecEx) {
        return isClusterConfigValid(cluster, configSpecEx);
    }

    public boolean isClusterConfigExpected(String clusterName, ConfigSpecEx configSpecEx) {
        ClusterComputeResource cluster = getClusterComputeResource(clusterName);
        return isClusterConfigValid(cluster, configSpecEx);
    }

    public boolean isClusterConfigExpectedByMoid(String clusterMoid, ConfigSpecEx configSpecEx) {
        ClusterComputeResource cluster = getClusterByMoid(clusterMoid);
        return isClusterConfigValid(cluster, configSpecEx);
    }

    /**
     * Returns true when every field set in the spec matches the cluster's current DAS config, and
     * logs the first mismatch found.
     */
    private boolean isClusterConfigValid(final ClusterComputeResource cluster, ConfigSpecEx configSpecEx) {
        DasConfigInfo info = cluster.getConfiguration().getDasConfig();
        DasConfigInfo spec = configSpecEx.getDasConfig();

        log.debug("Comparing expected and actual DAS config for the cluster {}", cluster.getName());

        // Each check below applies only when the spec sets that field; unset (null) spec fields
        // are not compared. An all-null spec passes.
        if (null != spec.getEnabled() && !Objects.equals(spec.getEnabled(), info.getEnabled())) {
            log.error("The 'enabled' property is set to {} in the spec, but differs from the actual setting: {}",
                spec.getEnabled(), info.getEnabled());
            return false;
        }

        if (null != spec.getAdmissionControlEnabled() &&
            !Objects.equals(spec.getAdmissionControlEnabled(), info.getAdmissionControlEnabled())) {
            log.error("admissionControlEnabled {} is specified in spec, but is different from setting {}",
                spec.getAdmissionControlEnabled(), info.getAdmissionControlEnabled());
            return false;
        }

        // Only the percent value is compared; other admission control policy fields are ignored.
        // The actual policy and its percent are assumed non-null when the spec sets one.
        if (null != spec.getAdmissionControlPolicy() &&
            null != spec.getAdmissionControlPolicy().getResourceReductionToToleratePercent() &&
            spec.getAdmissionControlPolicy().getResourceReductionToToleratePercent().intValue() !=
                info.getAdmissionControlPolicy().getResourceReductionToToleratePercent().intValue()) {
            log.error("resourceReductionToToleratePercent {} is specified in spec, but is different from setting {}",
                spec.getAdmissionControlPolicy().getResourceReductionToToleratePercent(),
                info.getAdmissionControlPolicy().getResourceReductionToToleratePercent());
            return false;
        }

        // String settings are compared case-insensitively. A null actual value never equals a set
        // spec value.
        if (null != spec.getVmMonitoring() && !spec.getVmMonitoring().equalsIgnoreCase(info.getVmMonitoring())) {
            log.error("vmMonitoring {} is specified in spec, but is different from setting {}",
                spec.getVmMonitoring(), info.getVmMonitoring());
            return false;
        }

        if (null != spec.getHostMonitoring() && !spec.getHostMonitoring().equalsIgnoreCase(info.getHostMonitoring())) {
            log.error("hostMonitoring {} is specified in spec, but is different from setting {}",
                spec.getHostMonitoring(), info.getHostMonitoring());
            return false;
        }

        if (null != spec.getVmComponentProtecting() &&
            !spec.getVmComponentProtecting().equalsIgnoreCase(info.getVmComponentProtecting())) {
            log.error("vmComponentProtecting {} is specified in spec, but is different from setting {}",
                spec.getVmComponentProtecting(), info.getVmComponentProtecting());
            return false;
        }

        if (null != spec.getHBDatastoreCandidatePolicy() &&
            !spec.getHBDatastoreCandidatePolicy().equalsIgnoreCase(info.getHBDatastoreCandidatePolicy())) {
            log.error("hBDatastoreCandidatePolicy {} is specified in spec, but is different from setting {}",
                spec.getHBDatastoreCandidatePolicy(), info.getHBDatastoreCandidatePolicy());
            return false;
        }

        // The isolation response is compared only when both sides have it; a missing actual value
        // counts as a match.
        if (null != spec.getDefaultVmSettings() &&
            null != spec.getDefaultVmSettings().getIsolationResponse() &&
            null != info.getDefaultVmSettings() && null != info.getDefaultVmSettings().getIsolationResponse() &&
            !spec.getDefaultVmSettings().getIsolationResponse()
                .equals(info.getDefaultVmSettings().getIsolationResponse())) {
            log.error("isolationResponse {} is specified in spec, but is different from setting {}",
                spec.getDefaultVmSettings().getIsolationResponse(), info.getDefaultVmSettings().getIsolationResponse());
            return false;
        }

        // Every spec option must appear among the actual options with the same key and value,
        // case-insensitively and by toString(). Extra actual options are allowed. Option values
        // are assumed non-null.
        if (null != spec.option) {
            for (OptionValue specOv : spec.option) {
                boolean matched = false;
                if (null != info.option) {
                    for (OptionValue infoOv : info.option) {
                        if (specOv.getKey().equalsIgnoreCase(infoOv.getKey()) &&
                            specOv.getValue().toString().equalsIgnoreCase(infoOv.getValue().toString())) {
                            matched = true;
                            break;
                        }
                    }
                }
                if (!matched) {
                    log.error("Option with key {} and value {} is specified in spec, but is different from setting",
                        specOv.getKey(), specOv.getValue());
                    return false;
                }
            }
        }

        log.info("Cluster '{}' has valid DAS settings \u2014 all values match the provided configuration specification.",
            cluster.getName()
        );

        return true;
    }

    /**
     * Wraps migrateHostToVds() with retries; the number of attempts is kept between 1 and 5.
     */
    public void migrateHostToVds(final String hostName,
                                 final Map<String, Map<String, String>> vdsVmnicUplinkMappings,
                                 final Map<String, String> mgmtVmknicIpDvpgMoidMappings,
                                 final Map<String, String> nonMgmtVmknicIpDvpgMoidMappings,
                                 final Map<String, Map<String, String>> vmVnicDvpgMoIdMappings,
                                 final String defaultVmNetworkDvpgMoid,
                                 final int maxRetries) {
        // Clamps attempts to the range 1..5. A maxRetries of 0 or below still runs once, and 9
        // runs five times. maxRetries counts total attempts, not extra retries after the first.
        int attemptsLeft = Math.max(1, Math.min(5, maxRetries));
        while (true) {
            attemptsLeft--;
            try {
                migrateHostToVds(hostName,
                                 vdsVmnicUplinkMappings,
                                 mgmtVmknicIpDvpgMoidMappings,
                                 nonMgmtVmknicIpDvpgMoidMappings,
                                 vmVnicDvpgMoIdMappings,
                                 defaultVmNetworkDvpgMoid);
                return;
            } catch (Exception e) {
                log.error(String.format("Host [%s] migration to DVS failed; retry attempts left = %s", hostName, attemptsLeft), e);
                // The last failure is wrapped and rethrown; earlier ones are only logged. The
                // retry has no delay, and each attempt reruns the whole migration, including the
                // add-to-DVS and management-tagging steps.
                if (attemptsLeft <= 0) {
                    throw new VsphereOperationException(e);
                }
            }
        }
    }

    /**
     * Migrate host networking (VMKNICs, Physical NICs and VMs) to a distributed virtual switch.
     *
     * @param hostName                         the host name or IP address
     * @param vdsVmnicUplinkMappings           a mapping of VMNICs to uplinks for each DVS (vdsName -> (pnicDeviceName -> uplinkName))
     * @param vmknicIpDvpgMoidMappings         a mapping of VMKNIC IP addresses to DVPG MOIDs (vmknicIpAddress -> dvpgMoId)
     * @param vmVnicDvpgMoIdMappings           a mapping of VM VNICs to DVPG MoIDs (vmName -> (vnicName -> dvpgMoId))
     * @param defaultVmNetworkDvpgMoid         the default DVPG MoID for VM networking
     */
    private void migrateHostNicsAndVMsToVds(final String hostName,
                                            final Map<String, Map<String, String>> vdsVmnicUplinkMappings,
                                            final Map<String, String> vmknicIpDvpgMoidMappings,
                                            final Map<String, Map<String, String>> vmVnicDvpgMoIdMappings,
                                            final String defaultVmNetworkDvpgMoid) {
        log.debug("Host NICs and VMs migration invoked for host {}", hostName);

        Map<String, Collection<NetworkMigrationSpec.VNicSpec>> dvsVmknicMigrationSpecsMapping =
                buildVnicMigrationSpecsToConnectVmknicsToDvpgs(hostName, vmknicIpDvpgMoidMappings);
        Map<String, NetworkMigrationSpec.DVSPNicSpec> dvsPnicMigrationSpecsMapping =
                buildPnicMigrationSpecsToConnectVmnicsToVds(hostName, vdsVmnicUplinkMappings);
        Map<String, Collection<NetworkMigrationSpec.VmNetworkMigrationSpec>> dvsVmNetworkMigrationSpecsMapping =
                buildNetworkMigrationSpecsToConnectVMsToDvpgs(hostName, vmVnicDvpgMoIdMappings, defaultVmNetworkDvpgMoid);

        HostOperator hostOperator = getHostOperator(hostName);

        // Host VMNICs currently in use
        List<String> usedVmnics = hostOperator.listInUseVmnics();

        // Collect the DVS-es to operate on from all supplied mappings
        Set<String> allDvsNames = new LinkedHashSet<>();
        // Uses a LinkedHashSet so a DVS named by several mappings is migrated once. Insertion
        // order (vmknic, then pNIC, then VM mappings) is the tie-break for the stable sort below.
        allDvsNames.addAll(MapUtils.emptyIfNull(dvsVmknicMigrationSpecsMapping).keySet());
        allDvsNames.addAll(MapUtils.emptyIfNull(dvsPnicMigrationSpecsMapping).keySet());
        allDvsNames.addAll(MapUtils.emptyIfNull(dvsVmNetworkMigrationSpecsMapping).keySet());

        log.debug("DVS names before sorting by migration order: {}", allDvsNames);

        // Sort DVS-es so those taking over more used host NICs are migrated last
        List<String> dvsNamesSortedByMigrationOrder = allDvsNames
                .stream()
                .sorted((dvsName1, dvsName2) -> {
                    Function<String, Integer> usedVmnicsCounter = (String dvsName) -> {
                        // Counts only this DVS's pNIC specs whose device is in use on the host
                        // right now; a DVS with no pNIC spec counts 0. Example: DVS A takes vmnic0
                        // (used) and vmnic2 (unused), DVS B takes vmnic1 (used): both count 1, so
                        // their relative order is kept from the insertion order of allDvsNames.
                        return dvsPnicMigrationSpecsMapping.containsKey(dvsName)
                                ? Arrays.stream(dvsPnicMigrationSpecsMapping.get(dvsName).getSpec())
                                        .filter(specification -> usedVmnics.contains(specification.getPnicDevice())).toList().size()
                                : 0;
                    };
                    // Ascending order, so the DVS taking the most in-use uplinks is migrated last.
                    // The host keeps connectivity over its current uplinks while the other
                    // switches move. The count is recomputed on every comparison, which is fine
                    // for a handful of switches.
                    return usedVmnicsCounter.apply(dvsName1) - usedVmnicsCounter.apply(dvsName2);
                })
                .toList();

        NetworkSystem hostNetworkSystem = hostOperator.getNetworkSystem();

        log.debug("DVS names sorted by migration order: {}", dvsNamesSortedByMigrationOrder);

        dvsNamesSortedByMigrationOrder.forEach(dvsName -> {
            Collection<NetworkMigrationSpec.VNicSpec> vmknicMigrationSpecs = dvsVmknicMigrationSpecsMapping.get(dvsName);
            NetworkMigrationSpec.DVSPNicSpec pnicsMigrationSpec = dvsPnicMigrationSpecsMapping.get(dvsName);
            Collection<NetworkMigrationSpec.VmNetworkMigrationSpec> vmNetworkMigrationSpecs = dvsVmNetworkMigrationSpecsMapping.get(dvsName);

            NetworkMigrationSpec networkMigrationSpec = new NetworkMigrationSpec();
            if (vmknicMigrationSpecs != null) {
                networkMigrationSpec.setVNicSpec(vmknicMigrationSpecs.toArray(new NetworkMigrationSpec.VNicSpec[0]));
            }
            if (pnicsMigrationSpec != null) {
                networkMigrationSpec.setPNicSpec(pnicsMigrationSpec);
            }
            if (vmNetworkMigrationSpecs != null) {
                networkMigrationSpec.setVmNetworkMigrationSpec(vmNetworkMigrationSpecs.toArray(new NetworkMigrationSpec.VmNetworkMigrationSpec[0]));
            }

            log.info("Migrating host [{}] networking to DVS [{}], migration spec: {}", hostName, dvsName, networkMigrationSpec);

            try {
                // Create a BlockingFuture to track when the task is complete
                BlockingFuture<Void> future = new BlockingFuture<>();

                // One migration call per DVS, each holding all vmknic, pNIC and VM moves for that
                // switch. A failure on any switch aborts the rest, and earlier switches stay
                // migrated.
                hostNetworkSystem.migrateManagementNetwork(networkMigrationSpec, future);

                // Wait up to 10 minutes for the operation to complete
                future.get(10L, TimeUnit.MINUTES);

                log.info("Migrated host [{}] networking to DVS [{}]", hostName, dvsName);
            } catch (ExecutionException | InterruptedException | TimeoutException e) {
                log.error(String.format("Failed to migrate host networking to DVS %s on host %s", dvsName, hostName), e);
                throw new VsphereOperationException(String.format("Failed to migrate host networking to DVS %s on host %s", dvsName, hostName), e);
            }
        });
    }

    /**
     * Migrate host networking (VMKNICs and Physical NICs) to a distributed virtual switch.
     *
     * @param hostName                         the host name or IP address
     * @param vdsVmnicUplinkMappings           a mapping of VMNICs to uplinks for each DVS (vdsName -> (pnicDeviceName -> uplinkName))
     * @param vmknicIpDvpgMoidMappings         a mapping of VMKNIC IP addresses to DVPG MOIDs (vmknicIpAddress -> dvpgMoId)
     */
    private void migrateHostNicsToVds(final String hostName,
                                      final Map<String, Map<String, String>> vdsVmnicUplinkMappings,
                                      final Map<String, String> vmknicIpDvpgMoidMappings) {

        log.debug("Host NICs migration invoked for host {}", hostName);

        NetworkConfig updatedNetworkConfig = new NetworkConfig();
        // Every pNIC named in any DVS mapping is removed from the standard vSwitches in the same
        // update that attaches it to the proxy switches. A pNIC cannot be bound to both.
        updatedNetworkConfig.setVswitch(
                buildVSwitchConfigsToRemoveVmnicsFromVSwitch(
                        hostName,
                        vdsVmnicUplinkMappings
                                .values()
                                .stream()
                                .flatMap(vmnicUplinkMappings -> vmnicUplinkMappings.keySet().stream())
                                .collect(Collectors.toSet())
                ).toArray(new VirtualSwitch.Config[0]));
        updatedNetworkConfig.setProxySwitch(
                buildHostProxySwitchConfigsToConnectVmnicsToVds(hostName, vdsVmnicUplinkMappings).toArray(new HostProxySwitch.Config[0]));
        Collection<VirtualNic.Config> updatedVmkNicConfigs = buildVnicConfigsToConnectVmknicsToDvpgs(hostName, vmknicIpDvpgMoidMappings);
        updatedNetworkConfig.setVnic(updatedVmkNicConfigs.toArray(new VirtualNic.Config[0]));

        NetworkSystem hostNetworkSystem = getHostOperator(hostName).getNetworkSystem();

        try {
            log.info("Updating host [{}] network config: {}", hostName, updatedNetworkConfig);
            // Applied in modify mode as one config change covering vSwitches, proxy switches and
            // vmknics together.
            hostNetworkSystem.updateNetworkConfig(updatedNetworkConfig, ConfigChange.Mode.modify.name());
        } catch (AlreadyExists | NotFound | HostConfigFault | ResourceInUse e) {
            log.error(String.format("Failed to update network config on host %s", hostName), e);
            throw new VsphereOperationException(String.format("Failed to update network config on host %s", hostName), e);
        }
    }

    /**
     * Migrate host Management networking and other networking after adding the host to VDS.
     *
     * @param hostName                       the host name or IP address
     * @param vdsVmnicUplinkMappings         a mapping of VMNICs to uplinks for each DVS (vdsName -> (pnicDeviceName -> uplinkName))
     * @param mgmtVmknicIpDvpgMoidMappings   a mapping of the Management VMKNIC IP addresses to DVPG MOIDs (vmknicIpAddress -> dvpgMoId)
     * @param nonMgmtVmknicIpDvpgMoidMappings a mapping of the Non-Management VMKNIC IP addresses to DVPG MOIDs (vmknicIpAddress -> dvpgMoId)
     * @param vmVnicDvpgMoIdMappings           a mapping of VM VNICs to DVPG MoIDs (vmName -> (vnicName -> dvpgMoId))
     * @param defaultVmNetworkDvpgMoid         the default DVPG MoID for VM networking
     */
    public void migrateHostToVds(final String hostName,
                                 final Map<String, Map<String, String>> vdsVmnicUplinkMappings,
                                 final Map<String, String> mgmtVmknicIpDvpgMoidMappings,
                                 final Map<String, String> nonMgmtVmknicIpDvpgMoidMappings,
                                 final Map<String, Map<String, String>> vmVnicDvpgMoIdMappings,
                                 final String defaultVmNetworkDvpgMoid) {

        log.info("Starting host migration to DVS; hostName [{}], vdsVmnicUplinkMappings [{}], mgmtVmknicIpDvpgMoidMappings [{}], " +
                         "nonMgmtVmknicIpDvpgMoidMappings [{}]vmVnicDvpgMoIdMappings [{}]defaultVmNetworkDvpgMoid [{}]",
                 hostName, vdsVmnicUplinkMappings, mgmtVmknicIpDvpgMoidMappings, nonMgmtVmknicIpDvpgMoidMappings,
                 vmVnicDvpgMoIdMappings, defaultVmNetworkDvpgMoid);

        // Add the host to each VDS first, unless it is already added
        vdsVmnicUplinkMappings.keySet().forEach(vdsName -> {
            String dvsMoId = getDvsMoidByName(vdsName);
            if (!isHostAddedToDvSwitch(hostName, dvsMoId)) {
                try {
                    // The null third argument adds the host without pNIC backing; uplinks are
                    // attached later by the migration specs or proxy switch config.
                    addHostToDvSwitch(hostName, dvsMoId, null);
                } catch (Exception e) {
                    String errorMsg = String.format("Failed to add host %s to DVS %s", hostName, vdsName);
                    log.error(errorMsg, e);
                    throw new VsphereOperationException(errorMsg, e);
                }
            }
        });

        // Collect mappings all VMKNIC IP addresses to DVPG MOIDs, to be used in VNIC migration specs
        final Map<String, String> vmknicIpDvpgMoidMappings = new HashMap<>(mgmtVmknicIpDvpgMoidMappings);
        if (nonMgmtVmknicIpDvpgMoidMappings != null) {
            vmknicIpDvpgMoidMappings.putAll(nonMgmtVmknicIpDvpgMoidMappings);
        }

        String hostVersion = getHostOperator(hostName).getVersion();

        // Hosts at 9.0 or later take the single migrateManagementNetwork path, which also moves VM
        // networking. Older hosts get a plain network config update, and the VM mappings and
        // default VM DVPG are ignored for them.
        if (VMwareProductVersionUtil.isGreaterOrEqualThanMinimalVersion(hostVersion, "9.0")) {
            migrateHostNicsAndVMsToVds(hostName, vdsVmnicUplinkMappings, vmknicIpDvpgMoidMappings, vmVnicDvpgMoIdMappings, defaultVmNetworkDvpgMoid);
        } else {
            log.debug("Host {} with version {} doesn't support uber network migration; skipping VM migrations", hostName, hostVersion);

            migrateHostNicsToVds(hostName, vdsVmnicUplinkMappings, vmknicIpDvpgMoidMappings);
        }

        // Enable NIC selection for management
        try {
            // Runs only after the migration, so the vmknics are already on their DVPGs when
            // selected. An empty management map skips tagging entirely.
            if (!mgmtVmknicIpDvpgMoidMappings.isEmpty()) {
                log.info("Enabling management VNIC selection on host {}", hostName);
                VirtualNicManager virtualNicManager = getVirtualNicManager(getUniqueHostMor(hostName));
                // Multi-select is turned on so each listed management vmknic can be selected
                // without deselecting the others.
                virtualNicManager.queryNetConfig(VirtualNicManager.NicType.management.name()).setMultiSelectAllowed(true);
                for (String mgmtVmknicIp : mgmtVmknicIpDvpgMoidMappings.keySet()) {
                    // findVmknicByIp may return null (it is checked for null elsewhere). An IP
                    // that does not resolve here fails with a runtime exception rather than a
                    // VsphereOperationException.
                    virtualNicManager.selectVnic(VirtualNicManager.NicType.management.name(),
                                                 findVmknicByIp(hostName, mgmtVmknicIp).getDevice());
                }
            }
        } catch (HostConfigFault e) {
            log.error(String.format("Failed to tag management networks on host %s", hostName), e);
            throw new VsphereOperationException(String.format("Failed to tag management networks on host %s", hostName), e);
        }

    }

    /**
     * Build the NetworkMigrationSpecs to connect VMKNICs to DVPGs.
     *
     * @param hostName               The host on which the VMKNICs are to be connected.
     * @param vmknicIpDvpgMoIdMappings A collection of mappings between VMKNIC IP addresses and DVPG MoIds to which the VMKNICs are to be connected.
     * @return A map of VMKNIC migration specifications, keyed by DVS name, to connect the VMKNICs to the DVPGs.
     */
    private Map<String, Collection<NetworkMigrationSpec.VNicSpec>> buildVnicMigrationSpecsToConnectVmknicsToDvpgs(
            final String hostName, final Map<String, String> vmknicIpDvpgMoIdMappings) {
        Map<String, Collection<NetworkMigrationSpec.VNicSpec>> vmknicMigrationSpecs = new HashMap<>();

        // Groups vmknic specs by owning DVS name so each switch gets one migration call. A null
        // mapping yields an empty map.
        MapUtils.emptyIfNull(vmknicIpDvpgMoIdMappings).forEach((vmknicIp, dvpgMoId) -> {
            String dvpgName = getPortgroupNameByMoid(dvpgMoId);
            String dvsMoId = getDvsMoidFromPortgroupName(dvpgName);
            String dvsName = getDvsByMoid(dvsMoId).getName();

            VirtualNic existingVmknic = findVmknicByIp(hostName, vmknicIp);
            // Every IP in the mapping must match a vmknic on the host; the whole build fails on
            // the first missing one.
            if (existingVmknic == null) {
                log.error("No VMKNIC found with IP {} on host {}", vmknicIp, hostName);
                throw new VsphereOperationException(String.format("No VMKNIC found with IP %s on host %s", vmknicIp, hostName));
            }

            PortConnection dvportConnection = preparePortConnection(dvpgMoId, dvsMoId);

            // The backing names the DVS UUID and portgroup key but no specific port.
            NetworkMigrationSpec.DVPortBacking vmknicMigrationPortBacking = new NetworkMigrationSpec.DVPortBacking();
            vmknicMigrationPortBacking.setDvsUuid(dvportConnection.getSwitchUuid());
            vmknicMigrationPortBacking.setPortgroupKey(dvportConnection.getPortgroupKey());

            NetworkMigrationSpec.VNicSpec vmknicMigrationSpec = new NetworkMigrationSpec.VNicSpec();
            vmknicMigrationSpec.setDevice(existingVmknic.getDevice());
            vmknicMigrationSpec.setBacking(vmknicMigrationPortBacking);

            vmknicMigrationSpecs.computeIfAbsent(dvsName, k -> new ArrayList<>()).add(vmknicMigrationSpec);
        });

        return vmknicMigrationSpecs;
    }

}
