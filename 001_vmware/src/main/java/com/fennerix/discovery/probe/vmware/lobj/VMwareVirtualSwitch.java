/*
 * Builds a SwitchService for either a distributed switch's host proxy or a standard virtual
 * switch. Every port, port group, VLAN and VLAN endpoint it creates is collected in subElements.
 * The standard-switch constructor walks the host port groups that belong to this switch. It
 * creates a collection per group, a SwitchPort per group port and VLAN endpoints where a VLAN is
 * set, and fills the MAC, network and group lookup maps. Later calls use those maps to place VM
 * NICs on ports and to attach physical and uplink NICs. The proxy constructor fills none of the
 * maps.
 */
package com.fennerix.discovery.probe.vmware.lobj;

import com.fennerix.cim.core.collection.ConcreteCollection;
import com.fennerix.cim.core.coreelements.EnabledLogicalElement;
import com.fennerix.cim.core.coreelements.ManagedElement;
import com.fennerix.cim.device.ports.LogicalModule;
import com.fennerix.cim.ext.Groups;
import com.fennerix.cim.network.protocolendpoints.SwitchPort;
import com.fennerix.cim.network.switchingbridging.SwitchService;
import com.fennerix.cim.network.vlan.NetworkVLAN;
import com.fennerix.cim.network.vlan.VLANEndpoint;
import com.fennerix.discovery.probe.vmware.ProbeContext;
import com.fennerix.discovery.probe.vmware.util.ElementSet;
import com.fennerix.model.AbstractElementGroup;
import com.fennerix.model.ModelInstance;
import com.vmware.vim25.DistributedVirtualSwitchHostMemberPnicSpec;
import com.vmware.vim25.HostNetworkInfo;
import com.vmware.vim25.HostPortGroup;
import com.vmware.vim25.HostPortGroupPort;
import com.vmware.vim25.HostProxySwitch;
import com.vmware.vim25.HostVirtualSwitch;

import java.util.HashMap;
import java.util.Map;

@Groups({ LogicalModule.class })
public class VMwareVirtualSwitch extends AbstractElementGroup {
    SwitchService service;
    // Every element created by this switch is added here, and createPortForNetwork checks it for
    // instance ID clashes.
    ElementSet<ManagedElement> subElements = new ElementSet<ManagedElement>();

    // Holds one NetworkVLAN per VLAN id, shared by all port groups with that id, and filled lazily
    // by getVLAN.
    private Map<Integer, com.fennerix.cim.network.vlan.NetworkVLAN> vlanMap = new HashMap<Integer, com.fennerix.cim.network.vlan.NetworkVLAN>();
    // Maps each MAC reported on a port to that port; if a MAC appears on several ports, the last
    // one stored wins.
    private Map<String, SwitchPort> macMap = new HashMap<String, SwitchPort>();
    // The port group name is the key for both this map and groupMap, and hasNetwork and
    // createPortForNetwork look up by that name.
    private Map<String, HostPortGroup> networkMap = new HashMap<String, HostPortGroup>();
    private Map<String, ConcreteCollection> groupMap = new HashMap<String, ConcreteCollection>();
    // The switch MTU is copied onto attached physical NICs; null leaves their max data size
    // untouched.
    private Integer mtu = null;
    
    ModelInstance mInst;
    private ProbeContext probeContext;

    public VMwareVirtualSwitch(ProbeContext probeContext, HostProxySwitch hps) {
        this.probeContext = probeContext;
        
        mInst = probeContext.getModel();
        service = new SwitchService(mInst);

        service.setElementName("ProxySwitch");
        service.setName(hps.getDvsName());
        service.setInstanceID(hps.getKey());

        mtu = hps.getMtu();
        
        // The group is keyed by the switch key, set just above.
        setGroupInstanceID(service.getInstanceID());
    }
    
