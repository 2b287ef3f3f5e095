/*
 * Detects NSX components that were upgraded outside the regular upgrade workflow by comparing two
 * audit snapshots of one NSX cluster, and records an out-of-band telemetry metric for each such
 * component. The public entry point checks CEIP, the old snapshot and whether the snapshots
 * differ, then resets the per-run upgrade-to-domain cache. It then walks the manager, host
 * clusters, edge clusters and finalize step in that order. For each component whose version rose,
 * it collects matching upgrade elements from the domains' upgrades for that target version. If
 * there are none, or none succeeded, it stores an OobUpgradeTelemetryMetric through the metric
 * client.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.nsxt;

import static com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType.ESX_CLUSTER;
import static com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType.NSX_T_EDGE;
import static com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType.NSX_T_FINALIZE;
import static com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType.NSX_T_HOSTCLUSTER;
import static com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType.NSX_T_MANAGER;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.DomainClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.LcmManifestClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.OobUpgradeTelemetryMetricClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeClient;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.bundle.BundleType;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtEdgeCluster;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtHostCluster;
import com.vmware.evo.sddc.lcm.model.manifest.Manifest;
import com.vmware.evo.sddc.lcm.model.manifest.Release;
import com.vmware.evo.sddc.lcm.model.sku.SkuType;
import com.vmware.evo.sddc.lcm.model.upgrade.DomainReleaseView;
import com.vmware.evo.sddc.lcm.model.upgrade.Upgrade;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeElement;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeStatus;
import com.vmware.evo.sddc.lcm.model.upgrade.UserInput;
import com.vmware.evo.sddc.lcm.model.upgrade.UserInputSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.telemetry.OobUpgradeTelemetryMetric;
import com.vmware.vcf.metadata.impl.ManifestService;
import com.vmware.vcf.metadata.impl.MetadataFactory;
import com.vmware.vcf.metadata.utils.MetadataException;
import com.vmware.vcf.telemetry.vac.ph.client.PhoneHomeService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

/**
 * Spring singleton bean, created only when the "nsxtprimitive" profile is active; the cache field
 * below is instance state shared by all calls on this bean.
 */
@Component
@Profile("nsxtprimitive")
public class NsxtUpgradeTelemetryUtils {

    private static final Logger logger = LcmLogger.getLogger(NsxtUpgradeTelemetryUtils.class);

    /**
     * Only the major version of this constant is used, as a threshold. Targets whose major version
     * is at least this report host clusters as ESX_CLUSTER with the VCF id and also get a finalize
     * metric. Their upgrades are matched on the NSX target version directly, without a domain
     * release lookup.
     */
    private static final String BASE_TARGET_VERSION = "9.0.0.0.0";

    @Autowired
    private InventoryClient inventoryClient;

    @Autowired
    private UpgradeClient upgradeClient;

    @Autowired
    private DomainClient domainClient;

    @Autowired
    private LcmManifestClient lcmManifestClient;

    @Autowired
    private MetadataFactory metadataFactory;

    @Autowired
    private OobUpgradeTelemetryMetricClient oobUpgradeTelemetryMetricClient;

    @Autowired
    private PhoneHomeService phService;

    // Cache of the upgrade domain-id per upgrade-id, reset on every metric collection run.
    private Map<String, String> domainIdByUpgradeId;

    /**
     * Populate out of band Upgrade telemetry metrics for all NSX Software entities( MP, Host cluster, Edge Cluster)
     * @param oldAuditedCluster Cluster audit result before upgrade check phase
     * @param newAuditedCluster Cluster audit result after upgrade check phase
     */
    public void populateOutOfBandUpgradeMetrics(final NsxtCluster oldAuditedCluster, NsxtCluster newAuditedCluster) {
        // CEIP is checked first, so no inventory, upgrade or manifest calls happen when telemetry
        // is off.
        if (!phService.getTelemetrySettingsProvider().isCeipEnabled()) {
            logger.debug("Skipping OOB metric collection as CEIP is disabled at VCF level.");
            return;
        }
        // Without a pre-check snapshot there is no source version to compare against, so nothing
        // can be classified as upgraded.
        if (oldAuditedCluster == null) {
            logger.debug("Skipping OOB metric collection as old audit cluster is null.");
            return;
        }
        // Nothing to report if old and new audited clusters are the same.
        if (oldAuditedCluster.equals(newAuditedCluster)) {
            return;
        }

        // The cache must be created before the four calls below, because getUpgradeDomainId reads
        // it directly and is reached only through them; a fresh map per run drops
        // upgrade-to-domain mappings from earlier runs.
        domainIdByUpgradeId = new HashMap<>();
        // The four component kinds are handled independently; each can write its own metric, and
        // one kind having no change does not stop the others.
        populateOutOfBandMpUpgradeMetrics(oldAuditedCluster, newAuditedCluster);
        populateOutOfBandHostUpgradeMetrics(oldAuditedCluster, newAuditedCluster);
        populateOutOfBandEdgeUpgradeMetrics(oldAuditedCluster, newAuditedCluster);
        populateOutOfBandFinalizeUpgradeMetrics(oldAuditedCluster, newAuditedCluster);
    }

