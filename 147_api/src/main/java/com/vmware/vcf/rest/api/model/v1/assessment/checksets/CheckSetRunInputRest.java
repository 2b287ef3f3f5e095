package com.vmware.vcf.rest.api.model.v1.assessment.checksets;

import com.vmware.vcf.rest.api.model.v1.assessment.AssessmentMetadata;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(name = "CheckSetRunInputRest", description = "Input of a check-set run")
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class CheckSetRunInputRest {
    private String queryId;

    private List<ResourceSelectionInput> resources;

    private AssessmentMetadata metadata;

    /**
     * Untyped values: Jackson reads JSON objects into maps, arrays into lists, and numbers into
     * Integer, Long or Double.
     */
    private Map<String, Object> contextVariables;
}
