/*
 * Builds the CIM model of one VMware ESX host from vSphere HostSystem data. The constructor
 * creates a Chassis, ComputerSystem and OperatingSystem. It fills them from identification,
 * date/time, capability, auto-start, hardware-summary, runtime and config data, then links them.
 * After construction the caller passes network data to parseNetworkInfo and storage data to
 * parseStorageSystem. mountedDatastore depends on the partitions that parseStorageSystem recorded,
 * and the MAC and network-label port lookups search the switches that parseNetworkInfo built. The
 * ProbeContext supplies distributed switches, LUN volumes and port attachment.
 */
package com.fennerix.discovery.probe.vmware.lobj;

import com.fennerix.cim.core.coreelements.EnabledLogicalElement;
import com.fennerix.cim.core.coreelements.ManagedElement;
import com.fennerix.cim.device.fc.FCPort;
import com.fennerix.cim.device.memory.Memory;
import com.fennerix.cim.device.processor.Processor;
import com.fennerix.cim.device.processor.ProcessorCore;
import com.fennerix.cim.device.protocolcontroller.ProtocolControllerAccessesUnit;
import com.fennerix.cim.device.protocolcontroller.SCSIProtocolController;
import com.fennerix.cim.device.storageextents.DiskPartition;
import com.fennerix.cim.device.storageextents.StorageVolume;
import com.fennerix.cim.ext.Groups;
import com.fennerix.cim.network.protocolendpoints.SCSIProtocolEndpoint;
import com.fennerix.cim.network.protocolendpoints.SwitchPort;
import com.fennerix.cim.network.protocolendpoints.iSCSIProtocolEndpoint;
import com.fennerix.cim.physical.package_.Chassis;
import com.fennerix.cim.system.fileelements.ResidesOnExtent;
import com.fennerix.cim.system.operatingsystem.OperatingSystem;
import com.fennerix.cim.system.systemelements.ComputerSystem;
import com.fennerix.discovery.probe.vmware.GroupList;
import com.fennerix.discovery.probe.vmware.ProbeContext;
import com.fennerix.discovery.probe.vmware.Util;
import com.fennerix.discovery.probe.vmware.util.ElementList;
import com.fennerix.model.ModelInstance;
import com.fennerix.model.ModelUtil;
import com.vmware.vim25.AutoStartPowerInfo;
import com.vmware.vim25.DistributedVirtualSwitchHostMemberPnicBacking;
import com.vmware.vim25.DistributedVirtualSwitchHostMemberPnicSpec;
import com.vmware.vim25.DistributedVirtualSwitchPortConnection;
import com.vmware.vim25.HostAutoStartManagerConfig;
import com.vmware.vim25.HostCapability;
import com.vmware.vim25.HostConfigInfo;
import com.vmware.vim25.HostFibreChannelHba;
import com.vmware.vim25.HostFibreChannelTargetTransport;
import com.vmware.vim25.HostFileSystemMountInfo;
import com.vmware.vim25.HostHardwareSummary;
import com.vmware.vim25.HostHostBusAdapter;
import com.vmware.vim25.HostInternetScsiHba;
import com.vmware.vim25.HostInternetScsiTargetTransport;
import com.vmware.vim25.HostMountInfo;
import com.vmware.vim25.HostNasVolume;
import com.vmware.vim25.HostNetworkInfo;
import com.vmware.vim25.HostNtpConfig;
import com.vmware.vim25.HostProxySwitch;
import com.vmware.vim25.HostRuntimeInfo;
import com.vmware.vim25.HostScsiDiskPartition;
import com.vmware.vim25.HostScsiTopologyInterface;
import com.vmware.vim25.HostScsiTopologyLun;
import com.vmware.vim25.HostScsiTopologyTarget;
import com.vmware.vim25.HostSystemConnectionState;
import com.vmware.vim25.HostSystemIdentificationInfo;
import com.vmware.vim25.HostVirtualNic;
import com.vmware.vim25.HostVirtualSwitch;
import com.vmware.vim25.HostVmfsVolume;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.NasDatastoreInfo;
import com.vmware.vim25.PhysicalNic;
import com.vmware.vim25.ScsiLun;
import com.vmware.vim25.ScsiLunDurableName;
import com.vmware.vim25.VmfsDatastoreInfo;
import com.vmware.vim25.mo.Datastore;
import com.vmware.vim25.mo.HostStorageSystem;
import com.vmware.vim25.mo.HostSystem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.log4j.Logger;

@Groups(value={
		Chassis.class,
		ComputerSystem.class,
		OperatingSystem.class,
		SCSIProtocolController.class, // Storage top-level HBAs
		StorageVolume.class, // LUNs on the SCSIProtocolController
		DiskPartition.class, // partitions for VMFS mounts
})
public class VMwareHostSystem extends VMwareElementGroup {
	
	private static Logger log=org.apache.log4j.Logger.getLogger(VMwareHostSystem.class);
	
	// Model instance handed to every CIM element this class creates, including the memory, CPU,
	// HBA, endpoint and partition elements built after construction.
	ModelInstance mInst;

	public Chassis phy;
	public ComputerSystem system;
	public OperatingSystem os;
	public Memory mem;
	// CPU packages and their cores, filled only by parseHostHardwareSummary, so they stay empty
	// when the host reports no hardware summary.
	List<Processor> cpus=new ElementList<>();
	List<ProcessorCore> cores=new ElementList<>();
	
	// Host network pieces filled by parseNetworkInfo. vSwitches is also searched, in insertion
	// order, by getPortByMAC and createPortByNetworkLabel, so those lookups find nothing before
	// parseNetworkInfo has run.
	List<VMwarePhysicalNic> pnics=new GroupList<>();
	List<VMwareVirtualHostNic> vnics=new GroupList<>();
	List<VMwareVirtualSwitch> vSwitches=new GroupList<>();

	// storage related
	List<SCSIProtocolController> scsiControllers=new ElementList<>();
	// One iSCSI initiator endpoint per iSCSI host bus adapter, filled by parseStorageSystem.
	List<iSCSIProtocolEndpoint> scsiInitiators=new ElementList<>();
	
