package com.vmware.evo.sddc.lcm.adapter.inventory.impl;
import com.google.common.collect.Maps;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Wsa;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.error.NsxtErrorCode;
import com.vmware.evo.sddc.lcm.model.internal.Cluster;
import com.vmware.evo.sddc.lcm.model.internal.Domain;
import com.vmware.evo.sddc.lcm.model.internal.EsxHost;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;
import com.vmware.evo.sddc.lcm.model.internal.VRA;
import com.vmware.evo.sddc.lcm.model.internal.VcfSddcManager;
import com.vmware.evo.sddc.lcm.model.internal.Vrli;
import com.vmware.evo.sddc.lcm.model.internal.Vrops;
import com.vmware.evo.sddc.lcm.model.internal.Vrslcm;
import com.vmware.evo.sddc.lcm.model.internal.VsanWitnessHost;
import com.vmware.evo.sddc.lcm.model.internal.hcx.HcxManager;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster;
import com.vmware.evo.sddc.lcm.model.upgrade.ProductType;
import com.vmware.evo.sddc.lcm.model.upgrade.Upgrade;
import com.vmware.nsx_policy.model.ALBControllerClusterInfo;
import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtManagerConnection;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import com.vmware.vcf.inventory.rest.model.NsxALBCluster;
import com.vmware.vcf.rest.api.model.v1.sddcmanagers.ApplianceInfo;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.locks.Lock;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.config.ConfigurableBeanFactory;
import org.springframework.context.annotation.Profile;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component("com.vmware.evo.sddc.lcm.adapter.inventory.impl.InventoryClientImpl")
@Scope(ConfigurableBeanFactory.SCOPE_SINGLETON)
@Slf4j
@Profile("production")
public class InventoryClientImpl extends InventoryClient {
    private final Lock readLock = lock.readLock();
    private final Lock writeLock = lock.writeLock();

    @Autowired
    private LogicalInventoryClient logicalInventoryClient;

    @Autowired
    FeatureRepository featureRepository;

    private static final Logger logger = LcmLogger.getLogger(InventoryClientImpl.class);

    private Map<String, Cluster> clusterMap = Maps.newHashMap();
    private Map<String, String> esxHostUpgradeVersionMap = Maps.newHashMap();

    private VRA vra;

    // vSAN witness hosts keyed by cluster ID
    private final Map<String, VsanWitnessHost> vsanWitnessHostMap = Maps.newHashMap();
    private Vrslcm vrslcm;
    private Vrli vrli;
    private Vrops vrops;
    // Cached appliance information, fetched through the API when missing
    private ApplianceInfo applianceInfo;
    private Map<String, HcxManager> idToHcxManagerMap = Maps.newHashMap();
    private Map<String, HcxManager> domainToHcxManagerMap = Maps.newHashMap();

    @Override
    public Collection<String> getDomainIdsAssociatedWithNsxDomain(String domainId) {
        NsxtCluster nsxtCluster = getNsxtManagerAssociatedWithDomain(domainId);
        if (nsxtCluster == null) {
            log.warn("Cannot find NSX-T cluster for domain {}", domainId);
            return Collections.emptyList();
        }
        return nsxtCluster.getDomainIds();
    }

