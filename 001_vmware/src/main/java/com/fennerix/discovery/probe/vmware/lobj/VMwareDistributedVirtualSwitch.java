/*
 * Models a VMware distributed virtual switch as a switch service, with one concrete collection per
 * port group and shared VLAN elements. The constructor indexes each port group by its key and each
 * of its listed ports by a combined key, and reads the group's default port config to record
 * either one VLAN ID or a trunk range. getPort later builds a switch port on demand from these
 * maps, adds it to its port group and links it through VLAN endpoints to VLANs already created.
 * Every element built by this group, other than the service, is also recorded in subElements.
 */
package com.fennerix.discovery.probe.vmware.lobj;

import com.fennerix.cim.core.collection.ConcreteCollection;
import com.fennerix.cim.core.coreelements.EnabledLogicalElement;
import com.fennerix.cim.core.coreelements.ManagedElement;
import com.fennerix.cim.network.protocolendpoints.SwitchPort;
import com.fennerix.cim.network.switchingbridging.SwitchService;
import com.fennerix.cim.network.vlan.NetworkVLAN;
import com.fennerix.cim.network.vlan.VLANEndpoint;
import com.fennerix.discovery.pat.ProbeAttributeHandler;
import com.fennerix.discovery.pat.ProbeAttributeTarget;
import com.fennerix.discovery.probe.vmware.ProbeContext;
import com.fennerix.discovery.probe.vmware.util.ElementSet;
import com.fennerix.model.AbstractElementGroup;
import com.fennerix.model.ModelInstance;
import com.vmware.vim25.NumericRange;
import com.vmware.vim25.VMwareDVSPortSetting;
import com.vmware.vim25.VmwareDistributedVirtualSwitchTrunkVlanSpec;
import com.vmware.vim25.VmwareDistributedVirtualSwitchVlanIdSpec;
import com.vmware.vim25.mo.DistributedVirtualPortgroup;
import com.vmware.vim25.mo.DistributedVirtualSwitch;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * As an alternative to provide access to the individual ESX Servers, the
 * vSphere API also allows to control a collection of network and security
 * policies across many hosts connected to a vCenter Server instance from one
 * centralized place. This feature is called Distributed Virtual Switch (DVS)
 */
public class VMwareDistributedVirtualSwitch extends AbstractElementGroup {
	private static Logger log = Logger.getLogger(VMwareDistributedVirtualSwitch.class);

	ModelInstance mInst;
	public SwitchService service;
	/**
	 * Holds the port groups, VLANs, ports and VLAN endpoints created by this class.
	 */
	Set<ManagedElement> subElements = new ElementSet<>();

	// Map of dvPort group keys to collections in the model
	Map<String, ConcreteCollection> groupMap = new HashMap<>();
	// Map of dvPort keys to collections in the model
	Map<String, ConcreteCollection> portToGroupMap = new HashMap<>();
	// outside of the VC this is not populated
	private Map<Integer, NetworkVLAN> vlanMap = new HashMap<>();
	/**
	 * Port group to access VLAN ID; only IDs above 0 are recorded.
	 */
	private Map<ConcreteCollection, Integer> portgroupVlanMap = new HashMap<>();
	/**
	 * Port group to trunk range; a port group is in at most one of these two maps, since its VLAN
	 * spec is either an ID or a trunk.
	 */
	private Map<ConcreteCollection, NumericRange> portgroupVlanRangeMap = new HashMap<>();

	/**
	 * Gives unique IDs to ports whose key a port group did not list; it is shared by all port
	 * groups of this switch and never resets.
	 */
	private int implicitPortCount = 0;

