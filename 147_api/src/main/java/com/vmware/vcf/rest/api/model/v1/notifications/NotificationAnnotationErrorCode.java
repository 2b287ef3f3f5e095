/*
 * Names the validation failures of the notifications model as enum constants. The constraint
 * message keys in the model classes are PREFIX, a dot and one of these names, such as
 * notifications.MESSAGE_BLANK.
 */
package com.vmware.vcf.rest.api.model.v1.notifications;

import com.vmware.evo.sddc.common.core.error.AnnotationErrorCode;

/**
 * Defines the error codes for the notifications model validations.
 */
public enum NotificationAnnotationErrorCode implements AnnotationErrorCode {
    NOTIFICATION_TYPE_BLANK,
    NOTIFICATION_SEVERITY_INVALID,
    NOTIFICATION_MESSAGE_NULL,
    NOTIFICATION_EXPIRATION_TIMESTAMP_BLANK,
    NOTIFICATION_SPECS_EMPTY,
    MESSAGE_ID_BLANK,
    MESSAGE_BLANK,
    NOTIFICATION_DOMAIN_ID_BLANK,
    NOTIFICATION_DOMAIN_NAME_BLANK,
    NOTIFICATION_RESOURCE_ID_BLANK,
    NOTIFICATION_RESOURCE_TYPE_BLANK,
    NOTIFICATION_RESOURCE_NAME_BLANK;

    /**
     * Matches the text before the dot inside the braces of those constraint message keys.
     */
    public static final String PREFIX =  "notifications";

    public static final String BUNDLE_NAME = "com.vmware.vcf.rest.api.model.v1.notifications.messages";

}
