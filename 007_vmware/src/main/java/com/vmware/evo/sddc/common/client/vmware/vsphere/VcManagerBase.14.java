package com.vmware.evo.sddc.common.client.vmware.vsphere;
import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.Datacenter;
import com.vmware.vim.binding.vim.Datastore;
import com.vmware.vim.binding.vim.DistributedVirtualSwitch;
import com.vmware.vim.binding.vim.Folder;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.Network;
import com.vmware.vim.binding.vim.ResourcePool;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup;
import com.vmware.vim.binding.vim.dvs.PortConnection;
import com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch;
import com.vmware.vim.binding.vim.fault.VimFault;
import com.vmware.vim.binding.vim.option.ArrayUpdateSpec;
import com.vmware.vim.binding.vim.vApp.ProductInfo;
import com.vmware.vim.binding.vim.vApp.PropertyInfo;
import com.vmware.vim.binding.vim.vApp.PropertySpec;
import com.vmware.vim.binding.vim.vApp.VmConfigInfo;
import com.vmware.vim.binding.vim.vApp.VmConfigSpec;
import com.vmware.vim.binding.vim.vm.ConfigInfo;
import com.vmware.vim.binding.vim.vm.ConfigSpec;
import com.vmware.vim.binding.vim.vm.ProfileSpec;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceSpec;
import com.vmware.vim.binding.vim.vm.device.VirtualEthernetCard;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.springframework.util.Assert;

@Slf4j
public class VcManagerBase implements AutoCloseable, VcManagerGuestProgramExecutor {

    /**
     * The field is volatile, so a client set by one thread is visible to threads that call lookups
     * afterward.
     */
    private volatile VsphereClient client;



    private static final ProfileSpec[] EMPTY_PS;

    private static final long WAIT_60_MINUTES;

    public enum FolderType {
        VM,NETWORK
    }


    /**
     * Sort eth devices of the VM in ascending order based on their labels
     */
    public List<VirtualEthernetCard> sortVirtualEthernetCard(final VirtualMachine vm, boolean ignoreDisconnectedNics) {
        VirtualDevice[] vmDevices = vm.getConfig().getHardware().getDevice();
        // A VM with no devices gives an empty list rather than null, so callers only need to test
        // size.
        if (vmDevices == null || vmDevices.length == 0) {
            log.warn("Failed to sort ethernet cards, no devices found for VM {}", vm.getName());
            return Collections.emptyList();
        }

        List<VirtualEthernetCard> ethList = new ArrayList<>(4);
        for (VirtualDevice vmDevice : vmDevices) {
            if (vmDevice instanceof VirtualEthernetCard) {
                // isConnected() is read before ignoreDisconnectedNics, so a card with a null
                // Connectable would throw even when disconnected cards are not being ignored.
                if (!vmDevice.getConnectable().isConnected() && ignoreDisconnectedNics) {
                    log.debug("Skipping disconnected VirtualEthernetCard {} in VM {}", vmDevice.getDeviceInfo().getLabel(), vm.getName());
                    continue;
                }
                log.info("VirtualEthernetCard {} is found in VM {}", vmDevice.getDeviceInfo().getLabel(), vm.getName());
                ethList.add((VirtualEthernetCard) vmDevice);
            }
        }

        log.info("Sorting VirtualEthernetCard by their names...");
        // Labels are compared as plain strings, so ordering is lexicographic. "Network adapter 10"
        // sorts before "Network adapter 2". A card whose label is null would make the comparator
        // throw.
        ethList.sort(Comparator.comparing(c -> c.getDeviceInfo().getLabel()));
        return ethList;
    }

