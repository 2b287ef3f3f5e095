package com.vmware.vcf.actuator;

import java.time.Clock;
import java.time.Instant;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * State for a controlled task. Provides common method implementations for use by {@link ControllableScheduledTask}
 */
public class ControllableScheduledTaskDelegate {

    /**
     * Controlled task is enabled by default.
     */
    final AtomicBoolean enabled = new AtomicBoolean(true);

    /**
     * Controlled task is not running by default.
     */
    final AtomicBoolean running = new AtomicBoolean(false);

    /**
     * Controlled task has not started running by default.
     */
    final AtomicLong runCount = new AtomicLong();

    /**
     * Controlled task last running start time by default is never.
     */
    final AtomicReference<Instant> lastRunStartTime = new AtomicReference<>(Instant.EPOCH);

    /**
     * Controlled task last running end time by default is never.
     */
    final AtomicReference<Instant> lastRunEndTime = new AtomicReference<>(Instant.EPOCH);

    /**
     * Supplies every recorded timestamp; the public constructor uses UTC system time.
     */
    final Clock clock;

    public ControllableScheduledTaskDelegate() {
        this.clock = Clock.systemUTC();
    }

    ControllableScheduledTaskDelegate(Clock clock) {
        this.clock = clock;
    }

    public boolean isEnabled() {
        return enabled.get();
    }

    /**
     * Passing null unboxes to a primitive boolean and throws NullPointerException.
     */
    public void setEnabled(Boolean enabled) {
        this.enabled.set(enabled);
    }

    public boolean isRunning() {
        return running.get();
    }

    public Long getRunCount() {
        return runCount.get();
    }

    public Optional<Instant> getLastRunStartTime() {
        // EPOCH marks "never recorded", so a run recorded at exactly the epoch instant would also
        // read as empty.
        if (lastRunStartTime.get().equals(Instant.EPOCH)) {
            return Optional.empty();
        }
        return Optional.of(lastRunStartTime.get());
    }

    public Optional<Instant> getLastRunEndTime() {
        if (lastRunEndTime.get().equals(Instant.EPOCH)) {
            return Optional.empty();
        }
        return Optional.of(lastRunEndTime.get());
    }

    /**
     * Only the start time changes here; runCount is left alone, so a run in progress is not
     * counted yet.
     */
    public void recordStartRun() {
        this.running.set(true);
        this.lastRunStartTime.set(Instant.now(clock));
    }

    /**
     * runCount counts completed runs only, and is raised after the end time is set. A reader may
     * briefly see the new end time with the old count, e.g. end time set and count still 3 before
     * it becomes 4.
     */
    public void recordEndRun() {
        this.running.set(false);
        this.lastRunEndTime.set(Instant.now(clock));
        this.runCount.incrementAndGet();
    }

    public boolean isDisabled() {
        return !this.isEnabled();
    }
}
