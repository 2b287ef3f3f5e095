/*
 * Maps precheck assessment types to perspective resource types in both directions through one
 * bidirectional map, and for clusters replaces an identifier with a name or source id fetched from
 * the inventory client. The map comes from a configurable property, with a built-in default
 * mapping from VCENTER, HOST, CLUSTER and similar keys.
 */
package com.vmware.evo.sddc.lcm.services.precheck.util;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;

import java.util.Map;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Translates the AssessmentType in the precheck producer, to the resource_type in perspective
 */
@Slf4j
@Component
public class AssessmentTypeTranslator {

    private final BiMap<String, String> perspectiveTypeToResourceTypeBiMap;
    private final InventoryClient inventoryClient;

    @Autowired
    public AssessmentTypeTranslator(@Value("#{${lcm.assessment.perspective-resource-map:"
            + "{'VCENTER': 'VcManager',"
            + "'NSX_T_MANAGER': 'NsxtCluster',"
            + "'HOST': 'host',"
            + "'CLUSTER': 'cluster',"
            + "'STANDALONE_HOST': 'standAloneHost',"
            + "'DOMAIN': 'domain',"
            + "'SDDC_MANAGER':'sddcManager4x'}}}") final Map<String, String> perspectiveTypeToResourceTypeMap,
                                    final InventoryClient inventoryClient) {
        // Guava's HashBiMap.create rejects a map in which two keys share one value, so a
        // configured map with duplicate values fails bean construction.
        this.perspectiveTypeToResourceTypeBiMap = HashBiMap.create(perspectiveTypeToResourceTypeMap);
        this.inventoryClient = inventoryClient;
    }

    public String translateToPerspectiveElementType(final String resourceType) {
        // Forward lookup by key, e.g. 'HOST' gives 'host'; an unmapped or differently cased input
        // is returned unchanged.
        return perspectiveTypeToResourceTypeBiMap.getOrDefault(resourceType, resourceType);
    }

    public String translateToResourceType(final String perspectiveElementType) {
        // Reverse lookup by value, e.g. 'VcManager' gives 'VCENTER'; unmapped input comes back as
        // is.
        return perspectiveTypeToResourceTypeBiMap.inverse().getOrDefault(perspectiveElementType, perspectiveElementType);
    }

    public String translateNameForClusterElement(final String clusterId, final String resourceType,
                                                 String resourceName) {
        // Unlike the map lookups, this type check ignores case, so 'cluster' also matches.
        if (resourceType.equalsIgnoreCase("CLUSTER")) {
            String clusterName = inventoryClient.getClusterNameFromVcenter(clusterId, true);
            log.debug("Replacing clusterId {} with cluster name {}", clusterId, clusterName);
            return clusterName;
        }
        return resourceName;
    }

    /**
     * For non-cluster types clusterId is ignored and resourceName passes through untouched.
     */
    public String translateSourceIdFromClusterId(final String clusterId, final String resourceType,
                                                 String resourceName) {
        if (resourceType.equalsIgnoreCase("CLUSTER")) {
            String clusterSourceId =
                    inventoryClient.getClusterEntityByResourceId(clusterId).getSourceId();
            log.debug("Replacing cluster name {} with cluster source Id {}", resourceName, clusterSourceId);
            return clusterSourceId;
        }
        return resourceName;
    }
}
