/*
 * Top-level container for brownfield overlay input, holding a list of per-cluster specs; the
 * @ConstructorProperties name lets bean-aware tools bind that list through the constructor.
 */
package com.vmware.vcf.vimanager.service.model.spec;

import java.beans.ConstructorProperties;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Creates the input spec for brownfieldoverlay
 */
@Data
@NoArgsConstructor
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"brownfieldOverlayClusterInputSpecs"})))
@Builder(toBuilder = true)
public class BrownfieldOverlayInputSpec {

    private List<BrownfieldOverlayClusterInputSpec> brownfieldOverlayClusterInputSpecs;
}
