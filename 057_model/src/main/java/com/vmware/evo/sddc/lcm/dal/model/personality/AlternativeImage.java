/*
 * Mutable data holder grouping an image's base, add-on, components, hardware support, removed
 * components and selection criteria; Lombok generates accessors, equality, a builder and both
 * constructors.
 */
package com.vmware.evo.sddc.lcm.dal.model.personality;

import java.util.Collection;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class AlternativeImage {
    private String id;
    private String displayName;
    private BaseImageInfo baseImage;
    private AddOnInfo addOn;
    private Collection<ComponentInfo> components;
    private HardwareSupportInfo hardwareSupport;
    /**
     * A separate collection from components; this class does not check the two for overlap.
     */
    private Collection<ComponentInfo> removedComponents;
    private ImageSelectionInfo selectionCriteria;
}
