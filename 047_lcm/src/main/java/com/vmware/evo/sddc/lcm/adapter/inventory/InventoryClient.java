/*
 * Declares the inventory contract that lifecycle code uses to read and update the data center's
 * inventory, credentials and connections. Almost every member is abstract, so the storage and
 * lookups come from a concrete subclass. The few concrete methods work only through those abstract
 * lookups. To report component versions, they first resolve the domain's vCenter and then branch
 * on the software type to hosts, PSCs, NSX, HCX or deployment-wide appliances. The raw version
 * strings are parsed into VMwareProductVersion values and either collected into a set or reduced
 * to a minimum or maximum.
 */
package com.vmware.evo.sddc.lcm.adapter.inventory;

import com.vmware.cloud.foundation.rest.commonsvcs.model.Wsa;
import com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiException;
import com.vmware.evo.sddc.appliance.rest.api.model.SshKnownHostsConfigurationSpec;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.credential.model.Credential;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.bundle.BundleType;
import com.vmware.evo.sddc.lcm.model.depot.DepotType;
import com.vmware.evo.sddc.lcm.model.depot.DepotUserCred;
import com.vmware.evo.sddc.lcm.model.depot.exception.CredentialStoreException;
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
import com.vmware.evo.sddc.lcm.model.sku.SkuType;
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
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.Pair;

/**
 * Subclasses supply every abstract lookup. The concrete helpers below hold no state of their own;
 * each call goes back through the subclass, so their results reflect whatever the subclass returns
 * at that moment.
 */
public abstract class InventoryClient {

    // Client Methods
    public abstract boolean isPrimary();

    // SDDC MANAGER MEMBERS
    public abstract VcfSddcManager getVcfSddcManager();

    public abstract HmsLocal getHMS();

    public abstract LCM getLCM();

    public abstract DomainManager getDomainManager();

    public abstract Bringup getBringup();

    public abstract BringupSddcConfig getBringupSddcConfig();

    public abstract SddcManagerUi getSddcManagerUi();

    public abstract OperationsManager getOperationsManager();

    public abstract CommonServices getCommonServices();

    public abstract SolutionsManager getSolutionsManager();

    public abstract ServiceInfo getServiceInfo(VcfServiceType serviceName);

    public abstract Network getDeploymentNetwork();

    public abstract SystemInfo getSystemInfo();

    public abstract Wsa getVrealizeWsa();

    public abstract String getFreeIpAddress(NetworkType type, String poolId);

    public abstract String getLcmBundleRepoVmIp();

    public abstract boolean releaseIpAddress(NetworkType type, String ipAddress);

    public abstract void releaseDeploymentLock();

    public abstract Collection<Domain> getAllDomains();

    public abstract Domain getDomain(String domainId);

    // return only mgmt domains
    public abstract Collection<Domain> getAllMgmtDomains();

    public abstract DomainCapabilities getDomainCapability(String domainId);

    public abstract void updateDomainCapability(List<DomainCapabilities> domainCapabilities);

    public abstract VCenter getVCenter(String vCenterId);

    public abstract String getVcenterApplianceNameFromVcenter(String vcenterId);

    public abstract Map<String, String> getClusterIdsByKeys(Set<String> clusterKeys);

    // Whether the cluster is VSAN based
    public abstract boolean isClusterVsanType(String clusterId);

    // Whether the cluster is VSAN Remote
    public abstract boolean isClusterVsanRemoteType(String clusterId);

    public abstract boolean getIsStretchedClusterFromVcenter(String clusterId, boolean checkHost);

    public abstract Map<String, Boolean> getIsStretchedClustersFromVcenter(List<String> clusterId,
            boolean checkHost);

    /**
     * Returns true if the cluster is a Image based cluster.
     */
    public abstract boolean getIsImageBasedClusterFromVcenter(String clusterId, boolean checkHost);

    public abstract Map<String, Boolean>
        getIsImageBasedClustersFromVcenter(List<String> clusterId, boolean checkHost);

    public abstract String getClusterNameFromVcenter(String clusterId, boolean checkHost);

