package com.vmware.vise.util.feature;

/**
 * The state of a feature switch of the application.
 */
public enum FeatureState {
   ENABLED,
   /**
    * Any configured value other than enabled or true maps here.
    */
   DISABLED
}
