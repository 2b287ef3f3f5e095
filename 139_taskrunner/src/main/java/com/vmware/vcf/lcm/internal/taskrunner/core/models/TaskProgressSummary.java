package com.vmware.vcf.lcm.internal.taskrunner.core.models;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Timing and progress of one task, with the FSM transitions it went through; kept in the task
 * info and stored with the task.
 */
@Getter
@Setter
@ToString
public class TaskProgressSummary {
    private Instant creationTime;
    private Instant startTime;
    private Instant endTime;
    private Instant lastScheduledTime;
    /** Time the task spent running on an engine, summed over its scheduling rounds. */
    private Duration totalScheduledDuration = Duration.ZERO;
    /** Percent done, 0 to 100. */
    private Double progress = 0.0d;
    /**
     * Final and never replaced; only its contents change, and no setter is generated for it.
     */
    private final List<TransitionInfo> transitions;

    /**
     * Stamps the creation time now and starts with no transitions.
     */
    public TaskProgressSummary() {
        this(Instant.now(), null);
    }

    /**
     * Restores a summary from storage; a null transition list starts empty.
     */
    public TaskProgressSummary(Instant creationTime, List<TransitionInfo> transitions) {
        this.creationTime = creationTime;
        // Copies the list given, so later changes by the caller do not show here. The synchronized
        // wrapper lets addTransition run from several threads; iterating over getTransitions still
        // needs a lock on the list.
        this.transitions = Collections.synchronizedList(
                transitions != null ? new ArrayList<>(transitions) : new ArrayList<>());
    }

    /**
     * Accepts null, which clears the progress. No range check is made against 0 to 100.
     */
    public void setProgress(Double progress) {
        this.progress = progress;
    }

    /**
     * The primitive overload also takes int and long arguments, e.g. setProgress(50), which cannot
     * box to Double.
     */
    public void setProgress(double progress) {
        this.progress = progress;
    }

    public void addTransition(TransitionInfo transitionInfo) {
        // A null transition is silently skipped.
        if (transitionInfo != null) {
            transitions.add(transitionInfo);
        }
    }

    /**
     * One transition run by the FSM: from where to where, on which event, when and with what
     * outcome.
     */
    @Builder
    @Getter
    @NoArgsConstructor
    @AllArgsConstructor
    @EqualsAndHashCode
    @ToString
    public static class TransitionInfo {
        private String sourceState;
        private String targetState;
        private String event;
        private Instant startTime;
        private Instant endTime;
        private TaskStatus status;
    }
}
