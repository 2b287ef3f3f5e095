package com.vmware.vcf.css.rest.model;

import com.vmware.evo.sddc.common.core.error.AnnotationErrorCode;

/**
 * The messages error prefix used for localization of error messages in validation annotation
 * of model classes.
 */
public enum CssAnnotationErrorCodes implements AnnotationErrorCode {
    /**
     * Each constant name must match a key used in the model annotations as {css.NAME}; renaming
     * one leaves that message key unresolved.
     */
    CS_CSS_CREDENTIAL_NULL,
    CS_CSS_CREDENTIAL_ID_NULL,
    CS_CSS_ENTITY_ID_NULL,
    CS_CSS_ENTITY_TYPE_NULL,
    CS_CSS_CREDENTIAL_TYPE_NULL,
    CS_CSS_USERNAME_NULL,
    CS_CSS_SECRET_NULL,
    CS_CSS_CREDENTIAL_HISTORY_NULL,
    CS_CSS_CREDENTIAL_INFO_NULL;

    /**
     * Prefix before the dot in the annotation message keys.
     */
    public static final String PREFIX = "css";
    public static final String BUNDLE_NAME = "com.vmware.vcf.css.rest.model.cssmessages";
}
