/*
 * Holds a proxy server setting for reading and writing through the API, with Lombok supplying
 * accessors, equals, hashCode, toString, a builder and two constructors. The
 * @ConstructorProperties names map the all-args constructor's parameters by position, so they must
 * stay in the same order as the fields below, or values bind to the wrong properties. Null fields
 * are left out of JSON output.
 */
package com.vmware.vcf.rest.api.model.v1.system.proxies;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * * This model use lombok annotations and builder
 * design pattern to build ProxyConfiguration class.
 */
@Valid
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"isConfigured", "isEnabled", "host", "port",
        "transferProtocol", "username", "password", "isAuthenticated"})))
@JsonInclude(JsonInclude.Include.NON_NULL)
@Schema(name = "ProxyConfiguration", description = "Proxy Configuration")
public class ProxyConfiguration {

    // Boolean wrappers let a property be absent (null) rather than forced to false.
    @Schema(description = "Defines if the proxy is configured.", accessMode = Schema.AccessMode.READ_ONLY)
    private Boolean isConfigured;

    @Schema(description = "Defines if the proxy configuration is enabled. To disable the proxy, this should be set to false.",
            accessMode = Schema.AccessMode.READ_WRITE)
    private Boolean isEnabled;

    @Schema(description = "IP address/FQDN of proxy server. This must be set if proxy is enabled.",
            example = "10.0.0.250",
            accessMode = Schema.AccessMode.READ_WRITE)
    private String host;

    // No range check is applied here, and a null port is simply omitted from output.
    @Schema(description = "Port of proxy server. This must be set if proxy is enabled.",
            example = "3128",
            accessMode = Schema.AccessMode.READ_WRITE)
    private Integer port;

    @Schema(description = "Proxy transfer protocol, default value is HTTP",
            allowableValues = {"HTTP", "HTTPS"},
            example = "One among: HTTP, HTTPS",
            accessMode = Schema.AccessMode.READ_WRITE)
    private String transferProtocol;

    @Schema(description = "User name to connect",
            accessMode = Schema.AccessMode.READ_WRITE)
    private String username;

    // With NON_NULL inclusion, a null password is not written to JSON at all.
    @Schema(description = "User password to connect, will return null on reading")
    private String password;

    @Schema(description = "If proxy authentication is required, isAuthenticated must be enabled and username and password should be set.",
            accessMode = Schema.AccessMode.READ_WRITE)
    private Boolean isAuthenticated;

}
