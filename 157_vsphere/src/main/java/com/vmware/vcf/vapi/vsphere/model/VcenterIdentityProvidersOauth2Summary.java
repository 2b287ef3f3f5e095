package com.vmware.vcf.vapi.vsphere.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

/**
 * A class to capture vCenter Single Sign-On IDP Oauth2 Summary information
 * from the vCenter.
 *
 *
 * {
 *   "auth_query_params": [],
 *   "auth_endpoint": "string",
 *   "authentication_header": "string",
 *   "client_id": "string",
 *   "token_endpoint": "string"
 * }
 *
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class VcenterIdentityProvidersOauth2Summary {

    /**
     * Here the Jackson annotation comes first, unlike the info classes; the order has no effect.
     */
    @JsonProperty("auth_query_params")
    @SerializedName("auth_query_params")
    private List<VcenterAuthQueryParams> authQueryParams;

    @JsonProperty("auth_endpoint")
    @SerializedName("auth_endpoint")
    private String authEndpoint;

    /**
     * The summary has an authentication header instead of the info class's authentication method
     * and has no secret, so toString needs no exclusion.
     */
    @JsonProperty("authentication_header")
    @SerializedName("authentication_header")
    private String authenticationHeader;

    @JsonProperty("client_id")
    @SerializedName("client_id")
    private String clientId;

    @JsonProperty("token_endpoint")
    @SerializedName("token_endpoint")
    private String tokenEndpoint;

}
