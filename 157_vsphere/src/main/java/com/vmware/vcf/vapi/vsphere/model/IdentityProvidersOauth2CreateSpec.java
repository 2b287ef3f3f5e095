/*
 * Carries the settings for creating an OAuth2 identity provider, mapped to and from snake_case
 * JSON by both Jackson and Gson, with unknown JSON keys ignored on read. Lombok generates getters,
 * per-field setters, equals, hashCode, toString and a public builder, while the all-args
 * constructor stays package-private.
 */
package com.vmware.vcf.vapi.vsphere.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.beans.ConstructorProperties;
import java.net.URI;
import java.util.List;
import java.util.Map;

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
        "claimMap",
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
public class IdentityProvidersOauth2CreateSpec {
    // A two-level map whose leaves are string lists, mirroring a nested JSON object of string
    // arrays.
    @Setter
    @JsonProperty("claim_map")
    @SerializedName("claim_map")
    private Map<String, Map<String, List<String>>> claimMap;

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

    // Excluded from toString, yet still compared by equals and hashCode and written to JSON.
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
