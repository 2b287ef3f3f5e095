/*
 * Tracks the progress and outcome of prechecks on one resource: the precheck ids run against it,
 * timings, precheck and upgrade status, per-task health, task counts, errors and whether the
 * upgrade may proceed. Setters that change status, times, health, tasks, counts, errors or the
 * upgrade flag stamp lastUpdateTime and then pass the object to each registered observer through
 * update. Entering a terminal precheck status also fires completed. Most accessors are
 * synchronized on the instance, so observers called from them run on the caller's thread while its
 * lock is held.
 */
package com.vmware.evo.sddc.lcm.model.upgrade.precheck;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.vmware.evo.sddc.lcm.model.ProgressIndicator;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeStatus;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Precheck resource result.
 *
 */
public class PrecheckResourceResult implements PrecheckResourceResultObservable {
    private Collection<String> precheckIds;
    private String name;
    private PrecheckResource resource;
    private Long startTime;
    private Long endTime;
    private Long lastUpdateTime;
    private PrecheckStatus precheckStatus;
    private UpgradeStatus upgradeStatus;
    /**
     * Volatile because getHealthStatus and setHealthStatus read and write it without the lock; it
     * also caches the last aggregate.
     */
    private volatile ResourceHealth healthStatus;
    private Collection<PrecheckTask> tasks;
    private ProgressIndicator progressIndicator;
    private Collection<PrecheckError> errors;
    private boolean canUpgrade;

    /**
     * Listeners are called in registration order, and duplicates are kept, so an observer added
     * twice is notified twice.
     */
    private transient Collection<PrecheckResourceResultObserver> observers = Lists.newArrayList();

    /**
     * Both arguments are required. The id seeds a hash set, so later duplicate ids collapse; the
     * status starts as PENDING and the start time is now.
     */
    public PrecheckResourceResult(String precheckId, PrecheckResource resource) {
        if (resource == null) {
            throw new RuntimeException("The environment is not ready, please retry precheck after a few minutes.");
        }
        if (precheckId == null) {
            throw new RuntimeException("precheckId cannot be null");
        }

        this.precheckIds = Sets.newHashSet();
        this.precheckIds.add(precheckId);
        this.resource = resource;
        this.startTime = System.currentTimeMillis();
        this.precheckStatus = PrecheckStatus.PENDING;
        this.tasks = new CopyOnWriteArrayList<>();
        this.progressIndicator = new ProgressIndicator();
        this.errors = Lists.newArrayList();
        this.canUpgrade = false;
        setLastUpdateTime();
    }

    public synchronized PrecheckResource getResource() {
        return resource;
    }

    public synchronized void setResource(PrecheckResource resource) {
        this.resource = resource;
    }

    public synchronized Collection<String> getPrecheckIds() {
        return precheckIds;
    }

    public synchronized void setPrecheckIds(Collection<String> precheckIds) {
        this.precheckIds = precheckIds;
    }

    public synchronized void addPrecheckId(String precheckId) {
        if (precheckId == null) {
            throw new RuntimeException("PrecheckId cannot be null");
        }
        this.precheckIds.add(precheckId);
    }

    public synchronized Long getStartTime() {
        return startTime;
    }

    public synchronized void setStartTime(Long startTime) {
        // The start time only moves later: with 1000 stored, 900 or null is ignored and 1200
        // replaces it, yet observers are notified either way.
        if (startTime != null && startTime > this.startTime) {
            this.startTime = startTime;
        }
        setLastUpdateTime();
        notifyObserver();
    }

    public synchronized Long getEndTime() {
        return endTime;
    }

    public synchronized void setEndTime(Long endTime) {
        if (endTime == null) {
            throw new RuntimeException("endTime cannot be null");
        }
        // An end before the start fails: with a start of 1000, an end of 999 throws and an end of
        // 1000 is accepted.
        if (endTime < this.startTime) {
            throw new RuntimeException("End time cannot be less than start time");
        }
        this.endTime = endTime;
        setLastUpdateTime();
        notifyObserver();
    }