	List<DiskPartition> diskPartitions=new ElementList<>();
	// Maps the disk name concatenated directly with the partition number to the DiskPartition
	// built for a VMFS extent, e.g. disk "diskA" partition 2 gives key "diskA2". It is written in
	// parseStorageSystem and read through getPartitionOnDisk, which builds the same key.
	Map<String, DiskPartition> partitionMap=new HashMap<>();

	// TODO: This may not be enough if multiple hosts have physical NICs with identical device keys
	private Map<String, VMwarePhysicalNic> pnicKeyMap=new HashMap<>();
	// Physical NICs by device name. Proxy-switch uplink specs name NICs by device, while standard
	// vSwitches list NIC keys, so both maps are kept.
	private Map<String, VMwarePhysicalNic> pnicDeviceMap=new HashMap<>();
	
	// Stop action per VM from the host auto-start config. It is recorded for every power-info
	// entry, including entries whose start action is none.
	private Map<ManagedObjectReference, String> stopActionVMs=new HashMap<>();
	// VMs whose start action is anything other than "none", compared ignoring case.
	private Set<ManagedObjectReference> autoStartVMs=new HashSet<ManagedObjectReference>();
	// Set only once parseAutoStart reaches the power-info array, and reset if that parse throws.
	// While false, both auto-start lookups return null, so callers can tell "unknown" from "not
	// configured".
	private boolean autoStartExtracted=false;
	private ProbeContext probeContext;
	
	// Order matters here. The hardware summary may set the instance ID from the hardware UUID, and
	// the checks at the end then fall back to the SSL thumbprint or the MOR value. Later elements
	// that embed the system instance ID, such as HBA IDs in parseStorageSystem, see whatever ID
	// this constructor ends with.
	public VMwareHostSystem(ModelInstance mInst, HostSystem hInfo, ProbeContext probeContext) {
		super();
		this.mInst=mInst;
		this.probeContext=probeContext;
		phy=new Chassis(mInst);
		system=new ComputerSystem(mInst);
		os=new OperatingSystem(mInst);
		// Model and vendor become custom attributes only when the system info reports them; a null
		// value is simply not set.
		if(hInfo.getHardware()!=null && hInfo.getHardware().getSystemInfo()!=null) {
			String model=hInfo.getHardware().getSystemInfo().getModel();
			String vendor=hInfo.getHardware().getSystemInfo().getVendor();
			if(model!=null) {
				system.setCustomAttribute("systemmodel", model);
			}
			if(vendor!=null) {
				system.setCustomAttribute("vendor", vendor);
			}
		}
		
		// Metadata
		phy.setElementName("RackChassi");
		ArrayList<Integer> dedicated = new ArrayList<>();
		dedicated.add(ComputerSystem.Dedicated_Enum.MANAGEMENT.getValue());
		dedicated.add(ComputerSystem.Dedicated_Enum.OTHER.getValue());
		system.setDedicated(dedicated);
		ArrayList<String> otherDescriptions = new ArrayList<>();
		otherDescriptions.add("Hypervisor");
		system.setOtherDedicatedDescriptions(otherDescriptions);
		
		system.setElementName("VMwareHostSystem");
		system.setProperty("elementLabel", "VMwareHostSystem");
		
		system.setName(hInfo.getName()); // always use the inventory path for the instance
		
		// Descriptions and values are added in pairs so that the CIM IdentifyingDescriptions and
		// OtherIdentifyingInfo arrays stay aligned by index; here the pair is "MOR" and the
		// managed object reference value.
		system.addIdentifyingDescriptions("MOR");
		system.addOtherIdentifyingInfo(hInfo.getMOR().getVal());

		if(hInfo.getHardware()!=null && hInfo.getHardware().getSystemInfo()!=null && hInfo.getHardware().getSystemInfo().getOtherIdentifyingInfo()!=null) {
			// The outer loop gives serialNumber a priority order. Every entry is checked for
			// SerialNumberTag before any is checked for ServiceTag, and then AssetTag. If
			// SerialNumberTag is blank and ServiceTag is "ABC", serialNumber becomes "ABC".
			List<String> listOfUniqueAttributes = Arrays.asList("SerialNumberTag","ServiceTag","AssetTag");
			boolean serialNumberDone = false;
			for(String attribute:listOfUniqueAttributes){
				for(HostSystemIdentificationInfo identInfo : hInfo.getHardware().getSystemInfo().getOtherIdentifyingInfo()) {
					String key= identInfo.getIdentifierType()!=null ? identInfo.getIdentifierType().getKey() : null;
					String val= identInfo.getIdentifierValue();
					// The flag keeps the first non-blank match in priority order; a lower-priority
					// tag found later cannot overwrite it.
					if(!serialNumberDone && Objects.equals(attribute, key) && val!=null && !val.trim().isEmpty()) {
						serialNumberDone = true;
						system.setCustomAttribute("serialNumber", val);
					}
					if(key!=null && val!=null && !val.trim().isEmpty()) {
						// Every identifier with a key and a non-blank value is also stored under
						// its key with the first letter lowercased, e.g. "ServiceTag" becomes
						// "serviceTag". This runs on each of the three outer passes and sets the
						// same value each time.
						system.setCustomAttribute((key.substring(0, 1).toLowerCase()+key.substring(1)), val);
					}
				}
			}
		}
		parseHostDateTimeConfig(hInfo);

		//get capabilities of the host
		parseHostCapabilities(hInfo);
		// parseAutoStart reads the host config itself, so the auto-start data does not depend on
		// parseConfig below.
		parseAutoStart(hInfo);

		if(hInfo.getSummary()!=null) {
			// TODO: extract the services running on the host
			HostHardwareSummary hwSum=hInfo.getSummary().getHardware();
			// Without a hardware summary no Memory, Processor or core elements are created, mem
			// stays null, and no hardware UUID can become the instance ID.
			if(hwSum!=null) {
				// TODO: This data is not available until the HostSystem checks-in. Create some way to update the model later
				parseHostHardwareSummary(hwSum);
			}
			else {
				log.warn("No HostHardwareSummary for "+Util.entityToString(hInfo));
			}
		}
		else {
			log.warn("No HostListSummary for "+Util.entityToString(hInfo));
		}
		
		if(hInfo.getRuntime()!=null) {
			// Runtime data sets the enabled state, boot time and maintenance-mode flag.
			parseRuntime(hInfo.getRuntime());
		}
		else {
			log.warn("No Runtime information for "+Util.entityToString(hInfo));
		}
		if(hInfo.getConfig() !=null) {
			parseConfig(hInfo.getConfig());
		}
		else {
			log.warn("No HostConfigInfo for "+Util.entityToString(hInfo));
		}
		// Configure OS instance
		
		os.setElementName("VMwareHypervisor");
		// The OS instance ID is the fixed simple class name, so it is the same string for every
		// host.
		os.setInstanceID(os.getClass().getSimpleName());
		os.setOSType(OperatingSystem.OSType_Enum.VMWARE_ESXI.getValue());
		os.setManufacturer("VMware");
		
		// bind parts
		phy.assocAddComputerSystemPackageDependent(system); // TODO Should check if this is a blade host before doing this
		// The chassis contains the system and the system runs the OS; these links are made after
		// all parsing so every element is already filled.
		system.assocSetRunningOSAntecedent(os);
		
		// UUIDs from VMware seems flawed
		if(system.getInstanceID()!=null && system.getInstanceID().equals("00000000-0000-0000-0000-000000000000")) {
			// The SSL thumbprint replaces this ID only when the summary config carries one;
			// otherwise the ID is left as is.
			if(hInfo.getSummary()!=null && hInfo.getSummary().getConfig() !=null && hInfo.getSummary().getConfig().getSslThumbprint() != null) {
				setInstanceID(hInfo.getSummary().getConfig().getSslThumbprint());
			}
		}
		
		// Last resort: when no UUID or thumbprint set an ID, the managed object reference value
		// becomes the instance ID, the same value recorded as the "MOR" identifying info above.
		if(system.getInstanceID()==null) {
			log.warn("No UUID found for "+Util.entityToString(hInfo));
			
			setInstanceID(hInfo.getMOR().getVal());
		}
	}


