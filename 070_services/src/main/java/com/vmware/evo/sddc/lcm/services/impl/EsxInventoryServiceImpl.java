package com.vmware.evo.sddc.lcm.services.impl;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalNotification;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.host.HostVibSummary;
import com.vmware.evo.sddc.lcm.model.host.ThirdPartyVibsResponse;
import com.vmware.evo.sddc.lcm.model.task.TaskStatus;
import com.vmware.evo.sddc.lcm.model.upgrade.VibSummary;
import com.vmware.evo.sddc.lcm.primitive.impl.esx.EsxInternalModelTranslationService;
import com.vmware.evo.sddc.lcm.services.spi.EsxInventoryService;

import jakarta.annotation.PostConstruct;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Slf4j
@Component
@Scope
public class EsxInventoryServiceImpl extends EsxInventoryService {

    /**
     * The default splits into two vendor names; a VIB whose vendor matches either exactly, case
     * included, counts as VMware and is left out of third-party results.
     */
    @Value("#{'${vcf.lcm.esx.vib.vmware.vendor.names:VMware,VMW}'.split(',')}")
    private List<String> vmwareVendorNames;

    @Value("${vcf.lcm.esx.vib.cache.concurrencyLevel:4}")
    private Integer vibResultsCacheConcurrencyLevel;

    @Value("${vcf.lcm.esx.vib.cache.maxSize:1000}")
    private Long vibResultsCacheMaxSize;

    @Value("${vcf.lcm.esx.vib.cache.expiry:10}")
    private Long vibResultsExpiryMinutes;

    @Autowired
    @Qualifier("hostVibExecutor")
    Executor executor;

    @Autowired
    EsxInternalModelTranslationService esxInternalModelTranslationService;

    private Cache<String, ThirdPartyVibsResponse> vibResultsCache;

    /**
     * Runs once after injection, so the configured size, concurrency and expiry are in place
     * before any query is cached.
     */
    @PostConstruct
    private void initVibResultCache() {
        log.debug("Initializing vib result cache");
        // Configure vib result cache
        vibResultsCache = CacheBuilder.newBuilder()
            .concurrencyLevel(vibResultsCacheConcurrencyLevel)
            .maximumSize(vibResultsCacheMaxSize)
            .expireAfterAccess(vibResultsExpiryMinutes, TimeUnit.MINUTES)
            .removalListener(
                new RemovalListener<String, ThirdPartyVibsResponse>() {
                    @Override
                    public void onRemoval(RemovalNotification<String, ThirdPartyVibsResponse> notification) {
                        log.trace("vibResultsCache: onRemoval {}", notification.getKey());
                    }
                }
            )
            .build();
        log.debug("Successfully initialized vib result cache");
    }

    /**
     * See {@link EsxInventoryService#getThirdPartyVibs(String)}.
     */
    @Override
    public Collection<VibSummary> getThirdPartyVibs(String esxId) {
        Collection<VibSummary> allVibs = esxInternalModelTranslationService.getVibs(esxId);
        final List<VibSummary> thirdPartyVibs = new ArrayList<>();
        for (VibSummary vib : allVibs) {
            if (!vmwareVendorNames.contains(vib.getVendor())) {
                thirdPartyVibs.add(vib);
            }
        }
        return thirdPartyVibs;
    }

    /**
     * See {@link EsxInventoryService#getThirdPartyVibsAsync(String)}.
     */
    @Override
    public ThirdPartyVibsResponse getThirdPartyVibsAsync(String hostId) {
        final String queryId = UUID.randomUUID().toString();
        log.debug("Getting third party vib for host {} with query ID {}", hostId, queryId);

        final ThirdPartyVibsResponse thirdPartyVibsResponse = ThirdPartyVibsResponse.builder()
            .queryId(queryId)
            .status(TaskStatus.IN_PROGRESS.name())
            .hostAndVibSummary(HostVibSummary.builder().hostId(hostId).build())
            .build();

        // The entry is cached before the background task starts so a poll with this query ID can
        // find it even while the lookup is still running.
        vibResultsCache.put(queryId, thirdPartyVibsResponse);

        // The task mutates the same response object held in the cache, so pollers see IN_PROGRESS
        // change to SUCCESSFUL or FAILED without a second put.
        CompletableFuture.runAsync(() -> {
            try {
                final Collection<VibSummary> allVibs = esxInternalModelTranslationService.getVibs(hostId);
                final Collection<VibSummary> vibSummaries = new ArrayList<>();

                for (VibSummary vib : allVibs) {
                    if (!vmwareVendorNames.contains(vib.getVendor())) {
                        log.debug("Adding third party vib {} to summary", vib.getName());
                        vibSummaries.add(vib);
                    }
                }

                final HostVibSummary hostVibSummary = HostVibSummary.builder()
                    .vibSummaries(vibSummaries)
                    .hostId(hostId)
                    .build();

                thirdPartyVibsResponse.setHostAndVibSummary(hostVibSummary);

                thirdPartyVibsResponse.setStatus(TaskStatus.SUCCESSFUL.name());
            } catch (Exception e) {
                log.error("Error while getting third party vibs for host {}", hostId, e);
                thirdPartyVibsResponse.setStatus(TaskStatus.FAILED.name());
            }
        }, executor);

        // The response is returned at once with status IN_PROGRESS; callers poll
        // getThirdPartyVibsAsyncResult with its query ID.
        return thirdPartyVibsResponse;
    }

    /**
     * See {@link EsxInventoryService#getThirdPartyVibsAsyncResult(String)}.
     */
    @Override
    public ThirdPartyVibsResponse getThirdPartyVibsAsyncResult(String queryId) {
        log.info("Getting thirdPartyVibsAsyncResult for queryId {}", queryId);
        // A null or empty ID gets a missing-parameter error; an unknown or expired ID gets a
        // not-found error.
        if (StringUtils.isNotEmpty(queryId)) {
            final ThirdPartyVibsResponse result = vibResultsCache.getIfPresent(queryId);
            if (result != null) {
                return result;
            } else {
                throw new LcmException(LcmErrorCode.ESX_VIB_RESULT_NOT_FOUND.withArgs(queryId));
            }
        }
        throw new LcmException(LcmErrorCode.ESX_VIB_MISSING_PARAMETER);
    }

}
