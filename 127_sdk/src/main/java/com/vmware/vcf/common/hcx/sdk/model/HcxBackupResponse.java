/*
 * Lombok data holder for one job id, created through its builder.
 */
package com.vmware.vcf.common.hcx.sdk.model;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class HcxBackupResponse {
    private String jobId;
}
