/*
 * Holds the state shared by one VMware discovery run: the connected service, the model instance
 * new elements are created in, the run timestamp and a session id that prefixes element instance
 * IDs. Lookup maps for datastores, distributed switches and port groups are filled by the
 * conversion code and read back when linking objects, while IP endpoints, NFS shares and LUNs are
 * created on first request and cached, so each key yields one model element per context. It also
 * turns vSphere custom fields and about information into metric elements or label-value maps,
 * reports those labels to a probe attribute handler and copies requested values onto elements as
 * custom attributes. Maps are read after they are filled, and dispose releases the service, model
 * and main lookup tables at the end.
 */
package com.fennerix.discovery.probe.vmware;

import com.fennerix.cim.core.collection.ConcreteCollection;
import com.fennerix.cim.core.coreelements.ManagedElement;
import com.fennerix.cim.core.coreelements.ManagedSystemElement;
import com.fennerix.cim.core.service.ServiceAccessPoint;
import com.fennerix.cim.device.storageextents.StorageVolume;
import com.fennerix.cim.metrics.basemetric.BaseMetricDefinition;
import com.fennerix.cim.metrics.basemetric.BaseMetricValue;
import com.fennerix.cim.network.protocolendpoints.IPProtocolEndpoint;
import com.fennerix.cim.network.protocolendpoints.SwitchPort;
import com.fennerix.cim.system.fileelements.NFSShare;
import com.fennerix.discovery.AddressResolver;
import com.fennerix.discovery.Option;
import com.fennerix.discovery.PlatformTargetSpec;
import com.fennerix.discovery.ProbeLogger;
import com.fennerix.discovery.Target;
import com.fennerix.discovery.listeners.NewTargetListener;
import com.fennerix.discovery.pat.ProbeAttribute;
import com.fennerix.discovery.pat.ProbeAttributeHandler;
import com.fennerix.discovery.pat.ProbeAttributeTarget;
import com.fennerix.discovery.probe.vmware.lobj.VMwareDatastore;
import com.fennerix.discovery.probe.vmware.lobj.VMwareDistributedVirtualSwitch;
import com.fennerix.discovery.probe.vmware.lobj.VMwareHostSystem;
import com.fennerix.discovery.probe.vmware.lobj.VMwareTag;
import com.fennerix.discovery.probe.vmware.lobj.VMwareVirtualMachine;
import com.fennerix.discovery.probe.vmware.util.ElementMap;
import com.fennerix.model.ModelInstance;
import com.fennerix.validation.ip.IPAddressValidator;
import com.vmware.vim25.AboutInfo;
import com.vmware.vim25.CustomFieldDef;
import com.vmware.vim25.CustomFieldStringValue;
import com.vmware.vim25.CustomFieldValue;
import com.vmware.vim25.HostNasVolume;
import com.vmware.vim25.HostScsiDisk;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.ScsiLun;
import com.vmware.vim25.ScsiLunDescriptor;
import com.vmware.vim25.mo.Datastore;
import com.vmware.vim25.mo.DistributedVirtualPortgroup;
import com.vmware.vim25.mo.ExtensibleManagedObject;
import com.vmware.vim25.mo.ManagedObject;
import com.vmware.vim25.mo.ServiceInstance;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Holds required context for conversion and linking of the VMware objects
 */
public class ProbeContext {

	private Logger log = Logger.getLogger(this.getClass());
	private final NewTargetListener newTargetListener;

	private VMwareService service;
	private ModelInstance mInst;
	private AddressResolver addressResolver;
	private ProbeLogger probeLogger;
	/**
	 * Taken once from the service at construction, so every element of the run shares the same
	 * value.
	 */
	private final Date timestamp;
	private boolean vCenter = false;
	/**
	 * The vCenter instance UUID when the server reports one, otherwise the host of the connection
	 * URL; null when no ServiceInstance is available.
	 */
	private final String uniqueSessionId;

	/**
	 * Keyed by the datastore's managed object reference, so later lookups by reference find the
	 * converted datastore.
	 */
	private Map<ManagedObjectReference, VMwareDatastore> datastores = new HashMap<ManagedObjectReference, VMwareDatastore>();
	/**
	 * Keyed by switch UUID, the value port references carry in attachToPort.
	 */
	private Map<String, VMwareDistributedVirtualSwitch> dvSwitchMap = new HashMap<String, VMwareDistributedVirtualSwitch>();
	private Map<ManagedObjectReference, ConcreteCollection> portgroups = new HashMap<ManagedObjectReference, ConcreteCollection>();

