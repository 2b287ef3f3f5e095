/*
 * Describes an identity provider to create or update as a JSON request body: a name, a type
 * string, an optional certificate chain and three optional nested configurations for LDAP, OIDC
 * and broker federation. Lombok generates getters, setters, field-based equality, constructors and
 * a builder. Null fields are omitted on output, so only the nested blocks that are set appear.
 */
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
 * Represents Identity provider.
 */
@Schema(name = "IdentityProviderSpec", description = "Represents Identity provider configuration")
@AllArgsConstructor
@NoArgsConstructor
@SuperBuilder(toBuilder = true)
@Getter
@Setter
@ToString
@EqualsAndHashCode
@JsonInclude(JsonInclude.Include.NON_NULL)
@Valid
public class IdentityProviderSpec {
    @Schema(description = "The user-friendly name for the Identity Provider",
            accessMode = Schema.AccessMode.READ_WRITE,
            requiredMode = Schema.RequiredMode.REQUIRED)
    private String name;
    /**
     * The type is a free string; nothing in this class ties its value to which of ldap, oidc or
     * fedIdpSpec is filled, and all three can be set or left null together.
     */
    @Schema(description = "The type of Identity Identity Provider",
            accessMode = Schema.AccessMode.READ_WRITE,
            requiredMode = Schema.RequiredMode.REQUIRED)
    private String type;
    @Valid
    @ToString.Exclude
    @Schema(description = "The root certificate chain required to connect to the external server",
            accessMode = Schema.AccessMode.READ_WRITE,
            requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private List<String> certChain;
    @Valid
    @Schema(description = "The LDAP specification when the protocol is LDAP",
            accessMode = Schema.AccessMode.READ_WRITE,
            requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private LdapSpec ldap;
    @Valid
    @Schema(description = "The identity management configuration when the provider is based on oidc",
            accessMode = Schema.AccessMode.READ_WRITE,
            requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private OidcSpec oidc;
    @Valid
    @Schema(description = "The identity management configuration when the provider is via broker federation",
            accessMode = Schema.AccessMode.READ_WRITE,
            requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private FederatedIdentityProviderSpec fedIdpSpec;
}
