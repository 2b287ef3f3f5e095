/*
 * Bundles the inputs for a transport node collection: profile id, NSX-T and vCenter endpoints,
 * cluster details, flags and string maps, with Lombok-generated constructors, builder, accessors
 * and toString.
 */
package com.vmware.evo.sddc.common.plugin.model.contract.nsxt;

import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@Builder
@ToString
public class TransportNodeCollectionParam {

    private String transportNodeProfileId;
    private RemoteEndpoint nsxtManager;
    private String wldDmClusterName;
    private RemoteEndpoint vcenter;

    private String wldClusterMoid;
    private String clusterImage;
    /**
     * Boxed Booleans, so each flag can be null when unset as well as true or false.
     */
    private Boolean isVlcmCluster;
    private Boolean skipActionExecution;
    private Boolean skipActionExecutionWithRemediation;
    private Map<String, String> services;

    /**
     * Each of these maps pairs one name with a string, as the field name states.
     */
    private Map<String, String> mapOfSubClusterNameToPath;
    private Map<String, String> mapOfSubConfigNameToSubClusterName;
    private Map<String, String> tncTags;

}
