/*
 * Read-only shares allocation model: it has getters but no setters, so code builds it through the
 * builder or the all-args constructor, and null fields are left out of the JSON.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Builder
@Getter
@NoArgsConstructor
@AllArgsConstructor
@Schema(name = "SharesInfo", description = "Specify relative allocation between resource consumers")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SharesInfo {

    @Schema(description = "The number of shares allocated")
    private Integer shares;
    /**
     * Free text; nothing in this class restricts it to the values named in the example.
     */
    @Schema(description = "The allocation level",
            example = "One among: low, normal, high, custom")
    private String level;
}
