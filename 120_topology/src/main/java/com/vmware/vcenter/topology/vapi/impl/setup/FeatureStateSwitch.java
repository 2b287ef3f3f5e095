package com.vmware.vcenter.topology.vapi.impl.setup;

import com.vmware.vim.featurestateswitch.FeatureState;

/**
 * Helper class for leveraging feature state switch
 */
public class FeatureStateSwitch {

    /**
     * @return true if sidecar is enabled.
     */
    public static boolean getVcFipsSidecar() {
        return FeatureState.getVC_FIPS_SIDECAR();
    }
}
