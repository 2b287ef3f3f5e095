package com.vmware.evo.sddc.common.client.vmware.vsphere;

import com.google.common.annotations.VisibleForTesting;
import com.vmware.evo.sddc.common.util.PluginUtils;
import com.vmware.vim.binding.vim.Datacenter;
import com.vmware.vim.binding.vim.Datastore;
import com.vmware.vim.binding.vim.DistributedVirtualSwitch;
import com.vmware.vim.binding.vim.Folder;
import com.vmware.vim.binding.vim.NumericRange;
import com.vmware.vim.binding.vim.SharesInfo;
import com.vmware.vim.binding.vim.StringPolicy;
import com.vmware.vim.binding.vim.Tag;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPort;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualSwitchManager;
import com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch;
import com.vmware.vim.binding.vim.fault.DuplicateName;
import com.vmware.vim.binding.vim.fault.DvsFault;
import com.vmware.vim.binding.vim.fault.InvalidName;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.VimFault;
import com.vmware.vim.binding.vim.host.HostAccessManager;
import com.vmware.vim.binding.vim.host.LinkDiscoveryProtocolConfig;
import com.vmware.vim.binding.vmodl.DynamicProperty;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.query.PropertyCollector;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NonNull;
import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.StringUtils;
import org.springframework.util.Assert;

/**
 * Base class to manage entities in VC.
 *
 */
@Slf4j
public class VcManagerBase implements AutoCloseable, VcManagerGuestProgramExecutor {

    private volatile VsphereClient client;

    @AllArgsConstructor
    @Getter
    public static class KeyedOpaqueBlob {
        String key;
        String opaqueData;
    }

    /**
     * Finds the uplink portgroups inside the target dvSwitch
     *
     * @param dvSwitchKey target dvSwitch key
     * @return ManagedObjectReference of uplink portgroup
     */
    public ManagedObjectReference getUplinkPortGroup(String dvSwitchKey) {
            log.debug("DvSwitchKey Value {}", dvSwitchKey);

        final String type = DistributedVirtualPortgroup.class.getSimpleName();
        List<ManagedObjectReference> uplinkPortgroupMors = new ArrayList<>();

        // Scans every distributed portgroup in the inventory and keeps only those carrying the
        // system uplink tag. Matching on the dvSwitch happens afterwards, so this list may hold
        // uplink portgroups of other switches.
        InventoryService.getInstance().handleObjectContent(client.getPropertyCollector(),
                client.getContainerView(type), type, new InventoryService.ObjectContentCallback() {
                    @Override
                    public void handle(final PropertyCollector.ObjectContent objectContent) {
                        final DynamicProperty[] props = getPropSet(objectContent);
                        for (final DynamicProperty prop : props) {
                            if ("tag".equals(prop.getName()) && prop.getVal() != null) {
                                final Tag[] tags = (Tag[]) prop.getVal();
                                for (Tag tag : tags) {
                                    if ("SYSTEM/DVS.UPLINKPG".equals(tag.getKey())) {
                                        uplinkPortgroupMors.add(objectContent.getObj());
                                        log.info("UplinkPortgroup {} found", objectContent.getObj().getValue());
                                        // Returning after the first matching tag adds each
                                        // portgroup at most once, even if it carries the uplink
                                        // tag more than once.
                                        return;
                                    }
                                }
                            }
                        }
                    }
                });

        // Walks backwards so that removing index i does not shift the entries still to be visited;
        // a forward loop would skip the element after each removal.
        for (int i = uplinkPortgroupMors.size() - 1; i >= 0; i--) {
            ManagedObjectReference dvPortgroupMor = uplinkPortgroupMors.get(i);
            DistributedVirtualPortgroup portgroup =
                    client.createStub(DistributedVirtualPortgroup.class, dvPortgroupMor);

            log.info("UplinkPortgroup {} is found. MOR value: {}",
                    portgroup.getName(), portgroup.getKey());

            ManagedObjectReference dvSwitchMor = portgroup.getConfig().getDistributedVirtualSwitch();
            // The switch is compared by its MOR value, so dvSwitchKey must be a managed object id,
            // not a switch name or UUID.
            if (dvSwitchMor.getValue().equals(dvSwitchKey)) {
                log.debug("Portkeys of qualified portgroup {}", Arrays.toString(portgroup.getPortKeys()));
            } else {
                uplinkPortgroupMors.remove(i);
            }
        }

        // An empty result always throws here, so callers never receive null.
        if (uplinkPortgroupMors.isEmpty()) {
            throw new IllegalArgumentException(String.format(
                    "No UplinkPortgroup found under DvSwitch %s", dvSwitchKey));
        }

        log.info("Found {} UplinkPortgroups, only the first will be used if more than one found",
                uplinkPortgroupMors.size());
        // When several uplink portgroups belong to the same switch, the first one reported by the
        // inventory scan wins.
        return uplinkPortgroupMors.get(0);
    }

