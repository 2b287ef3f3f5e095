package com.vmware.vcf.rest.api.model.v1.identityproviders;

import static io.swagger.v3.oas.annotations.media.Schema.AccessMode.READ_ONLY;
import static io.swagger.v3.oas.annotations.media.Schema.AccessMode.READ_WRITE;
import static io.swagger.v3.oas.annotations.media.Schema.RequiredMode.NOT_REQUIRED;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

/**
 * Represents details required for configuring an external identity provider in VCF.
 */
@SuperBuilder(toBuilder = true)
@NoArgsConstructor
@AllArgsConstructor
@Getter
@JsonInclude(JsonInclude.Include.NON_NULL)
@ToString
@Schema(description = "The identity management info when the provider is via broker federation", name = "FederatedIdentityProviderInfo")
public class FederatedIdentityProviderInfo {

    /** The user-friendly name for the Identity Provider. */
    @Schema(description = "The user-friendly name for the Identity Provider", accessMode = READ_ONLY)
    private String name;

    /** The source of the Identity Provider (e.g., OKTA, MICROSOFT_ENTRA_ID, PING_FEDERATE). */
    @Schema(description = "The source of the Identity Provider", accessMode = READ_ONLY, example = "One among: OKTA, MICROSOFT_ENTRA_ID, PING_FEDERATE")
    private String source;

    /** The directory info of the Identity Provider. */
    @Schema(description = "The directory info of the Identity Provider", accessMode = READ_ONLY)
    private IdentityProviderDirectory directoryList;

    /** The OIDC profile of the Identity Provider. */
    @Schema(description = "The OIDC profile of the Identity Provider", accessMode = READ_ONLY)
    private OidcInfo oidcInfo;

    /** The lifetime in seconds of the sync client bear token. */
    @Schema(description = "The lifetime in seconds of the sync client bear token", accessMode = READ_ONLY)
    private Long syncClientTokenTTL;

    /** The sync client token of the Identity Provider. */
    @Schema(description = "The sync client token of the Identity Provider", accessMode = READ_ONLY)
    private SyncClientTokenInfo syncClientTokenInfo;

    /** 
     * Whether a follow up PATCH API call is needed to register RPs in case the IDP is added directly via vCenter.
     * API clients should ignore this field. 
     */
    @Schema(description = "Whether a follow up PATCH API call is needed to register RPs in case the IDP is added directly via vCenter", hidden = true, accessMode = READ_ONLY)
    private Boolean needPatchRP;
    
    /**
     * Represents a list of trusted certificate chains required to connect to the ping server.
     */
    @ToString.Exclude
    @Valid
    @Schema(description = "The list of trusted certificate chains required to connect to the ping server",
            accessMode = READ_WRITE, requiredMode = NOT_REQUIRED, hidden = true)
    private List<CertChain> trustedCertChains;
}
