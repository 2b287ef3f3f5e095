/*
 * Holds an access token with machine, tool and expiry strings, plus Lombok-generated accessors.
 */
package com.vmware.evo.sddc.lcm.tools.downloadservice.model;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
public class AccessToken {
    private String accessToken;
    private String machineId;
    private String toolName;
    private String expiresIn;
}
