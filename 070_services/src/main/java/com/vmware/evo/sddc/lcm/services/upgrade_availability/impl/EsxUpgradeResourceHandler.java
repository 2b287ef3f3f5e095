/*
 * Builds the ESXi host upgrade items for a domain's vCenter against one bundle element. Hosts
 * whose IDs appear in inventory's failed or skipped upgrade records under the ESX type are dropped
 * first, and each remaining host is kept only if the shared eligible-version comparator accepts
 * its version. When the witness-host feature toggle is on, a second pass appends vSAN witness host
 * items. That pass reads its clusters from the ESX host items already in the list, so it must run
 * after the host loop.
 */
package com.vmware.evo.sddc.lcm.services.upgrade_availability.impl;

import com.google.common.collect.Lists;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.model.bundle.BundleElement;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.eligibility.VsanWitnessHostUpgradeEligibilityResult;
import com.vmware.evo.sddc.lcm.model.eligibility.VsanWitnessHostUpgradeGuardrailContext;
import com.vmware.evo.sddc.lcm.model.internal.EsxHost;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;
import com.vmware.evo.sddc.lcm.model.internal.VsanWitnessHost;
import com.vmware.evo.sddc.lcm.model.inventory.upgrades.UpgradeItem;
import com.vmware.evo.sddc.lcm.model.inventory.upgrades.VsanWitnessHostUpgradeItem;
import com.vmware.evo.sddc.lcm.primitive.impl.eligibility.VsanWitnessHostUpgradeEligibility;
import com.vmware.evo.sddc.lcm.services.upgrade_availability.spi.UpgradeResourceHandler;
import com.vmware.evo.sddc.lcm.services.util.UpgradeResourceUtil;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import com.vmware.vcf.inventory.rest.model.Cluster;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.tuple.Pair;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
@Slf4j
public class EsxUpgradeResourceHandler implements UpgradeResourceHandler {

   @Autowired
   private InventoryClient inventoryClient;

   @Autowired
   private FeatureRepository featureRepository;

   @Autowired
   private VsanWitnessHostUpgradeEligibility vsanWitnessHostUpgradeEligibility;

   @Autowired
   private UpgradeResourceUtil upgradeResourceUtil;

   @Override
   public BundleSoftwareType getSoftwareType() {
      return BundleSoftwareType.ESX_HOST;
   }

   @Override
   public List<UpgradeItem> getUpgradableResource(String domainId, BundleElement bundleElement) {
      VCenter vcenter = inventoryClient.getVCenterForDomain(domainId);
      Collection<EsxHost> esxHosts = inventoryClient.getAllEsxHostsForVCenter(vcenter.getVCenterId(), false);
      List<UpgradeItem> upgradableResources = Lists.newArrayList();
      // Each pair holds a software type name on the left and a resource ID on the right, as the
      // filter below relies on. The union merges failed and skipped records, so a host that is in
      // either one is excluded.
      Collection<Pair<String, String>> resourceUnionCollectionWithErrorAndSkippedStatus  = CollectionUtils.union(inventoryClient.getFailedUpgradeResources(),
                      inventoryClient.getSkippedUpgradeResources());
      List<String> esxUnionCollectionWithErrorAndSkippedStatus  =  resourceUnionCollectionWithErrorAndSkippedStatus
              .stream()
              .filter(pair -> pair.getLeft().equals(BundleSoftwareType.ESX_HOST.toString()))
              .map(Pair::getRight)
              .collect(Collectors.toList());

      // For example, with hosts h1, h2 and h3, and h2 recorded as failed under ESX_HOST, only h1
      // and h3 go on to the version check.
      List<EsxHost> filteredEsxs = esxHosts.stream()
              .filter(esx -> !esxUnionCollectionWithErrorAndSkippedStatus.contains(esx.getEsxHostId()))
              .collect(Collectors.toList());

      log.debug("Inspecting {} ESXi hosts, bundle Previous/toBeVersion: {}/{}",
              CollectionUtils.size(filteredEsxs),
              bundleElement.getBundleElementPreviousVersion(),
              bundleElement.getBundleElementVersion());

      for (EsxHost esx: filteredEsxs) {
         String currentEsxVersion = esx.getVersion();
         // Each accepted host becomes an item whose parent is its own vCenter, typed VCENTER.
         if (upgradeResourceUtil.getEligibleVersionComparator().apply(currentEsxVersion, bundleElement)) {
            upgradableResources.add(new UpgradeItem(esx.getEsxHostId(), BundleSoftwareType.ESX_HOST,
                    esx.getvCenterId(), BundleSoftwareType.VCENTER));
         }
      }

      if (featureRepository.isOn("feature.vcf.vgl-28985.lcm.vsan.witness.host.upgrade")) {
         populateVsanWitnessHostUpgradableResources(upgradableResources, bundleElement);
      }

      return upgradableResources;
   }

