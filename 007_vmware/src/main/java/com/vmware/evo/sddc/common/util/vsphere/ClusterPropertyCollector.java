/*
 * Maps each cluster property this code reads to its property path string, returned by getValue;
 * most are top-level properties, while one reads a nested summary field.
 */
package com.vmware.evo.sddc.common.util.vsphere;

public enum ClusterPropertyCollector {

    CLUSTER_CONFIGURATIONEX("configurationEx"),
    CLUSTER_DATASTORE("datastore"),
    CLUSTER_HOST("host"),
    CLUSTER_LIFECYCLE("lifecycleManaged"),
    CLUSTER_NAME("name"),
    CLUSTER_NETWORK("network"),
    CLUSTER_NUM_HOSTS("summary.numHosts"),
    CLUSTER_PARENT("parent");

    private final String value;

    ClusterPropertyCollector(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
