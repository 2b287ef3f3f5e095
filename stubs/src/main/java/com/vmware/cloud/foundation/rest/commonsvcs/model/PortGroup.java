// Stand-in for the generated REST client model of the platform's common services API (JSON field names as the service writes them).
package com.vmware.cloud.foundation.rest.commonsvcs.model;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class PortGroup {
    private String name;
    private String transportType;
    private String sourceId;
}
