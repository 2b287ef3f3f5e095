/*
 * Lists error codes for blank, null or empty values in credential requests, their resources and
 * their task and sub-task records, exposed through the AnnotationErrorCode interface.
 */
package com.vmware.vcf.rest.api.model.v1.credentials;

import com.vmware.evo.sddc.common.core.error.AnnotationErrorCode;

public enum CredentialAnnotationErrorCode implements AnnotationErrorCode {
    CREDENTIAL_TYPE_BLANK,
    CREDENTIAL_USERNAME_BLANK,
    CREDENTIAL_ELEMENT_LIST_NULL,
    CREDENTIAL_ELEMENT_LIST_EMPTY,
    CREDENTIAL_LIST_NULL,
    CREDENTIAL_LIST_EMPTY,
    CREDENTIAL_ID_LIST_EMPTY,
    CREDENTIAL_RESOURCE_TYPE_BLANK,
    CREDENTIAL_RESOURCE_ID_BLANK,
    CREDENTIAL_OPERATION_TYPE_BLANK,
    CREDENTIAL_SUB_TASK_NAME_EMPTY,
    CREDENTIAL_SUB_TASK_DISC_EMPTY,
    CREDENTIAL_SUB_TASK_TIME_EMPTY,
    CREDENTIAL_SUB_TASK_STATUS_EMPTY,
    CREDENTIAL_TASK_NAME_EMPTY,
    CREDENTIAL_TASK_ID_EMPTY,
    CREDENTIAL_TASK_TIME_EMPTY,
    CREDENTIAL_TASK_STATUS_EMPTY,
    CREDENTIAL_TASK_TYPE_EMPTY;
    /**
     * These are static strings shared by the whole enum, not data held per code. Each constant
     * carries only its name.
     */
    public static final String PREFIX = "credentials";
    /**
     * Written in dotted form, as java.util.ResourceBundle expects for a base name.
     */
    public static final String BUNDLE_NAME = "com.vmware.vcf.rest.api.model.v1.credentials.messages";
}
