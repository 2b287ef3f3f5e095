/*
 * String constants naming transition resource types, usable in annotations because they are
 * compile-time constants.
 */
package com.vmware.vcf.rest.api.model.v1.domains;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

import io.swagger.v3.oas.annotations.media.Schema;

@Schema(
        name = "TransitionResourceType",
        description = "Transition Resource Type"
)
@ApiConstant
public final class TransitionResourceType {

    public static final String HOST = "HOST";
    /**
     * Evaluates to "(HOST)", which matches only HOST.
     */
    public static final String REGEX = "(" + HOST + ")";

    public static final String ALL_CONSTANTS = HOST;

    /**
     * Throwing blocks instantiation even through reflection.
     */
    private TransitionResourceType() {
        throw new AssertionError();
    }
}
