// Stand-in for the generated REST client model of the platform's common services API (JSON field names as the service writes them).
package com.vmware.cloud.foundation.rest.commonsvcs.model;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class ProxyConfiguration {
    private String host;
    private Integer port;
    private String transferProtocol;
    private Boolean isConfigured;
    private Boolean isEnabled;
    private Boolean isAuthenticated;

    public Boolean isIsConfigured() {
        return isConfigured;
    }

    public Boolean isIsEnabled() {
        return isEnabled;
    }

    public Boolean isIsAuthenticated() {
        return isAuthenticated;
    }
}
