/*
 * Carries one OAuth2 client description, bound by Jackson or Gson from snake_case JSON keys, with
 * unknown Jackson properties ignored. Lombok adds accessors, equals/hashCode, a builder and a
 * package-private all-args constructor. That constructor takes its arguments in field declaration
 * order, so the ConstructorProperties name list must keep the same order for Jackson to bind each
 * key to the right parameter.
 */
package com.vmware.vcf.vapi.vsphere.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.beans.ConstructorProperties;
import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

/**
 * Response object from SDDC Manager describing an Oauth2 client
 */
@Data
@Builder
@JsonIgnoreProperties(ignoreUnknown = true)
@AllArgsConstructor(access = AccessLevel.PACKAGE, onConstructor = @__(@ConstructorProperties(
        {"clientId", "grantTypes", "scope", "clientSecret", "accessTokenTTL", "refreshTokenTTL",
        "refreshTokenIdleTTL", "redirectUris", "postLogoutRedirectUris", "ruleSetNames"})))
public class SDDCManagerOauth2ClientInfo {

    @JsonProperty("client_id")
    @SerializedName("client_id")
    private String clientId;

    @JsonProperty("grant_types")
    @SerializedName("grant_types")
    private List<String> grantTypes;

    @JsonProperty("scope")
    @SerializedName("scope")
    private List<String> scope;

    // The JSON key is "secret", not "client_secret", unlike the field name.
    @JsonProperty("secret")
    @SerializedName("secret")
    private String clientSecret;

    // The primitive int TTLs read 0 when their key is absent, never null.
    @JsonProperty("access_token_ttl")
    @SerializedName("access_token_ttl")
    private int accessTokenTTL;

    @JsonProperty("refresh_token_ttl")
    @SerializedName("refresh_token_ttl")
    private int refreshTokenTTL;

    @JsonProperty("refresh_token_idle_ttl")
    @SerializedName("refresh_token_idle_ttl")
    private int refreshTokenIdleTTL;

    @JsonProperty("redirect_uris")
    @SerializedName("redirect_uris")
    private List<String> redirectUris;

    @JsonProperty("post_logout_redirect_uris")
    @SerializedName("post_logout_redirect_uris")
    private List<String> postLogoutRedirectUris;

    @JsonProperty("rule_set_names")
    @SerializedName("rule_set_names")
    private List<String> ruleSetNames;

}
