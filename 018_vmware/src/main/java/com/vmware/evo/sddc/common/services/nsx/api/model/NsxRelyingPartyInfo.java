/*
 * Holds a relying-party record whose JSON keys are snake_case and are mapped through
 * @JsonProperty, while Lombok generates accessors, equals, hashCode, toString and a builder.
 * Unknown JSON keys are ignored rather than failing the read.
 */
package com.vmware.evo.sddc.common.services.nsx.api.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Builder;
import lombok.Data;

@Builder
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class NsxRelyingPartyInfo {
    @JsonProperty("name")
    private String name;

    @JsonProperty("oidc_uri")
    private String oidcUri;

    @JsonProperty("thumbprint")
    private String thumbprint;


    @JsonProperty("oidc_type")
    private String oidcType;

    @JsonProperty("client_id")
    private String clientId;

    /**
     * The array fields stay null when they are absent from the JSON or not set on the builder, so
     * callers must check for null.
     */
    @JsonProperty("scim_endpoints")
    private String[] scimEndpoints;

    @JsonProperty("claim_map")
    private String[] claimMap;

    @JsonProperty("serviced_domains")
    private String[] servicedDomains;

    /**
     * This is a primitive, so an absent value reads as false and can't be told apart from an
     * explicit false.
     */
    @JsonProperty("restrict_scim_search")
    private boolean restrictScimSearch;

    @JsonProperty("end_session_endpoint_uri")
    private String endSessionEndpointUri;

    @JsonProperty("issuer")
    private String issuer;

    @JsonProperty("jwks_uri")
    private String jwksUri;

    @JsonProperty("token_endpoint")
    private String tokenEndpoint;

    @JsonProperty("userinfo_endpoint")
    private String userinfoEndpoint;

    @JsonProperty("claims_supported")
    private String[] claimsSupported;

    @JsonProperty("id")
    private String id;

    @JsonProperty("resource_type")
    private String resourceType;

}
