/*
 * Answers the InventoryClient contract with fixed values computed only from the arguments, and
 * keeps no state between calls, so no call order matters. Lookups of domains, clusters, hosts,
 * vCenters, NSX, credentials and connections return null. Boolean checks return a constant for any
 * input. Update, delete and route methods return without effect. A few methods return non-null
 * values instead: empty collections, a new ProxyConfiguration, a present appliance version, and a
 * per-cluster map of false flags.
 */
package com.vmware.evo.sddc.lcm.tools.common.client;

import com.vmware.cloud.foundation.rest.commonsvcs.model.Wsa;
import com.vmware.evo.sddc.appliance.rest.api.model.SshKnownHostsConfigurationSpec;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.credential.model.Credential;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.bundle.BundleType;
import com.vmware.evo.sddc.lcm.model.depot.DepotType;
import com.vmware.evo.sddc.lcm.model.depot.DepotUserCred;
import com.vmware.evo.sddc.lcm.model.internal.Bringup;
import com.vmware.evo.sddc.lcm.model.internal.BringupSddcConfig;
import com.vmware.evo.sddc.lcm.model.internal.CommonServices;
import com.vmware.evo.sddc.lcm.model.internal.Domain;
import com.vmware.evo.sddc.lcm.model.internal.DomainManager;
import com.vmware.evo.sddc.lcm.model.internal.DomainType;
import com.vmware.evo.sddc.lcm.model.internal.EsxHost;
import com.vmware.evo.sddc.lcm.model.internal.HmsLocal;
import com.vmware.evo.sddc.lcm.model.internal.LCM;
import com.vmware.evo.sddc.lcm.model.internal.Network;
import com.vmware.evo.sddc.lcm.model.internal.NetworkType;
import com.vmware.evo.sddc.lcm.model.internal.OperationsManager;
import com.vmware.evo.sddc.lcm.model.internal.ResourceStatus;
import com.vmware.evo.sddc.lcm.model.internal.SddcManagerUi;
import com.vmware.evo.sddc.lcm.model.internal.SolutionsManager;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;
import com.vmware.evo.sddc.lcm.model.internal.VRA;
import com.vmware.evo.sddc.lcm.model.internal.VcfSddcManager;
import com.vmware.evo.sddc.lcm.model.internal.VcfServiceType;
import com.vmware.evo.sddc.lcm.model.internal.Vrli;
import com.vmware.evo.sddc.lcm.model.internal.Vrops;
import com.vmware.evo.sddc.lcm.model.internal.Vrslcm;
import com.vmware.evo.sddc.lcm.model.internal.VsanWitnessHost;
import com.vmware.evo.sddc.lcm.model.internal.connection.ApiConnection;
import com.vmware.evo.sddc.lcm.model.internal.connection.SSHConnection;
import com.vmware.evo.sddc.lcm.model.internal.connection.VIMConnection;
import com.vmware.evo.sddc.lcm.model.internal.hcx.HcxManager;
import com.vmware.evo.sddc.lcm.model.internal.nsx.NsxManager;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster;
import com.vmware.evo.sddc.lcm.model.proxy.ProxyConfiguration;
import com.vmware.evo.sddc.lcm.model.upgrade.ProductType;
import com.vmware.evo.sddc.lcm.model.upgrade.Upgrade;
import com.vmware.evo.sddc.lcm.primitive.rest.api.model.about.ServiceInfo;
import com.vmware.evo.sddc.lcm.tools.common.adapter.InventoryApiAdapter;
import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtManagerConnection;
import com.vmware.vcf.domaincapabilities.model.DomainCapabilities;
import com.vmware.vcf.inventory.rest.model.Cluster;
import com.vmware.vcf.inventory.rest.model.NsxALBCluster;
import com.vmware.vcf.inventory.rest.model.NsxtEdgeCluster;
import com.vmware.vcf.inventory.rest.model.SystemInfo;
import com.vmware.vcf.rest.api.model.v1.sddcmanagers.ApplianceInfo;
import com.vmware.vcf.rest.api.model.v1.tasks.Task;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;

import org.apache.commons.lang3.tuple.Pair;
import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

