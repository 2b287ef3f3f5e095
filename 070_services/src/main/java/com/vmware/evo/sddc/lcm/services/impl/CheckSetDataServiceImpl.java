/*
 * Keeps check-set run data in memory under generated UUIDs called uber ids, with a second map from
 * domain id to uber id that allows one entry per domain, plus a bounded, expiring cache from query
 * id to check-set type. Insert, update, remove and the test clear take the write lock and change
 * both maps together, while lookups take the read lock. Inserting for a domain that already has an
 * entry publishes an ExportCacheInvalidationEvent for the old uber id and then replaces that
 * entry. The query cache is built in setup after property injection, so the query-id methods
 * depend on setup having run.
 */
package com.vmware.evo.sddc.lcm.services.impl;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;
import com.vmware.evo.sddc.lcm.services.export.ExportCacheInvalidationEvent;
import com.vmware.evo.sddc.lcm.services.spi.CheckSetDataService;
import com.vmware.vcf.rest.api.model.v1.assessment.cache.CheckSetUberData;
import com.vmware.vcf.rest.api.model.v1.assessment.cache.CheckSetUberState;

import jakarta.annotation.PostConstruct;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.ApplicationEventPublisher;
import org.springframework.stereotype.Component;

@Slf4j
@Component
public class CheckSetDataServiceImpl implements CheckSetDataService {
    /**
     * Both cache settings are read only once, in setup, so changing them afterwards does not
     * affect the cache that was built.
     */
    @Value("${checkset.queryId.cache.expiration.minutes:90}")
    private int expirationMinutesForQueryIdCache;

    @Value("${checkset.queryId.cache.max.size:1000}")
    private int maxSizeForQueryIdCache;

    /**
     * The reverse index below is updated by insert, update and remove in the same locked step as
     * this map, so each domain id leads to the uber id of its current entry.
     */
    private final Map<UUID, CheckSetUberData> checkSetsDataMap = new ConcurrentHashMap<>();
    private final Map<String, UUID> domainIdToUberIdMap = new ConcurrentHashMap<>();
    /**
     * Assigned only in setup and null until then.
     */
    private Cache<String, String> queryIdToCheckSetTypeCache;

    /**
     * The read lock lets lookups run side by side, and the write lock makes each change to both
     * maps atomic for callers that go through the locked methods.
     */
    private final ReentrantReadWriteLock rwLock = new ReentrantReadWriteLock();
    private final Lock readLock = rwLock.readLock();
    private final Lock writeLock = rwLock.writeLock();

    @Autowired
    private ApplicationEventPublisher eventPublisher;

    @PostConstruct
    private void setup() {
        // Holds at most the configured number of entries and drops each one the configured minutes
        // after it was last written; the defaults are 1000 entries and 90 minutes.
        queryIdToCheckSetTypeCache = CacheBuilder.newBuilder()
                .maximumSize(maxSizeForQueryIdCache)
                .expireAfterWrite(expirationMinutesForQueryIdCache, TimeUnit.MINUTES)
                .build();
    }

    @Override
    public UUID generateUberId() {
        return UUID.randomUUID();
    }

    @Override
    public Map<UUID, CheckSetUberData> getCheckSetsDataMap() {
        readLock.lock();
        try {
            // The returned view wraps the live map, so it shows later changes, and the lock covers
            // only the creation of the wrapper, not later reads through it.
            return Collections.unmodifiableMap(checkSetsDataMap);
        } finally {
            readLock.unlock();
        }
    }

    @Override
    public void saveQueryCheckSetType(String queryId, String checkSetType) {
        if (StringUtils.isBlank(queryId) || StringUtils.isBlank(checkSetType)) {
            log.error("QueryId or checkSetType is null or empty.");
            throw new IllegalArgumentException("QueryId or checkSetType is null or empty.");
        }
        // Putting an existing query id overwrites its type and restarts its expiry time.
        queryIdToCheckSetTypeCache.put(queryId, checkSetType);
        log.debug("Saved queryId: {} with checkSetType: {}", queryId, queryIdToCheckSetTypeCache.getIfPresent(queryId));
        // Guava does expiry housekeeping lazily, so cleanUp forces it here and the size that is
        // logged leaves out expired entries.
        cleanupCache();
    }

    @Override
    public boolean isQueryIdPresent(String queryId) {
        // A blank id is reported as absent without looking in the cache, and an expired entry
        // counts as absent because getIfPresent does not return it.
        return StringUtils.isNotBlank(queryId) && queryIdToCheckSetTypeCache.getIfPresent(queryId) != null;
    }