    /**
     * Create the traffic resource to be used in NIOC
     *
     * @param trafficClass
     * @param level
     * @param value
     * @return
     */
    @VisibleForTesting
    public DistributedVirtualSwitch.HostInfrastructureTrafficResource createTrafficResource(
            DistributedVirtualSwitch.HostInfrastructureTrafficClass trafficClass, SharesInfo.Level level, Long value) {
        log.debug("share info {} {} {}", trafficClass, level, value);

        DistributedVirtualSwitch.HostInfrastructureTrafficResource trafficResource =
                new DistributedVirtualSwitch.HostInfrastructureTrafficResource();
        trafficResource.setKey(trafficClass.name());
        // Only shares are set. Reservation and limit stay null, so they are left unset in the
        // spec.
        trafficResource.setAllocationInfo(
                new DistributedVirtualSwitch.HostInfrastructureTrafficResource.ResourceAllocation(null,
                new SharesInfo(value.intValue(), level), null));
        return trafficResource;
    }

    /**
     * Generates the VLANSpec from given VLAN ID to be set for dvSwitch/dv-port-group
     *
     * @param vlanId    Access vlan
     * @return
     */
    public VmwareDistributedVirtualSwitch.VlanSpec generateVlanSpec(int vlanId) {
        // Zero or a negative id yields null, which leaves the portgroup's default port config with
        // no VLAN spec set.
        if (vlanId > 0) {
            VmwareDistributedVirtualSwitch.VlanIdSpec vlanIdSpec = new VmwareDistributedVirtualSwitch.VlanIdSpec();
            vlanIdSpec.setVlanId(vlanId);
            return vlanIdSpec;
        }
        return null;
    }

    /**
     * Generates the VLANSpec from given VlanTrunks
     *
     * @param vlanRanges   VLAN trunk ranges
     * @return
     */
    public VmwareDistributedVirtualSwitch.VlanSpec generateVlanSpec(
            com.vmware.evo.sddc.common.client.vmware.vsphere.models.NumericRange[] vlanRanges) {

        // Converts the model ranges to vim NumericRange one-to-one with start and end unchanged. A
        // null array throws, and an empty array gives a trunk spec with no ranges.
        NumericRange[] numericRanges = Stream.of(vlanRanges)
                .map(vlanTrunk -> new NumericRange(vlanTrunk.getStart(), vlanTrunk.getEnd()))
                .toArray(NumericRange[]::new);

        VmwareDistributedVirtualSwitch.TrunkVlanSpec trunkVlanSpec = new VmwareDistributedVirtualSwitch.TrunkVlanSpec();
        trunkVlanSpec.setVlanId(numericRanges);

        return trunkVlanSpec;
    }

