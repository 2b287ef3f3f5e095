/*
 * Answers every InventoryClient query from constants, without contacting any inventory service or
 * holding state. Object lookups, connections, credentials and most collections come back null, and
 * boolean probes return false except the three isNsxtDomain variants, which return true. A few
 * methods return non-null defaults: a map of false values, empty lists, a new ProxyConfiguration
 * and a fixed appliance version. Methods with no return value have empty bodies and the
 * update...Version methods return null, so nothing written through them is visible to later reads.
 * The class is a Spring component active only when the mockinventory profile is not active.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransfer.impl;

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

import org.apache.commons.lang3.tuple.Pair;
import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

/**
 * Stub implementation of inventory client so that inventory does not get called.
 */
@Component
@Profile("!mockinventory")
public class InventoryClientImpl extends InventoryClient {


    /**
     * Reports this node as not primary, so caller logic gated on the primary instance is skipped.
     */
    @Override
    public boolean isPrimary() {
        return false;
    }

    /**
     * Returns null, and updateVcfSddcMgrVersion also returns null, so no SDDC manager entity is
     * ever available through this class.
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
     * The service type argument is ignored; every VcfServiceType yields null.
     */
    @Override
    public ServiceInfo getServiceInfo(final VcfServiceType vcfServiceType) {
        return null;
    }

    @Override
    public Network getDeploymentNetwork() {
        return null;
    }

    /**
     * Null rather than an empty SystemInfo, so callers reading system fields must check first.
     */
    @Override
    public SystemInfo getSystemInfo() {
        return null;
    }

    @Override
    public Wsa getVrealizeWsa() {
        return null;
    }

    /**
     * No address pool is consulted; null comes back for any network type and resource id, and
     * nothing is reserved for releaseIpAddress to free.
     */
    @Override
    public String getFreeIpAddress(final NetworkType networkType, final String resourceId) {
        return null;
    }

    @Override
    public String getLcmBundleRepoVmIp() {
        return null;
    }

    /**
     * False for every call, including for an address requested earlier through getFreeIpAddress,
     * since no allocation is recorded.
     */
    @Override
    public boolean releaseIpAddress(final NetworkType networkType, final String resourceId) {
        return false;
    }

    /**
     * Null, not an empty collection, so a for-each over the result throws NullPointerException;
     * getAllMgmtDomains behaves the same.
     */
    @Override
    public Collection<Domain> getAllDomains() {
        return null;
    }

    @Override
    public DomainCapabilities getDomainCapability(final String domainId) {
        return null;
    }

    /**
     * Discards the list; a following getDomainCapability for any of those domain ids still returns
     * null.
     */
    @Override
    public void updateDomainCapability(final List<DomainCapabilities> allDomainCapabilities) {

    }

    @Override
    public Domain getDomain(final String domainId) {
        return null;
    }

    @Override
    public Collection<Domain> getAllMgmtDomains() {
        return null;
    }

    @Override
    public VCenter getVCenter(final String vCenterId) {
        return null;
    }

    @Override
    public String getVcenterApplianceNameFromVcenter(final String vcenterId) {
        return null;
    }

    /**
     * Returns null even when clusterKeys is empty, so no key-to-id mapping is produced.
     */
    @Override
    public Map<String, String> getClusterIdsByKeys(final Set<String> clusterKeys) {
        return null;
    }

    /**
     * Both vSAN checks answer false for every cluster id, so vSAN-specific branches are never
     * taken.
     */
    @Override
    public boolean isClusterVsanType(final String clusterId) {
        return false;
    }

    @Override
    public boolean isClusterVsanRemoteType(final String clusterId) {
        return false;
    }

    /**
     * Reports every cluster as not stretched regardless of useInventoryCache; the list variant
     * below gives the same answer per id.
     */
    @Override
    public boolean getIsStretchedClusterFromVcenter(final String clusterId, final boolean useInventoryCache) {
        return false;
    }

    /**
     * No lock is held by this class, so releasing does nothing and may be called repeatedly
     * without effect.
     */
    @Override
    public void releaseDeploymentLock() {
    }