    /**
     * Get the product version for the given domain identifier and bundle software type
     * @param domainId the domain identifier
     * @param softwareType the bundle software type
     * @return VmwareProductVersion
     */
    private VMwareProductVersion getProductVersion(String domainId, BundleSoftwareType softwareType) {
        VMwareProductVersion productVersion;
        switch (softwareType) {
            // VCENTER, VCENTER_PREPARE and VCENTER_SWITCHOVER all resolve to the domain's vCenter
            // version; a missing vCenter fails the call, but a blank version string yields null
            // instead of a parse attempt.
            case VCENTER:
            case VCENTER_PREPARE:
            case VCENTER_SWITCHOVER:
                VCenter vCenter = getVCenterForDomain(domainId);
                if (vCenter == null) {
                    throw new RuntimeException(String.format("Exception occurred fetching the vCenter for the domain %s", domainId));
                }
                productVersion = StringUtils.isNotBlank(vCenter.getVersion())
                        ? new VMwareProductVersion(vCenter.getVersion()) : null;
                break;
            case NSX_T_MANAGER:
                NsxtCluster nsxtCluster = getNsxtManagerAssociatedWithDomain(domainId);
                if (nsxtCluster == null) {
                    throw new RuntimeException(String.format("Exception occurred fetching the NSX for the domain %s", domainId));
                }
                productVersion = nsxtCluster.getVersion();
                break;
            // ESX hosts have no single version, so the lowest version across the domain's hosts
            // stands for the domain.
            case ESX_HOST:
                productVersion = getMinVersionForSoftwareComponentForDomain(BundleSoftwareType.ESX_HOST, domainId);
                break;
            case SDDC_MANAGER_VCF:
                // SDDC Manager is global, so domainId only appears in the error message.
                VcfSddcManager sddcManager = getVcfSddcManager();
                if (sddcManager == null) {
                    throw new RuntimeException(String.format("Exception occurred fetching the SDDC-M for the domain %s", domainId));
                }
                productVersion =  new VMwareProductVersion(sddcManager.getVersion());
                break;
            case VROPS:
                Vrops vrops = getVrops();
                productVersion = vrops != null ? new VMwareProductVersion(vrops.getVersion()) : null;
                break;
            case VRA:
                VRA vra = getVra();
                productVersion = vra != null ? new VMwareProductVersion(vra.getVersion()) : null;
                break;
            case VRSLCM:
                Vrslcm vrslcm = getVrslcm();
                productVersion = vrslcm != null ? new VMwareProductVersion(vrslcm.getVersion()) : null;
                break;
            case VRLI:
                Vrli vrli = getVrli();
                productVersion = vrli != null ? new VMwareProductVersion(vrli.getVersion()) : null;
                break;
            case WSA:
                Wsa wsa = getVrealizeWsa();
                productVersion = wsa != null ? new VMwareProductVersion(wsa.getVersion()) : null;
                break;
            case NSX_ALB:
                NsxALBCluster nsxALBCluster = getNsxALBClusterForDomain(domainId);
                productVersion = nsxALBCluster != null && nsxALBCluster.getVersion() != null
                    ? new VMwareProductVersion(nsxALBCluster.getVersion()) : null;
                break;
            // With the HCX feature flag off, HCX reports no version at all, the same result as a
            // domain without an HCX Manager.
            case HCX:
                if (featureRepository.isOn("feature.vcf.vgl-41304.hcx.lcm.onboarding")){
                    HcxManager hcxManager =
                            getHcxManagerForDomain(domainId);
                    productVersion = hcxManager != null && hcxManager.getVersion() != null
                        ? new VMwareProductVersion(hcxManager.getVersion()) : null;
                    logger.debug("Returning HCX Manager productVersion {} for domain {}", productVersion, domainId);
                } else {
                    logger.debug("Feature flag {} is off", "feature.vcf.vgl-41304.hcx.lcm.onboarding");
                    productVersion = null;
                }
                break;
            default:
                throw new RuntimeException("Unsupported Product type provided to fetch the Versions");
        }

        return productVersion;
    }

    /**
     * Returns the first ALB cluster whose domain list contains the domain, or null; when several
     * clusters list the same domain, iteration order decides.
     */
    private NsxALBCluster getNsxALBClusterForDomain(String domainId) {
        readLock.lock();
        try {
            for (NsxALBCluster nsxALBCluster : getNsxALBClusters()) {
                if (nsxALBCluster.getDomainIds().contains(domainId)) {
                    return nsxALBCluster;
                }
            }
            return null;
        } finally {
            readLock.unlock();
        }
    }

