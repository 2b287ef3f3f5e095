/*
 * Static factory that builds the internal inventory model objects: domains, VCF services, hosts,
 * clusters, vCenters, NSX and NSX-T parts, connections, networks, and VRA, Vrli, Vrops and Vrslcm
 * objects. Each method calls one constructor and returns the new instance. The class keeps no
 * state, so calls may come in any order and each call yields a fresh object. Most methods forward
 * their arguments in the same order; the methods that insert null or reorder arguments are noted
 * where they occur.
 */
package com.vmware.evo.sddc.lcm.model.internal;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.model.internal.connection.ApiConnection;
import com.vmware.evo.sddc.lcm.model.internal.connection.SSHConnection;
import com.vmware.evo.sddc.lcm.model.internal.connection.VIMConnection;
import com.vmware.evo.sddc.lcm.model.internal.hcx.HcxManager;
import com.vmware.evo.sddc.lcm.model.internal.nsx.EdgeType;
import com.vmware.evo.sddc.lcm.model.internal.nsx.NsxCluster;
import com.vmware.evo.sddc.lcm.model.internal.nsx.NsxComponent;
import com.vmware.evo.sddc.lcm.model.internal.nsx.NsxController;
import com.vmware.evo.sddc.lcm.model.internal.nsx.NsxEdge;
import com.vmware.evo.sddc.lcm.model.internal.nsx.NsxManager;
import com.vmware.evo.sddc.lcm.model.internal.nsx.NsxService;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster;

import java.net.URI;
import java.util.List;
import java.util.UUID;

public class InternalFactory {
    public static Domain createDomain(DomainType domainType, String domainId, String domainName) {
        return new Domain(
                domainType,
                domainId,
                domainName);
    }

    public static HmsLocal createHmsLocal(String id, URI hmsUri, String version) {
        return new HmsLocal(id, hmsUri, version);
    }

    /**
     * Unlike the URI-based service factories, the SDDC manager is described by a host name, an
     * owning domain id and a status string.
     */
    public static VcfSddcManager createVcfSddcManager(String id, String hostName, String domainId, String status, String version) {
        return new VcfSddcManager(id, hostName, domainId, status, version);
    }

    /**
     * Creates the LCM service; the LCM constructor sets its VcfServiceType to LCM.
     */
    public static LCM createLCM(String lcmId, URI lcmUri, String version) {
        return new LCM(lcmId, lcmUri, version);
    }

    /**
     * The first parameter is stored as the LcmRepo id; status, host name, both IP addresses and
     * domain id follow in the constructor's order.
     */
    public static LcmRepo createLcmRepo(String lcmId, String status, String hostName, String ipAddress, String ipAddressMgmt, String domainId) {
        return new LcmRepo(lcmId, status, hostName, ipAddress, ipAddressMgmt, domainId);
    }

    /**
     * The SDDC manager id and URI become a DomainManager, so the resulting service carries
     * VcfServiceType DM.
     */
    public static DomainManager createDomainManager(String sddcManagerId, URI sddcManagerUri, String version) {
        return new DomainManager(sddcManagerId, sddcManagerUri, version);
    }

    public static Bringup createBringup(String serviceId, URI bringupUri, String version) {
        return new Bringup(serviceId, bringupUri, version);
    }

    public static BringupSddcConfig createBringupSddcConfig(String serviceId, URI bringupSddcConfigUri, String version) {
        return new BringupSddcConfig(serviceId, bringupSddcConfigUri, version);
    }

    public static SddcManagerUi createSddcManagerUi(String serviceId, URI sddcManagerUiUri, String version) {
        return new SddcManagerUi(serviceId, sddcManagerUiUri, version);
    }

    public static OperationsManager createOperationsManager(String serviceId, URI operationsManagerUri, String version) {
        return new OperationsManager(serviceId, operationsManagerUri, version);
    }

    public static SolutionsManager createSolutionsManager(String serviceId, URI solutionsManagerUri, String version) {
        return new SolutionsManager(serviceId, solutionsManagerUri, version);
    }

    public static CommonServices createCommonServices(String serviceId, URI commonServicesUri, String version) {
        return new CommonServices(serviceId, commonServicesUri, version);
    }

