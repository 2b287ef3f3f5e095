/*
 * Request body that carries a user's ID token. Setters are private, so code fills it through the
 * builder or the all-args constructor.
 */
package com.vmware.vcf.rest.api.model.v1.security;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Schema(description = "This specification contains user Id token.", name = "IdTokenSpec")
@JsonInclude(JsonInclude.Include.NON_NULL)
@Valid
@Getter
@Setter(AccessLevel.PRIVATE)
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class IdTokenSpec {

  /**
   * REQUIRED only marks the field in the API document. The field has no validation constraint, so
   * a missing token reaches the code as null.
   */
  @Schema(requiredMode = Schema.RequiredMode.REQUIRED,
      description = "Id Token"
  )

  private String idToken;
}
