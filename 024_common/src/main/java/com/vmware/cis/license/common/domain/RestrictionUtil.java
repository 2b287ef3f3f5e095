/*
 * Selects, filters and compares the product restrictions and capabilities carried in license info,
 * and builds placeholder error restrictions. Lookups narrow a license's restriction array by
 * product family (name and version, or name alone for subscription licenses), then pick one
 * restriction either by exact capability version or by the highest version as ranked by
 * VersionUtil.compareVersions. Equivalence checks pair two restriction arrays by product id and
 * then compare capability versions and cost unit ids as sets. The remaining helpers flatten
 * restrictions into product family names, feature ids and cost unit ids. No state is kept between
 * calls.
 */
package com.vmware.cis.license.common.domain;

import com.vmware.cis.license.common.misc.Util;
import com.vmware.cis.license.common.misc.VersionUtil;
import com.vmware.vim.binding.cis.license.Asset;
import com.vmware.vim.binding.cis.license.AssetInfo;
import com.vmware.vim.binding.cis.license.CostUnitLimit;
import com.vmware.vim.binding.cis.license.Feature;
import com.vmware.vim.binding.cis.license.License;
import com.vmware.vim.binding.cis.license.LicenseInfo;
import com.vmware.vim.binding.cis.license.LicenseProductCapability;
import com.vmware.vim.binding.cis.license.LicenseProductRestriction;
import com.vmware.vim.binding.cis.license.Product;
import com.vmware.vim.binding.cis.license.ProductFamily;
import com.vmware.vim.binding.impl.cis.license.LicenseProductCapabilityImpl;
import com.vmware.vim.binding.impl.cis.license.LicenseProductRestrictionImpl;
import com.vmware.vim.binding.vmodl.KeyAnyValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * This class contains various helper methods for
 * working with {@link LicenseProductRestriction}
 * and {@link LicenseProductCapability} instances.
 */
public class RestrictionUtil {
   /**
    * Version given to the single capability of every restriction made by buildErrorRestriction.
    */
   private static final String ERROR_CAPABILITY_VERSION = "0.0.0.0";

   /**
    * Returns the single {@link LicenseProductRestriction} associated with
    * an {@link Asset} or null if the asset does not contain license product restrictions.
    *
    * @param asset
    * @return restriction
    */
   public static LicenseProductRestriction getLicenseProductRestriction(Asset asset) {
      if (asset == null) {
         return null;
      }

      LicenseProductRestriction restriction = getLicenseProductRestriction(asset.getInfo());

      return restriction;
   }

   public static LicenseProductRestriction getLicenseProductRestriction(AssetInfo assetInfo) {
      // The license's info must be non-null; a non-null restriction array is expected to hold at
      // least one entry, and only the entry at index 0 is returned, so any further restrictions
      // are ignored.
      if (assetInfo == null || (assetInfo.getLicense() == null)) {
         return null;
      }

      License license = assetInfo.getLicense();
      LicenseProductRestriction restrictions[] = license.getInfo().getRestrictions();
      if (restrictions != null) {
         return restrictions[0];
      }

      return null;
   }

