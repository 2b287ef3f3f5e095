/*
 * Reports a domain's vCenter as upgradable when inventory has one, the shared comparator accepts
 * its version against the bundle element, and its server type is VC. The single item has no parent
 * and records whether the upgrade needs user input. In all other cases the result is an empty
 * list.
 */
package com.vmware.evo.sddc.lcm.services.upgrade_availability.impl;

import com.google.common.collect.Lists;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.model.bundle.BundleElement;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;
import com.vmware.evo.sddc.lcm.model.internal.VCenterServerType;
import com.vmware.evo.sddc.lcm.model.inventory.upgrades.UpgradeItem;
import com.vmware.evo.sddc.lcm.primitive.spi.VCenterPrimitiveSelector;
import com.vmware.evo.sddc.lcm.services.upgrade_availability.spi.UpgradeResourceHandler;
import com.vmware.evo.sddc.lcm.services.util.UpgradeResourceUtil;

import java.util.List;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
@Slf4j
public class VcenterUpgradeResourceHandler implements UpgradeResourceHandler {

   @Autowired
   private InventoryClient inventoryClient;

   @Autowired
   private VCenterPrimitiveSelector vCenterPrimitiveSelector;

   @Autowired
   private UpgradeResourceUtil upgradeResourceUtil;

   @Override
   public BundleSoftwareType getSoftwareType() {
      return BundleSoftwareType.VCENTER;
   }

   @Override
   public List<UpgradeItem> getUpgradableResource(String domainId, BundleElement bundleElement) {
      VCenter vcenter = inventoryClient.getVCenterForDomain(domainId);
      List<UpgradeItem> upgradableResources = Lists.newArrayList();
      // A domain without a vCenter in inventory yields an empty list rather than an error.
      if (vcenter != null) {
         String currentVcenterVersion = vcenter.getVersion();

         log.debug("VCENTER actualVcenterVersion {}, currentVcenterVersion {}, Previous/toBeVersion {}/{}",
             vcenter.getVersion(),
             currentVcenterVersion,
             bundleElement.getBundleElementPreviousVersion(),
             bundleElement.getBundleElementVersion());

         // Both conditions must hold. A vCenter of any server type other than VC is never
         // reported, even when its version is eligible.
         if (upgradeResourceUtil.getEligibleVersionComparator().apply(currentVcenterVersion, bundleElement)
            && vcenter.getType() == VCenterServerType.VC) {
            // Whether user input is needed is decided from the current version and the bundle's
            // target version together.
            boolean isUserInputRequired =
               vCenterPrimitiveSelector.isUserInputRequired(vcenter.getVersion(), bundleElement.getBundleElementVersion());
            // The parent ID and parent type are null, so this item stands at the top level, unlike
            // the ESX and NSX items.
            upgradableResources.add(new UpgradeItem(vcenter.getVCenterId(), BundleSoftwareType.VCENTER,
                                                    null, null, isUserInputRequired));
         }
      }
      return upgradableResources;
   }

}
