package com.vmware.vcf.repositoryimages.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A hardware support package (firmware and drivers) of a repository image.
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class FirmwareAndDriverPackage {
    private String id;
    private String pkg;
    private String version;
}
