package com.vmware.vcf.common.hcx.sdk.model.restore;

import lombok.Builder;
import lombok.Data;

/**
 * Model containing information about HCX restore response.
 */
@Data
@Builder
public class HcxRestoreResponse {
    /**
     * Holds the job id returned when a restore starts; it can be used to look up task status.
     */
    private String jobId;
}
