/*
 * Collects one precheck run: a start and end time, an insertion-ordered map from each resource to
 * its result, an overall status and health, and a count of completed resources against a total.
 * Resources are counted through markResourceCompleted, which needs setTotal to be called first.
 * The version is fixed at construction, and the one-argument constructor uses the current version.
 */
package com.vmware.evo.sddc.lcm.model.upgrade.precheck;

import com.google.common.collect.Sets;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * It stores the result of a single execution of prechecks.
 *
 */
public class PrecheckResult{
    private static final Integer version_1 = 1;
    // latest version
    public static final Integer currentVersion = version_1;

    private final String precheckId;
    private Long startTime;
    private Long endTime;
    /**
     * A LinkedHashMap keeps resources in the order they were first added; putting a result for an
     * existing resource replaces it in place.
     */
    private LinkedHashMap<PrecheckResource, PrecheckResourceResult> results;
    private PrecheckStatus status;
    private ResourceHealth healthStatus;
    private int total;
    private int completed;
    private final Integer version;
    private final Set<PrecheckResource> completedResources = Sets.newHashSet();

    public PrecheckResult(String precheckId) {
        this.precheckId = precheckId;
        this.startTime = System.currentTimeMillis();
        this.results = new LinkedHashMap<>();
        this.status = PrecheckStatus.PENDING;
        this.version = version_1; // precheck result should be saved always in latest version
    }

    /**
     * Same as the one-argument form, but keeps the given version instead of the current one.
     */
    public PrecheckResult(String precheckId, Integer version) {
        this.precheckId = precheckId;
        this.startTime = System.currentTimeMillis();
        this.results = new LinkedHashMap<>();
        this.status = PrecheckStatus.PENDING;
        this.version = version;
    }

    public String getPrecheckId(){
        return precheckId;
    }

    public synchronized Long getStartTime() {
        return startTime;
    }

    public synchronized void setStartTime(Long startTime) {
        if (startTime == null) {
            throw new RuntimeException("startTime cannot be null");
        }
        this.startTime = startTime;
    }

    public synchronized Long getEndTime() {
        return endTime;
    }

    public synchronized void setEndTime(Long endTime) {
        // The first end time wins: once one is set, later calls return without checking or
        // changing it, even when passed null.
        if(this.endTime != null){
            return;
        }

        if(endTime == null){
            throw new RuntimeException("endTime cannot be null");
        }

        if(endTime < this.startTime){
            throw new RuntimeException("End time cannot be less than start time");
        }

        this.endTime = endTime;
    }

    public synchronized void setResourceResult(PrecheckResourceResult result){
        if(result == null){
            throw new RuntimeException("result cannot be null");
        }

        // Keyed by the result's resource, so this relies on that resource's equals and hashCode;
        // of two results for equal resources, only the later one is kept.
        this.results.put(result.getResource(), result);
    }

    public synchronized Map<PrecheckResource, PrecheckResourceResult> getResults(){
        return this.results;
    }

    public synchronized PrecheckResourceResult getResultForResource(PrecheckResource resource){
        return this.results.get(resource);
    }

    public synchronized PrecheckStatus getStatus() {
        return status;
    }

    public synchronized void setStatus(PrecheckStatus status) {
        if (status == null) {
            throw new RuntimeException("Precheck status cannot be null");
        }

        // Only CANCELLED and COMPLETED are final here; unlike in a resource result, SKIPPED can
        // still be replaced.
        if (this.status == PrecheckStatus.CANCELLED || this.status == PrecheckStatus.COMPLETED) {
            return;
        }
        this.status = status;
    }

    public synchronized ResourceHealth getHealthStatus() {
        return healthStatus;
    }

    public synchronized void setHealthStatus(ResourceHealth healthStatus) {
        this.healthStatus = healthStatus;
    }

    public synchronized int getTotal() {
        return total;
    }

    public synchronized void setTotal(int total) {
        this.total = total;
    }

    public synchronized int getCompleted() {
        return completed;
    }

    public synchronized void markResourceCompleted(PrecheckResource precheckResource) {
        // Each resource counts once; a repeat call returns without any change.
        if (completedResources.contains(precheckResource)) {
            return;
        }
        completedResources.add(precheckResource);
        // The resource is recorded before the limit check, so with a total of 2 a third distinct
        // resource throws yet stays in the set. With a total of 0, as before setTotal is called,
        // the first call throws.
        if (completed == total) {
            throw new RuntimeException("Completed cannot be greater than total");
        }
        completed++;
    }

    public Integer getVersion() {
        return version;
    }
}
