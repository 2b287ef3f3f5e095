/*
 * Collects, for one bundle type, which bundles can be applied to which resource ids now, which
 * bundles must wait as pending, and the per-resource non-compliance and upgradability errors. The
 * constructor takes the upgrades already scheduled and flattens their resource ids.
 * addAvailableUpgrade then uses that list to split each incoming bundle's resources into free ones
 * and already-scheduled ones. addAndManipulateAvailableUpgrade keeps the available map consistent:
 * when a new bundle is not applicable to older versions, it trims the resources that bundle also
 * covers from other entries and moves newer overlapping bundles to pending. validate flags pending
 * bundles that have nothing scheduled or available, and filterAvailableUpgradesByResourceId
 * returns a copy narrowed to one resource.
 */
package com.vmware.evo.sddc.lcm.model.inventory.upgrades;

import com.vmware.evo.sddc.common.core.error.InternalServerErrorException;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.bundle.BundleType;
import com.vmware.evo.sddc.lcm.model.task.Resource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.tuple.Pair;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@ToString(of = {"type", "pendingUpgrades", "availableUpgrades"})
public class Upgrades implements Cloneable {
   private static final Logger log = LoggerFactory.getLogger(Upgrades.class);

   @Getter
   private final BundleType type;

   @Getter
   private List<Bundle> pendingUpgrades = new ArrayList<>();

   @Getter
   private Map<Pair<Bundle, BundleSoftwareType>, Collection<String>> availableUpgrades = new HashMap<>();

   @Getter
   private List<NonCompliantItem> nonCompliantResources = new ArrayList<>();

   @Getter
   private Map<String, FailedDomain> failedDomains = new HashMap<>();

   @Getter
   @Setter
   private Map<Resource, List<UpgradableError>> resourceUpgradableErrors = new HashMap<>();

   // Set only by validate and never cleared, so once true it stays true for this object.
   private boolean error = false;

   @Getter
   private final Map<Pair<Bundle, BundleSoftwareType>, Collection<String>> scheduledUpgrades;

   // Flat list of every resource id in scheduledUpgrades, duplicates kept, used for the quick
   // already-scheduled test in addAvailableUpgrade.
   @Getter
   private List<String> scheduledUpgradeResourceList = new ArrayList<>();


   public Upgrades(BundleType type, Map<Pair<Bundle, BundleSoftwareType>, Collection<String>> scheduledUpgrades) {
      this(type, scheduledUpgrades, null);
   }

   // A null failedDomains keeps the empty map from the field initializer, so getFailedDomains does
   // not return null; a null scheduledUpgrades leaves the flat list empty but is itself stored as
   // null.
   public Upgrades(BundleType type, Map<Pair<Bundle, BundleSoftwareType>, Collection<String>> scheduledUpgrades,
                   Map<String, FailedDomain> failedDomains) {
      this.type = type;
      this.scheduledUpgrades = scheduledUpgrades;

      if (scheduledUpgrades != null) {
         for (Collection<String> values : scheduledUpgrades.values()) {
            if (values != null) {
               scheduledUpgradeResourceList.addAll(values);
            }
         }
      }
      if (failedDomains != null) {
         this.failedDomains = failedDomains;
      }

   }

   //remove list of bundles from pending list
   public void removeBundleFromPendingList(List<Bundle> pendingBundles) {
      // Removes by Bundle equality, unlike the add methods, which match bundles by id.
      pendingUpgrades.removeAll(pendingBundles);
   }

   public void addBundleAsApplicableForResources(Bundle skipUpgradeBundle,
                                                 List<String> upgradeResources) {
      try {
         // A failure here, such as the NullPointerException from a null bundle, is only logged, so
         // the caller sees no error and the map is left unchanged.
         availableUpgrades.put(Pair.of(skipUpgradeBundle,
                 CollectionUtils.isEmpty(skipUpgradeBundle.getBundleElements()) ? null : skipUpgradeBundle.getBundleElements().get(0).getBundleSoftwareType()),
                 upgradeResources);
      } catch (Exception e) {
         log.error("Error occurred updating applicable bundles for resources {}", skipUpgradeBundle, e);
      }
   }

