package com.vmware.evo.sddc.lcm.tools.bundletransferv2.opsauth.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Body of the session token acquire request of the operations service.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@NoArgsConstructor
@AllArgsConstructor
public class OpsSessionTokenRequest {
    /**
     * Serialized with the field names as JSON keys: username, authSource, password.
     */
    private String username;

    private String authSource;

    private String password;
}
