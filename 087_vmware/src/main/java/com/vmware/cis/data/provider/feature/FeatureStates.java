package com.vmware.cis.data.provider.feature;

/**
 * The feature switches the data service reads.
 */
public interface FeatureStates {

   /**
    * The switches.
    */
   enum FeatureState {
      VCProfiles_UI_ConfigMgmt
   }

   /**
    * Whether the given switch is on for the data service.
    */
   boolean isEnabled(FeatureState featureState);
}
