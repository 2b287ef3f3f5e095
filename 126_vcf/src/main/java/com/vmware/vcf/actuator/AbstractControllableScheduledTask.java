package com.vmware.vcf.actuator;

import java.time.Clock;
import java.time.Instant;
import java.util.Optional;

import org.slf4j.Logger;

/**
 * Abstract class that contains state for tracking when a scheduled task is enabled and can exclude the running of the
 * task if it is not enabled. The controllableScheduledTaskDelegate tracks additional state for the controlled task.
 */
public abstract class AbstractControllableScheduledTask implements ControllableScheduledTask {

    /**
     * All run state lives in this delegate, so subclasses report status only through
     * recordStartRun and recordEndRun and never hold their own copy.
     */
    private final ControllableScheduledTaskDelegate controllableScheduledTaskDelegate;

    public AbstractControllableScheduledTask() {
        this.controllableScheduledTaskDelegate = new ControllableScheduledTaskDelegate();
    }

    /**
     * Package-private so tests in this package can pass a fixed clock and get predictable run
     * timestamps.
     */
    AbstractControllableScheduledTask(Clock clock) {
        this.controllableScheduledTaskDelegate = new ControllableScheduledTaskDelegate(clock);
    }

    /**
     * For logging purposes, return the class specific logger.
     * @return Running Class's logger
     */
    protected abstract Logger getLogger();

    @Override
    public boolean isEnabled() {
        return this.controllableScheduledTaskDelegate.isEnabled();
    }

    protected boolean isDisabled() {
        return this.controllableScheduledTaskDelegate.isDisabled();
    }

    @Override
    public void setEnabled(Boolean enabled) {
        Logger logger = getLogger();
        // getLogger is abstract and a subclass may return null, so the message is skipped rather
        // than risking a NullPointerException.
        if (logger != null) {
            logger.info("Setting {} task enablement to {}", getName(), enabled);
        }
        this.controllableScheduledTaskDelegate.setEnabled(enabled);
    }

    @Override
    public boolean isRunning() {
        return this.controllableScheduledTaskDelegate.isRunning();
    }

    @Override
    public Long getRunCount() {
        return this.controllableScheduledTaskDelegate.getRunCount();
    }

    @Override
    public Optional<Instant> getLastRunStartTime() {
        return this.controllableScheduledTaskDelegate.getLastRunStartTime();
    }

    @Override
    public Optional<Instant> getLastRunEndTime() {
        return this.controllableScheduledTaskDelegate.getLastRunEndTime();
    }

    /**
     * Call before the task body and pair with recordEndRun, ideally in a finally block, or
     * isRunning stays true and the run count never increases.
     */
    protected void recordStartRun() {
        this.controllableScheduledTaskDelegate.recordStartRun();
    }

    protected void recordEndRun() {
        this.controllableScheduledTaskDelegate.recordEndRun();
    }

}
