/*
 * Extends a resource result with a list of child results, so counts and health roll up through
 * nested results. Task counts are summed, and health takes the smallest ordinal among its own
 * aggregate and every child's.
 */
package com.vmware.evo.sddc.lcm.model.upgrade.precheck;

import java.util.ArrayList;
import java.util.List;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class PrecheckResourceResultTree extends PrecheckResourceResult {
    private List<PrecheckResourceResult> precheckResourceResults = new ArrayList<>();

    public PrecheckResourceResultTree(String precheckId, PrecheckResource resource) {
        super(precheckId, resource);
    }

    public synchronized List<PrecheckResourceResult> getChildren() {
        return precheckResourceResults;
    }

    public synchronized void add(PrecheckResourceResult precheckResourceResult) {
        precheckResourceResults.add(precheckResourceResult);
    }

    /**
     * Adds each child's completed count, recursing into nested trees: an own count of 2 with
     * children at 1 and 0 gives 3.
     */
    public synchronized int getCompletedTasks() {
        int completedTasks = super.getCompletedTasks();
        for (int i = 0; i < precheckResourceResults.size(); i++) {
            completedTasks += precheckResourceResults.get(i).getCompletedTasks();
        }
        return completedTasks;
    }

    public synchronized int getTotalTasks() {
        int totalTasks = super.getTotalTasks();
        for (int i = 0; i < precheckResourceResults.size(); i++) {
            totalTasks += precheckResourceResults.get(i).getTotalTasks();
        }
        return totalTasks;
    }

    /**
     * Overridden to recompute the rolled-up health, under the lock, on every read instead of
     * returning the cached field.
     */
    public ResourceHealth getHealthStatus() {
        return getAggregatedHealthStatus();
    }

    public synchronized ResourceHealth getAggregatedHealthStatus() {
        // The superclass caches only this node's own aggregate; the value combined with the
        // children is returned but not stored.
        ResourceHealth resourceHealth = super.getAggregatedHealthStatus();
        for (int i = 0; i < precheckResourceResults.size(); i++) {
            ResourceHealth health = precheckResourceResults.get(i).getAggregatedHealthStatus();
            if (health.ordinal() < resourceHealth.ordinal()) {
                resourceHealth = health;
            }
        }
        return resourceHealth;
    }
}
