/*
 * JSON body for a token exchange request, carrying the service keys; unknown properties are
 * skipped when reading it.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.opsauth.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@NoArgsConstructor
@AllArgsConstructor
public class OpsJwtTokenExchangeRequest {
    private String[] serviceKeys;
}