	@Override
	protected void setMainElementInstanceID(String instanceID) {
		system.setInstanceID(instanceID);
	}
	
	// Sets a custom attribute only when both name and value are present. String values are
	// trimmed, and blank strings are dropped, so "  x " is stored as "x" and "   " is not stored.
	// Returns the element so calls can be chained.
	private <T extends ManagedElement> T setCustom(T el, String attr, Object val) {
		if (val==null) return el;
		if (attr==null) return el;
		if ((val instanceof String)) {
			val = ((String)val).trim();
			if (((String)val).isEmpty()) return el; // no empty strings
		}
		el.setCustomAttribute(attr, val);
		return el;
	}
	
	/**
	 * Collecting the VMs which are registered for the host for autoStart
	 * 
	 * @param hInfo
	 */
	private void parseAutoStart(HostSystem hInfo){
		// Any exception, such as an entry without a start action, resets autoStartExtracted to
		// false. Entries added to the maps before the failure stay, but the lookups ignore them
		// while the flag is false.
		try{
			HostConfigInfo config = hInfo.getConfig();
			if(config ==null) return;
			HostAutoStartManagerConfig autoStartManagerConfig = config.getAutoStart();
			if(autoStartManagerConfig == null) return;
			AutoStartPowerInfo[] autoStartPowerInfos = autoStartManagerConfig.getPowerInfo();
			if(autoStartPowerInfos == null) return;

			// The flag is set before the loop, so an empty power-info array still counts as
			// extracted, and every VM then reads as not auto-starting.
			autoStartExtracted = true;
			for(AutoStartPowerInfo autoStartPowerInfo : autoStartPowerInfos){
				String startAction = autoStartPowerInfo.getStartAction();
				String stopAction = autoStartPowerInfo.getStopAction();
				ManagedObjectReference vm =  autoStartPowerInfo.getKey();
				// Example: start action "powerOn" adds the VM to autoStartVMs, while "None" or
				// "none" does not. The stop action is recorded in both cases.
				if(!startAction.equalsIgnoreCase("none")){
					autoStartVMs.add(vm);
				}
				stopActionVMs.put(vm,stopAction);
			}

		}catch (Exception e){
			autoStartExtracted = false;
			log.warn("Failed to parse for the autoStart", e);
		}
	}

	/**
	 * Checking if the VM is registered for autoStart
	 * 
	 * @param vm
	 * @return
	 */
	protected Boolean checkIfVMAutoStart(ManagedObjectReference vm){
		// Tri-state result: null when auto-start data could not be read, otherwise whether the
		// VM's start action was something other than none.
		if(!autoStartExtracted) return null;
		return autoStartVMs.contains(vm);
	}

	/**
	 * Finding out the stopAction for the VM in case of failure of the host
	 * 
	 * @param vm
	 * @return
	 */
	protected String checkVMStopAction(ManagedObjectReference vm){
		// Returns null both when auto-start data is unavailable and when the VM has no power-info
		// entry.
		if(!autoStartExtracted) return null;
		return stopActionVMs.get(vm);
	}

	// Each capability passes through setCustom, so a capability the host leaves null is not set,
	// and an exception only logs a warning.
	private void parseHostCapabilities(HostSystem hInfo){
		if(hInfo.getCapability() == null) return;
		try {
			HostCapability hostCapability = hInfo.getCapability();
			setCustom(system, "maxRunningVMs", hostCapability.getMaxRunningVMs());
			setCustom(system, "maxSupportedVMs", hostCapability.getMaxSupportedVMs());
			setCustom(system, "maxSupportedVcpus", hostCapability.getMaxSupportedVcpus());
			setCustom(system, "storageVMotionSupported", hostCapability.getStorageVMotionSupported());
			setCustom(system, "vmotionSupported", hostCapability.isVmotionSupported());
			setCustom(system, "vmotionWithStorageVMotionSupported", hostCapability.getVmotionWithStorageVMotionSupported());
		}catch (Exception e){
			log.warn("Failed to parse host capabilities", e);
		}

	}

