/*
 * Contract for a running state machine: start or kill it, feed it events by name, ask about its
 * outcome, current state and pending events, and read its configuration and context.
 */
package com.vmware.vcf.lcm.internal.taskrunner.core.fsm;

import java.util.List;

public interface GenericFsm {

    void execute();


    void kill();

    void sendEvent(String eventName);

    Boolean isRunning();

    Boolean isCompleted();

    Boolean isFailed();

    Boolean isTimedOut();

    Boolean isCancelled();

    Boolean isSkipped();

    String getCurrentState();

    List<String> getPendingEvents();

    FsmConfiguration getConfiguration();

    ExecutionContext getContext();
}