   /**
    * Returns the single {@link LicenseProductRestriction} of the license
    * whose {@link ProductFamily} and capabilityVersion are the same as
    * the passed ProductFamily and capabilityVersion.
    *
    * @param licenseInfo
    * @param restrictionProductFamily
    * @param restrictionCapabilityVersion
    * @return restriction
    */
   public static LicenseProductRestriction getLicenseProductRestriction(LicenseInfo licenseInfo,
         ProductFamily restrictionProductFamily,
         String restrictionCapabilityVersion) {
      if (licenseInfo == null) {
         return null;
      }

      LicenseProductRestriction[] restrictionsForProductFamily = null;
      // Subscription licenses match on family name only, so restrictions for any version of that
      // family qualify; restrictionProductFamily and the restriction array must be non-null on
      // this path.
      if (CloudSubscriptionUtil.isSubscriptionLicense(licenseInfo)) {
         restrictionsForProductFamily =
               filterRestrictionsByProductFamilyName(licenseInfo.getRestrictions(),
                     restrictionProductFamily.getName());

         // For subscription licenses the first restriction of the product family is returned.
         restrictionCapabilityVersion = null;
      } else {
         // Other licenses need both name and version to match through
         // ProductUtil.areProductFamiliesEqual; a null family or null restriction array yields an
         // empty array rather than an exception.
         restrictionsForProductFamily =
               filterRestrictionsByProductFamily(licenseInfo.getRestrictions(),
                     restrictionProductFamily);
      }

      LicenseProductRestriction resultRestriction = null;
      // Example: for a non-subscription license whose matching restrictions top out at "1.0" and
      // "2.0", a null or empty version picks the second if compareVersions ranks "2.0" higher,
      // while a given version picks the first restriction holding a capability with exactly that
      // string.
      if (Util.isNullOrEmpty(restrictionCapabilityVersion)) {
         // A subscription license with matches takes index 0 in filter order; one with no matches
         // falls through to the highest-version helper, which returns null for an empty array.
         if ((CloudSubscriptionUtil.isSubscriptionLicense(licenseInfo))
               && (restrictionsForProductFamily.length > 0)) {
            resultRestriction = restrictionsForProductFamily[0];
         } else {
            // We need to return the restriction with the highest capability version
            resultRestriction =
                  getRestrictionWithHighestCapabilityVersion(restrictionsForProductFamily);
         }
      } else {
         resultRestriction =
               getRestrictionWithCapabilityVersion(restrictionsForProductFamily,
                     restrictionCapabilityVersion);
      }

      return resultRestriction;
   }

   /**
    * Returns the single {@link LicenseProductCapability} associated
    * with the license product restriction of an asset.
    *
    * @param asset
    * @return capability
    */
   public static LicenseProductCapability getLicenseProductCapability(Asset asset) {
      // Chains the Asset overload, then takes capability index 0 without looking at versions; a
      // non-null capability array is expected to be non-empty.
      LicenseProductRestriction restriction = getLicenseProductRestriction(asset);
      if (restriction == null) {
         return null;
      }

      LicenseProductCapability capabilities[] = restriction.getCapability();
      if (capabilities != null) {
         return capabilities[0];
      }

      return null;
   }

   /**
    * Retrieves the capability with the {@code assetVersion} from a group of
    * capabilities, or the one with the highest version if no version is given.
    *
    * @param assetVersion
    * @param capabilities
    * @return capability
    */
   public static LicenseProductCapability getProductCapability(String assetVersion,
         LicenseProductCapability[] capabilities) {
      LicenseProductCapability resultCapability = null;

      // A null or empty version picks the highest by compareVersions; otherwise the first
      // capability whose version string is equal wins, or null when none is. With a version given,
      // capabilities must be non-null.
      if (Util.isNullOrEmpty(assetVersion)) {
         resultCapability = getCapabilityWithHighestVersion(capabilities);
      } else {
         resultCapability = getCapabilityWithVersion(capabilities, assetVersion);
      }

      return resultCapability;
   }

   public static LicenseProductRestriction getProductRestrictionForProduct(String productId,
         LicenseInfo licenseInfo) {
      if (Util.isNullOrEmpty(productId) || licenseInfo == null) {
         return null;
      }

      // The unlicensed placeholder id gets null before any restriction is scanned.
      if (ProductUtil.UNLICENSED_ID.equals(productId)) {
         return null;
      }

      LicenseProductRestriction resultRestriction = null;

      // Linear scan returning the first restriction whose product id equals productId; the
      // restriction array and each product must be non-null.
      for (LicenseProductRestriction restriction : licenseInfo.getRestrictions()) {
         if (productId.equals(restriction.getProduct().getId())) {
            resultRestriction = restriction;
            break;
         }
      }
      return resultRestriction;
   }

   /**
    * Returns license product restrictions which product family
    * is the same as the passed ProductFamily.
    *
    * @param restrictions
    * @param productFamily
    * @return array of restrictions
    */
   public static LicenseProductRestriction[] filterRestrictionsByProductFamily(
         LicenseProductRestriction[] restrictions,
         ProductFamily productFamily) {
      ArrayList<LicenseProductRestriction> resultRestrictions =
            new ArrayList<LicenseProductRestriction>();

      // A null input yields a new empty array; otherwise matches keep their input order.
      if (restrictions == null) {
         return resultRestrictions.toArray(new LicenseProductRestriction[0]);
      }

      for (LicenseProductRestriction restriction : restrictions) {
         // Each restriction must carry a product; a null family on it is simply not matched.
         ProductFamily restrictionProductFamily = restriction.getProduct().getFamily();

         if (ProductUtil.areProductFamiliesEqual(restrictionProductFamily, productFamily)) {
            resultRestrictions.add(restriction);
         }
      }

      return resultRestrictions.toArray(new LicenseProductRestriction[0]);
   }


