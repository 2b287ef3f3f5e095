/*
 * Error codes for failures while writing, backing up, scanning, deleting, restoring, updating,
 * merging and syncing content library metadata and item JSON, paired with the name of the resource
 * bundle that their messages are looked up in.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.exception;

import com.vmware.evo.sddc.common.core.error.ErrorCode;

public enum ContentLibraryErrorCodes implements ErrorCode {
    FAILED_TO_WRITE_ITEMS_JSON,
    FAILED_TO_BACKUP_METADATA_FILE,
    FAILED_TO_SCAN_FOR_BACKUPS,
    FAILED_TO_DELETE_METADATA_FILE,
    FAILED_TO_SCAN_FOR_CLEANUP,
    FAILED_TO_SCAN_BACKUP_FILES,
    FAILED_TO_SCAN_FOR_REBUILD,
    FAILED_TO_RESTORE_METADATA_FILE,
    FAILED_TO_UPDATE_ITEM_JSON_FOR_DOWNLOAD,
    FAILED_TO_UPDATE_ITEM_JSON_FOR_IMPORT,
    FAILED_TO_MERGE_ITEM_JSON,
    FAILED_TO_SYNC_ITEM_JSON;

    /**
     * The messages are those of the download tool's errors.
     */
    public static final String BUNDLE_NAME = "com.vmware.evo.sddc.lcm.tools.obtuv2.error.messages";
}
