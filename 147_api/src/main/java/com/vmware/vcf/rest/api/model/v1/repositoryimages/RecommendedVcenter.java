/*
 * Names a recommended vCenter by ID and FQDN and flags whether it is preferred; any null field is
 * omitted from the JSON.
 */
package com.vmware.vcf.rest.api.model.v1.repositoryimages;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(description = "Recommended vCenter", name = "RecommendedVcenter")
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class RecommendedVcenter {

    @Schema(description = "ID of the vCenter")
    private String id;
    @Schema(description = "FQDN of the vCenter")
    private String fqdn;
    /**
     * A Boolean wrapper, so null means the flag is unset and is dropped from the output instead of
     * showing as false.
     */
    @Schema(description = "Is the vCenter preferred for image creation or selection")
    private Boolean isPreferred;
}
