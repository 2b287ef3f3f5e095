package com.vmware.vcf.repositoryimages.model;

import com.vmware.evo.sddc.common.core.error.ErrorCodePack;

import java.util.List;

import lombok.Builder;
import lombok.Data;

/**
 * The result of the request to list Images.
 */
@Data
@Builder
public class RepositoryImageQueryResult {
    /**
     * The results of the query, grouped by vCenter.
     */
    private List<VcenterRepositoryImages> vCenterRepositoryImages;

    /**
     * The error value of the request.
     */
    private ErrorCodePack error;
}
