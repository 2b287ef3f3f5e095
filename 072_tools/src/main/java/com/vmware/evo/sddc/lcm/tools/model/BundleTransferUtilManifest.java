/*
 * Manifest mapped to JSON that records the latest tool version in two forms, with id and
 * publishedDate required by validation. Unknown JSON properties are ignored when reading, and null
 * fields are left out when writing.
 */
package com.vmware.evo.sddc.lcm.tools.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.tools.common.LCMToolsVersion;

import jakarta.validation.constraints.NotBlank;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class BundleTransferUtilManifest {
    @NotBlank
    private String id;
    private LCMToolsVersion latestToolVersion;
    private VMwareProductVersion latestToolUnifiedVersion;
    @NotBlank
    private String publishedDate;
}
