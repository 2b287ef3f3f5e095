package com.vmware.vise.util.feature;

import com.vmware.vise.util.feature.names.Feature;

/**
 * Tells whether a feature switch of the application is on.
 */
public interface FeatureStateService {
   /**
    * The same answer as the string form for the constant's name.
    */
   boolean isEnabled(Feature feature);

   /** The state of a feature by its name; unknown features are off. */
   boolean isEnabled(String featureName);
}
