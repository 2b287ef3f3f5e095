package com.vmware.evo.sddc.lcm.services.spi;

import com.vmware.evo.sddc.lcm.model.repositoryimages.RepositoryImageQueryResult;
import com.vmware.vcf.repositoryimages.model.RepositoryImageQuery;

/**
 * Two-step asynchronous query of repository images: submit a query, then fetch the result by its
 * id.
 */
public interface RepositoryImagesQueryApiService {
    /**
     * Get bundle elements query response for given query id
     *
     * @param queryId query id
     * @return RepositoryImageQueryResult object
     */
    RepositoryImageQueryResult getRepositoryImagesQueryResponse(String queryId);

    /**
     * Submit repository images query spec to provided domain
     *
     * @param repositoryImageQuery image query
     * @return RepositoryImageQueryResult with query id filled with query id
     */
    RepositoryImageQueryResult initiateRepositoryImagesQuery(RepositoryImageQuery repositoryImageQuery);
}
