/*
 * Describes one vsan witness host as an upgrade item: its hostMor, name, associated cluster ids,
 * version and eligibility result, with the software type fixed to ESX_HOST_VSAN_WITNESS. The three
 * constructors differ only in which UpgradeItem constructor they call, passing the user-input
 * flag, a sequence number, or neither.
 */
package com.vmware.evo.sddc.lcm.model.inventory.upgrades;

import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.eligibility.VsanWitnessHostUpgradeEligibilityResult;

import java.util.Set;

import lombok.Data;

/**
 * Lombok generates getters, equals, hashCode and toString. Because all fields are final, it
 * generates no setters, and its equals compares only the fields declared here, not those of
 * UpgradeItem.
 */
@Data
public class VsanWitnessHostUpgradeItem extends UpgradeItem {


   private final String hostMor;
   private final String hostName;
   /**
    * The set is stored as passed, not copied, so later changes by the caller show through the
    * getter.
    */
   private final Set<String> associatedClusterIds;
   private final String version;
   private final VsanWitnessHostUpgradeEligibilityResult upgradeEligibilityResult;

   
   public VsanWitnessHostUpgradeItem(String hostMor, String hostName, Set<String> associatedClusterIds,
                           String version, VsanWitnessHostUpgradeEligibilityResult upgradeEligibilityResult,
                           String id, String parentId, BundleSoftwareType parentType, boolean isUserInputRequired) {
      // The caller cannot choose the software type; parentType only describes the parent.
      super(id, BundleSoftwareType.ESX_HOST_VSAN_WITNESS, parentId, parentType, isUserInputRequired);
      this.hostMor = hostMor;
      this.hostName = hostName;
      this.associatedClusterIds = associatedClusterIds;
      this.version = version;
      this.upgradeEligibilityResult = upgradeEligibilityResult;
   }
   
   /**
    * Same as above, but leaves the user-input flag to the UpgradeItem default.
    */
   public VsanWitnessHostUpgradeItem(String hostMor, String hostName, Set<String> associatedClusterIds,
                           String version, VsanWitnessHostUpgradeEligibilityResult upgradeEligibilityResult,
                           String id, String parentId, BundleSoftwareType parentType) {
      super(id, BundleSoftwareType.ESX_HOST_VSAN_WITNESS, parentId, parentType);
      this.hostMor = hostMor;
      this.hostName = hostName;
      this.associatedClusterIds = associatedClusterIds;
      this.version = version;
      this.upgradeEligibilityResult = upgradeEligibilityResult;
   }

   
   /**
    * Same as above, but passes a sequence number to UpgradeItem instead of the user-input flag.
    */
   public VsanWitnessHostUpgradeItem(String hostMor, String hostName, Set<String> associatedClusterIds,
                           String version, VsanWitnessHostUpgradeEligibilityResult upgradeEligibilityResult,
                           String id, String parentId, BundleSoftwareType parentType, int sequenceNumber) {
      super(id, BundleSoftwareType.ESX_HOST_VSAN_WITNESS, parentId, parentType, sequenceNumber);
      this.hostMor = hostMor;
      this.hostName = hostName;
      this.associatedClusterIds = associatedClusterIds;
      this.version = version;
      this.upgradeEligibilityResult = upgradeEligibilityResult;
   }
}