    public VMwareVirtualSwitch(ProbeContext mef, HostVirtualSwitch hvs, HostNetworkInfo networkInfo) {
        this.probeContext = mef;
        mInst = mef.getModel();
        service = new SwitchService(mInst);

        service.setElementName("VirtualSwitch");
        service.setName(hvs.getName());
        service.setInstanceID(hvs.getKey());

        mtu = hvs.getMtu();
        
        setGroupInstanceID(service.getInstanceID());

        if (networkInfo.getPortgroup() != null) {
            for (final HostPortGroup pg : networkInfo.getPortgroup()) {
                // Only port groups whose vswitch key equals this switch's key belong here; the
                // others belong to other switches on the host.
                if (pg.getVswitch().equals(hvs.getKey())) {
                    networkMap.put(pg.getSpec().getName(), pg);
                    com.fennerix.cim.network.vlan.NetworkVLAN vlan = null;
                    int vlanId = pg.getSpec().getVlanId();
                    // A VLAN id of 0 or below means no VLAN, so no VLAN element or VLAN endpoints
                    // are made for the group.
                    if (vlanId > 0) {
                        vlan = getVLAN(vlanId);
                    }

                    final ConcreteCollection group = new ConcreteCollection(mInst);
                    group.setInstanceID(pg.getKey());
                    subElements.add(group);
                    groupMap.put(pg.getSpec().getName(), group);
                    group.setElementName("PortGroup");
                    group.setCaption(pg.getSpec().getName());

                    // Each port group is hosted by this switch service.
                    group.assocSetHostedDependencyAntecedent(service);
                    if (vlan != null) {
                        group.assocAddConcreteComponentGroupComponent(vlan);
                    }

                    if (pg.getPort() != null) {
                        for (final HostPortGroupPort pp : pg.getPort()) {
                            final com.fennerix.cim.network.protocolendpoints.SwitchPort port = new com.fennerix.cim.network.protocolendpoints.SwitchPort(mInst);
                            port.setInstanceID(pp.getKey());
                            subElements.add(port);

                            port.setName(pp.getType());
                            port.setEnabledState(EnabledLogicalElement.EnabledState_Enum.ENABLED.getValue());

                            service.assocAddSwitchesAmongAntecedent(port);

                            port.assocAddMemberOfCollectionCollection(group);

                            // vlan
                            if (vlan != null) {
                                final com.fennerix.cim.network.vlan.VLANEndpoint vlanEndpoint = new com.fennerix.cim.network.vlan.VLANEndpoint(mInst);
                                // The id joins the port key and the VLAN's instance ID; for
                                // example, port "key-1" on VLAN 10 gives "key-1.vlan10".
                                vlanEndpoint.setInstanceID(port.getInstanceID() + "." + vlan.getInstanceID());
                                subElements.add(vlanEndpoint);
                                // VLAN id 4095 marks a trunk endpoint; every other id gives an
                                // access endpoint.
                                if (vlan.getVLANId() == 4095) {
                                    vlanEndpoint.setOperationalEndpointMode(com.fennerix.cim.network.vlan.VLANEndpoint.OperationalEndpointMode_Enum.TRUNK.getValue());
                                } else {
                                    vlanEndpoint.setOperationalEndpointMode(com.fennerix.cim.network.vlan.VLANEndpoint.OperationalEndpointMode_Enum.ACCESS.getValue());
                                }
                                vlan.assocAddMemberOfCollectionMember(vlanEndpoint);

                                port.assocAddEndpointIdentitySameElement(vlanEndpoint);
                            }

                            if (pp.getMac() != null) {
                                for (String mac : pp.getMac()) {
                                    // This lets getPortByMAC find the port a VM NIC already
                                    // occupies.
                                    macMap.put(mac, port);
                                }
                            }

                        }
                    }
                }
            }
        }
    }

   
    // Creates a VLAN on first use and caches it; for example, the first call with 20 makes
    // "vlan20" hosted by the service, and later calls return the same object.
    private com.fennerix.cim.network.vlan.NetworkVLAN getVLAN(int vlanId) {
        com.fennerix.cim.network.vlan.NetworkVLAN vlan = vlanMap.get(vlanId);

        if (vlan == null) {
            vlan = new com.fennerix.cim.network.vlan.NetworkVLAN(mInst);
            vlan.setInstanceID("vlan" + vlanId);
            subElements.add(vlan);

            vlan.setVLANId(vlanId);
            vlan.setElementName("VLAN");
            vlan.assocSetHostedDependencyAntecedent(service);
            vlanMap.put(vlanId, vlan);
        }
        return vlan;
    }

    public SwitchPort getPortByMAC(String mac) {
        return macMap.get(mac);
    }

    public boolean hasNetwork(String network) {
        return networkMap.containsKey(network);
    }

