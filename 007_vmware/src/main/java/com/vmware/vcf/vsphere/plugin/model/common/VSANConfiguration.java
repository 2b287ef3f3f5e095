/*
 * Immutable vSAN settings for a named cluster, paired with its datastore name and Moid fields;
 * Lombok generates getters, a builder and an all-args constructor, and leaves the class
 * extendable.
 */
package com.vmware.vcf.vsphere.plugin.model.common;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Value;
import lombok.experimental.NonFinal;

/**
 * vSAN configuration
 */
@Value
@NonFinal
@Builder
@AllArgsConstructor
public class VSANConfiguration {
    private String clusterName;
    private String vsanId;
    private String defaultStoragePolicy;
    private boolean vsanForceProvision;
    private String datastoreName;
    private String clusterMoid;
    private String datastoreMoid;
    private boolean vsanEsaEnabled;
    private boolean vsanDedup;
}
