/*
 * Lists the validation error codes for resource functionalities. Each constant name matches the
 * part after the dot in the spec's message keys, e.g.
 * {resource_functionalities.RF_SERVICE_ID_NULL}.
 */
package com.vmware.vcf.rest.api.model.v1.resourcefunctionalities;

import com.vmware.evo.sddc.common.core.error.AnnotationErrorCode;

/**
 * Annotation error codes used by the resource functionalities validation messages.
 */
public enum ResourceFunctionalityAnnotationErrorCode implements AnnotationErrorCode {
    RF_SERVICE_ID_NULL,
    RF_SERVICE_ID_BLANK,
    RF_OPERATION_NAME_NULL,
    RF_OPERATION_NAME_BLANK,
    RF_OPERATION_ID_NULL,
    RF_OPERATION_ID_BLANK,
    RF_RESOURCE_FUNCTIONALITIES_NULL,
    RF_RESOURCE_FUNCTIONALITIES_RESOURCE_TYPE_NULL,
    RF_RESOURCE_FUNCTIONALITIES_RESOURCE_TYPE_BLANK,
    RF_API_CREATION_FAILED,
    RF_IS_ALLOWED_NULL,
    RF_FUNCTIONALITY_TYPE_NULL;

    /**
     * Equals the text before the dot in those message keys. BUNDLE_NAME gives the base name of the
     * message bundle for this package.
     */
    public static final String PREFIX = "resource_functionalities";
    public static final String BUNDLE_NAME = "com.vmware.vcf.rest.api.model.v1.resourcefunctionalities.messages";
}
