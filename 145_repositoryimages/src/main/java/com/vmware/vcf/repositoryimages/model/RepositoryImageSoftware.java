package com.vmware.vcf.repositoryimages.model;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Holds the version information about each sub-component in the Image.
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class RepositoryImageSoftware {
    /**
     * The base ESXi image.
     */
    private BaseImage baseImage;

    /**
     * The vendor add-on added onto the base ESXi image.
     */
    private AddOn addOn;

    /**
     * The components in the Image.
     */
    private List<Component> components;

    /**
     * The solutions in the Image.
     */
    private List<Solution> solutions;

    /**
     * Firmware and driver packages added onto the base ESXi image.
     */
    private List<FirmwareAndDriverPackage> firmwareAndDriverPackages;

    /**
     * Components that have been marked to be removed in this Image.
     */
    private List<Component> removedComponents;

    /**
     * Alternative images for this Image.
     */
    private List<AlternativeImage> alternativeImages;
}