	/**
	 * Caches keyed by raw address, by "remoteHost:remotePath" and by the LUN key; the stored
	 * elements carry the session-prefixed instance ID, but the keys do not.
	 */
	Map<String, IPProtocolEndpoint> ips = new HashMap<String, IPProtocolEndpoint>();
	Map<String, NFSShare> nfsShares = new HashMap<String, NFSShare>();
	Map<String, StorageVolume> lunMap = new HashMap<String, StorageVolume>();

	private final String customFieldLabel = "Custom Field";

	public ProbeContext(VMwareService service, ModelInstance mInst, AddressResolver downResolv, ProbeLogger logger,
			NewTargetListener newTargetListener) {
		this.service = service;
		this.mInst = mInst;
		this.addressResolver = downResolv;
		this.probeLogger = logger;
		this.newTargetListener = newTargetListener;
		this.timestamp = service.getTimestamp();

		ServiceInstance si = service.getServiceInstance();

		if (si != null) {
			AboutInfo info = si.getAboutInfo();
			// An apiType of "VirtualCenter" in any letter case marks a vCenter connection; any
			// other value leaves the flag false, as for a standalone host.
			if (info.getApiType().equalsIgnoreCase("virtualcenter")) {
				vCenter = true;
			}
			String instanceUuid = si.getAboutInfo().instanceUuid;
			if (instanceUuid == null) {
				// Falls back to the server's host name or address so the session id is still set
				// when no instance UUID is reported.
				instanceUuid = si.getServerConnection().getUrl().getHost();
			}
			this.uniqueSessionId = instanceUuid;
		} else {
			uniqueSessionId = null;
			log.debug("No ServiceInstance, assuming vCenter mode");
			vCenter = true;
		}
	}

	/**
	 * Drops the service, model, resolver and the datastore and dvSwitch maps; methods that read
	 * those fields must not be called afterwards.
	 */
	public void dispose() {
		this.service = null;
		this.mInst = null;
		this.addressResolver = null;
		datastores = null;
		dvSwitchMap = null;
	}

	public ModelInstance getModel() {
		return mInst;
	}

	public ProbeLogger log() {
		return this.probeLogger;
	}

	/**
	 * Each probe run must produce a consistent timestamp for every entity
	 * 
	 * @return The current timestamp for this probe run
	 */
	public Date getTimestamp() {
		return this.timestamp;
	}

	public boolean vCenter() {
		return this.vCenter;
	}
	
	public void sessionPrefixInstanceID(ManagedElement me) {
		// We'll just prefix every element by the session
		me.setInstanceID(uniqueSessionId+"."+me.getInstanceID());
	}

	public ManagedObject getMO(ManagedObjectReference moRef) {
		return service.getMO(moRef);
	}

	/**
	 * Counts only the datastores registered through addDatastore.
	 */
	public int getDatastoreCount() {
		return datastores.values().size();
	}

	public VMwareDatastore getDatastore(ManagedObjectReference mor) {
		return datastores.get(mor);
	}

	public ConcreteCollection getDistributedVirtualPortGroup(ManagedObjectReference mor) {
		return portgroups.get(mor);
	}

	public void addDatastore(Datastore datastore, VMwareDatastore mwds) {
		// A second registration for the same reference replaces the first and is only logged, so
		// the newest converted datastore wins.
		VMwareDatastore old = datastores.put(datastore.getMOR(), mwds);
		if (old != null) {
			log.warn("Added a Datastore '" + datastore.getMOR().getVal() + "' already existing in lookup table");
		}
	}

	public void addDistributedVirtualPortGroup(DistributedVirtualPortgroup dvp, ConcreteCollection portgroup) {
		ConcreteCollection oldValue = portgroups.put(dvp.getMOR(), portgroup);
		if (oldValue != null) {
			log.warn("Added a Distributed Virtual Port Group '" + dvp.getMOR().getVal()
					+ "' already existing in lookup table");
		}
	}

