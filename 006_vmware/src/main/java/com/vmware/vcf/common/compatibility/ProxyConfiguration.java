/*
 * Holds proxy connection settings, created by builder or constructor and changed through setters.
 */
package com.vmware.vcf.common.compatibility;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class ProxyConfiguration {
    private String host;
    /**
     * A primitive int, so it reads 0 when never set.
     */
    private int port;
    private String userName;
    private String password;
    private String transferProtocol;
}
