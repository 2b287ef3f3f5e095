/*
 * Holds the three settings for connecting to an OIDC identity provider: client id, client secret
 * and discovery endpoint. Instances are made through the generated builder, toBuilder copies or
 * the constructors, and null fields are left out of the JSON.
 */
package com.vmware.vcf.rest.api.model.v1.identityproviders;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

@SuperBuilder(toBuilder = true)
@NoArgsConstructor
@AllArgsConstructor
@Valid
@ToString
@Getter
@Schema(description = "Identity management configuration when the Identity Provider is based on oidc",
        name = "OidcSpec")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class OidcSpec {
    @Schema(description = "Client identifier to connect to the provider",
            accessMode = Schema.AccessMode.READ_WRITE,
            requiredMode = Schema.RequiredMode.REQUIRED)
    private String clientId;

    /**
     * Kept out of the generated toString so the secret does not end up in logs or messages built
     * from this object.
     */
    @ToString.Exclude
    @Schema(description = "The secret shared between the client and the provider",
            accessMode = Schema.AccessMode.READ_WRITE,
            requiredMode = Schema.RequiredMode.REQUIRED)
    private String clientSecret;
    @Schema(description = "Endpoint to retrieve the provider metadata",
            accessMode = Schema.AccessMode.READ_WRITE,
            requiredMode = Schema.RequiredMode.REQUIRED)
    private String discoveryEndpoint;
}
