package com.vmware.vcf.rest.api.model.v1.assessment.checksets.query.output;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(name = "CheckSetQueryResourceResult", description = "Check-sets of a resource")
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class CheckSetQueryResourceResult {
    private String resourceName;

    private String resourceId;

    private String resourceType;

    private String resourceVersion;

    private ResourceDomainInfoRest domain;

    private List<CheckSetCandidate> checkSets;

    /**
     * Free-form values: Jackson reads nested objects as maps and arrays as lists, and on output
     * writes whatever types were put in.
     */
    private Map<String, Object> extraContext;
}