	/**
	 * Unlike datastores and port groups, a repeated UUID replaces the earlier switch without a
	 * warning.
	 */
	public void addDVSwitch(VMwareDistributedVirtualSwitch vmdvs) {
		dvSwitchMap.put(vmdvs.getUuid(), vmdvs);
	}

	public VMwareDistributedVirtualSwitch getDVSwitch(String uuid) {
		return dvSwitchMap.get(uuid);
	}

	/**
	 * HashMap.values() is a live view, so later additions or removals show through it.
	 */
	public Collection<VMwareDistributedVirtualSwitch> getAllDVSwitches() {
		return dvSwitchMap.values();
	}

	/**
	 * Connects the access point to a port of a known distributed switch. It returns null when the
	 * switch UUID is unknown or the switch has no port for the given port group and port key; the
	 * referrer text only goes into the log messages.
	 */
	public SwitchPort attachToPort(ServiceAccessPoint sap, String dvSwitchUuid, String portGroupKey, String portKey,
			String referrer) {
		VMwareDistributedVirtualSwitch dvSwitch = getDVSwitch(dvSwitchUuid);
		if (dvSwitch == null) {
			log.error("Cound not find dvSwitch '" + dvSwitchUuid + "' references from " + referrer);
			return null;
		}
		SwitchPort switchPort = dvSwitch.getPort(portGroupKey, portKey);
		if (switchPort == null) {
			log.warn("No Portgroup found on '" + dvSwitch.service.getName() + "' portGroupKey:"
					+ portGroupKey + " portKey:" + portKey + " references from " + referrer);
		} else {
			// The access point becomes the antecedent of the port's active connection only when
			// the port exists.
			switchPort.assocAddActiveConnectionAntecedent(sap);
		}
		return switchPort;
	}

	/**
	 * Report a new discovery target. Only non-loopback IPv4 addresses are
	 * passed on.
	 * 
	 * @param target
	 */
	public void newDiscoveryTarget(String target, PlatformTargetSpec plat) {
		if (IPAddressValidator.get().isValidAddressIPv4(target)) {
			if (!target.startsWith("127.")) {
				newTargetListener.newTarget(new Target(target), plat, new Option[0]);
			}
		}
	}

	/**
	 * Resolves the host name first, so all names that resolve to one address share a single cached
	 * endpoint.
	 */
	private IPProtocolEndpoint getIP(String hostname) throws UnknownHostException {
		String hostAddress = addressResolver.getHostAddress(hostname);
		return getIPElement(hostAddress);
	}

	public IPProtocolEndpoint getIPElement(String hostAddress) {
		IPProtocolEndpoint ip = ips.get(hostAddress);
		if (ip == null) {
			ip = new IPProtocolEndpoint(mInst);
			ip.setInstanceID(hostAddress);
			sessionPrefixInstanceID(ip);
			if (hostAddress.contains(":")) {
				ip.setIPv6Address(hostAddress);
				ip.setProperty("elementLabel", "IPv6");
			} else {
				ip.setIPv4Address(hostAddress);
				ip.setProperty("elementLabel", "IPv4");
			}
			ip.setName(hostAddress);
			ips.put(hostAddress, ip);
		}
		return ip;
	}

