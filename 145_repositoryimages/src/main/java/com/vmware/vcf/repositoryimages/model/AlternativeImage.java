package com.vmware.vcf.repositoryimages.model;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * An alternative image of a repository image and the selection criteria of the hosts it applies to.
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class AlternativeImage {
    private String displayName;
    private BaseImage baseImage;
    private AddOn addOn;
    /**
     * List fields have no default and stay null unless set, including under the builder.
     */
    private List<Component> components;
    private List<Solution> solutions;
    private List<FirmwareAndDriverPackage> firmwareAndDriverPackages;
    private List<Component> removedComponents;
    /**
     * Decides which hosts this alternative image applies to.
     */
    private SelectionCriteria selectionCriteria;
}