   public static LicenseProductRestriction[] filterRestrictionsByProductFamilyName(
         LicenseProductRestriction[] restrictions,
         String productFamilyName) {
      ArrayList<LicenseProductRestriction> resultRestrictions =
            new ArrayList<LicenseProductRestriction>();

      // Unlike the family filter, this needs a non-null array, and each restriction's family and
      // family name must be non-null. Example: families ("A","1.0") and ("A","2.0") both pass for
      // the name "A".
      for (LicenseProductRestriction restriction : restrictions) {
         ProductFamily restrictionProductFamily = restriction.getProduct().getFamily();

         if (restrictionProductFamily.getName().equals(productFamilyName)) {
            resultRestrictions.add(restriction);
         }
      }

      return resultRestrictions.toArray(new LicenseProductRestriction[resultRestrictions.size()]);
   }

   public static boolean areEquivalentLicenseProductRestrictions(
         LicenseProductRestriction[] first, LicenseProductRestriction[] second) {
      // Null and empty count alike: two empty sides are equivalent, exactly one empty side is not.
      if (Util.isNullOrEmpty(first) || Util.isNullOrEmpty(second)) {
         return Util.isNullOrEmpty(first) && Util.isNullOrEmpty(second);
      }

      // Equal lengths are required first; order does not matter, since pairing goes through
      // product ids.
      if (first.length != second.length) {
         return false;
      }

      Map<String, LicenseProductRestriction> productIdToRestriction =
            new HashMap<String, LicenseProductRestriction>();

      // If first holds two restrictions with the same product id, the later one replaces the
      // earlier in the map.
      for (LicenseProductRestriction restriction : first) {
         productIdToRestriction.put(restriction.getProduct().getId(), restriction);
      }

      boolean areEquivalentRestrictions = true;

      // Each restriction in second must find a first restriction with the same product id and
      // agree with it on capability versions and cost unit ids; the loop stops at the first
      // mismatch.
      for (LicenseProductRestriction secondRestriction : second) {
         LicenseProductRestriction firstRestriction =
               productIdToRestriction.get(secondRestriction.getProduct().getId());

         // second restriction could not be found in the collection of first restrictions
         if (firstRestriction == null) {
            areEquivalentRestrictions = false;
            break;
         }

         boolean areEquivalentCapabilities = areEquivalentLicenseProductCapabilities(
               firstRestriction.getCapability(), secondRestriction.getCapability());
         boolean areEquivalentCostUnits =
               areEquivalentCostUnitLimits(
                     firstRestriction.getCostUnitsLimit(), secondRestriction.getCostUnitsLimit());

         if (!areEquivalentCapabilities || !areEquivalentCostUnits) {
            areEquivalentRestrictions = false;
            break;
         }
      }

      return areEquivalentRestrictions;
   }

   public static LicenseProductCapability getCapabilityWithHighestVersion(
         LicenseProductCapability[] capabilities) {
      if (Util.isNullOrEmpty(capabilities)) {
         return null;
      }

      // Seeds with index 0 and replaces only on a strictly higher version, so among equal versions
      // the earliest wins; e.g. versions "1.0","2.0","2.0" return the entry at index 1 when
      // compareVersions ranks "2.0" above "1.0".
      LicenseProductCapability resultCapability = capabilities[0];
      String highestVersion = resultCapability.getVersion();

      for (LicenseProductCapability capability : capabilities) {
         if (VersionUtil.compareVersions(highestVersion, capability.getVersion()) < 0) {
            resultCapability = capability;
            highestVersion = capability.getVersion();
         }
      }
      return resultCapability;
   }

   public static LicenseProductRestriction buildErrorRestriction(Product errorProduct) {
      LicenseProductCapability errorCapability =
            new LicenseProductCapabilityImpl(ERROR_CAPABILITY_VERSION, new Feature[] {},
                  new KeyAnyValue[] {});

      LicenseProductRestriction errorRestriction = new LicenseProductRestrictionImpl(errorProduct,
            new CostUnitLimit[] {}, new LicenseProductCapability[] {errorCapability});

      return errorRestriction;
   }

