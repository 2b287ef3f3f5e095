/*
 * Data model giving a product type and the version range within which a Configuration Drift
 * applies to that product. Lombok provides the accessors, a builder and the constructors.
 */
package com.vmware.vcf.rest.api.model.v1.configreconciler;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Schema(name = "VersionApplicability",
        description =  "Represents the version applicability of a Configuration Drift for a product")
@Since(1.0)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Valid public class VersionApplicability {
   /**
    * The example shows candidate values separated by pipes; the field itself is a plain String
    * with no enum check in this class.
    */
   @Schema(description = "Product type", example = "SDDC_MANAGER|VCENTER|ESXI|NSXT_MANAGER")
   private String  productType;
   @Schema(description = "The minimum version for current product to apply current Configuration Drift")
   private String  minVersion;
   @Schema(description = "The maximum version for current product to apply current Configuration Drift")
   private String  maxVersion;
}
