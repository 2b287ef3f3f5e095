package com.vmware.vcf.compatibility.validator.model;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;

import jakarta.validation.constraints.NotNull;

import java.util.HashSet;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.extern.slf4j.Slf4j;

/*
 * This is a custom Map implementation which contains information about products compatible with a given milestone and product type.
 */
@Slf4j
@EqualsAndHashCode(callSuper = true)
public class CompatibleProductsMap extends ConcurrentHashMap<ProductType, Set<VMwareProductVersion>> {

   private static final long serialVersionUID = 1L;

   @Setter
   @Getter
   private Set<ProductTypeVersion> productVersionsWithoutCompatibilityData = new HashSet<ProductTypeVersion>();

   /*
    * Add source product version which has no compatibility data into this list
    */
   public void addMissingSourceProductVersion(ProductTypeVersion productTypeVersion) {
      this.productVersionsWithoutCompatibilityData.add(productTypeVersion);
   }

   // get min compatible version for a product from CompatibleProducts map, if not found return empty
   public Optional<VMwareProductVersion> getMinCompatibleVersion(@NotNull ProductType productType) {

      // A null product type gives an empty result instead of a lookup error.
      if (productType == null)
         return Optional.empty();

      // A missing key gives an empty set, so the result is empty rather than an exception; the
      // fresh set is never stored in the map.
      Set<VMwareProductVersion> compatibleVersionsForProduct = this.getOrDefault(productType, new HashSet<>());

      // Sorting uses the natural order of VMwareProductVersion, so the first element is the lowest
      // version.
      return compatibleVersionsForProduct.stream().sorted().findFirst();

   }

   // This method modifies the current Map by removing entries / values which are not part of the given Map i.e parameter other
   public void intersectMap(@NotNull CompatibleProductsMap other) {

      // A null argument leaves this map unchanged and only logs an error.
      if (other == null) {
         log.error("Intersection with null map is not allowed, keeping existing CompatibleProductsMap as is.");
         return;
      }

      // Removing keys while iterating is allowed here because ConcurrentHashMap key views are
      // weakly consistent and never throw ConcurrentModificationException.
      for (ProductType thisKey : this.keySet()) {
         if (!other.containsKey(thisKey))
            this.remove(thisKey);
         else {
            // A key whose set in the other map is null or empty counts as absent and is dropped.
            if (other.get(thisKey) == null || other.get(thisKey).isEmpty())
               this.remove(thisKey);
            else {
               // Shrinks this map's own set in place, so any caller holding that set sees the
               // change.
               this.get(thisKey).retainAll(other.get(thisKey));
               if (this.get(thisKey) == null || this.get(thisKey).isEmpty())
                  this.remove(thisKey);
            }
         }
      }

      // Missing-data entries are unioned rather than intersected, so a version lacking data in
      // either map is kept.
      if (other.getProductVersionsWithoutCompatibilityData() != null &&
          !other.getProductVersionsWithoutCompatibilityData().isEmpty()) {
         this.productVersionsWithoutCompatibilityData.addAll(other.getProductVersionsWithoutCompatibilityData());
      }

   }

   @Override
   public String toString() {
      String mapStr = "{compatibleProducts=" + super.toString();
      StringBuilder stringBuilder = new StringBuilder(mapStr);
      stringBuilder.append(", productVersionsWithoutCompatibilityData="
                           + this.productVersionsWithoutCompatibilityData + "}");

      return stringBuilder.toString();

   }

}
