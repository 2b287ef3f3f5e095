/*
 * Outcome codes named for upgrade, config-backup and bundle-upload operations, kept apart from the
 * progress states in HcxUpgradeResponse.UpgradeStatus.
 */
package com.vmware.vcf.common.hcx.sdk.model;

public enum HcxUpgradeStatusCode {

    RESOURCE_NOT_AVAILABLE,

    INVALID_INPUT,

    INTERNAL_ERROR,

    FAILED_TO_START_CONFIG_BACKUP,

    FAILED_TO_FETCH_CONFIG_BACKUP_STATUS,

    UPGRADE_START_FAILED,

    UPGRADE_STATUS_FETCH_FAILED,

    FAILED_TO_FETCH_UPLOAD_STATUS,

    UPLOAD_FAILED,

    CONFLICT_UPLOAD_OR_UPGRADE_IN_PROGRESS,

    UPLOAD_FILE_NOT_FOUND;
}
