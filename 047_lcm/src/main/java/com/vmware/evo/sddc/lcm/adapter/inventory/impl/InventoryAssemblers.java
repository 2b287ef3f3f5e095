/*
 * Converts inventory objects from the adapter model into the LCM internal model, mostly by reading
 * each adapter getter and passing the values to a static InternalFactory method. The converters
 * are independent and hold no state, so callers convert each object separately and assemble the
 * results themselves. Most converters return null for a null input, but toNetwork throws, and the
 * two enum converters look up constants by name. Vrli and Vrops are split into VmNode entries,
 * each tagged with a VmType by one shared private helper.
 */
package com.vmware.evo.sddc.lcm.adapter.inventory.impl;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.adapter.inventory.model.VirtualAppliance;
import com.vmware.evo.sddc.lcm.model.internal.Cluster;
import com.vmware.evo.sddc.lcm.model.internal.Domain;
import com.vmware.evo.sddc.lcm.model.internal.DomainType;
import com.vmware.evo.sddc.lcm.model.internal.EsxHost;
import com.vmware.evo.sddc.lcm.model.internal.Host;
import com.vmware.evo.sddc.lcm.model.internal.InternalFactory;
import com.vmware.evo.sddc.lcm.model.internal.Network;
import com.vmware.evo.sddc.lcm.model.internal.NetworkType;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;
import com.vmware.evo.sddc.lcm.model.internal.VRA;
import com.vmware.evo.sddc.lcm.model.internal.VmNode;
import com.vmware.evo.sddc.lcm.model.internal.VmType;
import com.vmware.evo.sddc.lcm.model.internal.Vrli;
import com.vmware.evo.sddc.lcm.model.internal.Vrops;
import com.vmware.evo.sddc.lcm.model.internal.Vrslcm;
import com.vmware.evo.sddc.lcm.model.internal.hcx.HcxManager;
import com.vmware.evo.sddc.lcm.model.internal.nsx.NsxManager;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.stream.Collectors;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * The bean is registered under its fully qualified class name instead of the default bean name.
 * The class has no fields, so the one shared instance carries nothing between calls.
 */
@Component("com.vmware.evo.sddc.lcm.adapter.inventory.impl.InventoryAssemblers")
@Scope("singleton")
public class InventoryAssemblers {

    public Host toHost(
        com.vmware.evo.sddc.lcm.adapter.inventory.model.Host host
    ) {
        if (host == null) {
            return null;
        }
        return InternalFactory.createHost(
            host.getHostId(),
            host.getVRackId(),
            host.getEsxId(),
            host.getVersion()
        );
    }

    public EsxHost toEsxHost(
        com.vmware.evo.sddc.lcm.adapter.inventory.model.EsxHost esx
    ) {
        if (esx == null) {
            return null;
        }
        return InternalFactory.createEsxHost(
            esx.getEsxId(),
            esx.getVRackId(),
            esx.getVCenterId(),
            esx.getClusterId(),
            esx.getHostId(),
            esx.getHostName(),
            esx.getVersion(),
            esx.getMorId()
        );
    }

    public Cluster toCluster(
        com.vmware.evo.sddc.lcm.adapter.inventory.model.Cluster cluster
    ) {
        if (cluster == null) {
            return null;
        }
        return InternalFactory.createCluster(
            cluster.getId(),
            cluster.getName(),
            cluster.getDomainId(),
            cluster.getIsDefault(),
            cluster.getMorId()
        );
    }

    /**
     * The last factory argument is always null here, so that value is never filled from the
     * adapter model.
     */
    public VCenter toVCenter(
        com.vmware.evo.sddc.lcm.adapter.inventory.model.VCenter vCenter
    ) {
        if (vCenter == null) {
            return null;
        }
        return InternalFactory.createVCenter(
            vCenter.getType(),
            vCenter.getId(),
            vCenter.getDomainType(),
            vCenter.getDomainId(),
            vCenter.getVersion(),
            vCenter.getApplianceName(),
            vCenter.getManagingVcenterId(),
            vCenter.getHostName(),
            null
        );
    }