   /**
    * Appends witness host items to the given list in place and returns nothing. It returns early
    * when no upgradable host maps to a cluster, for example when no host passed the version check.
    */
   private void populateVsanWitnessHostUpgradableResources(List<UpgradeItem> upgradableResources,
                                                           BundleElement bundleElement) {
      Set<String> clusterIds = getClusterIdsFromUpgradableHosts(upgradableResources);
      if(CollectionUtils.isEmpty(clusterIds)) {
         log.info("No cluster found to populate VSAN witness host resource");
         return;
      }

      // A single batched call covers all clusters. A null map, or a missing or non-TRUE entry,
      // makes the cluster count as not stretched, and that cluster gets no witness item.
      Map<String, Boolean> clusterIdToStretchInfoMap = inventoryClient
              .getIsStretchedClustersFromVcenter(clusterIds.stream().toList(), true);
      for (String clusterId : clusterIds) {
         // The cluster entity supplies the vCenter ID and cluster ID for the guardrail context.
         Cluster cluster = inventoryClient.getClusterEntityByResourceId(clusterId);
         if (clusterIdToStretchInfoMap != null &&
                 Boolean.TRUE.equals(clusterIdToStretchInfoMap.get(clusterId))) {
            log.info("cluster id {} is stretched, fetching witness host information", clusterId);
            VsanWitnessHost witnessHost = inventoryClient.getVsanWitnessHost(clusterId);
            // no upgrade item can be built without the witness host information
            if(witnessHost == null) {
               log.info("witness host information is not found for cluster id {}, " +
                       "upgrade item for witness host will not be added as we don't have enough information to " +
                       "build UpgradeItem.", clusterId);
               continue;
            }

            log.info("performing upgrade eligibility check for witness host {}", witnessHost.getMorId());
            VsanWitnessHostUpgradeGuardrailContext context = buildVsanWitnessHostUpgradeGuardrailContext(
                    witnessHost, cluster, bundleElement);
            // The eligibility result is stored in the item whether or not the check passed, so the
            // caller sees the status and details instead of the witness being dropped.
            VsanWitnessHostUpgradeEligibilityResult result = vsanWitnessHostUpgradeEligibility
                    .performEligibilityCheck(context);

            log.info("upgrade eligibility check performed for witness host {} with status {} and detail {}",
                    witnessHost.getMorId(), result.getStatus(), result.getDetails());

            // The witness item takes its parent vCenter from the witness host record, typed
            // VCENTER, like the ESX host items.
            VsanWitnessHostUpgradeItem vsanWitnessHostUpgradeItem = new VsanWitnessHostUpgradeItem(
                    witnessHost.getMorId(),
                    witnessHost.getName(),
                    witnessHost.getAssociatedClusterId(),
                    witnessHost.getVersion(), result,
                    witnessHost.getNodeUuid(),
                    witnessHost.getVcenterId(),
                    BundleSoftwareType.VCENTER
            );
            upgradableResources.add(vsanWitnessHostUpgradeItem);
         }
      }
   }

   /**
    * Targets the witness host by its managed object ID and asks the check to use cached data. The
    * target version is the bundle element's version.
    */
   private VsanWitnessHostUpgradeGuardrailContext buildVsanWitnessHostUpgradeGuardrailContext(
           VsanWitnessHost witnessHost, Cluster cluster, BundleElement bundleElement) {
      VsanWitnessHostUpgradeGuardrailContext context = new VsanWitnessHostUpgradeGuardrailContext();
      context.setHostMor(witnessHost.getMorId());
      context.setUseCache(true);
      context.setVcenterId(cluster.getVcenterId());
      context.setClusterId(cluster.getId());
      context.setTargetVersion(bundleElement.getBundleElementVersion());
      return context;
   }

   /**
    * Resolves each item ID as an ESX host and drops items that resolve to no host and hosts that
    * have no cluster. The set removes duplicates. For example, three hosts in cluster c1 and one
    * in c2 give {c1, c2}.
    */
   Set<String> getClusterIdsFromUpgradableHosts(List<UpgradeItem> upgradableHosts) {
      return upgradableHosts.stream()
              .map(it -> inventoryClient.getEsxHost(it.getId()))
              .filter(Objects::nonNull)
              .map(EsxHost::getClusterId)
              .filter(Objects::nonNull)
              .collect(Collectors.toSet());
   }
}
