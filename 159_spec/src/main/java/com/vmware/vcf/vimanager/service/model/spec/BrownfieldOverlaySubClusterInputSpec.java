package com.vmware.vcf.vimanager.service.model.spec;

import java.beans.ConstructorProperties;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * This class has the input spec for a sub cluster of a brownfield overlay cluster
 */
@Data
@NoArgsConstructor
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"name", "hostNames", "transportVlan", "ipAddressPoolSpec"})))
@Builder(toBuilder = true)
public class BrownfieldOverlaySubClusterInputSpec {
    // Keep field order in step with the ConstructorProperties list. The sub-cluster carries its
    // own transportVlan and ipAddressPoolSpec, separate from those on its parent cluster spec.
    private String name;
    private List<String> hostNames;
    private Integer transportVlan;
    private IpAddressPoolSpec ipAddressPoolSpec;
}
