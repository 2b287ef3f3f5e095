package com.vmware.evo.sddc.lcm.model.upgrade;

import java.util.List;
import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * User specification for Custom Image upgrade process for ESX clusters.
 */
@AllArgsConstructor
@Getter
@Setter
@ToString
@Builder
@NoArgsConstructor
public class EsxCustomImageSpec {

    // Custom Image Bundle id
    private String bundleId;
    /**
     * These three identifiers and the target version take part in equals and hashCode, so changing
     * one after the spec is placed in a hash-based collection makes it unreachable there.
     */
    private String domainId;
    private String clusterId;
    private String targetEsxVersion;

    // Indicates whether user has selected VCF provided ESX custom image bundle for updating CUSTOM Clusters
    private boolean useVcfBundle;

    // Local absolute path of the uploaded Custom Image ISO for updating a CUSTOM Cluster.
    private String customIsoAbsolutePath;

    // Local absolute paths of the uploaded Custom Image patches for updating a CUSTOM Cluster.
    private List<String> esxPatchesAbsolutePaths;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses an exact class match rather than instanceof, so an instance of a subclass never
        // equals this class, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        EsxCustomImageSpec that = (EsxCustomImageSpec) o;
        return useVcfBundle == that.useVcfBundle
                && Objects.equals(bundleId, that.bundleId)
                && Objects.equals(domainId, that.domainId)
                && Objects.equals(clusterId, that.clusterId)
                && Objects.equals(targetEsxVersion, that.targetEsxVersion)
                && Objects.equals(customIsoAbsolutePath, that.customIsoAbsolutePath)
                && Objects.equals(esxPatchesAbsolutePaths, that.esxPatchesAbsolutePaths);
    }

    @Override
    public int hashCode() {
        // Combines the same seven fields that equals compares, so specs that are equal always get
        // the same hash code and behave consistently as keys in a HashSet or HashMap.
        return Objects.hash(bundleId, domainId, clusterId, targetEsxVersion, useVcfBundle, customIsoAbsolutePath, esxPatchesAbsolutePaths);
    }
}