    /**
     * Migrates the first EthernetCard of a VM that is connected to the source
     * portgroup to the target portgroup of a Dvswitch.
     * 
     * IMPORTANT: The method performs no network validation, so it expected from
     * caller to specify correct portgroups and to transfer the network
     * traffic to the new portgroup itself.
     */
    public boolean migrateVmToPortgroup(final String vmName, 
            final String dvsMoid, 
            final String sourcePortgroupId,
            final String targetPortgroupId) {
        
        if (StringUtils.isBlank(vmName)) {
            throw new IllegalArgumentException("VM Name is not specified");
        }
        
        if (StringUtils.isBlank(dvsMoid)) {
            throw new IllegalArgumentException("DVS moid is not specified");
        }        
        
        if (StringUtils.isBlank(sourcePortgroupId)) {
            throw new IllegalArgumentException("Source portgroup is not specified");
        }
        
        if (StringUtils.isBlank(targetPortgroupId)) {
            throw new IllegalArgumentException("Target portgroup is not specified");
        }

        log.info("Migrating VM {} from portgroup {} to portgroup {} of DVS {}.", vmName, sourcePortgroupId, targetPortgroupId, dvsMoid);

        VirtualMachine vm = getVm(vmName);
        String dvswitchUuid = getDvsByMoid(dvsMoid).getUuid();
        // The single-argument overload is not shown in this class. Whether disconnected cards are
        // included here depends on how it is defined.
        List<VirtualEthernetCard> ethCardList = sortVirtualEthernetCard(vm);
        int ethCardCount = ethCardList.size();
        if (ethCardCount == 0) {
            log.warn("No EthernetCard found in VM {}. VM Migration is skipped", vmName);
            return false;
        }
        
        List<VirtualDeviceSpec> virtualDeviceSpecs = new ArrayList<>();
        for (VirtualEthernetCard ethCard : ethCardList) {
            VirtualDevice.BackingInfo backingInfo = ethCard.getBacking();
            // Cards backed by a standard switch or opaque network are skipped because they have no
            // portgroup key to match.
            if (! (backingInfo instanceof VirtualEthernetCard.DistributedVirtualPortBackingInfo)) {
                continue;
            }
            PortConnection portConnection = ((VirtualEthernetCard.DistributedVirtualPortBackingInfo)backingInfo).getPort();
            String portgroupKey = portConnection.getPortgroupKey();
            // getPortgroupKey() is dereferenced directly, so a card with a distributed backing but
            // no portgroup key would end the call with a NullPointerException. The key is compared
            // with the source id without regard to case.
            if (portgroupKey.equalsIgnoreCase(sourcePortgroupId)) {
                log.debug("Found EthernetCard connected with portgroup {}.", sourcePortgroupId);
            } else {
                continue;
            }
            
            PortConnection destinationPortConnection = new PortConnection();
            destinationPortConnection.setSwitchUuid(dvswitchUuid);
            destinationPortConnection.setPortgroupKey(targetPortgroupId);
            
            VirtualEthernetCard.DistributedVirtualPortBackingInfo dvPortBackingInfo = new VirtualEthernetCard.DistributedVirtualPortBackingInfo();
            dvPortBackingInfo.setPort(destinationPortConnection);
            // The backing is replaced on the device object returned from the VM config, and that
            // same object is sent in the edit spec. The local VirtualMachine view therefore no
            // longer matches the server until the reconfigure succeeds.
            ethCard.setBacking(dvPortBackingInfo);

            VirtualDeviceSpec virtualDeviceSpec = new VirtualDeviceSpec(
                    VirtualDeviceSpec.Operation.edit, null, ethCard, EMPTY_PS, null, null, null
            );
            virtualDeviceSpecs.add(virtualDeviceSpec);
            
            // Only the first card found on the source portgroup is edited, so a VM with two NICs
            // on that portgroup keeps its second NIC where it was.
            break;
        }
        
        if (CollectionUtils.isEmpty(virtualDeviceSpecs)) {
            log.warn("Not found EthernetCard which is connected to portgroup {}. VM Migration is skipped", sourcePortgroupId);
            return false;
        }
        
        // Performing reconfiguration. 
        ConfigSpec vmConfigSpec = new ConfigSpec();
        vmConfigSpec.setDeviceChange(virtualDeviceSpecs.toArray(new VirtualDeviceSpec[0]));
        
        int numTries = 0;
        Exception originalEx = null;
        // Each attempt resubmits the same ConfigSpec, so the edited card and its new backing are
        // reused unchanged. The loop makes up to 20 attempts with a 5 second pause after each
        // failure, roughly 100 seconds of waiting in the worst case. The last exception is kept as
        // the cause of the final VsphereOperationException.
        while (numTries++ < 20) {
            try {
                ManagedObjectReference taskRef = vm.reconfigure(vmConfigSpec);
                waitForTask(taskRef);
                log.info("VM {} has been migrated to portgroup {} of DvSwitch {}", vmName, targetPortgroupId, dvswitchUuid);                
                return true;
            } catch (Exception ex) {
                log.warn("Failed to migrate VM {}, retrying... {}", vmName, numTries, ex);
                waitInSeconds(5);
                originalEx = ex;
            }
        }

        String msg = String.format("Failed to migrate VM %s to Dvswitch %s", vmName, dvswitchUuid);
        throw new VsphereOperationException(msg, originalEx);
    }