	// Records the host clock and the local clock together so the two can be compared later, and
	// stores the NTP server list. An exception is ignored silently, and one thrown before the last
	// step leaves ntpServers unset.
	private void parseHostDateTimeConfig(HostSystem hInfo) {
		try {
			List<String> ntpList = new ArrayList<>();
			long hostTimeMillis;
			if(hInfo.getHostDateTimeSystem()!=null && hInfo.getHostDateTimeSystem().getDateTimeInfo()!=null) {
				HostNtpConfig ntpConfig=hInfo.getHostDateTimeSystem().getDateTimeInfo().getNtpConfig();
				if(ntpConfig!=null && ntpConfig.getServer() != null && ntpConfig.getServer().length >0) {
					ntpList = Arrays.asList(ntpConfig.getServer());
				}
				// queryDateTime asks the host for its current time, so hostTimeMillis and
				// scanTimeMillis are captured close together.
				hostTimeMillis = hInfo.getHostDateTimeSystem().queryDateTime().getTimeInMillis();

				system.setCustomAttribute("hostTimeMillis", hostTimeMillis);
				system.setCustomAttribute("scanTimeMillis", System.currentTimeMillis());
			}
			// Without date/time info or NTP servers, an empty list is stored rather than no
			// attribute.
			system.setCustomAttribute("ntpServers",ntpList);
		} catch (Exception e) {}
	}

	private void parseRuntime(HostRuntimeInfo runtime) {
		HostSystemConnectionState connectionState=runtime.getConnectionState();
		// Connection states other than these three leave the enabled state unset.
		switch(connectionState) {
		case connected:
			system.setEnabledState(EnabledLogicalElement.EnabledState_Enum.ENABLED.getValue());
			break;
		case notResponding:
			system.setEnabledState(EnabledLogicalElement.EnabledState_Enum.ENABLED_BUT_OFFLINE.getValue());
			break;
		case disconnected:
			system.setEnabledState(EnabledLogicalElement.EnabledState_Enum.DISABLED.getValue());
			break;
		}
		if(runtime.getBootTime()!=null) {
			// The boot time is formatted with the model's shared date format, so it matches other
			// date attributes in the model.
			os.setLastBootUpTime(ModelUtil.getDateFormat().format(runtime.getBootTime().getTime()));
		}
		else {
			log.warn("No boot time in runtime information for "+system.getName());
		}
		system.setCustomAttribute("inMaintenanceMode", runtime.isInMaintenanceMode());
		
	}

	// Copies the product version, build and full name onto the OS element. The full name serves as
	// both name and description.
	private void parseConfig(HostConfigInfo config) {
		if(config.getProduct().getInstanceUuid()!=null) {
			log.debug("Should handle: "+config.getProduct().getInstanceUuid());
		}
		os.setVersion(config.getProduct().getVersion());
		String build=config.getProduct().getBuild();
		if(build!=null) {
			try {
				// The build is stored as a number when it parses, e.g. "123456" becomes 123456L. A
				// non-numeric build such as "abc" is stored as the original string after a
				// warning.
				os.setCustomAttribute("build", Long.parseLong(build));
			}catch(NumberFormatException e) {
				log.warn("Could not parse product build as a number: "+build, e);
				os.setCustomAttribute("build", build);
			}
		}
		os.setDescription(config.getProduct().getFullName());
		os.setName(config.getProduct().getFullName());
		// TODO: Extract the name of the NIC's that support vMotion
		
	}

	private void parseHostHardwareSummary(HostHardwareSummary hwSum) {
		phy.setManufacturer(hwSum.getVendor());
		phy.setModel(hwSum.getModel());
		// The hardware UUID is preferred over the system-info identifiers and becomes the instance
		// ID, which the constructor's later checks may still replace.
		if(hwSum.getUuid()!=null) { // Prefer this over the getSystemInfo()
			String val=hwSum.getUuid();
			setInstanceID(val);
			system.addIdentifyingDescriptions("UUID");
			system.addOtherIdentifyingInfo(val);
		}
		
		if(hwSum.getOtherIdentifyingInfo()!=null) {
			for(HostSystemIdentificationInfo idInfo : hwSum.getOtherIdentifyingInfo()) {
				// Every hardware-summary identifier is added as a description/value pair,
				// including ones already recorded from the system info.
				system.addIdentifyingDescriptions(idInfo.getIdentifierType().getKey());
				system.addOtherIdentifyingInfo(idInfo.getIdentifierValue());
			}
		}

		mem=new Memory(mInst);
		mem.setElementName("RAM");
		// A block size of 1 makes NumberOfBlocks equal the reported memory size, which is also
		// used as the OS total visible memory.
		mem.setBlockSize((long)1);
		mem.setNumberOfBlocks(hwSum.getMemorySize());
		mem.setInstanceID(mem.getClass().getSimpleName());
		system.assocAddSystemDevicePartComponent(mem);

		os.setTotalVisibleMemorySize(hwSum.getMemorySize());
		// Create the CPU's
		int coresPerPackage=hwSum.getNumCpuCores()/hwSum.getNumCpuPkgs();
		for(int p=0;p<hwSum.getNumCpuPkgs();p++) {
			Processor oCpu=new Processor(mInst);
			// IDs are built from the class name and index, e.g. "Processor0", with its cores
			// "Processor0.core0", "Processor0.core1". The core IDs depend on the CPU ID being set
			// first.
			oCpu.setInstanceID(oCpu.getClass().getSimpleName()+p);
			oCpu.setCustomAttribute("procNum", p);
			cpus.add(oCpu);
			// Multiplying by 1L widens the MHz value to long before it is stored.
			oCpu.setMaxClockSpeed(hwSum.getCpuMhz()* 1L); // field is in MHz
			oCpu.setOtherFamilyDescription(hwSum.getCpuModel());
			oCpu.setDataWidth(64);
			system.assocAddSystemDevicePartComponent(oCpu);
			for(int c=0;c<coresPerPackage;c++) {
				ProcessorCore oCore=new ProcessorCore(mInst);
				oCore.setInstanceID(oCpu.getInstanceID()+".core"+c);
				oCore.setCustomAttribute("coreNum", c);
				cores.add(oCore);
				oCore.assocSetHostedDependencyAntecedent(oCpu);
				oCore.setCaption("core"+c);
			}
		}	
	}
	