    public synchronized PrecheckStatus getPrecheckStatus() {
        return precheckStatus;
    }

    public synchronized String getName() {
        return name;
    }

    public synchronized void setName(String name) {
        this.name = name;
    }

    public synchronized void setPrecheckStatus(PrecheckStatus precheckStatus) {
        if (precheckStatus == null) {
            throw new RuntimeException("Precheck status cannot be null");
        }
        // CANCELLED, COMPLETED and SKIPPED are final; once one is reached, later calls return
        // silently without notifying.
        if (this.precheckStatus == PrecheckStatus.CANCELLED || this.precheckStatus == PrecheckStatus.COMPLETED || this.precheckStatus == PrecheckStatus.SKIPPED) {
            return;
        }
        this.precheckStatus = precheckStatus;
        setLastUpdateTime();
        notifyObserver();
        // Observers first get update and then, only on entering a final state, completed, so
        // completed fires at most once per result.
        if (this.precheckStatus == PrecheckStatus.CANCELLED || this.precheckStatus == PrecheckStatus.COMPLETED || this.precheckStatus == PrecheckStatus.SKIPPED) {
            notifyCompleted();
        }
    }

    public synchronized UpgradeStatus getUpgradeStatus() {
        return upgradeStatus;
    }

    public synchronized void setUpgradeStatus(UpgradeStatus upgradeStatus) {
        // The cancelled state and the three completed upgrade states are final, and later values
        // are dropped. Null is accepted and clears the status while it is not final.
        if (this.upgradeStatus == UpgradeStatus.CANCELLED || this.upgradeStatus == UpgradeStatus.COMPLETED_WITH_SUCCESS || this.upgradeStatus == UpgradeStatus.COMPLETED_WITH_FAILURE || this.upgradeStatus == UpgradeStatus.COMPLETED_WITH_INVALID_DATA) {
            return;
        }
        this.upgradeStatus = upgradeStatus;
        setLastUpdateTime();
        notifyObserver();
    }

    /**
     * Not synchronized; returns whatever was last set or cached by getAggregatedHealthStatus,
     * without recomputing.
     */
    public ResourceHealth getHealthStatus() {
        return healthStatus;
    }

    /**
     * Starts from the cached health, or GREEN when there is none, and keeps the task health with
     * the smallest ordinal in ResourceHealth's declaration order.
     */
    public synchronized ResourceHealth getAggregatedHealthStatus() {
        ResourceHealth resourceHealth = ResourceHealth.GREEN;
        if (healthStatus != null)   {
            resourceHealth = healthStatus;
        }
        for (Iterator<PrecheckTask> iterator = tasks.iterator(); iterator.hasNext(); ) {
            ResourceHealth health = iterator.next().getHealthStatus();
            // A task without health is skipped while the precheck runs but counts as RED once the
            // precheck is COMPLETED.
            if (health == null && precheckStatus == PrecheckStatus.COMPLETED)   {
                health = ResourceHealth.RED;
            }
            if (health != null && health.ordinal() < resourceHealth.ordinal()) {
                resourceHealth = health;
            }
        }
        // The result is written back and becomes the next starting value, so repeated calls can
        // only keep or lower the ordinal until setHealthStatus resets it.
        healthStatus = resourceHealth;
        return resourceHealth;
    }

    /**
     * Not synchronized: the volatile write is visible to other threads, and observers here run
     * without this object's lock.
     */
    public void setHealthStatus(ResourceHealth healthStatus) {
        this.healthStatus = healthStatus;
        setLastUpdateTime();
        notifyObserver();
    }

    public synchronized Collection<PrecheckTask> getTasks() {
        return tasks;
    }

