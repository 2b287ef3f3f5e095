/*
 * Carries a precheck request: Bean Validation rejects a null, empty or blank task id or phase,
 * while target version, resources and context are optional.
 */
package com.vmware.vcf.common.hcx.sdk.model;

import jakarta.validation.constraints.NotBlank;

import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
public class HcxPrecheckPayload {
    @NotBlank(message = "Task Id should not be empty")
    private String taskId;
    private String targetVersion;
    @NotBlank(message = "Phase should not be empty")
    private String phase;
    private List<HcxResource> resources;
    private Map<String, Object> context;

}
