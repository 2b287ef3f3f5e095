package com.vmware.vcf.actuator;

import java.time.Instant;
import java.util.Optional;

/**
 * An interface for accessing the status of a scheduled task and a way to control whether a task is enabled or runs
 * immediately.
 */
public interface ControllableScheduledTask {

    /**
     * Return name of the task.
     * @return Name of task
     */
    String getName();

    /**
     * True if the task is enabled and will be executed based on its schedule, otherwise false and task will not run.
     * @return If task is enabled
     */
    boolean isEnabled();

    /**
     * Enable or disable the task. Enabled will allow the schedule to run the task otherwise it be skipped and not run.
     * @param enabled to enable task.
     */
    void setEnabled(Boolean enabled);

    /**
     * True if the task is currently running.
     * @return If task is running
     */
    boolean isRunning();

    /**
     * If the task is not running returns the number of times this task has run since the application started.
     * @return 0 or count
     */
    Long getRunCount();

    /**
     * True if the task has run and returns the {@link Instant} the task last started to run.
     * @return If the task has recorded a start as {@link Instant} otherwise empty it has never been run.
     */
    Optional<Instant> getLastRunStartTime();

    /**
     * True if the task has completed a run and returns the {@link Instant} the task last completed.
     * @return If the task has recorded a run as {@link Instant} otherwise empty it has never been run.
     */
    Optional<Instant> getLastRunEndTime();

    /**
     * Tells the task to run immediately when it next checks its running state independent of the task schedule.
     */
    void runNow();

}