    public NsxManager toNsxManager(
        com.vmware.evo.sddc.lcm.adapter.inventory.model.NsxManager nsxManager
    ) {
        if (nsxManager == null) {
            return null;
        }
        return InternalFactory.createNsxManager(
            nsxManager.getId(),
            nsxManager.getVersion(),
            nsxManager.getVcenterId()
        );
    }

    public NsxtCluster toNsxtCluster(
        com.vmware.evo.sddc.lcm.adapter.inventory.model.NsxtCluster nsxtClusterAdapter
    ) {
        if (nsxtClusterAdapter == null) {
            return null;
        }
        // The version string is parsed into a VMwareProductVersion here. The cluster FQDN is used
        // both as the factory's first argument and as the resource name.
        NsxtCluster nsxtCluster = InternalFactory.createNsxtCluster(
            nsxtClusterAdapter.getClusterfqdn(),
            new VMwareProductVersion(nsxtClusterAdapter.getVersion()),
            nsxtClusterAdapter.getId()
        );
        nsxtCluster.setDomainIds(nsxtClusterAdapter.getDomainIds());
        nsxtCluster.setResourceName(nsxtClusterAdapter.getClusterfqdn());
        // The map is keyed by manager IP, so when two managers report the same IP only the last
        // FQDN is kept: details (ipA, fqdn1) then (ipA, fqdn2) give {ipA=fqdn2}.
        // getNsxtClusterDetails must return a non-null list, because stream() is called on it
        // directly.
        Map<String, String> managerIpsToFqdnMap = new HashMap<>();
        nsxtClusterAdapter.getNsxtClusterDetails().stream().forEach(manager -> {
            managerIpsToFqdnMap.put(manager.getIp(), manager.getFqdn());
        });
        nsxtCluster.setManagerIpsFqdnMap(managerIpsToFqdnMap);
        return nsxtCluster;
    }

    public HcxManager toHcxManager(
        com.vmware.evo.sddc.lcm.adapter.inventory.model.HcxManager hcxManager
    ) {
        if (hcxManager == null) {
            return null;
        }
        return InternalFactory.createHcxManager(
            hcxManager.getId(),
            hcxManager.getManagingVcenterId(),
            hcxManager.getFqdn(),
            hcxManager.getVersion(),
            hcxManager.getDomainId()
        );
    }

    /**
     * Maps by constant name, so both enums must declare the same names. A name missing from the
     * internal enum throws IllegalArgumentException, and a null input throws NullPointerException.
     */
    public NetworkType toNetworkType(com.vmware.evo.sddc.lcm.adapter.inventory.model.NetworkType networkType) {
        return NetworkType.valueOf(networkType.name());
    }

    /**
     * Unlike the other converters, a null network is an error rather than a null result. The id
     * must be in UUID text form, or UUID.fromString throws IllegalArgumentException.
     */
    public Network toNetwork(com.vmware.evo.sddc.lcm.adapter.inventory.model.Network network) {
        if (network == null) {
            throw new RuntimeException("Network cannot be null");
        }
        return InternalFactory.createNetwork(
            UUID.fromString(network.getId()),
            toNetworkType(network.getNetworkType()),
            network.getGateway(),
            network.getSubnetMask(),
            network.getPortGroupKey(),
            network.getName(),
            network.getSubnet(),
            network.getDns(),
            network.getNtpServers()
        );
    }

    /**
     * The third factory argument is always null. The upgrade status is turned into text with
     * String.valueOf, and the VM list is converted by LogicalInventoryAssemblers.
     */
    public VRA toVra(com.vmware.evo.sddc.lcm.adapter.inventory.model.VRA vra) {
        if (vra == null) {
            return null;
        }
        return InternalFactory.createVra(
            vra.getId(),
            vra.getVCenterId(),
            null,
            vra.getVersion(),
            String.valueOf(vra.getUpgradeStatus()),
            LogicalInventoryAssemblers.toVraVmNodes(vra.getVraVms())
        );
    }

