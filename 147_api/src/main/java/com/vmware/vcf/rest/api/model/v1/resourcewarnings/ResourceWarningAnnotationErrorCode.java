/*
 * Validation error codes for resource warnings, one constant per failed constraint, grouped as
 * NULL and BLANK pairs that mirror the @NotNull and @NotBlank checks on each required field.
 */
package com.vmware.vcf.rest.api.model.v1.resourcewarnings;

import com.vmware.evo.sddc.common.core.error.AnnotationErrorCode;

public enum ResourceWarningAnnotationErrorCode implements AnnotationErrorCode {
    RW_RESOURCE_ID_NULL,
    RW_RESOURCE_ID_BLANK,
    RW_RESOURCE_NAME_NULL,
    RW_RESOURCE_NAME_BLANK,
    RW_RESOURCE_TYPE_NULL,
    RW_RESOURCE_TYPE_BLANK,
    RW_WARNING_TYPE_NULL,
    RW_WARNING_TYPE_BLANK,
    RW_SEVERITY_NULL,
    RW_SEVERITY_BLANK,
    RW_OCCURRED_AT_NULL,
    RW_LOCALIZATION_WARNING_PACK_NULL,
    RW_LOCALIZATION_WARNING_PACK_WARNING_CODE_NULL,
    RW_LOCALIZATION_WARNING_PACK_WARNING_CODE_BLANK,
    RW_LOCALIZATION_WARNING_PACK_LOCAL_BUNDLE_NULL,
    RW_LOCALIZATION_WARNING_PACK_LOCAL_BUNDLE_BLANK,
    RW_LOCALIZATION_WARNING_PACK_VIP_COMPONENT_NULL,
    RW_LOCALIZATION_WARNING_PACK_VIP_COMPONENT_BLANK,
    RW_LOCALIZATION_WARNING_PACK_DEFAULT_MESSAGE_NULL,
    RW_LOCALIZATION_WARNING_PACK_DEFAULT_MESSAGE_BLANK,
    RW_ASSOCIATED_TASK_ID_CANNOT_BE_NULL,
    RW_ASSOCIATED_TASK_ID_MUST_BE_VALID_UUID,
    RW_ASSOCIATED_SUB_TASK_ID_MUST_BE_VALID_UUID,
    ;

    /**
     * Message keys join this prefix and a constant name, for example
     * "{resource_warnings.RW_RESOURCE_ID_NULL}" in ResourceWarningCreationSpec, so renaming either
     * breaks the lookup.
     */
    public static final String PREFIX = "resource_warnings";
    /**
     * Names the resource bundle where those keys are expected to be resolved.
     */
    public static final String BUNDLE_NAME = "com.vmware.vcf.rest.api.model.v1.resourcewarnings.messages";
}