    /**
     * Migrate a VM to the Distributed virtual switch.
     * 
     * IMPORTANT: The method performs no network validation, so it expected from
     * caller to specify correct portgroups and to transfer the network
     * traffic to the new portgroup itself.
     * 
     * @param vm
     *            the target VM
     * @param dvSwitchUuid
     *            UUID of the DVSwitch
     * 
     * @param migrateAllNicsToSamePortgroup
     *            if 'true' then all NICs of VM will be migrated to the first
     *            dvPortgroupKey. Otherwise the dvPortgroupKey will be
     *            mapped to EthernetCards ordered by their names (#1 portgroup
     *            will be mapped to #1 EthernetCard, #2 portgroup to #2
     *            EthernetCard and so on).
     * @param ignoreDisconnectedNics
     *            ignore disconnected VirtualEthernetCards by migration
     * @param dvPortgroupKey
     *            DvPortgroup(s) to map VM NICs to.
     * 
     */
    private boolean migrateVmToDvSwitch(VirtualMachine vm,
                                       String dvSwitchUuid,
                                       boolean migrateAllNicsToSamePortgroup,
                                       boolean ignoreDisconnectedNics,
                                       String... dvPortgroupKey) {

        String vmName = vm.getName();
        log.info("Migrating VM {} to DvSwitch {}", vmName, dvSwitchUuid);
        
        // An empty or missing varargs list returns false instead of throwing, so callers must
        // check the result to tell a skip from a success.
        if (dvPortgroupKey == null || dvPortgroupKey.length == 0) { 
            log.warn("No any target DvPortgroup specified. Migration to DistributedVirtualSwitch is skipped");
            return false; 
        }
        int dvPortgroupCount = dvPortgroupKey.length;
        
        // all VM network devices sorted in ascending order
        List<VirtualEthernetCard> ethCardList = sortVirtualEthernetCard(vm, ignoreDisconnectedNics);

        int ethCardCount = ethCardList.size();
        if (ethCardCount == 0) {
            log.warn("No EthernetCard found in VM {}. Migration to DvSwitch is skipped", vmName);
            return false;
        }

        // 1. Adapters count > given portgroups count is allowed only if we move all to one portgroup
        // 2. if ethCount < pgCount, then not all given portgroups will be used
        if (!migrateAllNicsToSamePortgroup && ethCardCount > dvPortgroupCount) {
            log.warn("There are {} EthernetCards found in VM {}, but only {} DvPorgroups specified. Cannot determine how to migrate", ethCardCount, vmName, dvPortgroupCount);
            return false;
        }

        List<VirtualDeviceSpec> virtualDeviceSpecs = new ArrayList<>();
        for (int ethCardIndex=0; ethCardIndex < ethCardCount; ethCardIndex++) {
            // The mapping is positional against the label-sorted list. Card #0 is the lowest
            // label, so the order of keys from the caller must follow label order, not device
            // order.
            String portgroupKey = migrateAllNicsToSamePortgroup ? dvPortgroupKey[0] : dvPortgroupKey[ethCardIndex];
            
            PortConnection portConnection = new PortConnection();
            portConnection.setSwitchUuid(dvSwitchUuid);
            portConnection.setPortgroupKey(portgroupKey);
            
            VirtualEthernetCard.DistributedVirtualPortBackingInfo dvPortBackingInfo = new VirtualEthernetCard.DistributedVirtualPortBackingInfo();
            dvPortBackingInfo.setPort(portConnection);
            
            VirtualDevice targetEthernetCard = ethCardList.get(ethCardIndex);
            String ethCardLabel = targetEthernetCard.getDeviceInfo().getLabel();
            targetEthernetCard.setBacking(dvPortBackingInfo);
            
            log.info("Migrating VirtualEthernetCard#{} [{}] to DvPortgruop {}", ethCardIndex, ethCardLabel, portgroupKey);
            virtualDeviceSpecs.add(new VirtualDeviceSpec(VirtualDeviceSpec.Operation.edit, null, targetEthernetCard, EMPTY_PS, null, null, null));
        }

        // Performing reconfiguration. 
        ConfigSpec vmConfigSpec = new ConfigSpec();
        vmConfigSpec.setDeviceChange(virtualDeviceSpecs.toArray(new VirtualDeviceSpec[0]));
        
        int numTries = 0;
        Exception originalEx = null;
        // This is the same retry policy as the portgroup migration: 20 attempts 5 seconds apart,
        // resending the one spec, then failing with the last error as the cause.
        while (numTries++ < 20) {
            try {
                ManagedObjectReference taskRef = vm.reconfigure(vmConfigSpec);
                waitForTask(taskRef);
                log.info("VM {} has been migrated to DvSwitch {}", vmName, dvSwitchUuid);
                return true;
            } catch (Exception ex) {
                log.warn("Failed to migrate VM {} to DvSwtich, retrying... {}", vmName, numTries, ex);
                waitInSeconds(5);
                originalEx = ex;
            }
        }
        
        
        String msg = String.format("Failed to migrate VM %s to Dvswitch %s", vmName, dvSwitchUuid);
        throw new VsphereOperationException(msg, originalEx);
    }