	/**
	 * Builds or returns the cached volume for a SCSI LUN. The key is the UUID plus "." and the
	 * canonical name when one exists: UUID "u1" with canonical name "naa.6000" gives
	 * "u1.naa.6000", without one just "u1". That key is also the instance ID, without the session
	 * prefix.
	 */
	public StorageVolume getLUN(ScsiLun scsiLun) {

		String lunKey = scsiLun.getUuid() + (scsiLun.getCanonicalName() != null ? "." + scsiLun.getCanonicalName() : "");
		StorageVolume mwlun = lunMap.get(lunKey);

		if (mwlun == null) {
			mwlun = new StorageVolume(mInst);
			mwlun.setElementName("LUN");
			mwlun.setInstanceID(lunKey);

			// A blank or whitespace-only device name leaves the device ID unset at this point.
			if (scsiLun.getDeviceName() != null && !scsiLun.getDeviceName().trim().isEmpty()) {
				mwlun.setDeviceID(scsiLun.getDeviceName().trim());
			}

			mwlun.setDescription(scsiLun.getDisplayName());

			mwlun.setPurpose(scsiLun.getLunType());

			// Capacity and NAA identifiers are only read for disks; other LUN kinds get neither
			// block counts nor identifying info.
			if (scsiLun instanceof HostScsiDisk) {
				HostScsiDisk scsiDisk = (HostScsiDisk) scsiLun;
				if (scsiDisk.getCapacity() != null) {
					mwlun.setBlockSize(scsiDisk.getCapacity().getBlockSize());
					mwlun.setNumberOfBlocks((long) scsiDisk.getCapacity().getBlock());
				}
				/*
				 * Record NAA descriptors as identifying information of the LUN.
				 */
				if (scsiDisk.getDescriptor() != null && scsiDisk.getDescriptor().length > 0) {
					for (ScsiLunDescriptor descriptor : scsiDisk.getDescriptor()) {

						// Only descriptors whose ID starts with "naa." in any case are kept,
						// stored lowercased and trimmed, each paired with an "NAA" description
						// entry.
						if (descriptor.getId() != null && descriptor.getId().toLowerCase().startsWith("naa.")) {
							mwlun.addIdentifyingDescriptions("NAA");
							mwlun.addOtherIdentifyingInfo(descriptor.getId().toLowerCase().trim());
						}
					}
				}
			}

			// Each recognised state string adds one status value, so a LUN reporting "ok" and
			// "degraded" gets both; unrecognised strings add nothing and the list may end up
			// empty.
			List<Integer> states = new ArrayList<Integer>();
			for (String elem : scsiLun.getOperationalState()){
				if (elem.equalsIgnoreCase("ok"))
					states.add(ManagedSystemElement.OperationalStatus_Enum.OK.getValue());
				if (elem.equalsIgnoreCase("degraded"))
					states.add(ManagedSystemElement.OperationalStatus_Enum.DEGRADED.getValue());
				if (elem.equalsIgnoreCase("error"))
					states.add(ManagedSystemElement.OperationalStatus_Enum.ERROR.getValue());
				if (elem.equalsIgnoreCase("lostCommunication"))
					states.add(ManagedSystemElement.OperationalStatus_Enum.LOST_COMMUNICATION.getValue());
				if (elem.equalsIgnoreCase("off"))
					states.add(ManagedSystemElement.OperationalStatus_Enum.STOPPED.getValue());
				if (elem.equalsIgnoreCase("quiesced"))
					states.add(ManagedSystemElement.OperationalStatus_Enum.DORMANT.getValue());
				if (elem.equalsIgnoreCase("unknownState"))
					states.add(ManagedSystemElement.OperationalStatus_Enum.UNKNOWN.getValue());
			}
			
			mwlun.setOperationalStatus(states);

			// The canonical name, when present, overwrites the device ID set from the device name
			// above.
			if (scsiLun.getCanonicalName() != null) {
				mwlun.setDeviceID(scsiLun.getCanonicalName());
			} else {
				log.warn("LUN with missing CanonicalName: " + scsiLun.getClass().getSimpleName() + " " + scsiLun.getDeviceName() + " " + scsiLun.getDeviceType());
			}

			lunMap.put(lunKey, mwlun);

		}
		return mwlun;

	}

	/**
	 * The share key is "remoteHost:remotePath", e.g. "nfs1:/export/data"; the share is named by
	 * the path alone and linked to the resolved IP endpoint of the remote host.
	 */
	public NFSShare getNFSShare(HostNasVolume nas) {
		String key = nas.getRemoteHost() + ":" + nas.getRemotePath();
		NFSShare share = nfsShares.get(key);
		if (share == null) {
			share = new NFSShare(mInst);
			share.setInstanceID(key);
			sessionPrefixInstanceID(share);
			share.setName(nas.getRemotePath());
			share.setSharingDirectory(true);
			// Resolve address for the share path
			try {
				share.assocAddHostedDependencyDependent(getIP(nas.getRemoteHost()));
			} catch (UnknownHostException e) {
				// A resolution failure is only logged: the share is still cached and returned,
				// just without the IP dependency.
				log.warn("Failed to get the IP address for '" + nas.getRemoteHost() + "' for NFS share: " + key + " > " + e);
			}
			nfsShares.put(key, share);
		}
		return share;
	}