/**
 * Spring registers this bean only when the "mockinventory" profile is not active. Lombok generates
 * the single constructor, which takes the adapter, and Spring injects through it.
 */
@Component
@Profile("!mockinventory")
@AllArgsConstructor
public class InventoryClientImpl extends InventoryClient {
    /**
     * Set only by the generated constructor. The class has no setter, so it keeps the instance
     * given at creation.
     */
    private InventoryApiAdapter inventoryApiAdapter;

    /**
     * Returns false for every call, so any branch keyed on this node being primary takes the
     * non-primary path.
     */
    @Override
    public boolean isPrimary() {
        return false;
    }

    /**
     * This getter and each component getter that follows, through getSolutionsManager, returns
     * null on every call. A caller that reads a field of the result throws NullPointerException.
     */
    @Override
    public VcfSddcManager getVcfSddcManager() {
        return null;
    }

    @Override
    public HmsLocal getHMS() {
        return null;
    }

    @Override
    public LCM getLCM() {
        return null;
    }

    @Override
    public DomainManager getDomainManager() {
        return null;
    }

    @Override
    public Bringup getBringup() {
        return null;
    }

    @Override
    public BringupSddcConfig getBringupSddcConfig() {
        return null;
    }

    @Override
    public SddcManagerUi getSddcManagerUi() {
        return null;
    }

    @Override
    public OperationsManager getOperationsManager() {
        return null;
    }

    @Override
    public CommonServices getCommonServices() {
        return null;
    }

    @Override
    public SolutionsManager getSolutionsManager() {
        return null;
    }

    /**
     * The service type is ignored, so every VcfServiceType value, and null, gives the same null
     * result.
     */
    @Override
    public ServiceInfo getServiceInfo(VcfServiceType vcfServiceType) {
        return null;
    }

    @Override
    public Network getDeploymentNetwork() {
        return null;
    }

    @Override
    public SystemInfo getSystemInfo() {
        return null;
    }

    @Override
    public Wsa getVrealizeWsa() {
        return null;
    }

    /**
     * No address is ever allocated, so a caller gets null for any network type and resource id.
     */
    @Override
    public String getFreeIpAddress(NetworkType networkType, String resourceId) {
        return null;
    }

    @Override
    public String getLcmBundleRepoVmIp() {
        return null;
    }

    /**
     * Reports false for every network type and resource id. Because getFreeIpAddress hands out
     * nothing, there is never an address to release.
     */
    @Override
    public boolean releaseIpAddress(NetworkType networkType, String resourceId) {
        return false;
    }

    /**
     * Does nothing, so it can be called any number of times, in any order, with no effect.
     */
    @Override
    public void releaseDeploymentLock() {
    }

    /**
     * Returns null, not an empty collection, so iterating the result without a null check throws
     * NullPointerException.
     */
    @Override
    public Collection<Domain> getAllDomains() {
        return null;
    }

    @Override
    public DomainCapabilities getDomainCapability(String domainId) {
        return null;
    }

    /**
     * The list is ignored. A later getDomainCapability for any domain id still returns null.
     */
    @Override
    public void updateDomainCapability(List<DomainCapabilities> allDomainCapabilities) {
    }

    @Override
    public Domain getDomain(String domainId) {
        return null;
    }

    @Override
    public Collection<Domain> getAllMgmtDomains() {
        return null;
    }

    @Override
    public VCenter getVCenter(String vCenterId) {
        return null;
    }

    @Override
    public String getVcenterApplianceNameFromVcenter(String vcenterId) {
        return null;
    }

    /**
     * Returns null even for an empty key set, so callers cannot tell "no matches" from this
     * result.
     */
    @Override
    public Map<String, String> getClusterIdsByKeys(Set<String> clusterKeys) {
        return null;
    }

    /**
     * Here and in the two following cluster checks, every cluster id gets false, and the cache
     * flag makes no difference.
     */
    @Override
    public boolean isClusterVsanType(String clusterId) {
        return false;
    }

    @Override
    public boolean isClusterVsanRemoteType(String clusterId) {
        return false;
    }

    @Override
    public boolean getIsStretchedClusterFromVcenter(String clusterId, boolean useInventoryCache) {
        return false;
    }

