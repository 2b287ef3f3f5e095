package com.vmware.vcf.rest.api.model.v1.assessment.checksets.query.input;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(name = "CheckSetQueryResourceInputRest", description = "Resource to query check-sets for")
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class CheckSetQueryResourceInputRest {
    private String resourceType;

    private String resourceId;

    /**
     * The target version is a plain string that nothing here parses or compares. An unset value is
     * null and left out of the JSON.
     */
    private String resourceTargetVersion;
}