	/**
	 * Removes stale references from the datastore and dvSwitch groups.
	 */
	public void removeStaleReferences() {
		StaleRefs.removeStaleGroups(datastores.values());
		StaleRefs.removeStaleGroups(dvSwitchMap.values());
	}

	/**
	 * Parse any available custom-field values to a ManagedElement model object.
	 * 
	 * @param modelElement
	 * @param voVSphere
	 */
	public void parseCustomFields(ManagedElement modelElement, ExtensibleManagedObject voVSphere) {
		/*
		 * If this fails, the connected target host may not support custom
		 * fields.
		 */
		CustomFieldDef[] availableFields = null;
		try {
			availableFields = voVSphere.getAvailableField();
		} catch (Exception e) {
		}
		if (availableFields == null) {
			return;
		}

		/* CustomField values */
		CustomFieldValue[] values = null;
		try {
			values = voVSphere.getValues();
		} catch (Exception e) {
		}
		if (values == null) {
			return;
		}

		// Maps each field key to its definition so values can find the definition they belong to.
		Map metricMap = new ElementMap<>();

		/* Generate custom field definitions */
		if (availableFields != null) {
			for (CustomFieldDef fieldDef : availableFields) {
				BaseMetricDefinition metricDefinition = createDef(fieldDef);
				metricDefinition.setInstanceID(modelElement.getInstanceID() + "." + metricDefinition.getInstanceID());
				metricMap.put(fieldDef.getKey(), metricDefinition);
				metricDefinition.assocAddMetricDefForMEAntecedent(modelElement);
			}
		}

		/* Generate custom field values */
		for (CustomFieldValue value : values) {
			BaseMetricDefinition customFieldDefinition = (BaseMetricDefinition) metricMap.get(value.getKey());
			// A value whose key has no available definition is skipped and produces no metric
			// value.
			if (customFieldDefinition == null) {
				log.warn("Count not find definition for custom field " + value.key);
				continue;
			}
			BaseMetricValue customFieldValue = createVal(value);
			customFieldValue.setInstanceID(customFieldDefinition.getInstanceID() + "." + customFieldValue.getInstanceID());
			// Link to MetricDefinition
			customFieldValue.assocSetMetricInstanceAntecedent(customFieldDefinition);
		}

	}

	/**
	 * Builds an unattached definition whose instance ID "CustomField<key>" is later prefixed by
	 * the caller with the element ID.
	 */
	private BaseMetricDefinition createDef(CustomFieldDef def) {

		BaseMetricDefinition metaDef = null;
		metaDef = new BaseMetricDefinition(mInst);

		metaDef.setInstanceID("CustomField" + def.getKey());

		/*
		 * This is referenced from the value, so it's important to define the
		 * key
		 */
		metaDef.setId(Integer.toString(def.getKey()));

		/*
		 * The class name of the field definition.
		 */
		metaDef.setElementName(def.getClass().getSimpleName());

		/*
		 * The name of the custom field.
		 */
		metaDef.setName(def.getName());

		/* 
		 * Only string fields are mapped to a data type.
		 */
		if (def.getType() != null && def.getType().equalsIgnoreCase("string")) {
			// Only "string" fields, in any case, get a data type; other types still produce a
			// definition without one.
			metaDef.setDataType(BaseMetricDefinition.DataType_Enum.STRING.getValue());
		} else {
			log.warn("Unhandled field type:" + def.getType() + " for " + def.getName());
		}
		
		/*
		 * The managed object type the field belongs to, if present.
		 */
		metaDef.setDescription(def.getManagedObjectType());

		return metaDef;

	}

	/**
	 * The bare instance ID "value" only becomes distinct once the caller prefixes it with the
	 * definition's instance ID.
	 */
	private BaseMetricValue createVal(CustomFieldValue value) {
		BaseMetricValue metricValue = new BaseMetricValue(mInst);

		metricValue.setInstanceID("value");
		metricValue.setElementName(value.getClass().getSimpleName());
		metricValue.setMetricDefinitionId(value.getKey() + "");

		if (value instanceof CustomFieldStringValue) {
			String val = ((CustomFieldStringValue) value).getValue();
			// A null or empty string leaves the metric value unset; non-string values are logged
			// and carry only their key.
			if (val != null && !val.isEmpty()) {
				metricValue.setMetricValue(((CustomFieldStringValue) value).getValue());
			}
		} else {
			log.warn("Unknown value type: " + value.getClass().getSimpleName());
		}

		return metricValue;
	}


