/*
 * Models a VM's virtual Ethernet card as an EthernetPort that implements a LANEndpoint. The
 * constructor fills hardware details from the device and stores the MAC on both elements.
 * additionalInfo then adds guest-reported data. It sets the connected state and, for each new IP
 * address, links an IP endpoint and registers a discovery target. The target type is guessed from
 * the guest OS. foundIPs persists across additionalInfo calls, so an address is processed once per
 * instance.
 */
package com.fennerix.discovery.probe.vmware.lobj;

import com.fennerix.cim.core.coreelements.EnabledLogicalElement;
import com.fennerix.cim.core.service.ProtocolEndpoint;
import com.fennerix.cim.device.ports.EthernetPort;
import com.fennerix.cim.device.ports.NetworkPort;
import com.fennerix.cim.ext.Groups;
import com.fennerix.cim.network.protocolendpoints.IPProtocolEndpoint;
import com.fennerix.cim.network.protocolendpoints.LANEndpoint;
import com.fennerix.discovery.PlatformTargetSpec;
import com.fennerix.discovery.probe.vmware.ProbeContext;
import com.fennerix.discovery.probe.vmware.Util;
import com.fennerix.model.AbstractElementGroup;
import com.fennerix.model.ModelInstance;
import com.vmware.vim25.GuestInfo;
import com.vmware.vim25.GuestNicInfo;
import com.vmware.vim25.VirtualEthernetCard;

import java.util.HashSet;
import java.util.Set;

@Groups ({ EthernetPort.class, LANEndpoint.class })
public class VMwareVirtualNic extends AbstractElementGroup {
    public LANEndpoint endpoint;
    public EthernetPort port;
    // Addresses already handled by additionalInfo, kept for the life of this object.
    private Set<String> foundIPs = new HashSet<String>();
    ModelInstance mInst;

    public VMwareVirtualNic(ModelInstance mInst, VirtualEthernetCard nic) {

        this.mInst = mInst;
        endpoint = new LANEndpoint(mInst);

        port = new EthernetPort(mInst);
        // Both port and endpoint must exist before setMac runs, because it writes to both.
        port.assocAddPortImplementsEndpointDependent(endpoint);

        Util.parseConnectable(nic.getConnectable(), port);

        setMac(nic.getMacAddress());
        port.setElementName("VirtualNetworkCard");

        port.setName(nic.getDeviceInfo().getLabel());
        port.setDescription(nic.getDeviceInfo().getSummary());
        port.setLinkTechnology(NetworkPort.LinkTechnology_Enum.ETHERNET.getValue());
        port.setPortType(EthernetPort.PortType_Enum._1000BASELX.getValue());
        // The numeric device key, as a decimal string, serves as both the device ID and the
        // instance ID.
        port.setDeviceID("" + nic.getKey());
        port.setInstanceID("" + nic.getKey());
        port.setPortNumber(nic.getUnitNumber());
        // The adapter type is the class's simple name minus the "Virtual" prefix; for example, a
        // class named VirtualE1000 gives "E1000".
        if (nic.getClass().getSimpleName().startsWith("Virtual")) {
            port.setCustomAttribute("adapterType", nic.getClass().getSimpleName().substring("Virtual".length()));
        }
        port.setCaption(nic.getClass().getSimpleName());

        // The group is keyed by the device label, not by the device key.
        setGroupInstanceID(port.getName());

        endpoint.setProtocolIFType(ProtocolEndpoint.ProtocolIFType_Enum.GIGABIT_ETHERNET.getValue());
        // The endpoint's instance ID is whatever MAC setMac stored; a null or empty MAC from the
        // device is never written by setMac.
        endpoint.setInstanceID(endpoint.getMACAddress());
        // The state stays UNKNOWN until additionalInfo sets ENABLED or DISABLED from the guest's
        // view.
        endpoint.setEnabledState(EnabledLogicalElement.EnabledState_Enum.UNKNOWN.getValue());
        endpoint.setOtherTypeDescription(nic.getAddressType());
    }

    public void additionalInfo(GuestInfo guestInfo, GuestNicInfo nicInfo, ProbeContext probeContext) {

        if (nicInfo.isConnected()) {
            endpoint.setEnabledState(EnabledLogicalElement.EnabledState_Enum.ENABLED.getValue());
        } else {
            endpoint.setEnabledState(EnabledLogicalElement.EnabledState_Enum.DISABLED.getValue());
        }

        if (nicInfo.getIpAddress() != null) {
            for (final String ip1 : nicInfo.getIpAddress()) {
                // Null entries are skipped, and Set.add returns false for an address seen before,
                // so repeats in this or earlier calls are ignored.
                if (ip1 != null && foundIPs.add(ip1)) {
                    final IPProtocolEndpoint ip = probeContext.getIPElement(ip1);
                    ip.assocAddEndpointIdentitySystemElement(endpoint);

                    // guess the discovery target type from the running guest OS
                    PlatformTargetSpec target = null;
                    // A target type is guessed only while the guest reports "running"; otherwise
                    // the target stays null.
                    if (guestInfo != null && guestInfo.getGuestState().equals("running")) {
                        String fullname = "";
                        if (guestInfo.getGuestFullName() != null) {
                            fullname = guestInfo.getGuestFullName().toLowerCase();
                        }
                        String family = "";
                        if (guestInfo.getGuestFamily() != null) {
                            family = guestInfo.getGuestFamily().toLowerCase();
                        }
                        // Matching ignores case; for example, a full name "Microsoft Windows
                        // Server" or a family such as "windowsGuest" selects FOUND_WINDOWS.
                        if (fullname.contains("microsoft windows") || family.matches("(?sui)windows.*Guest.*")) {
                            target = PlatformTargetSpec.FOUND_WINDOWS;
                        } else if (fullname.contains("linux") || family.matches("(?sui)linux.*Guest.*")) {
                            target = PlatformTargetSpec.FOUND_SSH;
                        }
                    }
                    // This is called for every new address, even when no target type was guessed
                    // and null is passed.
                    probeContext.newDiscoveryTarget(ip1, target);
                }
            }
        }
    }

    public String getMacAddress() {
        return endpoint.getMACAddress();
    }

    // A null or empty MAC changes nothing. Otherwise it becomes the endpoint's MAC and the port's
    // only network address.
    public void setMac(String macAddress) {
        if (macAddress != null && !macAddress.isEmpty()) {
            endpoint.setMACAddress(macAddress);
            final Set<String> macs = new HashSet<String>();
            macs.add(macAddress);
            port.setNetworkAddresses(macs);
        }
    }

}
