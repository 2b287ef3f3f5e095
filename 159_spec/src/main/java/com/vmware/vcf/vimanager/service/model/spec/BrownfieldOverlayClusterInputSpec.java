/*
 * Holds the overlay settings for one cluster: its name, VDS, transport VLAN, IP pool and a list of
 * sub-cluster specs. Lombok generates accessors, a builder that can copy via toBuilder, and a
 * constructor annotated with @ConstructorProperties.
 */
package com.vmware.vcf.vimanager.service.model.spec;

import java.beans.ConstructorProperties;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Create the input Spec for the Brownfield Overlay clusters
 */
@Data
@NoArgsConstructor
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"clusterName", "vdsName", "transportVlan", "ipAddressPoolSpec", "brownfieldOverlaySubClustersInputSpec"})))
@Builder(toBuilder = true)
public class BrownfieldOverlayClusterInputSpec {
    private String clusterName;
    private String vdsName;
    private Integer transportVlan;
    private IpAddressPoolSpec ipAddressPoolSpec;
    // Each entry carries its own transportVlan and ipAddressPoolSpec fields, separate from the
    // cluster-level ones above.
    private List<BrownfieldOverlaySubClusterInputSpec> brownfieldOverlaySubClustersInputSpec;
}
