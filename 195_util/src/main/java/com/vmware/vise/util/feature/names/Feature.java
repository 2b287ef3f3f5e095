package com.vmware.vise.util.feature.names;

/**
 * The feature switches of the application that the code asks about.
 */
public enum Feature {
   /**
    * Constant names are looked up as feature names, so renaming one changes which switch it reads.
    */
   TLSCertSubscription,
   VCProfiles_UI_ConfigMgmt,
   h5OpenTracingDiagnostics
}
