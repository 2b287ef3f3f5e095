package com.vmware.vcf.rest.api.model.v1.assessment;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(name = "AssessmentTaskInfo", description = "Summary of an assessment run: its state, times, domains and metadata")
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class AssessmentTaskInfoRest {
    private String id;

    private String state;

    /**
     * Boxed Long, so an unset time is null and, with NON_NULL, absent from the JSON.
     */
    private Long timestamp;

    private Long completionTimestamp;

    private List<DomainInfoRest> domainInputs;

    private AssessmentMetadata metadata;
}
