package com.vmware.vcf.rest.api.model.v1.identityproviders;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

/**
 * Represents Identity Provider and its attributes.
 */
@Schema(
  name = "IdentityProvider",
  description = "Represents Identity Provider and its attributes"
)
@SuperBuilder(toBuilder = true)
@NoArgsConstructor
@AllArgsConstructor
@Getter
@ToString
@JsonInclude(JsonInclude.Include.NON_NULL)
public class IdentityProvider {

  /**
   * ID of the Identity Provider.
   */
  @Schema(
    description = "ID of the Identity Provider",
    accessMode = Schema.AccessMode.READ_ONLY,
    requiredMode = Schema.RequiredMode.NOT_REQUIRED
  )
  private String id;

  /**
   * The user-friendly name for the Identity Provider.
   */
  @Schema(
    description = "The user-friendly name for the Identity Provider",
    accessMode = Schema.AccessMode.READ_ONLY,
    requiredMode = Schema.RequiredMode.NOT_REQUIRED
  )
  private String name;

  /**
   * The type of the Identity Provider.
   */
  @Schema(
    description = "The type of the Identity Provider",
    accessMode = Schema.AccessMode.READ_ONLY,
    requiredMode = Schema.RequiredMode.NOT_REQUIRED
  )
  private String type;

  /**
   * The Domains of the Identity Provider.
   */
  @Schema(
    description = "The Domains of the Identity Provider",
    accessMode = Schema.AccessMode.READ_ONLY,
    requiredMode = Schema.RequiredMode.NOT_REQUIRED
  )
  private List<String> domainNames;

  /**
   * The Identity Sources of the Identity Provider.
   */
  @Schema(
    description = "The Identity Sources of the Identity Provider",
    accessMode = Schema.AccessMode.READ_ONLY,
    requiredMode = Schema.RequiredMode.NOT_REQUIRED
  )
  private List<VcIdentitySources> identitySources;

  /**
   * The LDAP configuration of the Identity Provider.
   */
  @Schema(
    description = "The LDAP configuration of the Identity Provider",
    accessMode = Schema.AccessMode.READ_ONLY,
    requiredMode = Schema.RequiredMode.NOT_REQUIRED
  )
  private LdapInfo ldap;

  /**
   * Identity management configuration when the Identity Provider is based on OIDC.
   */
  @Schema(
    description = "Identity management configuration when the Identity Provider is based on OIDC",
    accessMode = Schema.AccessMode.READ_ONLY,
    requiredMode = Schema.RequiredMode.NOT_REQUIRED
  )
  private OidcInfo oidc;

  /**
   * The status of the Identity Provider (set as ACTIVE for currently enabled Identity Provider).
   */
  @Schema(
    description = "The status of the Identity Provider (set as ACTIVE for currently enabled Identity Provider)",
    example = "One among: ACTIVE, INACTIVE",
    accessMode = Schema.AccessMode.READ_ONLY,
    requiredMode = Schema.RequiredMode.NOT_REQUIRED
  )
  private String status;

  /**
   * The message conveyed by VCF for managing the Identity Provider.
   */
  @Schema(
    description = "The message conveyed by VCF for managing the Identity Provider",
    accessMode = Schema.AccessMode.READ_ONLY,
    requiredMode = Schema.RequiredMode.NOT_REQUIRED
  )
  private String idpMessage;

  /**
   * The identity management info when the provider is via broker federation.
   */
  @Schema(
    description = "The identity management info when the provider is via broker federation",
    accessMode = Schema.AccessMode.READ_ONLY,
    requiredMode = Schema.RequiredMode.NOT_REQUIRED
  )
  private FederatedIdentityProviderInfo fedIdp;
}