    public abstract Map<String, String>
        getClustersNameFromVcenter(List<String> clusterIds, boolean checkHost);

    public abstract Collection<VCenter> getAllVCenters();

    /**
     * Returns all vcenters from inventory store.
     */
    public abstract Collection<VCenter> getAllVCentersFromInventory();

    /**
     * Both version helpers call this first. For them, a null result means no vCenter, which makes
     * getAllDistinctProductVersionsForDomain throw for VCENTER and ESX_HOST and makes the min/max
     * helpers return null for every software type.
     */
    public abstract VCenter getVCenterForDomain(String domainId);

    public abstract Collection<VCenter> getVCentersByDomainType(DomainType type);

    public abstract Collection<VCenter> getAllPSCs();

    /**
     * The PSC branch of the min/max version lookup iterates this result directly with the domain
     * id, so an implementation should return an empty collection rather than nothing when a domain
     * has no PSCs.
     */
    public abstract Collection<VCenter> getPSCsForMgmtDomain(String domainId);

    public abstract String getPscIdForDomain(String domainId);

    public abstract String getDefaultPscIdForMgmtDomain();

    public abstract EsxHost getEsxHost(String hostId);

    public abstract EsxHost getEsxHostByHostName(String fqdn);

    public abstract Collection<EsxHost> getAllEsxHosts();

    /**
     * The version helpers always pass checkHost as false when they collect the host versions under
     * a domain's vCenter.
     */
    public abstract Collection<EsxHost> getAllEsxHostsForVCenter(String vCenterId,
            boolean checkHost);

    public abstract Collection<EsxHost> getStandaloneEsxHostsForVCenter(String vCenterId);

    public abstract Collection<EsxHost> getStandaloneEsxHostsForVCenterWithWitnessFilter(String vCenterId,
        boolean includeWitness);

    /**
     * Collects every distinct version string of one component type in a domain and parses each
     * one. For example, three hosts reporting "1.2.3", "1.2.3" and "1.2.4" give two strings and so
     * two versions. VCENTER and ESX_HOST require a vCenter. NSX_T_MANAGER and HCX leave the set
     * empty when no entity is found, and any other type returns an empty set.
     */
    public Set<VMwareProductVersion> getAllDistinctProductVersionsForDomain(String domainId, BundleSoftwareType softwareType) {

        // The vCenter is resolved once before the switch, even for the NSX-T and HCX cases that do
        // not use it, so a failing lookup here affects every type.
        VCenter vCenter = getVCenterForDomain(domainId);
        // A set of raw strings collapses duplicate host versions before any parsing happens, so
        // each distinct string is converted only once.
        Set<String> productVersionSet = new HashSet<>();

        switch (softwareType) {

            case VCENTER:

                // An unknown domain is reported as an IllegalArgumentException rather than an
                // empty set, because a vCenter-based version cannot be derived without the
                // vCenter.
                if (vCenter == null) {
                    throw new IllegalArgumentException("No vCenter found for domain " + domainId);
                } else {
                    productVersionSet.add(vCenter.getVersion());
                }

                break;

            case ESX_HOST:

                if (vCenter == null) {
                    throw new IllegalArgumentException("No vCenter found for domain " + domainId);
                } else {

                    // Only hosts under the domain's vCenter are read, with checkHost false. Their
                    // versions are added as strings, and the set removes repeats.
                    for (EsxHost esxHost : getAllEsxHostsForVCenter(vCenter.getVCenterId(), false)) {
                        productVersionSet.add(esxHost.getVersion());
                    }
                }

                break;

            case NSX_T_MANAGER:

                // NSX-T is looked up by domain id, not through the vCenter, so a null vCenter does
                // not stop this branch.
                NsxtCluster nsxt = getNsxtManagerAssociatedWithDomain(domainId);

                // Both the cluster and its version must be present. The version object is turned
                // into a string here and parsed again at the end, so it goes through the same
                // conversion as the other types.
                if (Objects.nonNull(nsxt) && Objects.nonNull(nsxt.getVersion())) {
                    productVersionSet.add(nsxt.getVersion().toString());
                }

                break;

        case HCX:

            HcxManager hcxManager = getHcxManagerForDomain(domainId);

            // A missing HCX manager leaves the set empty for this type instead of raising an
            // error.
            if (hcxManager != null) {
                productVersionSet.add(hcxManager.getVersion());
            }
            break;

            // Types with no branch here, such as PSC or VRA, yield an empty set rather than an
            // exception.
            default:
                break;
        }

        // Each distinct string is converted through the VMwareProductVersion string constructor,
        // and the results are gathered into a new set.
        return productVersionSet.stream()
            .map(VMwareProductVersion::new).collect(Collectors.toSet());
    }

