package com.vmware.vcf.repositoryimages.model;

import com.vmware.evo.sddc.common.core.error.ErrorCodePack;

import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

/**
 * REST model class holding all the association between vCenter and its Managed Repository Images details.
 */
@Data
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
public class VcenterRepositoryImages {

    /**
     * The instance is shared with its caller, which sets the image list or the error later, so a
     * holder can end with either one set.
     */
    private String vCenterId;
    private List<RepositoryImage> repositoryImages;
    private ErrorCodePack error;
}
