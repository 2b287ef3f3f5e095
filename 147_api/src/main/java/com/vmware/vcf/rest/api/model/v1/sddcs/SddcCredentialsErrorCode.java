/*
 * Message keys for SddcCredentials errors take the form PREFIX.CONSTANT, as in
 * sddccredentials.SDDC_CREDENTIALS_PASSWORD_EMPTY on the password field; BUNDLE_NAME locates their
 * texts.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs;

import com.vmware.evo.sddc.common.core.error.AnnotationErrorCode;

/**
 * Enum for {@link SddcCredentials} class errors.
 */
public enum SddcCredentialsErrorCode implements AnnotationErrorCode {
   SDDC_CREDENTIALS_PASSWORD_EMPTY,
   SDDC_CREDENTIALS_USERNAME_EMPTY;

   public static final String PREFIX = "sddccredentials";
   public static final String BUNDLE_NAME = "com.vmware.vcf.rest.api.model.v1.sddcs.credentialsmessages";
}