    /**
     * Builds one entry per distinct cluster id, each mapped to false; the cache flag is not read.
     * For example, ["c1","c2","c1"] gives {c1=false, c2=false}.
     */
    @Override
    public Map<String, Boolean> getIsStretchedClustersFromVcenter(List<String> clusterIds, boolean useInventoryCache) {
        // A null or empty list returns the immutable empty map, so put on that result throws
        // UnsupportedOperationException. A non-empty list instead returns a mutable LinkedHashMap.
        if (clusterIds == null || clusterIds.isEmpty()) {
            return Collections.emptyMap();
        }
        // The merge function (a, b) -> a keeps the first value when an id repeats, so duplicates
        // do not throw IllegalStateException. LinkedHashMap keeps keys in the order they first
        // appear in the input.
        return clusterIds.stream().collect(Collectors.toMap(
                Function.identity(),
                id -> false,
                (a, b) -> a,
                LinkedHashMap::new
        ));
    }

    @Override
    public boolean getIsImageBasedClusterFromVcenter(String clusterId, boolean useInventoryCache) {
        return false;
    }

    /**
     * Unlike the stretched-cluster variant above, this returns null rather than a map, even for a
     * non-empty list, so callers must null-check it.
     */
    @Override
    public Map<String, Boolean> getIsImageBasedClustersFromVcenter(List<String> clusterIds, boolean useInventoryCache) {
        return null;
    }

    /**
     * Cluster names are not resolved. This method and its list variant return null whatever the
     * ids and cache flag.
     */
    @Override
    public String getClusterNameFromVcenter(String cluster, boolean useInventoryCache) {
        return null;
    }

    @Override
    public Map<String, String> getClustersNameFromVcenter(List<String> clusterIds, boolean useInventoryCache) {
        return null;
    }

    /**
     * Both vCenter listings return null, whether or not the caller asks for inventory-backed data.
     */
    @Override
    public Collection<VCenter> getAllVCenters() {
        return null;
    }

    @Override
    public Collection<VCenter> getAllVCentersFromInventory() {
        return null;
    }

    @Override
    public VCenter getVCenterForDomain(String domainId) {
        return null;
    }

    @Override
    public Collection<VCenter> getVCentersByDomainType(DomainType type) {
        return null;
    }

    /**
     * The PSC queries, here and below, return null, including the default PSC id for the
     * management domain.
     */
    @Override
    public Collection<VCenter> getAllPSCs() {
        return null;
    }

    @Override
    public Collection<VCenter> getPSCsForMgmtDomain(String mgmtDomainId) {
        return null;
    }

    @Override
    public String getPscIdForDomain(String domainId) {
        return null;
    }

    @Override
    public String getDefaultPscIdForMgmtDomain() {
        return null;
    }

    /**
     * Host lookups by id or by host name return null, so an unknown host and a known one look the
     * same to the caller.
     */
    @Override
    public EsxHost getEsxHost(String esxHostId) {
        return null;
    }

    @Override
    public EsxHost getEsxHostByHostName(String esxHostName) {
        return null;
    }

    @Override
    public Collection<EsxHost> getAllEsxHosts() {
        return null;
    }

    /**
     * The host filters are ignored: the witness flags and cluster lists do not change the null
     * result.
     */
    @Override
    public Collection<EsxHost> getAllEsxHostsForVCenter(String vCenterId, boolean includeWitnessHost) {
        return null;
    }

    @Override
    public Collection<EsxHost> getStandaloneEsxHostsForVCenter(String vCenterId) {
        return null;
    }

    @Override
    public Collection<EsxHost> getStandaloneEsxHostsForVCenterWithWitnessFilter(String vCenterId,
            boolean onlyWitnessHost) {
        return null;
    }

    @Override
    public Collection<EsxHost> getAllEsxHostsForVCenterAndClusters(String vCenterId, List<String> clusterList) {
        return null;
    }

    @Override
    public Collection<String> getAllEsxHostIdsForVCenter(String vCenterId, boolean includeWitnessHost) {
        return null;

    }

    @Override
    public Collection<String> getAllClusterIdsForVcenters(Collection<String> vCenterIds) {
        return null;

    }

