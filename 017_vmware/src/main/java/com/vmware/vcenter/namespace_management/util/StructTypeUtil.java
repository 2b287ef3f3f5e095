package com.vmware.vcenter.namespace_management.util;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.internal.util.Validate;

import java.util.Map;

/**
 * Internal helper class providing access to the mapping between canonical
 * names and the type definitions for the namespace management API structures.
 */
public final class StructTypeUtil {

    /**
     * Adds the canonical name to struct type entries for the namespace management structures.
     * Adding a name already present, including one the caller put in beforehand, throws
     * IllegalArgumentException. Entries added before that point stay in the map.
     */
    public static void populateCanonicalNameToStructTypeMap(Map<String, StructType> mapping) {
        Validate.notNull(mapping);

        add(mapping, "com.vmware.vcenter.namespace_management.clusters.enable_spec", com.vmware.vcenter.namespace_management.ClustersDefinitions.enableSpec);
        add(mapping, "com.vmware.vcenter.namespace_management.clusters.update_spec", com.vmware.vcenter.namespace_management.ClustersDefinitions.updateSpec);
        add(mapping, "com.vmware.vcenter.namespace_management.clusters.NCP_cluster_network_info", com.vmware.vcenter.namespace_management.ClustersDefinitions.nCPClusterNetworkInfo);
        add(mapping, "com.vmware.vcenter.namespace_management.clusters.info", com.vmware.vcenter.namespace_management.ClustersDefinitions.info);
        add(mapping, "com.vmware.vcenter.namespace_management.clusters.summary", com.vmware.vcenter.namespace_management.ClustersDefinitions.summary);
        add(mapping, "com.vmware.vcenter.namespace_management.cluster_size_info.vm_info", com.vmware.vcenter.namespace_management.ClusterSizeInfoDefinitions.vmInfo);
        add(mapping, "com.vmware.vcenter.namespace_management.cluster_size_info.info", com.vmware.vcenter.namespace_management.ClusterSizeInfoDefinitions.info);
        add(mapping, "com.vmware.vcenter.namespace_management.ipv4_cidr", com.vmware.vcenter.namespace_management.StructDefinitions.ipv4Cidr);
        // Each key must equal the name the struct type is built with; for this one, that name is
        // in TimeSeriesTypes.Spec.__initStructType.
        add(mapping, "com.vmware.vcenter.namespace_management.stats.time_series.spec", com.vmware.vcenter.namespace_management.stats.TimeSeriesDefinitions.spec);
        add(mapping, "com.vmware.vcenter.namespace_management.stats.time_series.time_series", com.vmware.vcenter.namespace_management.stats.TimeSeriesDefinitions.timeSeries);
        add(mapping, "com.vmware.vcenter.namespace_management.certificate_management.tls_csr.spec", com.vmware.vcenter.namespace_management.certificate_management.TlsCsrDefinitions.spec);
    }

    /**
     * Checks before inserting, so an existing entry is never replaced.
     */
    private static void add(Map<String, StructType> mapping, String key, StructType structType) {
        if (mapping.containsKey(key)) {
            throw new IllegalArgumentException("Two structures "
                    + "with the same canonical name detected: " + key + ". "
                    + "Unable to populate the map.");
        }
        mapping.put(key, structType);
    }
}
