/*
 * Holds a single refresh token id in a Lombok bean with a builder, private setters and both
 * constructors. The id is left out of the JSON when it is null.
 */
package com.vmware.vcf.rest.api.model.v1.security;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Unlike the other token models, the id's schema sets no access mode or required mode, so both
 * keep their annotation defaults.
 */
@Schema(description = "This contains refresh token id for the user API access.", name = "RefreshToken")
@JsonInclude(JsonInclude.Include.NON_NULL)
@Getter
@Setter(AccessLevel.PRIVATE)
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class RefreshToken {

  /**
   * Refresh token id used to request new access token
   */
  @Schema(description = "Refresh token id that can be used to request new access token")
  private String id;
}
