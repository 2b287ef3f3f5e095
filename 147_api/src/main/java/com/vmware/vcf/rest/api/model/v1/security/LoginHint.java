/*
 * Returns the user principal name taken from a federated ID token as a single field. Setters are
 * private, so construction goes through the builder or the all-args constructor.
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

@Schema(description = "This contains the login hint extracted from a federated Id token.", name = "LoginHint")
@JsonInclude(JsonInclude.Include.NON_NULL)
@Getter
@Setter(AccessLevel.PRIVATE)
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class LoginHint {

  /**
   * READ_ONLY marks this as response-only in the API document. The class-level NON_NULL rule
   * leaves a null value out of the JSON.
   */
  @Schema(accessMode = Schema.AccessMode.READ_ONLY,
      requiredMode = Schema.RequiredMode.REQUIRED,
      description = "The user principal name")
  private String upn;
}
