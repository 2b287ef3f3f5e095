// Stand-in for the generated REST client model of the platform's common services API (JSON field names as the service writes them).
package com.vmware.cloud.foundation.rest.commonsvcs.model;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class VspClusterCreationSpec {
    private String domainId;
    private String vspClusterId;
    private String platformFqdn;
    private String type;

    public VspClusterCreationSpec domainId(String domainId) {
        this.domainId = domainId;
        return this;
    }

    public VspClusterCreationSpec vspClusterId(String vspClusterId) {
        this.vspClusterId = vspClusterId;
        return this;
    }

    public VspClusterCreationSpec platformFqdn(String platformFqdn) {
        this.platformFqdn = platformFqdn;
        return this;
    }

    public VspClusterCreationSpec type(String type) {
        this.type = type;
        return this;
    }
}