    /**
     * Asks the NSX Manager that deployed the ALB for the live controller cluster status and
     * returns the short form of its version. Any connection or API failure, and a missing or empty
     * version, is turned into an LcmException carrying the ALB id.
     */
    private String getALBVersion(NsxALBCluster alb) {
        if (alb == null) {
            return null;
        }
        logger.debug("Getting version of NSX ALB {}", alb.toString());

        Domain mgmtDomain = getManagementDomain();
        String clusteringId = alb.getId();

        // We do not pass the clustering ID for management domain.
        if (alb.getDomainIds().contains(mgmtDomain.getDomainId())) {
            clusteringId = null;
        }

        ALBControllerClusterInfo clusterInfo;
        // try-with-resources closes the NSX connection even when the status call throws.
        try (NsxtManagerConnection nsxtApiClient = getNsxtClusterConnection(alb.getNsxIdForDeployment())) {
            clusterInfo = nsxtApiClient.advancedLoadBalancerOperations().getAviClusterStatus(clusteringId);
        } catch (Exception e) {
            logger.debug("Error fetching NSX ALB version - {}", e.getMessage());
            throw new LcmException(
                NsxtErrorCode.NSXT_ALB_FAILED_TO_GET_CURRENT_VERSION.withArgs(alb.getId()), e);
        }

        if (clusterInfo == null || clusterInfo.getVersion() == null || clusterInfo.getVersion().isEmpty()) {
            logger.debug("Error fetching NSX ALB version. Cluster Info - {}", clusterInfo);
            throw new LcmException(
                NsxtErrorCode.NSXT_ALB_FAILED_TO_GET_CURRENT_VERSION.withArgs(alb.getId()));
        }

        String fullVersion = clusterInfo.getVersion();
        VMwareProductVersion version = new VMwareProductVersion(fullVersion);
        return version.toShortVersion().toString();
    }

    @Override
    public VsanWitnessHost getVsanWitnessHost(String clusterId) {
        return vsanWitnessHostMap.get(clusterId);
    }

    /**
     * Passing null removes the cluster's witness entry instead of storing a null value;
     * synchronized guards the plain HashMap against concurrent writers.
     */
    @Override
    public synchronized void updateVsanWitnessHost(String clusterId, VsanWitnessHost vsanWitnessHost) {
        if (vsanWitnessHost == null) {
            vsanWitnessHostMap.remove(clusterId);
        } else {
            vsanWitnessHostMap.put(clusterId, vsanWitnessHost);
        }
    }

    /**
     * Returns a new list, so callers can modify it without touching clusterMap; the read lock is
     * held only while copying.
     */
    @Override
    public List<Cluster> getAllStretchedClusters() {
        List<Cluster> stretchedClusterEntities = new ArrayList<>();
        try {
            readLock.lock();
            for (Cluster cluster : clusterMap.values()) {
                if (cluster.isStretched()) {
                    stretchedClusterEntities.add(cluster);
                }
            }
        } finally {
            readLock.unlock();
        }
        return stretchedClusterEntities;
    }

    @Override
    public ProductType getResourceTypeForUpgrade(Upgrade upgrade) {
        BundleSoftwareType bundleSoftwareType = upgrade.getUpgradeElements().iterator().next().getResourceType();
        ProductType resourceType = bundleSoftwareTypeToResourceType(bundleSoftwareType);
        if(resourceType!= null) {
            logger.debug("Product Type {}  extracted from Upgrade  ID {}", resourceType.name(), upgrade.getUpgradeId());
        }
        return resourceType;
    }

    /**
     * Prefers the id from the product-specific input spec and falls back to the first upgrade
     * element. Returns null for product types other than vCenter, ESXi and NSX-T, and when the
     * type cannot be classified.
     */
    @Override
    public String getResourceIdUndergoingUpgrade(Upgrade upgrade) {
        ProductType resourceType = getResourceTypeForUpgrade(upgrade);
        if (resourceType == null) {
            logger.error("Resource Id for Upgrade {} cannot be determined for an unidentified resource type ", upgrade.getUpgradeId());
            return null;
        }

        String resourceId = "";
        switch (resourceType) {
            case VCENTER:
                resourceId = upgrade.getVcenterUpgradeInputSpec() != null ? upgrade.getVcenterUpgradeInputSpec().getResourceId() : upgrade.getUpgradeElements().iterator().next().getResourceId();
                break;
            case ESXI:
                // For ESXi the first cluster spec supplies the id, so an upgrade spanning several
                // clusters reports only one.
                resourceId = upgrade.getEsxClusterUpgradeSpecs() != null
                        ? upgrade.getEsxClusterUpgradeSpecs().iterator().next().getClusterId()
                        : upgrade.getUpgradeElements().iterator().next().getResourceId();
                break;
            case NSXT_MANAGER:
                resourceId = upgrade.getNsxtUpgradeUserInputSpec() != null ? upgrade.getNsxtUpgradeUserInputSpec().getNsxtId() : upgrade.getUpgradeElements().iterator().next().getResourceId();
                break;
            default:
                resourceId = null;
                break;
        }

        logger.debug("Resource Id {}  extracted from Upgrade  ID {}", resourceId, upgrade.getUpgradeId());

        return resourceId;
    }

