package com.vmware.vcf.rest.api.model.v1.assessment.checksets;

import com.vmware.vcf.rest.api.model.v1.assessment.DomainInfoRest;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(name = "ResourceSelectionInput", description = "Resource selected for a check-set run")
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ResourceSelectionInput {
    private String resourceId;

    private String resourceName;

    private String resourceType;

    private String resourceTargetVersion;

    private DomainInfoRest domain;

    /**
     * A null list is left out of the JSON, while an empty one is written as [], so the two stay
     * distinguishable.
     */
    private List<String> checkSets;
}
