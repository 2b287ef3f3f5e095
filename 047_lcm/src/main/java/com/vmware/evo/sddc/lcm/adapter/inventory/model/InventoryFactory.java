/*
 * Static factory methods that turn raw values into inventory model objects and connection
 * descriptors. Most calls forward their arguments unchanged to a constructor; the overloads differ
 * in which values they fill in themselves, chiefly ResourceStatus.AVAILABLE as the starting status
 * and an empty string where no opaque blob is given. No method keeps state or checks its
 * arguments, so nulls pass straight through to the built objects.
 */
package com.vmware.evo.sddc.lcm.adapter.inventory.model;

import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.evo.sddc.lcm.model.internal.DomainType;
import com.vmware.evo.sddc.lcm.model.internal.ResourceStatus;
import com.vmware.evo.sddc.lcm.model.internal.VCenterServerType;
import com.vmware.evo.sddc.lcm.model.internal.connection.ApiConnection;
import com.vmware.evo.sddc.lcm.model.internal.connection.SSHConnection;
import com.vmware.evo.sddc.lcm.model.internal.connection.VIMConnection;

import java.util.Collection;
import java.util.List;

public class InventoryFactory {
	
	public static ApiConnection createApiConnection(String apiUri, String user, String password, String fingerprint) {
		return new ApiConnection(apiUri, user, password, fingerprint);
	}
	
	public static SSHConnection createSSHConnection(String ip, String user, String password, String fingerprint) {
		return new SSHConnection(ip, user, password, fingerprint);
	}
	
	/**
	 * The three-argument form passes no fingerprint or host name; the five-argument overload below
	 * adds both.
	 */
	public static VIMConnection createVIMConnection(String vimEndPoint, String ssoUser, String ssoPassword) {
		return new VIMConnection(vimEndPoint, ssoUser, ssoPassword);
	}
	
	public static VIMConnection createVIMConnection(String vimEndPoint, String ssoUser, String ssoPassword, String fingerprint, String hostName) {
		return new VIMConnection(vimEndPoint, ssoUser, ssoPassword, fingerprint, hostName);
	}
	
	/**
	 * Sets upgrade status to AVAILABLE but no host name, cluster id, status or managed-object id,
	 * so those are null on the result.
	 */
	public static EsxHost createEsxHost(String esxId, String vRackId, String vCenterGuid, String hostId,
	                                    String version, SSHConnection sshConnection, VIMConnection vimConnection)
	{
		return new EsxHostBuilder()
		        .setEsxId(esxId)
		        .setvRackId(vRackId)
		        .setvCenterId(vCenterGuid)
                .setHostId(hostId)
		        .setVersion(version)
                .setSshConnection(sshConnection)
                .setVimConnection(vimConnection)
		        .setUpgradeStatus(ResourceStatus.AVAILABLE)
		        .createEsxHost();
	}

    /**
     * Unlike the overloads on either side, this one sets a host name but no upgrade status, so
     * getUpgradeStatus returns null; cluster id, status and managed-object id are null as well.
     */
    public static EsxHost createEsxHost(String esxId, String vRackId, String vCenterGuid, String hostId,
                                        String hostName, String version, SSHConnection sshConnection,
                                        VIMConnection vimConnection)
    {
        return new EsxHostBuilder()
                .setEsxId(esxId)
                .setvRackId(vRackId)
                .setvCenterId(vCenterGuid)
                .setHostId(hostId)
                .setHostName(hostName)
                .setVersion(version)
                .setSshConnection(sshConnection)
                .setVimConnection(vimConnection)
                .createEsxHost();
    }

    /**
     * The fullest overload: adds cluster id and sets upgrade status to AVAILABLE, while status and
     * managed-object id are still left null. hostName comes directly before clusterId, both
     * Strings, so passing them swapped compiles.
     */
    public static EsxHost createEsxHost(String esxId, String vRackId, String vCenterGuid, String hostId, String hostName,
                                        String clusterId, String version, SSHConnection sshConnection, VIMConnection vimConnection)
    {
        return new EsxHostBuilder()
                .setEsxId(esxId)
                .setvRackId(vRackId)
                .setvCenterId(vCenterGuid)
                .setHostId(hostId)
                .setHostName(hostName)
                .setClusterId(clusterId)
                .setVersion(version)
                .setSshConnection(sshConnection)
                .setVimConnection(vimConnection)
                .setUpgradeStatus(ResourceStatus.AVAILABLE)
                .createEsxHost();
    }

	/**
	 * Uses the five-argument Host constructor, so cluster id and source id on the result are null.
	 */
	public static Host createHost(String hostId, String vRackId, String esxId, String version,
	                              SSHConnection sshConnection) {
		return new Host(hostId, vRackId, esxId, version, sshConnection);
	}
	
	/**
	 * Always starts the vCenter at ResourceStatus.AVAILABLE; callers cannot pass a different
	 * status.
	 */
	public static VCenter createVCenter(VCenterServerType type, String id, String vRackId, String managingVcenterId,
	                                    String version, DomainType domainType, String domainId, String applianceName,
	                                    VIMConnection vimConnection, SSHConnection sshConnection) {
		return new VCenter(type, id, vRackId, managingVcenterId, version, domainType, domainId, applianceName,
				vimConnection, sshConnection, ResourceStatus.AVAILABLE);
	}

