package com.vmware.vcf.rest.api.model.v1.bundles;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * No fields, so all instances are equal under the generated equals.
 */
@Schema(name = "BundleReference", description = "Bundle reference")
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
@Builder
@NoArgsConstructor
public class BundleReference {
}