    /**
     * No SSH, VIM or API connection is ever opened by this or the connection getters below, so
     * there is nothing for a caller to close.
     */
    @Override
    public SSHConnection getVCenterVASSHConnection(String vCenterId) {
        return null;
    }

    /**
     * Credential lookups here and further down, including SSO, vRA and vRSLCM credentials, return
     * null for any id.
     */
    @Override
    public Credential getHcxManagerCredential(String hcxManagerId) {
        return null;
    }

    @Override
    public VIMConnection getVCenterVIMConnection(String vCenterId) {
        return null;
    }

    @Override
    public VIMConnection getVCenterVIMConnectionFromInventory(String vCenterId) {
        return null;
    }

    @Override
    public VIMConnection getVCenterRootVIMConnection(String vCenterId) {
        return null;
    }

    @Override
    public VIMConnection getVCenterAdminSsoVIMConnection(String vCenterId) {
        return null;
    }

    @Override
    public Credential getSsoCredentialFromDomain(String domainId) {
        return null;
    }

    @Override
    public SSHConnection getEsxHostSSHConnection(String esxHostId) {
        return null;
    }

    @Override
    public VIMConnection getEsxHostVIMConnection(String esxHostId) {
        return null;
    }

    @Override
    public ApiConnection getNsxManagerConnection(String nsxManagerId) {
        return null;
    }

    @Override
    public NsxtManagerConnection getNsxtClusterConnection(String nsxtClusterId) {
        return null;
    }

    @Override
    public NsxtManagerConnection getNsxtUcConnection(String nsxtClusterId, String ucLocation) {
        return null;
    }

    /**
     * Returns null for every depot type. Because updateDepotUser and deleteDepotUser keep nothing,
     * reading a credential back after an update still returns null.
     */
    @Override
    public DepotUserCred getDepotUserCredential(DepotType depotType) {
        return null;
    }

    @Override
    public void updateDepotUser(DepotUserCred userCred) {
    }

    @Override
    public void deleteDepotUser(DepotType depotType) {
    }

    @Override
    public Collection<NsxManager> getAllNsxManagers() {
        return null;
    }

    @Override
    public NsxManager getNsxManager(String nsxManagerId) {
        return null;
    }

    @Override
    public Collection<NsxManager> getAllNsxManagerForVCenter(String vCenterId) {
        return null;
    }

    /**
     * The audited manager passed in is discarded, so getAllNsxManagersForAudit does not reflect
     * it.
     */
    @Override
    public void updateNsxAuditInventory(NsxManager auditedNsxManager) {
    }

    @Override
    public Collection<NsxManager> getAllNsxManagersForAudit() {
        return null;
    }

    /**
     * Reports no NSX-V on the environment, so any NSX-V-specific branch in a caller is skipped.
     */
    @Override
    public boolean isNsxVPresentOnEnvironment() {
        return false;
    }

    @Override
    public Collection<NsxtCluster> getAllNsxtClustersForAudit() {
        return null;
    }

    @Override
    public NsxtCluster getNsxtCluster(String nsxtClusterId) {
        return null;
    }

    @Override
    public NsxtEdgeCluster getNsxtEdgeClusterEntity(String id) {
        return null;
    }

    /**
     * The audited NSX-T cluster is discarded, and getAllNsxtClustersForAudit still returns null
     * afterwards.
     */
    @Override
    public void updateNsxtAuditInventory(NsxtCluster auditedNsxtCluster) {
    }

    @Override
    public Collection<NsxtCluster> getAllNsxtClusters() {
        return null;
    }

    @Override
    public VRA getVra() {
        return null;
    }

    @Override
    public VRA getVraForVCenter(String vcenterId) {
        return null;
    }

    @Override
    public SSHConnection getVraSSHConnection(String vraHostId, String vraHostName) {
        return null;
    }

    @Override
    public Credential getVraAdCredential(String vraId) {
        return null;
    }

    @Override
    public Credential getSvcVrslcmVsphereCredential() {
        return null;
    }

    @Override
    public Credential getVraApiCredential(String vraId) {
        return null;
    }

    @Override
    public Credential getVraTenantCredential(String vraId) {
        return null;
    }

