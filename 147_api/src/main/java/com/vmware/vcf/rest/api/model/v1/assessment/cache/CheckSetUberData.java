package com.vmware.vcf.rest.api.model.v1.assessment.cache;

import com.vmware.vcf.rest.api.model.v1.assessment.DiscoveryOutputRest;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(name = "CheckSetUberData", description = "Data of one check-set run: its assessment and precheck platform tasks")
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class CheckSetUberData {
    private String domainId;

    private String assessmentTaskId;

    private String precheckPlatformTaskId;

    private DiscoveryOutputRest discoveryOutputRest;

    private Long startTimestamp;

    /**
     * Primitive boolean: it is false when missing from the input and is always written, since
     * NON_NULL never drops primitives.
     */
    private boolean completed;
}