    /**
     * Builds an answer keyed by the requested ids instead of returning null, so callers can look
     * up each id they passed.
     */
    @Override
    public Map<String, Boolean> getIsStretchedClustersFromVcenter(final List<String> clusterIds, final boolean useInventoryCache) {
        // Null and empty input both yield Collections.emptyMap(), which is immutable, while the
        // non-empty branch returns a mutable LinkedHashMap, so callers that modify the result see
        // different behaviour by case.
        if (clusterIds == null || clusterIds.isEmpty()) {
            return Collections.emptyMap();
        }

        // Each id maps to false; LinkedHashMap keeps the input order and the merge function keeps
        // the first entry for a repeated id, so [c1, c2, c1] yields {c1=false, c2=false}. Without
        // the merge function toMap would throw IllegalStateException on the duplicate.
        return clusterIds.stream()
                .collect(Collectors.toMap(
                        Function.identity(),
                        id -> false,
                        (a, b) -> a,
                        LinkedHashMap::new
                ));
    }

    /**
     * False for every cluster, matching isClusterImageBased further down.
     */
    @Override
    public boolean getIsImageBasedClusterFromVcenter(final String clusterId, final boolean useInventoryCache) {
        return false;
    }

    /**
     * Unlike the stretched-cluster list method above, this returns null for any input, including a
     * non-empty id list.
     */
    @Override
    public Map<String, Boolean> getIsImageBasedClustersFromVcenter(final List<String> clusterIds,
                                                                   final boolean useInventoryCache) {
        return null;
    }

    /**
     * No name lookup occurs; null is returned for any cluster id, and the list form below returns
     * a null map.
     */
    @Override
    public String getClusterNameFromVcenter(final String cluster, final boolean useInventoryCache) {
        return null;
    }

    @Override
    public Map<String, String> getClustersNameFromVcenter(final List<String> clusterIds,
                                                          final boolean useInventoryCache) {
        return null;
    }

    /**
     * Both the cached and the from-inventory vCenter listings return null, so the two sources give
     * the same answer here.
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
    public VCenter getVCenterForDomain(final String domainId) {
        return null;
    }

    @Override
    public Collection<VCenter> getVCentersByDomainType(final DomainType type) {
        return null;
    }

    /**
     * PSC lookups, including the default PSC id for the management domain, all return null.
     */
    @Override
    public Collection<VCenter> getAllPSCs() {
        return null;
    }

    @Override
    public Collection<VCenter> getPSCsForMgmtDomain(final String mgmtDomainId) {
        return null;
    }

    @Override
    public String getPscIdForDomain(final String domainId) {
        return null;
    }

    @Override
    public String getDefaultPscIdForMgmtDomain() {
        return null;
    }

    /**
     * Host lookups by id or by host name return null; there is no host collection to search.
     */
    @Override
    public EsxHost getEsxHost(final String esxHostId) {
        return null;
    }

    @Override
    public EsxHost getEsxHostByHostName(final String esxHostName) {
        return null;
    }

    @Override
    public Collection<EsxHost> getAllEsxHosts() {
        return null;
    }

    /**
     * includeWitnessHost has no effect; the result is null either way.
     */
    @Override
    public Collection<EsxHost> getAllEsxHostsForVCenter(final String vCenterId, final boolean includeWitnessHost) {
        return null;
    }

    @Override
    public Collection<EsxHost> getStandaloneEsxHostsForVCenter(final String vCenterId) {
        return null;
    }

    /**
     * onlyWitnessHost is ignored and null is returned.
     */
    @Override
    public Collection<EsxHost> getStandaloneEsxHostsForVCenterWithWitnessFilter(final String vCenterId,
                                                                                final boolean onlyWitnessHost) {
        return null;
    }

    @Override
    public Collection<EsxHost> getAllEsxHostsForVCenterAndClusters(final String vCenterId, final List<String> clusterList) {
        return null;
    }

    @Override
    public Collection<String> getAllEsxHostIdsForVCenter(final String vCenterId, final boolean includeWitnessHost) {
        return null;
    }

    /**
     * Returns null even for an empty vCenterIds collection.
     */
    @Override
    public Collection<String> getAllClusterIdsForVcenters(final Collection<String> vCenterIds) {
        return null;
    }

