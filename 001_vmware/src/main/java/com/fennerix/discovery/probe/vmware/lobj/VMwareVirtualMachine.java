/*
 * Builds the CIM model of one VMware virtual machine from its vim25 inventory data. The result is
 * a virtual computer system with its settings, memory and CPU allocations, network ports, disks
 * and CD-ROM drives, guest file systems, guest OS, guest tools service, snapshots and metrics. The
 * constructor does this in a fixed order: identity, settings, a controller map, then one pass over
 * the hardware devices that fills vnicMap and vdiskMap. File layout, snapshots, runtime state,
 * guest info, quick stats and custom fields follow. handleFileLayout fills fileInfoMap, which the
 * snapshot size helpers read, so layout has to be handled before snapshots. Datastores,
 * distributed switches and the metric timestamp come from ProbeContext; ports and auto-start
 * settings come from the optional host system.
 */
package com.fennerix.discovery.probe.vmware.lobj;

import com.fennerix.cim.core.coreelements.EnabledLogicalElement.EnabledState_Enum;
import com.fennerix.cim.core.coreelements.ManagedElement;
import com.fennerix.cim.core.coreelements.ManagedSystemElement.OperationalStatus_Enum;
import com.fennerix.cim.core.device.LogicalDevice;
import com.fennerix.cim.core.resource.ResourceAllocationSettingData;
import com.fennerix.cim.core.service.ProtocolService;
import com.fennerix.cim.core.service.Service;
import com.fennerix.cim.device.storagedevices.CDROMDrive;
import com.fennerix.cim.device.storageextents.LogicalDisk;
import com.fennerix.cim.device.storageservices.AllocatedFromStoragePool;
import com.fennerix.cim.ext.Groups;
import com.fennerix.cim.metrics.basemetric.BaseMetricDefinition;
import com.fennerix.cim.network.protocolendpoints.SwitchPort;
import com.fennerix.cim.system.fileelements.FileSystem;
import com.fennerix.cim.system.operatingsystem.OperatingSystem;
import com.fennerix.cim.system.operatingsystem.OperatingSystem.OSType_Enum;
import com.fennerix.cim.system.systemelements.ComputerSystem;
import com.fennerix.cim.system.systemelements.VirtualComputerSystem;
import com.fennerix.cim.system.systemelements.VirtualSystemSettingData;
import com.fennerix.discovery.probe.vmware.GroupList;
import com.fennerix.discovery.probe.vmware.ProbeContext;
import com.fennerix.discovery.probe.vmware.Util;
import com.fennerix.discovery.probe.vmware.util.ElementList;
import com.fennerix.model.ModelInstance;
import com.vmware.vim.rest.CachedManagedObject;
import com.vmware.vim25.CustomFieldDef;
import com.vmware.vim25.CustomFieldStringValue;
import com.vmware.vim25.CustomFieldValue;
import com.vmware.vim25.DistributedVirtualSwitchPortConnection;
import com.vmware.vim25.GuestDiskInfo;
import com.vmware.vim25.GuestInfo;
import com.vmware.vim25.GuestNicInfo;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.OptionValue;
import com.vmware.vim25.VirtualCdrom;
import com.vmware.vim25.VirtualCdromAtapiBackingInfo;
import com.vmware.vim25.VirtualCdromIsoBackingInfo;
import com.vmware.vim25.VirtualCdromPassthroughBackingInfo;
import com.vmware.vim25.VirtualCdromRemoteAtapiBackingInfo;
import com.vmware.vim25.VirtualCdromRemotePassthroughBackingInfo;
import com.vmware.vim25.VirtualController;
import com.vmware.vim25.VirtualDevice;
import com.vmware.vim25.VirtualDeviceBackingInfo;
import com.vmware.vim25.VirtualDeviceFileBackingInfo;
import com.vmware.vim25.VirtualDeviceRemoteDeviceBackingInfo;
import com.vmware.vim25.VirtualDisk;
import com.vmware.vim25.VirtualDiskFlatVer2BackingInfo;
import com.vmware.vim25.VirtualDiskRawDiskMappingVer1BackingInfo;
import com.vmware.vim25.VirtualDiskSparseVer2BackingInfo;
import com.vmware.vim25.VirtualEthernetCard;
import com.vmware.vim25.VirtualEthernetCardDistributedVirtualPortBackingInfo;
import com.vmware.vim25.VirtualEthernetCardNetworkBackingInfo;
import com.vmware.vim25.VirtualMachineConfigInfo;
import com.vmware.vim25.VirtualMachineConfigSummary;
import com.vmware.vim25.VirtualMachineFileLayout;
import com.vmware.vim25.VirtualMachineFileLayoutDiskLayout;
import com.vmware.vim25.VirtualMachineFileLayoutEx;
import com.vmware.vim25.VirtualMachineFileLayoutExDiskLayout;
import com.vmware.vim25.VirtualMachineFileLayoutExDiskUnit;
import com.vmware.vim25.VirtualMachineFileLayoutExFileInfo;
import com.vmware.vim25.VirtualMachineFileLayoutExSnapshotLayout;
import com.vmware.vim25.VirtualMachineFileLayoutSnapshotLayout;
import com.vmware.vim25.VirtualMachineQuickStats;
import com.vmware.vim25.VirtualMachineRuntimeInfo;
import com.vmware.vim25.VirtualMachineSnapshotInfo;
import com.vmware.vim25.VirtualMachineSnapshotTree;
import com.vmware.vim25.VirtualMachineToolsStatus;
import com.vmware.vim25.mo.VirtualMachine;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.apache.log4j.Logger;

@Groups(value={
        VirtualComputerSystem.class,
        OperatingSystem.class, 
        LogicalDisk.class
       }) 

public class VMwareVirtualMachine extends VMwareElementGroup {

    private static Logger log = Logger.getLogger(VMwareVirtualMachine.class);
    
    // The main element of the group. Its name starts as the raw VM name and is replaced by the
    // guest host name when the guest reports one.
    public VirtualComputerSystem system;
    // Created only in handleGuestInfo, so it stays null for a VM that has no GuestInfo.
    public OperatingSystem os;    
    // Set by configToSettings as a part of the settings data. It carries the configured memory in
    // MB.
    public ResourceAllocationSettingData memAlloc;
    // Set by configToSettings alongside memAlloc. It carries the number of virtual CPUs.
    public ResourceAllocationSettingData cpuAlloc;
    // Stays null unless handleGuestInfo finds installed tools, either from the tools version
    // status or from the older tools status.
    public Service guestTools;
    
    // One entry per virtual Ethernet card, added in hardware device order during the constructor's
    // second device pass.
    List<VMwareVirtualNic> vnics = new GroupList<VMwareVirtualNic>();

    // Logical disks and CD-ROM drives built from the hardware device list. File systems reported
    // by the guest go to filesystems instead.
    List<LogicalDevice> devices = new ElementList<LogicalDevice>();
    List<FileSystem> filesystems = new ElementList<FileSystem>();
    // Filled by handleSnapshot in depth-first order, each parent before its children.
    List<VMwareSnapshot> snapshots = new GroupList<VMwareSnapshot>();
    // Filled only by the addMetric overloads, which skip null values.
    List<Metric> metrics = new GroupList<Metric>();

    // Elements related to this instance that are not held in the lists above
    Set<ManagedElement> subElements = new HashSet<ManagedElement>();
    
    // Keyed by the vim25 device key. handleGuestInfo matches each GuestNicInfo deviceConfigId
    // against it to attach guest network data to the right vNIC.
    Map<Integer, VMwareVirtualNic> vnicMap = new HashMap<Integer, VMwareVirtualNic>();
    // Keyed by the vim25 device key. handleFileLayout uses it to find the disk whose storage-pool
    // allocation receives the summed file sizes.
    Map<Integer, LogicalDisk> vdiskMap = new HashMap<Integer, LogicalDisk>();
    
    // Static, so it is shared by every instance, and convertOSType warns once per unknown guest id
    // for the whole process. Access is synchronized on the set itself because instances may run on
    // different threads.
    private static Set<String> unhandledOsTypes = new HashSet<String>();
    
    // The model that every element created here is bound to.
    ModelInstance mInst;

    // Used for the vCenter check, for datastore and distributed switch lookups, and for the
    // timestamp on every metric.
    private ProbeContext probeContext;

