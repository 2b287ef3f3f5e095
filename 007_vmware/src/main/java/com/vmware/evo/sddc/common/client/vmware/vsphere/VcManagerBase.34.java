package com.vmware.evo.sddc.common.client.vmware.vsphere;
import com.vmware.evo.sddc.common.util.model.Nioc;
import com.vmware.evo.sddc.common.util.model.Portgroup;
import com.vmware.evo.sddc.common.util.vsphere.VmStartupOrder;
import com.vmware.evo.sddc.common.util.vsphere.settings.ha.ClusterHaSettings;
import com.vmware.vim.binding.impl.vmodl.DynamicPropertyImpl;
import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.CustomFieldsManager;
import com.vmware.vim.binding.vim.Datacenter;
import com.vmware.vim.binding.vim.DistributedVirtualSwitch;
import com.vmware.vim.binding.vim.Folder;
import com.vmware.vim.binding.vim.Network;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.cluster.ConfigInfoEx;
import com.vmware.vim.binding.vim.cluster.ConfigSpecEx;
import com.vmware.vim.binding.vim.cluster.DasConfigInfo;
import com.vmware.vim.binding.vim.cluster.DasVmConfigInfo;
import com.vmware.vim.binding.vim.cluster.DasVmConfigSpec;
import com.vmware.vim.binding.vim.cluster.DasVmSettings;
import com.vmware.vim.binding.vim.cluster.FailoverResourcesAdmissionControlPolicy;
import com.vmware.vim.binding.vim.cluster.GroupInfo;
import com.vmware.vim.binding.vim.cluster.GroupSpec;
import com.vmware.vim.binding.vim.cluster.HostGroup;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualSwitchManager;
import com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch;
import com.vmware.vim.binding.vim.fault.DvsFault;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.VimFault;
import com.vmware.vim.binding.vim.option.ArrayUpdateSpec;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.vmodl.DynamicProperty;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.util.Assert;

/**
 * Base class that manages connections to the vSphere server via a {@link VsphereClient}.
 *
 * It provides generic methods that abstract away complexities of the {@link VsphereClient}.
 */
@Slf4j
public class VcManagerBase implements AutoCloseable, VcManagerGuestProgramExecutor {

    private volatile VsphereClient client;

    public String getCustomFieldValueByMoId(String keyString, String clusterMoid) throws Exception {
        // Get custom field definitions and find custom attribute by the given name
        ManagedObjectReference customFieldsDefMor = client.getServiceInstanceContent()
                .getCustomFieldsManager();
        CustomFieldsManager customFieldsManager = client.createStub(CustomFieldsManager.class, customFieldsDefMor);
        CustomFieldsManager.FieldDef[] fields = customFieldsManager.getField();
        Integer fieldDef = Arrays.stream(fields)
                .filter(field -> field.getName().equalsIgnoreCase(keyString))
                .map(CustomFieldsManager.FieldDef::getKey)
                .findFirst()
                .orElseThrow(() -> new Exception(
                        String.format("Unable to find custom field key %s for the input", keyString)));

        log.debug("Fetching vCenter cluster {} custom field {}", clusterMoid, fieldDef);
        ClusterComputeResource clusterComputeResource = getClusterByMoid(clusterMoid);

        CustomFieldsManager.StringValue customFieldValuePair;

        // A cluster with no custom values at all goes straight to the "value not found" exception,
        // unless the array comes back null, which throws a NullPointerException instead.
        CustomFieldsManager.Value[] customValues = clusterComputeResource.getCustomValue();
        CustomFieldsManager.Value filteredValue = Arrays.stream(customValues)
                .filter(val -> val.getKey() == fieldDef)
                .findFirst()
                .orElseThrow(() -> new Exception(
                        String.format("Unable to find custom field value for the input key %s", keyString)));

        // The cast assumes the matched custom value is a StringValue; any other Value subtype ends
        // in a ClassCastException, not the descriptive exception above.
        customFieldValuePair = (CustomFieldsManager.StringValue) filteredValue;
        log.debug("Custom Field Value-Pair {}", customFieldValuePair);
        return customFieldValuePair.getValue();
    }