    public abstract Collection<EsxHost> getAllEsxHostsForVCenterAndClusters(String vCenterId,
            List<String> clusterIds);

    public abstract Collection<String> getAllEsxHostIdsForVCenter(String vCenterId, boolean checkHost);

    public abstract Collection<String> getAllClusterIdsForVcenters(Collection<String> vCenterIds);

    // VC Creds
    public abstract SSHConnection getVCenterVASSHConnection(String vCenterId);

    public abstract Credential getHcxManagerCredential(String hcxManagerId);

    public abstract VIMConnection getVCenterVIMConnection(String vCenterId);

    public abstract VIMConnection getVCenterVIMConnectionFromInventory(String vCenterId);

    public abstract VIMConnection getVCenterAdminSsoVIMConnection(String vCenterId);

    public abstract VIMConnection getVCenterRootVIMConnection(String vCenterId);

    public abstract Credential getSsoCredentialFromDomain(String domainId);

    // Esx Creds
    public abstract SSHConnection getEsxHostSSHConnection(String hostId);

    public abstract VIMConnection getEsxHostVIMConnection(String hostId);

    // NSXV Creds
    public abstract ApiConnection getNsxManagerConnection(String nsxManagerId);

    // NSXT creds
    public abstract NsxtManagerConnection getNsxtClusterConnection(
            String nsxtClusterId);

    // Nsxt UC creds
    public abstract NsxtManagerConnection getNsxtUcConnection(
        String nsxtClusterId,
        String ucId);

    // Depot creds
    public abstract DepotUserCred getDepotUserCredential(DepotType type)
            throws CredentialStoreException;

    public abstract void updateDepotUser(DepotUserCred cred) throws CredentialStoreException;

    public abstract void deleteDepotUser(DepotType depot);

    // NSX manager related APIs
    public abstract Collection<NsxManager> getAllNsxManagers();

    public abstract NsxManager getNsxManager(String nsxManagerId);

    public abstract Collection<NsxManager> getAllNsxManagerForVCenter(String vCenterId);

    public abstract void updateNsxAuditInventory(NsxManager nsxManager);

    public abstract Collection<NsxManager> getAllNsxManagersForAudit();

    public abstract boolean isNsxVPresentOnEnvironment();

    // NSX-T related APIs

    public abstract Collection<NsxtCluster> getAllNsxtClustersForAudit();

    public abstract NsxtCluster getNsxtCluster(String nsxtClusterId);

    public abstract NsxtEdgeCluster getNsxtEdgeClusterEntity(String clusterId);

    public abstract void updateNsxtAuditInventory(NsxtCluster nsxtClusterEntities);

    public abstract Collection<NsxtCluster> getAllNsxtClusters();

    // VRA Creds
    public abstract VRA getVra();

    public abstract VRA getVraForVCenter(String vCenterId);

    public abstract SSHConnection getVraSSHConnection(String vraId, String nodeId);

    public abstract Credential getVraAdCredential(String vraId);

    public abstract Credential getSvcVrslcmVsphereCredential();

    public abstract Credential getVraApiCredential(String vraId);

    public abstract Credential getVraTenantCredential(String vraId);

    // vRSLCM Creds
    public abstract void updateVrslcmApiUser(String vrslcmId, String oldPassword,
            String newPassword) throws CredentialStoreException;

