package com.vmware.evo.sddc.lcm.services.impl;
import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.vmware.evo.sddc.common.services.adapters.inventoryservice.InventoryServiceAdapter;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.hsm.UpgradablesClusterResource;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtEdgeCluster;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtHostCluster;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtUpgradeCoordinator;
import com.vmware.evo.sddc.lcm.model.inventory.upgrades.Upgrades;
import com.vmware.evo.sddc.lcm.model.upgrade.nsxt.NsxtFinalize;
import com.vmware.evo.sddc.lcm.model.upgrade.nsxt.NsxtManagerCluster;
import com.vmware.evo.sddc.lcm.model.upgrade.nsxt.NsxtResources;
import com.vmware.evo.sddc.lcm.model.upgrade.nsxt.NsxtUpgradable;
import com.vmware.evo.sddc.lcm.model.upgrade.nsxt.NsxtUpgradableResourceStatus;
import com.vmware.evo.sddc.lcm.primitive.impl.nsxt.NsxtUpgradeUtil;
import com.vmware.evo.sddc.lcm.services.spi.BundleService;
import com.vmware.evo.sddc.lcm.services.spi.UpgradeService;
import com.vmware.vcf.common.fsm.plugins.nsxt.service.sddc.CommonServiceException;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component("com.vmware.evo.sddc.lcm.services.impl.UpgradeServiceImpl")
@Scope("singleton")
public class UpgradeServiceImpl extends UpgradeService {
  private static final Logger logger = LcmLogger.getLogger(UpgradeServiceImpl.class);
  private final InventoryClient inventoryClient;

  @Autowired
  private InventoryServiceAdapter inventoryServiceAdapter;

  @Value("${nsxt.upgrade.cluster.health.check.enable:true}")
  private boolean isClusterHealthCheckEnabled;

  @Value("${lcm.upgrade.direct.upgrade.enable:false}")
  private boolean isDirectUpgradeAllowed;

  private BundleService bundleService;

  private FeatureRepository featureRepository;

  @Autowired
  private InventoryUpgradeServiceProxy inventoryUpgradeServiceProxy;

  @Autowired
  private NsxtUpgradeUtil nsxtUpgradeUtil;

  /**
   * Returns the NSX upgrade resources mapped for the input domainId
   *
   * @return NsxtResources - All NSXT resources under domain which can be upgraded.
   */
  @Override
  public NsxtResources getNsxtUpgradableResources(String domainId, String bundleId) {
    NsxtCluster nsxtClusterFromInventory = inventoryClient.getNsxtManagerAssociatedWithDomain(domainId);

    if (nsxtClusterFromInventory == null) {
      logger.error(LcmErrorCode.DOMAIN_ID_NSXT_MAPPING_NOT_FOUND.withArgs(domainId).toString());
      throw new LcmException(LcmErrorCode.DOMAIN_ID_NSXT_MAPPING_NOT_FOUND.withArgs(domainId));
    }

    Bundle bundle = null;
    if (bundleId != null) {
      bundle = bundleService.getBundle(bundleId);
      Upgrades vmWareUpgrades = inventoryUpgradeServiceProxy.findAllVmwareSoftwareUpgradesProxy(true);

      if (isBundleApplicable(vmWareUpgrades, bundleId)) {
        boolean isNsxtBundle = bundle.getBundleElements().stream().anyMatch(bundleElement -> BundleSoftwareType.NSX_T_MANAGER.equals(bundleElement.getBundleSoftwareType()));
        if (!isNsxtBundle) {
          logger.error(LcmErrorCode.BUNDLE_TYPE_NON_NSXT.withArgs(bundleId).toString());
          throw new LcmException(LcmErrorCode.BUNDLE_TYPE_NON_NSXT.withArgs(bundleId));
        }
      } else if (!this.isDirectUpgradeAllowed) {
        logger.error(LcmErrorCode.BUNDLE_NOT_APPLICABLE.withArgs(bundleId).toString());
        throw new LcmException(LcmErrorCode.BUNDLE_NOT_APPLICABLE.withArgs(bundleId));
      }
    }

    return buildNsxtResources(domainId, bundle, nsxtClusterFromInventory.getResourceId());
  }