    // The network must satisfy hasNetwork, because both its port group and its collection are
    // read. The new port joins that group and, when the group has a VLAN, gets a VLAN endpoint the
    // same way the constructor does.
    public SwitchPort createPortForNetwork(String network, String instanceID) {
        final com.fennerix.cim.network.protocolendpoints.SwitchPort port = new com.fennerix.cim.network.protocolendpoints.SwitchPort(mInst);

        port.setInstanceID("" + instanceID);
        // A clash is resolved by appending the network name once; for example, id "4000" already
        // used, with network "VM Network", becomes "4000.VM Network".
        if (subElements.containsInstanceID(port.getInstanceID())) {
            port.setInstanceID(port.getInstanceID() + "." + network);
        }
        subElements.add(port);

        port.setName("dummy");

        service.assocAddSwitchesAmongAntecedent(port);

        port.assocAddMemberOfCollectionCollection(groupMap.get(network));

        com.fennerix.cim.network.vlan.NetworkVLAN vlan = null;
        int vlanId = networkMap.get(network).getSpec().getVlanId();
        if (vlanId > 0) {
            vlan = getVLAN(vlanId);
        }

        if (vlan != null) {
            final com.fennerix.cim.network.vlan.VLANEndpoint vlanEndpoint = new com.fennerix.cim.network.vlan.VLANEndpoint(mInst);
            vlanEndpoint.setInstanceID(port.getInstanceID() + "." + vlan.getInstanceID());
            subElements.add(vlanEndpoint);

            if (vlan.getVLANId() == 4095) {
                vlanEndpoint.setOperationalEndpointMode(com.fennerix.cim.network.vlan.VLANEndpoint.OperationalEndpointMode_Enum.TRUNK.getValue());
            } else {
                vlanEndpoint.setOperationalEndpointMode(com.fennerix.cim.network.vlan.VLANEndpoint.OperationalEndpointMode_Enum.ACCESS.getValue());
            }
            vlan.assocAddMemberOfCollectionMember(vlanEndpoint);
            port.assocAddEndpointIdentitySameElement(vlanEndpoint);
        }
        return port;
    }

    // Creates a bridge port keyed by the physical NIC's instance ID and actively connected to the
    // NIC's endpoint. The port carries a trunk VLAN endpoint that joins every VLAN known at the
    // time of the call. VLANs created later are not joined, so this belongs after port groups and
    // VM ports are built.
    public SwitchPort attachNic(VMwarePhysicalNic nic) {
        // create pseudo port for switch to nic
        final com.fennerix.cim.network.protocolendpoints.SwitchPort bondBridge = new com.fennerix.cim.network.protocolendpoints.SwitchPort(mInst);
        bondBridge.setInstanceID(nic.getInstanceID());
        subElements.add(bondBridge);
        bondBridge.setName("bondBridge");
        bondBridge.setEnabledState(EnabledLogicalElement.EnabledState_Enum.ENABLED.getValue());
        service.assocAddSwitchesAmongAntecedent(bondBridge);

        bondBridge.assocAddActiveConnectionAntecedent(nic.endpoint);

        final VLANEndpoint vlanEndpoint = new VLANEndpoint(mInst);
        vlanEndpoint.setInstanceID(bondBridge.getInstanceID() + ".VLANEndpoint");
        subElements.add(vlanEndpoint);
        vlanEndpoint.setOperationalEndpointMode(com.fennerix.cim.network.vlan.VLANEndpoint.OperationalEndpointMode_Enum.TRUNK.getValue());
        bondBridge.assocAddEndpointIdentitySameElement(vlanEndpoint);

        for (final NetworkVLAN vlan : vlanMap.values()) {
            vlan.assocAddMemberOfCollectionMember(vlanEndpoint);
        }

        // The NIC takes the switch MTU as its max data size.
        if (mtu != null) {
            nic.endpoint.setMaxDataSize(mtu.intValue() * 1L);
        }

        return bondBridge;
    }

    // The uplink port is located through the probe context, using the distributed switch's UUID
    // and the spec's uplink port group and port keys.
    public void attachUplinkNic(VMwarePhysicalNic nic, VMwareDistributedVirtualSwitch switch2,
            DistributedVirtualSwitchHostMemberPnicSpec s) {

        final com.fennerix.cim.network.protocolendpoints.SwitchPort port = probeContext.attachToPort(nic.endpoint, switch2.getUuid(),
                s.getUplinkPortgroupKey(),
                s.getUplinkPortKey(), null);
        
        // If no port is found, nothing further happens, including the MTU update.
        if (port == null) {
            return;
        }
        
        port.setElementName("UplinkPort");
        port.setEnabledState(EnabledLogicalElement.EnabledState_Enum.ENABLED.getValue());
        service.assocAddSwitchesAmongAntecedent(port);

        // The uplink port group on the distributed switch is labelled "Uplinks".
        switch2.getPortgroup(s.getUplinkPortgroupKey()).setDescription("Uplinks");

        if (mtu != null) {
            nic.endpoint.setMaxDataSize(mtu.intValue() * 1L);
        }
        
    }
}
