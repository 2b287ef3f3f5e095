package com.vmware.evo.sddc.lcm.model.proxy;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * LCM's outbound proxy: used only when it is both configured and enabled.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ProxyConfiguration {
    private boolean isConfigured;
    private boolean isEnabled;
    private String host;
    /**
     * Boxed, so an unset port is null. The password below is left out of toString.
     */
    private Integer port;
    private String userName;
    @ToString.Exclude
    private String password;
    /**
     * "http" or "https".
     */
    private String transferProtocol;
}