    /**
     * <p>
     * This method adds the given hosts running on a vSphere cluster to a host group.
     * Before adding hosts to that group, this will confirm the existence of the given
     * host yet to be added and the host group on the vSphere Cluster.
     * </p>
     *
     * @param clusterMoid
     *         cluster Moid
     * @param hostGroupName
     *            name of the host group on the vCenter
     * @param hostNames
     *            Hosts in the vSphere cluster who's MORs we wish to include in the host group
    */
    public void updateHostsToHostGroup(String clusterMoid,
                                          String hostGroupName,
                                          List<String> hostNames) {
        log.debug("VcManagerBase: updateHosttoHostGroup execution started.");
        Assert.isTrue(StringUtils.isNotBlank(clusterMoid), "Cluster name cannot be null or empty");
        Assert.isTrue(StringUtils.isNotBlank(hostGroupName),
                "Host group name cannot be null or empty");

        // The host stream is opened in try-with-resources so it is closed on every path, including
        // the early return when the group is absent.
        try (Stream<ManagedObjectReference> morStream = getHostMors(hostNames)) {
            ManagedObjectReference[] hostMors = morStream.toArray(ManagedObjectReference[]::new);
            Assert.isTrue(ArrayUtils.isNotEmpty(hostMors), "MORs of hosts cannot be null or empty");

            // 1. Confirm the existence of the host group on the vSphere Cluster
            checkVsphereClientForNull();

            ClusterComputeResource clusterComputeResource = getClusterByMoid(clusterMoid);
            ConfigInfoEx configInfoEx = ( ConfigInfoEx ) clusterComputeResource.getConfigurationEx();

            GroupInfo[] groupInfos = configInfoEx.getGroup();
            GroupInfo hostGroupInfo = null;

            boolean hgFound = false;
            if(null != groupInfos) {
                for(GroupInfo groupInfo : groupInfos) {
                    // Check for hostgroup
                    if(groupInfo instanceof HostGroup) {
                        if(groupInfo.getName().equalsIgnoreCase(hostGroupName)) {
                            hgFound = true;
                            hostGroupInfo = groupInfo;
                            break;
                        }
                    }
                }
            }

            if(!hgFound) {
                log.debug("HostGroup {} not found in cluster {}", hostGroupName, clusterMoid);
                // A missing host group is not treated as an error; the method returns quietly
                // without changing anything.
                return;
            }

            log.debug("HostGroup Found");

            // A host group that exists but has no members fails here: mergeMors asserts that the
            // current member array is not empty, so an empty group cannot be filled through this
            // method.
            ManagedObjectReference[] currMors = ((HostGroup) hostGroupInfo).getHost();

            log.debug("Cur Mors size {} given hostmore size {}", currMors.length, hostMors.length);
            // The merged array is simply current members followed by the new ones, e.g. 3 existing
            // and 2 given hosts give 5 entries in that order, with no check for duplicates.
            ManagedObjectReference[] newMors = mergeMors(currMors, hostMors);
            ((HostGroup) hostGroupInfo).setHost(newMors);

            GroupSpec groupSpec = new GroupSpec();
            groupSpec.setInfo(hostGroupInfo);
            // The edit operation replaces the group's whole definition with hostGroupInfo, which
            // is why the merged member list, not only the new hosts, is set on it.
            groupSpec.setOperation(ArrayUpdateSpec.Operation.edit);

            GroupSpec[] groupSpecs = new GroupSpec[1];
            groupSpecs[0] = groupSpec;

            ConfigSpecEx configSpecEx = new ConfigSpecEx();
            configSpecEx.setGroupSpec(groupSpecs);

            // The second argument makes the change a modification of the existing configuration
            // rather than a full replacement of it.
            ManagedObjectReference taskRef = clusterComputeResource.reconfigureEx(configSpecEx, true);
            TaskInfo taskInfo = waitForTaskAndChildTasks(taskRef);

            if(taskInfo.getState() != TaskInfo.State.success) {
                String error = String.format("Host group %s addition task failed for the cluster %s",
                        hostGroupName, clusterMoid);
                log.error(error, taskInfo);
                throw new VsphereOperationException(error);
            }

            log.debug("Done Updating host to hostgroup {}!", hostGroupName);
        }
    }

