package com.vmware.cis.license.common.domain;

import com.vmware.cis.license.common.cache.Cache;
import com.vmware.cis.license.common.cache.impl.LruCacheImpl;
import com.vmware.cis.license.common.misc.Pair;
import com.vmware.cis.license.common.misc.Util;
import com.vmware.vim.binding.cis.license.Feature;
import com.vmware.vim.binding.cis.license.management.FeatureUsage;
import com.vmware.vim.binding.impl.cis.license.FeatureImpl;
import com.vmware.vim.binding.impl.cis.license.management.FeatureUsageImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class FeatureUtil {

   /**
    * A supported capacity of 0, written "id:0", means no upper limit.
    */
   private static final int   UNLIMITED_FEATURE_CAPACITY   = 0;

   /*
    * Built CIS Feature instances are cached by feature id so that they
    * do not have to be rebuilt each time.
    */
   private static final int _cacheMaxCapacity = 40;
   /**
    * The cache is static and shared by all callers, so buildFeature can return the same
    * FeatureImpl instance to different callers.
    */
   private static final Cache<String, FeatureImpl> _featureIdToFeatureCache =
      new LruCacheImpl<String, FeatureImpl>(_cacheMaxCapacity);

   /**
    * Builds a CIS Feature, reusing a cached instance if one exists
    *
    * @param featureId
    *           The CIS feature Id
    * @return The built cisFeature instance
    */
   public static final FeatureImpl buildFeature(final String featureId)
   {
      // Get and put are separate locked calls, so two threads may both miss and each build an
      // instance; the last put wins.
      FeatureImpl feature = _featureIdToFeatureCache.get(featureId);
      if (feature == null)
      {
         feature = new FeatureImpl(featureId);
         _featureIdToFeatureCache.put(featureId, feature);
      }
      return feature;
   }

   /**
    * Builds a CIS FeatureUsage
    *
    * @param featureId
    *           The CIS feature Id
    * @param inUse
    *           state
    * @return The built cisFeatureUsage instance
    */
   public static final FeatureUsage buildFeatureUsage(final String featureId,
         final boolean inUse)
   {
      FeatureUsage featureUsage = buildFeatureUsage(buildFeature(featureId), inUse);
      return featureUsage;
   }

   /**
    * Builds a CIS FeatureUsage
    *
    * @param feature
    *           The CIS feature
    * @param inUse
    *           state
    * @return The built cisFeatureUsage instance
    */
   public static final FeatureUsage buildFeatureUsage(Feature feature,
         final boolean inUse)
   {
      FeatureUsage featureUsage = new FeatureUsageImpl();
      featureUsage.setFeature(feature);
      featureUsage.setInUse(inUse);
      return featureUsage;
   }

   /**
    * Builds a list of {@link FeatureUsage} out of the list of
    * {@link Feature}s with inUse flag set to false.
    */
   public static FeatureUsage[] buildFeaturesUsageForRemove(List<Feature> featuresToRemove) {
      List<FeatureUsage> featuresUsage = new ArrayList<FeatureUsage>();
      for (Feature featureToRemove : featuresToRemove) {
         FeatureUsage featureUsage =
               FeatureUtil.buildFeatureUsage(featureToRemove, false);
         featuresUsage.add(featureUsage);
      }
      return featuresUsage.toArray(new FeatureUsage[featuresUsage.size()]);
   }

   /**
    * Checks if a given in use feature is supported by a set of supported
    * capacity features.
    *
    * @param inUseFeature
    *           The in use feature.
    * @param supportedCapacityFeatures
    *           List of supported capacity features.
    * @return true if the feature is supported, otherwise - false.
    */
   public static boolean isFeatureSupported(Feature inUseFeature,
         Feature[] supportedCapacityFeatures)
   {
      if (Util.isNullOrEmpty(supportedCapacityFeatures)) {
         return false;
      }

      /**
       * Since features may come in pairs (feature, feature:<number>), we need to
       * compare them according to this scheme. Indeed, we can get a feature like
       * VCENTER_CORE:4 and a valid set of the 2 features may be VCENTER_STD, VCENTER_CORE:4
       */
      for (Feature supportedFeature : supportedCapacityFeatures)
      {
         if (isFeatureIdAndCapacitySupported(
               inUseFeature.getId(), supportedFeature.getId()))
         {
            return true;
         }
      }
      return false;
   }

   /**
    * Checks if a given in use feature is supported by a set of supported features.
    * @param inUseFeature
    *           The in use feature.
    * @param supportedCapacityFeatures
    *           List of supported features.
    * @return true if the feature is supported, otherwise - false.
    */
   public static boolean isFeatureSupported(String inUseFeature,
         String[] supportedCapacityFeatures)
   {
      if (Util.isNullOrEmpty(supportedCapacityFeatures)) {
         return false;
      }

      for (String supportedFeature : supportedCapacityFeatures) {
         if (isFeatureIdAndCapacitySupported(
               inUseFeature, supportedFeature))
         {
            return true;
         }
      }
      return false;
   }

   /**
    * Compares two features an returns true if the capacity value of the in use feature
    * is less or equal to the supported capacity value of the supported capacity feature.
    */
   static boolean isFeatureIdAndCapacitySupported(String inUseFeature,
         String supportedCapacityFeature)
   {
      Pair<String, Integer> inUserFeaturePair = getFeatureIdAndValue(inUseFeature);
      Pair<String, Integer> supportedCapacityFeaturePair = getFeatureIdAndValue(supportedCapacityFeature);

      // Ids are compared without their capacity suffix: "VCENTER_CORE:4" and "VCENTER_CORE:8"
      // share the id "VCENTER_CORE".
      if (!inUserFeaturePair.getFirst().equals(supportedCapacityFeaturePair.getFirst()))
      {
         return false;
      }

      // we should compare capacity only in case if the supported capacity feature
      // is a limited capacity feature in the form of (feature:<number>) and not as (feature) only
      if (supportedCapacityFeaturePair.getSecond() != UNLIMITED_FEATURE_CAPACITY &&
            inUserFeaturePair.getSecond() > supportedCapacityFeaturePair.getSecond())
      {
         return false;
      }

      return true;
   }

   /**
    * Returns a list of all features that are used (in use) and are not
    * supported.
    */
   public static List<Feature> getUnsupportedFeatures(Feature[] inUseFeatures,
         Feature[] supportedCapacityFeatures)
   {
      if (Util.isNullOrEmpty(inUseFeatures)) {
         // Empty input gives null here, while a missing supported list returns the input
         // unchanged.
         return null;
      }

      if (Util.isNullOrEmpty(supportedCapacityFeatures)) {
         // The returned list is backed by the caller's array.
         return Arrays.asList(inUseFeatures);
      }

      List<Feature> unsupportedFeatures = new ArrayList<Feature>();
      for (Feature feature : inUseFeatures) {
         if (!isFeatureSupported(feature, supportedCapacityFeatures)) {
            unsupportedFeatures.add(feature);
         }
      }
      return unsupportedFeatures;
   }

   /**
    * Returns a list of all features that are used (in use) and are not
    * supported.
    */
   public static String[] getUnsupportedFeatures(String[] inUseFeatures,
         Feature[] supportedCapacityFeatures)
   {
      if (Util.isNullOrEmpty(inUseFeatures)) {
         return null;
      }

      if (Util.isNullOrEmpty(supportedCapacityFeatures)) {
         return inUseFeatures;
      }

      List<String> unsupportedFeatures = new ArrayList<String>();
      for (String featureId : inUseFeatures) {
         Feature feature = buildFeature(featureId);
         if (!isFeatureSupported(feature, supportedCapacityFeatures)) {
            unsupportedFeatures.add(featureId);
         }
      }
      return unsupportedFeatures.toArray(new String[unsupportedFeatures.size()]);
   }

   /**
    * Returns a list of all features that are used (in use) and are not
    * supported and keeping the order of the input arrays.
    */
   public static String[] getUnsupportedFeatures(String[] inUseFeatures,
         String[] supportedCapacityFeatures)
   {
      if (Util.isNullOrEmpty(inUseFeatures)) {
         return null;
      }

      if (Util.isNullOrEmpty(supportedCapacityFeatures)) {
         return inUseFeatures;
      }

      // The linked set keeps the input order and drops duplicate in-use ids.
      Set<String> conflictingFeaturesResult = new LinkedHashSet<String>();
      if (inUseFeatures != null) {
         for (String inUseFeature : inUseFeatures) {
            if (!isFeatureSupported(inUseFeature, supportedCapacityFeatures)) {
               conflictingFeaturesResult.add(inUseFeature);
            }
         }
      }

      return conflictingFeaturesResult.toArray(new String[conflictingFeaturesResult.size()]);
   }

   /**
    * Builds the feature usages for a replace operation: all new features are
    * marked in use, and existing features whose id is not among the new ones
    * are marked not in use.
    */
   public static FeatureUsage[] buildFeaturesUsageForReplace(String[] newInUseFeatures,
         Feature[] existingInUseFeatures)
   {
      List<FeatureUsage> result = new ArrayList<FeatureUsage>();

      Set<String> realNewFeatureIds = new HashSet<String>();
      // Throws if newInUseFeatures is null; an empty array marks every existing feature not in
      // use.
      for (String newInUseFeature : newInUseFeatures) {
         FeatureUsage featureUsageToAdd = FeatureUtil.buildFeatureUsage(newInUseFeature, true);
         result.add(featureUsageToAdd);
         // Only the base id is recorded, so an existing "X:2" is not marked for removal when a new
         // "X:4" replaces it.
         realNewFeatureIds.add(getFeatureIdAndValue(newInUseFeature).getFirst());
      }

      if (!Util.isNullOrEmpty(existingInUseFeatures)) {
         for (Feature existingInUseFeature : existingInUseFeatures) {
            Pair<String, Integer> pair = getFeatureIdAndValue(existingInUseFeature.getId());

            if (!realNewFeatureIds.contains(pair.getFirst())) {
               FeatureUsage featureUsageToRemove = FeatureUtil.buildFeatureUsage(existingInUseFeature, false);
               result.add(featureUsageToRemove);
            }
         }
      }

      return result.toArray(new FeatureUsage[result.size()]);
   }

   /**
    * Merges the FeatureUsage for a replace operation.
    *
    * @param newFeaturesUsage
    *           FeaturesUsage for replace operation.
    * @param existingInUseFeatures
    *           List of in use features.
    * @return List of features
    */
   public static String[] mergedFeaturesUsageForReplace(FeatureUsage[] newFeaturesUsage,
         String[] existingInUseFeatures)
   {
      Set<String> mergedFeatureIds = new LinkedHashSet<String>();

      Set<String> realFeatureIdsToAdd = new HashSet<String>();
      Set<String> realFeatureIdsToRemove = new HashSet<String>();

      for (FeatureUsage featureUsage : newFeaturesUsage) {
         Pair<String, Integer> pair = getFeatureIdAndValue(featureUsage.getFeature().getId());
         if (featureUsage.isInUse()) {
            mergedFeatureIds.add(featureUsage.getFeature().getId());
            realFeatureIdsToAdd.add(pair.getFirst());
         } else {
            realFeatureIdsToRemove.add(pair.getFirst());
         }
      }

      if (!Util.isNullOrEmpty(existingInUseFeatures)) {
         for (String existingFeatureInUse : existingInUseFeatures) {
            Pair<String, Integer> pair = getFeatureIdAndValue(existingFeatureInUse);

            // Existing entries whose base id the new usages add or remove are dropped; the in-use
            // new ids come first in the result.
            if (!realFeatureIdsToAdd.contains(pair.getFirst()) && !realFeatureIdsToRemove.contains(pair.getFirst())) {
               mergedFeatureIds.add(existingFeatureInUse);
            }
         }
      }

      return mergedFeatureIds.toArray(new String[mergedFeatureIds.size()]);
   }

   public static String[] getFeatureIds(Feature[] features) {
      List<String> featureIds = new ArrayList<String>();
      if (!Util.isNullOrEmpty(features)) {
         for (Feature cisInUseFeature : features) {
            featureIds.add(cisInUseFeature.getId());
         }
      }

      return featureIds.toArray(new String[featureIds.size()]);
   }

   public static String[] getFeatureIds(FeatureUsage[] featuresUsage) {
      List<String> featureIds = new ArrayList<String>();
      for (FeatureUsage usage : featuresUsage) {
         featureIds.add(usage.getFeature().getId());
      }

      return featureIds.toArray(new String[featureIds.size()]);
   }

   public static List<String> getFeatureIdsAsList(FeatureUsage[] featuresUsage) {
      List<String> featureIds = new ArrayList<String>();
      for (FeatureUsage usage : featuresUsage) {
         featureIds.add(usage.getFeature().getId());
      }

      return featureIds;
   }

   /**
    * Takes a feature string and returns a pair (absolute id, capacity). A feature string
    * is in the format "id:capacity"
    *
    */
   static Pair<String, Integer> getFeatureIdAndValue(String feature) {
      String realFeatureId = feature;
      // A feature with no suffix counts as capacity 1, e.g. "X" gives ("X", 1).
      Integer value = 1;


      // Splits at the first colon: "A:3" gives ("A", 3).
      int sepIndex = feature.indexOf(":");
      if (sepIndex != -1) {
         realFeatureId = feature.substring(0, sepIndex);

         try {
             value = Integer.parseInt(feature.substring(sepIndex + 1));
         } catch (NumberFormatException ex) {
            // If the suffix does not parse, the whole string becomes the id, e.g. "A:b" gives
            // ("A:b", 1). A negative suffix parses and is kept.
            realFeatureId = feature;
            value = 1;
         }

      }

      return new Pair<String, Integer>(realFeatureId, value);
   }
}
