package com.vmware.evo.sddc.lcm.primitive.impl.nsxt;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.DomainClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.LcmManifestClient;
import com.vmware.evo.sddc.lcm.dal.client.spi.UpgradeClient;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorFactory;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtComponent;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtEdgeCluster;
import com.vmware.evo.sddc.lcm.model.manifest.Manifest;
import com.vmware.evo.sddc.lcm.model.sku.SkuType;
import com.vmware.evo.sddc.lcm.model.upgrade.DomainReleaseView;
import com.vmware.evo.sddc.lcm.model.upgrade.TargetProductVersion;
import com.vmware.evo.sddc.lcm.model.upgrade.Upgrade;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeElement;
import com.vmware.evo.sddc.lcm.model.upgrade.nsxt.NsxtUpgradeUserInputSpec;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import com.vmware.vcf.metadata.impl.ManifestService;
import com.vmware.vcf.metadata.impl.MetadataFactory;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

@Component
@Profile("nsxtprimitive")
public class NsxtUpgradeUtil {
  private static final Logger logger = LcmLogger.getLogger(NsxtUpgradeUtil.class);
  @Value("${lcm.nsxt.edge.upgrade.status.sleep:30000}")
  private int sleepTimeInMillisForPollingUpgradeStatusOfEdgeGroup;
  @Value("${lcm.nsxt.upgrade.plan.settings.sleep:15000}")
  private int sleepTimeInMillisForUpgradePlanSettings;
  @Autowired
  protected InventoryClient inventoryClient;
  @Autowired
  private UpgradeClient upgradeClient;
  @Autowired
  protected FeatureRepository featureRepository;
  @Autowired
  private DomainClient domainClient;
  @Autowired
  private LcmManifestClient lcmManifestClient;
  @Autowired
  private MetadataFactory metadataFactory;

  /**
   * Returns a list holding the finalize resource id when finalize needs to be added as upgrade element,
   * or an empty list otherwise.
   */
  public List<String> getNsxFinalizeResourceIdIfApplicableForUpgrade(NsxtCluster nsxtCluster,
                                                                     NsxtUpgradeUserInputSpec nsxtUpgradeUserInputSpec,
                                                                     String bundleTargetVersion) {
    logger.info("Retrieving whether Finalize needs to be added as upgrade element.");
    List<String> finalizeResourceIdAsList = new ArrayList<>();
    String resourceId = getNsxtFinalizeResourceId(nsxtCluster.getResourceId());
    logger.debug("Resource ID for finalize component: {}", resourceId);
    boolean isDatapathApplianceUpgrade =
        nsxtUpgradeUserInputSpec == null || nsxtUpgradeUserInputSpec.getNsxtUpgradeOptions() == null
            ? false
            : nsxtUpgradeUserInputSpec.getNsxtUpgradeOptions().isDatapathApplianceUpgrade();

    // isOff is negated below, so the finalize entry is only ever produced when this feature flag
    // is on and the user asked for a datapath appliance upgrade; otherwise the list stays empty.
    boolean ffUpgradeEdgesAfterHostDisabled =
        featureRepository.isOff("feature.vcf.vgl-39710.edge.upgrade.after.host");
    // Only the first domain id is taken; an empty domain id set makes next() throw
    // NoSuchElementException even when finalize is not considered.
    String domainId = nsxtCluster.getDomainIds().iterator().next();
    if (!ffUpgradeEdgesAfterHostDisabled && isDatapathApplianceUpgrade) {
      Collection<NsxtEdgeCluster> edgeClusters = nsxtCluster.getNsxtEdgeClusters();
      // The available count is taken from the full inventory before edgeClusters may be narrowed
      // to the user's selection, so the two counts can differ.
      int numEdgeClustersAvailableForUpgrade = (int) edgeClusters.stream()
                                                                .filter(NsxtComponent::getUpgradeAvailable)
                                                                .count();
      if (nsxtUpgradeUserInputSpec != null &&
          nsxtUpgradeUserInputSpec.getNsxtEdgeClusterUpgradeSpecs() != null) {
        // An id with no matching cluster maps to whatever getEdgeClusterById returns; a null
        // element would make the filter below throw.
        edgeClusters =
            nsxtUpgradeUserInputSpec.getNsxtEdgeClusterUpgradeSpecs().stream()
                                    .map(edgeClusterUpgradeSpec -> nsxtCluster.getEdgeClusterById(
                                        edgeClusterUpgradeSpec.getEdgeClusterId()))
                                    .toList();
      }
      // Get the number of edge clusters added to the upgrade
      boolean isTargetVersionMatching = isTargetVersionMatching(nsxtCluster, bundleTargetVersion);
      // When the cluster target version differs from the bundle, every selected edge cluster
      // counts as added even without an upgrade available. Example: 3 available, user selects 2
      // with matching version, so 2 != 3 and finalize is postponed.
      int numEdgeClustersAddedToUpgrade = (int) edgeClusters.stream()
                                                            .filter(nsxtComponent -> nsxtComponent.getUpgradeAvailable() ||
                                                                                     !isTargetVersionMatching)
                                                            .count();
      boolean postponeNsxtFinalizeUpgrade = false;
      // Any mismatch postpones, including more added than available, which happens when version
      // mismatch counts clusters that report no upgrade.
      if (numEdgeClustersAddedToUpgrade != numEdgeClustersAvailableForUpgrade) {
        logger.debug("Postponing the NSX-T Finalize upgrade as there are {} unselected clusters available for upgrade",
            numEdgeClustersAvailableForUpgrade - numEdgeClustersAddedToUpgrade);
        postponeNsxtFinalizeUpgrade = true;
      }
      // Postpone the finalize upgrade if the number of edge clusters added to the upgrade does not match
      // the number of edge clusters available for upgrade
      if (!postponeNsxtFinalizeUpgrade) {
        finalizeResourceIdAsList.add(resourceId);
      }
    }
    return finalizeResourceIdAsList;
  }