    /**
     * merging hosts moref's
     */
    private ManagedObjectReference[] mergeMors(ManagedObjectReference[] mor1,  ManagedObjectReference[] mor2) {
        // Both arrays must be non-empty, or an IllegalArgumentException is thrown before anything
        // is allocated.
        Assert.notEmpty(mor1, "Host managed object references that are part of the host group cannot be empty");
        Assert.notEmpty(mor2, "Host managed object references to be added cannot be empty");

        // The result length is the sum of the two inputs; entries are copied in order, first mor1
        // then mor2.
        ManagedObjectReference[] mergedMors = new ManagedObjectReference[mor1.length + mor2.length];

        int i = 0;
        for(ManagedObjectReference mor : mor1) {
            mergedMors[i++] = mor;
        }

        for(ManagedObjectReference mor : mor2) {
            mergedMors[i++] = mor;
        }

        return mergedMors;
    }

    /**
     *  Method that checks if the given hosts yet to be added are already part of the hostgroup
     *
     * @param clusterMoid
     *         cluster Moid
     * @param hostGroupName
     *            name of the host group on the vCenter
     * @param hostNames
     *          Host in the vSphere cluster who's MORs we wish to include in the Host group.
     * @return true if all given hosts are in the host group, otherwise false
     */
    public boolean hostsExistsInHostGroup(String clusterMoid,
                                             String hostGroupName,
                                             List<String> hostNames) throws Exception {

        Assert.isTrue(StringUtils.isNotBlank(clusterMoid), "Cluster Moid cannot be null or empty");
        Assert.isTrue(StringUtils.isNotBlank(hostGroupName), "Host group name cannot be null or empty");
        // A missing host group throws an IllegalArgumentException here, before any host lookup is
        // done.
        Assert.isTrue(isClusterHostGroupExist(clusterMoid, hostGroupName), "Hostgroup does not exist");

        try (Stream<ManagedObjectReference> morStream = getHostMors(hostNames)) {
            ManagedObjectReference[] hostMors = morStream.toArray(ManagedObjectReference[]::new);
            Assert.isTrue(ArrayUtils.isNotEmpty(hostMors), "MORs of hosts cannot be null or empty");

            // 1. Confirm the existence of the host group on the vSphere Cluster
            checkVsphereClientForNull();

            ClusterComputeResource clusterComputeResource = getClusterByMoid(clusterMoid);
            ConfigInfoEx configInfoEx = (ConfigInfoEx) clusterComputeResource.getConfigurationEx();
            GroupInfo[] groupInfos = configInfoEx.getGroup();
            GroupInfo hostGroupInfo = null;

            if (null != groupInfos) {
                for (GroupInfo groupInfo : groupInfos) {
                    // Check for hostgroup
                    if ((groupInfo instanceof HostGroup) &&
                            groupInfo.getName().equalsIgnoreCase(hostGroupName)) {
                        log.debug("Host group found {}", groupInfo);
                        hostGroupInfo = groupInfo;
                        break;
                    }
                }
            }

            // The cast relies on the existence check above; if the group vanished between the two
            // lookups, hostGroupInfo would be null here.
            ManagedObjectReference[] currMors = ((HostGroup) hostGroupInfo).getHost();
            log.debug("Curr mors {} , givenmors {}", currMors, hostMors);

            for (ManagedObjectReference hostMor : hostMors) {
                // Check the existence of host in the host group
                try {
                    Arrays.stream(currMors)
                            .filter(currMor -> currMor.getValue().equals(hostMor.getValue()))
                            .findFirst()
                            .orElseThrow(Exception::new);
                } catch (Exception e) {
                    // One host not found in the group makes the whole answer false; true needs
                    // every given host to be present.
                    return false;
                }
            }
            return true;
        }
    }

    public void setMessageOfTheDay(String motd) {
        log.debug("Setting message of the day '{}' of vCenter", motd);
        client.getSessionManager().updateMessage(motd);
    }

