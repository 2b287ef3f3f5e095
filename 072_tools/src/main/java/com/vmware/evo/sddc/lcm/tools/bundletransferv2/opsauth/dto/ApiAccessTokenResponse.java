package com.vmware.evo.sddc.lcm.tools.bundletransferv2.opsauth.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Response of the API token endpoint (OAuth token response with the api_token grant type).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ApiAccessTokenResponse {
    /**
     * Bound to the snake_case keys of the token response; expiresIn is a Long so a missing
     * expires_in stays null rather than 0.
     */
    @JsonProperty("access_token")
    private String accessToken;

    /**
     * Lifetime of the access token in seconds.
     */
    @JsonProperty("expires_in")
    private Long expiresIn;
}