  public NsxtResources buildNsxtResources(String domainId, Bundle bundle, String nsxtClusterResourceId) {
    logger.debug("Building NSX upgrade resources for {}", nsxtClusterResourceId);
    final String bundleId = bundle != null ? bundle.getBundleId() : null;
    logger.debug("isClusterHealthCheckEnabled {}", isClusterHealthCheckEnabled);
    boolean markUpgradeStatus = bundleId != null;
    String bundleTargetVersion = this.featureRepository.isOn("feature.vcf.vgl-39710.edge.upgrade.after.host") && bundle != null ? bundle.getBundleElements().get(0).getBundleElementVersion() : "";
    Set<String> scheduledNsxtUpgradeResources = new HashSet<>();
    Set<String> inprogressNsxtUpgradeResources = new HashSet<>();

    NsxtResources nsxtResources = NsxtResources.builder()
        .domainId(domainId)
        .bundleId(bundleId)
        .build();

    NsxtCluster nsxtCluster = inventoryClient.getNsxtCluster(nsxtClusterResourceId);

    final Gson gson = new GsonBuilder().setPrettyPrinting().create();

    if (nsxtCluster != null) {
      NsxtManagerCluster nsxtManagerClusterUpgradable = NsxtManagerCluster.builder()
          .id(nsxtCluster.getResourceId())
          .name(nsxtCluster.getResourceName())
          .resourceHealth(nsxtCluster.getManagementClusterStatus())
          .version(this.featureRepository.isOn("feature.vcf.vgl-39710.edge.upgrade.after.host") ? this.nsxtUpgradeUtil.getNsxVersion(nsxtCluster) : nsxtCluster.getVersion().toString())
          .build();
      if (CollectionUtils.isEmpty(nsxtCluster.getNsxtHostClusters()) && !nsxtCluster.isAuditSucceeded()) {
        logger.error("NSX Audit on the resource {} is in failed state, setting resourceHealth as ERROR", nsxtCluster.getResourceName());
        nsxtManagerClusterUpgradable.setResourceHealth(NsxtUpgradableResourceStatus.ERROR.toString());
        if (markUpgradeStatus) {
          logger.error("NSX Audit on the resource {} is in failed state, setting upgradeStatus as ERROR", nsxtCluster.getResourceName());
          nsxtManagerClusterUpgradable.setUpgradeStatus(NsxtUpgradableResourceStatus.ERROR);
        }
        nsxtResources.setNsxtManagerCluster(nsxtManagerClusterUpgradable);
        return nsxtResources;
      }

      boolean isUcUpgraded = this.featureRepository.isOn("feature.vcf.vgl-39710.edge.upgrade.after.host") ? this.nsxtUpgradeUtil.getNsxUcResourceIdIfApplicableForUpgradeUtil(nsxtCluster, bundleTargetVersion).isEmpty() : nsxtCluster.getUpgradeAvailable();
      if (markUpgradeStatus) {
        Map<String, NsxtHostCluster> vcfIdToHostClusterMap = nsxtCluster.getNsxtHostClusters().stream().collect(Collectors.toMap(NsxtHostCluster::getVcfId, nsxtHostCluster1 -> nsxtHostCluster1));
        scheduledNsxtUpgradeResources = getScheduledNsxtUpgradeResources(nsxtCluster, vcfIdToHostClusterMap, bundle);
        inprogressNsxtUpgradeResources = getInprogressNsxtUpgradeResources(vcfIdToHostClusterMap, bundle);
        setUpgradeStatus(scheduledNsxtUpgradeResources, inprogressNsxtUpgradeResources, nsxtManagerClusterUpgradable,
            this.featureRepository.isOn("feature.vcf.vgl-39710.edge.upgrade.after.host") ? isUcUpgraded : false,
            this.featureRepository.isOn("feature.vcf.vgl-39710.edge.upgrade.after.host") ? !this.nsxtUpgradeUtil.getNsxMpResourceIdIfApplicableForUpgrade(nsxtCluster, bundleTargetVersion).isEmpty() : nsxtCluster.getUpgradeAvailable(),
            nsxtCluster.getResourceId());
      }

      if (!isClusterHealthCheckEnabled) {
        logger.debug("Over-writing NSX Manager health status from {} to {}", nsxtManagerClusterUpgradable.getResourceHealth(), "STABLE");
        nsxtManagerClusterUpgradable.setResourceHealth("STABLE");
      }
      logger.debug("NSX Manager upgradable {}", nsxtClusterResourceId);
      logger.debug(gson.toJson(nsxtManagerClusterUpgradable, NsxtManagerCluster.class));
      nsxtResources.setNsxtManagerCluster(nsxtManagerClusterUpgradable);

      NsxtUpgradeCoordinator nsxtUpgradeCoordinator = nsxtCluster.getNsxtUpgradeCoordinator();
      if (nsxtUpgradeCoordinator != null) {
        com.vmware.evo.sddc.lcm.model.upgrade.nsxt.NsxtUpgradeCoordinator nsxtUpgradeCoordinatorUpgradable = com.vmware.evo.sddc.lcm.model.upgrade.nsxt.NsxtUpgradeCoordinator.builder()
            .id(nsxtUpgradeCoordinator.getResourceId())
            .name(nsxtUpgradeCoordinator.getResourceName())
            .resourceHealth(nsxtUpgradeCoordinator.getStatus())
            .version(nsxtUpgradeCoordinator.getVersion().toString())
            .enabledOn(nsxtUpgradeCoordinator.getEnabledOn()).build();
        if (markUpgradeStatus) {
          setUpgradeStatus(scheduledNsxtUpgradeResources, inprogressNsxtUpgradeResources,
              nsxtUpgradeCoordinatorUpgradable, isUcUpgraded,
              this.featureRepository.isOn("feature.vcf.vgl-39710.edge.upgrade.after.host") ? !this.nsxtUpgradeUtil.getNsxUcResourceIdIfApplicableForUpgradeUtil(nsxtCluster, bundleTargetVersion).isEmpty() : nsxtUpgradeCoordinator.getUpgradeAvailable(), nsxtUpgradeCoordinator.getResourceId());
        }

        logger.debug("NSX Upgrade Coordinator upgradable");
        logger.debug(gson.toJson(nsxtUpgradeCoordinatorUpgradable, com.vmware.evo.sddc.lcm.model.upgrade.nsxt.NsxtUpgradeCoordinator.class));
        nsxtResources.setNsxtUpgradeCoordinator(nsxtUpgradeCoordinatorUpgradable);
      }

      /* Host Clusters */
      //Fetch HSM Info
      Map<String, UpgradablesClusterResource> clusterIdToHsmInfoMap = new HashMap<>();
      for (String domain : nsxtCluster.getDomainIds()) {
        if (featureRepository.isOn("feature.vcf.vgl-43302.domain.without.cluster") && !inventoryServiceAdapter.doesDomainHaveCluster(domain)) {
          continue;
        }
        logger.info("Fetching HSM info for domain {}", domain);
        List<UpgradablesClusterResource> upgradablesClusterResourcesForDomain = null;
        try {
          upgradablesClusterResourcesForDomain = inventoryUpgradeServiceProxy.getUpgradablesClusterResourcesForDomainProxy(domain);
        } catch (CommonServiceException ce) {
          if (isDirectUpgradeAllowed) {
            logger.warn("Cannot get upgradable resources for domain {}", domain, ce);
            continue;
          } else {
            throw ce;
          }
        }
        upgradablesClusterResourcesForDomain.stream().forEach(upgradablesClusterResource -> {
          logger.debug("Adding HSM cluster resource for {}", upgradablesClusterResource.getResourceId());
          clusterIdToHsmInfoMap.put(upgradablesClusterResource.getResourceId(), upgradablesClusterResource);
        });
      }

      Set<NsxtHostCluster> nsxtHostClusters = nsxtCluster.getNsxtHostClusters();
      if (nsxtHostClusters != null) {
        List<com.vmware.evo.sddc.lcm.model.upgrade.nsxt.NsxtHostCluster> nsxtHostClusterUpgradables = Lists.newArrayList();
        Map<String, String> resourceMapper = nsxtCluster.getResourceMapper();
        for (NsxtHostCluster nsxtHostCluster : nsxtHostClusters) {
          com.vmware.evo.sddc.lcm.model.upgrade.nsxt.NsxtHostCluster nsxtHostClusterUpgradable = com.vmware.evo.sddc.lcm.model.upgrade.nsxt.NsxtHostCluster.builder()
              .id(nsxtHostCluster.getVcfId())
              .nsxtId(nsxtHostCluster.getResourceId())
              .name(nsxtHostCluster.getResourceName())
              .resourceHealth(nsxtHostCluster.getHostClusterStatus())
              .version(nsxtHostCluster.getVersion().toString())
              .upgradedUnits(nsxtHostCluster.getUpgradedUnits())
              .totalUnits(nsxtHostCluster.getTotalUnits())
              .domainId(resourceMapper.get(nsxtHostCluster.getResourceId()))
              .nsxtComponentId(nsxtHostCluster.getId()).build();
          if (markUpgradeStatus) {
            boolean invalidVersionPresent = nsxtHostCluster.getClusterHostTransportNodes().stream().anyMatch(nsxtHostTransportNode -> NsxtCluster.defaultVersion.equals(nsxtHostTransportNode.getVersion()));
            if (invalidVersionPresent) {
              nsxtHostClusterUpgradable.setUpgradeStatus(NsxtUpgradableResourceStatus.ERROR);
              logger.error("Upgrade status for {} as ERROR", nsxtHostCluster.getResourceName());
            } else {
              setUpgradeStatus(scheduledNsxtUpgradeResources, inprogressNsxtUpgradeResources,
                  nsxtHostClusterUpgradable, isUcUpgraded, nsxtHostCluster.getUpgradeAvailable(), nsxtHostCluster.getResourceId());
              logger.debug("Upgrade status for {} as {}", nsxtHostCluster.getResourceName(), nsxtHostClusterUpgradable.getUpgradeStatus());
            }
          }
          if (clusterIdToHsmInfoMap.containsKey(nsxtHostClusterUpgradable.getId())) {
            logger.debug("Adding HSM Info for Host cluster {}", nsxtHostCluster.getResourceName());
            UpgradablesClusterResource upgradablesClusterResource = clusterIdToHsmInfoMap.get(nsxtHostClusterUpgradable.getId());
            nsxtHostClusterUpgradable.setVLcmEnabled(upgradablesClusterResource.isVLcmEnabled());
            nsxtHostClusterUpgradable.setPrimaryCluster(upgradablesClusterResource.isPrimaryCluster());
            nsxtHostClusterUpgradable.setConfiguredHardwareSupportManagers(upgradablesClusterResource.getConfiguredHardwareSupportManagers());
            nsxtHostClusterUpgradable.setAvailableHardwareSupportManagers(upgradablesClusterResource.getAvailableHardwareSupportManagers());
          }
          if (!isClusterHealthCheckEnabled) {
            logger.debug("Over-writing NSX Host cluster health status {} to {}", nsxtHostClusterUpgradable.getResourceHealth(), "UP");
            nsxtHostClusterUpgradable.setResourceHealth("UP");
          }

          logger.debug("NSX Host Cluster upgradable for {}", nsxtHostCluster.getResourceName());
          logger.debug(gson.toJson(nsxtHostClusterUpgradable, com.vmware.evo.sddc.lcm.model.upgrade.nsxt.NsxtHostCluster.class));
          nsxtHostClusterUpgradables.add(nsxtHostClusterUpgradable);
        }
        nsxtResources.setNsxtHostClusters(nsxtHostClusterUpgradables);
      }

      /* For edge clusters */
      Set<NsxtEdgeCluster> nsxtEdgeClusters = nsxtCluster.getNsxtEdgeClusters();
      if (nsxtEdgeClusters != null) {
        List<com.vmware.evo.sddc.lcm.model.upgrade.nsxt.NsxtEdgeCluster> nsxtEdgeClusterUpgradables = Lists.newArrayList();
        for (NsxtEdgeCluster nsxtEdgeCluster : nsxtEdgeClusters) {
          com.vmware.evo.sddc.lcm.model.upgrade.nsxt.NsxtEdgeCluster nsxtEdgeClusterUpgradable = com.vmware.evo.sddc.lcm.model.upgrade.nsxt.NsxtEdgeCluster.builder()
              .id(nsxtEdgeCluster.getResourceId())
              .name(nsxtEdgeCluster.getResourceName())
              .resourceHealth(nsxtEdgeCluster.getEdgeClusterStatus())
              .version(nsxtEdgeCluster.getVersion().toString())
              .build();
          if (markUpgradeStatus) {
            if (NsxtCluster.defaultVersion.equals(nsxtEdgeCluster.getVersion())) {
              nsxtEdgeClusterUpgradable.setUpgradeStatus(NsxtUpgradableResourceStatus.ERROR);
              logger.error("Upgrade status for {} as ERROR", nsxtEdgeCluster.getResourceName());
            } else {
              setUpgradeStatus(scheduledNsxtUpgradeResources, inprogressNsxtUpgradeResources,
                  nsxtEdgeClusterUpgradable, isUcUpgraded, this.featureRepository.isOn("feature.vcf.vgl-39710.edge.upgrade.after.host") ? !this.nsxtUpgradeUtil.getNsxEdgeClusterUpgradeResourceIdsUtil(nsxtCluster, null, bundleTargetVersion).isEmpty() : nsxtEdgeCluster.getUpgradeAvailable(), nsxtEdgeCluster.getResourceId());
              logger.debug("Upgrade status for {} as {}", nsxtEdgeCluster.getResourceName(), nsxtEdgeClusterUpgradable.getUpgradeStatus());
            }
          }
          if (!isClusterHealthCheckEnabled) {
            logger.debug("Over-writing NSX Edge cluster health status from {} to {}", nsxtEdgeClusterUpgradable.getResourceHealth(), "UP");
            nsxtEdgeClusterUpgradable.setResourceHealth("UP");
          }
          nsxtEdgeClusterUpgradables.add(nsxtEdgeClusterUpgradable);
        }
        nsxtResources.setNsxtEdgeClusters(nsxtEdgeClusterUpgradables);
      }

      if (this.featureRepository.isOn("feature.vcf.vgl-39710.edge.upgrade.after.host")) {
        String nsxtFinalizeResourceId = NsxtUpgradeUtil.getNsxtFinalizeResourceId(nsxtCluster.getResourceId());
        NsxtFinalize nsxtFinalizeUpgradable = NsxtFinalize.builder()
            .id(nsxtFinalizeResourceId)
            .version(nsxtCluster.getVersion().toString())
            .build();
        if (markUpgradeStatus) {
          setUpgradeStatus(scheduledNsxtUpgradeResources, inprogressNsxtUpgradeResources, nsxtFinalizeUpgradable, isUcUpgraded,
              this.nsxtUpgradeUtil.isNsxtFinalizeUpgradePending(nsxtCluster, bundleTargetVersion), nsxtFinalizeResourceId);
        }
        nsxtResources.setNsxtFinalize(nsxtFinalizeUpgradable);
      }
    }

    return nsxtResources;
  }

  private void setUpgradeStatus(Set<String> scheduledNsxtUpgradeResources,
                                Set<String> inprogressNsxtUpgradeResources,
                                NsxtUpgradable nsxtUpgradable,
                                boolean isUcUpgraded,
                                boolean nsxtComponentUpgradeAvailability,
                                String nsxtComponentResourceId) {
    if (isUcUpgraded && !nsxtComponentUpgradeAvailability) {
      nsxtUpgradable.setUpgradeStatus(NsxtUpgradableResourceStatus.COMPLETED);
    } else if (scheduledNsxtUpgradeResources.contains(nsxtComponentResourceId)) {
      nsxtUpgradable.setUpgradeStatus(NsxtUpgradableResourceStatus.SCHEDULED);
    } else if (inprogressNsxtUpgradeResources.contains(nsxtComponentResourceId)) {
      nsxtUpgradable.setUpgradeStatus(NsxtUpgradableResourceStatus.INPROGRESS);
    } else {
      nsxtUpgradable.setUpgradeStatus(NsxtUpgradableResourceStatus.AVAILABLE);
    }
    logger.debug("Setting Upgrade Status for resource {} as {}", nsxtComponentResourceId, nsxtUpgradable.getUpgradeStatus().toString());
  }

}