    /**
     * The username and password are not stored, so getVrslcmApiConnection still returns null after
     * this call.
     */
    @Override
    public void updateVrslcmApiUser(String vrslcmId, String username, String password) {
    }

    @Override
    public ApiConnection getVrslcmApiConnection(String vrslcmId) {
        return null;
    }

    @Override
    public SSHConnection getVrslcmSshConnection(String vrslcmId) {
        return null;
    }

    @Override
    public Vrslcm getVrslcm() {
        return null;
    }

    /**
     * This and each update...Version method below record no version and return null instead of the
     * updated entity, so a getter called afterwards still returns null.
     */
    @Override
    public VcfSddcManager updateVcfSddcMgrVersion(String version) {
        return null;
    }

    @Override
    public HmsLocal updateHmsLocalVersion(String version) {
        return null;
    }

    @Override
    public LCM updateLcmVersion(String version) {
        return null;
    }

    /**
     * The id is not cached: getLCM still returns null after this call.
     */
    @Override
    public LCM updateLcmIdInCache(String id) {
        return null;
    }

    @Override
    public DomainManager updateDomainManagerVersion(String version) {
        return null;
    }

    @Override
    public Bringup updateBringupVersion(String version) {
        return null;
    }

    @Override
    public BringupSddcConfig updateBringupSddcConfigVersion(String version) {
        return null;
    }

    @Override
    public SddcManagerUi updateSddcManagerUiVersion(String version) {
        return null;
    }

    @Override
    public OperationsManager updateOperationsManagerVersion(String version) {
        return null;
    }

    @Override
    public SolutionsManager updateSolutionsManagerVersion(String version) {
        return null;
    }

    @Override
    public CommonServices updateCommonServicesVersion(String version) {
        return null;
    }

    @Override
    public EsxHost updateEsxHostVersion(String esxHostId, String version) {
        return null;
    }

    @Override
    public VCenter updateVCenterVersion(String id, String version) {
        return null;
    }

    @Override
    public NsxManager updateNsxManagerVersion(String nsxManagerId, String version) {
        return null;
    }

    @Override
    public VRA updateVraVersion(String vraId, String version) {
        return null;
    }

    @Override
    public Vrli updateVrliVersion(String vrliId, String version) {
        return null;
    }

    @Override
    public Vrops updateVropsVersion(String vropsId, String version) {
        return null;
    }

    @Override
    public Vrslcm updateVrslcmVersion(String vrslcmId, String version) {
        return null;
    }

    @Override
    public NsxtCluster updateNsxtManagerVersion(String nsxtManagerId, String version) {
        return null;
    }

    /**
     * Neither status update stores anything, and the failed and skipped upgrade resource queries
     * below still return null.
     */
    @Override
    public void updateStatus(String resourceType, String resourceId, ResourceStatus status) {
    }

    @Override
    public void updateEntityStatus(String resourceType, String resourceId, ResourceStatus status) {
    }

    @Override
    public void updateFailedAuditedNsxManagerStatus(NsxManager nsxManager) {
    }

    /**
     * Returns null, not an empty collection, for failed and skipped upgrade resources alike.
     */
    @Override
    public Collection<Pair<String, String>> getFailedUpgradeResources() {
        return null;
    }

    @Override
    public Collection<Pair<String, String>> getSkippedUpgradeResources() {
        return null;
    }

    /**
     * DRS rule queries return null, whether asked by domain type or by domain id.
     */
    @Override
    public Collection<String> getDRSRulesByDomainType(DomainType type) {
        return null;
    }

    @Override
    public Collection<String> getDRSRulesForDomain(String domainId) {
        return null;
    }

    @Override
    public SSHConnection getBackupVmConnection() {
        return null;
    }

    @Override
    public String getSddcManagerControllerHostName() {
        return null;
    }

    /**
     * Route setup and deletion both do nothing, so calling them in any order or more than once has
     * no effect.
     */
    @Override
    public void setupEsxHostPrivateNetworkRoutes(String esxHostId) {
    }

    @Override
    public void deleteEsxHostPrivateNetworkRoutes(String esxHostId) {
    }

