/*
 * Holds an identity provider's OIDC settings as a plain data object that Jackson and Gson both
 * read and write under the same snake_case keys. Lombok generates the accessors, equals, hashCode
 * and toString.
 */
package com.vmware.vcf.vapi.vsphere.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;
import lombok.ToString;

/**
 * Every field gets a setter, equals and hashCode compare all fields including the secret, and
 * unknown incoming JSON keys are dropped rather than causing an error.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class VcenterIdentityProvidersOidcInfo {
    @JsonProperty("auth_query_params")
    @SerializedName("auth_query_params")
    private List<VcenterAuthQueryParams> authQueryParams;
    @JsonProperty("auth_endpoint")
    @SerializedName("auth_endpoint")
    private String authEndpoint;
    @JsonProperty("authentication_method")
    @SerializedName("authentication_method")
    private String authenticationMethod;
    @JsonProperty("client_id")
    @SerializedName("client_id")
    private String clientId;
    /**
     * Only toString skips this value; equals and JSON output from either library still include it,
     * so serializing the object writes the secret.
     */
    @JsonProperty("client_secret")
    @SerializedName("client_secret")
    @ToString.Exclude
    private String clientSecret;
    @JsonProperty("discovery_endpoint")
    @SerializedName("discovery_endpoint")
    private String discoveryEndpoint;
    @JsonProperty("issuer")
    @SerializedName("issuer")
    private String issuer;
    @JsonProperty("logout_endpoint")
    @SerializedName("logout_endpoint")
    private String logoutEndpoint;
    @JsonProperty("public_key_uri")
    @SerializedName("public_key_uri")
    private String publicKeyUri;
    @JsonProperty("token_endpoint")
    @SerializedName("token_endpoint")
    private String tokenEndpoint;


}
