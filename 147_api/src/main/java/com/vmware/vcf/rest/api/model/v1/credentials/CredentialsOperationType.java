/*
 * Holds the operation type names used in credential update requests as string constants, in a
 * class that cannot be instantiated from outside.
 */
package com.vmware.vcf.rest.api.model.v1.credentials;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

@ApiConstant
public final class CredentialsOperationType {
    public static final String UPDATE = "UPDATE";
    public static final String ROTATE = "ROTATE";
    public static final String REMEDIATE = "REMEDIATE";
    public static final String UPDATE_AUTO_ROTATE_POLICY = "UPDATE_AUTO_ROTATE_POLICY";

    /**
     * Built only from constants, so it is itself a compile-time constant and can be used in
     * annotation attributes such as a schema example.
     */
    public static final String ALL_CONSTANTS =
            UPDATE + ", " + ROTATE + ", " + REMEDIATE + ", " + UPDATE_AUTO_ROTATE_POLICY;

    private CredentialsOperationType() {}
}
