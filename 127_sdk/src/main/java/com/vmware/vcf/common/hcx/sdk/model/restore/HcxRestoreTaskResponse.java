package com.vmware.vcf.common.hcx.sdk.model.restore;

import lombok.Builder;
import lombok.Data;

/**
 * Model which contains the information about HCX restore task status and message.
 */
@Builder
@Data
public class HcxRestoreTaskResponse {
    private String jobId;
    private RestoreStatus state;
    private String message;
    /**
     * Lombok generates isDeleted() and setDeleted() for this primitive, and it defaults to false
     * when not set by the builder.
     */
    private boolean isDeleted;

    /**
     * Only these three states are modelled; any other value cannot map onto this enum.
     */
    public enum RestoreStatus {
        RUNNING, SUCCESS, FAILED
    }
}
