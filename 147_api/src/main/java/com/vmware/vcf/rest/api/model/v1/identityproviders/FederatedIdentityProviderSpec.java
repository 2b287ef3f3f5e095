package com.vmware.vcf.rest.api.model.v1.identityproviders;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

/**
 * The identity management configuration when the provider is via broker federation.
 */
@Schema(
  name = "FederatedIdentityProviderSpec",
  description = "The identity management configuration when the provider is via broker federation"
)
@Valid
@SuperBuilder(toBuilder = true)
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@ToString
@EqualsAndHashCode
@JsonInclude(JsonInclude.Include.NON_NULL)
public class FederatedIdentityProviderSpec {

  /**
   * The user-friendly name for the Identity Provider.
   */
  @Schema(
    description = "The user-friendly name for the Identity Provider",
    accessMode = Schema.AccessMode.READ_WRITE,
    requiredMode = Schema.RequiredMode.REQUIRED
  )
  private String name;

  /**
   * The directory configuration of the Identity Provider.
   */
  @Schema(
    description = "The directory configuration of the Identity Provider",
    accessMode = Schema.AccessMode.READ_ONLY,
    requiredMode = Schema.RequiredMode.REQUIRED
  )
  @Valid
  private IdentityProviderDirectory directory;

  /**
   * The OIDC profile of the Identity Provider.
   */
  @Schema(
    description = "The OIDC profile of the Identity Provider",
    accessMode = Schema.AccessMode.READ_ONLY,
    requiredMode = Schema.RequiredMode.REQUIRED
  )
  @Valid
  private OidcSpec oidcSpec;

  /**
   * The lifetime in seconds of the sync client bear token, default to 6 months if not specified.
   * This field is deprecated.  It is being made as a query parameter in the sync client token generation API.
   */
  @Deprecated
  @Schema(
    description = "The lifetime in seconds of the sync client bear token, default to 6 months" +
    " if not specified. This field is deprecated.  It is being made as a query" +
    " parameter in the sync client token generation API. ",
    accessMode = Schema.AccessMode.READ_WRITE,
    requiredMode = Schema.RequiredMode.NOT_REQUIRED,
    deprecated = true
  )
  private Long syncClientTokenTTL;

  /**
   * The list of trusted certificate chains required to connect to the identity provider server.
   * This field is hidden from the API schema and left out of toString.
   */
  @Schema(
    description = "The list of trusted certificate chains required to connect to the ping server",
    accessMode = Schema.AccessMode.READ_WRITE,
    requiredMode = Schema.RequiredMode.NOT_REQUIRED,
    hidden = true
  )
  @Valid
  @ToString.Exclude
  private List<CertChain> trustedCertChains;
}