    public Datacenter getDatacenterByName(final String dcName) {
        final String dcType = Datacenter.class.getSimpleName();
        final Optional<ManagedObjectReference> dcMor;
        // The try-with-resources closes the inventory stream once the first element is taken.
        try (Stream<ManagedObjectReference> dcMors = InventoryService.getInstance().streamMobByTypeAndName(
                client.getPropertyCollector(), client.getContainerView(dcType), dcType, dcName)) {
            dcMor = dcMors.findFirst();
        }
        // Only the first match is used, so with several datacenters of the same name the result
        // depends on the stream order. The method returns null, rather than throwing, when none
        // exists.
        return !dcMor.isPresent() ? null : createStub(Datacenter.class, dcMor.get());
    }
    
    public Datacenter getDatacenterByMor(ManagedObjectReference dcMor) {
        log.debug("Getting Datacenter by MoRef {}", dcMor);
        return client.createStub(Datacenter.class, dcMor);
    }
    
    public Datastore getDatastoreByMor(ManagedObjectReference dsMor) {
        log.debug("Getting Datastore by MoRef {}", dsMor);
        return client.createStub(Datastore.class, dsMor);
    }

    public ClusterComputeResource getClusterByName(final String clusterName) {
        return createStub(ClusterComputeResource.class, getClusterMor(clusterName));
    }

