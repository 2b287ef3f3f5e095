package com.vmware.vcf.rest.api.model.v1.assessment.checksets.query.output;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(name = "CheckSetQueryResult", description = "Check-set query result")
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class CheckSetQueryResult {
    private String queryId;

    /**
     * Results are flat, one per resource. Each result carries its own domain instead of being
     * grouped by domain as the query input is.
     */
    private List<CheckSetQueryResourceResult> resources;
}
