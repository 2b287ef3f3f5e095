/*
 * Describes one state of a task state machine. Its flags and time-to-live are fixed at
 * construction, and the entry and exit instants are its only mutable fields.
 */
package com.vmware.vcf.lcm.internal.taskrunner.core.models;

import java.time.Instant;

import lombok.Getter;
import lombok.Setter;

/**
 * POJO representing states of Task FSM.
 */
@Getter
public class FsmState {

    private final String name;
    private final Boolean isTerminal;
    private final Boolean isInitial;
    private final Boolean isCancellable;
    /**
     * Time-to-live in milliseconds, boxed so that it may be null.
     */
    private final Long ttlMs;
    @Setter
    private Instant lastEntryTime;
    @Setter
    private Instant lastExitTime;

    public FsmState(String name, Boolean isTerminal, Boolean isInitial, Boolean isCancellable, Long ttlMs) {
        this.name = name;
        this.isTerminal = isTerminal;
        this.isInitial = isInitial;
        this.isCancellable = isCancellable;
        this.ttlMs = ttlMs;
    }

}
