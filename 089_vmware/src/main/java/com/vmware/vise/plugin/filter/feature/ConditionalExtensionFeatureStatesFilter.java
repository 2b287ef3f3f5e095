/*
 * Decides, for each remote plugin extension spec, whether it is relevant and available by checking
 * the feature switches named in its filter context against the feature states of one vCenter.
 * filter requires all context objects to share a server GUID. It loads that vCenter's feature
 * states once through the feature-state service and caches them per GUID, then evaluates each
 * spec's relevance and availability conditions with areFeatureStateSwitchesEnabled. Specs with no
 * conditions are kept, and specs that fail the relevance check are left out of the result
 * entirely.
 */
package com.vmware.vise.plugin.filter.feature;

import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vcenter.system_config.FeatureState;
import com.vmware.vcenter.system_config.FeatureStateTypes.Status;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.extensionfw.ExtensionSpec;
import com.vmware.vise.extensionfw.impl.remote.RemotePluginSingleInstanceExtensionContext;
import com.vmware.vise.plugin.filter.RemotePluginConditionalExtensionFilter;
import com.vmware.vise.plugin.manifest.model.object.FilteringConditions;
import com.vmware.vise.plugin.util.PluginServiceUtil;
import com.vmware.vise.util.annotations.VisibleForTesting;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * An implementation of {@link RemotePluginConditionalExtensionFilter} that
 * reads the {@link ExtensionSpec}-specific filter context and filters
 * out the ones whose feature switches are disabled.
 */
public class ConditionalExtensionFeatureStatesFilter implements RemotePluginConditionalExtensionFilter {

   private static final Log _logger = LogFactory.getLog(ConditionalExtensionFeatureStatesFilter.class);

   /**
    * Service that fetches feature state switches; each call goes through the API gateway
    * invocation config built for a given VC GUID.
    */
   private final FeatureState _featuteStateSvc;

   /**
    * Maps a VC server GUID to a map of feature name to status. The shown code adds entries and
    * never removes or refreshes them, so later feature changes on a vCenter are not seen by this
    * instance. ConcurrentHashMap.computeIfAbsent is atomic per key, so concurrent calls for one
    * GUID fetch at most once.
    */
   private final Map<String, Map<String, Status>> _cachedFeaturesStatusesPerVc = new ConcurrentHashMap<>();

   /**
    * Creates an instance of this class.
    *
    * @param featureStateSvc instance of {@link FeatureState}
    */
   public ConditionalExtensionFeatureStatesFilter(final FeatureState featureStateSvc) {
      _featuteStateSvc = featureStateSvc;
   }

