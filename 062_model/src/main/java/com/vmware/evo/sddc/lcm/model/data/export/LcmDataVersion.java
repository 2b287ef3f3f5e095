package com.vmware.evo.sddc.lcm.model.data.export;

/**
 * Server model class to hold the version of exported data
 */
public class LcmDataVersion {

    /**
     * Boxed Double, so reference comparison with == is unreliable; compare with equals.
     */
    public static final Double VERSION_1_0 = 1.0D;

    public static final Double CURRENT_VERSION = VERSION_1_0;

    public static Double getCurrentVersion() {
        return CURRENT_VERSION;
    }


}