    public abstract ApiConnection getVrslcmApiConnection(String vrslcmId);

    public abstract SSHConnection getVrslcmSshConnection(String vrslcmId);

    public abstract Vrslcm getVrslcm();

    public abstract VcfSddcManager updateVcfSddcMgrVersion(String version);

    public abstract HmsLocal updateHmsLocalVersion(String version);

    public abstract LCM updateLcmVersion(String version);

    public abstract LCM updateLcmIdInCache(String version);

    public abstract DomainManager updateDomainManagerVersion(String version);

    public abstract Bringup updateBringupVersion(String version);

    public abstract BringupSddcConfig updateBringupSddcConfigVersion(String version);

    public abstract SddcManagerUi updateSddcManagerUiVersion(String version);

    public abstract OperationsManager updateOperationsManagerVersion(String version);

    public abstract SolutionsManager updateSolutionsManagerVersion(String version);

    public abstract CommonServices updateCommonServicesVersion(String version);

    public abstract EsxHost updateEsxHostVersion(String hostId, String version);

    public abstract VCenter updateVCenterVersion(String vCenterId, String version);

    public abstract NsxManager updateNsxManagerVersion(String nsxmgrId, String version);

    public abstract VRA updateVraVersion(String vraId, String version);

    public abstract Vrli updateVrliVersion(String vrliId, String version);

    public abstract Vrops updateVropsVersion(String vropsId, String version);

    public abstract Vrslcm updateVrslcmVersion(String vrslcmId, String version);

    public abstract NsxtCluster updateNsxtManagerVersion(String nsxtMgrId, String version);

    public abstract void updateStatus(String resourceId, String type, ResourceStatus status);

    public abstract void updateEntityStatus(String resourceId, String type, ResourceStatus status);

    public abstract void updateFailedAuditedNsxManagerStatus(NsxManager nsxEntity);

    public abstract Collection<Pair<String, String>> getFailedUpgradeResources();

    public abstract Collection<Pair<String, String>> getSkippedUpgradeResources();

    public abstract Collection<String> getDRSRulesByDomainType(DomainType type);

    public abstract Collection<String> getDRSRulesForDomain(String domainId);

    public abstract SSHConnection getBackupVmConnection();

    public abstract String getSddcManagerControllerHostName();

    public abstract void setupEsxHostPrivateNetworkRoutes(String hostId);

    public abstract void deleteEsxHostPrivateNetworkRoutes(String hostId);

    public abstract boolean isNewInventory();

    public abstract Collection<String> getDomainIdsForUpgrade(Upgrade upgrade);

    public abstract Collection<String> getDomainIdsForBundleType(BundleType type,
        Collection<String> domainIds);

    public abstract String getDomainIdsForUpgrade(Collection<String> domainIds);

    public abstract Collection<EsxHost> getAllEsxHostsOfCluster(String clusterMorId);

    public abstract Collection<String> getAllEsxHostMorsOfCluster(String clusterId);

    public abstract Collection<EsxHost> getSelectedEsxHostsOfCluster(String clusterMorId,
            Set<String> hostsIds);

    public abstract String getVcenterIdForCluster(String clusterId);

    public abstract String getVcenterIdForHost(String hostId);

    public abstract String getClusterNameByResourceId(String resourceId);

    public abstract Cluster getClusterEntityByResourceId(String resourceId);

    public abstract List<com.vmware.evo.sddc.lcm.model.internal.Cluster>
        getAllClustersForDomain(String domainId);

    public abstract List<com.vmware.evo.sddc.lcm.model.internal.Cluster>
        getAllClustersForClusterIds(List<String> clusterIds);

    public abstract List<String> getAllClusterIdsForDomain(String domainId);

    public abstract Cluster getDefaultMgmtCluster();

    public abstract Vrslcm getVrslcmForVCenter(String vrslcmMgmtVcenterId);

    public abstract Vrops getVrops();

    public abstract Vrops getVropsForVCenter(String vRopsMgmtVcenterId);

