/*
 * Builds NSX upgrade items for the NSX cluster tied to a domain. It fails with an LcmException
 * when that cluster is not yet known, so the caller can retry later. The current version is read
 * from a second inventory lookup keyed by the cluster's first domain ID, and the shared comparator
 * decides whether anything is upgradable. When it is, the upgrade coordinator, host clusters and
 * edge clusters may be added, and the manager item is always appended last. Every item names the
 * NSX manager as its parent.
 */
package com.vmware.evo.sddc.lcm.services.upgrade_availability.impl;

import com.google.common.collect.Lists;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.model.bundle.BundleElement;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtEdgeCluster;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtHostCluster;
import com.vmware.evo.sddc.lcm.model.inventory.upgrades.UpgradeItem;
import com.vmware.evo.sddc.lcm.primitive.impl.nsxt.NsxtUpgradeUtil;
import com.vmware.evo.sddc.lcm.services.upgrade_availability.spi.UpgradeResourceHandler;
import com.vmware.evo.sddc.lcm.services.util.UpgradeResourceUtil;

import java.util.Collection;
import java.util.List;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
@Slf4j
public class NsxtUpgradeResourceHandler implements UpgradeResourceHandler {

   @Autowired
   private InventoryClient inventoryClient;

   @Autowired
   private NsxtUpgradeUtil nsxtUpgradeUtil;

   @Autowired
   private UpgradeResourceUtil upgradeResourceUtil;

   @Override
   public BundleSoftwareType getSoftwareType() {
      return BundleSoftwareType.NSX_T_MANAGER;
   }

   @Override
   public List<UpgradeItem> getUpgradableResource(String domainId, BundleElement bundleElement) {
      NsxtCluster nsxtCluster = inventoryClient.getNsxtManagerAssociatedWithDomain(domainId);
      List<UpgradeItem> upgradableResources = Lists.newArrayList();
      // A missing cluster is treated as not-ready data rather than as "nothing to upgrade", so an
      // error is raised instead of returning an empty list.
      if (nsxtCluster == null) {
         log.error("Failed to identify NSX cluster for bundle type {}, please wait to retry later.", bundleElement.getBundleSoftwareType());
         throw new LcmException(LcmErrorCode.UPGRADABLE_NSX_CLUSTER_INFO_NOT_READY);
      }

      Collection<NsxtHostCluster> hostClusters = nsxtCluster.getNsxtHostClusters();
      Collection<NsxtEdgeCluster> edgeClusters = nsxtCluster.getNsxtEdgeClusters();

      // If the cluster lists several domains, only the first one the stream yields is used for the
      // version lookup.
      String nsxtDomainId = nsxtCluster.getDomainIds().stream().findFirst().orElse(null);
      // get the aliased NSX cluster for extracting the version which is used in eligibility check
      NsxtCluster nsxtClusterFromInventory = inventoryClient.getNsxtManagerAssociatedWithDomain(nsxtDomainId);
      VMwareProductVersion nsxtClusterVersion = nsxtClusterFromInventory.getVersion();
      String currentNsxtVersion = nsxtClusterVersion.toString();
      log.info("The current version of nsx cluster from the inventory is {}, aliased version is {}", nsxtClusterVersion.toString(), currentNsxtVersion);


      // When the comparator rejects the version, the result is an empty list, with not even the
      // manager item.
      if (upgradeResourceUtil.getEligibleVersionComparator().apply(currentNsxtVersion, bundleElement)) {
         String targetVersion =  bundleElement.getBundleElementVersion();
         // When DPO applies to the target version, host cluster items are left out of both
         // branches below, while edge clusters are still added.
         boolean nsxDpoFeatureApplicable = nsxtUpgradeUtil.isNsxDpoFeatureApplicable(targetVersion);

         // Without an upgrade coordinator, only the manager item is added.
         if (nsxtCluster.getNsxtUpgradeCoordinator() != null) {
            // Boolean.TRUE.equals makes a null flag count as false, which sends that case to the
            // else branch. In this branch each host and edge cluster is added only if its own flag
            // is TRUE.
            if (Boolean.TRUE.equals(nsxtCluster.getUpgradeAvailable())) {
               if (!nsxDpoFeatureApplicable) {
                  log.debug("Adding NSX host upgrade preview elements for non-DPO based upgrades");
                  hostClusters.forEach(hostCluster -> {
                     if (Boolean.TRUE.equals(hostCluster.getUpgradeAvailable())) {
                        upgradableResources.add(new UpgradeItem(hostCluster.getResourceId(),
                           BundleSoftwareType.NSX_T_HOSTCLUSTER, nsxtCluster.getResourceId(), BundleSoftwareType.NSX_T_MANAGER));
                     }
                  });
               }

               edgeClusters.forEach(edgeCluster -> {
                  if (Boolean.TRUE.equals(edgeCluster.getUpgradeAvailable())) {
                     upgradableResources.add(new UpgradeItem(edgeCluster.getResourceId(),
                        BundleSoftwareType.NSX_T_EDGE, nsxtCluster.getResourceId(), BundleSoftwareType.NSX_T_MANAGER));
                  }
               });
            } else {
               // The coordinator item is added first, then every host cluster and every edge
               // cluster, regardless of their flags. For example, with 2 host clusters, 1 edge
               // cluster and no DPO, the list is coordinator, H1, H2, E1, manager: 5 items. With
               // DPO it is coordinator, E1, manager.
               upgradableResources.add(new UpgradeItem(nsxtCluster.getNsxtUpgradeCoordinator().getResourceId(),
                  BundleSoftwareType.NSX_T_UC, nsxtCluster.getResourceId(), BundleSoftwareType.NSX_T_MANAGER));

               if (!nsxDpoFeatureApplicable) {
                  log.debug("Adding NSX host upgrade preview elements for non-DPO based upgrades");
                  hostClusters.forEach(hostCluster -> {
                     upgradableResources.add(new UpgradeItem(hostCluster.getResourceId(),
                        BundleSoftwareType.NSX_T_HOSTCLUSTER, nsxtCluster.getResourceId(), BundleSoftwareType.NSX_T_MANAGER));
                  });
               }
               edgeClusters.forEach(edgeCluster -> {
                  upgradableResources.add(new UpgradeItem(edgeCluster.getResourceId(),
                     BundleSoftwareType.NSX_T_EDGE, nsxtCluster.getResourceId(), BundleSoftwareType.NSX_T_MANAGER));
               });
            }
         }

         // The manager is its own parent in this item.
         upgradableResources.add(new UpgradeItem(nsxtCluster.getResourceId(), BundleSoftwareType.NSX_T_MANAGER,
               nsxtCluster.getResourceId(), BundleSoftwareType.NSX_T_MANAGER));
      }

      return upgradableResources;
   }

}
