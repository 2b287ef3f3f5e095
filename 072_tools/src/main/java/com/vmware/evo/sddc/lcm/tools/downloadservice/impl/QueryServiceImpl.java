/*
 * Keeps package and artifact queries in an in-memory Guava cache and runs each query in the
 * background on the injected executor. startQueryProcessing stores an IN_PROGRESS Query under a
 * random UUID and returns it at once. queryPackages later fills in a page of results and marks it
 * SUCCESS, or the failure handler records an error and FAILURE. Because both paths change that
 * same Query object and put it again, callers poll its id through getPackageQuery or list every
 * entry through getPackageQueries.
 */
package com.vmware.evo.sddc.lcm.tools.downloadservice.impl;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;
import com.vmware.evo.sddc.common.core.error.InternalServerErrorException;
import com.vmware.evo.sddc.common.core.error.LocalizableRuntimeException;
import com.vmware.evo.sddc.common.core.error.ResourceNotFoundException;
import com.vmware.evo.sddc.lcm.tools.downloadservice.artifacts.impl.ArtifactQueryProcessorImpl;
import com.vmware.evo.sddc.lcm.tools.downloadservice.artifacts.model.Artifact;
import com.vmware.evo.sddc.lcm.tools.downloadservice.error.DownloadServiceErrorCodes;
import com.vmware.evo.sddc.lcm.tools.downloadservice.model.Binary;
import com.vmware.evo.sddc.lcm.tools.downloadservice.model.Query;
import com.vmware.evo.sddc.lcm.tools.downloadservice.model.QueryOperation;
import com.vmware.evo.sddc.lcm.tools.downloadservice.util.PageUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import lombok.extern.slf4j.Slf4j;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Component;

@Component
@Slf4j
public class QueryServiceImpl implements QueryService {
    private final Cache<String, Query> queries;

    private final BinaryProcessorImpl binaryProcessor;
    private final ArtifactQueryProcessorImpl artifactProcessor;

    private final ThreadPoolTaskExecutor executor;

    public QueryServiceImpl(final BinaryProcessorImpl binaryProcessor,
                            final ArtifactQueryProcessorImpl artifactProcessor,
                            final ThreadPoolTaskExecutor executor) {
        // Entries expire 24 hours after their last put, so each put on completion or failure
        // restarts that window; after that getPackageQuery reports the id as not found.
        this.queries = CacheBuilder.newBuilder().expireAfterWrite(24, TimeUnit.HOURS).build();

        this.binaryProcessor = binaryProcessor;
        this.artifactProcessor = artifactProcessor;
        this.executor = executor;
    }

    @Override
    public Query getPackageQuery(String queryId) {
        Optional<Query> query = Optional.ofNullable(queries.getIfPresent(queryId));
        return query.orElseThrow(() -> new ResourceNotFoundException(DownloadServiceErrorCodes.BINARY_QUERY_NOT_FOUND.withArgs(queryId)));
    }

    @Override
    public Page<Query> getPackageQueries(Pageable pageable) {
        // Copies the cache's current values into a list, with every status mixed together, and
        // passes them to PageUtil.getPage with the caller's pageable; Guava does not guarantee the
        // order of this map view.
        List<Query> queryList = new ArrayList<>(queries.asMap().values());
        return PageUtil.getPage(queryList, pageable);
    }

    @Override
    public Query startQueryProcessing(QueryOperation queryOperation) {
        Query query = Query.builder()
                .id(UUID.randomUUID().toString())
                .status(Query.Status.IN_PROGRESS)
                .build();

        // The query is cached before the background work starts, so the returned id can be looked
        // up at once, even while the work is still running.
        queries.put(query.getId(), query);

        CompletableFuture.runAsync(() -> queryPackages(query, queryOperation), executor)
                .exceptionally(e -> {
                    log.error("Exception caught while running query: {}", queryOperation, e);

                    // Failures from runAsync usually arrive wrapped in a CompletionException, so
                    // the cause is checked too; any other throwable becomes an
                    // InternalServerErrorException so that an error response can be read from it.
                    e = e instanceof LocalizableRuntimeException ? e :
                            e.getCause() instanceof LocalizableRuntimeException ? e.getCause() :
                                    new InternalServerErrorException(e);

                    query.setError(((LocalizableRuntimeException) e).getErrorResponse());
                    query.setStatus(Query.Status.FAILURE);

                    queries.put(query.getId(), query);

                    // Returning null completes the derived future normally; the failure is kept
                    // only on the Query.
                    return null;
                });

        return query;
    }

    @VisibleForTesting
    void queryPackages(Query query, QueryOperation queryOperation) {
        // A non-null artifacts filter selects the artifact processor; otherwise binaries are
        // queried, so only one of the two result fields is ever set on a query.
        if (queryOperation.getArtifactsFilter() != null) {
            List<Artifact> artifacts = artifactProcessor.processQuery(queryOperation);

            query.setArtifacts(PageUtil.getPage(artifacts, queryOperation.getPageable()));
        } else {
            List<Binary> binaries = binaryProcessor.processQuery(queryOperation);

            query.setBinaries(PageUtil.getPage(binaries, queryOperation.getPageable()));
        }

        // Status is set only after the result page is stored, so a poller that sees SUCCESS also
        // finds the results.
        query.setStatus(Query.Status.SUCCESS);
        queries.put(query.getId(), query);
    }
}