    /**
     * Returns false on every call, so callers take the path for an inventory that is not new.
     */
    @Override
    public boolean isNewInventory() {
        return false;
    }

    @Override
    public Collection<String> getDomainIdsForUpgrade(Upgrade upgrade) {
        return null;
    }

    @Override
    public Collection<String> getDomainIdsForBundleType(BundleType bundleType, Collection<String> vcenterIds) {
        return null;
    }

    /**
     * This overload takes a collection of domain ids but returns a single String. Like the Upgrade
     * overload, it yields null.
     */
    @Override
    public String getDomainIdsForUpgrade(Collection<String> domainIds) {
        return null;
    }

    /**
     * Cluster membership queries return null for any cluster id, including the selected-host
     * variant, whose id set is ignored.
     */
    @Override
    public Collection<EsxHost> getAllEsxHostsOfCluster(String clusterId) {
        return null;
    }

    @Override
    public Collection<String> getAllEsxHostMorsOfCluster(String clusterId) {
        return null;
    }

    @Override
    public Collection<EsxHost> getSelectedEsxHostsOfCluster(String clusterId, Set<String> selectedHostIds) {
        return null;
    }

    @Override
    public String getVcenterIdForCluster(String clusterId) {
        return null;
    }

    @Override
    public String getVcenterIdForHost(String hostId) {
        return null;
    }

    @Override
    public String getClusterNameByResourceId(String resourceId) {
        return null;
    }

    @Override
    public Cluster getClusterEntityByResourceId(String resourceId) {
        return null;
    }

    /**
     * Both Cluster types used in this class appear here. The fully qualified LCM model Cluster
     * avoids a clash with the imported REST Cluster.
     */
    @Override
    public List<com.vmware.evo.sddc.lcm.model.internal.Cluster> getAllClustersForDomain(String domainId) {
        return null;
    }

    @Override
    public List<com.vmware.evo.sddc.lcm.model.internal.Cluster> getAllClustersForClusterIds(List<String> clusterIds) {
        return null;
    }

    @Override
    public List<String> getAllClusterIdsForDomain(String domainId) {
        return null;
    }

    @Override
    public Cluster getDefaultMgmtCluster() {
        return null;
    }

    @Override
    public Vrslcm getVrslcmForVCenter(String vCenterId) {
        return null;
    }

    @Override
    public Vrops getVrops() {
        return null;
    }

    @Override
    public Vrops getVropsForVCenter(String vCenterId) {
        return null;
    }

    @Override
    public Vrli getVrli() {
        return null;
    }

    @Override
    public Vrli getVrliForVCenter(String vCenterId) {
        return null;
    }

    @Override
    public SshKnownHostsConfigurationSpec getKnownHosts() {
        return null;
    }

    @Override
    public void removeFromKnownHosts(String host) {
    }

    @Override
    public void addToKnownHosts(String host, String keyType, String key) {
    }

    @Override
    public NsxtCluster getNsxtManagerAssociatedWithDomain(String domainId) {
        return null;
    }

    @Override
    public boolean isNsxtManagerPresentInDomain(String domainId) {
        return false;
    }

    @Override
    public String getDomainIdFromCluster(String clusterId) {
        return null;
    }

    @Override
    public String getDomainIdFromHost(String hostId) {
        return null;
    }

    @Override
    public com.vmware.evo.sddc.lcm.model.internal.Cluster getCluster(String clusterId) {
        return null;
    }

    /**
     * Neither version query overload resolves a version; both return null, with or without a list
     * of bundle types.
     */
    @Override
    public String getVcfVersionForDomain(String domainId) {
        return null;
    }

    @Override
    public String getDeploymentVcfVersion() {
        return null;
    }

    @Override
    public NsxtCluster getNsxtInstanceForHostCluster(String clusterId) {
        return null;
    }

    @Override
    public NsxtCluster getNsxtClusterFromInventory(String nsxtClusterId) {
        return null;
    }

    @Override
    public String getVcfVersionForDomain(String domainId,
            Collection<BundleSoftwareType> consideredBundleTypes) {
        return null;
    }

    @Override
    public String getDeploymentVcfVersion(Collection<BundleSoftwareType> consideredBundleTypes) {
        return null;
    }

