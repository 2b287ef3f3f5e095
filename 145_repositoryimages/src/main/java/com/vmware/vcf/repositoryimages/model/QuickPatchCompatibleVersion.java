package com.vmware.vcf.repositoryimages.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A source image version that the base image can be quick-patched from.
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class QuickPatchCompatibleVersion {
    /**
     * Both values are kept as plain strings; nothing here parses or orders versions.
     */
    private String version;
    private String displayVersion;
}