   // With supportMultipleUpgrades false, a resource takes one bundle at a time. Resources that are
   // already scheduled are kept out of the available map, and the bundle goes to pending when one
   // of its scheduled resources is scheduled on a different bundle. Example: for resources [h1,
   // h2], with h2 scheduled on this bundle and h1 unscheduled, h1 becomes available and nothing
   // goes to pending. If h2 were scheduled on another bundle, this bundle would also go to
   // pending.
   public void addAvailableUpgrade(Bundle bundle, List<String> resources, boolean supportMultipleUpgrades) {

      //host with no upgrades
      if (resources.size() == 0) {
         return;
      }

      //host which support unified bundle
      if (!supportMultipleUpgrades) {

         //calculate the resources that does not have pending upgrade
         List<String> resourcesWithoutPendingUpgrade = new ArrayList<>();

         for (String id : resources) {
            if (!this.scheduledUpgradeResourceList.contains(id)) {
               resourcesWithoutPendingUpgrade.add(id);
            }
         }

         //All resources have pending upgrades
         if (resourcesWithoutPendingUpgrade.size() == 0) {
            //We know it is a unified bundle, so not possible to add it in available upgrades.
            //If any of the resources is not scheduled on this bundle, then bundle should go into pending

            boolean addToPendingList = false;
            // Only the first scheduled entry whose bundle id matches is read, because of the break
            // below.
            List<String> resourcesPendingUpgradeOnThisBundle = new ArrayList<>();

            //Find the set of resources in current bundle under pending upgradation
            if (this.scheduledUpgrades != null) {
               for (Map.Entry<Pair<Bundle, BundleSoftwareType>, Collection<String>> entry
                       : this.scheduledUpgrades.entrySet()) {
                  if (entry.getKey().getLeft().getBundleId().equals(bundle.getBundleId())) {
                     resourcesPendingUpgradeOnThisBundle.addAll(entry.getValue());
                     break;
                  }
               }
            }

            // Every resource is already scheduled here; if even one is scheduled on another
            // bundle, this bundle cannot run now and goes to pending, otherwise it is dropped as
            // already scheduled.
            for (String id : resources) {
               if (!resourcesPendingUpgradeOnThisBundle.contains(id)) {
                  addToPendingList = true;
                  break;
               }
            }

            if (addToPendingList) {
               log.debug("Converting available bundle to pending bundle {}", bundle.getBundleId());
               this.addBundleToPendingList(bundle);
            }
            return;
         } else if (resourcesWithoutPendingUpgrade.size() < resources.size()) {
            //we have partial resources without pending upgrade

            this.addAndManipulateAvailableUpgrade(bundle,
                    resourcesWithoutPendingUpgrade);

            // Same check as above, but limited to the scheduled resources, since the unscheduled
            // ones were just made available.
            boolean addToPendingList = false;
            List<String> resourcesPendingUpgradeOnThisBundle = new ArrayList<>();

            if (this.scheduledUpgrades != null) {
               for (Map.Entry<Pair<Bundle, BundleSoftwareType>, Collection<String>> entry
                       : this.scheduledUpgrades.entrySet()) {
                  if (entry.getKey().getLeft().getBundleId().equals(bundle.getBundleId())) {
                     resourcesPendingUpgradeOnThisBundle.addAll(entry.getValue());
                     break;
                  }
               }
            }

            for (String id : resources) {
               if (!resourcesWithoutPendingUpgrade.contains(id) &&
                       !resourcesPendingUpgradeOnThisBundle.contains(id)) {
                  addToPendingList = true;
                  break;
               }
            }

            if (addToPendingList) {
               log.debug("Converting available bundle to pending bundle {}", bundle.getBundleId());
               addBundleToPendingList(bundle);
            }

            return;

         } else {

            //all resources do not have pending upgrades
            this.addAndManipulateAvailableUpgrade(bundle,
                    resourcesWithoutPendingUpgrade);
         }
      } else {
         //for individual bundles any combination is possible, the pending upgrades might include resources from
         //multiple individual bundles
         this.addAndManipulateAvailableUpgrade(bundle, resources);
      }
   }

