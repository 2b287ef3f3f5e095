package com.vmware.evo.sddc.common.client.vmware.vsphere;

import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.DistributedVirtualSwitch;
import com.vmware.vim.binding.vim.EVCMode;
import com.vmware.vim.binding.vim.ElementDescription;
import com.vmware.vim.binding.vim.Folder;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vim.Tag;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.cluster.ConfigSpecEx;
import com.vmware.vim.binding.vim.cluster.DpmConfigInfo;
import com.vmware.vim.binding.vim.cluster.DrsConfigInfo;
import com.vmware.vim.binding.vim.cluster.EVCManager;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup;
import com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch;
import com.vmware.vim.binding.vim.fault.AlreadyExists;
import com.vmware.vim.binding.vim.fault.ConcurrentAccess;
import com.vmware.vim.binding.vim.fault.DuplicateName;
import com.vmware.vim.binding.vim.fault.DvsFault;
import com.vmware.vim.binding.vim.fault.EVCConfigFault;
import com.vmware.vim.binding.vim.fault.InvalidName;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.LimitExceeded;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.ResourceInUse;
import com.vmware.vim.binding.vim.fault.ResourceNotAvailable;
import com.vmware.vim.binding.vim.option.OptionManager;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.vmodl.DynamicProperty;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.fault.InvalidArgument;
import com.vmware.vim.binding.vmodl.query.PropertyCollector;
import java.util.ArrayList;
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

@Slf4j
public class VcManagerBase implements AutoCloseable, VcManagerGuestProgramExecutor {
    private volatile VsphereClient client;

    public enum FolderType {
        VM,
        NETWORK
    }

    /**
     * Returns true only if every given switch moid is a direct child of the named folder; throws
     * if either folder cannot be found.
     */
    public boolean validateDvsInFolder(String folderName, List<String> dvsMoids, String datacenterMoid) {
        Folder defaultNetworkFolder = getDefaultFolderForDatacenter(datacenterMoid, FolderType.NETWORK);
        if (defaultNetworkFolder == null) {
            String error = String.format("Could not find default folder of type %s under %s", "Network", datacenterMoid);
            throw new VsphereException(error);
        }
        // Only the named folder under the datacenter's network folder is searched, not other
        // folders.
        Folder networkFolder = getFolderFromInventory(folderName, defaultNetworkFolder);
        if (networkFolder == null) {
            throw new VsphereException(String.format("Could not find folder %s", folderName));
        }

        // Starts with every requested moid and removes those found, so duplicates collapse and an
        // empty input list returns true.
        Set<String> dvsNotFound = new HashSet<>(dvsMoids);

        for (ManagedObjectReference childEntityRef : networkFolder.getChildEntity()) {
            ManagedEntity childEntity = this.createStub(ManagedEntity.class, childEntityRef);
            // Only distributed switches count; another child whose moid matches a requested value
            // is ignored.
            if (childEntity instanceof DistributedVirtualSwitch) {
                for (String dvsMoid : dvsMoids) {
                    if (dvsMoid.equals(childEntityRef.getValue())) {
                        dvsNotFound.remove(dvsMoid);
                    }
                }
            }
        }

        log.debug("DVSs not found: {}", dvsNotFound);
        return dvsNotFound.isEmpty();
    }

