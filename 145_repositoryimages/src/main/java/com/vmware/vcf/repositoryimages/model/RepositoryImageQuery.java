package com.vmware.vcf.repositoryimages.model;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The details of the request used to find repository Images.
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class RepositoryImageQuery {
    /**
     * List of vCenter instance IDs to query the Images for.
     */
    private List<String> vCenters;
}
