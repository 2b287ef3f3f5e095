/*
 * Reports whether FIPS mode is enabled as one Boolean. Setters are private, so the value is
 * supplied through the builder or the all-args constructor.
 */
package com.vmware.vcf.rest.api.model.v1.security;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Valid
@Schema(description = "Represents VCF FIPS mode status (enabled/disabled)", name = "Fips")
@JsonInclude(JsonInclude.Include.NON_NULL)
@Getter
@Setter(value = AccessLevel.PRIVATE)
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class Fips {
  /**
   * The boxed Boolean can also be null. NotNull rejects null only when a validator runs on the
   * object, and its message is looked up from the bracketed key.
   */
  @Schema(accessMode = Schema.AccessMode.READ_ONLY,
          requiredMode = Schema.RequiredMode.REQUIRED,
          description = "VCF FIPS mode status")
  @NotNull(message = "{security.FIPS_STATUS_BLANK}")
  private Boolean enabled;
}