    public List<Network> getVmOpaqueNets(VirtualMachine virtualMachine) {
        // Only networks whose reference type is exactly "OpaqueNetwork" are kept; standard and
        // distributed port groups are left out.
        return Stream.of(virtualMachine.getNetwork())
                .filter(netMor -> netMor.getType().equals("OpaqueNetwork"))
                .map(netMor -> createStub(Network.class, netMor))
                .collect(Collectors.toList());
    }

    public Optional<String> getDvsNameByUuid(final String dvsUuid) {
        log.debug("Searching for dvs with uuid {}", dvsUuid);
        final ManagedObjectReference dvsManagerRef = client.getServiceInstanceContent().getDvSwitchManager();
        final DistributedVirtualSwitchManager dvsManager = client.createStub(DistributedVirtualSwitchManager.class, dvsManagerRef);
        try {
            final ManagedObjectReference dvsRef = dvsManager.querySwitchByUuid(dvsUuid);
            final DistributedVirtualSwitch dvs = client.createStub(DistributedVirtualSwitch.class, dvsRef);
            String dvsName = dvs.getName();
            log.debug("Found dvs {} with uuid {}", dvsName, dvsUuid);
            return Optional.of(dvsName);
        }
        catch (NotFound e) {
            log.error("Failed to find dvs with uuid {}", dvsUuid, e);
            return Optional.empty();
        }
    }

    public Optional<VmwareDistributedVirtualSwitch> getVmwareDistributedVirtualSwitchByDvsUuid(final String dvsUuid) {
        log.debug("Searching for dvs with uuid {}", dvsUuid);
        final ManagedObjectReference dvsManagerRef = client.getServiceInstanceContent().getDvSwitchManager();
        final DistributedVirtualSwitchManager dvsManager = client.createStub(DistributedVirtualSwitchManager.class, dvsManagerRef);
        try {
            final ManagedObjectReference dvsRef = dvsManager.querySwitchByUuid(dvsUuid);
            final VmwareDistributedVirtualSwitch dvs = client.createStub(VmwareDistributedVirtualSwitch.class, dvsRef);
            String dvsName = dvs.getName();
            log.debug("Found dvs {} with uuid {}", dvsName, dvsUuid);
            return Optional.of(dvs);
        }
        catch (NotFound e) {
            log.error("Failed to find dvs with uuid {}", dvsUuid, e);
            return Optional.empty();
        }
    }

