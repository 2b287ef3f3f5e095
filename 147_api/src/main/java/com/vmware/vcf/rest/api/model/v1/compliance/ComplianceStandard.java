package com.vmware.vcf.rest.api.model.v1.compliance;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Represents a compliance standard
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@Builder
@Since(1.0)
@Schema(name = "ComplianceStandard",
        description = "Represents a compliance standard")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ComplianceStandard {

    /**
     * Compliance standard type
     */
    @Schema(description = "Compliance standard type", accessMode = Schema.AccessMode.READ_ONLY, example = "One among: PCI")
    private String standardType;

    /**
     * Compliance standard versions
     */
    @Schema(description = "Compliance standard versions", accessMode = Schema.AccessMode.READ_ONLY)
    private List<String> standardVersions;
}
