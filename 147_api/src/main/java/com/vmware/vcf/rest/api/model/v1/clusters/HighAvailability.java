/*
 * Request setting that turns cluster high availability on or off. The constructor is
 * package-private, so code outside this package builds it through the builder.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotNull;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Schema(name = "HighAvailability", description = "This specification contains high availability settings")
public class HighAvailability {

  /**
   * A missing flag fails validation with the referenced message key.
   */
  @NotNull(message = "{clusters.DM_HIGHAVAILABILITYENABLED_NULL}")
  @Schema(requiredMode = Schema.RequiredMode.REQUIRED)
  private Boolean enabled;
}
