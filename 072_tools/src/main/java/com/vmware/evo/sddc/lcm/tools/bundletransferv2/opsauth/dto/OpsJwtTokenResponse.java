/*
 * JSON holder for the single JWT string in a token reply; other fields in the reply are ignored.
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
public class OpsJwtTokenResponse {
    private String jwtToken;
}