    /**
     * Any failure while resolving the domain or version is logged at debug level and reported as
     * null, so callers cannot tell an error from an absent product.
     */
    @Override
    public VMwareProductVersion getResourceVersionPostUpgrade(Upgrade upgrade) {
        VMwareProductVersion resourceVersion = null;
        try {
            BundleSoftwareType bundleSoftwareType = upgrade.getUpgradeElements().iterator().next().getResourceType();
            // Only the first domain of the upgrade is used.
            String domainId = getDomainIdsForUpgrade(upgrade).iterator().next();

            resourceVersion = getProductVersion(domainId, bundleSoftwareType);

        } catch (Exception ex) {
            logger.debug("Error while getting resource version post upgrade, reason: {0}", ex);
        }

        return resourceVersion;
    }

    @Override
    public ApplianceInfo getApplianceInfo() {

        if (applianceInfo == null || StringUtils.isBlank(applianceInfo.getVersion())) {
            log.info("Appliance cache is not available, therefore getting it through API");
            try {
                applianceInfo = logicalInventoryClient.getApplianceInfoWithRetries();
            } catch(Exception e) {
                logger.warn("Failed to get appliance version. Exception", e);
                return null;
            }
        }

        return applianceInfo;
    }

    @Override
    public Optional<String> getApplianceVersion() {

        ApplianceInfo currentApplianceInfo = getApplianceInfo();

        if( currentApplianceInfo == null || StringUtils.isBlank(currentApplianceInfo.getVersion()) ) {
            return Optional.empty();
        }

        return Optional.of(currentApplianceInfo.getVersion());
    }

    @Override
    public HcxManager getHcxManagerById(String hcxManagerId) {
        readLock.lock();
        try {
            logger.debug("Finding HcxManager for hcx manager ID: {}", hcxManagerId);
            HcxManager result = idToHcxManagerMap.get(hcxManagerId);

            if (result == null) {
                logger.warn("HcxManager not found for hcx manager ID: {}", hcxManagerId);
            } else {
                logger.debug("Found HcxManager for hcx manager ID: {}", hcxManagerId);
            }
            return result;
        } finally {
            readLock.unlock();
        }
    }

    @Override
    public HcxManager getHcxManagerForDomain(String domainId) {
        readLock.lock();
        try {
            logger.trace("Finding HcxManager for domain ID: {}", domainId);
            HcxManager result = domainToHcxManagerMap.get(domainId);
            if (result == null) {
                logger.trace("HcxManager not found for domain ID: {}", domainId);
            } else {
                logger.trace("Found HcxManager for domain ID: {}", domainId);
            }
            return result;
        } finally {
            readLock.unlock();
        }
    }