   public Upgrades filterAvailableUpgradesByResourceId(String resourceId) {
      // clone copies only the availableUpgrades map, so removing or replacing entries here leaves
      // this object's map unchanged, while the pending list and the other fields stay shared with
      // it.
      Upgrades result = (Upgrades) this.clone();
      for (Iterator<Map.Entry<Pair<Bundle, BundleSoftwareType>, Collection<String>>>
           iterator = result.availableUpgrades.entrySet().iterator(); iterator.hasNext(); ) {
         Map.Entry<Pair<Bundle, BundleSoftwareType>, Collection<String>> entry = iterator.next();
         if (entry.getValue().contains(resourceId)) {
            // Replacing the value of an existing key is not a structural change, so the iterator
            // stays valid; the one-element list is fixed-size.
            result.availableUpgrades.replace(entry.getKey(), Arrays.asList(resourceId));
         } else {
            iterator.remove();
         }
      }
      return result;
   }

   private void addAndManipulateAvailableUpgrade(Bundle bundle, List<String> resourcesWithoutPendingUpgrade) {
      // Bundles applicable to older versions skip this trimming, so they may share resources with
      // other available bundles.
      if (!bundle.isApplicableToOlderVersion()) {
         //check if any of resources exist
         for (Iterator<Map.Entry<Pair<Bundle, BundleSoftwareType>, Collection<String>>> iter =
              availableUpgrades.entrySet().iterator(); iter.hasNext(); ) {
            Map.Entry<Pair<Bundle, BundleSoftwareType>, Collection<String>> entry = iter.next();
            Pair<Bundle, BundleSoftwareType> bundleEntry = entry.getKey();

            // Copies are taken so that retainAll and removeAll change neither the stored
            // collection nor the caller's list.
            Collection<String> commonResources = new ArrayList<>(entry.getValue());
            commonResources.retainAll(resourcesWithoutPendingUpgrade);

            if (commonResources.size() > 0) {

               //move the available bundle to pending if it is newer than this bundle

               if (bundleEntry.getLeft().getBundleVersion().compareTo(bundle.getBundleVersion()) > 0) {
                  // Example: an entry for 2.0 on [h1, h2] and a new 1.5 on [h2] moves 2.0 to
                  // pending and leaves it available on [h1] only.
                  addBundleToPendingList(bundleEntry.getLeft());
               }

               //trim the resources from the available bundle
               List<String> remainingResources = new ArrayList<>(entry.getValue());
               remainingResources.removeAll(commonResources);
               //if the resources count is greater than zero then set the remaining resources for this bundle
               if (remainingResources.size() > 0) {
                  entry.setValue(remainingResources);
               } else {
                  //if not then remove the bundle from available list
                  iter.remove();
               }
            }
         }
      }

      log.debug("Adding bundle to available upgrades {}", bundle.getBundleId());
      // Merges into an existing entry for the same bundle and software type without duplicating
      // ids. Both branches change or store the caller's list itself rather than a copy.
      Collection<String> resourcesAvailableForUpgrade =  availableUpgrades.get(
              Pair.of(bundle, CollectionUtils.isEmpty(bundle.getBundleElements()) ? null : bundle.getBundleElements().get(0).getBundleSoftwareType()));
      if (resourcesAvailableForUpgrade != null) {
         log.debug("resourcesWithoutPendingUpgrade {}, resourcesAvailableForUpgrade {}", resourcesWithoutPendingUpgrade,
                 resourcesAvailableForUpgrade);
         resourcesWithoutPendingUpgrade.removeAll(resourcesAvailableForUpgrade);
         resourcesAvailableForUpgrade.addAll(resourcesWithoutPendingUpgrade);
         availableUpgrades.put(Pair.of(bundle, CollectionUtils.isEmpty(bundle.getBundleElements()) ? null : bundle.getBundleElements().get(0).getBundleSoftwareType()),
                 resourcesAvailableForUpgrade);
      } else {
         availableUpgrades.put(Pair.of(bundle, CollectionUtils.isEmpty(bundle.getBundleElements()) ? null : bundle.getBundleElements().get(0).getBundleSoftwareType()),
                 resourcesWithoutPendingUpgrade);
      }
   }

