// Stand-in for the generated REST client model of the platform's common services API (JSON field names as the service writes them).
package com.vmware.cloud.foundation.rest.commonsvcs.model;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class Vds {
    private String id;
    private String name;
    private List<String> clusterIds;
    private NsxtSwitchConfig nsxtSwitchConfig;
    private Boolean isUsedByNsxt;
    private String sourceId;
    private List<PortGroup> portGroups;

    public Boolean isIsUsedByNsxt() {
        return isUsedByNsxt;
    }
}
