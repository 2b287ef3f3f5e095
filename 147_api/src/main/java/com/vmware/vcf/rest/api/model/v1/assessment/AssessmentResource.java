package com.vmware.vcf.rest.api.model.v1.assessment;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * With NON_NULL, unset fields are left out of the JSON rather than written as null, so a missing
 * key means unset.
 */
@Schema(name = "AssessmentResource", description = "Resource to assess")
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class AssessmentResource {
    private String id;

    private String type;

    private String name;

    private String domainId;

    private String targetVersion;
}