    /**
     * Replaces the task collection without notifying; the replacement must accept add for setTask
     * to keep working.
     */
    public synchronized void setTasks(Collection<PrecheckTask> tasks) {
        this.tasks = tasks;
    }

    public synchronized void setTask(PrecheckTask task) {
        if (task == null) {
            throw new RuntimeException("task cannot be null");
        }
        this.tasks.add(task);
        setLastUpdateTime();
        notifyObserver();
    }

    public synchronized ProgressIndicator getProgressIndicator() {
        return progressIndicator;
    }

    public synchronized void setProgressIndicator(ProgressIndicator progressIndicator) {
        this.progressIndicator = progressIndicator;
    }

    public synchronized int getCompletedTasks() {
        return progressIndicator.getCompleted();
    }

    public synchronized int getTotalTasks() {
        return progressIndicator.getTotal();
    }

    public synchronized void setTotalTasks(int totalTasks) {
        progressIndicator.setTotal(totalTasks);
        setLastUpdateTime();
        notifyObserver();
    }

    public synchronized void setCompletedTasks(int completedTasks) {
        // The total must be set first and be nonzero, and the completed count may equal but not
        // exceed it: with a total of 5, 5 is accepted and 6 throws.
        if (progressIndicator.getTotal() == 0) {
            throw new RuntimeException("Need to set total number of tasks before completed tasks");
        }
        if (progressIndicator.getTotal() < completedTasks) {
            throw new RuntimeException("total number of tasks cannot be less than completed tasks");
        }
        progressIndicator.setCompleted(completedTasks);
        setLastUpdateTime();
        notifyObserver();
    }

    public synchronized Collection<PrecheckError> getErrors() {
        return errors;
    }

    public synchronized void setErrors(Collection<PrecheckError> errors) {
        // A null list is ignored, but the time is still stamped and observers are still notified.
        if (errors != null) {
            this.errors = errors;
        }
        setLastUpdateTime();
        notifyObserver();
    }

    public synchronized void setError(PrecheckError error) {
        if (error != null) {
            this.errors.add(error);
        }
        setLastUpdateTime();
        notifyObserver();
    }

    public synchronized boolean isCanUpgrade() {
        return canUpgrade;
    }

    public synchronized void setCanUpgrade(boolean canUpgrade) {
        this.canUpgrade = canUpgrade;
        setLastUpdateTime();
        notifyObserver();
    }

    public synchronized Long getLastUpdateTime() {
        return lastUpdateTime;
    }

    /**
     * Stamps wall-clock milliseconds; each notifying setter calls it before notifyObserver, so
     * observers see the new time.
     */
    private synchronized void setLastUpdateTime() {
        this.lastUpdateTime = System.currentTimeMillis();
    }

    /**
     * Used to expand tree structure when needed
     */
    public synchronized List<PrecheckResourceResult> getChildren() {
        // A leaf has no children and returns null rather than an empty list, so callers must check
        // before iterating.
        return null;
    }

    /**
     * Used to expand tree structure when needed
     */
    public void add(PrecheckResourceResult precheckResourceResult) {
        // A leaf cannot hold children, so this always throws; the tree subclass overrides it.
        throw new LcmException(LcmErrorCode.UPGRADE_PRECHECK_VLCM_ADD_PRECHECK_RESOURCE_RESULT_ERROR);
    }

    @Override
    public synchronized void addObserver(PrecheckResourceResultObserver obj) {
        this.observers.add(obj);
    }

    @Override
    public synchronized void removeObserver(PrecheckResourceResultObserver obj) {
        this.observers.remove(obj);
    }

    @Override
    public void notifyObserver() {
        // Not synchronized itself; calls each observer's update in registration order, passing
        // this object.
        for (PrecheckResourceResultObserver observer : this.observers) {
            observer.update(this);
        }
    }

    @Override
    public void notifyCompleted() {
        for (PrecheckResourceResultObserver observer : this.observers) {
            observer.completed(this);
        }
    }
}
