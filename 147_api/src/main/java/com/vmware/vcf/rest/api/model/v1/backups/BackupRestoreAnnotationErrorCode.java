/*
 * Lists validation error codes for backup and restore annotations, linked to a message bundle
 * through the prefix and bundle-name constants.
 */
package com.vmware.vcf.rest.api.model.v1.backups;

import com.vmware.evo.sddc.common.core.error.AnnotationErrorCode;

/**
 * Validation error codes for backup and restore annotations.
 */
public enum BackupRestoreAnnotationErrorCode implements AnnotationErrorCode {

    BACKUP_RESOURCE_TYPE_BLANK,

    BACKUP_ELEMENT_LIST_EMPTY,

    BACKUP_ELEMENT_LIST_NULL,

    BACKUP_FILE_NAME_BLANK,

    ENCRYPTION_NULL,

    PASSPHRASE_BLANK,

    BACKUP_SCHEDULE_RESOURCE_TYPE_BLANK,

    BACKUP_FREQUENCY_BLANK;

    /**
     * This is the prefix of message keys such as backups.BACKUP_RESOURCE_TYPE_BLANK used in
     * constraint annotations.
     */
    public static final String PREFIX = "backups";
    public static final String BUNDLE_NAME = "com.vmware.vcf.rest.api.model.v1.backups.messages";

}
