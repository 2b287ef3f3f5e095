package com.vmware.vcf.repositoryimages.service;

import com.vmware.vcf.repositoryimages.model.RepositoryImageQuery;
import com.vmware.vcf.repositoryimages.model.RepositoryImageQueryResult;

import jakarta.annotation.Nullable;

import java.util.concurrent.Executor;

/**
 * <p>
 * Interface representing the contract for Fetching Repository Images Details.
 * </p>
 * <p>
 * This service is responsible for QUERYING/FETCHING the Repository Images in SDDC.
 * </p>
 */
public interface RepositoryImagesQueryService {
    /**
     * Fetches serially with no executor, so one slow vCenter delays the whole result.
     */
    default RepositoryImageQueryResult getRepositoryImages(RepositoryImageQuery repositoryImageQuery) {
        return getRepositoryImages(repositoryImageQuery, false, null);
    };
    /**
     * The executor is only read when fetching in parallel; when it is null the common pool is used
     * instead.
     */
    RepositoryImageQueryResult getRepositoryImages(RepositoryImageQuery repositoryImageQuery,
                                                   boolean fetchRepositoryImagesInParallel,
                                                   @Nullable Executor executor);
}
