/*
 * Runs repository image queries asynchronously and lets clients fetch the results later by a
 * generated query id. A new query starts a CompletableFuture on the injected executor and stores
 * it in a concurrent map together with an expiry timestamp. The caller may optionally wait a
 * bounded time for it to finish. A lookup returns the finished result, or a placeholder holding
 * only the id while the query is still running. A scheduled sweep removes entries that are both
 * finished and past their expiry, and the map size is capped to refuse new queries when it is
 * full.
 */
package com.vmware.evo.sddc.lcm.services.impl;

import com.vmware.evo.sddc.common.core.error.LocalizableRuntimeException;
import com.vmware.evo.sddc.common.util.TimerUtil;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.repositoryimages.RepositoryImageQueryResult;
import com.vmware.evo.sddc.lcm.services.spi.RepositoryImagesQueryApiService;
import com.vmware.vcf.repositoryimages.model.RepositoryImageQuery;
import com.vmware.vcf.repositoryimages.model.VcenterRepositoryImages;
import com.vmware.vcf.repositoryimages.service.RepositoryImagesQueryService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import lombok.Builder;
import lombok.Data;
import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Service;

@Service
@RequiredArgsConstructor
@Slf4j
public class RepositoryImagesQueryApiServiceImpl implements RepositoryImagesQueryApiService {

    /**
     * Runs the query futures and is also passed to the query service, which may use it for
     * parallel fetching.
     */
    private final Executor taskExecutor;
    private final RepositoryImagesQueryService repositoryImagesQueryService;
    private static final int CACHE_CLEANUP_INTERVAL_IN_MINUTES = 10;
    /**
     * Maps a query id to its future and expiry time; entries leave only through cleanup.
     */
    private final ConcurrentHashMap<String, RepositoryImageQueryResultCacheWrapper> repositoryImagesQueryResponseMap;

    /**
     * Time to live in milliseconds; the default of 600000 is 10 minutes.
     */
    @Value("${repository.images.queries.object.ttl:600000}")
    private Long queryTtl;

    /**
     * New queries are rejected once the map holds this many entries, finished or not.
     */
    @Value("${repository.images.queries.max.cache.size:1600}")
    private Long maxCacheSize;

    @Value("${repository.images.queries.parallel.execution:false}")
    private boolean fetchRepositoryImagesInParallel;

    @Value("${repository.image.query.domain.capabilities.parallel.execution:false}")
    private boolean processRequestInParallel;

    private static int TIME_INTERVAL_TO_POLL_QUERY_STATUS = 1;

    @Value("${repository.image.query.post.wait.async:true}")
    private boolean waitForAsyncCallCompletion;

    /**
     * Upper bound on how long initiation waits in total, with the status polled at
     * TIME_INTERVAL_TO_POLL_QUERY_STATUS between checks.
     */
    @Value("${repository.image.query.post.max.wait.time:3000}")
    private Long maxWaitTimeInMillisTillPostQueryIsReady;

    /**
     * The qualifier selects the dedicated repository-images executor bean; the map starts empty.
     */
    @Autowired
    public RepositoryImagesQueryApiServiceImpl(@Qualifier("repositoryImagesConfigurationThreadPoolExecutor") Executor taskExecutor, RepositoryImagesQueryService repositoryImagesQueryService) {
        this.repositoryImagesQueryService = repositoryImagesQueryService;
        this.repositoryImagesQueryResponseMap = new ConcurrentHashMap<>();
        this.taskExecutor = taskExecutor;
    }

    @Override
    public RepositoryImageQueryResult getRepositoryImagesQueryResponse(String queryId) {
        log.info("Fetching repository images for query with Id = {}", queryId);
        return getResult(queryId, getFromCache(queryId));
    }

    @Override
    public RepositoryImageQueryResult initiateRepositoryImagesQuery(RepositoryImageQuery sRepositoryImageQuery) {
        String queryId = UUID.randomUUID().toString();
        log.info("Initiating repository images query with Id = {}", queryId);
        return postRepositoryImagesQuery(queryId, sRepositoryImageQuery);
    }

    /**
     * The future is started before the cache check, and the wait only changes whether the first
     * response already carries data.
     */
    private RepositoryImageQueryResult postRepositoryImagesQuery(String queryId, RepositoryImageQuery sRepositoryImageQuery) {
        log.debug("Querying repository images for query {}", sRepositoryImageQuery);
        CompletableFuture<RepositoryImageQueryResult> repositoryImageQueryFutureOutput =
                CompletableFuture.supplyAsync(() -> fetchRepositoryImagesQueryOutput(queryId, sRepositoryImageQuery), taskExecutor);

        putInCache(queryId, repositoryImageQueryFutureOutput);

        // With the defaults, a query that finishes within 3000 ms is returned complete from
        // initiation itself; otherwise the caller gets the in-progress placeholder.
        if (waitForAsyncCallCompletion && !repositoryImageQueryFutureOutput.isDone()) {
            TimerUtil.waitTillReady(repositoryImageQueryFutureOutput::isDone,
                    TIME_INTERVAL_TO_POLL_QUERY_STATUS,
                    maxWaitTimeInMillisTillPostQueryIsReady);
        }
        return getResult(queryId, repositoryImageQueryFutureOutput);
    }

