package com.vmware.vcf.rest.api.model.v1.identityproviders;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * Represents the information about the Id Token.
 */
@Schema(
  name = "FederatedTokenInfo",
  description = "Represents the information about the Id Token"
)
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Getter
@ToString
@JsonInclude(JsonInclude.Include.NON_NULL)
public class FederatedTokenInfo {

  /**
   * The id token issued by WS1B.
   */
  @ToString.Exclude
  @Schema(
    description = "The id token issued by WS1B",
    accessMode = Schema.AccessMode.READ_ONLY,
    requiredMode = Schema.RequiredMode.REQUIRED
  )
  private String idToken;
}