   @Override
   public Map<ExtensionSpec, Boolean> filter(final List<ManagedObjectReference> contextObjects,
                                                    final Set<ExtensionSpec> extensionSpecs) {
      // Both arguments must be non-null and non-empty. Validate throws NullPointerException for
      // null and IllegalArgumentException for empty.
      Validate.notEmpty(contextObjects, "Context objects are null or empty.");
      Validate.notEmpty(extensionSpecs, "Extension specs are null or empty.");

      // Counts the distinct server GUIDs. For example, two objects from VC A and one from VC B
      // give a set of size 2, and the call fails because feature states are fetched for a single
      // VC.
      final boolean hasHeterogeneousObjects = contextObjects.stream()
                                                            .map(ManagedObjectReference::getServerGuid)
                                                            .collect(Collectors.toSet())
                                                            .size() > 1;
      if (hasHeterogeneousObjects) {
         throw new RuntimeException("Some context objects are from different VCs.");
      }

      // Every object shares this GUID at this point, so the first object stands for the whole
      // list.
      final String vcGuid = contextObjects.get(0).getServerGuid();

      // If the fetch throws, computeIfAbsent stores nothing and the exception leaves filter, so
      // the next call tries the fetch again.
      final Map<String, Status> cachedFeaturesStatuses = _cachedFeaturesStatusesPerVc
            .computeIfAbsent(vcGuid, this::retrieveVcFeatureStateSwitches);

      final Map<ExtensionSpec, Boolean> result = new HashMap<>();
      // Extensions without any filtering conditions
      final Map<ExtensionSpec, Boolean> nonConditionalExtensions = new HashMap<>();

      // Each spec takes exactly one path: it is kept as true, mapped to its availability, or
      // omitted because it is not relevant.
      for (final ExtensionSpec extensionSpec : extensionSpecs) {
         // The remote extension context in the extension specs is expected
         // to be a RemotePluginSingleInstanceExtensionContext instance
         final RemotePluginSingleInstanceExtensionContext remotePluginContext =
               (RemotePluginSingleInstanceExtensionContext) extensionSpec.remotePluginExtensionContext;

         final FilteringConditions relevanceFilteringConditions = remotePluginContext.remotePluginFilterContext == null
               ? null : remotePluginContext.remotePluginFilterContext.getRelevanceFilteringConditions();
         final FilteringConditions availabilityFilteringConditions =
               remotePluginContext.remotePluginFilterContext == null
                     ? null : remotePluginContext.remotePluginFilterContext.getAvailabilityFilteringConditions();

         // A spec with no filter context, or with a context holding neither condition, is always
         // kept as available.
         if (relevanceFilteringConditions == null && availabilityFilteringConditions == null) {
            nonConditionalExtensions.put(extensionSpec, true);
            continue;
         }

         // A null relevance condition counts as satisfied, so a spec that has only availability
         // conditions is still relevant.
         final boolean isRelevant = areFeatureStateSwitchesEnabled(relevanceFilteringConditions, cachedFeaturesStatuses);
         if (isRelevant) {
            // put in the available flag only if relevant
            final boolean isAvailable = areFeatureStateSwitchesEnabled(
                  availabilityFilteringConditions,
                  cachedFeaturesStatuses
            );

            // For example, if every relevance feature is enabled but one availability feature is
            // disabled, the spec is present in the result but mapped to false.
            result.put(extensionSpec, isAvailable);
         }
      }

      // Keys in the two maps never overlap because each spec takes only one path, so this merge
      // overwrites nothing.
      result.putAll(nonConditionalExtensions);

      return result;
   }

   private Map<String, Status> retrieveVcFeatureStateSwitches(final String vcGuid) {
      // join blocks until the call completes and rethrows any failure as an unchecked
      // CompletionException.
      final Map<String, Status> result = _featuteStateSvc.get().invoke(getApiGwInvocationConfig(vcGuid)).join();

      _logger.info(String.format("Retrieved vCenter Server '%s' feature state switches: %s.",
            vcGuid,
            result.entrySet()
                  .stream()
                  .map(e -> e.getKey() + ":" + e.getValue())
                  .collect(Collectors.joining(", "))
      ));

      return result;
   }

   /**
    * Returns true when the conditions or their feature list are null, when the list is empty, or
    * when every listed feature is enabled. For example, features [a, b] with a ENABLED and b
    * DISABLED stop at b and return false.
    */
   private boolean areFeatureStateSwitchesEnabled(final FilteringConditions filteringConditions,
                                                  final Map<String, Status> cachedFeaturesStatuses) {
      if (filteringConditions != null && filteringConditions.features != null) {
         for (final String feature : filteringConditions.features) {
            // returns true only if all features are enabled
            if (feature == null) {
               // A null entry in the feature list fails the whole condition.
               return false;
            }

            final Status featureStatus = cachedFeaturesStatuses.get(feature);
            // Missing, disabled or unknown feature switches count as disabled
            if (featureStatus == null
                || featureStatus.getEnumValue().equals(Status.Values.DISABLED)
                || featureStatus.isUnknown()) {

               return false;
            }
         }
      }

      return true;
   }

   /**
    * Overridable, so a subclass can supply a different invocation config for the given GUID.
    */
   @VisibleForTesting
   protected InvocationConfig getApiGwInvocationConfig(final String vcGuid) {
      return PluginServiceUtil.newApiGwInvocationConfig(vcGuid);
   }

}
