package com.vmware.evo.sddc.common.plugin.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The vSAN cluster the vCenter is deployed on and the name of its default datastore.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class Vsan {
    /**
     * The builder and the no-argument constructor leave unset fields null.
     */
    private String cluster;
    private String defaultDatastoreName;
}