    /**
     * Same as the overload above, with hostName passed as the last constructor argument.
     */
    public static VCenter createVCenter(VCenterServerType type, String id, String vRackId, String managingVcenterId,
                                        String version, DomainType domainType, String domainId, String applianceName,
                                        VIMConnection vimConnection, SSHConnection sshConnection, String hostName) {
        return new VCenter(type, id, vRackId, managingVcenterId, version, domainType, domainId, applianceName,
                vimConnection, sshConnection, ResourceStatus.AVAILABLE, hostName);
    }


    /**
     * Every NsxManager overload forwards to the same six-argument constructor; these first two fix
     * the status at AVAILABLE, and the one without opaqueBlob passes an empty string in its place.
     */
    public static NsxManager createNsxManager(String id, String vcenterId, String version,
                                             ApiConnection apiConnection, String opaqueBlob) {
        return new NsxManager(id, vcenterId, version, apiConnection, ResourceStatus.AVAILABLE, opaqueBlob);
    }

    public static NsxManager createNsxManager(String id, String vcenterId, String version,
                                             ApiConnection apiConnection) {
        return new NsxManager(id, vcenterId, version, apiConnection, ResourceStatus.AVAILABLE, "");
    }

    /**
     * These two let the caller choose the ResourceStatus; again, leaving out opaqueBlob means an
     * empty string is passed.
     */
    public static NsxManager createNsxManager(String id, String vcenterId, String version,
                                             ApiConnection apiConnection, ResourceStatus resourceStatus,
                                             String opaqueBlob) {
        return new NsxManager(id, vcenterId, version, apiConnection, resourceStatus, opaqueBlob);
    }


    public static NsxManager createNsxManager(String id, String vcenterId, String version,
                                              ApiConnection apiConnection, ResourceStatus resourceStatus) {
        return new NsxManager(id, vcenterId, version, apiConnection, resourceStatus, "");
    }


    /**
     * Builds an NsxtCluster from id and version only, through its two-argument constructor; the
     * eight-argument overload below also supplies status, domain ids, cluster FQDN, sharing flag,
     * manager details and connection.
     */
    public static NsxtCluster createNsxtCluster(String id, String version) {
        return new NsxtCluster(id, version);
    }


    public static NsxtCluster createNsxtCluster(String id, String version, ResourceStatus resourceStatus,
                                               Collection<String> domainIds, String clusterfqdn,
                                               boolean isShared, List<NsxtManagerConfig> nsxtClusterDetails,
                                               RemoteEndpoint nsxtManagerConnection) {
        return new NsxtCluster(id, version, resourceStatus, domainIds, clusterfqdn, isShared, nsxtClusterDetails, nsxtManagerConnection);
    }

    public static NsxtManagerConfig createNsxtManagerConfig(String id, String vmName, String ip, String fqdn) {
        return new NsxtManagerConfig(id, vmName, ip, fqdn);
    }
	
	

    /**
     * Uses the nine-argument Network constructor, which does not set portGroupName or type; both
     * stay null until their setters are called.
     */
    public static Network createNetwork(String id, NetworkType networkType, String gateway, String subnetMask,
                                        String portGroupKey, String name, String subnet, String dns, String[] ntpServers) {
        return new Network(id, networkType, gateway, subnetMask, portGroupKey, name, subnet, dns, ntpServers);
    }

    /**
     * Goes through the Lombok all-arguments constructor of HcxManager, whose parameter order
     * follows its field declarations: id, fqdn, domainId, version, managingVcenterId.
     */
    public static HcxManager createHcxManager(String id, String fqdn, String domainId,
                                              String version, String managingVcenterId)
    {
        return new HcxManager(id, fqdn, domainId, version, managingVcenterId);
    }

    public static VRA createVra(String vraId, String vCenterId, String version, ResourceStatus status,
                                List<VraVm> vraVmNodes) {
        return new VRA(vraId, vCenterId, version, status, vraVmNodes);
    }
    
    /**
     * Reorders its arguments: the factory takes vrslcmId, vCenterId and version first, but the
     * Vrslcm constructor receives hostName, ipAddress, vmName, vrslcmId, the two connections, then
     * vCenterId and version. Editing either signature means keeping this mapping in step, since
     * most values are Strings and a mismatch still compiles.
     */
    public static Vrslcm createVrslcm(String vrslcmId, String vCenterId, String version, String hostName,
            String ipAddress, String vmName, SSHConnection sshConnection, ApiConnection apiConnection) {
		return new Vrslcm(hostName, ipAddress, vmName, vrslcmId, sshConnection, apiConnection, vCenterId, version);
	}

    /**
     * Vrli and Vrops creation forwards the load-balancer host name, ids, node appliances and
     * version in the same order they are received.
     */
    public static Vrli createVrli(String lbHostname, String id, String vCenterId, VirtualAppliance vrliMasterNode,
                                  List<VirtualAppliance> vrliWorkerNodes, String version) {
        return new Vrli(lbHostname, id, vCenterId, vrliMasterNode, vrliWorkerNodes, version);
    }

    public static Vrops createVrops(String lbHostname, String id, String vcenterId, VirtualAppliance vropsMasterNode,
                                VirtualAppliance vropsReplicaNode, List<VirtualAppliance> vropsDataNodes,
                                List<VirtualAppliance> vropsRemoteCollectorNodes, String version) {
        return new Vrops(lbHostname, id, vcenterId, vropsMasterNode, vropsReplicaNode, vropsDataNodes,
                vropsRemoteCollectorNodes, version);
    }

	/**
	 * Uses the four-argument Cluster constructor, so morId on the result is null.
	 */
	public static Cluster createCluster(String id, String name, String domainId, Boolean isDefault) {
		return new Cluster(id, name, domainId, isDefault);
	}
}