    /**
     * No connection object is built; every SSH, VIM, API and NSX-T connection getter in this class
     * returns null, so callers cannot open sessions through it.
     */
    @Override
    public SSHConnection getVCenterVASSHConnection(final String vCenterId) {
        return null;
    }

    /**
     * Credentials are not looked up; this and the other credential getters return null.
     */
    @Override
    public Credential getHcxManagerCredential(final String hcxManagerId) {
        return null;
    }

    @Override
    public VIMConnection getVCenterVIMConnection(final String vCenterId) {
        return null;
    }

    @Override
    public VIMConnection getVCenterVIMConnectionFromInventory(final String vCenterId) {
        return null;
    }

    @Override
    public VIMConnection getVCenterRootVIMConnection(final String vCenterId) {
        return null;
    }

    @Override
    public VIMConnection getVCenterAdminSsoVIMConnection(final String vCenterId) {
        return null;
    }

    @Override
    public Credential getSsoCredentialFromDomain(final String domainId) {
        return null;
    }

    @Override
    public SSHConnection getEsxHostSSHConnection(final String esxHostId) {
        return null;
    }

    @Override
    public VIMConnection getEsxHostVIMConnection(final String esxHostId) {
        return null;
    }

    @Override
    public ApiConnection getNsxManagerConnection(final String nsxManagerId) {
        return null;
    }

    @Override
    public NsxtManagerConnection getNsxtClusterConnection(final String nsxtClusterId) {
        return null;
    }

    @Override
    public NsxtManagerConnection getNsxtUcConnection(final String nsxtClusterId, final String ucLocation) {
        return null;
    }

    /**
     * Null for every DepotType; updateDepotUser and deleteDepotUser below store and remove
     * nothing, so a credential passed to updateDepotUser is not returned here.
     */
    @Override
    public DepotUserCred getDepotUserCredential(final DepotType depotType) {
        return null;
    }

    @Override
    public void updateDepotUser(final DepotUserCred userCred) {
    }

    @Override
    public void deleteDepotUser(final DepotType depotType) {
    }

    /**
     * NSX manager listings, including the audit list, return null, and updateNsxAuditInventory
     * does not add to them.
     */
    @Override
    public Collection<NsxManager> getAllNsxManagers() {
        return null;
    }

    @Override
    public NsxManager getNsxManager(final String nsxManagerId) {
        return null;
    }

    @Override
    public Collection<NsxManager> getAllNsxManagerForVCenter(final String vCenterId) {
        return null;
    }

    @Override
    public void updateNsxAuditInventory(final NsxManager auditedNsxManager) {
    }

    @Override
    public Collection<NsxManager> getAllNsxManagersForAudit() {
        return null;
    }

    /**
     * Reports NSX-V as absent, while isNsxtDomain and its variants further down report every
     * domain as NSX-T.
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
    public NsxtCluster getNsxtCluster(final String nsxtClusterId) {
        return null;
    }

    @Override
    public NsxtEdgeCluster getNsxtEdgeClusterEntity(final String id) {
        return null;
    }

    @Override
    public void updateNsxtAuditInventory(final NsxtCluster auditedNsxtCluster) {
    }

    @Override
    public Collection<NsxtCluster> getAllNsxtClusters() {
        return null;
    }

    /**
     * vRA lookups, together with the vRA SSH connection and credential getters, return null for
     * any id.
     */
    @Override
    public VRA getVra() {
        return null;
    }

    @Override
    public VRA getVraForVCenter(final String vcenterId) {
        return null;
    }

    @Override
    public SSHConnection getVraSSHConnection(final String vraHostId, final String vraHostName) {
        return null;
    }

    @Override
    public Credential getVraAdCredential(final String vraId) {
        return null;
    }

    @Override
    public Credential getSvcVrslcmVsphereCredential() {
        return null;
    }

    @Override
    public Credential getVraApiCredential(final String vraId) {
        return null;
    }

    @Override
    public Credential getVraTenantCredential(final String vraId) {
        return null;
    }

    /**
     * The username and password are not stored anywhere, so getVrslcmApiConnection still returns
     * null afterwards.
     */
    @Override
    public void updateVrslcmApiUser(final String vrslcmId, final String username, final String password) {
    }

