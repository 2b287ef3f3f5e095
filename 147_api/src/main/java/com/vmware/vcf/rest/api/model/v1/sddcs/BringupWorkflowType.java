/*
 * String constants naming bring-up workflow types; the private constructor throws, so the class
 * cannot be instantiated.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

@ApiConstant
public class BringupWorkflowType {

    public static final String VVF = "VVF";
    public static final String VCF = "VCF";

    public static final String VCF_EXTEND = "VCF_EXTEND";

    // not exposed in API constants
    public static final String VCF_COMPLETE = "VCF_COMPLETE";

    // internal only, not exposed in API constants
    public static final String VCF_BOOTSTRAP = "VCF_BOOTSTRAP";

    /**
     * Lists only three types, giving "VCF, VCF_EXTEND, VVF"; VCF_COMPLETE and VCF_BOOTSTRAP stay
     * off this published list.
     */
    public static final String ALL_CONSTANTS = VCF + ", " +
                                               VCF_EXTEND + ", " +
                                               VVF;

    private BringupWorkflowType() { throw new AssertionError(); }
}