	// Order matters. Physical NICs come first to fill both lookup maps, then proxy and standard
	// switches that attach those NICs, then host virtual NICs. The MAC fallback for those NICs
	// searches the switches built earlier in this call.
	public void parseNetworkInfo(HostNetworkInfo netInfo) {
		// TODO: Need to handle  HostProxySwitch types SPAN and PVLAN
		
		// Physical net cards
		for(PhysicalNic pNic : netInfo.getPnic()) {
			VMwarePhysicalNic vpNic=new VMwarePhysicalNic(mInst, pNic);
			phy.assocAddContainerPartComponent(vpNic.card);
			system.assocAddSystemDevicePartComponent(vpNic.port); 
			pnics.add(vpNic);
			
			// prepare this for handling virtual nics and switches
			pnicKeyMap.put(pNic.getKey(), vpNic);
			pnicDeviceMap.put(pNic.getDevice(), vpNic);
		}
		
		if(netInfo.getProxySwitch()!=null) {
			// these live in dvSwitches
			for(HostProxySwitch hProxySwitch : netInfo.getProxySwitch()) {
				
				// System services aka vswitches
				VMwareVirtualSwitch oProxyService=new VMwareVirtualSwitch(probeContext, hProxySwitch);
				// The proxy switch is hosted on the system even when its distributed switch cannot
				// be found; in that case it just gets no parent switch and no uplinks.
				vSwitches.add(oProxyService);
				oProxyService.service.assocSetHostedServiceAntecedent(system);
				
				// find the dvSwitch this belongs to
				VMwareDistributedVirtualSwitch oDvSwitch=probeContext.getDVSwitch(hProxySwitch.getDvsUuid());
				if(oDvSwitch!=null) {
					oDvSwitch.service.assocAddServiceComponentPartComponent(oProxyService.service);
				
					// assign pnics to the vSwitch
					if(hProxySwitch.getSpec().getBacking() instanceof DistributedVirtualSwitchHostMemberPnicBacking) {
						DistributedVirtualSwitchHostMemberPnicBacking oPnicBack=(DistributedVirtualSwitchHostMemberPnicBacking)hProxySwitch.getSpec().getBacking();
						if(oPnicBack.getPnicSpec()!=null) {
							for(DistributedVirtualSwitchHostMemberPnicSpec pnicSpec : oPnicBack.getPnicSpec()) {
								// Uplink specs name NICs by device, hence the device map. An
								// unknown device is logged and skipped, and the other uplinks are
								// still attached.
								VMwarePhysicalNic nic=pnicDeviceMap.get(pnicSpec.getPnicDevice());
								if(nic!=null) {
									oProxyService.attachUplinkNic(nic, oDvSwitch, pnicSpec);
								}else {
									log.warn("Could not find pNic '"+pnicSpec.getPnicDevice()+"' backing HostProxySwitch "+hProxySwitch.getKey());
								}
							}
						}
					}else {
						log.warn("Unhandled HostProxySwitch backing: "+hProxySwitch.getSpec().getBacking().getClass().getSimpleName());
					}
				}
				else {
					log.warn("Cound not DistributedVirtualSwitch '' for HostProxySwitch "+hProxySwitch.getKey()+" on "+system.getName());
				}
			}
		}
		if(netInfo.getVswitch()!=null) {
			// Standard vSwitches get the full network info as well, and attach their physical NICs
			// by key through pnicKeyMap.
			for(HostVirtualSwitch hSwitch : netInfo.getVswitch()) {
				// System services aka vswitches
				VMwareVirtualSwitch oVSwitch=new VMwareVirtualSwitch(probeContext, hSwitch, netInfo);
				vSwitches.add(oVSwitch);
				oVSwitch.service.assocSetHostedServiceAntecedent(system);
				if(hSwitch.getPnic()!=null) {
					// add Pnics to the switch
					for(String pNicKey : hSwitch.getPnic()) {
						oVSwitch.attachNic(pnicKeyMap.get(pNicKey));
					}
					
				}

			}
		}
		
		if(netInfo.getVnic()!=null) {
			// vmKernal nics and ESX 5+ mgmt nics appear here
			for(HostVirtualNic vNic : netInfo.getVnic()) {
				// get the vNic
				VMwareVirtualHostNic oVnic=new VMwareVirtualHostNic(mInst, vNic, probeContext);
				vnics.add(oVnic);
				oVnic.endpoint.setDescription("Virtual network adapter configured on the host (hosted products) or the vmkernel.");
				
				system.assocAddHostedAccessPointDependent(oVnic.endpoint);
				SwitchPort oPort=null;
				
				// if we have a port use VLAN info, otherwise use static MAC
				DistributedVirtualSwitchPortConnection oPortConn=vNic.getSpec().getDistributedVirtualPort();
				if(oPortConn!=null) {
					// A NIC bound to a distributed port is attached through the probe context
					// using switch UUID, port-group key and port key. A null result means no
					// attachment was made and falls through to the MAC search.
					oPort=probeContext.attachToPort(oVnic.endpoint, oPortConn.getSwitchUuid(), oPortConn.getPortgroupKey(), oPortConn.getPortKey(), "");
				}
				if(oPort==null) {
					// if we have not attached.. this could be a old static MAC binding
					oPort=getPortByMAC(vNic.getSpec().getMac());
					if(oPort!=null) {
						oPort.assocAddActiveConnectionAntecedent(oVnic.endpoint);
					}else {
						log.warn("No switch port found for "+vNic.getClass().getSimpleName()+" '"+vNic.getDevice()+"' MAC:"+vNic.getSpec().getMac());
					}
				}
				
			}
		}
		
		// Service-console NICs follow the same attach-by-port-then-MAC path as the VMkernel NICs
		// above; only the description and the warning differ.
		if(netInfo.getConsoleVnic()!=null) {
			// service console nics appear here
			for(HostVirtualNic vNic : netInfo.getConsoleVnic()) {
				// get the vNic
				VMwareVirtualHostNic oVnic=new VMwareVirtualHostNic(mInst, vNic, probeContext);
				vnics.add(oVnic);
				oVnic.endpoint.setDescription("Virtual network adapter configured for use by the service console.");
				system.assocAddHostedAccessPointDependent(oVnic.endpoint);
				
				SwitchPort oPort=null;
				
				// if we have a port use VLAN info, otherwise use static MAC
				DistributedVirtualSwitchPortConnection oPortConn=vNic.getSpec().getDistributedVirtualPort();
				if(oPortConn!=null) {
					oPort=probeContext.attachToPort(oVnic.endpoint, oPortConn.getSwitchUuid(), oPortConn.getPortgroupKey(), oPortConn.getPortKey(), "");
				}
				if(oPort==null) {
					// if we have not attached.. this could be a old static MAC binding
					oPort=getPortByMAC(vNic.getSpec().getMac());
					if(oPort!=null) {
						oPort.assocAddActiveConnectionAntecedent(oVnic.endpoint);
					}else {
						log.warn("No switch port found for ConsoleVnic '"+vNic.getDevice()+"' MAC:"+vNic.getSpec().getMac());
					}
				}
			}
		}
	}
	
