/*
 * Wraps a single HCX Manager version string as a read-only response body, built through the
 * builder or constructors, and omits the field from JSON when it is null.
 */
package com.vmware.vcf.rest.api.model.v1.hcx;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Builder
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Schema(name = "HcxManagerVersion", description = "HCX Manager Version")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class HcxManagerVersion {
    @Schema(description = "HCX Manager version", accessMode = Schema.AccessMode.READ_ONLY)
    private String version;
}