    /**
     * Builds an early-binding portgroup spec with a fixed port count of 8. The caller must still
     * submit the spec to create the portgroup.
     */
    public DistributedVirtualPortgroup.ConfigSpec getPortgroupConfigSpec(
            String dvsMoid, String pgName, String pgType, String pgUplinkTeamingPolicy,
            Collection<String> pgActiveUplinks,
            Collection<String> pgStandbyUplinks,
            VmwareDistributedVirtualSwitch.VlanSpec vlanSpec,
            KeyedOpaqueBlob keyedOpaqueBlobConfig) {

        // Only dvsMoid is validated. pgName and pgType are passed through as given.
        Assert.isTrue(StringUtils.isNotBlank(dvsMoid), "DVS Moid cannot be blank");
        log.debug("Creating DV portgroups on dvs {}", dvsMoid);

        String dpgName = pgName;
        log.debug("Creating portgroup {} of type {}", dpgName, pgType);

        DistributedVirtualPortgroup.ConfigSpec pgConfigSpec = new DistributedVirtualPortgroup.ConfigSpec();
        pgConfigSpec.name = dpgName;
        pgConfigSpec.type = pgType;
        pgConfigSpec.numPorts = 8;

        // we don't let user to override the portgroup configuration
        VmwareDistributedVirtualSwitch.VmwarePortConfigPolicy defaultPortgroupConfig =
                new VmwareDistributedVirtualSwitch.VmwarePortConfigPolicy();
        DistributedVirtualPortgroup.PortgroupPolicy portGroupPolicy = new DistributedVirtualPortgroup.PortgroupPolicy();
        // Vendor config override is disabled, so the tagging blob set below stays fixed at the
        // portgroup level and ports cannot replace it.
        portGroupPolicy.setVendorConfigOverrideAllowed(false);
        pgConfigSpec.setPolicy(portGroupPolicy);

        // get UPLINK TEAMING POLICY
        final String uplinkTeamingPolicy = pgUplinkTeamingPolicy;
        // When no teaming policy is given, no uplink order is set at all. Null uplink collections
        // become empty arrays rather than failing.
        if (StringUtils.isNotBlank(uplinkTeamingPolicy)) {
            final String[] activeUplinks = Optional.ofNullable(pgActiveUplinks).orElse(Collections.emptyList())
                    .toArray(new String[0]);
            final String[] standbyUplinks = Optional.ofNullable(pgStandbyUplinks).orElse(Collections.emptyList())
                    .toArray(new String[0]);

            log.info("Setting uplink teaming policy as {} for portgroup {}, Active uplinks: {}, Standby Uplinks: {}",
                    uplinkTeamingPolicy, dpgName, activeUplinks, standbyUplinks);
            VmwareDistributedVirtualSwitch.VmwarePortConfigPolicy policy =
                    new VmwareDistributedVirtualSwitch.VmwarePortConfigPolicy();
            VmwareDistributedVirtualSwitch.UplinkPortTeamingPolicy tp =
                    new VmwareDistributedVirtualSwitch.UplinkPortTeamingPolicy();
            VmwareDistributedVirtualSwitch.UplinkPortOrderPolicy portOrder =
                    new VmwareDistributedVirtualSwitch.UplinkPortOrderPolicy();
            portOrder.setActiveUplinkPort(activeUplinks);
            portOrder.setStandbyUplinkPort(standbyUplinks);
            StringPolicy sp = new StringPolicy();
            sp.setValue(uplinkTeamingPolicy);
            tp.setPolicy(sp);
            tp.setUplinkPortOrder(portOrder);
            policy.setUplinkTeamingPolicy(tp);
            // This default port config is replaced further down by defaultPortgroupConfig. The
            // teaming policy survives only because the same tp object is also copied into
            // defaultPortgroupConfig.
            pgConfigSpec.setDefaultPortConfig(policy);
            defaultPortgroupConfig.setUplinkTeamingPolicy(tp);
        }

        //tagging
        if (keyedOpaqueBlobConfig != null) {
            log.debug("tagging for portgroup {}", pgName);
            com.vmware.vim.binding.vim.dvs.KeyedOpaqueBlob keyedOpaqueBlob =
                    new com.vmware.vim.binding.vim.dvs.KeyedOpaqueBlob();
            keyedOpaqueBlob.setKey(keyedOpaqueBlobConfig.getKey());
            keyedOpaqueBlob.setOpaqueData(keyedOpaqueBlobConfig.getOpaqueData());
            DistributedVirtualPort.VendorSpecificConfig vConfig = new DistributedVirtualPort.VendorSpecificConfig();
            vConfig.keyValue = new com.vmware.vim.binding.vim.dvs.KeyedOpaqueBlob[]{keyedOpaqueBlob};
            log.debug("KeyOpaqueBlob data {}", keyedOpaqueBlob);
            defaultPortgroupConfig.setVendorSpecificConfig(vConfig);
        }
        // This runs even when vlanSpec is null. In that case the VLAN setting is left unset.
        defaultPortgroupConfig.setVlan(vlanSpec);
        // This is the final default port config. It holds the teaming, tagging and VLAN settings
        // gathered above.
        pgConfigSpec.setDefaultPortConfig(defaultPortgroupConfig);

        return pgConfigSpec;

    }

