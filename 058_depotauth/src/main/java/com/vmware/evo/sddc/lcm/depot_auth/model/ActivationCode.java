/*
 * Jackson-bound holder for an activation code document, mapping its snake_case keys to getters;
 * unknown keys are ignored, and absent keys leave fields null.
 */
package com.vmware.evo.sddc.lcm.depot_auth.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ActivationCode {
    @Getter
    @JsonProperty("asset_id")
    private String assetId;
    @Getter
    @JsonProperty("site_id")
    private String siteId;
    @Getter
    @JsonProperty("tenant_id")
    private String tenantId;
    @Getter
    @JsonProperty("client_id")
    private String clientId;
    @Getter
    @JsonProperty("client_secret")
    private String clientSecret;
}
