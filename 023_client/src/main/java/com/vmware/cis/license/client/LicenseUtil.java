package com.vmware.cis.license.client;

import com.vmware.cis.license.common.domain.FeatureUtil;
import com.vmware.cis.license.common.domain.RestrictionUtil;
import com.vmware.cis.license.common.domain.SubscriptionUtil;
import com.vmware.vim.binding.cis.license.Asset;
import com.vmware.vim.binding.cis.license.CostUnit;
import com.vmware.vim.binding.cis.license.CostUnitLimit;
import com.vmware.vim.binding.cis.license.CostUnitUsage;
import com.vmware.vim.binding.cis.license.Feature;
import com.vmware.vim.binding.cis.license.License;
import com.vmware.vim.binding.cis.license.LicenseProductCapability;
import com.vmware.vim.binding.cis.license.LicenseProductRestriction;
import com.vmware.vim.binding.cis.license.Product;
import com.vmware.vim.binding.cis.license.management.AssetUpdateSpec;
import com.vmware.vim.binding.cis.license.management.FeatureUsage;
import com.vmware.vim.binding.impl.cis.license.CostUnitImpl;
import com.vmware.vim.binding.impl.cis.license.CostUnitUsageImpl;
import com.vmware.vim.binding.impl.cis.license.management.AssetUpdateSpecImpl;
import com.vmware.vim.binding.impl.cis.license.management.FeatureUsageImpl;

import java.util.Calendar;
import java.util.Date;

/**
 * {@link LicenseUtil} is a utility class helping the client side with
 * the SDK concepts of assets and licenses:<br/>
 *
 * a. returns queries answers - {@link #isFeatureAvailable(Asset, String)}
 *    and {@link #getAllAvailableFeatures(Asset)};<br/>
 * b. builds required specifications for a feature or a costUnit -
 *    {@link #buildSpecToSetFeaturesInUse(String...)},
 *    {@link #buildSpecToUpdateCostUnitUsage(String, long)}.
 *
 */
public class LicenseUtil {

   //================== Assets and Licensing Service Management Facade =========
   /**
    * Default managed object reference types and ids of the LS services.
    */
   public static final String ASSET_MNGMT_SVC_MO_REF_TYPE =
      "CisLicenseManagementAssetManagementService";
   public static final String ASSET_MNGMT_SVC_MO_REF_ID =
      "cis.license.management.AssetManagementService";

   public static final String SYSTEM_MNGMT_SVC_MO_REF_TYPE =
      "CisLicenseManagementSystemManagementService";
   public static final String SYSTEM_MNGMT_SVC_MO_REF_ID =
      "cis.license.management.SystemManagementService";

   public static final String SESSION_MNGMT_SVC_MO_REF_TYPE =
      "CisLicenseSessionManagementService";
   public static final String SESSION_MNGMT_SVC_MO_REF_ID =
      "cis.license.SessionManagementService";

   /**
    * Returns true if the given asset features contain the given feature and
    * the asset license has not expired, unless a subscription license is
    * assigned.
    *
    * @param asset
    * @param feature
    * @return true if the given asset features contains the given feature.
    *
    */
   public static boolean isFeatureAvailable(Asset asset, Feature feature) {
      // A null feature throws here, before the asset is checked at all.
      return LicenseUtil.isFeatureAvailable(asset, feature.getId());
   }

   /**
    * Returns true if the given asset features contain the given feature key and
    * the asset license has not expired, unless a subscription license is
    * assigned.
    *
    * @param asset
    * @param featureId
    * @return true if the given asset features contains the given feature key.
    *
    */
   public static boolean isFeatureAvailable(Asset asset, String featureId) {
      // A null asset or one without a product capability offers no features.
      if (asset == null) { return false; }
      LicenseProductCapability assetProductCapability =
         getLicenseProductCapability(asset);
      if (assetProductCapability == null) { return false; }

      // An expired license still grants features when a subscription license is assigned to the
      // asset.
      if (hasExpired(asset)) {
         if (!SubscriptionUtil.isSubscriptionLicenseAssignedToAsset(asset)) {
            return false;
         }
      }

      // The feature ids are compared against the capability's features, so an unknown id gives
      // false.
      return FeatureUtil.isFeatureSupported(
               featureId,
               FeatureUtil.getFeatureIds(assetProductCapability.getFeatures()));
   }