    private void populateOutOfBandMpUpgradeMetrics(final NsxtCluster oldAuditedCluster,
                                                   NsxtCluster newAuditedCluster) {
        // Old vs new cluster version comparison
        VMwareProductVersion oldVersion = oldAuditedCluster.getMpVersion();
        VMwareProductVersion newVersion = newAuditedCluster.getMpVersion();
        String resourceId = newAuditedCluster.getResourceId();
        String resourceName = newAuditedCluster.getResourceName();
        // The manager metric uses the cluster's own resource id and name, with the manager
        // versions from the two snapshots.
        populateOOBMetrics(newAuditedCluster, NSX_T_MANAGER, resourceId, resourceName, oldVersion, newVersion);
    }

    private void populateOutOfBandHostUpgradeMetrics(final NsxtCluster oldAuditedCluster,
                                                     NsxtCluster newAuditedCluster) {
        Collection<NsxtHostCluster> nsxtHostClusters = newAuditedCluster.getNsxtHostClusters();
        // Only host clusters present in the new snapshot are visited; one that exists only in the
        // old snapshot produces no metric.
        for (NsxtHostCluster nsxtHostCluster : nsxtHostClusters) {
            // Old vs new cluster version comparison
            NsxtHostCluster oldHostCluster = oldAuditedCluster.getHostClusterById(nsxtHostCluster.getResourceId());
            // A host cluster missing from the old audit has no baseline version, so it is skipped
            // rather than treated as upgraded.
            if (oldHostCluster == null) {
                continue;
            }
            VMwareProductVersion oldVersion = oldHostCluster.getVersion();
            VMwareProductVersion newVersion = nsxtHostCluster.getVersion();
            String resourceId = nsxtHostCluster.getVcfId();
            String resourceName = nsxtHostCluster.getResourceName();
            // From 9.0 on, host cluster OOB metrics are reported with the ESX_CLUSTER software type and the VCF id;
            // older versions use NSX_T_HOSTCLUSTER and the NSX resource id.
            VMwareProductVersion baseTargetVersion = new VMwareProductVersion(BASE_TARGET_VERSION);
            // Example: a new version with major 9 gives 9 compared to 9 = 0, so the ESX_CLUSTER
            // branch runs with the VCF id. A new version with major 4 makes the base compare
            // greater, so the else branch runs and reports NSX_T_HOSTCLUSTER with the NSX resource
            // id.
            if (baseTargetVersion.getMajorVersion().compareTo(newVersion.getMajorVersion()) <= 0) {
                populateOOBMetrics(newAuditedCluster, ESX_CLUSTER, resourceId, resourceName, oldVersion, newVersion);
            } else {
                resourceId = nsxtHostCluster.getResourceId();
                populateOOBMetrics(newAuditedCluster, NSX_T_HOSTCLUSTER, resourceId, resourceName,
                        oldVersion, newVersion);
            }
        }
    }

    private void populateOutOfBandEdgeUpgradeMetrics(final NsxtCluster oldAuditedCluster,
                                                     NsxtCluster newAuditedCluster) {
        // Old vs new cluster version comparison
        Collection<NsxtEdgeCluster> nsxtEdgeClusters = newAuditedCluster.getNsxtEdgeClusters();
        for (NsxtEdgeCluster nsxtEdgeCluster : nsxtEdgeClusters) {
            // Edge clusters are matched across snapshots by NSX resource id; an edge cluster that
            // is new in this audit is skipped.
            NsxtEdgeCluster oldEdgeCluster = oldAuditedCluster.getEdgeClusterById(nsxtEdgeCluster.getResourceId());
            if (oldEdgeCluster == null) {
                continue;
            }
            VMwareProductVersion oldVersion = oldEdgeCluster.getVersion();
            VMwareProductVersion newVersion = nsxtEdgeCluster.getVersion();
            String resourceId = nsxtEdgeCluster.getResourceId();
            String resourceName = nsxtEdgeCluster.getResourceName();
            // Unlike host clusters, edges always use NSX_T_EDGE and the NSX resource id, whatever
            // the version.
            populateOOBMetrics(newAuditedCluster, NSX_T_EDGE, resourceId, resourceName, oldVersion, newVersion);
        }
    }