    @Override
    public ApiConnection getVrslcmApiConnection(final String vrslcmId) {
        return null;
    }

    @Override
    public SSHConnection getVrslcmSshConnection(final String vrslcmId) {
        return null;
    }

    @Override
    public Vrslcm getVrslcm() {
        return null;
    }

    /**
     * Each update...Version method here returns null instead of the updated entity and records no
     * version, so the matching getter keeps returning null.
     */
    @Override
    public VcfSddcManager updateVcfSddcMgrVersion(final String version) {
        return null;
    }

    @Override
    public HmsLocal updateHmsLocalVersion(final String version) {
        return null;
    }

    @Override
    public LCM updateLcmVersion(final String version) {
        return null;
    }

    @Override
    public LCM updateLcmIdInCache(final String id) {
        return null;
    }

    @Override
    public DomainManager updateDomainManagerVersion(final String version) {
        return null;
    }

    @Override
    public Bringup updateBringupVersion(final String version) {
        return null;
    }

    @Override
    public BringupSddcConfig updateBringupSddcConfigVersion(final String version) {
        return null;
    }

    @Override
    public SddcManagerUi updateSddcManagerUiVersion(final String version) {
        return null;
    }

    @Override
    public OperationsManager updateOperationsManagerVersion(final String version) {
        return null;
    }

    @Override
    public SolutionsManager updateSolutionsManagerVersion(final String version) {
        return null;
    }

    @Override
    public CommonServices updateCommonServicesVersion(final String version) {
        return null;
    }

    /**
     * Id and version are both ignored; null is returned whether or not the host id exists.
     */
    @Override
    public EsxHost updateEsxHostVersion(final String esxHostId, final String version) {
        return null;
    }

    @Override
    public VCenter updateVCenterVersion(final String id, final String version) {
        return null;
    }

    @Override
    public NsxManager updateNsxManagerVersion(final String nsxManagerId, final String version) {
        return null;
    }

    @Override
    public VRA updateVraVersion(final String vraId, final String version) {
        return null;
    }

    @Override
    public Vrli updateVrliVersion(final String vrliId, final String version) {
        return null;
    }

    @Override
    public Vrops updateVropsVersion(final String vropsId, final String version) {
        return null;
    }

    @Override
    public Vrslcm updateVrslcmVersion(final String vrslcmId, final String version) {
        return null;
    }

    @Override
    public NsxtCluster updateNsxtManagerVersion(final String nsxtManagerId, final String version) {
        return null;
    }

    /**
     * Status changes are dropped; updateEntityStatus below behaves the same, and nothing feeds
     * getFailedUpgradeResources or getSkippedUpgradeResources.
     */
    @Override
    public void updateStatus(final String resourceType, final String resourceId, final ResourceStatus status) {

    }

    @Override
    public void updateEntityStatus(String resourceType, String resourceId, ResourceStatus status) {

    }

    @Override
    public void updateFailedAuditedNsxManagerStatus(final NsxManager nsxManager) {
    }

    /**
     * Null, not an empty collection, even after updateStatus calls, because no status is recorded.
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
     * No DRS rules are read for any domain type or domain id.
     */
    @Override
    public Collection<String> getDRSRulesByDomainType(final DomainType type) {
        return null;
    }