   /**
    * Returns all features of the asset product capability.
    *
    * @param asset the asset in question.
    * @return all features or empty collections if there are not any.
    *
    */
   public static Feature[] getAllAvailableFeatures(Asset asset) {
      // Every "nothing available" outcome returns a new empty array, never null.
      Feature[] emptyFeatures = new Feature[0];
      if (asset == null) { return emptyFeatures; }
      LicenseProductCapability assetProductCapability =
         getLicenseProductCapability(asset);
      if (assetProductCapability == null) { return emptyFeatures; }

      Feature[] originalFeatures = assetProductCapability.getFeatures();
      if (originalFeatures == null) { return emptyFeatures; }

      // Expiry is checked only after the capability and features are known to exist, so a missing
      // capability still yields an empty array without touching the license.
      if (hasExpired(asset)) {
         if (!SubscriptionUtil.isSubscriptionLicenseAssignedToAsset(asset)) {
            return emptyFeatures;
         }
      }

      // A cloned array is returned, so callers cannot reorder or replace entries in the
      // capability's own array; the Feature objects themselves are shared.
      return originalFeatures.clone();
   }

   /**
    * Returns true if the given Asset is assigned a license.
    *
    * @param asset the asset in question.
    * @return true if a license is assigned, false otherwise.
    *
    */
   public static boolean isAssetAssignedLicense(Asset asset) {
      if (asset == null) { return false; }
      // Assumes getInfo() is non-null for any non-null asset.
      return asset.getInfo().getLicense() != null;
   }

   /**
    * Returns true if the given Asset is in evaluation mode.
    *
    * @param asset the asset in question.
    * @return true if it is in evaluation, false otherwise.
    *
    */
   public static boolean isAssetAssignedEvalLicense(Asset asset) {
      if (asset == null) {
         return false;
      }
      // Reports the asset info's evaluation flag only, independent of whether a license is
      // assigned.
      return asset.getInfo().isInEvaluation();
   }

   /**
    * Returns the edition key of the asset product OR null if the asset or its
    * product is missing.
    *
    * @param asset the asset in question.
    * @return the value of the referenced product edition
    *
    */
   public static String getLicenseEdition(Asset asset) {
      // Returns null both for a missing asset and for a product without edition information.
      if (asset == null) { return null; }
      Product assetProduct = asset.getInfo().getProduct();
      if (assetProduct == null) { return null; }
      return assetProduct.getEditionKey();
   }

   /**
    * Returns the date and time, if any, when the asset license expires. Methods
    * does NOT respect grace period.
    *
    * @param asset the asset in question.
    * @return the value of the referenced license expiration, null indicates
    *         license without expiration date.
    *
    */
   public static Calendar getLicenseExpiration(Asset asset) {
      // With assertions off, an asset without a license throws NullPointerException on the next
      // line instead.
      assert isAssetAssignedLicense(asset);
      License assetLicense = asset.getInfo().getLicense();
      Calendar licenseExpiration = assetLicense.getInfo().getExpiration();
      // A null expiration means the license does not expire.
      if (licenseExpiration == null) { return null; }
      // A cloned Calendar is returned so callers can change it without altering the license info.
      return (Calendar) licenseExpiration.clone();
   }

   /**
    * Returns array of  {@link CostUnitLimit} entries from the asset license
    * product restriction.
    * <p>
    * The library <b>DOES NOT</b> make SOAP calls to resolve costUnit
    * information. Users should provide the costUnit missing meta information -
    * the unit 'name', 'label' and 'description'.
    *
    * @param asset the asset in question.
    * @return the value of the referenced license costUnits restrictions.
    *
    */
   public static CostUnitLimit[] getCostUnitLimits(Asset asset) {
      // A null result means "no limits", and callers such as isLicenseRestrictedCostUnit treat it
      // that way.
      if (asset == null) { return null; }

      LicenseProductRestriction assetLicenseRestriction =
         getLicenseProductRestriction(asset);
      if (assetLicenseRestriction == null) { return null; }

      CostUnitLimit[] originalLimit = assetLicenseRestriction.getCostUnitsLimit();
      if (originalLimit == null) { return null; }

      // A cloned array shields the restriction's own array from callers; entries are shared.
      return (CostUnitLimit[]) originalLimit.clone();
   }

   /**
    * Returns if the given costUnitId is restricted by asset license product.
    *
    * @param asset the asset in question.
    * @param costUnitId the costUnit in question.
    * @return true if the <i>license</i> product restrictions contains the given
    *         CostUnitId.
    *
    */
   public static boolean isLicenseRestrictedCostUnit(
      Asset asset,
      String costUnitId) {
      if (asset == null) { return false; }

      CostUnitLimit[] costUnits = getCostUnitLimits(asset);
      if (costUnits != null) {
         for (CostUnitLimit costUnit : costUnits) {
            // Ids are compared with equals, so the match is exact and case-sensitive; a null
            // costUnitId never matches.
            if (costUnit.getUnit().getId().equals(costUnitId)) {
               return true;
            }
         }
      }
      return false;
   }

   /**
    * Returns the license restrictions, if any, imposed on the given asset.
    * <p>
    * NOTE: The returned entries do <b>NOT</b> contain name, label or
    * description meta information of the costUnits. The library <b>DOES NOT</b>
    * make SOAP calls to 'resolve' costUnit information. Users should provide the
    * costUnit missing meta information - the unit 'name', 'label' and
    * 'description'.
    *
    * @param asset the asset in question.
    * @return the license product restriction of the asset.
    *
    */
   public static LicenseProductRestriction getLicenseProductRestriction(Asset asset) {
      return RestrictionUtil.getLicenseProductRestriction(asset);
   }