    /**
     * Never lets a service exception escape: any failure becomes a FAILED result carrying an
     * error, so the future normally completes without an exception.
     */
    RepositoryImageQueryResult fetchRepositoryImagesQueryOutput(String queryId, RepositoryImageQuery sRepositoryImageQuery) {
        List<VcenterRepositoryImages> vcenterRepositoryImagesList = new ArrayList<>();
        RepositoryImageQueryResult repositoryImageQueryResult = RepositoryImageQueryResult.builder()
                .queryId(queryId)
                .vcenterRepositoryImages(vcenterRepositoryImagesList)
                .build();
        try {
            com.vmware.vcf.repositoryimages.model.RepositoryImageQueryResult result = repositoryImagesQueryService.getRepositoryImages(sRepositoryImageQuery, fetchRepositoryImagesInParallel, taskExecutor);
            // A null service result yields COMPLETED with a null image list, not FAILED.
            repositoryImageQueryResult.setVcenterRepositoryImages(result != null ? result.getVCenterRepositoryImages() : null);
            repositoryImageQueryResult.setExecutionStatus(RepositoryImageQueryResult.ExecutionStatus.COMPLETED);
        } catch (Exception e) {
            log.error("Failed to fetch repository images for query ID {}", queryId, e);
            repositoryImageQueryResult.setExecutionStatus(RepositoryImageQueryResult.ExecutionStatus.FAILED);
            // If error is an instance of LocalizableRuntimeException, send the error pack
            if (e instanceof LocalizableRuntimeException) {
                repositoryImageQueryResult.setError(((LocalizableRuntimeException) e).getErrorPack());
            } else {
                repositoryImageQueryResult.setError(LcmErrorCode.LCM_MODEL_FAILED_TO_FETCH_REPOSITORY_IMAGES.withArgs(queryId));
            }
        }
        return repositoryImageQueryResult;
    }

    private void putInCache(String queryId, CompletableFuture<RepositoryImageQueryResult> repositoryImagesQueryResult) {

        // With the defaults, the 1600th stored query makes the next one throw TOO_MANY_REQUESTS
        // with argument 10 (600000 / 60000), the TTL in minutes.
        if (repositoryImagesQueryResponseMap.size() >= maxCacheSize) {
            log.error("Cache size has reached max capacity = {}", maxCacheSize);
            throw new LcmException(LcmErrorCode.TOO_MANY_REQUESTS.withArgs(queryTtl / (60 * 1000)));
        }

        // Expiry is absolute: for example, a query stored at time T gets T + 600000.
        repositoryImagesQueryResponseMap.put(queryId,
                RepositoryImageQueryResultCacheWrapper.builder().ttl(System.currentTimeMillis() + queryTtl).repositoryImageQueryResult(repositoryImagesQueryResult).build());
    }

    private CompletableFuture<RepositoryImageQueryResult> getFromCache(String queryId) {
        RepositoryImageQueryResultCacheWrapper queryOutput = repositoryImagesQueryResponseMap.get(queryId);
        if (Objects.isNull(queryOutput)) {
            throw new LcmException(LcmErrorCode.FAILED_TO_LOOKUP_REPOSITORY_IMAGES_QUERY.withArgs(queryId));
        }
        // If the task is still in progress
        if (!queryOutput.getRepositoryImageQueryResult().isDone()) {
            //Reset TTL
            queryOutput.setTtl(System.currentTimeMillis() + queryTtl);
        }
        return queryOutput.getRepositoryImageQueryResult();
    }

    /**
     * Only reads a completed future, so get() never blocks; a failure to read it is wrapped in an
     * internal-error LcmException.
     */
    private RepositoryImageQueryResult getResult(String queryId, CompletableFuture<RepositoryImageQueryResult> result) {
        if (result.isDone()) {
            try {
                return result.get();
            } catch (Exception e) {
                log.error("Failed to get repository images", e);
                throw new LcmException(LcmErrorCode.REPOSITORY_IMAGE_QUERY_FAILED_WITH_INTERNAL_ERROR, e);
            }
        } else {
            return getInProgressResult(queryId);
        }
    }

    /**
     * Carries only the query id, with no images and no execution status set here.
     */
    private RepositoryImageQueryResult getInProgressResult(String queryId) {
        return RepositoryImageQueryResult.builder().
                queryId(queryId).
                build();
    }

    /**
     * Fixed delay means each sweep starts 10 minutes after the previous one ends.
     */
    @Scheduled(fixedDelay = CACHE_CLEANUP_INTERVAL_IN_MINUTES, timeUnit = TimeUnit.MINUTES)
    public void cleanup() {
        Iterator<Map.Entry<String, RepositoryImageQueryResultCacheWrapper>> entryIterator = repositoryImagesQueryResponseMap.entrySet().iterator();
        while (entryIterator.hasNext()) {
            Map.Entry<String, RepositoryImageQueryResultCacheWrapper> entry = entryIterator.next();
            RepositoryImageQueryResultCacheWrapper queryOutputCacheWrapper = entry.getValue();
            // ensure that we don't delete cache objects that are still in progress:
            // remove only if the ttl is older than the current system time && the corresponding output has been computed
            if (queryOutputCacheWrapper.getTtl() < System.currentTimeMillis() &&
                    queryOutputCacheWrapper.getRepositoryImageQueryResult().isDone()) {
                log.debug("Remove expired query object {} from repositoryImagesQueryResponseMap", entry.getKey());
                // ConcurrentHashMap iterators support remove and tolerate concurrent puts during
                // the sweep.
                entryIterator.remove();
            }
        }
    }

    @Data
    @Builder
    private static class RepositoryImageQueryResultCacheWrapper {
        CompletableFuture<RepositoryImageQueryResult> repositoryImageQueryResult;
        /**
         * Absolute expiry time in epoch milliseconds, not a duration.
         */
        long ttl;
    }

}