    /**
     * Creates a Virtual Distributed Switch using the given DVS configuration
     *
     * @param datacenterMoid
     *            Datacenter Moid
     * @param dvsUUID
     *             DVS UUID or key
     * @param dvsName
     *            Distributed Virtual Switch Name
     * @param dvsVersion
     *            DVS version
     * @param portgroups
     *            List of portgroups to be created on the distributed virtual switch
     * @param nioc
     *            DVS Nioc config
     * @param uplinks
     *             uplinks
     * @param lldpEnabled
     *              LLDP enabled
     * @param mtu
     *             mtu
     * @return the distributed virtual switch
     */
    public DistributedVirtualSwitch createDVS(final String datacenterMoid,
                              final String dvsUUID,
                              final String dvsName,
                              final String dvsVersion,
                              List<Portgroup> portgroups,
                              List<Nioc> nioc,
                              String[] uplinks,
                              boolean lldpEnabled,
                              Integer mtu) {
        
        try {
            // An existing switch with the same name is returned as it is, so none of the other
            // arguments (version, uplinks, NIOC, port groups, MTU) are applied to it.
            DistributedVirtualSwitch dvs = getDvsByName(dvsName);
            
            if( dvs != null ) {
                log.debug("Found existing dvs with name {}", dvsName);
                return dvs;
            }
        } catch (IllegalArgumentException e) {
            log.debug("DVS: {} not found. Will create one.", dvsName);
        }

        Datacenter datacenter = getDatacenterByMoid(datacenterMoid);
        
        ManagedObjectReference networkFolderMor = datacenter.getNetworkFolder();
        Folder networkFolder = createStub(Folder.class, networkFolderMor);
        final DistributedVirtualSwitch.CreateSpec createSpec = getDvsConfigSpecWithoutNioc(dvsName, dvsVersion, lldpEnabled, uplinks, mtu, null);

        // NIOC traffic settings go into the create spec only when a list is given, so a null or
        // empty list leaves the server defaults.
        if (!CollectionUtils.isEmpty(nioc)) {
            // setting Nioc settings.
            createSpec.getConfigSpec().setInfrastructureTrafficResourceConfig(createHostInfrastructureTrafficResourceFromNiocSpec(nioc));
        }

        if (StringUtils.isNotBlank(dvsUUID)) {
            // The switch UUID is passed as a dynamic property under this fixed key, and is set
            // only when a non-blank UUID was supplied.
            final String uuidDpKey = "__UuidOrKey__";
            DynamicProperty uuidProp = new DynamicPropertyImpl();
            log.debug("Creating DVS with UUID {}", dvsUUID);
            uuidProp.setName(uuidDpKey);
            uuidProp.setVal(dvsUUID);

            // This replaces any dynamic properties already present on the config spec with this
            // single entry.
            createSpec.getConfigSpec().setDynamicProperty(new DynamicProperty[]{ uuidProp });
        }

        DistributedVirtualSwitch dvs = createDVS(networkFolder, createSpec);
        try {
            // Network I/O Control must be enabled before port groups are created; if enabling
            // fails, the new switch is destroyed so no half-configured switch is left behind.
            dvs.enableNetworkResourceManagement(true);
        } catch (DvsFault ex) {
            log.error("Cannot enable Network I/O Control on DvSwitch {}", dvsName, ex);
            try {
                dvs.destroy();
            } catch (VimFault vimFault) {
                // A failure to destroy is only logged, so the NIOC fault below is still the
                // exception the caller sees.
                log.error(vimFault.getMessage(), vimFault);
            }
            throw new VsphereOperationException(String.format("Cannot enable Network I/O Control on DvSwitch %s", dvsName), ex);
        }

        if (!CollectionUtils.isEmpty(portgroups)) {
            // Port groups are created by the switch's managed object id, read from the reference
            // of the switch just created.
            createDVPortGroups(dvs._getRef().getValue(), portgroups);
        }
        
        return dvs;
    }

    /**
     * Creates a set of infrastructure traffic resources for the hosts participating in the distributed virtual switch,
     * from a Nioc specs.
     *
     * @param niocList
     *         Nioc {@link List}
     * @return a set of infrastructure traffic resources for the hosts participating in the distributed virtual switch
     */
    public DistributedVirtualSwitch.HostInfrastructureTrafficResource[] createHostInfrastructureTrafficResourceFromNiocSpec(final List<Nioc> niocList) {

        // The output array has one entry per NIOC entry, in the same order as the list.
        DistributedVirtualSwitch.HostInfrastructureTrafficResource[] trafficList
                = new DistributedVirtualSwitch.HostInfrastructureTrafficResource[niocList.size()];
        int count = 0;

        for (Nioc niocConfig : niocList) {
            DistributedVirtualSwitch.HostInfrastructureTrafficResource infrTrafficClass = createTrafficResource(
                    getTrafficClass(niocConfig.getNetwork()),
                    getLevel(niocConfig.getLevel()),
                    niocConfig.getValue());

            trafficList[count++] = infrTrafficClass;
        }

        return trafficList;
    }

    /**
     *
     * @param dvsMoid
     *         Distributed Virtual Switch MoId
     * @param portgroups
     *         Portgroup details
     */
    public void createDVPortGroups(final String dvsMoid,
                                   final List<Portgroup> portgroups) {

        Assert.isTrue(StringUtils.isNotBlank(dvsMoid), "DVS Moid cannot be blank");
        DistributedVirtualSwitch dvs = getDvsByMoid(dvsMoid);
        Assert.notNull(dvs, "DVS Object cannot be null");

        log.debug("Creating DVPortgroups on DVS {}", dvsMoid);
        // Port groups are created one at a time, so a failure partway through leaves the earlier
        // ones in place.
        for (Portgroup portgroup : portgroups) {
            log.debug("Tagging VLAN {} for port group {}", portgroup.getVlanId(), portgroup.getName());
            VmwareDistributedVirtualSwitch.VlanSpec vlanSpec = generateVlanSpec(portgroup.getVlanId());
            createDVPortGroup(dvsMoid, portgroup.getName(), portgroup.getType(), portgroup.getUplinkTeamingPolicy(), portgroup.getActiveUplinks(),
                    portgroup.getStandbyUplinks(), vlanSpec, null);

            log.info("DVPortgroup {} created", portgroup.getName());
        }
    }