   /**
    * Returns the license product capability, if any, of the given asset.
    *
    * @param asset the asset in question.
    * @return the license product capability of the asset.
    *
    */
   public static LicenseProductCapability getLicenseProductCapability(Asset asset) {
      return RestrictionUtil.getLicenseProductCapability(asset);
   }

   //================== Feature operations ====================================
   /**
    *
    * @param featureIds feature keys to set in usage
    * @return Partial {@link AssetUpdateSpec} setting the given features in use,
    *         or clearing the features in use if none are given.
    *
    */
   public static AssetUpdateSpec buildSpecToSetFeaturesInUse(
      String... featureIds) {
      // A null varargs array stays null here and so produces a clearing spec below.
      Feature[] features = null;
      if (featureIds != null) {
         features = new Feature[featureIds.length];
         for (int i = 0; i < featureIds.length; i++) {
            // Each id becomes a Feature holding only the id, with no further metadata.
            features[i] = FeatureUtil.buildFeature(featureIds[i]);
         }
      }
      return buildSpecToSetFeaturesInUse(features);
   }

   /**
    *
    * @param features to set in usage
    * @return Partial {@link AssetUpdateSpec} setting the given features in use,
    *         or clearing the features in use if none are given.
    *
    */
   public static AssetUpdateSpec buildSpecToSetFeaturesInUse(
      Feature... features) {
      AssetUpdateSpec spec = new AssetUpdateSpecImpl();
      // Both a null and an empty argument clear every feature in use rather than sending an empty
      // usage list.
      if (features == null || features.length == 0) {
         spec.setClearFeaturesInUse(true);
      } else {
         FeatureUsageImpl[] impls = new FeatureUsageImpl[features.length];
         for (int i = 0; i < features.length; i++) {
            // Every given feature is marked as in use; this builder never marks a feature as
            // unused.
            impls[i] = new FeatureUsageImpl(features[i], true);
         }
         spec.setFeaturesUsage((FeatureUsage[]) impls);
      }
      return spec;
   }

   /**
    *
    * @return Partial {@link AssetUpdateSpec} with cleared featureInUsage list.
    *
    */
   public static AssetUpdateSpec buildSpecToClearAllFeaturesInUse() {
      AssetUpdateSpec spec = new AssetUpdateSpecImpl();
      spec.setClearFeaturesInUse(true);
      return spec;
   }

   //=============== CostUnit throughput operations ===========================
   /**
    * Builds {@link AssetUpdateSpec} instance that sets a single costUnit usage.
    *
    * @param costUnitId
    * @param usage value
    * @return {@link AssetUpdateSpec} instance
    *
    */
   public static AssetUpdateSpec buildSpecToUpdateCostUnitUsage(
      String costUnitId,
      long usage) {
      return buildSpecToUpdateCostUnitUsage(new CostUnitImpl(costUnitId),
         usage);
   }

   /**
    * Builds {@link AssetUpdateSpec} instance that updates a single costUnit
    * usage.
    *
    * @param costUnit
    * @param usage hint value
    * @return {@link AssetUpdateSpec} instance.
    *
    */
   public static AssetUpdateSpec buildSpecToUpdateCostUnitUsage(
      CostUnit costUnit,
      long usage) {
      return buildSpecToUpdateCostUnitsUsage(new CostUnitUsageImpl(costUnit,
         usage));
   }

   /**
    * Builds {@link AssetUpdateSpec} instance that updates multiple costUnits
    * usage.
    *
    * @param usage to be set
    * @return {@link AssetUpdateSpec} instance.
    *
    */
   public static AssetUpdateSpec buildSpecToUpdateCostUnitsUsage(
      CostUnitUsage... usage) {
      AssetUpdateSpec spec = new AssetUpdateSpecImpl();
      // The array is passed through as given; null or empty is not handled specially here.
      spec.setCostUnitsUsage(usage);
      return spec;
   }
   
   /**
    *  Internal helper method that checks if asset has expired
    * @param asset
    * @return true if asset has expired
    */
   private static boolean hasExpired(Asset asset) {
      // Called only after a capability was found, so the license is assumed assigned by
      // getLicenseExpiration.
      if (asset == null) { return false; }
      Calendar expiryDate = getLicenseExpiration(asset);
      if (expiryDate != null) {
         // Get the current date
         Date today = new Date();
         // The expiry moment itself still counts as valid; only strictly earlier times are
         // expired.
         return expiryDate.getTime().before(today);
     // If expiry date is null then it is assumed that a perpetual license
     // is assigned
      } 
      return false;
   }

}