    public DistributedVirtualSwitch.CreateSpec getDvsConfigSpecWithoutNioc(String dvsName, String dvsVersion,
                                                  boolean lldpEnabled,
                                                  String[] uplinks, Integer mtu, String networkOffloadSpecId) {
        ManagedObjectReference dvsRef = client.getServiceInstanceContent().getDvSwitchManager();
        DistributedVirtualSwitchManager dvsMgr = client
                .createStub(DistributedVirtualSwitchManager.class, dvsRef);

        VmwareDistributedVirtualSwitch.ConfigSpec configSpec = new VmwareDistributedVirtualSwitch.ConfigSpec();
        // NIOC version 3 is selected, but no traffic resources are added here. That is why this
        // spec is described as being without NIOC.
        configSpec.setNetworkResourceControlVersion(
                DistributedVirtualSwitch.NetworkResourceControlVersion.version3.name());

        configSpec.setName(dvsName);

        if (networkOffloadSpecId != null) {
            configSpec.setNetworkOffloadSpecId(networkOffloadSpecId);
        }

        DistributedVirtualSwitch.NameArrayUplinkPortPolicy uplinkPortPolicy =
                new DistributedVirtualSwitch.NameArrayUplinkPortPolicy();
        String[] uplinkPortNames = uplinks;
        uplinkPortPolicy.setUplinkPortName(uplinkPortNames);
        configSpec.setUplinkPortPolicy(uplinkPortPolicy);

        LinkDiscoveryProtocolConfig linkDiscoveryProtocolConfig = new LinkDiscoveryProtocolConfig();
        // The operation is always "both", so the switch both advertises and listens. Only the
        // protocol changes with the lldpEnabled flag.
        linkDiscoveryProtocolConfig.setOperation(LinkDiscoveryProtocolConfig.OperationType.both.name());
        if (lldpEnabled) {
            linkDiscoveryProtocolConfig.setProtocol(LinkDiscoveryProtocolConfig.ProtocolType.lldp.name());
        } else {
            linkDiscoveryProtocolConfig.setProtocol(LinkDiscoveryProtocolConfig.ProtocolType.cdp.name());
        }
        configSpec.setLinkDiscoveryProtocolConfig(linkDiscoveryProtocolConfig);

        configSpec.setLacpApiVersion(VmwareDistributedVirtualSwitch.LacpApiVersion.multipleLag.name());
        // When no MTU is given, the maximum MTU defaults to 9000.
        configSpec.setMaxMtu((mtu != null) ? mtu : 9000);

        DistributedVirtualSwitch.CreateSpec createSpec = new DistributedVirtualSwitch.CreateSpec();
        createSpec.configSpec = configSpec;
        // The product info comes from what the DVS manager supports for dvsVersion.
        createSpec.productInfo = findSupportedDvsSpec(dvsMgr, dvsVersion);

        return createSpec;
    }