    /**
     * Unlike getDatacenterByMoid, an unknown moid here is reported by throwing rather than
     * returning null.
     */
    public ClusterComputeResource getClusterByMoid(final String clusterMoid) {
        Assert.isTrue(StringUtils.isNotBlank(clusterMoid), "Cluster Mor id cannot be null or empty");
        Optional<ClusterComputeResource> optionalCluster = getEntityByMoid(ClusterComputeResource.class, clusterMoid);

        if (optionalCluster.isPresent()) {
            return optionalCluster.get();
        } else {
            throw new IllegalArgumentException(String.format("Cluster %s does not exist in vCenter", clusterMoid));
        }

    }

    public String getClusterNameByMoid(final String clusterMoid) {
        return getClusterByMoid(clusterMoid).getName();
    }

    public ManagedObjectReference getMorByTypeAndName(Class<?> clazz, String name) {
        return InventoryService.getInstance().getUniqueByName(
                client.getPropertyCollector(), client.getContainerView(clazz.getSimpleName()), clazz.getSimpleName(), name
        );
    }

    public ManagedObjectReference getClusterMor(final String clusterName) {
        Assert.isTrue(StringUtils.isNotBlank(clusterName), "Cluster name cannot be null or empty");
        return getMorByTypeAndName(ClusterComputeResource.class, clusterName);
    }

    public ManagedObjectReference getPortGroupMor(final String portGroupName) {
        return getMorByTypeAndName(DistributedVirtualPortgroup.class, portGroupName);
    }

    public DistributedVirtualPortgroup getPortGroupByMor(ManagedObjectReference pgMor) {
        return client.createStub(DistributedVirtualPortgroup.class, pgMor);
    }
    
    public Network getNetworkByMor(ManagedObjectReference networkMor) {
        return client.createStub(Network.class, networkMor);
    }

    public ManagedObjectReference getDvsMor(final String dvsName) {
        return getMorByTypeAndName(DistributedVirtualSwitch.class, dvsName);
    }

    public DistributedVirtualSwitch getDvsByName(final String dvsName) {
        return createStub(DistributedVirtualSwitch.class, getDvsMor(dvsName));
    }

    public DistributedVirtualPortgroup getPortgroupByName(final String pgName) {
        return createStub(DistributedVirtualPortgroup.class, getPortGroupMor(pgName));
    }

    public String getDvsMoidByName(final String dvsName) {
        DistributedVirtualSwitch dvs = createStub(DistributedVirtualSwitch.class, getDvsMor(dvsName));
        return dvs._getRef().getValue();
    }

    public VmwareDistributedVirtualSwitch getVmwareDvsByName(final String dvsName) {
        return createStub(VmwareDistributedVirtualSwitch.class, getDvsMor(dvsName));
    }
    
    private Folder getRoot(){
        return client.createStub(Folder.class, client.getRootRef());
    }

    public Stream<String> streamHostNames() {
        return streamEntityByType(HostSystem.class)
                .map(ManagedEntity::getName);
    }

    /**
     * Cluster removal waits up to 60 minutes for the removal task to complete.
     */
    public void removeClusterByMoId(final String moId){

        removeCluster(getClusterNameByMoid(moId));
    }
    /**
     * Cluster removal waits up to 60 minutes for the removal task to complete.
     */
    public void removeCluster(final String objName) {
        final String objType = ClusterComputeResource.class.getSimpleName();
        final Optional<ManagedObjectReference> objMor;
        try (Stream<ManagedObjectReference> objMors = InventoryService.getInstance()
                .streamMobByTypeAndName(client.getPropertyCollector(), client.getContainerView(objType), objType, objName)) {
            // The first cluster with this name is removed. Duplicate names in different
            // datacenters are not told apart here.
            objMor = objMors.findFirst();
        }
        // Cluster does not exist. Skip the operation.
        if (!objMor.isPresent()) {
            log.info("Cluster {} does not exist, removal operation is skipped", objName);
            return;
        }
        
        ClusterComputeResource obj = client.createStub(ClusterComputeResource.class, objMor.get());
        try {
            ManagedObjectReference taskRef = obj.destroy();
            // WAIT_60_MINUTES is passed as the timeout and 3 as a further argument to
            // waitForTaskToComplete.
            waitForTaskToComplete(taskRef, Long.valueOf(WAIT_60_MINUTES), 3);
            log.info("Cluster {} has been removed", objName);
        } catch (VimFault ex) {
            log.error("Unable to remove Cluster {}", objName, ex);
        }
    }
    