  public List<String> getNsxUcResourceIdIfApplicableForUpgradeUtil(NsxtCluster nsxtCluster, String bundleTargetVersion){
    // The upgrade-available flag on the NSX cluster is read here as "partial upgrade done", so the
    // coordinator is skipped only when that flag is true and the versions match.
    boolean isPartialUpgradeDone = nsxtCluster.getUpgradeAvailable();
    boolean isTargetVersionMatching = isTargetVersionMatching(nsxtCluster, bundleTargetVersion);
    List<String> resourceIds = new ArrayList<>();
    // Add UC resource ID only in 2 cases
    // 1. Either if partial upgrade is not done (UC not upgraded)
    // 2. If target version of UC is not same as bundle target version
    if (!isPartialUpgradeDone || !isTargetVersionMatching) {
      String ucResourceId = nsxtCluster.getNsxtUpgradeCoordinator().getResourceId();
      // A fresh mutable list is returned in both branches, so callers may add to it.
      resourceIds = new ArrayList<>(Arrays.asList(ucResourceId));
    }
    return resourceIds;
  }

  /**
   * Returns a list of Edge resource IDs which need to be upgraded.
   * An Edge resource ID is added when one of the following conditions is true:
   *   1. Partial upgrade is not done OR
   *   2. Target version is not same as bundle target version OR
   *   3. The Edge cluster has an upgrade available
   */
  public List<String> getNsxEdgeClusterUpgradeResourceIdsUtil(NsxtCluster nsxtCluster,
                                                              NsxtUpgradeUserInputSpec nsxtUpgradeUserInputSpec,
                                                              String bundleTargetVersion){

    List<String> edgeResourceIds = new ArrayList<>();
    // Without a user spec, or with a spec lacking edge cluster specs, all inventory edge clusters
    // are considered.
    Collection<NsxtEdgeCluster> edgeClusters = nsxtCluster.getNsxtEdgeClusters();
    if (nsxtUpgradeUserInputSpec != null) {
      Collection<NsxtEdgeCluster> selectedEdgeClusters = null;
      if(nsxtUpgradeUserInputSpec.getNsxtEdgeClusterUpgradeSpecs()!=null){
        selectedEdgeClusters =
            nsxtUpgradeUserInputSpec.getNsxtEdgeClusterUpgradeSpecs().stream()
                                    .map(edgeClusterUpgradeSpec -> nsxtCluster.getEdgeClusterById(
                                        edgeClusterUpgradeSpec.getEdgeClusterId()))
                                    .collect(Collectors.toList());
      } else {
        logger.info("NSX Edge cluster selection was empty");
      }
      if (selectedEdgeClusters != null) {
        edgeClusters = selectedEdgeClusters;
      }
    }
    boolean isPartialUpgradeDone = nsxtCluster.getUpgradeAvailable();
    boolean isTargetVersionMatching = isTargetVersionMatching(nsxtCluster, bundleTargetVersion);
    for (NsxtEdgeCluster edgeCluster : edgeClusters) {
      // Add Edge Resource ID for upgrade only in 3 cases:
      // 1. Either if partial upgrade is not done
      // 2. If target version is not same as bundle target version
      // 3. If the Edge cluster has an upgrade available
      if(!isPartialUpgradeDone || !isTargetVersionMatching || Boolean.TRUE.equals(edgeCluster.getUpgradeAvailable())) {
        edgeResourceIds.add(edgeCluster.getResourceId());
      }
    }
    return edgeResourceIds;
  }