    public abstract Vrli getVrli();

    public abstract Vrli getVrliForVCenter(String vRliMgmtVcenterId);

    public abstract SshKnownHostsConfigurationSpec getKnownHosts();

    public abstract void removeFromKnownHosts(String id);

    public abstract void addToKnownHosts(String hostName, String ipAddress,
            String sshPublicKeyFromTargetHost);

    /**
     * Lowest version of the component in the domain. For single-instance components the minimum
     * and maximum are the same value.
     */
    public VMwareProductVersion getMinVersionForSoftwareComponentForDomain(BundleSoftwareType softwareType,
        String domainId){
        return getVersionForSoftwareComponentForDomain(softwareType, domainId, true);
    }

    /**
     * Highest version of the component in the domain. It shares the lookup below with the minimum
     * and differs only in the flag passed.
     */
    public VMwareProductVersion getMaxVersionForSoftwareComponentForDomain(BundleSoftwareType softwareType,
        String domainId) {
        return getVersionForSoftwareComponentForDomain(softwareType, domainId, false);
    }

    /**
     * Resolves one version for a component type. Single-instance types return that instance's
     * version and ignore getMinimal. Multi-instance types (ESX hosts, PSCs, NSX-V managers) gather
     * their distinct versions and let getVersion pick the minimum or maximum. A missing entity or
     * a blank version string gives null.
     */
    private VMwareProductVersion getVersionForSoftwareComponentForDomain(BundleSoftwareType softwareType,
        String domainId, boolean getMinimal) {

        // Stays null when no case sets it, for example for HORIZON, for a missing appliance, or
        // for a blank version string.
        VMwareProductVersion version = null;
        VCenter vCenter = getVCenterForDomain(domainId);
        // Keyed by the raw version string, so instances reporting the same string share one parsed
        // entry.
        Map<String, VMwareProductVersion> vmwareSoftwareVersions = new HashMap<>();

        // The whole lookup depends on the domain having a vCenter. Without one, every type returns
        // null, including deployment-wide appliances such as VRA or VRLI that are not read through
        // the vCenter.
        if (vCenter != null){
            switch (softwareType){
                // The prepare and switchover types report the same vCenter version as VCENTER
                // itself.
                case VCENTER:
                case VCENTER_PREPARE:
                case VCENTER_SWITCHOVER:
                    version = new VMwareProductVersion(vCenter.getVersion());
                    break;

                case ESX_HOST:
                    for (EsxHost esxHost : getAllEsxHostsForVCenter(vCenter.getVCenterId(), false)) {
                        // putIfAbsent keeps the first parse of each distinct string. With hosts at
                        // "1.2.3", "1.2.3" and "1.2.4", the map holds two entries, and the minimum
                        // picks the lower of the two.
                        vmwareSoftwareVersions.putIfAbsent(esxHost.getVersion(), new VMwareProductVersion(esxHost.getVersion()));
                    }
                    version = getVersion(vmwareSoftwareVersions, getMinimal);
                    break;

                case NSX_T_MANAGER:
                case NSX_T_DATAPLANE:
                    NsxtCluster nsxt = getNsxtManagerAssociatedWithDomain(domainId);
                    if (Objects.nonNull(nsxt) && Objects.nonNull(nsxt.getVersion())) {
                        // The NSX-T version is already a VMwareProductVersion and is returned as
                        // is, without a blank check.
                        version = nsxt.getVersion();
                    }
                    break;

                case HCX:
                    HcxManager hcxManager = getHcxManagerForDomain(domainId);
                    if (hcxManager != null) {
                        // The blank check keeps an empty or whitespace version from reaching the
                        // parser and makes it yield null instead.
                        version = StringUtils.isNotBlank(hcxManager.getVersion()) ?
                            new VMwareProductVersion(hcxManager.getVersion()) : null;
                    }
                    break;

                case PSC:
                    // PSC versions come from the management-domain PSC lookup for this domain id,
                    // not from the vCenter id.
                    for (VCenter psc : getPSCsForMgmtDomain(domainId)) {
                        vmwareSoftwareVersions.putIfAbsent(psc.getVersion(),
                            new VMwareProductVersion(psc.getVersion()));
                    }
                    version = getVersion(vmwareSoftwareVersions, getMinimal);
                    break;

                case NSX_MANAGER:
                    // NSX-V managers are found through the vCenter id, and their distinct versions
                    // are reduced in the same way as host versions.
                    for (NsxManager nsxManager : getAllNsxManagerForVCenter(vCenter.getVCenterId())) {
                        vmwareSoftwareVersions.putIfAbsent(nsxManager.getVersion(),
                            new VMwareProductVersion(nsxManager.getVersion()));
                    }
                    version = getVersion(vmwareSoftwareVersions, getMinimal);
                    break;

                case VRA:
                    // VRA, VRLI, VROPS, VRSLCM and SDDC Manager are single deployment-wide
                    // lookups. Here the domain id only decides, through its vCenter, whether they
                    // are read at all.
                    VRA vra = getVra();
                    if (vra != null) {
                        version = StringUtils.isNotBlank(vra.getVersion()) ?
                            new VMwareProductVersion(vra.getVersion()) : null;
                    }
                    break;

                case VRLI:
                    Vrli vrli = getVrli();
                    if (vrli != null) {
                        version = StringUtils.isNotBlank(vrli.getVersion()) ?
                            new VMwareProductVersion(vrli.getVersion()) : null;
                    }
                    break;

                case VROPS:
                    Vrops vrops = getVrops();
                    if (vrops != null) {
                        version = StringUtils.isNotBlank(vrops.getVersion()) ?
                            new VMwareProductVersion(vrops.getVersion()) : null;
                    }
                    break;

                case VRSLCM:
                    Vrslcm vrslcm = getVrslcm();
                    if (vrslcm != null) {
                        version = StringUtils.isNotBlank(vrslcm.getVersion()) ?
                            new VMwareProductVersion(vrslcm.getVersion()) : null;
                    }
                    break;

                // HORIZON has no version source and always leaves the result null.
                case HORIZON:
                    break;

                case SDDC_MANAGER_VCF:
                    VcfSddcManager vcfSddcManager = getVcfSddcManager();
                    if (vcfSddcManager != null) {
                        version = StringUtils.isNotBlank(vcfSddcManager.getVersion()) ?
                            new VMwareProductVersion(vcfSddcManager.getVersion()) : null;
                    }
                    break;

                // Unlisted types return null at once, which gives the same result as breaking with
                // version still null.
                default:
                    return null;
            }

        }
        return version;
    }

