package com.vmware.vcf.repositoryimages.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The id of a repository Image, made of the Image id and the id of the vCenter that holds it.
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class RepositoryImageId {
    /**
     * The vCenter level Image id.
     */
    private String vCenterImageId;

    /**
     * The vCenter instance id.
     */
    private String vCenterId;
}