   private static LicenseProductCapability getCapabilityWithVersion(
         LicenseProductCapability[] capabilities,
         String capabilityVersion) {
      LicenseProductCapability resultCapability = null;

      // Exact String equality against capabilityVersion, which must be non-null, as must
      // capabilities.
      for (LicenseProductCapability capability : capabilities) {
         if (capabilityVersion.equals(capability.getVersion())) {
            resultCapability = capability;
            break;
         }
      }

      return resultCapability;
   }

   private static LicenseProductRestriction getRestrictionWithCapabilityVersion(
         LicenseProductRestriction[] restrictions,
         String capabilityVersion) {
      if (Util.isNullOrEmpty(restrictions)) {
         return null;
      }

      LicenseProductRestriction resultRestriction = null;
      // Returns the first restriction, in array order, having any capability with exactly this
      // version, or null when none has.
      for (LicenseProductRestriction restriction : restrictions) {
         LicenseProductCapability resultCapability =
               getCapabilityWithVersion(restriction.getCapability(), capabilityVersion);
         if (resultCapability != null) {
            resultRestriction = restriction;
            break;
         }
      }

      return resultRestriction;
   }

   private static LicenseProductRestriction getRestrictionWithHighestCapabilityVersion(
         LicenseProductRestriction[] restrictions) {
      if (Util.isNullOrEmpty(restrictions)) {
         return null;
      }

      // The seed is the first capability of the first restriction, not its highest; the loop
      // revisits that restriction with its highest, so the seed only sets the starting comparison
      // value.
      LicenseProductRestriction resultRestriction = restrictions[0];
      String highestVersion = resultRestriction.getCapability()[0].getVersion();

      for (LicenseProductRestriction restriction : restrictions) {
         // Each restriction needs a non-empty capability array, because the helper's result is
         // dereferenced. Only a strictly higher version replaces the current pick, so ties keep
         // the earlier restriction.
         LicenseProductCapability highestVersionCapability =
               getCapabilityWithHighestVersion(restriction.getCapability());
         if (VersionUtil.compareVersions(highestVersion, highestVersionCapability.getVersion()) < 0) {
            resultRestriction = restriction;
            highestVersion = highestVersionCapability.getVersion();
         }
      }

      return resultRestriction;
   }

   private static boolean areEquivalentLicenseProductCapabilities(
         LicenseProductCapability[] first, LicenseProductCapability[] second) {
      if (Util.isNullOrEmpty(first) || Util.isNullOrEmpty(second)) {
         return Util.isNullOrEmpty(first) && Util.isNullOrEmpty(second);
      }

      if (first.length != second.length) {
         return false;
      }

      // Versions are compared as a set: with equal lengths, {"1.0","2.0"} and {"2.0","1.0"} match,
      // and the check only asks that each version in second appears somewhere in first.
      Set<String> firstCapabilityVersions = new HashSet<String>();

      for (LicenseProductCapability firstCapability : first) {
         firstCapabilityVersions.add(firstCapability.getVersion());
      }

      boolean areEquivalentCapabilities = true;

      // If all of the capability versions from the second collection of capabilities
      // are contained in the first collection of capabilities then
      // they are considered to be equivalent.

      for (LicenseProductCapability secondCapability : second) {
         if (!firstCapabilityVersions.contains(secondCapability.getVersion())) {
            areEquivalentCapabilities = false;
            break;
         }
      }

      return areEquivalentCapabilities;
   }

   private static boolean areEquivalentCostUnitLimits(CostUnitLimit[] first,
         CostUnitLimit[] second) {
      if (Util.isNullOrEmpty(first) || Util.isNullOrEmpty(second)) {
         return Util.isNullOrEmpty(first) && Util.isNullOrEmpty(second);
      }

      if (first.length != second.length) {
         return false;
      }

      // Only unit ids are compared, not the limit values, and each limit must have a non-null
      // unit.
      Set<String> firstCostUnitIds = new HashSet<String>();

      for (CostUnitLimit firstCostUnitLimit : first) {
         firstCostUnitIds.add(firstCostUnitLimit.getUnit().getId());
      }

      boolean areEquivalentCostUnits = true;

      // If all of the cost units ids from the second collection of cost units
      // are contained in the first collection of cost units then
      // they are considered to be equivalent.

      for (CostUnitLimit secondCostUnitLimit : second) {
         if (!firstCostUnitIds.contains(secondCostUnitLimit.getUnit().getId())) {
            areEquivalentCostUnits = false;
            break;
         }
      }

      return areEquivalentCostUnits;
   }

