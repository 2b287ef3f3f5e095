/*
 * Holds proxy settings for REST exchange: whether a proxy is configured, enabled and
 * authenticated, plus its host, port and transfer protocol. Lombok supplies a builder, an
 * all-argument constructor, a no-argument constructor and accessors.
 */
package com.vmware.vcf.inventory.rest.model;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(description = "ProxyConfiguration")
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Data
public class ProxyConfiguration {
    /**
     * Boolean wrappers rather than primitives, so each flag can be null when unset, which stays
     * distinct from false.
     */
    @Schema(description = "Is proxy configured", accessMode = Schema.AccessMode.READ_WRITE)
    private Boolean isConfigured;

    @Schema(description = "Is proxy enabled", accessMode = Schema.AccessMode.READ_WRITE)
    private Boolean isEnabled;

    @Schema(description = "IP address/FQDN of proxy server", example = "10.0.0.250", accessMode = Schema.AccessMode.READ_WRITE)
    private String host;

    /**
     * Integer wrapper, so an unset port is null rather than 0.
     */
    @Schema(description = "Port of proxy server", example = "3128", accessMode = Schema.AccessMode.READ_WRITE)
    private Integer port;

    @Schema(description = "Proxy transfer protocol", accessMode = Schema.AccessMode.READ_WRITE)
    private String transferProtocol;

    @Schema(description = "Is proxy authenticated", accessMode = Schema.AccessMode.READ_WRITE)
    private Boolean isAuthenticated;
}
