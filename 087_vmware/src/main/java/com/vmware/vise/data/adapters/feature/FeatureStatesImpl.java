/*
 * Answers feature-state queries by mapping each supported FeatureState to a Feature and reading
 * that feature's state from the configuration service on every call, so nothing is cached here.
 */
package com.vmware.vise.data.adapters.feature;

import com.vmware.cis.data.provider.feature.FeatureStates;
import com.vmware.vise.util.client.configuration.ConfigurationService;
import com.vmware.vise.util.feature.names.Feature;

import org.apache.commons.lang3.Validate;

/**
 *
 * Holds feature states known for the application.
 *
 * Thread-safe
 */
public class FeatureStatesImpl implements FeatureStates {

   private final ConfigurationService _cfgSvc;

   public FeatureStatesImpl(ConfigurationService cfgSvc) {
      Validate.notNull(cfgSvc);
      _cfgSvc = cfgSvc;
   }

   @Override
   public boolean isEnabled(FeatureState featureState) {
      assert featureState != null;
      // Only VCProfiles_UI_ConfigMgmt is mapped; any other constant falls out of the switch to the
      // exception below.
      switch (featureState) {
      case VCProfiles_UI_ConfigMgmt:
         return isEnabled(Feature.VCProfiles_UI_ConfigMgmt);
      }

      throw new UnsupportedOperationException("Unsupported feature state: "
            + featureState);
   }

   private boolean isEnabled(Feature feature) {
      assert feature != null;
      com.vmware.vise.util.feature.FeatureState featureState = _cfgSvc.getConfiguration().featureStates
            .get(feature);
      // A value other than ENABLED, including null for an absent entry, yields false.
      return featureState == com.vmware.vise.util.feature.FeatureState.ENABLED;
   }

   @Override
   public String toString() {
      // Each call reads the configuration, so the printed state is current at that moment.
      return String.format(" VCProfiles_UI_ConfigMgmt: %s", isEnabled(FeatureState.VCProfiles_UI_ConfigMgmt));
   }
}
