/*
 * Models a host's virtual NIC as a LANEndpoint, named and identified by its device name. When the
 * NIC has a spec, it also records the MTU and MAC. If the spec holds an IP config, it fetches the
 * matching IP endpoint from the probe context, sets its subnet mask and links it to the LAN
 * endpoint as the same element.
 */
package com.fennerix.discovery.probe.vmware.lobj;

import com.fennerix.cim.core.service.ProtocolEndpoint;
import com.fennerix.cim.ext.Groups;
import com.fennerix.cim.network.protocolendpoints.IPProtocolEndpoint;
import com.fennerix.cim.network.protocolendpoints.LANEndpoint;
import com.fennerix.discovery.probe.vmware.ProbeContext;
import com.fennerix.model.AbstractElementGroup;
import com.fennerix.model.ModelInstance;
import com.vmware.vim25.HostIpConfig;
import com.vmware.vim25.HostVirtualNic;

@Groups ({ LANEndpoint.class, IPProtocolEndpoint.class })
public class VMwareVirtualHostNic extends AbstractElementGroup {
    LANEndpoint endpoint;
    IPProtocolEndpoint ip = null;
    
    public VMwareVirtualHostNic(ModelInstance mInst, HostVirtualNic nic, ProbeContext probeContext) {
        endpoint = new LANEndpoint(mInst);
        endpoint.setElementName("VirtualHostNic");
        endpoint.setName(nic.getDevice());
        endpoint.setProtocolIFType(ProtocolEndpoint.ProtocolIFType_Enum.GIGABIT_ETHERNET.getValue());
        endpoint.setInstanceID(nic.getDevice());
                
        setGroupInstanceID(endpoint.getName());

        // Without a spec only the name, type and identity fields are set, and ip stays null.
        if (nic.getSpec() == null) {
            return;
        }


        if (nic.getSpec().getMtu() != null) {
            // The Integer MTU is widened to a long for the max data size; a null MTU leaves that
            // field unset.
            endpoint.setMaxDataSize(nic.getSpec().getMtu().intValue() * 1L);
        }
        endpoint.setMACAddress(nic.getSpec().getMac());
        
        if (nic.getSpec().getIp() != null) {
            final HostIpConfig ipconf = nic.getSpec().getIp();
            // The IP endpoint comes from the probe context rather than being created here, and the
            // subnet mask is written onto whatever element it returns.
            ip = probeContext.getIPElement(ipconf.getIpAddress());
            ip.setSubnetMask(ipconf.getSubnetMask());
            endpoint.assocAddEndpointIdentitySameElement(ip);
        }
        
    }
}
