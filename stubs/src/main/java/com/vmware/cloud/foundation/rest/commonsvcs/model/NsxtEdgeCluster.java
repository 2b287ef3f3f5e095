// Stand-in for the generated REST client model of the platform's common services API (JSON field names as the service writes them).
package com.vmware.cloud.foundation.rest.commonsvcs.model;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class NsxtEdgeCluster {
    public enum StatusEnum {
        ACTIVE, ERROR;

        public String getValue() {
            return name();
        }
    }

    private String id;
    private String name;
    private String nsxtClusterId;
    private List<String> clusterIds;
    private StatusEnum status;
}
