package com.vmware.evo.sddc.lcm.depot_auth.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * The authorization server's token reply. expires_in is the lifetime in seconds, kept as text as
 * the server sends it.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class AccessTokenResponse {
    /**
     * Left out of toString so logging the response does not print the token.
     */
    @ToString.Exclude
    @JsonProperty("access_token")
    private String accessToken;

    @JsonProperty("token_type")
    private String tokenType;

    /**
     * Needs parsing to a number before it can be used as a lifetime.
     */
    @JsonProperty("expires_in")
    private String expiresIn;
}