    // hostSystem may be null. In that case the MAC port lookup, port creation by network label and
    // the autoStart and stopAction attributes are skipped. probeContext must already know the
    // datastores and distributed switches that the devices refer to.
    public VMwareVirtualMachine(ModelInstance mInst, VirtualMachine vm, VMwareHostSystem hostSystem, ProbeContext probeContext) {
        this.mInst = mInst;
        this.probeContext = probeContext;
        
        // The element name and label are fixed strings, so every VM element carries the same label
        // and is told apart by its instance ID and identifying info.
        system = new VirtualComputerSystem(mInst);
        system.setElementName("VMwareVirtualMachine");
        system.setProperty("elementLabel", "VMwareVirtualMachine");
        
        //Decode, sending ';' as ';' and not '%3B'
        String decodeName = null;
        try {
            // The decoded form goes only into the "name" identifying info below. The system name
            // itself keeps the raw string.
            decodeName = URLDecoder.decode(vm.getName(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so in practice this branch just
            // keeps the raw name.
            log.warn("Failed to decode VM name: "+vm.getName());
            decodeName=vm.getName();
        }

        // The raw, undecoded name. handleGuestInfo may later overwrite it with the guest host
        // name.
        system.setName(vm.getName());
        // The guest id from the configuration is recorded as the virtual system type of the
        // computer system.
        system.setVirtualSystem(vm.getConfig().getGuestId());
        // Dedicated is a list property, so the single NOT_DEDICATED value is wrapped in a
        // one-element list.
        system.setDedicated( new ArrayList<Integer>( Arrays.asList( ComputerSystem.Dedicated_Enum.NOT_DEDICATED.getValue())));
        
        String instanceUUID = null;
        
        // On a vCenter the instance UUID is preferred, and the config uuid is used when it is null
        // or empty. On a standalone host only the config uuid is used.
        if(probeContext.vCenter()) {
            instanceUUID = vm.getConfig().getInstanceUuid();
            if(instanceUUID==null || instanceUUID.isEmpty()) {
                instanceUUID = vm.getConfig().getUuid();
            }
        } else {
            instanceUUID = vm.getConfig().getUuid();
        }
        
        OptionValue[] extraParams = vm.getConfig().getExtraConfig();
        if(extraParams != null) {
            // The scan runs when connected to a vCenter, or when at least one extra option exists.
            // An empty array on a standalone host is not scanned, and no veeamreplica attribute is
            // set.
            if(probeContext.vCenter() || extraParams.length > 0) {
                boolean veeamreplica = false;
                for(int i=0; i<extraParams.length; i++) {
                    OptionValue ov = extraParams[i];
                    // Objects.equals keeps an option with a null key from throwing.
                    if (Objects.equals("VeeamReplicaSummary", ov.getKey())) {
                        Object replicaSummary = ov.getValue();
                        // Only a string value is parsed. The instanceof test is also false for
                        // null, so a null value is skipped as well.
                        if(replicaSummary != null && replicaSummary instanceof String) {
                            // The summary string is wrapped in a CachedManagedObject so that
                            // CreationDate can be read from it as a named property.
                            CachedManagedObject mobj = new CachedManagedObject((String) replicaSummary);
                            try {
                                String creationDate= mobj.getProperty("CreationDate");
                                if(creationDate!=null) {
                                    // Example: instance UUID U with CreationDate D gives U.D. A
                                    // replica whose summary has a creation date therefore gets an
                                    // id different from the bare UUID.
                                    instanceUUID = instanceUUID + "."+creationDate;
                                }
                                // The flag is set even when CreationDate is null, as long as
                                // reading the property did not throw.
                                veeamreplica=true;
                                // Stops at the first summary that was read without an exception. A
                                // failing summary is logged, and later options are still scanned.
                                break;
                            } catch(Exception ex) {
                                log.warn("Failed to get creation date from VeeamReplicaSummary",ex);
                            }
                        }
                    }
                }
                // Written as true or false for every VM whose extra options were scanned.
                system.setCustomAttribute("veeamreplica", veeamreplica);
            }
        }

        // Applied after the replica check, so a replica's id already carries the creation date
        // suffix.
        setInstanceID(instanceUUID);

        // The instanceID is changed if this machine is a Veeam Replica...
        system.addIdentifyingDescriptions("MOR");
        // Each addIdentifyingDescriptions call is followed by a matching addOtherIdentifyingInfo
        // call, so the n-th description names the n-th value. New identifiers must be added as
        // pairs in the same order.
        system.addOtherIdentifyingInfo(vm.getMOR().getVal());
        
        system.addIdentifyingDescriptions("UUID"); 
        system.addOtherIdentifyingInfo(vm.getConfig().getUuid());
        
        // The instanceUUID pair and custom attribute are added only when the config reports an
        // instance UUID. This is independent of the vCenter choice made above.
        if(vm.getConfig().getInstanceUuid()!=null) {
            system.addIdentifyingDescriptions("instanceUUID"); 
            system.addOtherIdentifyingInfo(vm.getConfig().getInstanceUuid());
            system.setCustomAttribute("instanceUUID", vm.getConfig().getInstanceUuid());
        }

        system.addIdentifyingDescriptions("name");
        system.addOtherIdentifyingInfo(decodeName);

        // The Calendar overload of addMetric is used here. A null modified time adds no metric.
        addMetric("modified", "Last time a virtual machine's configuration was modified.", null, vm.getConfig().getModified(), 
                BaseMetricDefinition.GatheringType_Enum.ONCHANGE);
        
        // The String overload of addMetric is used here, and a null version string is skipped.
        addMetric("version", "The version string for this virtual machine. ", null, vm.getConfig().getVersion(),
                BaseMetricDefinition.GatheringType_Enum.ONCHANGE);
        
        // The flags object and the flag value are both checked, because either may be absent.
        if(vm.getConfig().getFlags()!=null && vm.getConfig().getFlags().getDiskUuidEnabled()!=null) {
            system.setCustomAttribute("diskUuidEnabled", vm.getConfig().getFlags().getDiskUuidEnabled());
        }
        
        // The virtual machine configuration settings, described in VirtualMachineConfigInfo.
        VirtualSystemSettingData settings = configToSettings(vm.getConfig());
        // configToSettings, called just above, also sets memAlloc and cpuAlloc and adds them to
        // subElements. The element name it leaves is replaced here.
        settings.setElementName("VirtualMachineConfig");
        
        // The settings data is associated with the system as the data that defines its state.
        system.assocAddSettingsDefineStateSettingData(settings);
        
        
        // First pass over the devices: map every device key that a controller lists to that
        // controller, so the second pass can find the controller of each disk. If two controllers
        // list the same key, the later one wins and a warning is logged.
        Map<Integer, VirtualController> keyToVC = new HashMap<Integer,VirtualController>();
        for(VirtualDevice dev: vm.getConfig().getHardware().getDevice()) {
            if(dev instanceof VirtualController) {
                VirtualController vc = (VirtualController)dev;
                // A controller with no attached devices returns a null list, which is skipped.
                if(vc.getDevice()!=null) {
                    for(int includedDevice : vc.getDevice()) {
                        VirtualController oldmap = keyToVC.put(includedDevice, vc);
                        if(oldmap!=null) {
                            log.warn("Found duplicate VirtualControllers for device key: "+includedDevice);
                        }
                    }
                }
            }
        }
        
        
        // Second pass over the devices: Ethernet cards, disks and CD-ROM drives become model
        // elements. Any other device type falls through all three branches and is ignored.
        for(VirtualDevice dev: vm.getConfig().getHardware().getDevice()) {
            if(dev instanceof VirtualEthernetCard) {
                VirtualEthernetCard vnic = (VirtualEthernetCard)dev;
                
                // The vNIC wrapper supplies the port element, made a part of the system, and the
                // endpoint element, hosted by the system.
                VMwareVirtualNic vNic = new VMwareVirtualNic(mInst, vnic);
                vnics.add(vNic);
                this.system.assocAddSystemDevicePartComponent(vNic.port);
                this.system.assocAddHostedAccessPointDependent(vNic.endpoint);
                
                // Registered here so that handleGuestInfo can match guest NIC data to this vNIC
                // later in the constructor.
                vnicMap.put(vnic.getKey(), vNic);
                
                // A port the host already knows by this MAC takes precedence. The backing is
                // inspected only when no such port is found.
                SwitchPort existingPort = null;
                if(hostSystem != null) {
                    existingPort = hostSystem.getPortByMAC(vNic.getMacAddress());
                }
                
                if(existingPort != null) {
                    existingPort.assocAddActiveConnectionAntecedent(vNic.endpoint);
                } else {
                    VirtualDeviceBackingInfo backingInfo = vnic.getBacking(); 
                    // A standard network backing: a port is created on the host under the network
                    // label named by the backing.
                    if(backingInfo instanceof VirtualEthernetCardNetworkBackingInfo) { 
                        VirtualEthernetCardNetworkBackingInfo nicBacking = (VirtualEthernetCardNetworkBackingInfo)vnic.getBacking();
                        
                        
                        SwitchPort port = null;
                        if(hostSystem != null) {
                            String macAddress = vNic.getMacAddress();
                            // Without a MAC, the VM uuid keeps the port id unique per VM. Example:
                            // unit number 7 with MAC M gives the port id dev7.M.
                            if(macAddress==null) {
                                macAddress=vm.getConfig().getUuid();
                                log.info("No MAC for vNIC "+vnic.getUnitNumber()+" '"+nicBacking.getDeviceName()+"' on VM "+vm.getName()+" using VM uuid: "+macAddress);
                            }
                            port = hostSystem.createPortByNetworkLabel(nicBacking.getDeviceName(), "dev"+vnic.getUnitNumber()+"."+macAddress );
                        } else {
                            log.warn("No host to find backing for "+vnic.getClass().getSimpleName()+
                                    " DeviceName:"+nicBacking.getDeviceName()+
                                    " UnitNumber:"+vnic.getUnitNumber()+
                                    " MAC:"+vNic.getMacAddress());
                        }
                        
                        if(port!=null) {
                            port.assocAddActiveConnectionAntecedent(vNic.endpoint);
                            // The port's enabled state follows the card's connected flag at probe
                            // time.
                            if(vnic.getConnectable().isConnected()) {
                                port.setEnabledState(EnabledState_Enum.ENABLED.getValue());
                            } else {
                                port.setEnabledState(EnabledState_Enum.DISABLED.getValue());
                            }
                        } 
                    } else if(backingInfo instanceof VirtualEthernetCardDistributedVirtualPortBackingInfo) {
                        // A distributed switch backing: the port is found on the switch named in
                        // the port connection, not on the host.
                        VirtualEthernetCardDistributedVirtualPortBackingInfo pcb = (VirtualEthernetCardDistributedVirtualPortBackingInfo)backingInfo;
                        DistributedVirtualSwitchPortConnection portConnection = pcb.getPort();
                        if(portConnection!=null) {
                            // The switch is looked up by its UUID. The probe context must already
                            // hold the distributed switches when this constructor runs.
                            VMwareDistributedVirtualSwitch vSwitch = probeContext.getDVSwitch(portConnection.getSwitchUuid());
                            if(vSwitch==null) {
                                log.error("Cound not find dvSwitch '"+portConnection.getSwitchUuid()+"' references from "+Util.entityToString(vm));
                            }else {
                                
                                // The port is chosen by portgroup key and port key. If no port
                                // matches, the endpoint is left without an active connection.
                                SwitchPort p = vSwitch.getPort(portConnection.getPortgroupKey(), portConnection.getPortKey());
                                
                                if(p!=null) {
                                    p.assocAddActiveConnectionAntecedent(vNic.endpoint);
                                }
                            }
                        } else {
                            log.warn("DistributedVirtualSwitchPortConnection is null for "+Util.entityToString(vm)+" "+vm.getRuntime().getPowerState());
                        }
                    } else {
                        // Any other backing type is only logged. The vNIC stays in vnics and
                        // vnicMap, but no port is connected to it.
                        log.error("Not handling "+backingInfo.getClass().getSimpleName()+" for "+vm.getRuntime().getPowerState()+" VM '"+
                                vm.getName()+" '"+vnic.getDeviceInfo().getLabel()+"' MAC:"+vNic.getMacAddress());
                    } 
                }
            } else if(dev instanceof VirtualDisk) {
                VirtualDisk vdisk = (VirtualDisk)dev;
                
                // Each virtual disk becomes a LogicalDisk, added to devices and vdiskMap before
                // its backing is examined.
                LogicalDisk lDisk = new LogicalDisk(mInst);
                lDisk.setElementName(vdisk.getClass().getSimpleName());
                
                // Example: a disk whose device key is 2000 gets the instance ID VirtualDisk2000,
                // because the element name is the vim25 class name.
                lDisk.setInstanceID(lDisk.getElementName()+vdisk.getKey());
                lDisk.setDeviceID(dev.getUnitNumber()+"");
                lDisk.setName(dev.getDeviceInfo().getLabel());
                // Capacity is stored as bytes with a block size of 1. Example: 8 KB gives 8 * 1024
                // = 8192 blocks. The long literal keeps the product in long arithmetic.
                lDisk.setNumberOfBlocks(vdisk.getCapacityInKB()*1024L);
                lDisk.setBlockSize(1L);

                this.devices.add(lDisk);
                
                // Registered before any backing checks, so handleFileLayout can find the disk even
                // when its datastore is missing.
                vdiskMap.put(vdisk.getKey(), lDisk);
                
                Util.parseConnectable(vdisk.getConnectable(), lDisk);
                
                // The controller attributes are filled from the map built in the first pass. A
                // disk no controller lists is only logged.
                VirtualController vc = keyToVC.get(vdisk.getKey());
                if(vc!=null) {
                    lDisk.setCustomAttribute("controllerType", vc.getClass().getSimpleName());
                    lDisk.setCustomAttribute("controllerLabel", vc.getDeviceInfo().getLabel());
                    lDisk.setCustomAttribute("controllerBusNumber", vc.getBusNumber());
                } else {
                    log.warn( "Could not find VirtualController for VirtualDisk "+lDisk.getName()+" on "+system.getName()+"");
                }
                
                // Only file-backed disks reach the datastore and backing detail below. Other
                // backings are logged at the end of this branch.
                if(vdisk.getBacking() instanceof VirtualDeviceFileBackingInfo) {
                    VirtualDeviceFileBackingInfo backingInfo = (VirtualDeviceFileBackingInfo)vdisk.getBacking();
                    
                    if(backingInfo.getFileName()!=null) {
                        // The backing file name is both an identifying pair and the hostResource
                        // attribute.
                        lDisk.addIdentifyingDescriptions("FileName");
                        lDisk.addOtherIdentifyingInfo(backingInfo.getFileName());
                        
                        lDisk.setCustomAttribute("hostResource", backingInfo.getFileName());
                    } 
                    
                    if(backingInfo.getDatastore()==null) {
                        log.warn("No backing Datastore for VirtualDisk "+ dev.getDeviceInfo().getLabel()+" on "+vm.getName());
                        // With no datastore, or one the probe context does not know, continue
                        // skips everything left in this iteration, including the part-component
                        // association at the end of the disk branch.
                        continue;
                    } else {
                        
                        VMwareDatastore ds = probeContext.getDatastore(backingInfo.getDatastore());
                        if(ds==null) {
                            log.warn("VirtualDisk '"+ dev.getDeviceInfo().getLabel()+"' backing Datastore '"+backingInfo.getDatastore().getVal()+"' not found");
                            continue;
                        } else {
                            
                            
                            // The allocation is kept in afp so the raw-mapping branch can set its
                            // consumed space. handleFileLayout later reads the same association.
                            AllocatedFromStoragePool afp = lDisk.assocAddAllocatedFromStoragePoolAntecedent(ds.pool);
                            
                            // Flat version 2 backing: the UUID, ContentID and ChangeID identifiers
                            // and the provisioning flags are recorded when present.
                            if(backingInfo instanceof VirtualDiskFlatVer2BackingInfo) {
                                VirtualDiskFlatVer2BackingInfo diskbacking = (VirtualDiskFlatVer2BackingInfo)backingInfo;
                                
                                if(diskbacking.getUuid()!=null) {
                                    lDisk.addIdentifyingDescriptions("UUID");
                                    lDisk.addOtherIdentifyingInfo(diskbacking.getUuid());
                                }
                                
                                if(diskbacking.getContentId()!=null) {
                                    lDisk.addIdentifyingDescriptions("ContentID");
                                    lDisk.addOtherIdentifyingInfo(diskbacking.getContentId());
                                }
                                
                                if(diskbacking.getChangeId()!=null) {
                                    lDisk.addIdentifyingDescriptions("ChangeID");
                                    lDisk.addOtherIdentifyingInfo(diskbacking.getChangeId());
                                }

                                if(diskbacking.getDiskMode()!=null) {
                                    lDisk.setCustomAttribute("diskMode", diskbacking.getDiskMode());
                                }
                                
                                if(diskbacking.getEagerlyScrub()!=null) {
                                    lDisk.setCustomAttribute("eagerlyScrub", diskbacking.getEagerlyScrub());
                                }
                                
                                if(diskbacking.getSplit()!=null) {
                                    lDisk.setCustomAttribute("split", diskbacking.getSplit());
                                }
                                
                                if(diskbacking.getThinProvisioned()!=null) {
                                    lDisk.setCustomAttribute("thinProvisioned", diskbacking.getThinProvisioned());
                                }
                                
                                if(diskbacking.getWriteThrough()!=null) {
                                    lDisk.setCustomAttribute("writeThrough", diskbacking.getWriteThrough());
                                }
                                
                                
                            } else if(backingInfo instanceof VirtualDiskSparseVer2BackingInfo) {
                                // Sparse version 2 backing: the same identifiers as the flat
                                // backing, plus the space used in KB reported by the backing.
                                VirtualDiskSparseVer2BackingInfo diskbacking = (VirtualDiskSparseVer2BackingInfo)backingInfo;
                                
                                if(diskbacking.getUuid()!=null) {
                                    lDisk.addIdentifyingDescriptions("UUID");
                                    lDisk.addOtherIdentifyingInfo(diskbacking.getUuid());
                                }
                                
                                if(diskbacking.getContentId()!=null) {
                                    lDisk.addIdentifyingDescriptions("ContentID");
                                    lDisk.addOtherIdentifyingInfo(diskbacking.getContentId());
                                }
                                
                                if(diskbacking.getChangeId()!=null) {
                                    lDisk.addIdentifyingDescriptions("ChangeID");
                                    lDisk.addOtherIdentifyingInfo(diskbacking.getChangeId());
                                }
                                
                                if(diskbacking.getDiskMode()!=null) {
                                    lDisk.setCustomAttribute("diskMode", diskbacking.getDiskMode());
                                }
                                
                                if(diskbacking.getSplit()!=null) {
                                    lDisk.setCustomAttribute("split", diskbacking.getSplit());
                                }
                                
                                if(diskbacking.getWriteThrough()!=null) {
                                    lDisk.setCustomAttribute("writeThrough", diskbacking.getWriteThrough());
                                }
                                
                                if(diskbacking.getSpaceUsedInKB()!=null) {
                                    lDisk.setCustomAttribute("spaceUsedInKB", diskbacking.getSpaceUsedInKB());
                                }
                                
                            } else if(backingInfo instanceof VirtualDiskRawDiskMappingVer1BackingInfo) {
                                // A raw mapping's consumed space is its full capacity in bytes.
                                // Because it is set here, handleFileLayout leaves this allocation
                                // alone, since that method only fills a null value.
                                afp.setSpaceConsumed(lDisk.getNumberOfBlocks());
                                VirtualDiskRawDiskMappingVer1BackingInfo diskbacking = (VirtualDiskRawDiskMappingVer1BackingInfo)backingInfo;
                                
                                if(diskbacking.getUuid()!=null) {
                                    lDisk.addIdentifyingDescriptions("UUID");
                                    lDisk.addOtherIdentifyingInfo(diskbacking.getUuid());
                                }
                                
                                if(diskbacking.getContentId()!=null) {
                                    lDisk.addIdentifyingDescriptions("ContentID");
                                    lDisk.addOtherIdentifyingInfo(diskbacking.getContentId());
                                }
                                
                                if(diskbacking.getChangeId()!=null) {
                                    lDisk.addIdentifyingDescriptions("ChangeID");
                                    lDisk.addOtherIdentifyingInfo(diskbacking.getChangeId());
                                }
                                
                                // The LUN UUID and device name identify the raw LUN behind the
                                // mapping, in addition to the disk identifiers above.
                                if(diskbacking.getLunUuid()!=null) {
                                    lDisk.addIdentifyingDescriptions("LunUUID");
                                    lDisk.addOtherIdentifyingInfo(diskbacking.getLunUuid());
                                }
                                
                                if(diskbacking.getDeviceName()!=null) {
                                    lDisk.addIdentifyingDescriptions("DeviceName");
                                    lDisk.addOtherIdentifyingInfo(diskbacking.getDeviceName());
                                }

                                if(diskbacking.getDiskMode()!=null) {
                                    lDisk.setCustomAttribute("diskMode", diskbacking.getDiskMode());
                                }
                                
                                // The compatibility mode is recorded as reported, with no mapping
                                // to other values.
                                if(diskbacking.getCompatibilityMode()!=null) {
                                    lDisk.setCustomAttribute("compatibilityMode", diskbacking.getCompatibilityMode());
                                }    
                            } else {
                                // A file backing of any other type keeps the storage-pool
                                // association but gets no identifiers or attributes from it.
                                log.warn(system.getName()+" unhandled backing of VirtualDisk "+dev.getDeviceInfo().getLabel()+" : "+backingInfo.getClass().getSimpleName());
                            } 
                        }
                    }
                } else {
                    log.warn(system.getName()+" unhandled VirtualDisk backing type: "+vdisk.getBacking().getClass().getSimpleName());
                }

                // Reached for every disk that was not skipped by one of the continue statements
                // above.
                system.assocAddSystemDevicePartComponent(lDisk);
            } else if(dev instanceof VirtualCdrom) {
                VirtualCdrom vcdrom = (VirtualCdrom)dev;
                
                // Each virtual CD-ROM becomes a CDROMDrive, and its ids are built the same way as
                // for disks.
                CDROMDrive cdrom = new CDROMDrive(mInst);
                cdrom.setElementName(vcdrom.getClass().getSimpleName());
                
                // Example: a CD-ROM whose device key is 3002 gets the instance ID
                // VirtualCdrom3002.
                cdrom.setInstanceID(cdrom.getElementName()+vcdrom.getKey());
                cdrom.setDeviceID(dev.getUnitNumber()+"");
                cdrom.setName(dev.getDeviceInfo().getLabel());
                cdrom.setDescription(vcdrom.getDeviceInfo().getSummary());
                
                this.devices.add(cdrom);
                
                Util.parseConnectable(vcdrom.getConnectable(), cdrom);
                
                // Backing types: ATAPI, Passthrough, RemoteAtapi, RemotePassthrough, Iso
                cdrom.setCustomAttribute("backingType", vcdrom.getBacking().getClass().getSimpleName().replace("VirtualCdrom","").replace("BackingInfo", ""));
                // The backingType attribute set just above strips the VirtualCdrom prefix and the
                // BackingInfo suffix, so VirtualCdromIsoBackingInfo becomes Iso. ATAPI and
                // passthrough backings need nothing further.
                if(vcdrom.getBacking() instanceof VirtualCdromAtapiBackingInfo) {
                    // nothing more to record
                } else if(vcdrom.getBacking() instanceof VirtualCdromPassthroughBackingInfo) {
                    // nothing more to record
                } else if(vcdrom.getBacking() instanceof VirtualCdromRemoteAtapiBackingInfo
                        || vcdrom.getBacking() instanceof VirtualCdromRemotePassthroughBackingInfo) {
                    // Both remote backing types share the remote device base class, so one cast
                    // reads the device name and auto-detect flag for either.
                    VirtualDeviceRemoteDeviceBackingInfo backing = (VirtualDeviceRemoteDeviceBackingInfo)vcdrom.getBacking();
                    // An empty device name is treated like a missing one, and no attribute is
                    // written for it.
                    if(backing.getDeviceName()!=null && !backing.getDeviceName().isEmpty()) {
                        cdrom.setCustomAttribute("backingDeviceName", backing.getDeviceName());
                    }
                    
                    if(backing.getUseAutoDetect()!=null) {
                        cdrom.setCustomAttribute("backingUseAutoDetect", backing.getUseAutoDetect());
                    }
                } else if(vcdrom.getBacking() instanceof VirtualCdromIsoBackingInfo) {
                    VirtualCdromIsoBackingInfo backing = (VirtualCdromIsoBackingInfo)vcdrom.getBacking();
                    
                    // Sometimes the backing FileName is an empty string...
                    if(backing.getFileName()!=null && !backing.getFileName().isEmpty()) {
                        cdrom.setCustomAttribute("backingFileName", backing.getFileName());
                    } 
                    
                    // An ISO image on a known datastore links the drive to that datastore's
                    // storage pool. An unknown datastore is only logged.
                    if(backing.getDatastore() !=null) {
                        VMwareDatastore ds = probeContext.getDatastore(backing.getDatastore());
                        if(ds!=null) {
                            cdrom.assocAddAllocatedFromStoragePoolAntecedent(ds.pool);
                        }  else {
                            log.warn("Did not find datastore "+Util.morToString(backing.getDatastore())+" backing VirtualCdrom '"+dev.getDeviceInfo().getLabel()+"' on "+this.system.getName());
                        }
                    }
                    
                } else {
                    log.warn(system.getName()+" unhandled VirtualCdrom backing type: "+vcdrom.getBacking().getClass().getSimpleName()+" for '"+vcdrom.getDeviceInfo().getLabel()+"' "+vcdrom.getDeviceInfo().getSummary());
                }

                
                // Unlike disks, every CD-ROM reaches this association, because no branch here
                // skips the rest of the iteration.
                system.assocAddSystemDevicePartComponent(cdrom);
            }
        }

        // The extended layout is preferred over the older one. Snapshots are read from whichever
        // layout was used, and only when the VM has snapshot info. This must run after the device
        // loop, which filled vdiskMap and the storage-pool associations that handleFileLayout
        // reads.
        if(vm.getLayoutEx()!=null){
            handleFileLayout(vm.getLayoutEx());
            if(vm.getSnapshot()!=null){
                handleSnapshots(vm.getLayoutEx(), vm.getSnapshot());
            }
        } else if(vm.getLayout()!=null){
            handleFileLayout(vm.getLayout());
            if(vm.getSnapshot()!=null){
                handleSnapshots(vm.getLayout(), vm.getSnapshot());
            }
        }else{
            log.debug(vm.getName()+" has no file layout at all");
        }

        // Power and connection state are set only when runtime info is present. Otherwise both
        // stay unset.
        if(vm.getRuntime()!=null) {
            handleRuntime(vm.getRuntime());
        }
        
        // Without guest info, os and guestTools stay null and no file systems are created.
        if(vm.getGuest() != null) {
            handleGuestInfo(vm.getGuest());
        } else {
            log.debug("VM '"+vm.getName()+"' has no GuestInfo");
        }
        
        // The summary is read directly. Each null quick-stat value is skipped by addMetric.
        handleQuickStats(vm.getSummary().getQuickStats());
        
        if(hostSystem != null) {
            // Both settings are asked of the host by the VM's managed object reference.
            system.setCustomAttribute("autoStart", hostSystem.checkIfVMAutoStart(vm.getMOR()));
            
            system.setCustomAttribute("stopAction", hostSystem.checkVMStopAction(vm.getMOR()));
        }

        if(vm.getSummary().getConfig()!=null) {
            VirtualMachineConfigSummary conf = vm.getSummary().getConfig();
            if(conf.getMemoryReservation()!=null) {
                // The reservations are stored as long values.
                system.setCustomAttribute("memoryReservation", conf.getMemoryReservation().longValue());
            }
            
            if(conf.getCpuReservation()!=null) {
                system.setCustomAttribute("cpuReservation", conf.getCpuReservation().longValue());
            }
        }
        
        // Reading custom fields may throw. Any failure leaves both arrays null, and the whole
        // custom-field block is skipped.
        CustomFieldDef[] availableCustomFields = null;
        CustomFieldValue[] customFields = null;
        
        try {
            availableCustomFields = vm.getAvailableField();
            customFields = vm.getValues();
        } catch(Exception ex) {
            //Ignore...
        }
        
        if (availableCustomFields != null && customFields != null) {
            // Maps field keys to names, skipping definitions without a name, so that values can be
            // matched by field name.
            Map<Integer, String> customFieldIdToNameMap = new HashMap<Integer,String>();
            for(CustomFieldDef cfd: availableCustomFields) {
                if(cfd.getName()!=null) {
                    customFieldIdToNameMap.put(cfd.getKey(), cfd.getName());
                }
            }
            // A new formatter is made for each constructor call. SimpleDateFormat keeps state
            // while parsing, so a private instance avoids sharing it. The English locale matches
            // the English day and month names in the pattern.
            SimpleDateFormat sdf = new SimpleDateFormat("EEE MMM dd HH:mm:ss yyyy ZZZZ", Locale.ENGLISH);
            
            for(CustomFieldValue cfv: customFields) {
                if(cfv instanceof CustomFieldStringValue) {
                    CustomFieldStringValue sv = (CustomFieldStringValue)cfv;
                    String customFieldTxt = sv.getValue();
                    String cfName = customFieldIdToNameMap.get(cfv.getKey());
                    // Fields with no known name or with empty text are skipped before the name
                    // switch.
                    if(cfName==null || cfName.isEmpty() || customFieldTxt==null || customFieldTxt.isEmpty()) {
                        continue; //Ignore..
                    }
                    // NB_LAST_BACKUP is the only field name acted on. Every other name falls to
                    // default and records nothing.
                    switch(cfName) {
                        case "NB_LAST_BACKUP" :
                            // Only the text before the first comma is parsed as the backup date.
                            // Any fields after it are ignored.
                            String[] backupFields = customFieldTxt.split(",");
                            String backupDateStr = backupFields[0];
                            
                            long backupDate = -1;
                            try {
                                // The parsed date is stored as milliseconds since the epoch. An
                                // unparsable date leaves nbLastBackup unset.
                                backupDate = sdf.parse(backupDateStr).getTime();
                            } catch (ParseException e) {
                                backupDate = -1;
                            }
                            
                            if(backupDate!=-1) {
                                system.setCustomAttribute("nbLastBackup", backupDate);
                            }
                            
                            break;
                        default: break;
                    }
                }
            }
        }
        

    }

    @Override
    protected void setMainElementInstanceID(String id) {
        // Applies the given id to the virtual computer system, the main element of this group.
        this.system.setInstanceID(id);
    }
    
    // The older layout has no file sizes, so each disk is only logged and no consumed space is
    // set.
    private void handleFileLayout(VirtualMachineFileLayout layout) {
        if(layout.getDisk()!=null){
           for(VirtualMachineFileLayoutDiskLayout disk : layout.getDisk()){
               log.warn(system.getName()+" : Not handling getting file-size of disk " + disk.getKey() + " due to old API");
           }
        }
    }
    // Indexes every file by key and by name. For each disk with a chain, it then sums the sizes of
    // all files in all chain units into the disk's first storage-pool allocation. Example: chain
    // units holding files of 100 and 40 bytes give a consumed space of 140.
    private void handleFileLayout(VirtualMachineFileLayoutEx layout) {
        if(layout.getFile() != null) {
            for(VirtualMachineFileLayoutExFileInfo fi : layout.getFile()) {
                fileInfoMap.put(fi.getKey(), fi);
                fileNameMap.put(fi.getName(), fi);
            }
        }
        if(layout.getDisk()!=null){
            for(VirtualMachineFileLayoutExDiskLayout disk : layout.getDisk()){
                long size = 0;
                LogicalDisk ld = vdiskMap.get(disk.getKey());
                if(ld !=null && disk.getChain()!=null){
                    // Disks skipped earlier for a missing datastore have no allocation, so their
                    // layout is skipped here too.
                    if(ld.assocGetAllocatedFromStoragePoolAntecedents().isEmpty()) {
                        log.debug(system.getName()+" file layout for disk '"+ld.getName()+"' skipped because no alloc assoc");
                    } else {
                        AllocatedFromStoragePool afp = ld.assocGetAllocatedFromStoragePoolAntecedents().iterator().next();
                        
                        // Fills only a null value, so the capacity already set for raw mappings is
                        // kept.
                        if(afp.getSpaceConsumed()==null) {
                            // Consumed space is the sum of all files in the disk chain
                            for(VirtualMachineFileLayoutExDiskUnit chain : disk.getChain()){
                                for(int fileId : chain.getFileKey()){
                                    // The chain's file keys are looked up in fileInfoMap, which
                                    // the loop at the start of this method filled from the same
                                    // layout.
                                    size+=fileInfoMap.get(fileId).getSize();
                                }
                            }
                            afp.setSpaceConsumed(size);
                        } else {
                            log.debug(system.getName()+" file layout disk '"+ld.getName()+"' skipped because already set");
                        }
                    }
                }else{
                    // Also reached when the layout names a disk key that is not in vdiskMap, in
                    // which case ld is null.
                    log.debug("No disk chain for virtual disk "+disk.getKey()+"  " + ld);
                }
                
            }
        }
    }
    // Declared after the methods, but instance field initializers run before the constructor body,
    // so these maps exist when the constructor calls handleFileLayout.
    Map<Integer, VirtualMachineFileLayoutExFileInfo> fileInfoMap = new HashMap<Integer, VirtualMachineFileLayoutExFileInfo>();
    Map<String, VirtualMachineFileLayoutExFileInfo> fileNameMap = 
            new HashMap<String, VirtualMachineFileLayoutExFileInfo>();

    // Snapshot layouts by snapshot MOR value, plus the current snapshot and its delta size,
    // used to compute the size of each snapshot's delta
    private Map<String, VirtualMachineFileLayoutExSnapshotLayout> snapshotLayoutMap = new HashMap<String, VirtualMachineFileLayoutExSnapshotLayout>();
    private ManagedObjectReference currentSnapshot = null;
    private Long currentDeltaSize = null;

    // On this path snapshotLayoutMap stays empty and currentDeltaSize stays null, so every
    // snapshot is built with size 0 and no memory file.
    private void handleSnapshots(VirtualMachineFileLayout layout,
            VirtualMachineSnapshotInfo info) {
        // The older snapshot layouts carry no usable sizes, so each one is only logged.
        for(VirtualMachineFileLayoutSnapshotLayout out : layout.getSnapshot()){
            log.warn(system.getName()+" : Not handling getting file-size of snapshot due to old API");
        }
        
        for(VirtualMachineSnapshotTree sn : info.getRootSnapshotList()){
            handleSnapshot(sn, null);
        }
    }

    // Returns early when there are no snapshot layouts or no disks. Either return creates no
    // snapshot elements at all, unlike the older layout path.
    private void handleSnapshots(VirtualMachineFileLayoutEx layout,
            VirtualMachineSnapshotInfo info) {
        if(layout.getSnapshot() == null){
            return;
        }
        if(layout.getDisk() == null){
            log.warn( "VM '"+system.getName()+" has no disks so failing to parse snapshots");
            return;
        } 

        //Special case for current snapshot...
        currentSnapshot = info.getCurrentSnapshot();
        // The live delta is the sum of the chain tips of the VM's current disks. It is added only
        // to the current snapshot.
        currentDeltaSize = getLastVersionSize(layout.getDisk());
        
        for(VirtualMachineFileLayoutExSnapshotLayout out : layout.getSnapshot()){
            // Keyed by the MOR value string, so that handleSnapshot can match it with the tree
            // node's snapshot reference value.
            snapshotLayoutMap.put(out.getKey().getVal(), out);
        }
        
        for(VirtualMachineSnapshotTree sn : info.getRootSnapshotList()){
            handleSnapshot(sn, null);
        }
    }

    // Walks the tree depth-first, creating each snapshot before its children. A root snapshot gets
    // size 0 because its disks are the base. Any other snapshot gets the size of the chain tip in
    // its own layout. The current snapshot also gets the live delta. A snapshot without an entry
    // in snapshotLayoutMap, as with the older layout, gets size 0 and no memory file.
    private void handleSnapshot(VirtualMachineSnapshotTree sn, VirtualMachineSnapshotTree parent) {
        // equals with a null currentSnapshot is false, so no snapshot is treated as current on the
        // older layout path.
        boolean isCurrent = sn.getSnapshot().equals(currentSnapshot);
        VirtualMachineFileLayoutExSnapshotLayout snLayout = snapshotLayoutMap.get(sn.getSnapshot().getVal());
        // Memory file of the snapshot, looked up by its data key
        VirtualMachineFileLayoutExFileInfo memfile = snLayout == null ? null : this.fileInfoMap.get(snLayout.getDataKey());
        long snapshotSize = 0;
        if(parent != null && snLayout != null){
            // Example: a non-root snapshot whose layout chain tips sum to 300 bytes gets 300. If
            // it is also the current snapshot and the live delta is 50, it gets 350.
            snapshotSize = getLastVersionSize(snLayout.getDisk());
        }
        //Special case for current snapshot...
        if(isCurrent && currentDeltaSize != null){
            snapshotSize+=currentDeltaSize;
        }
        
        // The snapshot element receives the computed size and the memory file, which may be null.
        VMwareSnapshot snap = new VMwareSnapshot(mInst, sn, memfile, snapshotSize, this.probeContext);
        snapshots.add(snap);
        // Each snapshot's setting data is associated with the system as a snapshot of it, roots
        // and children alike.
        system.assocAddSnapshotOfVirtualSystemDependent(snap.settingData);
        if(sn.getChildSnapshotList()!=null){
            for(VirtualMachineSnapshotTree child : sn.getChildSnapshotList()){
                // The parent is passed on, so only roots get the zero base size.
                handleSnapshot(child, sn);
            }
        }
    }
    
    // Sums, over all disks, the sizes of the files in the last unit of each chain. A chain with
    // fewer than two units adds nothing. Example: chains of one unit and of two units, where the
    // last unit holds files of 64 and 8 bytes, give 72. fileInfoMap must already be filled by
    // handleFileLayout.
    private long getLastVersionSize(VirtualMachineFileLayoutExDiskLayout[] disks){
        long size = 0;
        for(VirtualMachineFileLayoutExDiskLayout disk : disks){
            //Determine the chainsize
            ArrayList<String> files = new ArrayList<String>();
            long chainsize = 0;
            if(disk.getChain() != null && disk.getChain().length >= 2){
                for(int fileid : disk.getChain()[disk.getChain().length-1].getFileKey()){
                    VirtualMachineFileLayoutExFileInfo file = fileInfoMap.get(fileid);
                    files.add(file.getType()+" "+file.getName());
                    chainsize += file.getSize();
                }
                size += chainsize;
            }
        }
        return size;
    }

    // Builds settings data from the configuration, using the change version as both its instance
    // ID and its configuration ID. It adds memory and CPU allocation children whose ids append
    // .MemoryMB and .NumCPU to that value. Example: change version C gives C.MemoryMB and
    // C.NumCPU. The settings and both allocations go into subElements.
    private VirtualSystemSettingData configToSettings(VirtualMachineConfigInfo conf) {
        VirtualSystemSettingData setting = new VirtualSystemSettingData(mInst);
        subElements.add(setting);
        
        setting.setInstanceID( conf.getChangeVersion() );
        setting.setConfigurationID(conf.getChangeVersion());
        setting.setVirtualSystemType(conf.getGuestId());
        setting.setVirtualSystemIdentifier(conf.getName());
        
        // The log, snapshot and suspend directories and the configuration file path are copied as
        // reported in the configuration's file info.
        setting.setLogDataRoot(conf.getFiles().getLogDirectory());
        setting.setSnapshotDataRoot(conf.getFiles().getSnapshotDirectory());
        setting.setSuspendDataRoot(conf.getFiles().getSuspendDirectory());

        setting.setConfigurationFile(conf.getFiles().getVmPathName());


        memAlloc = new ResourceAllocationSettingData(mInst);
        memAlloc.setInstanceID(setting.getInstanceID() + ".MemoryMB");
        memAlloc.setResourceType(ResourceAllocationSettingData.ResourceType_Enum.MEMORY.getValue());
        
        memAlloc.setDescription("Memory size, in MB");
        // The unit string pairs with a quantity given in MB.
        memAlloc.setVirtualQuantityUnits("bytes*10^6");
        // The multiplication by 1L widens the int value to long for the quantity setter.
        memAlloc.setVirtualQuantity( conf.getHardware().getMemoryMB()*1L);
        subElements.add(memAlloc);
        
        setting.assocAddVirtualSystemSettingDataComponentPartComponent(memAlloc);
        
        cpuAlloc = new ResourceAllocationSettingData(mInst);
        cpuAlloc.setInstanceID(setting.getInstanceID() + ".NumCPU");
        cpuAlloc.setResourceType(ResourceAllocationSettingData.ResourceType_Enum.PROCESSOR.getValue());
        cpuAlloc.setDescription("Number of virtual CPUs present in this virtual machine");
        cpuAlloc.setVirtualQuantityUnits("CPUs");
        // The CPU count is widened to long in the same way, with CPUs as its unit.
        cpuAlloc.setVirtualQuantity( conf.getHardware().getNumCPU()*1L);
        subElements.add(cpuAlloc);
        
        setting.assocAddVirtualSystemSettingDataComponentPartComponent(cpuAlloc);
        
        // The administrator annotation is kept as the notes
        if(conf.getAnnotation()!=null) {
            // Notes is a set, and here it holds the single annotation string.
            HashSet<String> notes = new HashSet<String>();
            notes.add(conf.getAnnotation());
            setting.setNotes(notes);
        }
        
        
        if(conf.getBootOptions()!=null) {
            // The boot delay is stored as its string form.
            setting.setAutomaticStartupActionDelay(conf.getBootOptions().getBootDelay()+"");
        }
       

        
        return setting;
    }
    
    // Translates the power state into the operational status and the connection state into the
    // enabled state, then records the boot time as a metric.
    private void handleRuntime(VirtualMachineRuntimeInfo runtime){
        ArrayList<Integer> status = new ArrayList<Integer>();

        // A power state other than the three listed leaves an empty status list, which still
        // replaces any earlier status.
        switch(runtime.getPowerState()){
        case poweredOff: status.add( OperationalStatus_Enum.STOPPED.getValue() ); break;
        case poweredOn: status.add( OperationalStatus_Enum.IN_SERVICE.getValue() );  break;
        case suspended: status.add( OperationalStatus_Enum.DORMANT.getValue() ); break;
        default : break;
        }
        system.setOperationalStatus(status);

        // Orphaned, inaccessible and invalid VMs all map to DISABLED. Unlisted states leave the
        // enabled state unchanged.
        switch(runtime.getConnectionState()){
        case connected: system.setEnabledState(EnabledState_Enum.ENABLED.getValue());	break;
        case disconnected: system.setEnabledState(EnabledState_Enum.ENABLED_BUT_OFFLINE.getValue());  break;
        case orphaned:
        case inaccessible:
        case invalid: system.setEnabledState(EnabledState_Enum.DISABLED.getValue());  break;
        default : break;
        }

        // Recorded only when the runtime reports a boot time, using the Calendar overload of
        // addMetric.
        if(runtime.getBootTime()!= null){
            addMetric("bootTime", "The timestamp when the virtual machine was most recently powered on.", 
                    "This property is not updated when a virtual machine is resumed from a suspended state.",
                    runtime.getBootTime(), BaseMetricDefinition.GatheringType_Enum.ONCHANGE);
        }

    }

    // Attaches guest-reported NIC data to vNICs, creates guest file systems, creates the guest OS
    // element from the reported identity and state, and creates the tools service when tools are
    // present.
    private void handleGuestInfo(GuestInfo guest) {
        if(guest.getNet() != null) {
            for(GuestNicInfo nic : guest.getNet()) {
                // Only non-negative device config ids are looked up in vnicMap. A non-negative id
                // with no matching card is logged and skipped.
                if(nic.getDeviceConfigId()>=0) {
                    VMwareVirtualNic vNic = this.vnicMap.get(nic.getDeviceConfigId());
                    if(vNic == null){
                        log.warn("No VNIC device found matching GuestNicInfo id: "+nic.getDeviceConfigId());
                        continue;
                    }
                    // The matching vNIC receives the whole guest info together with its own NIC
                    // entry.
                    vNic.additionalInfo(guest, nic, probeContext);
                }
            }
        }
        if(guest.getDisk() != null) {
            for(GuestDiskInfo disk : guest.getDisk()) {
                // One file system per reported disk path. The path is both the instance ID and the
                // root, and sizes are in bytes with a block size of 1.
                if(disk.getDiskPath()!= null) {
                    FileSystem fs = new FileSystem(mInst);
                    fs.setElementName(disk.getClass().getSimpleName());
                    fs.setInstanceID(disk.getDiskPath());
                    fs.setRoot(disk.getDiskPath());
                    fs.setBlockSize(1L);
                    fs.setAvailableSpace(disk.getFreeSpace());
                    fs.setFileSystemSize(disk.getCapacity());
                    // Each file system is associated with the system as its hosting group
                    // component.
                    fs.assocSetHostedFileSystemGroupComponent(system);
                    
                    filesystems.add(fs);
                }
            }
        }

        // Created whenever guest info exists, even when the guest reports nothing else. The
        // instance ID is the class simple name, so a VM has a single OS element.
        os = new OperatingSystem(mInst);
        os.setElementName( "GuestOS");
        os.setInstanceID(os.getClass().getSimpleName());
        
        system.assocAddInstalledOSPartComponent(os);
        // The same OS element is both the installed OS and the running OS of the system.
        system.assocSetRunningOSAntecedent(os);

        // A non-empty guest host name replaces the system name set in the constructor and adds a
        // hostname identifying pair.
        if(guest.getHostName() != null && !guest.getHostName().isEmpty()) {
            os.setName(guest.getHostName());
            system.setName(guest.getHostName());

            system.addIdentifyingDescriptions("hostname");
            system.addOtherIdentifyingInfo(guest.getHostName());
        }
        
        // Each listed guest state string maps to one enabled state. Any other string leaves the OS
        // enabled state unset.
        if(guest.getGuestState().equals("running")) {
            os.setEnabledState(EnabledState_Enum.ENABLED.getValue());
        } else if(guest.getGuestState().equals("shuttingdown")) {
            os.setEnabledState(EnabledState_Enum.SHUTTING_DOWN.getValue());
        } else if(guest.getGuestState().equals("resetting")) {
            os.setEnabledState(EnabledState_Enum.QUIESCE.getValue());
        } else if(guest.getGuestState().equals("standby")) {
            os.setEnabledState(EnabledState_Enum.ENABLED_BUT_OFFLINE.getValue());
        } else if(guest.getGuestState().equals("notrunning")) {
            os.setEnabledState(EnabledState_Enum.DISABLED.getValue());
        } else if(guest.getGuestState().equals("unknown")) {
            os.setEnabledState(EnabledState_Enum.UNKNOWN.getValue());
        }
        
        // The caption holds the raw guest id, and convertOSType below maps the same id to an OS
        // type value.
        os.setCaption(guest.getGuestId());
        
        // vmwareOsSet is true only when a non-empty full name was reported and stored as the
        // description.
        if(guest.getGuestFullName()!= null && !guest.getGuestFullName().isEmpty()) {
            os.setDescription(guest.getGuestFullName());
            os.setCustomAttribute("vmwareOsSet", true);
        } else {
            os.setCustomAttribute("vmwareOsSet", false);
        }
        
        // The guest family is stored as the other-type description.
        os.setOtherTypeDescription(guest.getGuestFamily());
        
        // A null guest id yields null, and the OS type is then left unset.
        OSType_Enum enumType = convertOSType(guest.getGuestId());
        if(enumType != null) {
            os.setOSType(enumType.getValue());
        }
        
        // Derive the manufacturer from the guest description
        if(os.getDescription()!=null && os.getDescription().toLowerCase().contains("microsoft")) {
            // Set only when the description contains the word in any letter case. Other guests get
            // no manufacturer.
            os.setManufacturer("Microsoft Corporation");
        }

        // The version status is checked first. A value of guestToolsNotInstalled creates no
        // service, and the older status is not consulted in that case.
        if(guest.getToolsVersionStatus() != null && !guest.getToolsVersionStatus().equals("guestToolsNotInstalled")) {
            guestTools = new ProtocolService(mInst);
            guestTools.setElementName("VMwareGuestTools");
            guestTools.setInstanceID(guestTools.getElementName());
            guestTools.setName("GuestTools");
            guestTools.setEnabledState(EnabledState_Enum.OTHER.getValue());
            
            // The raw version status becomes the other-enabled-state text, and the tools version
            // becomes the caption.
            guestTools.setOtherEnabledState(guest.getToolsVersionStatus());
            guestTools.setCaption(guest.getToolsVersion());
            if(guest.getToolsRunningStatus()!=null) {
                // Started is set only when a running status is reported. It is true only for
                // guestToolsRunning, compared without regard to case.
                guestTools.setStarted(guest.getToolsRunningStatus().equalsIgnoreCase("guestToolsRunning"));
            }
            guestTools.assocSetHostedServiceAntecedent(system);
        } else if(guest.getToolsVersionStatus()==null &&
                guest.getToolsStatus() != null && !guest.getToolsStatus().equals(VirtualMachineToolsStatus.toolsNotInstalled)) {
            // Fall back to the older tools status when no version status is reported
            guestTools = new ProtocolService(mInst);
            // Reached only when no version status is reported at all and the older status is
            // something other than toolsNotInstalled.
            guestTools.setElementName("VMwareGuestTools");
            guestTools.setInstanceID(guestTools.getElementName());
            guestTools.setName("GuestTools");
            guestTools.setEnabledState(EnabledState_Enum.OTHER.getValue());
            
            // toolsOld and toolsOk are translated into the version-status wording used by the
            // first branch. Other statuses leave the other-enabled-state text unset.
            switch(guest.getToolsStatus()) {
                case toolsOld:
                    guestTools.setOtherEnabledState("guestToolsNeedUpgrade");
                    break;
                case toolsOk:
                    guestTools.setOtherEnabledState("guestToolsCurrent");
                    break;
                default:
                    break;
            }
            
            if(guest.getToolsVersion()!=null) {
                guestTools.setCaption(guest.getToolsVersion());
            }
            
            // Any older status except toolsNotRunning counts as started.
            guestTools.setStarted(!guest.getToolsStatus().equals(VirtualMachineToolsStatus.toolsNotRunning));
            guestTools.assocSetHostedServiceAntecedent(system);
        }

    }
    // Records six quick-stat values as on-request metrics. Each call picks the addMetric overload
    // matching the value's type, and a null value adds nothing.
    private void handleQuickStats(VirtualMachineQuickStats qs){
        addMetric("guestMemoryUsage", "Guest memory utilization statistics, in MB. ", 
                "This is also known as active guest memory. The number can be between 0 and the configured memory size of the virtual machine. Valid while the virtual machine is running.", 
                qs.getGuestMemoryUsage(), BaseMetricDefinition.GatheringType_Enum.ONREQUEST );
        addMetric("hostMemoryUsage", "Host memory utilization statistics, in MB.", "This is also known as consumed host memory. This is between 0 and the configured resource limit. Valid while the virtual machine is running. This includes the overhead memory of the VM. ",
                qs.getHostMemoryUsage(), BaseMetricDefinition.GatheringType_Enum.ONREQUEST  );
        addMetric("overallCpuUsage", "Basic CPU performance statistics, in MHz.", "Valid while the virtual machine is running.",
                qs.getOverallCpuUsage(), BaseMetricDefinition.GatheringType_Enum.ONREQUEST );
        addMetric("balloonedMemory", "The size of the balloon driver in the VM, in MB.", "The host will inflate the balloon driver to reclaim physical memory from the VM. This is a sign that there is memory pressure on the host.",
                qs.getBalloonedMemory(),BaseMetricDefinition.GatheringType_Enum.ONREQUEST  );
        addMetric("consumedOverheadMemory", "The amount of consumed overhead memory, in MB, for this VM.", "Valid while the virtual machine is running.",
                qs.getConsumedOverheadMemory(),BaseMetricDefinition.GatheringType_Enum.ONREQUEST );
        addMetric("swappedMemory", "The portion of memory, in MB, that is granted to this VM from the host's swap space.", "This is a sign that there is memory pressure on the host.",
                qs.getSwappedMemory(),BaseMetricDefinition.GatheringType_Enum.ONREQUEST );
    }

    // The five addMetric overloads differ only in the value type. Each returns without a metric
    // for a null value. Otherwise it creates a Metric tied to system, stamps it with the probe
    // timestamp and appends it to metrics.
    private void addMetric(String name, String description, String notes, Calendar cal, BaseMetricDefinition.GatheringType_Enum type) {
        if(cal==null) {
            return;
        }
        Metric metric = new Metric(mInst,system,
                name, description,notes, type);
        metric.setValue( cal, probeContext.getTimestamp());
        metrics.add(metric);
    }

    // String form of addMetric: same null rule and timestamp as the other overloads.
    private void addMetric(String name, String description, String notes, String value, BaseMetricDefinition.GatheringType_Enum type) {
        if(value==null) {
            return;
        }
        Metric metric = new Metric(mInst, system,
                name, description,notes, type);
        metric.setValue( value, probeContext.getTimestamp());
        metrics.add(metric);
    }
    
    // Boolean form of addMetric: same null rule and timestamp as the other overloads.
    private void addMetric(String name, String description, String notes, Boolean value, BaseMetricDefinition.GatheringType_Enum type) {
        if(value==null) {
            return;
        }
        Metric metric = new Metric(mInst, system,
                name, description,notes, type);
        metric.setValue( value, probeContext.getTimestamp());
        metrics.add(metric);
    }
    
    // Integer form of addMetric: same null rule and timestamp as the other overloads.
    private void addMetric(String name, String description, String notes, Integer value, BaseMetricDefinition.GatheringType_Enum type) {
        if(value==null) {
            return;
        }
        Metric metric = new Metric(mInst, system,
                name, description,notes, type);
        metric.setValue( value, probeContext.getTimestamp());
        metrics.add(metric);
    }
    
    // Long form of addMetric: same null rule and timestamp as the other overloads.
    private void addMetric(String name, String description, String notes, Long value, BaseMetricDefinition.GatheringType_Enum type) {
        if(value==null) {
            return;
        }
        Metric metric = new Metric(mInst, system,
                name, description,notes, type);
        metric.setValue( value, probeContext.getTimestamp());
        metrics.add(metric);
    }

    

    // Maps a guest id to an OS type by testing prefixes and substrings in a fixed order, where the
    // first match wins. A family's 64-bit variant is chosen when the id contains 64 anywhere.
    // Example: winNetEnterprise64Guest gives the 64-bit Server 2003 type. Returns null only for a
    // null id, and UNKNOWN when nothing matches.
    private OSType_Enum convertOSType(String osType) {        
        if(osType == null) {
            return null;
        }
        
        if(osType.startsWith("winNet")) {
            if(osType.contains("64")) {
                return OSType_Enum.MICROSOFT_WINDOWS_SERVER_2003_64BIT;
            } else {
                return OSType_Enum.MICROSOFT_WINDOWS_SERVER_2003;
            }
        } else if(osType.startsWith("winNT")) {
            return OSType_Enum.WINNT;
        } else if(osType.startsWith("winXP")) {
            return OSType_Enum.WINDOWS_XP;
        } else if(osType.startsWith("win2000")) {
            return OSType_Enum.WINDOWS_2000;
        } else if(osType.contains("windows7")) {
            return OSType_Enum.MICROSOFT_WINDOWS_7;
        } else if(osType.contains("suse")) {            
            return OSType_Enum.SUSE;
        } else if(osType.startsWith("other24xLinux")) {
            if(osType.contains("64")) {            
                return OSType_Enum.LINUX_24X_64BIT;
            } else {
                return OSType_Enum.LINUX_24X;
            }
        } else if(osType.startsWith("other26xLinux")) {
            if(osType.contains("64")) {            
                return OSType_Enum.LINUX_26X_64BIT;
            } else {
                return OSType_Enum.LINUX_26X;
            }
        } else if(osType.startsWith("winLonghorn")) {
            if(osType.contains("64")) {            
                return OSType_Enum.MICROSOFT_WINDOWS_SERVER_2008_64BIT;
            } else {
                return OSType_Enum.MICROSOFT_WINDOWS_SERVER_2008;
            }
        } else if(osType.startsWith("winVista")) {
            if(osType.contains("64")) {            
                return OSType_Enum.WINDOWS_VISTA_64BIT;
            } else {
                return OSType_Enum.WINDOWS_VISTA;
            }            
        } else if(osType.startsWith("sles")) {
            if(osType.contains("64")) {            
                return OSType_Enum.SLES_64BIT;
            } else {
                return OSType_Enum.SLES;
            }
        } else if(osType.startsWith("solaris")) {
            if(osType.contains("64")) {            
                return OSType_Enum.SOLARIS_64BIT;
            } else {
                return OSType_Enum.SOLARIS;
            }
        } else if(osType.startsWith("rhel")) { // Red Hat Enterprise Linux
            if(osType.contains("64")) {            
                return OSType_Enum.REDHAT_ENTERPRISE_LINUX_64BIT;
            } else {
                return OSType_Enum.REDHAT_ENTERPRISE_LINUX;
            }
        } else if(osType.startsWith("centos")) {
            if(osType.contains("64")) {            
                return OSType_Enum.CENTOS_64BIT;
            } else {
                return OSType_Enum.CENTOS_32BIT;
            }            
        } else if(osType.startsWith("debian")) { 
            if(osType.contains("64")) {            
                return OSType_Enum.DEBIAN_64BIT;
            } else {
                return OSType_Enum.DEBIAN;
            }
        } else if(osType.startsWith("freebsd")) {
            if(osType.contains("64")) {            
                return OSType_Enum.FREEBSD_64BIT;
            } else {
                return OSType_Enum.FREEBSD;
            }
        } else if(osType.startsWith("ubuntu")) {
            if(osType.contains("64")) {            
                return OSType_Enum.UBUNTU_64BIT;
            } else {
                return OSType_Enum.UBUNTU;
            }
        } else if(osType.startsWith("other")) {
            if(osType.contains("64")) {            
                return OSType_Enum.OTHER_64BIT;
            } else {
                return OSType_Enum.OTHER;
            }
        } else {
            // Warn only once per unhandled guest id
            boolean added;
            // The add result tells whether this id is new to the shared set, so the warning is
            // logged once per id across all instances.
            synchronized(unhandledOsTypes) {
                added = unhandledOsTypes.add(osType);
            }
            if(added) {
                log.warn("Unhandled: "+osType);
            }
            
            // Unmatched ids still yield a value, so the OS type is set to UNKNOWN rather than left
            // empty.
            return OSType_Enum.UNKNOWN;
        }
        
    }    
}