    /**
     * Reduces parsed versions by their natural ordering, which requires VMwareProductVersion to be
     * Comparable. A null or empty map gives null. For example, entries for 1.2.3 and 1.2.4 give
     * 1.2.3 when getMinimal is true and 1.2.4 otherwise.
     */
    private VMwareProductVersion getVersion(Map<String, VMwareProductVersion> productVersions, boolean getMinimal){
        VMwareProductVersion productVersion = null;
        if (productVersions != null && productVersions.size() > 0) {
            productVersion = getMinimal ? Collections.min(productVersions.values(), Comparator.naturalOrder()) :
                Collections.max(productVersions.values(), Comparator.naturalOrder());
        }

        return productVersion;
    }

    /**
     * Turns the last dot into a hyphen only when the version splits into more than five
     * dot-separated parts. For example, "1.2.3.4.5.6" has six parts and becomes "1.2.3.4.5-6",
     * while "1.2.3.4.5" is returned unchanged. A null argument fails on the split.
     */
    public String convertElementVersionWithHyphen(String elementVersion) {
        // The dot is escaped because split takes a regular expression. Trailing empty parts are
        // dropped, so "1.2.3.4.5." still counts as five parts and is left alone.
        String[] versionTokens = elementVersion.split("\\.");
        StringBuilder elementVersionBuilder = new StringBuilder(elementVersion);

        if (versionTokens.length > 5) {
            // lastIndexOf points at the final dot in the original string, which has the same index
            // in the builder copy, so only that one character changes.
            elementVersionBuilder.setCharAt(elementVersion.lastIndexOf('.'), '-');
            return elementVersionBuilder.toString();
        }
        return elementVersion;
    }

