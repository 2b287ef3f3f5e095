/*
 * Non-instantiable holder of the string constants that name the allowed backup schedule
 * frequencies, documented for the API schema.
 */
package com.vmware.vcf.rest.api.model.v1.backups;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * Provides frequency of backups which are to be scheduled.
 */
@Schema(name = "BackupFrequency", description = "Backup Frequency Specification")
@ApiConstant
@SuppressWarnings("findbugs:URF_UNREAD_PUBLIC_OR_PROTECTED_FIELD")
public final class BackupFrequency {

    @Schema(description = "Backup is scheduled weekly")
    public static final String WEEKLY = "WEEKLY";

    @Schema(description = "Backup is scheduled hourly")
    public static final String HOURLY = "HOURLY";

    /**
     * This comma-separated list of the values above is kept by hand, so it must be edited whenever
     * a frequency is added or removed.
     */
    @Schema(description = "List of backup frequency")
    public static final String ALL_CONSTANTS = "WEEKLY, HOURLY";

    /**
     * Prevents instantiation.
     */
    private BackupFrequency() {
        // Throws even when reached through reflection, so no instance can ever exist.
        throw new AssertionError();
    }
}