    /**
     * This method is used to set the Esxi Lockdown Mode (Disabled/Normal/Strict).
     *
     * @param lockdownMode
     */
    public void setEsxiLockdownMode(HostAccessManager.LockdownMode lockdownMode) {
        try {
            getHostAccessManagerForHost(getHostSystem().getConfigManager().getHostAccessManager())
                    .changeLockdownMode(lockdownMode);
        } catch (Exception e) {
            throw new VsphereException(String.format("Failed to set ESXi lockdown mode to %s.", lockdownMode));
        }
    }

    /**
     * This method is used to add users to the existing exception users list in esxi lockdown mode.
     *
     * @param newExceptionUsers List of users to be added to the exceptions user list.
     * @throws VsphereException Error encountered during add user to exception list operation.
     */
    public void addEsxiLockdownModeExceptionUsers(List<String> newExceptionUsers) {
        try {
            HostAccessManager hostAccessManager = getHostAccessManagerForHost(
                    getHostSystem().getConfigManager().getHostAccessManager());
            List<String> exceptionUsers = getEsxiLockdownModeExceptionUsers();
            // The new users are appended to the current list without removing duplicates, and the
            // whole list is written back. Two concurrent callers can therefore overwrite each
            // other's additions.
            exceptionUsers.addAll(newExceptionUsers);
            hostAccessManager.updateLockdownExceptions(exceptionUsers.toArray(new String[exceptionUsers.size()]));
        } catch (Exception e) {
            throw new VsphereException(String.format("Failed to add users %s to the ESXi lockdown mode existing " +
                    "exception users list.", StringUtils.join(newExceptionUsers, ", ")), e);
        }
    }


    /**
     * This method is used to get the existing exception users list in esxi lockdown mode.
     *
     * @return List of existing exception users in esxi lockdown mode.
     */
    public List<String> getEsxiLockdownModeExceptionUsers() {
        String[] exceptionUsers;
        try {
            exceptionUsers = getHostAccessManagerForHost(getHostSystem().getConfigManager().getHostAccessManager())
                    .queryLockdownExceptions();
            // A null result from the host is turned into an empty list. The list is mutable so
            // that callers such as addEsxiLockdownModeExceptionUsers can append to it.
            return exceptionUsers != null ? new ArrayList<>(Arrays.asList(exceptionUsers)) : new ArrayList<>();
        } catch (Exception e) {
            throw new VsphereException("Failed to retrieve ESXi lockdown mode exception users.", e);
        }
    }

    /**
     * This method is used to get the esxi lockdown mode.
     *
     * @return the esxi lockdown mode (Disabled/Normal/Strict)
     */
    public HostAccessManager.LockdownMode getEsxiLockdownMode() {
        try {
            return getHostAccessManagerForHost(getHostSystem().getConfigManager().getHostAccessManager())
                    .getLockdownMode();
        } catch (Exception e) {
            throw new VsphereException("Failed to get ESXi lockdown mode.", e);
        }
    }

    private HostAccessManager getHostAccessManagerForHost(ManagedObjectReference hostAccessManagerMor) {
        return client.createStub(HostAccessManager.class, hostAccessManagerMor);
    }

    /**
     * Creates a vDS with the given spec and places it in the network folder of the given datacenter
     * @param datacenterMoid
     * @param createSpec
     * @return
     */
    public DistributedVirtualSwitch createDvs(String datacenterMoid,
                                  final DistributedVirtualSwitch.CreateSpec createSpec) {
        Datacenter datacenter = getDatacenterByMoid(datacenterMoid);
        ManagedObjectReference networkFolderMor = datacenter.getNetworkFolder();
        Folder networkFolder = createStub(Folder.class, networkFolderMor);
        return createDVS(networkFolder, createSpec);
    }

