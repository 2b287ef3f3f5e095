/*
 * Connection settings for a server, with Lombok getters, setters and a builder. Jackson maps
 * fields to snake_case keys, such as httpsPort to https_port and sslVerify to ssl_verify, and
 * skips unknown keys.
 */
package com.vmware.vcf.vapi.vsphere.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import lombok.Builder;
import lombok.Data;

@Builder
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class Connection {
    private String hostname;
    private String username;
    /**
     * Held as a char array, which the owner can clear in place after use, unlike a String.
     */
    private char[] password;
    private Long httpsPort;
    private Boolean sslVerify;
    private String certificate;
}