   public static Map<String, Set<String>> getProductFamilyNameToFeatures(License license) {
      // Each family name maps to the union of feature ids from the first capability of every
      // restriction in that family.
      Map<String, Set<String>> productFamilyToProductFamilyNames =
            new HashMap<String, Set<String>>();

      LicenseInfo licenseInfo = license.getInfo();

      LicenseProductRestriction[] productRestrictions = licenseInfo.getRestrictions();

      for (LicenseProductRestriction restriction : productRestrictions) {
         Product product = restriction.getProduct();
         String productFamilyName = product.getFamily().getName();

         Set<String> features = getFeatures(restriction);

         // The set built for a family's first restriction stays in the map and is extended in
         // place by later restrictions of the same family.
         if (productFamilyToProductFamilyNames.containsKey(productFamilyName)) {
            Set<String> currentFeatures =
                  productFamilyToProductFamilyNames.get(productFamilyName);
            currentFeatures.addAll(features);
            productFamilyToProductFamilyNames.put(productFamilyName, currentFeatures);
         } else {
            productFamilyToProductFamilyNames.put(productFamilyName, features);
         }
      }

      return productFamilyToProductFamilyNames;
   }

   public static Set<String> getProductFamilyNames(License license) {
      LicenseInfo licenseInfo = license.getInfo();

      LicenseProductRestriction[] productRestrictions = licenseInfo.getRestrictions();

      return getProductFamilyNames(productRestrictions);
   }

   public static Set<String> getProductFamilyNames(LicenseProductRestriction[] productRestrictions) {
      Set<String> productFamilyNames = new HashSet<>();

      // The array must be non-null; several restrictions of one family add a single name.
      for (LicenseProductRestriction restriction : productRestrictions) {
         Product product = restriction.getProduct();
         String productFamilyName = product.getFamily().getName();
         productFamilyNames.add(productFamilyName);
      }

      return productFamilyNames;
   }

   public static Collection<String> getFeatures(LicenseProductRestriction[] restrictions) {
      // An ArrayList, so a feature id present in two restrictions appears twice; e.g. two
      // restrictions each with feature "f" give ["f","f"].
      Collection<String> licenseFeatures = new ArrayList<String>();

      for (LicenseProductRestriction singleRestriction : restrictions) {
         licenseFeatures.addAll(getFeatures(singleRestriction));
      }
      return licenseFeatures;
   }

   public static Set<String> getFeatures(LicenseProductRestriction restriction) {
      Set<String> licenseFeatures = new HashSet<String>();
      // Reads capability index 0 without comparing versions; the array must be non-empty, a null
      // element there yields an empty set, and the features array must be non-null.
      LicenseProductCapability highestVersionCapability = restriction.getCapability()[0];

      if (highestVersionCapability != null) {
         Feature[] features = highestVersionCapability.getFeatures();

         for (Feature feature : features) {
            licenseFeatures.add(feature.getId());
         }
      }

      return licenseFeatures;
   }

   public static String getLicenseProductFamilyName(License license) {
      // Returns the product name, not the family name, of the license's first restriction; the
      // license, its info and a non-empty restriction array are required.
      LicenseProductRestriction restriction = license.getInfo().getRestrictions()[0];
      Product product = restriction.getProduct();
      String restrictionProductName = product.getName();
      return restrictionProductName;
   }

   public static Set<String> getCostUnitIds(LicenseProductRestriction[] restrictions) {
      Set<String> allCostUnitIds = new HashSet<String>();

      // Union of unit ids over all restrictions; each restriction's cost unit limit array must be
      // non-null.
      for (LicenseProductRestriction singleRestriction : restrictions) {
         Set<String> restrictionCostUnitIds = getCostUnitIds(singleRestriction.getCostUnitsLimit());
         allCostUnitIds.addAll(restrictionCostUnitIds);
      }

      return allCostUnitIds;
   }

   private static Set<String> getCostUnitIds(CostUnitLimit[] costUnitLimits) {
      Set<String> costUnitIds = new HashSet<String>();

      for (CostUnitLimit singleCostUnitLimit : costUnitLimits) {
         costUnitIds.add(singleCostUnitLimit.getUnit().getId());
      }
      return costUnitIds;
   }
}