    private void populateOutOfBandFinalizeUpgradeMetrics(final NsxtCluster oldAuditedCluster,
                                                         NsxtCluster newAuditedCluster) {
        // Finalize compares the overall cluster version, not the manager version used for the MP
        // metric.
        VMwareProductVersion oldVersion = oldAuditedCluster.getVersion();
        VMwareProductVersion newVersion = newAuditedCluster.getVersion();
        // The finalize id is derived from the cluster resource id and is also passed as the
        // resource name below.
        String resourceId = NsxtUpgradeUtil.getNsxtFinalizeResourceId(newAuditedCluster.getResourceId());
        VMwareProductVersion baseTargetVersion = new VMwareProductVersion(BASE_TARGET_VERSION);
        // Finalize OOB data is only gathered for 9.0+ upgrades.
        if (baseTargetVersion.getMajorVersion().compareTo(newVersion.getMajorVersion()) > 0) {
            return;
        }
        populateOOBMetrics(newAuditedCluster, NSX_T_FINALIZE, resourceId, resourceId, oldVersion, newVersion);
    }

    private void populateOOBMetrics(NsxtCluster newAuditedCluster, BundleSoftwareType resourceType, String resourceId,
                                    String resourceName, VMwareProductVersion sourceVersion,
                                    VMwareProductVersion targetVersion) {
        // Changes only in the build part are ignored. For example, the same version with a new
        // build returns here and writes no metric.
        if (sourceVersion.getVersionWithoutBuild().equals(targetVersion.getVersionWithoutBuild())) {
            return;
        }
        // The full versions are compared here, so a downgrade also returns without a metric.
        if (!isNewVersionGreater(sourceVersion, targetVersion)) {
            return;
        }
        logger.debug("Version of ({}, {}) resource updated from {} to {}",
                resourceType, resourceId, sourceVersion, targetVersion);
        // Upgrade elements are searched in every domain the cluster belongs to, restricted to
        // upgrades for this target version.
        Collection<UpgradeElement> upgradeElements = getUpgradeElements(newAuditedCluster.getDomainIds(),
                resourceType, resourceId, targetVersion);
        // The metric is written only when the upgrade elements show no successful in-workflow
        // upgrade of this resource.
        if (isOutOfBandUpgrade(upgradeElements)) {
            updateOutOfBandUpgradeData(newAuditedCluster, upgradeElements, resourceType, resourceId, resourceName,
                    sourceVersion.toString(), targetVersion.toString());
        }
    }

    /**
     * Strictly greater; equal versions are not an upgrade.
     */
    private boolean isNewVersionGreater(VMwareProductVersion oldVersion, VMwareProductVersion newVersion) {
        return oldVersion.compareTo(newVersion) < 0;
    }

    private Collection<UpgradeElement> getUpgradeElements(Collection<String> domainIds,
                                                          BundleSoftwareType resourceType, String resourceId,
                                                          VMwareProductVersion targetVersion) {
        Collection<UpgradeElement> upgradeElements = new ArrayList<>();
        Collection<Upgrade> upgrades = getUpgradeForDomainIds(domainIds, targetVersion);
        // With no matching upgrades the empty list is returned, which the caller treats as
        // out-of-band.
        if (upgrades.isEmpty()) {
            return upgradeElements;
        }
        // Get upgrade elements across multiple upgrades. But there can be only one upgrade element for any software
        // type or NSX resource ID.
        for (Upgrade upgrade : upgrades) {
            // VC upgrade element doesn't have NSX software type in upgrade spec or NSX resource ID.
            // Hence VC upgrade shall not be considered in OOB metric collection.
            if (!BundleType.VMWARE_SOFTWARE.equals(upgrade.getBundleType()) || isVcUpgradeObject(upgrade)) {
                continue;
            }
            // The upgrade may have no element for this resource, e.g. when only host clusters / edges are
            // upgraded; such lookups fail and are skipped.
            try {
                // The element is looked up by upgrade id, software type name and resource id, so
                // the type chosen by the caller must match how the element was recorded.
                UpgradeElement upgradeElement = upgradeClient.getUpgradeElement(upgrade.getUpgradeId(),
                        resourceType.name(), resourceId);
                // Several upgrades can each contribute one element, so the list may hold more than
                // one entry.
                upgradeElements.add(upgradeElement);
            } catch (RuntimeException ex) {
                // Skip
            }
        }
        logger.debug("Got {} upgrade elements for ({}, {}) resource", upgradeElements.size(),
                resourceType, resourceId);
        return upgradeElements;
    }