  /**
   * Overrides the property-injected polling intervals; the defaults are 15000 ms for plan settings
   * and 30000 ms for edge group status.
   */
  protected void setWaitParameters(final int sleepTimeInMillisForUpgradePlanSettings,
                                   final int sleepTimeInMillisForPollingUpgradeStatusOfEdgeGroup) {
    this.sleepTimeInMillisForUpgradePlanSettings = sleepTimeInMillisForUpgradePlanSettings;
    this.sleepTimeInMillisForPollingUpgradeStatusOfEdgeGroup = sleepTimeInMillisForPollingUpgradeStatusOfEdgeGroup;
  }
  /**
   * Checks if NSX-T major version is 9 or higher for a domain.
   * Uses the domain's target version to determine the NSX-T version,
   * falling back to inventory if target version is not available.
   *
   * @param domainId the domain ID to check
   * @return true if NSX-T version is 9.0 or higher, false otherwise
   */
  public boolean isEdgeUpgradeAfterHost(String domainId) {
    String nsxtVersion = null;
    String versionSource = null;

    // First try to get NSXT version from domain target version
    try {
      // Any failure here, including the PLAN_NOT_FOUND_FOR_DOMAIN or manifest exceptions thrown by
      // getNsxtTargetVersion, is swallowed so the inventory fallback still runs.
      Optional<String> nsxtTargetVersionOpt = getNsxtTargetVersion(domainId);
      if (nsxtTargetVersionOpt.isPresent()) {
        nsxtVersion = nsxtTargetVersionOpt.get();
        versionSource = "target";
      }
    } catch (Exception e) {
      logger.debug("Could not get NSX-T target version for domain {}: {}", domainId, e.getMessage());
    }

    // Fall back to inventory version if target version is not available
    if (nsxtVersion == null) {
      try {
        NsxtCluster nsxtCluster = inventoryClient.getNsxtManagerAssociatedWithDomain(domainId);
        if (nsxtCluster != null && nsxtCluster.getVersion() != null) {
          nsxtVersion = nsxtCluster.getVersion().toString();
          versionSource = "inventory";
        }
      } catch (Exception e) {
        logger.debug("Could not get NSX-T inventory version for domain {}: {}", domainId, e.getMessage());
      }
    }

    // Evaluate the version if we have one
    if (nsxtVersion != null) {
      try {
        // Only major versions are compared, so 9.0.0.0.0 and 9.1.2 both give true, while
        // 8.9.0.0.0000 gives false.
        VMwareProductVersion version = new VMwareProductVersion(nsxtVersion);
        VMwareProductVersion baseVersion900 = new VMwareProductVersion("9.0.0.0.0");
        // 9.0 or higher, return true
        // below 9.0, return false
        // Example inputs: 8.6.0.0.0, 8.9.0.0.0000 etc
        boolean isVersion90orHigher = baseVersion900.getMajorVersion().compareTo(version.getMajorVersion()) <= 0;
        logger.info("Domain {} has NSX-T {} version {}, isEdgeUpgradeAfterHost: {}",
            domainId, versionSource, nsxtVersion, isVersion90orHigher);
        return isVersion90orHigher;
      } catch (Exception e) {
        logger.error("Error parsing NSX-T version {} for domain {}: {}", nsxtVersion, domainId, e.getMessage());
      }
    }

    // If we couldn't get any version or parsing failed, return false
    logger.debug("No NSX-T version found for domain {}, returning false", domainId);
    return false;
  }


