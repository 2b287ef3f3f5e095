package com.vmware.vcf.repositoryimages.model;

import java.time.Instant;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * An image of a management server's image repository: its id, name, times and software.
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class RepositoryImage {
    private String name;
    private RepositoryImageId repositoryImageId;
    private Instant creationTime;
    private Instant modifiedTime;
    private RepositoryImageSoftware repositoryImageSoftware;
}
