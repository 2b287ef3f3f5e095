/*
 * Carries the OAuth2 identity provider settings sent on update, mapped to and from snake_case JSON
 * by Jackson and Gson, with unknown keys skipped on read. It has the create spec's fields except
 * the claim map, with the same Lombok-generated getters, setters, equals, hashCode, toString and
 * builder.
 */
package com.vmware.vcf.vapi.vsphere.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.beans.ConstructorProperties;
import java.net.URI;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@ToString
@EqualsAndHashCode
@AllArgsConstructor(access = AccessLevel.PACKAGE, onConstructor = @__(@ConstructorProperties({
        "authEndpoint",
        "authenticationMethod",
        "clientId",
        "clientSecret",
        "issuer",
        "publicKeyUri",
        "tokenEndpoint"
})))
@Builder
@JsonIgnoreProperties(ignoreUnknown = true)
public class IdentityProvidersOauth2UpdateSpec {
    // Jackson parses the JSON string into a URI and fails on a string that is not a valid URI.
    @Setter
    @JsonProperty("auth_endpoint")
    @SerializedName("auth_endpoint")
    private URI authEndpoint;

    @Setter
    @JsonProperty("authentication_method")
    @SerializedName("authentication_method")
    private String authenticationMethod;

    @Setter
    @JsonProperty("client_id")
    @SerializedName("client_id")
    private String clientId;

    // Omitted from toString but included in equals, hashCode and serialization.
    @Setter
    @ToString.Exclude
    @JsonProperty("client_secret")
    @SerializedName("client_secret")
    private String clientSecret;

    @Setter
    @JsonProperty("issuer")
    @SerializedName("issuer")
    private String issuer;

    @Setter
    @JsonProperty("public_key_uri")
    @SerializedName("public_key_uri")
    private URI publicKeyUri;

    @Setter
    @JsonProperty("token_endpoint")
    @SerializedName("token_endpoint")
    private URI tokenEndpoint;
}
