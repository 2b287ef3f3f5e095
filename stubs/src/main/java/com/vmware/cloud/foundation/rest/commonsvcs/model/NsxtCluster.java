// Stand-in for the generated REST client model of the platform's common services API (JSON field names as the service writes them).
package com.vmware.cloud.foundation.rest.commonsvcs.model;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class NsxtCluster {
    public enum StatusEnum {
        ACTIVE, ACTIVATING, UPGRADING, DISABLED, ERROR, SKIPPED, DEACTIVATING, EXPANDING, SHRINKING, CREATING;

        public String getValue() {
            return name();
        }
    }

    private String id;
    private List<String> domainIds;
    private String clusterFqdn;
    private List<NsxtManagerConfig> nsxtClusterDetails;
    private String configuration;
    private StatusEnum status;
    private String version;
    private Boolean shared;

    public Boolean isShared() {
        return shared;
    }
}
