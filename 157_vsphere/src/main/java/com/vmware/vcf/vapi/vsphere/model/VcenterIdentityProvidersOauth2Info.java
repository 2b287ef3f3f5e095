package com.vmware.vcf.vapi.vsphere.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;
import lombok.ToString;

/**
 * A class to capture vCenter Single Sign-On IDP Oauth2 configuration information
 * from the vCenter.
 *
 *
 * {
 *   "auth_query_params": [],
 *   "auth_endpoint": "string",
 *   "authentication_method": "string",
 *   "client_id": "string",
 *   "client_secret": "string",
 *   "issuer": "string",
 *   "public_key_uri": "string",
 *   "token_endpoint": "string"
 * }
 *
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class VcenterIdentityProvidersOauth2Info {

    /**
     * Unknown keys are ignored by Jackson through the class annotation, so new vCenter fields do
     * not break parsing.
     */
    @SerializedName("auth_query_params")
    @JsonProperty("auth_query_params")
    private List<VcenterAuthQueryParams> authQueryParams;

    @SerializedName("auth_endpoint")
    @JsonProperty("auth_endpoint")
    private String authEndpoint;

    @SerializedName("authentication_method")
    @JsonProperty("authentication_method")
    private String authenticationMethod;

    /**
     * Lombok's generated toString prints every field except the one marked below.
     */
    @SerializedName("client_id")
    @JsonProperty("client_id")
    private String clientId;

    // kept out of toString so the secret is not printed
    @ToString.Exclude
    @SerializedName("client_secret")
    @JsonProperty("client_secret")
    private String clientSecret;

    /**
     * Both mapper annotations must stay on each field; a field with only one would be named
     * differently by the other mapper.
     */
    @SerializedName("issuer")
    @JsonProperty("issuer")
    private String issuer;

    @SerializedName("public_key_uri")
    @JsonProperty("public_key_uri")
    private String publicKeyUri;

    @SerializedName("token_endpoint")
    @JsonProperty("token_endpoint")
    private String tokenEndpoint;

}