	public VMwareDistributedVirtualSwitch(ModelInstance mInst, DistributedVirtualSwitch dvSwitch, ProbeAttributeHandler handler, ProbeContext context) {
		this.mInst = mInst;
		this.service = new SwitchService(mInst);
		service.setElementName("DistributedVirtualSwitch");
		service.setName(dvSwitch.getName());
		service.setInstanceID(dvSwitch.getUuid());
		// The switch UUID serves as the service instance ID and the group ID.
		setGroupInstanceID(service.getInstanceID());
		// A switch without port groups ends up with just the service.
		if (dvSwitch.getPortgroup() == null) {
			return;
		}
		for (DistributedVirtualPortgroup portgroup : dvSwitch.getPortgroup()) {
			ConcreteCollection collection = new ConcreteCollection(mInst);
			collection.setInstanceID(portgroup.getKey());
			subElements.add(collection);
			// Registers the collection with the context so other parts of the probe can find it
			// for this port group.
			context.addDistributedVirtualPortGroup(portgroup, collection);
			collection.setElementName("DistributedVirtualPortGroup");
			collection.setCaption(portgroup.getName());
			collection.assocSetHostedDependencyAntecedent(service);
			groupMap.put(portgroup.getKey(), collection);
			if (null != portgroup.getPortKeys()) {
				for (String portId : portgroup.getPortKeys()) {
					// Keys join group and port, so group "pg1" and port "7" give "pg1.port7", the
					// same form getPort builds to look ports up.
					portToGroupMap.put(portgroup.getKey() + ".port" + portId, collection);
				}
			}

			if (portgroup.getConfig().getDefaultPortConfig() instanceof VMwareDVSPortSetting) {
				VMwareDVSPortSetting portSetting = (VMwareDVSPortSetting) portgroup.getConfig().getDefaultPortConfig();
				if (portSetting.getVlan() != null) {
					if (portSetting.getVlan() instanceof VmwareDistributedVirtualSwitchVlanIdSpec) {
						VmwareDistributedVirtualSwitchVlanIdSpec spec = (VmwareDistributedVirtualSwitchVlanIdSpec) portSetting.getVlan();
						int vlanId = spec.getVlanId();
						// VLAN IDs of 0 or less create no VLAN and no map entry.
						if (vlanId > 0) {
							// Since the default port config is checked we don't
							// need to check every port and can connect all ports
							// in the port group
							NetworkVLAN vlan = createVLAN(vlanId);
							portgroupVlanMap.put(collection, vlanId);
							collection.assocAddConcreteComponentGroupComponent(vlan);
						}
					} else if (portSetting.getVlan() instanceof VmwareDistributedVirtualSwitchTrunkVlanSpec) {
						VmwareDistributedVirtualSwitchTrunkVlanSpec spec = (VmwareDistributedVirtualSwitchTrunkVlanSpec) portSetting.getVlan();

						NumericRange[] ranges = spec.getVlanId();
						for (NumericRange range : ranges) {
							// Each put replaces the earlier range, so after the loop only the last
							// range is kept and the earlier ones only appear in the warning.
							NumericRange previous = portgroupVlanRangeMap.put(collection, range);
							if (previous != null) {

								log.warn("Found more than one trunk VLAN range for " + portgroup.getName() + ". New range " + range.getStart() + "-"
										+ range.getEnd() + " old range " + previous.getStart() + "-" + previous.getEnd());
							}
						}
					} else {
						log.warn("dvSwitch:" + dvSwitch.getName() + " unhandled VlanSpec: " + portSetting.getVlan());
					}
				}
			} else {
				log.warn("dvSwitch:" + dvSwitch.getName() + " unhandled DefaultPortConfig: " + portgroup.getConfig().getDefaultPortConfig());
			}

			// Custom-field attributes are applied only when a handler is supplied.
			if (handler != null) {
				// Extract any probe attributes from the custom fields and apply them to the element
				context.applyCustomFieldsProbeAttributes(handler,
						context.parseCustomFieldsForProbeAttributes(handler, portgroup, ProbeAttributeTarget.PORT_GROUP),
						ProbeAttributeTarget.PORT_GROUP, collection);
			}

		}
	}