    protected DistributedVirtualSwitch createDVS(final Folder networkFolder,
                                                 final DistributedVirtualSwitch.CreateSpec createSpec) {
        String dvsName = createSpec.getConfigSpec().name;
        log.debug("Creating VDS with name {}", dvsName);
        ManagedObjectReference taskRef;

        try {
            taskRef = networkFolder.createDistributedVirtualSwitch(createSpec);
            log.debug("Task ref: {}", taskRef.toString());
        } catch (InvalidName | DuplicateName | DvsFault | NotFound e) {
            throw new VsphereOperationException(String.format("Unable to create DVS: %s", dvsName), e);
        }

        log.debug("Waiting for VDS: {} to be created", dvsName);
        TaskInfo taskInfo = waitForTask(taskRef);
        Object result = taskInfo.getResult();
        // The task result must be a switch reference. Any other type is rejected, and a null
        // result throws NullPointerException when the error message is built.
        if (isTargetType(result, VmwareDistributedVirtualSwitch.class)) {
            log.debug("VDS {} was created", dvsName);
            return client.createStub(VmwareDistributedVirtualSwitch.class, (ManagedObjectReference) result);
        } else {
            throw new VsphereOperationException(String.format(
                    "VmwareDistributedVirtualSwitch is expected but %s returned",
                    result.getClass().getSimpleName()));
        }
    }

    /**
     * Remove the given DvSwitch. If the DvSwitch does not exist, nothing will happen. Will throw
     * VimFault if there is any error during the operation.
     *
     * @throws VimFault error encountered during the operation
     */
    public void removeDvs(final String dvsMoid) throws VimFault {
        // A null lookup is treated as an already removed switch, so repeating the call is
        // harmless.
        DistributedVirtualSwitch dvs = getDvsByMoid(dvsMoid);
        if (dvs == null) {
            log.info("DvSwitch {} does not exist, removal operation is skipped", dvsMoid);
            return;
        }

        try {
            ManagedObjectReference taskRef = dvs.destroy();
            waitForTask(taskRef);
            log.info("DvSwitch {} has been removed", dvsMoid);
        } catch (VimFault ex) {
            log.error("Unable to remove DvSwitch {}", dvsMoid, ex);
            throw ex;
        }
    }

    public void removePortGroupByName(final String portGroupName) throws VimFault {

        ManagedObjectReference objMor = getPortGroupMor(portGroupName);
        if (objMor == null) {
            log.info("PortGroup {} does not exist, removal operation is skipped", portGroupName);
            return;
        }

        removePortGroup(objMor.getValue());
    }

    public void removePortGroup(final String portGroupMoid) throws VimFault {
        // Unlike removeDvs, there is no null check here. If the lookup returns null, destroy()
        // throws NullPointerException.
        DistributedVirtualPortgroup obj = getPortgroupByMoid(portGroupMoid);
        try {
            ManagedObjectReference taskRef = obj.destroy();
            waitForTask(taskRef);
            log.info("Portgroup {} has been removed", portGroupMoid);
        } catch (VimFault ex) {
            log.error("Unable to remove portgroup {}", portGroupMoid, ex);
            throw ex;
        }
    }

    /**
     * Get all vsan datastores for a cluster.
     *
     * @param cluster the vc reference
     * @return the datastores list
     */
    public List<Datastore> getAllVsanDatastoreForCluster(ManagedObjectReference cluster) {
        List<Datastore> datastores = getDatastoresForCluster(cluster.getValue());
        return datastores.stream()
                .filter(ds -> "vsan".equals(ds.getSummary().getType()))
                .collect(Collectors.toList());
    }

    private boolean isGivenVmTemplate(@NonNull VirtualMachine vm) {
        return vm.getSummary().getConfig().isTemplate();
    }

    /**
     * Get all the templates residing on a given datastore object
     *
     * @param datastore the datastore object
     * @return the list of templates stored on datastore
     */
    public List<VirtualMachine> getTemplatesOnDatastore(@NonNull Datastore datastore) {

        ManagedObjectReference[] vms = datastore.getVm();

        // Each VM reference gets a stub for the template check and a second stub for the result. A
        // datastore with no VMs (a null array) throws inside Stream.of.
        List<VirtualMachine> templates = Stream.of(vms)
                .filter(vm -> isGivenVmTemplate(createStub(VirtualMachine.class, vm)))
                .map(vm -> createStub(VirtualMachine.class, vm))
                .collect(Collectors.toList());

        return templates;
    }

