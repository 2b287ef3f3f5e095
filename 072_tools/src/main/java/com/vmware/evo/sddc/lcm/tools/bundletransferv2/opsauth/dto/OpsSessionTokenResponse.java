package com.vmware.evo.sddc.lcm.tools.bundletransferv2.opsauth.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Response of the session token acquire request; unknown fields are skipped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@NoArgsConstructor
@AllArgsConstructor
public class OpsSessionTokenResponse {
    /**
     * validity is a Long so a response without it leaves null instead of 0.
     */
    private String token;

    /**
     * Expiry of the token as an epoch timestamp in milliseconds.
     */
    private Long validity;
}
