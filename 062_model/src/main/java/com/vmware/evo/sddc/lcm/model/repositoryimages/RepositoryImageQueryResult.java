package com.vmware.evo.sddc.lcm.model.repositoryimages;

import com.vmware.evo.sddc.common.core.error.ErrorCodePack;
import com.vmware.vcf.repositoryimages.model.VcenterRepositoryImages;

import java.util.List;

import lombok.Builder;
import lombok.Data;

/**
 * The answer to a repository images query: the query's id, and once the query has run, how it ended,
 * the repository images of each vCenter and, on failure, the error. A query still running carries
 * only its id.
 */
@Data
@Builder
public class RepositoryImageQueryResult {

    /**
     * Only final outcomes; a running query has no status at all.
     */
    public enum ExecutionStatus {
        COMPLETED,
        FAILED
    }

    /**
     * There is no no-argument constructor, so instances come from the builder.
     */
    private String queryId;

    private ExecutionStatus executionStatus;

    private List<VcenterRepositoryImages> vcenterRepositoryImages;

    private ErrorCodePack error;
}