   public void addBundleToPendingListNew(Bundle bundle) {
      boolean addToThePendingList = true;

      for (Bundle tempBundle : this.pendingUpgrades) {
         // A duplicate needs the same id, ignoring case, and the same first-element software type;
         // both bundles must have at least one element, or get(0) throws.
         if (tempBundle.getBundleId().equalsIgnoreCase(bundle.getBundleId()) &&
                 tempBundle.getBundleElements().get(0).getBundleSoftwareType().equals(bundle.getBundleElements().get(0).getBundleSoftwareType())) {
            addToThePendingList = false;
            break;
         }
      }

      if (addToThePendingList) {
         this.pendingUpgrades.add(bundle);
      }
   }

   public void addBundleToPendingList(Bundle bundle) {
      boolean addToThePendingList = true;

      for (Bundle tempBundle : this.pendingUpgrades) {
         // Matches by id only, ignoring case, so a bundle with the same id but another software
         // type is not added.
         if (tempBundle.getBundleId().equalsIgnoreCase(bundle.getBundleId())) {
            addToThePendingList = false;
            break;
         }
      }

      if (addToThePendingList) {
         this.pendingUpgrades.add(bundle);
      }
   }

   public void addNonCompliantResource(NonCompliantItem item) {
      this.nonCompliantResources.add(item);
   }

   public void addNonCompliantResources(Collection<NonCompliantItem> items) {
      this.nonCompliantResources.addAll(items);
   }

   // Flags an error only when pending bundles exist but nothing is scheduled and nothing is
   // available; any other state leaves the flag as it was.
   public void validate() {
      // If there are no scheduled upgrades, no available upgrades (but there were expected to be) this
      //is an error.
      if ((scheduledUpgrades == null || scheduledUpgrades.keySet().size() == 0)
              && availableUpgrades.keySet().size() == 0
              && pendingUpgrades.size() > 0) {
         error = true;
         return;
      }
   }

   public void addResourceUpgradableError(Resource resource, UpgradableError upgradableError) {
      // Entries are matched by resource id, not by Resource equality. A second Resource object
      // with the same id adds to the first one's list and is not itself stored.
      Optional<Resource> existingResource = resourceUpgradableErrors.keySet().stream()
              .filter(r -> r.getResourceId().equals(resource.getResourceId()))
              .findFirst();
      if (!existingResource.isPresent()) {
         // A singleton list cannot be appended to, so the branch below copies it into a new list
         // and puts that back.
         resourceUpgradableErrors.put(resource, Collections.singletonList(upgradableError));
      } else {
         List<UpgradableError> existingUpgradableErrors = new ArrayList<>(resourceUpgradableErrors.get(existingResource.get()));
         existingUpgradableErrors.add(upgradableError);
         resourceUpgradableErrors.put(existingResource.get(), existingUpgradableErrors);
      }
   }
   public boolean isError() {
      return error;
   }

   @Override
   protected Object clone() {
      Upgrades result;
      try {
         // super.clone is a shallow copy, so every field of the result points at the same objects
         // as this one.
         result = (Upgrades) super.clone();
      } catch (CloneNotSupportedException e) {
         throw new InternalServerErrorException("Can't clone Upgrades object", e);
      }
      // Only the available map is copied, and its value collections are still shared; the cast
      // holds because this field is only ever set to a HashMap.
      result.availableUpgrades = (Map<Pair<Bundle, BundleSoftwareType>, Collection<String>>) ((HashMap<Pair<Bundle, BundleSoftwareType>, Collection<String>>) availableUpgrades).clone();
      return result;
   }
}
