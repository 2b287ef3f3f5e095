package com.vmware.vcf.rest.api.model.v1.clusters;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

/**
 * Represents the component type associated with compliance components.
 *
 */
@ApiConstant
public final class ImageComplianceComponentType {
    /**
     * Represents the compliance components with type ADD_ON.
     */
    public static final String ADD_ON = "ADD_ON";

    /**
     * Represents the compliance components with type BASE_IMAGE.
     */
    public static final String BASE_IMAGE = "BASE_IMAGE";

    /**
     * Represents the compliance components with type COMPONENTS.
     */
    public static final String COMPONENTS = "COMPONENTS";

    /**
     * Represents the compliance components with type HARDWARE_SUPPORT.
     */
    public static final String HARDWARE_SUPPORT = "HARDWARE_SUPPORT";

    /**
     * Represents the compliance components with type SOLUTIONS.
     */
    public static final String SOLUTIONS = "SOLUTIONS";

    /**
     * Comma-separated names of every constant above, in declaration order; keep it in step when a
     * component type is added or removed.
     */
    public static final String ALL_CONSTANTS = "ADD_ON, BASE_IMAGE, COMPONENTS, HARDWARE_SUPPORT, SOLUTIONS";

    /**
     * Only holds constants, so construction, even by reflection, always fails.
     */
    private ImageComplianceComponentType() {
        throw new AssertionError();
    }
}
