/*
 * Lombok value type pairing a product type, version code and version with the set of versions that
 * alias it; the validation annotations require each field to be present and non-empty.
 */
package com.vmware.vcf.compatibility.controllers;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotEmpty;
import jakarta.validation.constraints.NotNull;

import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.ToString;

@Builder
@Data
@AllArgsConstructor
@ToString
public class CompatibilityVersionAlias {

    @NotBlank
    private String productType;

    @NotBlank
    private String versionCode;

    @NotNull
    private VMwareProductVersion version;

    @NotEmpty
    private Set<VMwareProductVersion> aliases;
}