    /**
     * All eight values are strings, so the compiler cannot catch swapped arguments; keep the order
     * esxHostId, vRackId, vCenterId, clusterId, hostId, hostName, version, morId.
     */
    public static EsxHost createEsxHost(String esxHostId, String vRackId, String vCenterId, String clusterId,
                                        String hostId, String hostName, String version, String morId) {
        return new EsxHost(esxHostId, vRackId, vCenterId, clusterId, hostId, hostName, version, morId);
    }

    /**
     * This overload takes a host name and a datastore source id but no PSC deployment type, and
     * calls the nine-argument VCenter constructor.
     */
    public static VCenter createVCenter(VCenterServerType type,
                                        String vCenterId,
                                        DomainType domainType,
                                        String domainId,
                                        String version,
                                        String applianceName,
                                        String managingVcenterId,
                                        String hostName,
                                        String datastoreForVmDeploymentSourceId) {
        return new VCenter(type,
                vCenterId,
                domainType,
                domainId,
                version,
                applianceName,
                managingVcenterId,
                hostName,
                datastoreForVmDeploymentSourceId);
    }

    /**
     * Same as the overload above plus a PscDeploymentType, which sits between hostName and
     * datastoreForVmDeploymentSourceId.
     */
    public static VCenter createVCenter(VCenterServerType type,
                                        String vCenterId,
                                        DomainType domainType,
                                        String domainId,
                                        String version,
                                        String applianceName,
                                        String managingVcenterId,
                                        String hostName,
                                        PscDeploymentType pscDeploymentType,
                                        String datastoreForVmDeploymentSourceId) {
        return new VCenter(type,
                vCenterId,
                domainType,
                domainId,
                version,
                applianceName,
                managingVcenterId,
                hostName,
                pscDeploymentType,
                datastoreForVmDeploymentSourceId);
    }

    /**
     * The shortest overload passes only the seven leading values, with no host name, PSC
     * deployment type or datastore source id.
     */
    public static VCenter createVCenter(VCenterServerType type,
                                        String vCenterId,
                                        DomainType domainType,
                                        String domainId,
                                        String version,
                                        String applianceName,
                                        String managingVcenterId) {
        return new VCenter(
                type,
                vCenterId,
                domainType,
                domainId,
                version,
                applianceName,
                managingVcenterId);
    }

    /**
     * A Cluster built this way has a null mor id, and its constructor sets the stretched flag to
     * false.
     */
    public static Cluster createCluster(String id, String name, String domainId, Boolean isDefault) {
        return new Cluster(id, name, domainId, isDefault);
    }

    /**
     * Sets the mor id; this Cluster constructor does not assign the stretched flag, so it keeps
     * Java's default of false.
     */
    public static Cluster createCluster(String id, String name, String domainId, Boolean isDefault, String morId) {
        return new Cluster(id, name, domainId, isDefault, morId);
    }

    public static Host createHost(String hostId, String vRackId, String esxId, String version) {
        return new Host(hostId, vRackId, esxId, version);
    }

    /**
     * NsxManager takes the resource id, a version string and the id of the vCenter it is linked
     * to.
     */
    public static NsxManager createNsxManager(String resourceId, String version, String vcenterId) {
        return new NsxManager(resourceId, version, vcenterId);
    }

    /**
     * Unlike the NSX-V factories, the NSX-T cluster version is a VMwareProductVersion object
     * rather than a string.
     */
    public static NsxtCluster createNsxtCluster(String resourceId, VMwareProductVersion version, String vcfId) {
        return new NsxtCluster(resourceId, version, vcfId);
    }

    /**
     * Adds a separate id besides the resource id; otherwise it works like the three-argument
     * overload.
     */
    public static NsxtCluster createNsxtCluster(String resourceId, String id, VMwareProductVersion version, String vcfId) {
        return new NsxtCluster(resourceId, id, version, vcfId);
    }

    public static NsxEdge createNsxEdge(String resourceId,String version, EdgeType edgeType) {
        return new NsxEdge(resourceId,version, edgeType);
    }