    /**
     * The master becomes a MASTER node and each worker becomes a WORKER node. getWorkerNodes must
     * return a non-null list, since it is streamed directly, and a null entry in it becomes a null
     * VmNode.
     */
    public Vrli toVrli(com.vmware.evo.sddc.lcm.adapter.inventory.model.Vrli vrli) {
        if (vrli == null) {
            return null;
        }
        VmNode masterNode = toVirtualAppliance(vrli.getMasterNode(), VmType.MASTER);
        List<VmNode> workerNodes = vrli.getWorkerNodes().stream()
            .map(this::toWorkerVirtualAppliance)
            .collect(Collectors.toList());

        return InternalFactory.createVrli(
            vrli.getId(),
            vrli.getVCenterId(),
            vrli.getLbHostname(),
            masterNode,
            workerNodes,
            vrli.getVersion()
        );
    }

    public Vrops toVrops(com.vmware.evo.sddc.lcm.adapter.inventory.model.Vrops vrops) {
        if (vrops == null) {
            return null;
        }
        VmNode masterNode = toVirtualAppliance(vrops.getMasterNode(), VmType.MASTER);

        // A null data or remote collector list is replaced by an empty list, so the factory always
        // receives lists. For example, no data nodes and two collectors give dataNodes [] and two
        // REMOTE_COLLECTOR nodes.
        List<VmNode> dataNodes = Optional.ofNullable(vrops.getDataNodes())
            .orElseGet(Collections::emptyList).stream()
            .map(this::toDataVirtualAppliance)
            .collect(Collectors.toList());

        List<VmNode> remoteCollectorNodes = Optional.ofNullable(vrops.getRemoteCollectorNodes())
            .orElseGet(Collections::emptyList).stream()
            .map(this::toRemoteCollectorVirtualAppliance)
            .collect(Collectors.toList());

        // A missing replica or master node gives null for that node rather than an exception.
        VmNode replicaNode = toVirtualAppliance(vrops.getReplicaNode(), VmType.REPLICA);

        return InternalFactory.createVrops(
            vrops.getId(),
            vrops.getVCenterId(),
            vrops.getLbHostname(),
            masterNode,
            dataNodes,
            remoteCollectorNodes,
            replicaNode,
            vrops.getVersion()
        );
    }

    /**
     * These wrappers fix the VmType, so the conversion fits the one-argument form that Stream.map
     * needs.
     */
    private VmNode toWorkerVirtualAppliance(VirtualAppliance node) {
        return toVirtualAppliance(node, VmType.WORKER);
    }

    private VmNode toDataVirtualAppliance(VirtualAppliance node) {
        return toVirtualAppliance(node, VmType.DATA);
    }

    private VmNode toRemoteCollectorVirtualAppliance(VirtualAppliance node) {
        return toVirtualAppliance(node, VmType.REMOTE_COLLECTOR);
    }

    /**
     * Copies the VM name, host name, id and IP unchanged into a VmNode of the given type. A null
     * appliance gives null, which is how absent master or replica nodes pass through.
     */
    private VmNode toVirtualAppliance(VirtualAppliance virtualAppliance, VmType vmType) {
        if (virtualAppliance == null) {
            return null;
        }
        String vmName = virtualAppliance.getVmName();
        String hostName = virtualAppliance.getHostName();
        String id = virtualAppliance.getId();
        String ipAddress = virtualAppliance.getIpAddress();

        return new VmNode(vmType, vmName, hostName, id, ipAddress);
    }

    public Vrslcm toVrslcm(com.vmware.evo.sddc.lcm.adapter.inventory.model.Vrslcm vrslcm) {
        if (vrslcm == null) {
            return null;
        }
        return InternalFactory.createVrslcm(
                vrslcm.getId(),
                vrslcm.getVmName(),
                vrslcm.getIpAddress(),
                vrslcm.getVcenterId(),
                vrslcm.getHostName(),
                vrslcm.getVersion()
        );
    }

    /**
     * The parameter order here is type, id, name, unlike Inventory's id, type, name. It returns
     * null if any of the three strings is null; otherwise the type string must name a DomainType
     * constant exactly.
     */
    public Domain toDomain(String domainType, String domainId, String domainName) {
        if (domainId == null || domainType == null || domainName == null) {
            return null;
        }
        return InternalFactory.createDomain(toDomainType(domainType), domainId, domainName);
    }

    /**
     * valueOf is case-sensitive. It throws IllegalArgumentException for an unknown name and
     * NullPointerException for null.
     */
    public DomainType toDomainType(String domainType) {
        return DomainType.valueOf(domainType);
    }
}