    @Override
    public void invalidateQueryCheckSetType(final String queryId) {
        if (StringUtils.isBlank(queryId)) {
            log.warn("Attempted to invalidate blank/null queryId.");
            return;
        }
        queryIdToCheckSetTypeCache.invalidate(queryId);
        log.debug("Invalidated queryId: {}", queryId);
    }

    private void cleanupCache() {
        queryIdToCheckSetTypeCache.cleanUp();
        log.debug("Cleaned up expired entries. cache size: {}", queryIdToCheckSetTypeCache.size());
    }

    @Override
    public CheckSetUberState getCheckSetUberState(CheckSetUberData checkSetUberData) {
        // Null data, or data whose two task ids are both blank, is INVALID. Otherwise a precheck
        // platform id alone gives UPF, an assessment id alone gives ASSESSMENT, and both give
        // UPF_AND_ASSESSMENT.
        if (checkSetUberData == null || (StringUtils.isBlank(checkSetUberData.getAssessmentTaskId())
                && StringUtils.isBlank(checkSetUberData.getPrecheckPlatformTaskId()))) {
            log.debug("CheckSetUberData is null or empty for metadata check.");
            return CheckSetUberState.INVALID;
        }
        boolean hasUpfTask = StringUtils.isNotBlank(checkSetUberData.getPrecheckPlatformTaskId());
        boolean hasAssessmentTask = StringUtils.isNotBlank(checkSetUberData.getAssessmentTaskId());

        if (hasUpfTask && hasAssessmentTask) {
            return CheckSetUberState.UPF_AND_ASSESSMENT;
        } else if (hasUpfTask) {
            return CheckSetUberState.UPF;
        } else {
            return CheckSetUberState.ASSESSMENT;
        }
    }

    @Override
    public String getRecentDomainId() {
        readLock.lock();
        try {
            // An empty map throws NoSuchElementException, while a map with entries but none that
            // qualifies throws IllegalStateException, so callers can tell the two cases apart. For
            // example, qualifying entries started at 100 and 200 return the domain of the one
            // started at 200.
            if (checkSetsDataMap.isEmpty()) {
                log.debug("Cache is empty, cannot find a recent domain ID.");
                throw new NoSuchElementException("No recent domain ID found because the cache is empty.");
            }

            // Entries need discovery output with a timestamp and a non-blank domain id, yet
            // ranking uses the start timestamp, with null start timestamps ranking below all
            // others, so a null only wins when it stands alone.
            return checkSetsDataMap.values().stream()
                    .filter(data -> data.getDiscoveryOutputRest() != null &&
                            data.getDiscoveryOutputRest().getTimestamp() != null &&
                            StringUtils.isNotBlank(data.getDomainId()))
                    .max(Comparator.comparing(CheckSetUberData::getStartTimestamp, Comparator.nullsFirst(Long::compare)))
                    .map(CheckSetUberData::getDomainId)
                    .orElseThrow(() -> new IllegalStateException(
                            "No recent domain ID found with valid timestamp and domain ID."));

        } finally {
            readLock.unlock();
        }
    }

    @Override
    public CheckSetUberData getCheckSetData(UUID uberId) {
        readLock.lock();
        try {
            log.trace("Retrieving check set data for uberId {}", uberId);
            // The null check runs after the lock is taken, and the finally block still releases
            // the lock when it throws.
            if (uberId == null) {
                log.error("UberId cannot be null");
                throw new IllegalArgumentException("uberId cannot be null");
            }

            CheckSetUberData checkSetUberData = checkSetsDataMap.get(uberId);
            if (checkSetUberData == null) {
                log.debug("No CheckSetUberData found for uberId {}.", uberId);
                // An unknown id gives null. Only a stored entry whose task ids are both blank
                // throws.
                return null;
            }

            if (StringUtils.isBlank(checkSetUberData.getAssessmentTaskId())
                    && StringUtils.isBlank(checkSetUberData.getPrecheckPlatformTaskId())) {
                log.error("Retrieved CheckSetUberData for uberId {} is invalid (no task IDs). DomainId: {}",
                        uberId, checkSetUberData.getDomainId());
                throw new IllegalStateException("Retrieved CheckSetUberData for uberId " + uberId +
                        " is invalid (no task IDs) for DomainId: " + checkSetUberData.getDomainId());
            }

            log.trace("Successfully retrieved check set data for uberId {}", uberId);
            return checkSetUberData;
        } finally {
            readLock.unlock();
        }
    }