    /**
     * Builds a controller cluster with a null version and typed to NsxController; it is the same
     * as createNsxCluster(resourceId) with T fixed.
     */
    public static NsxCluster<NsxController> createNsxControllerCluster(String resourceId) {
        return new NsxCluster<>(resourceId, null);
    }

    public static NsxController createNsxController(String resourceId, String version, String status) {
        return new NsxController(resourceId, version, status);
    }

    /**
     * T is inferred from the call site, for example NsxCluster<NsxEdge> c = createNsxCluster(id,
     * ver).
     */
    public static <T extends NsxComponent> NsxCluster<T> createNsxCluster(String resourceId, String version) {
        return new NsxCluster<>(resourceId, version);
    }

    public static NsxService createNsxService(String resourceId, String version, String clusterMoId, String serviceName) {
        return new NsxService(resourceId, version, clusterMoId, serviceName);
    }

    /**
     * The single-argument form passes null as the version, like createNsxControllerCluster, but it
     * leaves the component type to the caller.
     */
    public static <T extends NsxComponent> NsxCluster<T> createNsxCluster(String resourceId) {
        return new NsxCluster<>(resourceId, null);
    }

    /**
     * Host, user, password and fingerprint are forwarded in order to SSHConnection.
     */
    public static SSHConnection createSSHConnection(String host, String user, String password,
                                                    String fingerprint) {
        return new SSHConnection(host, user, password, fingerprint);
    }

    /**
     * Passes null as the fourth VIMConnection argument, between the SSO password and the host
     * name, so callers of this factory cannot set that value.
     */
    public static VIMConnection createVIM(String vimEndPoint, String ssoUser, String ssoPassword,
                                                    String hostname) {
        return new VIMConnection(vimEndPoint, ssoUser, ssoPassword, null, hostname);
    }

    /**
     * Has the same argument shape as the SSH factory, but the first value is an API URI string.
     */
    public static ApiConnection createApiConnection(String apiUri, String user, String password, String fingerprint) {
        return new ApiConnection(apiUri, user, password, fingerprint);
    }

    /**
     * The ntpServers array reference goes to Network as is; the factory makes no copy.
     */
    public static Network createNetwork(UUID id, NetworkType networkType, String gateway, String subnetMask,
                                        String portGroupKey, String name, String subnet, String dns,
                                        String[] ntpServers) {
        return new Network(id, networkType, gateway, subnetMask, portGroupKey, name, subnet, dns, ntpServers);
    }

    /**
     * VRA receives its VM nodes as one list, while Vrli and Vrops below split their nodes by role.
     */
    public static VRA createVra(String vraId, String vCenterId, String lbHostname, String version, String status, List<VmNode> vmNodes) {
        return new VRA(vraId, vCenterId, lbHostname, version, status, vmNodes);
    }

    public static Vrli createVrli(String vrliId, String vCenterId, String lbHostname, VmNode masterNode, List<VmNode> workerNodes, String version) {
        return new Vrli(vrliId, vCenterId, lbHostname, masterNode, workerNodes, version);
    }

    /**
     * The parameter order differs from the Vrops constructor call. Here dataNodes and
     * remoteCollectorNodes come before replicaNode, but the constructor receives replicaNode right
     * after masterNode. Callers follow the factory's order.
     */
    public static Vrops createVrops(String vropsId, String vCenterId, String lbHostname, VmNode masterNode, List<VmNode> dataNodes, List<VmNode> remoteCollectorNodes, VmNode replicaNode, String version) {
        return new Vrops(vropsId, vCenterId, lbHostname, masterNode, replicaNode, dataNodes, remoteCollectorNodes, version);
    }

    /**
     * The factory takes id before vmName, but it calls the Vrslcm constructor with vmName first
     * and id second.
     */
    public static Vrslcm createVrslcm(String id, String vmName, String ipAddress, String vCenterId, String hostName, String version) {
        return new Vrslcm(vmName, id, ipAddress, vCenterId, hostName, version);
    }

    /**
     * An HCX manager carries both a vCenter id and a domain id, plus its FQDN and version.
     */
    public static HcxManager createHcxManager(String id, String vcenterId, String fqdn, String version, String domainId) {
        return new HcxManager(id, vcenterId, fqdn, version, domainId);
    }
}