    private Collection<Upgrade> getUpgradeForDomainIds(Collection<String> domainIds,
                                                      VMwareProductVersion targetVersion) {
        Collection<Upgrade> upgrades = new ArrayList<>();
        // For 9.x-and-later targets, this build-less NSX version is compared directly with each
        // upgrade's domain target version. For older targets it is replaced per domain below.
        String domainTargetVersion = targetVersion.getVersionWithoutBuild();
        for (String domainId : domainIds) {
            // Upgrades are fetched per domain and per that domain's vCenter, so a domain with no
            // upgrades is skipped without further lookups.
            VCenter vCenter = inventoryClient.getVCenterForDomain(domainId);
            Collection<Upgrade> upgradesByDomainId = upgradeClient.getAllUpgradesByDomainAndVcenter(domainId,
                    vCenter.getVCenterId());
            if (upgradesByDomainId.isEmpty()) {
                // Continue to next domain if no upgrade found for this domain.
                continue;
            }
            VMwareProductVersion baseTargetVersion = new VMwareProductVersion(BASE_TARGET_VERSION);
            // Below the 9.0 major threshold, upgrades carry a VCF domain target version rather
            // than the NSX version. It is taken from the domain release view, or else mapped from
            // the NSX version through the manifest.
            if (baseTargetVersion.getMajorVersion().compareTo(targetVersion.getMajorVersion()) > 0) {
                Optional<DomainReleaseView> domainReleaseView = domainClient.getDomainById(domainId);
                if (domainReleaseView.isPresent()) {
                    domainTargetVersion = domainReleaseView.get().getTargetVersion();
                } else {
                    // VCF version cannot be determined from domain-release view.
                    domainTargetVersion = getVcfVersionFromNsxtVersion(targetVersion.getVersionWithoutBuild());
                    // Returning here also stops the remaining domains, but upgrades already
                    // matched for earlier domains are kept.
                    if (StringUtils.isEmpty(domainTargetVersion)) {
                        // VCF version to fetch upgrade doc cannot be determined. Hence skipping OOB metric collection.
                        return upgrades;
                    }
                }
            }
            for (Upgrade upgrade : upgradesByDomainId) {
                // Only upgrades targeting the resolved domain target version are considered.
                if (upgrade.getDomainTargetVersion().equals(domainTargetVersion)) {
                    upgrades.add(upgrade);
                }
            }
        }
        // The logged target version is the one resolved for the last domain processed.
        logger.debug("Got {} upgrade objects for domains {} and target-version {}.", upgrades.size(),
                domainIds, domainTargetVersion);
        return upgrades;
    }