    @Override
    public UUID insert(CheckSetUberData checkSetUberData) {
        writeLock.lock();
        try {
            // A domain id is required because it is the key of the reverse index.
            if (checkSetUberData == null || StringUtils.isBlank(checkSetUberData.getDomainId())) {
                log.error("Invalid Check Set Data provided for insert (null or blank domainId). Data: {}",
                        checkSetUberData);
                throw new IllegalArgumentException(
                        "Invalid Check Set Data provided for insert (null or blank domainId). Data: "
                                + checkSetUberData);
            }

            // A missing start timestamp is set to the current time on the caller's own object,
            // which is stored as it is; getRecentDomainId ranks entries by this value.
            if (checkSetUberData.getStartTimestamp() == null) {
                checkSetUberData.setStartTimestamp(System.currentTimeMillis());
            }

            String domainId = checkSetUberData.getDomainId();
            UUID existingUberIdForDomain = domainIdToUberIdMap.get(domainId);

            // The invalidation event goes out for the old uber id while the write lock is held and
            // before that id is removed. Its domain mapping is overwritten further down rather
            // than removed here.
            if (existingUberIdForDomain != null) {
                log.info("An existing entry with domainId '{}' (uberId: {}) found. Replacing it with new data.",
                        domainId, existingUberIdForDomain);
                publishEventToConsumers(existingUberIdForDomain);
                checkSetsDataMap.remove(existingUberIdForDomain);
            }

            UUID newUberId;
            // Draws a new id again on a collision, so an existing entry is never overwritten.
            do {
                newUberId = generateUberId();
            } while (checkSetsDataMap.containsKey(newUberId));

            checkSetsDataMap.put(newUberId, checkSetUberData);
            // Overwrites the old domain mapping, which completes the replacement.
            domainIdToUberIdMap.put(domainId, newUberId);

            log.info("Inserted check set data with uberId '{}' for domainId '{}'. CheckSetUberData: {}",
                    newUberId, domainId, checkSetUberData);
            return newUberId;
        } finally {
            writeLock.unlock();
        }
    }

    @Override
    public void update(String uberIdString, CheckSetUberData updatedCheckSetUberData) {
        writeLock.lock();
        try {
            // Checks run in order: a blank id, then missing data or domain, then the UUID format,
            // then whether the entry exists. Each failure throws before anything is changed.
            if (StringUtils.isBlank(uberIdString)) {
                log.error("UberId cannot be null or blank for update operation.");
                throw new IllegalArgumentException("UberId cannot be null or blank for update operation.");
            }
            if (updatedCheckSetUberData == null || StringUtils.isBlank(updatedCheckSetUberData.getDomainId())) {
                log.error("Input CheckSetUberData has no domain id set for uberId {}: {}",
                        uberIdString, updatedCheckSetUberData);
                throw new IllegalArgumentException(
                        "Input CheckSetUberData is null or has no domain id set for uberId " + uberIdString);
            }

            UUID uberId;
            try {
                uberId = UUID.fromString(uberIdString);
            } catch (IllegalArgumentException e) {
                log.error("Invalid UberId string format provided for update: {}. Error: {}",
                        uberIdString, e.getMessage());
                throw new IllegalArgumentException("Invalid UberId string format: " + uberIdString, e);
            }

            CheckSetUberData oldData = checkSetsDataMap.get(uberId);
            if (oldData == null) {
                log.warn("Failed to update check set data for uberId {}, entry not found.", uberId);
                throw new NoSuchElementException(
                        "CheckSetUberData with uberId '" + uberId + "' not found for update.");
            }

            String oldDomainId = oldData.getDomainId();
            String newDomainId = updatedCheckSetUberData.getDomainId();

            // When the domain changes, another uber id that already owns the new domain blocks the
            // update. For example, updating A from d1 to d2 while B maps d2 throws
            // IllegalStateException, and both maps stay unchanged. Otherwise the mapping moves
            // from the old domain to the new one.
            if (!oldDomainId.equals(newDomainId)) {
                UUID conflictingUberId = domainIdToUberIdMap.get(newDomainId);
                if (conflictingUberId != null && !conflictingUberId.equals(uberId)) {
                    log.error(
                            "Cannot update uberId {} to new domainId '{}' because it's already in use by uberId {}.",
                            uberId, newDomainId, conflictingUberId);
                    throw new IllegalStateException(
                            "DomainId '" + newDomainId + "' is already in use by another check set.");
                }
                domainIdToUberIdMap.remove(oldDomainId);
                domainIdToUberIdMap.put(newDomainId, uberId);
                log.debug(
                        "DomainId changed for uberId {}: from '{}' to '{}'. Updated domainIdToUberIdMap.",
                        uberId, oldDomainId, newDomainId);
            } else {
                // When the domain is unchanged, this repairs a reverse entry that is missing or
                // points at another uber id.
                if (!Objects.equals(domainIdToUberIdMap.get(newDomainId), uberId)) {
                    log.warn(
                            "Inconsistency detected for domainId '{}' and uberId '{}' in domainIdToUberIdMap. Correcting.",
                            newDomainId, uberId);
                    domainIdToUberIdMap.put(newDomainId, uberId);
                }
            }

            // The stored object is replaced as a whole, not merged, and unlike insert no
            // invalidation event is published.
            checkSetsDataMap.put(uberId, updatedCheckSetUberData);
            log.info("Updated check set data for uberId '{}' with new data for domainId '{}'.",
                    uberId, updatedCheckSetUberData.getDomainId());

        } finally {
            writeLock.unlock();
        }
    }

