package com.vmware.vise.util.feature;

import com.vmware.vise.util.feature.names.Feature;

import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

/**
 * Feature switches read from a map of feature name to state (ENABLED / DISABLED, or
 * true / false), as given by the application's configuration; unknown features are off.
 */
public class FeatureStateServiceImpl implements FeatureStateService, FeatureStateProvider {
   private volatile Map<String, FeatureState> _states = Collections.emptyMap();

   public void setFeatureStates(Map<String, String> states) {
      Map<String, FeatureState> parsed = new HashMap<>();
      // Names and values are trimmed and values ignore case: " True " enables, while any other
      // value, even "yes", disables.
      states.forEach((name, value) -> parsed.put(name.trim(),
            "enabled".equalsIgnoreCase(value.trim()) || "true".equalsIgnoreCase(value.trim())
                  ? FeatureState.ENABLED : FeatureState.DISABLED));
      // One volatile write replaces the whole map, so readers never see a half-filled one.
      _states = parsed;
   }

   @Override
   public boolean isEnabled(Feature feature) {
      return isEnabled(feature.name());
   }

   @Override
   public Map<Feature, FeatureState> getAllFeatures() {
      Map<Feature, FeatureState> all = new EnumMap<>(Feature.class);
      for (Feature feature : Feature.values()) {
         all.put(feature, isEnabled(feature) ? FeatureState.ENABLED : FeatureState.DISABLED);
      }
      return all;
   }

   @Override
   public boolean isEnabled(String featureName) {
      // Lookup is case-sensitive and untrimmed; an absent name gives null, which counts as off.
      return _states.get(featureName) == FeatureState.ENABLED;
   }
}