    /**
     * Returns true when any user input of the upgrade names a VCENTER, VCENTER_PREPARE or
     * VCENTER_SWITCHOVER software type. A missing spec or empty input list returns false.
     */
    private boolean isVcUpgradeObject(Upgrade upgrade) {
        UserInputSpec userInputSpec = upgrade.getUserInputSpec();
        if (userInputSpec == null || CollectionUtils.isEmpty(userInputSpec.getUserInputs())) {
            return false;
        }
        for (UserInput userInput : userInputSpec.getUserInputs()) {
            if (userInput.getBundleElementSoftwareType().equals(BundleSoftwareType.VCENTER.toString())
                    || userInput.getBundleElementSoftwareType().equals(BundleSoftwareType.VCENTER_PREPARE.toString())
                    || userInput.getBundleElementSoftwareType()
                    .equals(BundleSoftwareType.VCENTER_SWITCHOVER.toString())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Memoizes the upgrade's domain id so each upgrade id is fetched from the upgrade client at
     * most once per collection run.
     */
    private String getUpgradeDomainId(String upgradeId) {
        String domainId;
        if (domainIdByUpgradeId.containsKey(upgradeId)) {
            domainId = domainIdByUpgradeId.get(upgradeId);
        } else {
            domainId = upgradeClient.getUpgrade(upgradeId).getDomainId();
            domainIdByUpgradeId.put(upgradeId, domainId);
        }
        return domainId;
    }

    // An upgrade is out of band when no matching upgrade element exists, or none of the matching upgrade elements
    // has succeeded.
    private boolean isOutOfBandUpgrade(Collection<UpgradeElement> upgradeElements) {
        // Collection will be empty for OOB upgrade when the lookup fails for all upgrade elements.
        if (upgradeElements == null || upgradeElements.isEmpty()) {
            // Empty means no matching upgrade exists, or every element lookup threw and was
            // skipped, so the version change happened outside the workflow.
            return true;
        }
        // OOB only if none of the upgrade elements is in success status.
        return upgradeElements.stream().noneMatch(upgradeElement ->
        {
            // A single successful element among several makes the upgrade in-band; for example,
            // one failed and one successful element give false.
            return UpgradeStatus.isSuccess(upgradeElement.getUpgradeStatus());
        });
    }

    /**
     * Maps an NSX manager version to the VCF release that contains it, using the stored manifest
     * under the VCF SKU. The result is an empty string when there is no manifest, no matching
     * release, or a MetadataException, and the caller then stops collecting upgrades.
     */
    private String getVcfVersionFromNsxtVersion(String nsxtVersionWithoutBuild) {
        String vcfVersion = "";
        Manifest manifest = lcmManifestClient.getManifest();
        if (manifest == null) {
            return vcfVersion;
        }
        ManifestService manifestService = metadataFactory.createOrUpdateManifestService(manifest, SkuType.VCF);
        try {
            Optional<Release> release = manifestService.getReleaseFromProductVersion(NSX_T_MANAGER.name(),
                    nsxtVersionWithoutBuild);
            if (release.isEmpty()) {
                return vcfVersion;
            }
            vcfVersion = release.get().getVersion();
        } catch (MetadataException e) {
            // Ignore as there is no vcf version to get upgrade information.
        }
        return vcfVersion;
    }

    private void updateOutOfBandUpgradeData(NsxtCluster newAuditedCluster, Collection<UpgradeElement> upgradeElements,
                                            BundleSoftwareType resourceType, String resourceId, String resourceName,
                                            String sourceVersion, String  toVersion) {
        // Assumes the cluster reports at least one domain id; this first domain is the default
        // attribution for the metric.
        String domainId = newAuditedCluster.getDomainIds().iterator().next();
        // OOB upgrade will not necessarily have an upgrade element; then the first domain of the cluster is used.
        if (!upgradeElements.isEmpty()) {
            // Only the first element's upgrade is used to attribute the domain, relying on at most
            // one element per software type or resource id.
            String upgradeId = upgradeElements.iterator().next().getUpgradeId();
            // Upgrade domain could be different from the cluster's first domain.
            domainId = getUpgradeDomainId(upgradeId);
        }
        // An empty name falls back to the id so the stored metric always has a readable resource
        // name.
        if (StringUtils.isEmpty(resourceName)) {
            resourceName = resourceId;
        }
        logger.debug("Updating OOB upgrade data - Domain-ID: {}, resource-type: {}, resource-ID: {}, "
                       + "resource-Name: {}, Source-version: {}, Target-version: {}, OOB: True",
                domainId, resourceType, resourceId, resourceName, sourceVersion, toVersion);
        // Source and target versions are stored as full strings including build, even though the
        // change check ignored build numbers.
        OobUpgradeTelemetryMetric oob = OobUpgradeTelemetryMetric.builder()
                .resourceId(resourceId)
                .resourceType(resourceType.name())
                .resourceName(resourceName)
                .sourceVersion(sourceVersion)
                .targetVersion(toVersion)
                .outOfBandUpgrade(Boolean.TRUE)
                .domainId(domainId)
                .build();
        // Goes through insert-or-update, so processing the same resource again is written through
        // this same call rather than as a separate insert path.
        oobUpgradeTelemetryMetricClient.insertOrUpdateOobUpgradeTelemetryMetric(oob);
    }

}
