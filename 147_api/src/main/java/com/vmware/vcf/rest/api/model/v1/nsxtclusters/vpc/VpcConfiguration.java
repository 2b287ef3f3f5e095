/*
 * Carries the default Transit Gateway status of a VPC configuration, with null fields omitted from
 * the JSON.
 */
package com.vmware.vcf.rest.api.model.v1.nsxtclusters.vpc;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
@Schema(name = "VpcConfiguration", description = "VPC Configuration Details")
public class VpcConfiguration {

    /**
     * A plain String holding one of the TgwStatus values; REQUIRED only marks the schema, and the
     * class itself still accepts null.
     */
    @Schema(description = "Default Transit Gateway status", requiredMode = Schema.RequiredMode.REQUIRED, example = "One among: NOT_CONFIGURED, DTGW, CTGW, UNAVAILABLE")
    private String defaultTgwStatus;
}