    /**
     * Rename a given datastore to new name
     *
     * @param datastore
     * @param newName
     */
    public void renameDatastore(Datastore datastore, String newName)
            throws InvalidName, DuplicateName {
        // The names are compared exactly and case-sensitively. An identical name skips the task
        // entirely.
        if (datastore.getName().equals(newName)) {
            log.info("Datastore name is already {}, skipping renaming op.", newName);
            return;
        }

        log.info("Renaming datastore name from {} to {}.", datastore, newName);
        ManagedObjectReference taskRef = datastore.rename(newName);
        TaskInfo taskInfo = waitForTask(taskRef);
        // Any final task state other than success is treated as a failure, without the task's
        // error details.
        if (taskInfo.getState() != TaskInfo.State.success) {
            String error = String.format("Renaming datastore name to %s task failed", newName);
            throw new VsphereOperationException(error);
        }
        log.info("Successfully renamed the datastore to {}", newName);
    }

    public void renameDvsByMoid(String dvsMoid, String newName) {
        PluginUtils.checkBlankParam(dvsMoid, "Dvs Moid in input");
        PluginUtils.checkBlankParam(newName, "New Dvs Name in input");
        log.debug("Renaming DVS with Moid {} to name {}", dvsMoid, newName);

        DistributedVirtualSwitch obj;
        String originalName;

        // A missing switch is detected only through IllegalArgumentException from the lookup. A
        // null return would instead throw NullPointerException at getName().
        try {
            obj = getDvsByMoid(dvsMoid);
            originalName = obj.getName();
        } catch (IllegalArgumentException iae) {
            log.info("DvSwitch with Moid {} does not exist, rename operation cannot be performed", dvsMoid);
            return;
        }

        try {
            ManagedObjectReference taskRef = obj.rename(newName);
            TaskInfo taskInfo = waitForTask(taskRef);
            if (taskInfo.getState() != TaskInfo.State.success) {
                String error = String.format("Renaming DVS %s to %s task failed", originalName, newName);
                log.error(error, taskInfo);
                throw new VsphereOperationException(error);
            }

            log.info("DvSwitch {} has been renamed to {}", originalName, newName);
        } catch (VimFault ex) {
            log.error(String.format("Unable to rename DvSwitch %s", originalName), ex);
            // The VimFault is logged but not attached as the cause of the thrown exception.
            throw new VsphereOperationException(String.format("Unable to rename DvSwitch %s", originalName));
        }
    }

    public void renamePortGroup(String portGroupKey, String newName) {
        PluginUtils.checkBlankParam(portGroupKey, "Existing Portgroup MOID in input");
        PluginUtils.checkBlankParam(newName, "New Portgroup Name in input");
        log.debug("Renaming port group with key {} to name {}", portGroupKey, newName);

        // The name is read before renaming so that the messages can show the old name.
        DistributedVirtualPortgroup obj = getPortgroupByMoid(portGroupKey);
        String pgName = obj.getName();
        try {
            ManagedObjectReference taskRef = obj.rename(newName);
            TaskInfo taskInfo = waitForTask(taskRef);
            if (taskInfo.getState() != TaskInfo.State.success) {
                String error = String.format("Renaming Portgroup %s to %s task failed", pgName, newName);
                log.error(error, taskInfo);
                throw new VsphereOperationException(error);
            }
            log.info("Portgroup {} has been renamed to {}", pgName, newName);
        } catch (VimFault ex) {
            log.error(String.format("Unable to rename portgroup %s", pgName), ex);
            throw new VsphereOperationException(String.format("Unable to rename portgroup %s", pgName));
        }
    }

}