	// Returns the namespace, a dot and the length of the name's data array, not its contents:
	// namespace "N" with 16 data entries gives "N.16". A null name gives null.
	String toString(ScsiLunDurableName name) {
		if(name==null)return null;
		return name.getNamespace()+"."+name.data.length;
	}
	
	// Builds controllers, initiators and FC endpoints from the host bus adapters and collects
	// LUNs. It walks the SCSI topology to link each LUN to its controller and endpoint, then turns
	// VMFS extents into DiskPartitions. The lookup maps below are local to one call, while the
	// element lists and partitionMap keep the results.
	public void parseStorageSystem(HostStorageSystem storageSystem) {
		
		Map<String, SCSIProtocolController> controllersByKey=new HashMap<>();
		Map<String, iSCSIProtocolEndpoint> initiatorsByKey=new HashMap<>();
		Map<String, SCSIProtocolEndpoint> fcEndpointsByKey=new HashMap<>();
		Map<String, StorageVolume> lunsByKey=new HashMap<>();
		Map<String, StorageVolume> lunsByCanonicalName=new HashMap<>();
		
		if(storageSystem.getStorageDeviceInfo()!=null) {
			// Whether software iSCSI is enabled is recorded on the OS element as a custom
			// attribute.
			os.setCustomAttribute("softwareInternetScsiEnabled", storageSystem.getStorageDeviceInfo().isSoftwareInternetScsiEnabled());
			
			Map<String, HostHostBusAdapter> hbaByKey=new HashMap<>();
			for(HostHostBusAdapter hostBusAdapter : Util.safeIter(storageSystem.getStorageDeviceInfo().getHostBusAdapter())) {
				// For a duplicate adapter key the first adapter wins. The differences are logged
				// in detail, a short warning goes to the probe log, and no second controller is
				// created.
				if(hbaByKey.containsKey(hostBusAdapter.getKey())) {
					HostHostBusAdapter oFirstAdapter=hbaByKey.get(hostBusAdapter.getKey());
					String sLog="Found duplicate HostBusAdapter key '"+hostBusAdapter.getKey()+"' on host "+system.getName();
					for(String line: Util.compare(oFirstAdapter.getClass().getSimpleName(), oFirstAdapter, hostBusAdapter)) {
						sLog+="\n "+line;
					}
					log.warn(sLog);
					probeContext.log().warn("Found duplicate "+oFirstAdapter.getClass().getSimpleName()
							+" key '"+hostBusAdapter.getKey()+"' on host "+this.system.getName());
					continue;
				}
				hbaByKey.put(hostBusAdapter.getKey(), hostBusAdapter);
				SCSIProtocolController oHBA=new SCSIProtocolController(mInst);
				oHBA.setElementName("HostBusAdapter");
				// Controller IDs are prefixed with the host instance ID, so host ID "U" and
				// adapter key "K" give "U.K". This uses whatever ID the constructor settled on.
				oHBA.setInstanceID(this.system.getInstanceID()+"."+hostBusAdapter.getKey());
				oHBA.setDeviceID(hostBusAdapter.getDevice());
				oHBA.setDescription(hostBusAdapter.getModel());
				scsiControllers.add(oHBA);
				controllersByKey.put(hostBusAdapter.getKey(), oHBA);
				oHBA.setCaption(hostBusAdapter.getClass().getSimpleName());
				system.assocAddSystemDevicePartComponent(oHBA);
				
				if(hostBusAdapter instanceof HostInternetScsiHba) {
					HostInternetScsiHba hiScsiHBA=(HostInternetScsiHba)hostBusAdapter;
					iSCSIProtocolEndpoint oEndpoint=new iSCSIProtocolEndpoint(mInst);
					// The iSCSI initiator ID is the adapter key alone and its identifier is the
					// adapter's iSCSI name.
					oEndpoint.setInstanceID(hiScsiHBA.getKey());
					oEndpoint.setRole(iSCSIProtocolEndpoint.Role_Enum.INITIATOR.getValue());
					oEndpoint.setIdentifier(hiScsiHBA.getIScsiName());
					scsiInitiators.add(oEndpoint);
					initiatorsByKey.put(hiScsiHBA.getKey(), oEndpoint);
					oEndpoint.assocAddDeviceSAPImplementationAntecedent(oHBA);
					
				}
				else if(hostBusAdapter instanceof HostFibreChannelHba) {
					HostFibreChannelHba hFcHba=(HostFibreChannelHba)hostBusAdapter;
					SCSIProtocolEndpoint oEndpoint=new SCSIProtocolEndpoint(mInst);
					// World wide names are written in lowercase hex without leading zeros, e.g.
					// node WWN 255 on adapter "K" gives endpoint ID "K.ff" and name "ff".
					oEndpoint.setInstanceID(hFcHba.getKey()+"."+Long.toHexString(hFcHba.getNodeWorldWideName()));
					oEndpoint.setRole(SCSIProtocolEndpoint.Role_Enum.INITIATOR.getValue());
					oEndpoint.setName(""+Long.toHexString(hFcHba.getNodeWorldWideName()));
					oEndpoint.setConnectionType(SCSIProtocolEndpoint.ConnectionType_Enum.FIBRE_CHANNEL.getValue());
					
					oEndpoint.assocAddSAPAvailableForElementManagedElement(oHBA); // check to see if this is the right association

					fcEndpointsByKey.put(hFcHba.getKey(), oEndpoint);
					FCPort oPort=new FCPort(mInst);
					// The FC port ID extends the endpoint ID with the hex port WWN, e.g.
					// "K.ff.fcport.1a" for port WWN 26.
					oPort.setInstanceID(oEndpoint.getInstanceID()+".fcport."+Long.toHexString(hFcHba.getPortWorldWideName()));
					oPort.setPermanentAddress(""+Long.toHexString(hFcHba.getPortWorldWideName()));
					oPort.assocAddDeviceSAPImplementationDependent(oEndpoint);
					oPort.setSpeed(hFcHba.getSpeed());
				}
				
			}
			
			// LUN volumes come from the probe context and are indexed by key for the topology walk
			// and by canonical name for the VMFS extents below. A LUN without a canonical name
			// cannot back a partition.
			for(ScsiLun scsiLun : Util.safeIter(storageSystem.getStorageDeviceInfo().getScsiLun())) {
				StorageVolume oLun=probeContext.getLUN(scsiLun);
				lunsByKey.put(scsiLun.getKey(), oLun);
				if(scsiLun.getCanonicalName()!=null) lunsByCanonicalName.put(scsiLun.getCanonicalName(), oLun);
			}
			
			if(storageSystem.getStorageDeviceInfo().getScsiTopology()!=null) {
				for(HostScsiTopologyInterface hostScsiTopologyInterface : Util.safeIter(storageSystem.getStorageDeviceInfo().getScsiTopology().getAdapter())) {
					// Topology adapters refer to HBA keys, so an adapter whose key was never
					// turned into a controller is skipped with a warning.
					SCSIProtocolController oController=controllersByKey.get(hostScsiTopologyInterface.getAdapter());
					if(oController==null) {log.warn("No SCSI controller found for ScsiTopologyInterface: "+hostScsiTopologyInterface.getKey());continue;}
					if(hostScsiTopologyInterface.getTarget()!=null) {
						// For a given adapter key at most one of these is set, since the HBA was
						// built as either iSCSI or FC above; other adapter types give neither, and
						// their LUNs get only the controller link.
						iSCSIProtocolEndpoint oEndpoint=initiatorsByKey.get(hostScsiTopologyInterface.getAdapter());
						SCSIProtocolEndpoint fcEndpoint=fcEndpointsByKey.get(hostScsiTopologyInterface.getAdapter());
						
						for(HostScsiTopologyTarget hostScsiTopologyTarget : hostScsiTopologyInterface.getTarget()) {
							String sTargetName=null;
							String sPortWWN=null, sNodeWWN=null;
							
							// The transport decides which identity is available: an iSCSI target
							// yields a target name, and an FC target yields node and port WWNs in
							// hex.
							if(hostScsiTopologyTarget.getTransport() instanceof HostInternetScsiTargetTransport) {
								HostInternetScsiTargetTransport ohIScsiTT=(HostInternetScsiTargetTransport)hostScsiTopologyTarget.getTransport();
								sTargetName=ohIScsiTT.getIScsiName();
							}
							else if(hostScsiTopologyTarget.getTransport() instanceof HostFibreChannelTargetTransport) {
								HostFibreChannelTargetTransport oFcTransport=(HostFibreChannelTargetTransport)hostScsiTopologyTarget.getTransport();
								sNodeWWN=Long.toHexString(oFcTransport.getNodeWorldWideName());
								sPortWWN=Long.toHexString(oFcTransport.getPortWorldWideName());
							}
							
							
							for(HostScsiTopologyLun hostScsiTopologyLun : Util.safeIter(hostScsiTopologyTarget.getLun())) {
								StorageVolume oVolume=lunsByKey.get(hostScsiTopologyLun.getScsiLun());
								if(oVolume==null) {
									log.warn("No StorageVolume found for ScsiLun: "+hostScsiTopologyLun.getScsiLun());continue;
								}
								
								
								// SCSI drives require each volume to be attached to the controller
								if(oController.getAssociationsWith(oVolume, ProtocolControllerAccessesUnit.class).isEmpty()){
									oController.assocAddProtocolControllerAccessesUnitDependent(oVolume);
								}
								
								// The FC link needs both the adapter's FC endpoint and an FC
								// target transport. The first link for an endpoint also records
								// "WWN" as node:port hex, e.g. "ff:1a", and sets the device ID to
								// the LUN number.
								if(fcEndpoint!=null && sNodeWWN!=null && sPortWWN!=null) {
									
									if(fcEndpoint.getAssociationsWith(oVolume, ResidesOnExtent.class).isEmpty()) {
										fcEndpoint.assocAddResidesOnExtentAntecedent(oVolume);
										oVolume.addIdentifyingDescriptions("WWN");
										oVolume.addOtherIdentifyingInfo(sNodeWWN+":"+sPortWWN);
										oVolume.setDeviceID(""+hostScsiTopologyLun.getLun());
									}
								}
								else {
									// each lun should only be attached once
									if(oEndpoint!=null && sTargetName!=null) {
										// The iSCSI link follows the same once-per-endpoint rule
										// and records the target name as identifying info instead
										// of WWNs.
										if(oEndpoint.getAssociationsWith(oVolume, ResidesOnExtent.class).isEmpty()) {
											oEndpoint.assocAddResidesOnExtentAntecedent(oVolume);
											oVolume.addIdentifyingDescriptions("TargetName");
											oVolume.addOtherIdentifyingInfo(sTargetName);
											oVolume.setDeviceID(""+hostScsiTopologyLun.getLun());
										}
									}
								}
							}
						}
					}
				}
			}
		}

		Map<String, AtomicInteger> notHandledTypes=new HashMap<>();
		// Only VMFS volumes produce partitions; NAS volumes are passed over, and every other
		// volume type is only counted for the warning at the end.
		for(HostFileSystemMountInfo fsMount : Util.safeIter(storageSystem.getFileSystemVolumeInfo().getMountInfo())) {
			if(fsMount.getVolume() instanceof HostVmfsVolume) {
				HostVmfsVolume hVmfsVol=(HostVmfsVolume)fsMount.getVolume();
				
				
				for(HostScsiDiskPartition diskPartition : hVmfsVol.getExtent()) {
					// VMFS extents name their disk by canonical name, which is why LUNs were also
					// indexed that way. An extent on an unknown disk is logged and skipped.
					StorageVolume oDrive=lunsByCanonicalName.get(diskPartition.getDiskName());
					if(oDrive==null) {
						log.warn("No backing StorageVolume(disk) '"+diskPartition.getDiskName()+"' found for partition "+diskPartition.getPartition()+" mounted: "+fsMount.getMountInfo().getPath());
						continue;
					}
					// there is a 1 to 1 relationship between the storage device extent and the DS on our side
					DiskPartition vPart=new DiskPartition(mInst);
					// The partition ID is the disk name plus ".partition" plus its number, e.g.
					// "diskA.partition1".
					vPart.setInstanceID(diskPartition.getDiskName()+".partition"+diskPartition.getPartition());
					vPart.setElementName(diskPartition.getClass().getSimpleName());
					oDrive.assocAddDiskPartitionBasedOnVolumeDependent(vPart);
					
					diskPartitions.add(vPart);
					// The map key uses no separator ("diskA1"), which matches how
					// getPartitionOnDisk builds its lookup key.
					partitionMap.put(diskPartition.getDiskName()+diskPartition.getPartition(), vPart);
				}
				
			}
			else if(fsMount.getVolume() instanceof HostNasVolume) {
				// TODO we should handle NAS volumes here
			}else {
				// Unhandled volumes are counted per class and type, so two mounts of class X with
				// type T are reported once as {X.type.T=2}.
				String typeKey=fsMount.getVolume().getClass().getSimpleName()+".type."+fsMount.getVolume().getType();
				AtomicInteger typeCount=notHandledTypes.get(typeKey);
				if(typeCount==null) {
					typeCount=new AtomicInteger(0);
					notHandledTypes.put(typeKey,typeCount);
				}
				typeCount.incrementAndGet();
			}
		}
		// One warning per call lists all unhandled volume types instead of one warning per mount.
		if(!notHandledTypes.isEmpty()) log.warn("Not handled types: "+notHandledTypes);
	}
	
