/*
 * Carries one product's license key, the JSON section and element where that key sits, and a DLF
 * directory and sub path. Lombok generates the builder, accessors and constructors, and
 * @JsonIgnore keeps both derived getters out of JSON.
 */
package com.vmware.evo.sddc.common.validation;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.vmware.evo.sddc.common.validation.constants.LicenseProduct;

import java.io.File;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.With;

import org.apache.commons.lang3.StringUtils;

@Builder
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class ProductLicenseInfo {
    private LicenseProduct licenseProduct;
    @With
    private String licenseKey;
    private String jsonSection;
    private String jsonElementName;
    private String dlfSubPath;
    private String dlfDirectoryLocation;

    @JsonIgnore
    public boolean isLicenseKeyPresent(){
        return StringUtils.isNotBlank(licenseKey);
    }

    @JsonIgnore
    public String getDlfPath(){
        return "dir://" + dlfDirectoryLocation + File.separator + dlfSubPath;
    }
}
