/*
 * Mutable bean describing one software element of a bundle, with Lombok supplying accessors and
 * both constructors; Jakarta validation marks every field as required except the description and
 * image type.
 */
package com.vmware.evo.sddc.lcm.tools.model;

import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.image.ImageType;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class BundleElement {
    @NotNull
    private BundleSoftwareType elementType;
    @NotBlank
    private String elementVendor;
    @NotBlank
    private String elementPreviousVersion;
    @NotBlank
    private String elementVersion;
    /**
     * Description and image type carry no constraint, so either may be left null.
     */
    private String elementDescription;
    @NotBlank
    private String elementReleaseDate;
    private ImageType elementImageType;
    @NotBlank
    private String elementPatchFile;
}