    public ManagedObjectReference getDatastoreMorByName(String dsName) {
        final String dsType = Datastore.class.getSimpleName();
        try {
            ManagedObjectReference dsMor = InventoryService.getInstance().getUniqueByName(client.getPropertyCollector(), 
                    client.getContainerView(dsType), dsType, dsName);
            return dsMor;
        }
        catch(IllegalArgumentException e) {
        log.info("Datastore not exist with datastore name {}",dsName);
            return null;
        }
    }
    
    public String getDatastoreMoidByName(String dsName) {
        return getDatastoreMorByName(dsName).getValue();
    }

    public Datastore getDatastoreByMoid(final String datastoreMoid) {
        return getEntityByMoid(Datastore.class, datastoreMoid)
                .orElseThrow(() -> new IllegalArgumentException(String.format("Datastore with moid %s does not exist in vCenter", datastoreMoid)));
    }

    public Datacenter getDatacenterByMoid(String datacenterMoid) {
        return getEntityByMoid(Datacenter.class, datacenterMoid)
                .orElse(null);
    }


    public String getPortGroupMoidByName(String portGroupName) {
        return getMorByTypeAndName(DistributedVirtualPortgroup.class, portGroupName).getValue();
    }

    public String getDatacenterMoidByName(String dcName) {
        return getMorByTypeAndName(Datacenter.class, dcName).getValue();
    }

    public String getClusterMoidByName(String clusterName) {
        return getMorByTypeAndName(ClusterComputeResource.class, clusterName).getValue();
    }

    public String getResourcePoolMoidByName(String resourcePoolName) {
        return getMorByTypeAndName(ResourcePool.class, resourcePoolName).getValue();
    }

    public Optional<String> getResourcePoolMoidByNameOrEmpty(String resourcePoolName) {
        // If NoUniqueReferenceException is thrown and the resource pool name is "Resources",
        // return an empty Optional instead of throwing the exception, to
        // support clusters without resource pools
        try {
            return Optional.of(getResourcePoolMoidByName(resourcePoolName));
        } catch (NoUniqueReferenceException e) {
            if ("Resources".equals(resourcePoolName)) {
                log.warn("Found multiple MORs for {}, most probably due to multiple clusters without Resource Pools", resourcePoolName);
                return Optional.empty();
            }

            throw e;
        }
    }

    public String getVmFolderMoidByName(String vmFolderName) {
        return getMorByTypeAndName(Folder.class, vmFolderName).getValue();
    }

    public List<DistributedVirtualPortgroup> getNetworks() {
        try (
                Stream<ManagedObjectReference> streamObjMor = InventoryService.getInstance().streamMobByType(
                        client.getPropertyCollector(), client.getContainerView("DistributedVirtualPortgroup"),
                        "DistributedVirtualPortgroup");) {
            final List<DistributedVirtualPortgroup> networks = new ArrayList<>();
            streamObjMor.forEach(dvp -> networks.add(client.createStub(DistributedVirtualPortgroup.class, dvp)));
            return networks;

        }
    }
    
    public Folder getFolderByMor(ManagedObjectReference folderMor) {
        log.debug("VM Folder MoRef {}", folderMor);
        Folder folder = client.createStub(Folder.class, folderMor);
        return folder;
    }


    public Folder getParentFolderOfVm(String clusterMoid, String vmName) {
        log.debug("Getting folder for {},{}", clusterMoid, vmName);
        VirtualMachine vm = getVmByClusterMoidAndVmName(clusterMoid, vmName);
        ManagedObjectReference parentMor = vm.getParent();
        // Only a parent of type Folder is turned into a stub. A VM whose parent is of any other
        // type yields null, as does a failure creating the stub.
        if (parentMor.getType().equalsIgnoreCase("folder")) {
            try {
                return client.createStub(Folder.class, vm.getParent());
            } catch (Exception e) {
                log.error("Unable to get parent folder", e);
                return null;
            }
        }

        return null;
    }

