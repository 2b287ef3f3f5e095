/*
 * Mutable datastore record tying a datastore's name and id to a cluster, by moid and name, with a
 * primary flag and its DatastoreSpec.
 */
package com.vmware.vcf.vsphere.plugin.model.common;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor(onConstructor=@__(@ConstructorProperties({"clusterMoid", "clusterName", "name", "id", "primary", "datastoreSpec"})))
public class DatastoreConfig {
    private String        clusterMoid;
    private String        clusterName;
    private String        name;
    private String        id;
    // Lombok names this boolean's accessors isPrimary and setPrimary.
    private boolean       primary;
    private DatastoreSpec datastoreSpec;
}
