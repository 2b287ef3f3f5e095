/*
 * Lombok data holder for a VCF solution's id, version, type and domain ids.
 */
package com.vmware.vcf.inventory.rest.model;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@Schema(description = "VCF Solution Model")
public class VcfSolution {
    @Schema
    private String id;
    @Schema
    private String version;
    @Schema
    private String vcfSolutionType;
    @Schema
    private List<String> domainIds;

}