    public ConfigSpecEx getClusterHaSettingsConfigSpec(final ClusterComputeResource cluster,
                                                                     ClusterHaSettings clusterHaSettings) {
        return getConfigSpecEx(cluster, clusterHaSettings);
    }

    public ConfigSpecEx getClusterHaSettingsConfigSpec(ClusterHaSettings clusterHaSettings) {
        ClusterComputeResource cluster = getClusterComputeResource(clusterHaSettings.getClusterName());
        return getConfigSpecEx(cluster, clusterHaSettings);
    }

    private ConfigSpecEx getConfigSpecEx(ClusterComputeResource cluster, ClusterHaSettings clusterHaSettings) {
        ConfigSpecEx configSpecEx = new ConfigSpecEx();

        // Configure Cluster Settings
        ConfigInfoEx configInfoEx =
                ( ConfigInfoEx ) cluster.getConfigurationEx();

        // Set Default Das VM Setting
        DasVmSettings defaultDasVmSettings = new DasVmSettings();
        if (clusterHaSettings.getRestartPriority() != null) {
            defaultDasVmSettings.setRestartPriority(clusterHaSettings.getRestartPriority().name());
        }

        if (clusterHaSettings.getIsolationResponse() != null) {
            defaultDasVmSettings.setIsolationResponse(clusterHaSettings.getIsolationResponse().name());
        }

        defaultDasVmSettings.setVmToolsMonitoringSettings(clusterHaSettings
                .getVmMonitoringSettings().getVmToolsMonitorSettings());

        // Enable Ha on the cluster.
        DasConfigInfo dasConfigInfo = configInfoEx.dasConfig == null ? new DasConfigInfo() : configInfoEx.dasConfig;
        dasConfigInfo.setEnabled(Boolean.TRUE);

        // Calculate the amount of CPU/MEM resources to be reserved for host failures
        // according to the number of hosts in the cluster.
        final int numHosts = cluster.getHost().length;
        dasConfigInfo.setAdmissionControlEnabled(clusterHaSettings.getAdmissionControlPolicySettings().isEnableAdmissionControlPolicy());

        final int reservationPercent = HAResourceReservation.calculate(numHosts);

        log.info("Number of hosts: {}, reservation percent: {}", numHosts, reservationPercent);

        // Set Admission Control Policy to the calculated reservation percent
        FailoverResourcesAdmissionControlPolicy admissionControlPolicy = new FailoverResourcesAdmissionControlPolicy();
        admissionControlPolicy.setCpuFailoverResourcesPercent(reservationPercent);
        admissionControlPolicy.setMemoryFailoverResourcesPercent(reservationPercent);
        dasConfigInfo.setAdmissionControlPolicy(admissionControlPolicy);

        // Enable/disable VM Monitoring.
        if (clusterHaSettings.getVmMonitoringSettings().getVmMonitoringState() != null) {
            dasConfigInfo.setVmMonitoring(clusterHaSettings.getVmMonitoringSettings().getVmMonitoringState().name());
        }

        // Now set the default das vm settings
        dasConfigInfo.setDefaultVmSettings(defaultDasVmSettings);

        // Enable or disable host monitoring
        if (clusterHaSettings.getVmMonitoringSettings().getHostMonitoringState() != null) {

            dasConfigInfo.setHostMonitoring(clusterHaSettings.getVmMonitoringSettings().getHostMonitoringState().name());
        }

        // Enable/disable VM Component Protection
        if (clusterHaSettings.getVmComponentProtectingState() != null) {
            dasConfigInfo.setVmComponentProtecting(clusterHaSettings.getVmComponentProtectingState().name());
        }

        // Advanced options are added only when the map has entries; when they are, setOption
        // replaces the existing option array on the reused config.
        if (clusterHaSettings.getDasAdvancedOptionsMap() != null && !clusterHaSettings.getDasAdvancedOptionsMap().isEmpty()) {
            OptionValue[] optionValues = new OptionValue[clusterHaSettings.getDasAdvancedOptionsMap().size()];

            int index = 0;
            for(String dasAdvancedOptionName : clusterHaSettings.getDasAdvancedOptionsMap().keySet()) {
               // Options are written in the map's key iteration order.
               optionValues[index++] = new OptionValue(dasAdvancedOptionName,
                       clusterHaSettings.getDasAdvancedOptionsMap().get(dasAdvancedOptionName));
            }

            dasConfigInfo.setOption(optionValues);
        }

        // Set the DAS config onto the configspeex
        configSpecEx.setDasConfig(dasConfigInfo);

        // Add per-VM DAS settings from the VM startup order, if any.
        VmStartupOrder vmStartupOrder = clusterHaSettings.getVmStartupOrder();
        // Per-VM overrides are built only when the startup order has at least one priority entry.
        if (vmStartupOrder != null && !vmStartupOrder.getPriorityMap().isEmpty()) {
            configSpecEx.setDasVmConfigSpec(createDasVmConfigSpec(configInfoEx.dasVmConfig, vmStartupOrder, cluster));
        }
        return configSpecEx;
    }