	/**
	 * Collect the vCenter about information into a label-value map for the usage of ProbeAttributes
	 * 
	 * @param about The about information to read
	 * @return The map of label -> value items
	 */
	public Map<String, Object> parseVCenterFieldsForProbeAttributes(ProbeAttributeHandler probeAttributeHandler, ExtensibleManagedObject vmwareEntity, AboutInfo about) {
		Map<String, Object> attrs = new HashMap<String, Object>();
		if (probeAttributeHandler == null )
			return attrs;
		
		if (about != null) {
			String version = about.getVersion();
			String build = about.getBuild();
			String fullName = about.getFullName();
			String osType = about.getOsType();
			String licenseProductName = about.getLicenseProductName();
			String licenseProductVersion = about.getLicenseProductVersion();
			String productLineId = about.getProductLineId();
			String localeBuild = about.localeBuild;
			String localeVersion = about.localeVersion;
			String vendor =  about.getVendor();
			
			String apiType = about.getApiType();
			
			String apiVersion = about.apiVersion;
			
			if (apiType != null) {
				attrs.put("apiType", apiType);
			}
			if (apiVersion != null) {
				attrs.put("apiVersion", apiVersion);
			}
			if (build != null) {
				attrs.put("build", build);
			}
			if (fullName != null) {
				attrs.put("fullName", fullName);
			}
			if (licenseProductName != null) {
				attrs.put("licenseProductName", licenseProductName);
			}
			if (licenseProductVersion != null) {
				attrs.put("licenseProductVersion", licenseProductVersion);
			}
			if (localeBuild != null) {
				attrs.put("localeBuild", localeBuild);
			}
			if (localeVersion != null) {
				attrs.put("localeVersion", localeVersion);
			}
			if (osType != null) {
				attrs.put("osType", osType);
			}
			if (productLineId != null) {
				attrs.put("productLineId", productLineId);
			}
			if (vendor != null) {
				attrs.put("vendor", vendor);
			}
			if (version != null) {
				attrs.put("version", version);
			}
		}

		reportAvailableVCenterFieldProbeAttributes(attrs, probeAttributeHandler, ProbeAttributeTarget.COMPUTER_SYSTEM);

		return attrs;
	}

	
	/**
	 * Parse custom fields and add to label-value map for the usage of ProbeAttributes
	 * 
	 * @param vmwareEntity The VMware object to list
	 * @return The map of label -> value items
	 */
	public Map<String, Object> parseCustomFieldsForProbeAttributes(ProbeAttributeHandler probeAttributeHandler, ExtensibleManagedObject vmwareEntity, ProbeAttributeTarget labelTarget) {
		Map<String, Object> customFields = new HashMap<String, Object>();
		if (probeAttributeHandler == null )
			return customFields;
		
		/*
		 * If this fails, the connected target host may not support custom
		 * fields.
		 */
		CustomFieldDef[] availableFields = null;
		try {
			availableFields = vmwareEntity.getAvailableField();
		} catch (Exception e) {
		}
		if (availableFields == null) {
			return customFields;
		}

		/* CustomField values */
		CustomFieldValue[] values = null;
		try {
			values = vmwareEntity.getValues();
		} catch (Exception e) {
		}
		if (values == null) {
			return customFields;
		}

		Map<Integer, String> valueKeyToValueNameMap = new HashMap<Integer, String>();

		for (CustomFieldDef def : availableFields) {
			// Definitions without a name are left out, so their values find no key below and are
			// dropped.
			if (def.getName() != null) {
				valueKeyToValueNameMap.put(def.getKey(), def.getName());
			}
		}

		/* Generate custom field values */
		for (CustomFieldValue value : values) {
			if (value instanceof CustomFieldStringValue) {
				String val = ((CustomFieldStringValue) value).getValue();
				String key = valueKeyToValueNameMap.get(value.getKey());

				// Values with no named definition, or with a null or empty string, are left out of
				// the map.
				if (key != null && !key.isEmpty() && val != null && !val.isEmpty()) {
					customFields.put(getCustomFieldLabel()+":"+key, val);
				}
			} else {
				log.warn("Unknown value type: " + value.getClass().getSimpleName());
			}
		}

		reportAvailableCustomFieldProbeAttributes(customFields, probeAttributeHandler, labelTarget);

		return customFields;
	}
	