    private boolean isUplinkPortGroup(final DistributedVirtualPortgroup dPortGroup) {
        Tag[] tags = dPortGroup.getTag();
        if (tags.length > 0) {
            for (Tag tag : tags) {
                // Concatenating with "" turns a null key into "null" so toLowerCase cannot throw.
                String key = ("" + tag.getKey()).toLowerCase();
                log.debug("Checking port group key {}", key);
                // A tag counts as marking an uplink group when its key contains both "system" and
                // "uplink", in any case.
                if (key.contains("system") && key.contains("uplink")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Assumes the default port config is a VmwarePortConfigPolicy; any other type fails the cast.
     */
    private VmwareDistributedVirtualSwitch.UplinkPortOrderPolicy getUplinkPortOrderPolicy(final DistributedVirtualPortgroup dPortGroup) {
        VmwareDistributedVirtualSwitch.VmwarePortConfigPolicy currentPortConfigPolicy =
                (VmwareDistributedVirtualSwitch.VmwarePortConfigPolicy) dPortGroup.getConfig().getDefaultPortConfig();
        VmwareDistributedVirtualSwitch.UplinkPortTeamingPolicy uplinkTeamingPolicy = currentPortConfigPolicy.getUplinkTeamingPolicy();
        return uplinkTeamingPolicy.getUplinkPortOrder();
    }

    /**
     * Returns a new list that is empty when no active uplinks are configured, never null.
     */
    public List<String> getActiveUplinks(final DistributedVirtualPortgroup dPortGroup) {
        List<String> currentActiveUplinks = new ArrayList<>();
        VmwareDistributedVirtualSwitch.UplinkPortOrderPolicy uplinkPortOrder = getUplinkPortOrderPolicy(dPortGroup);
        String[] activeUplinkPort = uplinkPortOrder.getActiveUplinkPort();
        if (activeUplinkPort != null) {
            currentActiveUplinks.addAll(Arrays.asList(activeUplinkPort));
        }
        return currentActiveUplinks;
    }

    public List<String> getStandbyUplinks(final DistributedVirtualPortgroup dPortGroup) {
        List<String> currentStandbyUplinks = new ArrayList<>();
        VmwareDistributedVirtualSwitch.UplinkPortOrderPolicy uplinkPortOrder = getUplinkPortOrderPolicy(dPortGroup);
        String[] standbyUplinkPort = uplinkPortOrder.getStandbyUplinkPort();
        if (standbyUplinkPort != null) {
            currentStandbyUplinks.addAll(Arrays.asList(standbyUplinkPort));
        }
        return currentStandbyUplinks;
    }

    /**
     * Enable EVC on the cluster with provided EVC mode key.
     * <p>
     * This method will be no-op if EVC mode key is already set.
     *
     * @param clusterMoid Cluster Moid on which EVC is to be enabled.
     * @param evcModeKey  key of the EVC mode that should be enabled
     */
    public void enableEvcOnClusterByMoid(String clusterMoid, String evcModeKey) {
        // Both arguments must be non-blank; Validate throws before any call to vCenter.
        Validate.notBlank(clusterMoid);
        Validate.notBlank(evcModeKey);

        ClusterComputeResource cluster = getClusterByMoid(clusterMoid);
        EVCManager evcManager = client.createStub(EVCManager.class, cluster.evcManager());
        EVCManager.EVCState evcState = evcManager.getEvcState();

        String currentEVCModeKey = evcState.getCurrentEVCModeKey();

        // A null or empty current key means EVC is off on the cluster.
        if (StringUtils.isEmpty(currentEVCModeKey)) {
            log.debug("EVC is not enabled on cluster {}, going to enable it", cluster);
        } else if (evcModeKey.equals(currentEVCModeKey)) {
            log.debug("EVC mode on cluster {} is already set to {}, skipping operation", clusterMoid, currentEVCModeKey);
            return;
        } else {
            log.debug("EVC mode on cluster {} is set to {}, going to overwrite it to {}", cluster, evcState.currentEVCModeKey, evcModeKey);
        }

        EVCMode[] evcModes = evcState.getSupportedEVCMode();
        String supportedEvcModes = Stream.of(evcModes)
                .map(ElementDescription::getKey)
                .collect(Collectors.joining(","));

        log.info("Cluster {} supports EVC mode {}", cluster, supportedEvcModes);

        // The match is exact and case-sensitive against the supported mode keys.
        boolean supported = Stream.of(evcModes)
                .anyMatch(evcMode -> evcMode.getKey().equals(evcModeKey));

        if (!supported) {
            log.error("Specified EVC mode {} is not supported by cluster {}", evcModeKey, clusterMoid);
            // Unsupported modes are rejected before any task is started, and the message lists the
            // keys the cluster does accept.
            throw new VsphereException(String.format("Specified EVC mode %s is not supported, it must be one of [%s]",
                    evcModeKey, supportedEvcModes));
        }

        try {
            //Call the API to enable EVC on the cluster, this is async operation
            ManagedObjectReference taskMor = evcManager.configureEvc(evcModeKey, null);
            // Blocks until the asynchronous EVC task finishes, so the mode is in effect when this
            // method returns.
            waitForTask(taskMor);
        } catch (EVCConfigFault ex) {
            log.error("Failed to enable EVC mode {} on cluster {} due to {}", evcModeKey, clusterMoid, ex.getMessage(), ex);
            throw new VsphereException(ex.getMessage(), ex);
        }
    }

    /**
     * Disable EVC on the cluster for provided Moid.
     * <p>
     * This method will be no-op if EVC is already disabled.
     *
     * @param clusterMoid Cluster Moid on which EVC has to be disabled.
     */
    public void disableEvcOnClusterByMoid(String clusterMoid) {
        Validate.notBlank(clusterMoid);
        ClusterComputeResource cluster = getClusterByMoid(clusterMoid);
        EVCManager evcManager = client.createStub(EVCManager.class, cluster.evcManager());
        EVCManager.EVCState evcState = evcManager.getEvcState();

        // An empty or null mode key is taken to mean EVC is already off, so nothing is sent.
        if (StringUtils.isEmpty(evcState.currentEVCModeKey)) {
            log.info("EVC is not enabled on cluster {}. Nothing more to do", clusterMoid);
            return;
        }

        log.info("EVC mode on cluster {} is set to {}, will disable it", clusterMoid, evcState.currentEVCModeKey);

        //Call the API to disable EVC on the cluster, this is async operation
        ManagedObjectReference taskMor = evcManager.disableEvc();
        waitForTask(taskMor);
    }

    public String getClusterEvcStatusByMoid(String clusterMoid) {
        Validate.notBlank(clusterMoid);
        ClusterComputeResource cluster = getClusterByMoid(clusterMoid);
        EVCManager evcManager = client.createStub(EVCManager.class, cluster.evcManager());
        String currentEVCModeKey = evcManager.getEvcState().getCurrentEVCModeKey();
        log.debug("EVC mode on cluster {} is set to {}", clusterMoid, currentEVCModeKey);
        return currentEVCModeKey;
    }

    /**
     * Applies options to vCenter's own setting manager, not to any host; a null map fails before
     * any call.
     */
    public void configureAdvancedOptions(Map<String, Object> options) {
        OptionValue[] optionsArr = convertMapToOptionValueArr(options);
        ServiceInstanceContent sic = client.getServiceInstanceContent();
        ManagedObjectReference settingMob = sic.getSetting();
        OptionManager optionManager = client.createStub(OptionManager.class, settingMob);

        String commonMessage = String.format("Applying advanced options: %s on vCenter %s", options, getAddress());
        try {
            log.debug(commonMessage);
            // Forward the settings to vCenter to apply the reconfiguration
            optionManager.updateValues(optionsArr);
        } catch (InvalidName e) {
            throw new VsphereException(String.format("An error occurred while %s", commonMessage), e);
        }
    }

    private void updateOptions(final Map<String, Object> options, final OptionManager optionManager, final OptionValue[] optionsArr, HostSystem hostSystem) {
        String commonMessage = String.format("Applying advanced options: %s on host %s", options.toString(), hostSystem.getName());
        log.debug(commonMessage);
        try {
            // Forward the settings to vCenter to apply the reconfiguration
            optionManager.updateValues(optionsArr);
        } catch (InvalidArgument e) {
            // The fault message is replaced with the host name so the wrapped exception shows
            // which host rejected the options.
            e.setMessage(hostSystem.getName());
            throw new VsphereException(String.format("An invalid parameter was passed %s", e.getInvalidProperty()), e);
        } catch (InvalidName e) {
            e.setMessage(hostSystem.getName());
            throw new VsphereException(String.format("An error occurred while %s", commonMessage), e);
        }
    }

    /**
     * Options are applied host by host; a failure on one host stops the loop and leaves earlier
     * hosts already updated.
     */
    public void configureAdvancedOptionsOnClusterByMoid(String clusterMoid, Map<String, Object> options, List<String> connectedHosts) {
        OptionValue[] optionsArr = convertMapToOptionValueArr(options);
        ClusterComputeResource cluster = getClusterByMoid(clusterMoid);
        ManagedObjectReference[] hostMors = cluster.getHost();
        log.debug("Hosts count found: {}", hostMors.length);
        for (final ManagedObjectReference hostMor : hostMors) {
            HostSystem hostSystem = client.createStub(HostSystem.class, hostMor);
            HostSystem.ConnectionState connectionState = hostSystem.getRuntime().getConnectionState();
            log.debug("Connection state of host {}: {}", hostSystem.getName(), connectionState);
            // Hosts that are disconnected or not responding are skipped with a warning instead of
            // failing the whole cluster.
            if (connectionState.equals(HostSystem.ConnectionState.connected)) {
                // The caller's list is appended to before the update, so on failure it also
                // includes the host whose update threw.
                connectedHosts.add(hostSystem.getName());
                OptionManager optionManager = client.createStub(OptionManager.class, hostSystem.getConfigManager().getAdvancedOption());
                updateOptions(options, optionManager, optionsArr, hostSystem);
            } else {
                log.warn("Skip applying advanced options on host {} since it is not connected (connection state: {}).", hostSystem.getName(), connectionState);
            }
        }
    }

    public Stream<HostSystem> getHostSystemsInCluster(String clusterName) {
        ClusterComputeResource cluster = getClusterByName(clusterName);
        return Arrays.stream(cluster.getHost()).map(mor -> this.client.createStub(HostSystem.class, mor));
    }

    public Stream<HostSystem> getHostSystemsInClusterByMoid(String clusterMoid) {
        ClusterComputeResource cluster = getClusterByMoid(clusterMoid);
        return Arrays.stream(cluster.getHost()).map(mor -> this.client.createStub(HostSystem.class, mor));
    }

    public List<ManagedObjectReference> getHostsInClusterByMoid(String clusterMoid) {
        Validate.notBlank(clusterMoid, "Cluster Moid");
        ClusterComputeResource cluster = getClusterByMoid(clusterMoid);
        return Arrays.asList(cluster.getHost());
    }

    private OptionValue[] convertMapToOptionValueArr(Map<String, Object> options) {
        OptionValue[] optionsArr = new OptionValue[options.size()];
        int counter = 0;
        for (String key : options.keySet()) {
            // Each map entry becomes one OptionValue, so the array length always equals the map
            // size; an empty map yields an empty array.
            optionsArr[counter++] = new OptionValue(key, options.get(key));
        }
        return optionsArr;
    }

    public Set<String> getHostnamesForClusterByMoid(String clusterMoid) {
        Set<String> hostNames = new HashSet<>();
        // The stream is closed by try-with-resources; stubs are created lazily as it is consumed.
        try (Stream<HostSystem> hostSystemStream = getHostSystemsInClusterByMoid(clusterMoid)) {
            hostSystemStream.forEach(hostSystem -> hostNames.add(hostSystem.getName()));
        }
        return hostNames;
    }

    public List<String> getHostMoidsForCluster(String clusterMoid) {
        List<String> hostMoids;
        try (Stream<HostSystem> hostSystemStream = getHostSystemsInClusterByMoid(clusterMoid)) {
            hostMoids = hostSystemStream.map(host -> host._getRef().getValue())
                    .collect(Collectors.toList());
        }
        return hostMoids;
    }

    public OptionValue[] getOptionValues() {
        ServiceInstanceContent sic = client.getServiceInstanceContent();
        ManagedObjectReference settingMob = sic.getSetting();
        OptionManager optionManager = client.createStub(OptionManager.class, settingMob);
        return optionManager.getSetting();
    }

    /**
     * Builds a cluster spec that enables DRS with the given default VM behavior.
     *
     * @return {@link ConfigSpecEx} that can be used for reconfiguring DRS to Fully Automated or Partially Automated
     */
    private ConfigSpecEx getClusterDrsSettingsConfigSpec(final DrsConfigInfo.DrsBehavior drsMode) {
        ConfigSpecEx configSpecEx = new ConfigSpecEx();
        DpmConfigInfo dpmConfigInfo = new DpmConfigInfo();
        // DPM is explicitly disabled but never attached to the spec, so the returned spec leaves
        // DPM settings unchanged on reconfigure.
        dpmConfigInfo.setEnabled(Boolean.FALSE);

        DrsConfigInfo drsConfigInfo = new DrsConfigInfo();
        drsConfigInfo.setEnabled(Boolean.TRUE);
        drsConfigInfo.setDefaultVmBehavior(drsMode);
        // vMotion rate 3 is the level sent to DRS; its meaning is defined by the vSphere API, not
        // here.
        drsConfigInfo.setVmotionRate(3);
        drsConfigInfo.setEnableVmBehaviorOverrides(Boolean.TRUE);

        configSpecEx.setDrsConfig(drsConfigInfo);
        return configSpecEx;
    }

    /**
     * Retrieves DynamicProperties for every MOB in the root MOB using container view.
     *
     * @param rootRef    A reference to the root container MOB
     * @param clz        The ManagedEntity class
     * @param properties The array of properties to be retrieved
     * @return a map containing mob reference and dynamic properties array
     */
    public Map<ManagedObjectReference, DynamicProperty[]> getDynamicProperties(ManagedObjectReference rootRef, Class<? extends ManagedEntity> clz, String[] properties) {
        Map<ManagedObjectReference, DynamicProperty[]> result = new HashMap<>();
        InventoryService.getInstance().handleObjectContent(client.getPropertyCollector(), client.getContainerView(rootRef, clz.getSimpleName()), clz.getSimpleName(), properties, new InventoryService.ObjectContentCallback() {
            @Override
            public void handle(PropertyCollector.ObjectContent objectContent) {
                // A MOB reported more than once keeps only the last property set, because the map
                // is keyed by reference.
                result.put(objectContent.getObj(), getPropSet(objectContent));
            }
        });

        return result;
    }

    /**
     * Retrieves DynamicProperties for every passed in MOB.
     *
     * @param rootRefs   References to the MOBs
     * @param clz        The ManagedEntity class
     * @param properties The array of properties to be retrieved
     * @return a map containing mob reference and dynamic properties array
     */
    public Map<ManagedObjectReference, DynamicProperty[]> getDynamicProperties(ManagedObjectReference[] rootRefs, Class<? extends ManagedEntity> clz, String[] properties) {
        Map<ManagedObjectReference, DynamicProperty[]> result = new HashMap<>();
        InventoryService.getInstance().handleObjectContent(client.getPropertyCollector(), clz.getSimpleName(), properties, new InventoryService.ObjectContentCallback() {
            @Override
            public void handle(PropertyCollector.ObjectContent objectContent) {
                result.put(objectContent.getObj(), getPropSet(objectContent));
            }
        }, rootRefs);
        return result;
    }

    /**
     * List VM Mor for all VMs started with vmNamePrefix, or for all VMs if no prefix is given
     *
     * @param vmNamePrefix VM Name Prefix
     * @return List of Vm MOR
     */
    public ManagedObjectReference[] listVmsWithPrefix(final String... vmNamePrefix) {
        final String vmType = VirtualMachine.class.getSimpleName();
        // With no prefixes, or a null array, every VM under the container view is returned without
        // reading any property.
        if (ArrayUtils.isEmpty(vmNamePrefix)) {
            List<ManagedObjectReference> listObjMors = new ArrayList<>();
            try (Stream<ManagedObjectReference> stream = InventoryService.getInstance().streamMobByType(client.getPropertyCollector(), client.getContainerView(vmType), vmType)) {
                listObjMors = stream.collect(Collectors.toList());
            }
            log.info("Found {} VMs in vCenter {}", listObjMors.size(), this.client.getUri());
            return listObjMors.toArray(new ManagedObjectReference[0]);
        }

        final List<ManagedObjectReference> vmMors = new ArrayList<>();
        InventoryService.getInstance().handleObjectContent(client.getPropertyCollector(), client.getContainerView(vmType), vmType, new InventoryService.ObjectContentCallback() {
            static final String NAME = "name";

            @Override
            public void handle(final PropertyCollector.ObjectContent objectContent) {
                for (DynamicProperty prop : getPropSet(objectContent)) {
                    if (NAME.equals(prop.getName())) {
                        for (String prefix : vmNamePrefix) {
                            // Matching is case-sensitive and by prefix only; an empty prefix
                            // matches every VM name.
                            if (prop.getVal().toString().startsWith(prefix)) {
                                vmMors.add(objectContent.getObj());
                                log.info("Found VM (MOR:{}) that name stars with {}", objectContent.getObj().getValue(), prefix);
                                // Returning after the first matching prefix keeps a VM from being
                                // added once per prefix it matches, so each VM appears at most
                                // once.
                                return;
                            }
                        }
                    }
                }
            }
        });
        log.info("Found {} VMs in vCenter {} that names start with {}", vmMors.size(), this.client.getUri(), Arrays.toString(vmNamePrefix));
        return vmMors.toArray(new ManagedObjectReference[0]);
    }


    public void addHostToDvSwitch(String hostName, String dvsMoid, String availableVmnic) throws DvsFault,
            ResourceNotAvailable, LimitExceeded, AlreadyExists, ResourceInUse, NotFound, DuplicateName, InvalidState,
            InvalidName, ConcurrentAccess {
        try {
            log.debug("Adding host {} available vmnic {} to dvs {}", hostName, availableVmnic, dvsMoid);
            Optional<ManagedObjectReference> optionalHostMor = findHostByDns(hostName);
            if (!optionalHostMor.isPresent()) {
                String error = String.format("Host %s not found", hostName);
                log.error(error);
                throw new VsphereOperationException(error);
            }
            ManagedObjectReference hostMor = optionalHostMor.get();
            DistributedVirtualSwitch dvs = getDvsByMoid(dvsMoid);
            addHostToDvSwitch(hostMor, dvs, availableVmnic);
        } catch (Exception ex) {
            log.error("Unable to add Host {} into DvSwitch {}", hostName, dvsMoid, ex);
            // Rethrowing the caught exception compiles because Java's precise rethrow limits it to
            // what the try block can throw: the declared vSphere faults plus unchecked ones such
            // as VsphereOperationException.
            throw ex;
        }
    }

    private void addHostToDvSwitch(ManagedObjectReference hostMor, DistributedVirtualSwitch dvs, String availableVmnic) throws
            DvsFault, ResourceNotAvailable, LimitExceeded, AlreadyExists, ResourceInUse, NotFound, DuplicateName,
            InvalidState, InvalidName, ConcurrentAccess {

        log.debug("Adding host {} into DvSwitch {} using  available vmnic {}", hostMor.getValue(), dvs.getName(), availableVmnic);
        // This cast throws ClassCastException for a switch that is not a
        // VmwareDistributedVirtualSwitch.
        VmwareDistributedVirtualSwitch vmwareDvSwitch = (VmwareDistributedVirtualSwitch) dvs;
        ManagedObjectReference uplinkPortgroup = getUplinkPortGroupMor(vmwareDvSwitch);
        DistributedVirtualSwitch.ConfigInfo originalConfig = vmwareDvSwitch.getConfig();
        // prepare to call DistributedVirtualSwitch.reconfigure
        VmwareDistributedVirtualSwitch.ConfigSpec vmwareDvSwitchConfigSpec = new VmwareDistributedVirtualSwitch.ConfigSpec();
        vmwareDvSwitchConfigSpec.setHost(createHostMemberConfigSpecs(availableVmnic, uplinkPortgroup, hostMor));
        // The spec carries the config version read just before, so the server can reject the
        // reconfigure if the switch changed after originalConfig was read.
        vmwareDvSwitchConfigSpec.setConfigVersion(originalConfig.getConfigVersion());
        ManagedObjectReference taskMor = vmwareDvSwitch.reconfigure(vmwareDvSwitchConfigSpec);
        waitForTask(taskMor);
        log.info("Host {} is added into DvSwitch {}", hostMor.getValue(), dvs.getName());
    }

    public void addHostToDvSwitch(String hostName, String dvsMoid, String availableVmnic, String uplinkName)
            throws DvsFault, ResourceNotAvailable, LimitExceeded, AlreadyExists, ResourceInUse, NotFound,
            DuplicateName, InvalidState, InvalidName, ConcurrentAccess {
        try {
            log.info("Add Host {} with available vmnic {} to DvSwitch {} with uplink {} ", hostName, availableVmnic,
                    dvsMoid, uplinkName);
            Optional<ManagedObjectReference> optionalHostMor = findHostByDns(hostName);
            if (!optionalHostMor.isPresent()) {
                String error = String.format("Host %s not found", hostName);
                log.error(error);
                throw new VsphereOperationException(error);
            }
            ManagedObjectReference hostMor = optionalHostMor.get();
            DistributedVirtualSwitch dvs = getDvsByMoid(dvsMoid);
            addHostToDvSwitch(hostMor, dvs, availableVmnic);
            // With a blank vmnic the host is still added to the switch, but no physical NIC is
            // bound to an uplink.
            if (StringUtils.isNotBlank(availableVmnic)) {
                connectHostVmnicToDvsUplink(hostName, hostMor, dvs, availableVmnic, uplinkName);
            }
        } catch (Exception ex) {
            log.error("Unable to add Host {} into DvSwitch {}", hostName, dvsMoid, ex);
            // The host has already been joined to the switch when the vmnic-to-uplink step runs,
            // so a failure there leaves the host a member of the switch without the requested
            // uplink mapping.
            throw ex;
        }
    }

}
