/*
 * Read-only response model with the OIDC client id, the authorization and end-session endpoints,
 * and the type and source of the current identity provider. It uses the plain Lombok builder,
 * without toBuilder or subclass support, and exposes only getters.
 */
package com.vmware.vcf.rest.api.model.v1.identityproviders;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Builder
@AllArgsConstructor
@NoArgsConstructor
@ToString
@Getter
@Schema(description = "Represents the SDDC Manager's OIDC client information", name = "SDDCManagerOidcInfo")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SDDCManagerOidcInfo {

    /**
     * Required only in the generated API schema; the class has no validation annotations, so a
     * null value is still accepted and is simply omitted from the JSON.
     */
    @Schema(description = "The SDDC Manager OIDC client id",
            accessMode = Schema.AccessMode.READ_ONLY,
            requiredMode = Schema.RequiredMode.REQUIRED)
    private String oidcClientId;

    @Schema(description = "The SDDC Manager Authorization end point",
            accessMode = Schema.AccessMode.READ_ONLY,
            requiredMode = Schema.RequiredMode.REQUIRED)
    private String oidcAuthorizationEndpoint;

    @Schema(description = "The SDDC Manager end session end point",
            accessMode = Schema.AccessMode.READ_ONLY,
            requiredMode = Schema.RequiredMode.REQUIRED)
    private String oidcEndSessionEndpoint;

    /**
     * Plain strings, not enums, so any value the server fills in passes through unchanged.
     */
    @Schema(description = "The type of the current identity provider",
            accessMode = Schema.AccessMode.READ_ONLY,
            requiredMode = Schema.RequiredMode.REQUIRED)
    private String idpType;

    @Schema(description = "The source of the current identity provider",
            accessMode = Schema.AccessMode.READ_ONLY,
            requiredMode = Schema.RequiredMode.REQUIRED)
    private String source;
}