	/**
	 * The prefix that links attribute names built above to the lookups in the apply methods;
	 * changing it changes which attribute names those methods treat as custom fields.
	 */
	public String getCustomFieldLabel() {
		return "Custom Field";
	}
	
	/**
	 * Registers each non-blank label under the "Custom Field" category, with a reader holding the
	 * already collected value.
	 */
	protected void reportAvailableCustomFieldProbeAttributes(Map<String, Object> customFields, ProbeAttributeHandler probeAttributeHandler, 
			ProbeAttributeTarget labelTarget) {
		if (probeAttributeHandler == null)
			return;
		// The try wraps the whole loop, so one failing report stops the remaining entries but does
		// not propagate.
		try {
			for (Map.Entry<String, Object> customEntry : customFields.entrySet()) {
				String attributeName = customEntry.getKey();

				if (attributeName != null && !attributeName.trim().isEmpty()) {

					probeAttributeHandler.reportAvailableAttribute(labelTarget, attributeName, new VMwareCustomFieldAttributeReader(attributeName, customEntry.getValue()), "Custom Field");
				}
			}
		} catch (Exception ex) {
			log.error("Failed to report available attributes as Custom field", ex);
		}

	}
	
	/**
	 * Same as the custom-field variant, but registered under the "vCenter" category.
	 */
	protected void reportAvailableVCenterFieldProbeAttributes(Map<String, Object> customFields, ProbeAttributeHandler probeAttributeHandler, 
			ProbeAttributeTarget labelTarget) {
		if (probeAttributeHandler == null)
			return;
		try {
			for (Map.Entry<String, Object> customEntry : customFields.entrySet()) {
				String attributeName = customEntry.getKey();

				if (attributeName != null && !attributeName.trim().isEmpty()) {

					probeAttributeHandler.reportAvailableAttribute(labelTarget, attributeName, new VMwareCustomFieldAttributeReader(attributeName, customEntry.getValue()), "vCenter"); 
				}
			}
		} catch (Exception ex) {
			log.error("Failed to report available attributes as vCenter field", ex);
		}

	}

	/**
	 * For a collection of tags find the value for the matching probe attribute
	 * if set on target and apply to a custom attribute on the element.
	 * 
	 * @param tags
	 * @param element
	 * @param probeAttribute
	 */
	public void applyProbeAttributes(Set<VMwareTag> tags, ManagedElement element, ProbeAttribute probeAttribute) {
		if (probeAttribute == null)
			return;
		
		Object value = new VMwareCategoryAttributeReader(tags, probeAttribute.getAttributeName()).readAttribute(probeAttribute.getAttributeType());
		applyProbeAttribute(element, probeAttribute, value);
	}

	/**
	 * For a single tag find the value for the matching probe attribute if set
	 * on target and apply to a custom attribute on the element.
	 * 
	 * @param tag
	 * @param element
	 * @param probeAttribute
	 */
	public void applyProbeAttributes(VMwareTag tag, ManagedElement element, ProbeAttribute probeAttribute) {
		if (probeAttribute == null)
			return;
		
		Object value = new VMwareTagAttributeReader(tag).readAttribute(probeAttribute.getAttributeType());
		applyProbeAttribute(element, probeAttribute, value);
	}
	