    public List<String> getVmFolders(String datacenterMoid) {
        List<String> folderNames = new ArrayList<>();
        Folder defaultVmFolder = getDefaultFolderForDatacenter(datacenterMoid, FolderType.VM);
        // Only direct child folders are listed. Nested folders and non-folder children such as VMs
        // are not included.
        for(ManagedObjectReference childEntityRef : defaultVmFolder.getChildEntity()) {
            ManagedEntity childEntity = createStub(ManagedEntity.class, childEntityRef);
            if(childEntity instanceof Folder) {
                folderNames.add(childEntity.getName());
            }
        }
        return folderNames;
    }


    private VmConfigInfo getVmVAppConfig(VirtualMachine virtualMachine){
        ConfigInfo configInfo = virtualMachine.getConfig();
        return configInfo.getVAppConfig();
    }

    public PropertyInfo[] getVAppConfigProperties(String vmName) {
        Validate.notBlank(vmName);
        VirtualMachine virtualMachine = getVm(vmName);
        VmConfigInfo vAppConfig = getVmVAppConfig(virtualMachine);
        return vAppConfig.getProperty();
    }

    public ProductInfo[] getVAppConfigProductInfo(String vmName) {
        Validate.notBlank(vmName);
        VirtualMachine virtualMachine = getVm(vmName);
        VmConfigInfo vAppConfig = getVmVAppConfig(virtualMachine);
        return vAppConfig.getProduct();
    }

    public void updateVmVAppConfigProperty(String vmName, String propertyId, String propertyValue){
        Validate.notBlank(vmName);
        final VirtualMachine virtualMachine = getVm(vmName);
        // The properties are read through a second lookup of the same VM rather than from
        // virtualMachine.
        PropertyInfo[] vAppConfigProperties = getVAppConfigProperties(vmName);

        // peek changes the matching PropertyInfo objects in place before they are collected. Only
        // the first match is sent to the server. If no property has this id, get(0) throws
        // IndexOutOfBoundsException before any reconfigure is attempted.
        PropertyInfo modifiedProperty =  Arrays.stream(vAppConfigProperties)
                .filter(p -> propertyId.equals(p.getId()))
                .peek((PropertyInfo prop) -> {
                    prop.setValue(propertyValue);
                })
                .collect(Collectors.toList())
                .get(0);

        log.info("VApp property to change {} with value {}",modifiedProperty.getId(), modifiedProperty.getValue());

        ConfigSpec spec = new ConfigSpec();
        VmConfigSpec vmConfigSpec = new VmConfigSpec();

        PropertySpec propertySpec = new PropertySpec();
        propertySpec.setInfo(modifiedProperty);
        // The edit operation tells vSphere to update the existing property whose key is carried in
        // the info, not to add a new one.
        propertySpec.operation = ArrayUpdateSpec.Operation.edit;

        vmConfigSpec.setProperty(new PropertySpec[]{ propertySpec });
        spec.setVAppConfig(vmConfigSpec);
        try {
            log.debug("About to update {} of VM {} to {} ...",propertyId, vmName, propertyValue);
            final ManagedObjectReference taskRef =  virtualMachine.reconfigure(spec);
            waitForTask(taskRef);
            log.info("Updated {} of VM {} to {}",propertyId, vmName, propertyValue);
        } catch (final Exception ex) {
                log.error("Failed to update {} of VM {} to {}. Reason {}",propertyId, vmName, propertyValue, ex.getMessage());
                // Any failure, including a task error reported by waitForTask, is rethrown as
                // VsphereOperationException. The update is tried only once, unlike the network
                // migrations.
                throw new VsphereOperationException("Failed to update VApp property" + ex.getMessage(),ex);
            }
        }

}
