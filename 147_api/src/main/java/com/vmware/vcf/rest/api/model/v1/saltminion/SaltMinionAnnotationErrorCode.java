/*
 * Lists the salt minion validation error codes. A message key is PREFIX, a dot and the constant
 * name, as in saltminion.SALT_MINION_SERVICE_ENABLED_NULL in the shared config fields.
 */
package com.vmware.vcf.rest.api.model.v1.saltminion;

import com.vmware.evo.sddc.common.core.error.AnnotationErrorCode;

/**
 * Enum representing validation errors related to SaltMinion
 */
public enum SaltMinionAnnotationErrorCode implements AnnotationErrorCode {
    SALT_MINION_SERVICE_ENABLED_NULL,
    SALT_MINION_ID_EMPTY,
    SALT_MASTER_NULL;

    public static final String PREFIX = "saltminion";

    public static final String BUNDLE_NAME = "com.vmware.vcf.rest.api.model.v1.saltminion";
}
