// Stand-in for the generated REST client model of the platform's common services API (JSON field names as the service writes them).
package com.vmware.cloud.foundation.rest.commonsvcs.model;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class VcfService {
    public enum NameEnum {
        COMMON_SERVICES, LCM, DOMAIN_MANAGER, OPERATIONS_MANAGER, SDDC_MANAGER_UI, SOLUTIONS_MANAGER;

        public String getValue() {
            return name();
        }
    }

    public enum StatusEnum {
        ACTIVE, INACTIVE;

        public String getValue() {
            return name();
        }
    }

    private String id;
    private NameEnum name;
    private String version;
    private String description;
    private String serviceUrl;
    private StatusEnum status;
}