	/**
	 * Wraps an already known value in a reader so it is converted to the attribute's type before
	 * being applied.
	 */
	public void applyProbeAttributes(String attributeName, Object value, ManagedElement element, ProbeAttribute probeAttribute) {
		if (probeAttribute == null)
			return;
		
		Object val = new VMwareCustomFieldAttributeReader(attributeName, value).readAttribute(probeAttribute.getAttributeType());
		applyProbeAttribute(element, probeAttribute, val);
	}
	
	
	/**
	 * Sets the converted value as a custom attribute on the element; a null value, element or
	 * attribute does nothing.
	 */
	private void applyProbeAttribute(ManagedElement element, ProbeAttribute probeAttribute, Object value) {
		if (probeAttribute == null || value == null || element == null)
			return;
		
		try {
			String attributeName = probeAttribute.getCustomAttributeName();
			// An already set custom attribute takes precedence over the probe attribute.
			if (element.getCustomAttribute(attributeName) != null) {
				Logger.getLogger(ProbeVMware.class).warn("Custom attribute '"+attributeName+"' already set. Ignoring probe attribute + "+probeAttribute);
				return;
			}
			
			// Overly long values are skipped.
			int length = value.toString().length();
			// The limit is on the length of toString(): a value of 8191 characters is set, one of
			// 8192 is skipped.
			if (length < 8192) {
				element.setCustomAttribute(attributeName, value);
			} else {
				Logger.getLogger(ProbeVMware.class).warn("Skipping probe attribute "+probeAttribute +" due to length = "+length);
			}
			
			
		} catch (Exception ex) {
			Logger.getLogger(ProbeVMware.class).error("Failed to process extra probe attribute: " + probeAttribute, ex);
		}
	}

	
	/**
	 * Only requested attributes whose names start with the custom field label are looked up, by
	 * their full name, so the map must be keyed as parseCustomFieldsForProbeAttributes builds it.
	 */
	public void applyCustomFieldsProbeAttributes(ProbeAttributeHandler probeAttributeHandler, Map<String, Object> customFields, ProbeAttributeTarget labelTarget, ManagedElement element) {
		if (probeAttributeHandler == null)
			return;

		// The raw-list cast only retypes the handler's list; no element is converted.
		List<ProbeAttribute> probeAttributes = (List<ProbeAttribute>) (List) probeAttributeHandler.getProbeAttributesToRead(labelTarget);
		for (ProbeAttribute probeAttribute : probeAttributes) {
			if (probeAttribute.getAttributeName().startsWith(getCustomFieldLabel())) {
				Object value = customFields.get(probeAttribute.getAttributeName());
				if (value != null) {
					applyProbeAttributes(probeAttribute.getAttributeName(), value, element, probeAttribute);
				}
			}
		}
	}
	
	/**
	 * Routes each computer-system attribute by name: "Custom Field..." names are read from the
	 * custom field map, all others from the vCenter map, and found values land on the machine's
	 * system element.
	 */
	public void applyCustomAndVCenterFieldsProbeAttributes(ProbeAttributeHandler probeAttributeHandler, VMwareVirtualMachine vmwareMachine, Map<String, Object> customFields,
			Map<String, Object> vCenterFields) {
		if (probeAttributeHandler == null)
			return;

		List<ProbeAttribute> probeAttributes = (List<ProbeAttribute>) (List) probeAttributeHandler.getProbeAttributesToRead(ProbeAttributeTarget.COMPUTER_SYSTEM);
		for (ProbeAttribute probeAttribute : probeAttributes) {
			Object value;
			if (probeAttribute.getAttributeName().startsWith(getCustomFieldLabel())) {
				value = customFields.get(probeAttribute.getAttributeName());
			} else {
				value = vCenterFields.get(probeAttribute.getAttributeName());
			}
			if (value != null) {
				applyProbeAttributes(probeAttribute.getAttributeName(), value, vmwareMachine.system, probeAttribute);
			}
		}
	}
	
	/**
	 * All requested computer-system attributes are looked up in the single host map by their exact
	 * name, with no split by prefix, and applied to the host's system element.
	 */
	public void applyHostsVCenterFieldsProbeAttributes(ProbeAttributeHandler probeAttributeHandler, VMwareHostSystem hostSystem, Map<String, Object> hostFields) {
		if (probeAttributeHandler == null)
			return;

		List<ProbeAttribute> probeAttributes = (List<ProbeAttribute>) (List) probeAttributeHandler.getProbeAttributesToRead(ProbeAttributeTarget.COMPUTER_SYSTEM);
		for (ProbeAttribute probeAttribute : probeAttributes) {
			Object value;
			value = hostFields.get(probeAttribute.getAttributeName());
			if (value != null) {
				applyProbeAttributes(probeAttribute.getAttributeName(), value, hostSystem.system, probeAttribute);
			}
		}
	}
	
	
}