    public DasVmConfigSpec[] createDasVmConfigSpec(final VmStartupOrder vmStartupOrder,
                                                   String clusterName) {
        ClusterComputeResource cluster = getClusterComputeResource(clusterName);
        ConfigInfoEx configInfoEx = (ConfigInfoEx ) cluster.getConfigurationEx();
        return createDasVmConfigSpec(configInfoEx.dasVmConfig, vmStartupOrder, cluster);
    }

    private DasVmConfigSpec[] createDasVmConfigSpec(final DasVmConfigInfo[] dasVmConfigInfos,
                                                    final VmStartupOrder vmStartupOrder, ClusterComputeResource clusterComputeResource) {
        // A null startup order yields null, which leaves the per-VM part of the spec unset.
        if (vmStartupOrder == null) {
            log.warn("VM DAS restart priority is not set, VMs might not be automatically restarted by HA");
            return null;
        }

        List<VirtualMachine> vms = getVMsInClusterByHosts(clusterComputeResource, vm -> vm);

        // One spec is produced per VM found on the cluster's hosts, whether or not the startup
        // order names that VM.
        DasVmConfigSpec[] specs = new DasVmConfigSpec[vms.size()];
        int size = vms.size();
        for (int i = 0; i < size; i++) {
            VirtualMachine vm = vms.get(i);
            log.info("Setup DAS settings for VM {} on cluster {}", vm.getName(), clusterComputeResource.getName());
            DasVmSettings settings = new DasVmSettings();
            settings.setRestartPriority(vmStartupOrder.getDasVmRestartPriority(vm).name());

            DasVmConfigInfo info = findExistingDasVmConfigInfo(dasVmConfigInfos, vm._getRef());
            ArrayUpdateSpec.Operation dasVmOperation = ArrayUpdateSpec.Operation.edit;
            // VMs that already have DAS settings are edited in place, and new ones are added;
            // mixing the two operations wrongly would make the reconfigure request fail on the
            // server.
            if (info == null) {
                info = new DasVmConfigInfo();
                info.setKey(vm._getRef());
                dasVmOperation = ArrayUpdateSpec.Operation.add;
                log.info("VM {} is new to DAS, creating new settings", vm.getName());
            }

            // Create the specs for overriding the default.
            info.setDasSettings(settings);

            // Create the DAS VM Spec.
            DasVmConfigSpec dasVmConfigSpec = new DasVmConfigSpec();
            dasVmConfigSpec.setOperation(dasVmOperation);
            dasVmConfigSpec.setInfo(info);

            specs[i] = dasVmConfigSpec;
        }

        return specs;
    }
}