    /**
     * A failure to publish is logged and swallowed, so it never stops the insert that called this
     * method.
     */
    private void publishEventToConsumers(UUID pastRunId) {
        if (pastRunId == null) {
            log.error("pastRunId is null");
            return;
        }
        try {
            eventPublisher.publishEvent(new ExportCacheInvalidationEvent(pastRunId));
            log.debug("Event published for invalidating export cache for runId: {}", pastRunId);
        } catch (Exception e) {
            log.error("Error while publishing event for checkSetUberData", e);
        }
    }

    @Override
    public void remove(String uberIdString) {
        writeLock.lock();
        try {
            if (StringUtils.isBlank(uberIdString)) {
                log.error("UberId cannot be null or blank for remove operation.");
                throw new IllegalArgumentException("UberId cannot be null or blank for remove operation.");
            }
            UUID uberId;
            try {
                uberId = UUID.fromString(uberIdString);
            } catch (IllegalArgumentException e) {
                log.error("Invalid UberId string format provided for remove: {}. Error: {}",
                        uberIdString, e.getMessage());
                throw new IllegalArgumentException("Invalid UberId string format: " + uberIdString, e);
            }

            // The two-argument remove drops the domain mapping only while it still points at this
            // uber id, so a newer entry for the same domain is left alone. An unknown id only logs
            // a warning.
            CheckSetUberData removedData = checkSetsDataMap.remove(uberId);
            if (removedData != null) {
                String domainId = removedData.getDomainId();
                if (domainId != null) {
                    domainIdToUberIdMap.remove(domainId, uberId);
                }
                log.info("Removed check set data for uberId '{}'. DomainId: '{}'.", uberId, domainId);
            } else {
                log.warn("Removing check set data for uberId '{}' failed, entry not found.", uberId);
            }
        } finally {
            writeLock.unlock();
        }
    }

    @Override
    public Optional<UUID> findUberIdByDomainId(String domainId) {
        readLock.lock();
        try {
            // A blank domain gives an empty Optional instead of throwing.
            if (StringUtils.isBlank(domainId)) {
                log.debug("DomainId cannot be blank for lookup.");
                return Optional.empty();
            }
            UUID uberId = domainIdToUberIdMap.get(domainId);
            if (uberId == null) {
                log.debug("No UberId found for domainId '{}'.", domainId);
            } else {
                log.debug("Found UberId '{}' for domainId '{}'.", uberId, domainId);
            }
            return Optional.ofNullable(uberId);
        } finally {
            readLock.unlock();
        }
    }

    @Override
    public List<String> getAllDomainIds() {
        readLock.lock();
        try {
            // The copy is made under the lock, so later changes to the map do not affect the
            // returned list.
            return new ArrayList<>(domainIdToUberIdMap.keySet());
        } finally {
            readLock.unlock();
        }
    }

    public Map<String, UUID> getDomainIdToUberIdMap() {
        // Unlike the other readers this method takes no lock, and it returns a live view instead
        // of a copy.
        return Collections.unmodifiableMap(domainIdToUberIdMap);
    }

    @VisibleForTesting
    public void clearAllDataForTesting() {
        writeLock.lock();
        try {
            log.warn("Clearing all data from CheckSetDataServiceImpl for testing purposes.");
            checkSetsDataMap.clear();
            domainIdToUberIdMap.clear();
        } finally {
            writeLock.unlock();
        }
    }

}
