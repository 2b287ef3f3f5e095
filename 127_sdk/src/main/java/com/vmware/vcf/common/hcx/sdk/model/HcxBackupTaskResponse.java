/*
 * Describes one backup job by its id, file name, message and deleted flag, with nested enums
 * limiting state and type to three values each.
 */
package com.vmware.vcf.common.hcx.sdk.model;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class HcxBackupTaskResponse {
    private String jobId;
    private String fileName;
    private BackupStatus state;
    private String message;
    private boolean isDeleted;
    private BackupType backupType;

    public static enum BackupStatus {
        RUNNING,
        SUCCESS,
        FAILED;
    }

    public static enum BackupType {
        REGULAR,
        SCHEDULED,
        IMPORT;
    }
}