  /**
   * Receives a map that maps VC FQDN to a vCenter, and converts it to a map that maps
   * VC ip address to a vCenter according to vCenter's FQDN to ip address resolving.
   * FQDNs that cannot be resolved are skipped.
   * @param vcFqdnToInventoryVCMap the given map that maps VC FQDN address to a vCenter.
   * @return a map that maps VC ip address to a vCenter.
   */
  public Map<String, VCenter> getVcIpToInventoryVCMap(Map<String, VCenter> vcFqdnToInventoryVCMap) {
    // Several FQDNs resolving to the same address overwrite each other, so the last entry iterated
    // wins; one FQDN with several addresses yields one entry per address.
    Map<String, VCenter> vcIpToInventoryVCMap = new HashMap<>();
    for (Map.Entry<String, VCenter> entry : vcFqdnToInventoryVCMap.entrySet()) {
      String vcFqdn = entry.getKey();
      try {
        InetAddress[] addresses = InetAddress.getAllByName(vcFqdn);
        for (InetAddress address : addresses)
        {
          String vcIp = address.getHostAddress();
          logger.debug("Resolved vcenter FQDN {} to ip address {}", vcFqdn, vcIp);
          vcIpToInventoryVCMap.put(vcIp, entry.getValue());
        }
      } catch (UnknownHostException e) {
        logger.warn("Could not resolve {} to an ip address, ignoring", vcFqdn);
      }
    }
    return vcIpToInventoryVCMap;
  }

  /**
   * Gets the timeout value that should be used for the NSX Manager upgrades. The timeout is calculated
   * based on the number of NSX Manager nodes in the cluster.
   * @param nsxtCluster The NSXT management cluster on which NSX Manager upgrade is performed.
   * @param nsxtSingleNodeManagerUpgradeTimeout The timeout to use for upgrading a single node.
   * @return the timeout that should be used for the upgrade.
   */
  public long getNsxtManagerUpgradeTimeout(NsxtCluster nsxtCluster, long nsxtSingleNodeManagerUpgradeTimeout) {
    // Scales linearly with the node count: 3 managers with a 3600000 ms single-node timeout give
    // 10800000 ms. A cluster with zero entries gives zero.
    return nsxtCluster.getManagerIpsFqdnMapSize() * nsxtSingleNodeManagerUpgradeTimeout;
  }

  /**
  * Will perform a few checks to determine if upgrade to the requested target is already done.
  * @param nsxtCluster The NSX management cluster/WLD cluster.
  * @param nsxtTargetVersion The target version to match.
  * @param domainId The domain ID.
  * @param vCenterId The vCenter id of the domain. If vCenterId is passed as null, the vCenter of the domain is used.
   *
  * @return true if upgrade to nsxtTargetVersion is already done, or false otherwise.
  */
  public boolean isNsxtUpgradedToTargetVersion(NsxtCluster nsxtCluster, String nsxtTargetVersion,
  String domainId, String vCenterId) {
    Objects.requireNonNull(nsxtCluster);
    VMwareProductVersion targetNsxtVersion = new VMwareProductVersion(nsxtTargetVersion);
    // The current version is reported by getNsxVersion; both strings must parse as
    // VMwareProductVersion or the constructor decides the failure.
    VMwareProductVersion currentNsxtVersion = new VMwareProductVersion(getNsxVersion(nsxtCluster));

  // First we compare versions.
  // If target version is higher than current then the upgrade is not done
  if (targetNsxtVersion.compareTo(currentNsxtVersion) > 0) {
  return false;
  }

  return !isNsxUpgradeInProgress(domainId, vCenterId);
  }