    /**
     * Groups many bundle software types into the product type used for upgrades. SDDC lifecycle
     * and SDDC Manager types both map to SDDC_MANAGER. Types left unclassified return null and are
     * logged, so callers must handle null.
     */
    private ProductType bundleSoftwareTypeToResourceType(BundleSoftwareType t)
    {
        switch(t)
        {
            // SDDC lifecycle group
            case LCM:
            case THIRD_PARTY:
            case BRINGUP:
            case BRINGUP_SDDC_CONFIG:
            case SDDC_MANAGER_UI:
            case OPERATIONS_MANAGER:
            case COMMON_SERVICES:
            case SOLUTIONS_MANAGER:
                return ProductType.SDDC_MANAGER;

            // SDDC manager software group
            case SDDC_MANAGER:
            case VRM:
            case HMS_IB:
                return ProductType.SDDC_MANAGER;

            // VCENTER software group
            case PSC:
            case VCENTER:
            case VCENTER_PREPARE:
            case VCENTER_SWITCHOVER:
                return ProductType.VCENTER;

            //NSXT Group
            case NSX_T_MANAGER:
            case NSX_MANAGER:
            case NSX_CONTROLLER:
            case NSX_HOST_PREP:
            case NSX_EDGE:
            case NSX_SERVICE:
            case NSX_T_PARALLEL_CLUSTER:
            case NSX_T_UC:
            case NSX_T_HOSTCLUSTER:
            case NSX_T_FABRIC_MODULE:
            case NSX_T_EDGE:
                return ProductType.NSXT_MANAGER;

            // ESXI Group
            case ESX_HOST:
            case ESX_CLUSTER:
            case ESX_HOST_VSAN_WITNESS:
            case ESX_STANDALONEHOST:
                return ProductType.ESXI;

            // HCX Group
            case HCX:
                return ProductType.HCX;

            default:
                logger.info(" Bundle Software type {} cannot be classified as a valid Product Type ", t.name() );
                return null;
        }
    }

    /**
     * Replaces or inserts the domain's HCX Manager under the write lock. A missing previous entry
     * is only logged, and null is stored as given.
     */
    @Override
    public void updateHcxManagerForDomain(String domainId, HcxManager newHcxManager) {
        logger.debug("Initiating update of HCX Manager for domain [{}] in the LCM cache.", domainId);

        writeLock.lock();
        try {
            HcxManager existingHcxManager;
            existingHcxManager = domainToHcxManagerMap.get(domainId);
            if (existingHcxManager == null) {
                logger.warn("No existing HCX Manager found for domain [{}] in the LCM cache.", domainId);
            }
            // idToHcxManagerMap is not updated here, so lookups by HCX Manager id keep returning
            // the old entry.
            domainToHcxManagerMap.put(domainId, newHcxManager);
            logger.info("Successfully updated HCX Manager for domain [{}] in the LCM cache.", domainId);
        } catch (Exception e) {
            final String errorMessage = String.format("Failed to update HCX Manager for domain [%s] in the LCM cache.", domainId);
            logger.error(errorMessage, e);
            throw new LcmException(LcmErrorCode.VERSION_UPDATE_FAILED, errorMessage, e);
        } finally {
            writeLock.unlock();
        }
    }

    @Override
    public boolean isClusterImageBased(String clusterId) {
        com.vmware.vcf.inventory.rest.model.Cluster cluster = getClusterEntityByResourceId(clusterId);
        return cluster != null && Boolean.TRUE.equals(cluster.getIsImageBased());
    }

    /**
     * Clears the map without taking writeLock.
     */
    public void clearEsxHostUpgradeVersion() {
        esxHostUpgradeVersionMap.clear();
    }

    @Override
    public boolean isNsxtPreparedHost(String esxHostId) {
        // Check if host is a part of NSX-T host clusters and return TRUE if it is.
        // In this case host is NSX-T prepared.
        EsxHost esxHost = getEsxHost(esxHostId);
        if (esxHost == null) {
            log.error("Couldn't find host {} in logical inventory", esxHostId);
            throw new RuntimeException(String.format("Couldn't find host %s in logical inventory", esxHostId));
        }
        VCenter vCenter = getVCenter(esxHost.getvCenterId());
        if (vCenter == null) {
            log.error("Couldn't get vCenter {} in inventory", esxHost.getvCenterId());
            throw new RuntimeException(String.format("Couldn't get vCenter %s in inventory", esxHost.getvCenterId()));
        }
        NsxtCluster nsxtCluster = getNsxtManagerAssociatedWithDomain(vCenter.getDomainId());
        return nsxtCluster != null && nsxtCluster.getHostClusterById(esxHostId) != null;
    }

    @Override
    public boolean isVsanWitnessHost(String esxHostName) {
        readLock.lock();
        try {
            Optional<Map.Entry<String, VsanWitnessHost>> foundEntry = vsanWitnessHostMap.entrySet().stream()
                    .filter(entry -> entry != null && entry.getValue().getName().equals(esxHostName))
                    .findFirst();
            return foundEntry.isPresent();
        } finally {
            readLock.unlock();
        }
    }
}
