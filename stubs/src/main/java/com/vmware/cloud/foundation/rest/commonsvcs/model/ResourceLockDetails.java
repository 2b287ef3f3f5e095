// Stand-in for the generated REST client model of the platform's common services API (JSON field names as the service writes them).
package com.vmware.cloud.foundation.rest.commonsvcs.model;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class ResourceLockDetails {
    public enum StatusEnum {
        ACTIVE, RELEASED, FAILED;

        public String getValue() {
            return name();
        }
    }

    private String id;
    private String resourceId;
    private String resourceType;
    private StatusEnum status;
    private String errorMessage;
    private VcfClientContext vcfClientContext;
}
