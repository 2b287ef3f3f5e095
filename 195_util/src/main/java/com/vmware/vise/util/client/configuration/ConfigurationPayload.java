/*
 * Holds the configuration property map and each feature's state together, as the configuration
 * service returns them.
 */
package com.vmware.vise.util.client.configuration;

import com.vmware.vise.util.feature.FeatureState;
import com.vmware.vise.util.feature.names.Feature;

import java.util.Map;

/**
 * Full configuration payload.
 */
public class ConfigurationPayload {

   public Map<Object, Object> configParams;
   public Map<Feature, FeatureState> featureStates;
}
