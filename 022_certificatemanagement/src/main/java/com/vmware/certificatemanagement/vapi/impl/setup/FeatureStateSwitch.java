package com.vmware.certificatemanagement.vapi.impl.setup;

import com.vmware.vim.featurestateswitch.FeatureState;

/**
 * Helper class for leveraging feature state switch
 */
public class FeatureStateSwitch {

    /**
     * @return true if sidecar is enabled.
     */
    public static boolean getVcFipsSidecar() {
        // Reads the VC_FIPS_SIDECAR feature state. That choice decides the sidecar URI and the SSL
        // setting used by the authz client.
        return FeatureState.getVC_FIPS_SIDECAR();
    }
}
