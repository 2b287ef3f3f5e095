package com.vmware.evo.sddc.lcm.model.repositoryimages;

import com.vmware.evo.sddc.common.core.error.ErrorCodePack;
import com.vmware.vcf.repositoryimages.model.VcenterRepositoryImages;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The outcome of a query of the images in the management servers' repositories: its id, its
 * execution status, the images found per management server, or the error.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class RepositoryImageQueryResult {

    public enum ExecutionStatus {
        IN_PROGRESS,
        COMPLETED,
        FAILED
    }

    private String queryId;
    @Builder.Default
    private ExecutionStatus executionStatus = ExecutionStatus.IN_PROGRESS;
    private List<VcenterRepositoryImages> vcenterRepositoryImages;
    private ErrorCodePack error;
}