    public abstract NsxtCluster getNsxtManagerAssociatedWithDomain(String domainId);

    public abstract boolean isNsxtManagerPresentInDomain(String domainId);

    public abstract String getDomainIdFromCluster(String clusterId);

    public abstract String getDomainIdFromHost(String hostId);

    public abstract com.vmware.evo.sddc.lcm.model.internal.Cluster getCluster(String clusterId);

    public abstract String getVcfVersionForDomain(String domainId);

    public abstract String getDeploymentVcfVersion();

    public abstract NsxtCluster getNsxtInstanceForHostCluster(String clusterId);

    public abstract NsxtCluster getNsxtClusterFromInventory(String nsxtClusterId);

    public abstract String getVcfVersionForDomain(String id,
            Collection<BundleSoftwareType> softwareTypes);

    public abstract String getDeploymentVcfVersion(Collection<BundleSoftwareType> softwareTypes);

    public abstract boolean isDomainVcfVersionBelow40(String domainId);

    public abstract boolean isDeploymentVcfVersionBelow40();

    public abstract boolean isDomainStatusActive(String id);

    public abstract boolean isDomainInventoryStateActive(String id);

    public abstract ProxyConfiguration getProxyConfiguration() throws ApiException;

    /**
     * Returns VSAN regardless of the inventory contents. Only an overriding subclass reports any
     * other SKU type.
     */
    public SkuType getSkuType() {
        return SkuType.VSAN;
    }

    public abstract List<Task> getTasks();

    /**
     * Returns whichever management domain comes first in the collection's iteration order, so with
     * several management domains the choice depends on the subclass's collection. With none, it
     * throws a RuntimeException instead of returning null.
     */
    public Domain getManagementDomain() {
        if (!getAllMgmtDomains().isEmpty()) {
            // getAllMgmtDomains is called a second time here, so this step relies on it returning
            // the same non-empty contents as the emptiness check just above.
            return getAllMgmtDomains().iterator().next();
        }
        throw new RuntimeException("No management domain found");
    }

    public abstract boolean isNsxtDomain(String id);

    public abstract boolean isNsxtDomainByClusterId(String id);

    public abstract boolean isNsxtDomainByHostId(String id);

    public abstract Collection<NsxALBCluster> getNsxALBClusters();


    public abstract Map<BundleSoftwareType, VMwareProductVersion> getProductVersionsByDomainId(String id, Set<BundleSoftwareType> productTypes);

    public abstract VsanWitnessHost getVsanWitnessHost(String id);

    public abstract void updateVsanWitnessHost(String id, VsanWitnessHost witnessHost);

    public abstract List<com.vmware.evo.sddc.lcm.model.internal.Cluster>
        getAllStretchedClusters();

    public abstract ProductType getResourceTypeForUpgrade(Upgrade upgrade);

    public abstract String getResourceIdUndergoingUpgrade(Upgrade upgrade);

    public abstract VMwareProductVersion getResourceVersionPostUpgrade(Upgrade upgrade);

    public abstract ApplianceInfo getApplianceInfo();

    public abstract Optional<String> getApplianceVersion();

    // HCX Manager
    public abstract HcxManager getHcxManagerById(String id);

    /**
     * A null result here, or from the NSX-T domain lookup, is treated by both version helpers as
     * no version for that component rather than as an error.
     */
    public abstract HcxManager getHcxManagerForDomain(String domainId);

    public abstract void updateHcxManagerForDomain(String domainId, HcxManager hcxManager);

    public abstract boolean isClusterImageBased(String clusterId);

    public abstract Collection<String> getDomainIdsAssociatedWithNsxDomain(String nsxtClusterId);

    public abstract boolean isNsxtPreparedHost(String hostId);

    public abstract boolean isVsanWitnessHost(String hostId);

}
