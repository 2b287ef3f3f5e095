package com.vmware.vcf.rest.api.model.v1.credentials;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

/**
 * The UnmangedResourceCredentialType class is a non-instantiable class that just represents the possible values for
 * credential type of unmanaged resource, such as, SSH, etc.
 */
@ApiConstant
public final class UnmangedResourceCredentialType {
    public static final String SSH = "SSH";

    /**
     * With a single value this equals SSH; any new type must also be appended here to appear in
     * the combined list.
     */
    public static final String ALL_CONSTANTS = SSH;

    /**
     * Throws so that even reflective construction fails; the class only holds constants.
     */
    private UnmangedResourceCredentialType() {
        throw new AssertionError();
    }
}
