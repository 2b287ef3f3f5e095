package com.vmware.vise.util.feature;

import com.vmware.vise.util.feature.names.Feature;

import java.util.Map;

/**
 * The states of all feature switches the client asks about.
 */
public interface FeatureStateProvider {
   /**
    * Keyed by the Feature enum, so no other names appear in the map.
    */
   Map<Feature, FeatureState> getAllFeatures();
}