    @Override
    public Collection<String> getDRSRulesForDomain(final String domainId) {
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
     * No routes are created or removed; both route methods return without side effects for any
     * host id.
     */
    @Override
    public void setupEsxHostPrivateNetworkRoutes(final String esxHostId) {
    }

    @Override
    public void deleteEsxHostPrivateNetworkRoutes(final String esxHostId) {
    }

    @Override
    public boolean isNewInventory() {
        return false;
    }

    /**
     * Returns null for any Upgrade; the String-returning overload below also returns null.
     */
    @Override
    public Collection<String> getDomainIdsForUpgrade(final Upgrade upgrade) {
        return null;
    }

    @Override
    public Collection<String> getDomainIdsForBundleType(BundleType bundleType, Collection<String> vcenterIds) {
        return null;
    }

    @Override
    public String getDomainIdsForUpgrade(final Collection<String> domainIds) {
        return null;
    }

    /**
     * Cluster membership is not resolved; host lists, host MOR lists and selected-host lists all
     * return null.
     */
    @Override
    public Collection<EsxHost> getAllEsxHostsOfCluster(final String clusterId) {
        return null;
    }

    @Override
    public Collection<String> getAllEsxHostMorsOfCluster(final String clusterId) {
        return null;
    }

    /**
     * selectedHostIds is not used to filter anything; the result is null for any set.
     */
    @Override
    public Collection<EsxHost> getSelectedEsxHostsOfCluster(final String clusterId, final Set<String> selectedHostIds) {
        return null;
    }

    @Override
    public String getVcenterIdForCluster(final String clusterId) {
        return null;
    }

    @Override
    public String getVcenterIdForHost(final String hostId) {
        return null;
    }

    @Override
    public String getClusterNameByResourceId(final String resourceId) {
        return null;
    }

    @Override
    public Cluster getClusterEntityByResourceId(final String resourceId) {
        return null;
    }

    /**
     * This and the next method return the internal model Cluster type, not the rest model Cluster
     * imported above, and both return null.
     */
    @Override
    public List<com.vmware.evo.sddc.lcm.model.internal.Cluster> getAllClustersForDomain(final String domainId) {
        return null;
    }

    @Override
    public List<com.vmware.evo.sddc.lcm.model.internal.Cluster> getAllClustersForClusterIds(final List<String> clusterIds) {
        return null;
    }

    @Override
    public List<String> getAllClusterIdsForDomain(final String domainId) {
        return null;
    }

    @Override
    public Cluster getDefaultMgmtCluster() {
        return null;
    }

    @Override
    public Vrslcm getVrslcmForVCenter(final String vCenterId) {
        return null;
    }

    @Override
    public Vrops getVrops() {
        return null;
    }

    @Override
    public Vrops getVropsForVCenter(final String vCenterId) {
        return null;
    }

    @Override
    public Vrli getVrli() {
        return null;
    }

    @Override
    public Vrli getVrliForVCenter(final String vCenterId) {
        return null;
    }


    /**
     * No known-hosts data is kept: getKnownHosts returns null, and addToKnownHosts and
     * removeFromKnownHosts change nothing.
     */
    @Override
    public SshKnownHostsConfigurationSpec getKnownHosts() {
        return null;
    }

    @Override
    public void removeFromKnownHosts(final String host) {
    }

    @Override
    public void addToKnownHosts(final String host, final String keyType, final String key) {
    }

    @Override
    public NsxtCluster getNsxtManagerAssociatedWithDomain(final String domainId) {
        return null;
    }

    /**
     * False for every domain, even though isNsxtDomain reports every domain as NSX-T, so callers
     * combining the two checks get opposite answers.
     */
    @Override
    public boolean isNsxtManagerPresentInDomain(final String domainId) {
        return false;
    }

    @Override
    public String getDomainIdFromCluster(final String clusterId) {
        return null;
    }

    @Override
    public String getDomainIdFromHost(final String hostId) {
        return null;
    }

    @Override
    public com.vmware.evo.sddc.lcm.model.internal.Cluster getCluster(final String clusterId) {
        return null;
    }

    /**
     * No version is computed; this and the overload taking consideredBundleTypes return null.
     */
    @Override
    public String getVcfVersionForDomain(final String domainId) {
        return null;
    }

    @Override
    public String getDeploymentVcfVersion() {
        return null;
    }

    @Override
    public NsxtCluster getNsxtInstanceForHostCluster(final String clusterId) {
        return null;
    }

    @Override
    public NsxtCluster getNsxtClusterFromInventory(final String nsxtClusterId) {
        return null;
    }

    @Override
    public String getVcfVersionForDomain(String domainId, Collection<BundleSoftwareType> consideredBundleTypes) {
        return null;
    }

    @Override
    public String getDeploymentVcfVersion(Collection<BundleSoftwareType> consideredBundleTypes) {
        return null;
    }

    /**
     * Returns false for every domain, as does the deployment-wide check below, so below-version
     * branches are never taken.
     */
    @Override
    public boolean isDomainVcfVersionBelow40(final String domainId) {
        return false;
    }

    @Override
    public boolean isDeploymentVcfVersionBelow40() {
        return false;
    }

    /**
     * Both activity checks report every domain as inactive, so code that requires an active domain
     * skips it.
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
     * Returns a new default ProxyConfiguration on each call instead of null, so callers can read
     * it without a null check; changes made to one instance are not seen by the next call.
     */
    @Override
    public ProxyConfiguration getProxyConfiguration() {
        return new ProxyConfiguration();
    }

    /**
     * Collections.emptyList() is immutable, so adding to the result throws
     * UnsupportedOperationException.
     */
    @Override
    public List<Task> getTasks() {
        return Collections.emptyList();
    }

    /**
     * True for any domain id, including null or unknown ids, so every domain is treated as NSX-T;
     * the cluster-id and host-id variants below do the same.
     */
    @Override
    public boolean isNsxtDomain(final String domainId) {
        return true;
    }

    @Override
    public boolean isNsxtDomainByClusterId(final String clusterId) {
        return true;
    }

    @Override
    public boolean isNsxtDomainByHostId(final String hostId) {
        return true;
    }

    /**
     * Null rather than an empty list.
     */
    @Override
    public List<NsxALBCluster> getNsxALBClusters() {
        return null;
    }

    /**
     * No versions are looked up; null is returned for any domain and software-type set, including
     * an empty set.
     */
    @Override
    public Map<BundleSoftwareType, VMwareProductVersion> getProductVersionsByDomainId(String domainId, Set<BundleSoftwareType> softwareTypes) {
        return null;
    }

    @Override
    public VsanWitnessHost getVsanWitnessHost(final String clusterId) {
        return null;
    }

    /**
     * The witness host is not stored, so getVsanWitnessHost still returns null for that cluster.
     */
    @Override
    public void updateVsanWitnessHost(final String clusterId,
                                      final VsanWitnessHost vsanWitnessHost) {

    }

    @Override
    public List<com.vmware.evo.sddc.lcm.model.internal.Cluster> getAllStretchedClusters() {
        return null;
    }

    /**
     * The three upgrade-resource queries return null for any Upgrade; no product type, resource id
     * or post-upgrade version is derived.
     */
    @Override
    public ProductType getResourceTypeForUpgrade(final Upgrade upgrade) {
        return null;
    }

    @Override
    public String getResourceIdUndergoingUpgrade(final Upgrade upgrade) {
        return null;
    }

    @Override
    public VMwareProductVersion getResourceVersionPostUpgrade(final Upgrade upgrade) {
        return null;
    }

    @Override
    public ApplianceInfo getApplianceInfo() {
        return null;
    }

    /**
     * Always a present Optional holding the same fixed version string, while getApplianceInfo
     * above returns null, so callers that only read the version see a value.
     */
    @Override
    public Optional<String> getApplianceVersion() {
        return Optional.of("9.0.0.0.1234");
    }

    @Override
    public HcxManager getHcxManagerById(final String hcxManagerId) {
        return null;
    }

    @Override
    public HcxManager getHcxManagerForDomain(final String domainId) {
        return null;
    }

    /**
     * The new manager is discarded; getHcxManagerForDomain keeps returning null.
     */
    @Override
    public void updateHcxManagerForDomain(final String domainId, final HcxManager newHcxManager) {

    }

    @Override
    public boolean isClusterImageBased(final String clusterId) {
        return false;
    }

    /**
     * An immutable empty list rather than null, so callers can iterate it directly.
     */
    @Override
    public Collection<String> getDomainIdsAssociatedWithNsxDomain(final String domainId) {
        return Collections.emptyList();
    }

    /**
     * Reports no host as NSX-T prepared, although isNsxtDomainByHostId reports every host's domain
     * as NSX-T.
     */
    @Override
    public boolean isNsxtPreparedHost(final String esxHostId) {
        return false;
    }

    /**
     * No host name is recognised as a vSAN witness host.
     */
    @Override
    public boolean isVsanWitnessHost(final String esxHostName) {
        return false;
    }
}