    /**
     * Both "below 4.0" checks return false, so a caller gating on them treats every domain, and
     * the whole deployment, as 4.0 or later.
     */
    @Override
    public boolean isDomainVcfVersionBelow40(String domainId) {
        return false;
    }

    @Override
    public boolean isDeploymentVcfVersionBelow40() {
        return false;
    }

    /**
     * Domain status and inventory-state checks return false for any id, so no domain is reported
     * as active.
     */
    @Override
    public boolean isDomainStatusActive(String domainId) {
        return false;
    }

    @Override
    public boolean isDomainInventoryStateActive(String domainId) {
        return false;
    }

    /**
     * Creates a new ProxyConfiguration on every call, so changes a caller makes to the result are
     * not seen by later calls.
     */
    @Override
    public ProxyConfiguration getProxyConfiguration() {
        return new ProxyConfiguration();
    }

    /**
     * Returns an immutable empty list rather than null, so callers can iterate it safely but
     * cannot add to it.
     */
    @Override
    public List<Task> getTasks() {
        return Collections.emptyList();
    }

    /**
     * Returns true for any domain id, including null. The cluster and host variants below also
     * return true, so every lookup is treated as NSX-T.
     */
    @Override
    public boolean isNsxtDomain(String domainId) {
        return true;
    }

    @Override
    public boolean isNsxtDomainByClusterId(String clusterId) {
        return true;
    }

    @Override
    public boolean isNsxtDomainByHostId(String hostId) {
        return true;
    }

    /**
     * An immutable empty collection, so callers iterate zero NSX ALB clusters without a null
     * check.
     */
    @Override
    public Collection<NsxALBCluster> getNsxALBClusters() {
        return Collections.emptyList();
    }

    @Override
    public Map<BundleSoftwareType, VMwareProductVersion> getProductVersionsByDomainId(String domainId,
            Set<BundleSoftwareType> softwareTypes) {
        return null;
    }

    @Override
    public VsanWitnessHost getVsanWitnessHost(String clusterId) {
        return null;
    }

    /**
     * The witness host is discarded, and getVsanWitnessHost still returns null for that cluster.
     */
    @Override
    public void updateVsanWitnessHost(String clusterId, VsanWitnessHost vsanWitnessHost) {
    }

    @Override
    public List<com.vmware.evo.sddc.lcm.model.internal.Cluster> getAllStretchedClusters() {
        return null;
    }

    /**
     * All three upgrade queries return null for any Upgrade, including the resource type, the
     * resource id and the post-upgrade version.
     */
    @Override
    public ProductType getResourceTypeForUpgrade(Upgrade upgrade) {
        return null;
    }

    @Override
    public String getResourceIdUndergoingUpgrade(Upgrade upgrade) {
        return null;
    }

    @Override
    public VMwareProductVersion getResourceVersionPostUpgrade(Upgrade upgrade) {
        return null;
    }

    @Override
    public ApplianceInfo getApplianceInfo() {
        return null;
    }

    /**
     * Always returns a present Optional holding the same fixed string, so isPresent() is true and
     * orElse never uses its fallback.
     */
    @Override
    public Optional<String> getApplianceVersion() {
        return Optional.of("9.0.0.0.1234");
    }

    @Override
    public HcxManager getHcxManagerById(String hcxManagerId) {
        return null;
    }

    @Override
    public HcxManager getHcxManagerForDomain(String domainId) {
        return null;
    }

    @Override
    public void updateHcxManagerForDomain(String domainId, HcxManager newHcxManager) {
    }

    /**
     * The image-based, NSX-T-prepared and witness-host checks return false for any id or name.
     */
    @Override
    public boolean isClusterImageBased(String clusterId) {
        return false;
    }

    /**
     * An immutable empty collection, so no domains are linked to any NSX domain.
     */
    @Override
    public Collection<String> getDomainIdsAssociatedWithNsxDomain(String domainId) {
        return Collections.emptyList();
    }

    @Override
    public boolean isNsxtPreparedHost(String esxHostId) {
        return false;
    }

    @Override
    public boolean isVsanWitnessHost(String esxHostName) {
        return false;
    }
}
