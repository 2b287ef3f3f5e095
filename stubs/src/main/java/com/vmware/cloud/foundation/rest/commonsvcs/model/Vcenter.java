// Stand-in for the generated REST client model of the platform's common services API (JSON field names as the service writes them).
package com.vmware.cloud.foundation.rest.commonsvcs.model;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class Vcenter {
    public enum DomainTypeEnum {
        MANAGEMENT, VI;

        public String getValue() {
            return name();
        }
    }

    private String id;
    private String hostName;
    private String version;
    private String domainId;
    private DomainTypeEnum domainType;
    private String vmName;
    private String pscId;
    private String datastoreForVmDeploymentSourceId;
    private String status;
}