	/**
	 * Connect DataStore to the Host
	 * 
	 * @param dsManaged
	 * @param oVmDataStore 
	 * @param mountInfo 
	 */
	public void mountedDatastore(Datastore dsManaged, VMwareDatastore oVmDataStore, HostMountInfo mountInfo) {
		// from DataStore to the Host.
		system.assocAddHostedStoragePoolPartComponent(oVmDataStore.pool);
		
		// The storage pool is hosted on the system for every datastore type. Only VMFS datastores
		// are then linked to partitions, which exist only if parseStorageSystem ran first for this
		// host.
		if(dsManaged.getInfo() instanceof VmfsDatastoreInfo) {
			VmfsDatastoreInfo dsInfo=(VmfsDatastoreInfo)dsManaged.getInfo();
			HostScsiDiskPartition[] scsiDiskPartitions = dsInfo.getVmfs().getExtent();
			
			for(HostScsiDiskPartition hostScsiDiskPartition : scsiDiskPartitions){
				String diskName = hostScsiDiskPartition.getDiskName();
		        int partition = hostScsiDiskPartition.getPartition();
		        
		        // Each VMFS extent is matched to the partition recorded for the same disk name and
		        // partition number. A missing one is logged and the remaining extents are still
		        // linked.
		        DiskPartition oDiskPart = getPartitionOnDisk(diskName, partition);
		        if (oDiskPart == null) {
		        	log.warn( this.system.getName()+" could not find partition "+partition+" on disk '"+diskName+"'");		        	
		        } else {
		        	// connect DiskPartition to the DataStore
		        	oVmDataStore.pool.assocAddAssociatedComponentExtentPartComponent(oDiskPart);
		        }
			}
		}
		else if(dsManaged.getInfo() instanceof NasDatastoreInfo) {
			// TODO connect DataStore to the DiskPartition collection
		}else {
			log.warn("Not handling DataStore type:"+dsManaged.getInfo().getClass().getSimpleName()+" name:"+dsManaged.getName());
		}
		
	}

	// Returns the first port with this MAC, searching the switches in the order parseNetworkInfo
	// added them; null when none matches.
	public SwitchPort getPortByMAC(String mac) {
		SwitchPort oPort;
		for(VMwareVirtualSwitch oVswtich : vSwitches) {
			if((oPort=oVswtich.getPortByMAC(mac))!=null) {
				return oPort;
			}
		}
		return null;
	}
	
	// The first switch that has the network label creates the port for the given VM reference.
	// When no switch has the label, a warning is logged and null is returned.
	public SwitchPort createPortByNetworkLabel(String networkLabel, String vmMOR) {
		for(VMwareVirtualSwitch oVswtich : vSwitches) {
			if(oVswtich.hasNetwork(networkLabel)) {
				return oVswtich.createPortForNetwork(networkLabel, vmMOR);
			}
		}
		log.warn("Not vSwitch found for network label: "+networkLabel);
		return null;
	}

	// Looks up a partition from parseStorageSystem by disk name and partition number; null when
	// that extent was never recorded.
	public DiskPartition getPartitionOnDisk(String diskName, int partition) {
		return partitionMap.get(diskName+partition);
	}
	
	
}