  /**
   * Returns NSXT version from Domain target version.
   */
  public Optional<String> getNsxtTargetVersion(String domainId) {
    // An unknown domain throws rather than returning empty; empty is returned only when neither a
    // product target nor a domain target version exists.
    DomainReleaseView domainReleaseView = domainClient.getDomainById(domainId)
        .orElseThrow(() ->
            new LcmException(LcmErrorCode.PLAN_NOT_FOUND_FOR_DOMAIN.withArgs(domainId)));
    String domainTargetVersion = domainReleaseView.getTargetVersion();

    String nsxtTargetVersion;
    // A null target product list is treated as empty, and only the first NSX_T_MANAGER entry is
    // used.
    Optional<TargetProductVersion> nsxtProductVersion = Optional.ofNullable(domainReleaseView.getTargetProductVersions()).orElse(Collections.emptyList())
        .stream()
        .filter(targetProductVersion -> BundleSoftwareType.NSX_T_MANAGER.name().equals(targetProductVersion.getProductType()))
        .findFirst();
    if (nsxtProductVersion.isPresent()) {
      nsxtTargetVersion = nsxtProductVersion.get().getVersion();
    } else {
      if (StringUtils.isBlank(domainTargetVersion)) {
        return Optional.empty();
      }

      Manifest manifest = lcmManifestClient.getManifest();
      if (manifest == null) {
        throw new LcmException(LcmErrorFactory.createError(LcmErrorCode.LCM_MANIFEST_NOT_FOUND));
      }
      ManifestService manifestService =
          metadataFactory.createOrUpdateManifestService(manifest, SkuType.VCF);
      Optional<VMwareProductVersion> nsxManagerVersionInManifest =
          manifestService.getBomComponentVmwareProductVersionForRelease(domainTargetVersion,
              BundleSoftwareType.NSX_T_MANAGER);
      // A release that the manifest does not map to an NSX Manager version is an error, not an
      // empty result.
      if (nsxManagerVersionInManifest.isEmpty()) {
        throw new LcmException(LcmErrorCode.LCM_MANIFEST_BOM_COMPONENT_VERSION_NOT_FOUND.withArgs(domainTargetVersion, BundleSoftwareType.NSX_T_MANAGER.name()));
      }
      logger.debug("Fetched NSX Manager version {} from manifest for domain {}", nsxManagerVersionInManifest.get(),
          domainId);
      nsxtTargetVersion = nsxManagerVersionInManifest.get().toString();
    }
    logger.debug("NSX target version for domain {}: {}", domainId, nsxtTargetVersion);
    return Optional.of(nsxtTargetVersion);
  }
  
  public boolean isNsxUpgradeInProgress(String domainId, String vCenterId) {
    if (vCenterId == null) {
      // A null vCenterId is replaced by the domain's vCenter; an unknown domain then fails with
      // VCF_INVALID_DOMAIN.
      VCenter vCenter = inventoryClient.getVCenterForDomain(domainId);
      if (vCenter == null) {
        throw new LcmException(LcmErrorCode.VCF_INVALID_DOMAIN.withArgs(domainId));
      }
      vCenterId = vCenter.getVCenterId();
    }
    Collection<Upgrade> allWldUpgrades =
        upgradeClient.getAllUpgradesByDomainAndVcenter(domainId, vCenterId);
    // A running upgrade counts only if one of its upgrade elements is an NSX-T component
    return allWldUpgrades.stream().filter(upgrade -> com.vmware.evo.sddc.lcm.model.upgrade.UpgradeStatus.isRunning(upgrade.getUpgradeStatus()))
               .anyMatch(upgrade -> {
                 Collection<UpgradeElement> upgradeElements = upgrade.getUpgradeElements();
                 // Upgrades with null or empty element lists never count as NSX upgrades.
                 if (CollectionUtils.isNotEmpty(upgradeElements)) {
                   for (UpgradeElement upgradeElement : upgradeElements) {
                     if (NsxtCluster.isNsxtComponentSoftwareType(upgradeElement.getResourceType())) {
                       return true;
                     }
                   }
                 }
                 return false;
               });
  }
}
