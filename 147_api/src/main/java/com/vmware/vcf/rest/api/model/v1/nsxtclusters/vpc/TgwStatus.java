/*
 * String constants for Transit Gateway status; the throwing private constructor blocks
 * instantiation.
 */
package com.vmware.vcf.rest.api.model.v1.nsxtclusters.vpc;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

@ApiConstant
public class TgwStatus {

    private TgwStatus() {
        throw new AssertionError();
    }

    public static final String NOT_CONFIGURED = "NOT_CONFIGURED";

    public static final String DTGW = "DTGW";

    public static final String CTGW = "CTGW";

    public static final String UNAVAILABLE = "UNAVAILABLE";

    /**
     * Hand-kept list of the four values above; any new constant has to be added here too.
     */
    public static final String ALL_CONSTANTS = "NOT_CONFIGURED, DTGW, CTGW, UNAVAILABLE";
}
