/*
 * Wraps a single federated ID token for API responses. Its setter is private, so code sets the
 * value through the builder or the all-args constructor.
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

@Schema(description = "This contains a federated Id token.", name = "FedTokenInfo" )
@JsonInclude(JsonInclude.Include.NON_NULL)
@Getter
@Setter(AccessLevel.PRIVATE)
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class FedTokenInfo {

  /**
   * READ_ONLY marks the token as response-only in the API document. The class-level NON_NULL rule
   * leaves it out of the JSON when it is null.
   */
  @Schema(accessMode = Schema.AccessMode.READ_ONLY,
      requiredMode = Schema.RequiredMode.REQUIRED,
      description = "The federated Id token")
  private String idToken;
}