	/**
	 * Returns the VLAN already built for this ID, or builds one hosted by the service with
	 * instance ID "vlan<id>", such as "vlan100", so port groups that share an ID share one VLAN
	 * element.
	 */
	private NetworkVLAN createVLAN(int vlanId) {
		NetworkVLAN vlan = vlanMap.get(vlanId);
		if (vlan != null) {
			return vlan;
		}
		vlan = new NetworkVLAN(mInst);
		vlan.setInstanceID("vlan" + vlanId);
		subElements.add(vlan);
		vlan.setVLANId(vlanId);
		vlan.setElementName("VLAN");
		vlan.assocSetHostedDependencyAntecedent(service);
		vlanMap.put(vlanId, vlan);
		return vlan;
	}

	public String getUuid() {
		return service.getInstanceID();
	}

	/**
	 * Returns null for a key not seen in the constructor.
	 */
	public ConcreteCollection getPortgroup(String key) {
		return groupMap.get(key);
	}

	/**
	 * Each call builds a new SwitchPort element; a listed port key yields the same instance ID
	 * each time.
	 */
	public SwitchPort getPort(String portgroupKey, String portKey) {
		String portFullKey = portgroupKey + ".port" + portKey;
		ConcreteCollection pg = portToGroupMap.get(portFullKey);
		// An unlisted port in a known group still gets a port under a generated ID, for example
		// "pg1.implicit_port0", with the counter then moving on for the next one; an unknown group
		// yields null.
		if (pg == null) {
			pg = groupMap.get(portgroupKey);
			if (pg == null) {
				return null;
			}
			portFullKey = portgroupKey + ".implicit_port" + implicitPortCount;
			implicitPortCount++;
		}

		SwitchPort port = new SwitchPort(mInst);
		port.setInstanceID(portFullKey);
		subElements.add(port);
		// We don't get the status of ports sadly
		port.setEnabledState(EnabledLogicalElement.EnabledState_Enum.ENABLED.getValue());
		service.assocAddSwitchesAmongAntecedent(port);
		// Associates port group to port.
		pg.assocAddMemberOfCollectionMember(port);

		// A trunk range is checked first; the port gets one trunk endpoint and no access endpoint.
		NumericRange vlanRange = portgroupVlanRangeMap.get(pg);
		if (vlanRange != null) {
			VLANEndpoint endpoint = addVLANEndpoint(port, port.getInstanceID() + ".trunk");
			endpoint.setOperationalEndpointMode(VLANEndpoint.OperationalEndpointMode_Enum.TRUNK.getValue());
			int count = 0;
			// Only VLANs already built from access port groups can match, and both ends of the
			// range count, so range 100-200 matches "vlan100" and "vlan200".
			for (NetworkVLAN vlan : vlanMap.values()) {
				if (vlan.getVLANId() >= vlanRange.getStart() && vlan.getVLANId() <= vlanRange.getEnd()) {
					vlan.assocAddMemberOfCollectionMember(endpoint);
					count++;
				}

			}
			if (count == 0) {
				log.warn("Found zero VLANs for trunk port. portGroupKey:" + portgroupKey + " portKey:" + portKey);
			}
			return port;
		}
		Integer vlanId = portgroupVlanMap.get(pg);
		if (vlanId != null) {
			// The VLAN is present because the constructor adds it alongside the portgroupVlanMap
			// entry; the endpoint ID becomes, for example, "pg1.port7.vlan100".
			NetworkVLAN vlan = vlanMap.get(vlanId);
			VLANEndpoint endpoint = addVLANEndpoint(port, port.getInstanceID() + "." + vlan.getInstanceID());
			endpoint.setOperationalEndpointMode(VLANEndpoint.OperationalEndpointMode_Enum.ACCESS.getValue());
			vlan.assocAddMemberOfCollectionMember(endpoint);

		}
		return port;
	}

	/**
	 * Builds an endpoint marked as the same element as the port and records it in subElements.
	 */
	private VLANEndpoint addVLANEndpoint(SwitchPort port, String instanceId) {
		VLANEndpoint endpoint = new VLANEndpoint(mInst);
		endpoint.setInstanceID(instanceId);
		subElements.add(endpoint);
		port.assocAddEndpointIdentitySameElement(endpoint);
		return endpoint;
	}
}
