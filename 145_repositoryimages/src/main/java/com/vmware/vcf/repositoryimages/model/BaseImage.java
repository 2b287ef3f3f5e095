package com.vmware.vcf.repositoryimages.model;

import java.time.Instant;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The base image (ESX release) of a repository image.
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class BaseImage {
    private String version;
    private String displayName;
    private String displayVersion;
    private Instant releaseTimestamp;
    /**
     * The builder leaves this list null unless it is set; nothing here turns it into an empty
     * list.
     */
    private List<QuickPatchCompatibleVersion> quickPatchCompatibleVersions;
}
