/*
 * Mutable holder of proxy settings and optional credentials, created through the Lombok builder or
 * either constructor.
 */
package com.vmware.vcf.vsan.hclclient.config;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Stores proxy configuration.
 */
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class ProxyConfiguration {
    // Proxy configuration info
    private String host;
    /**
     * The port is a primitive int, so an unset port reads as 0.
     */
    private int port;
    private String transferProtocol;
    private String username;
    private String password;
}
