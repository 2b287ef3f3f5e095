/*
 * Carries a shorter OIDC view as a data object with the same Jackson and Gson snake_case mapping
 * and Lombok-generated members. Unlike the info type, it has no client secret, issuer or public
 * key URI, and it has an authentication header instead of an authentication method.
 */
package com.vmware.vcf.vapi.vsphere.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

/**
 * Unknown keys are ignored, so a payload that carries the fuller info fields still maps onto this
 * type.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class VcenterIdentityProvidersOidcSummary {
    @JsonProperty("auth_query_params")
    @SerializedName("auth_query_params")
    private List<VcenterAuthQueryParams> authQueryParams;
    @JsonProperty("auth_endpoint")
    @SerializedName("auth_endpoint")
    private String authEndpoint;
    @JsonProperty("authentication_header")
    @SerializedName("authentication_header")
    private String authenticationHeader;
    @JsonProperty("client_id")
    @SerializedName("client_id")
    private String clientId;
    @JsonProperty("discovery_endpoint")
    @SerializedName("discovery_endpoint")
    private String discoveryEndpoint;
    @JsonProperty("logout_endpoint")
    @SerializedName("logout_endpoint")
    private String logoutEndpoint;
    @JsonProperty("token_endpoint")
    @SerializedName("token_endpoint")
    private String tokenEndpoint;


}
