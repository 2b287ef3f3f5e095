package com.vmware.evo.sddc.orchestrator.platform.action.progress;

import com.vmware.evo.sddc.orchestrator.model.ProgressMessage;
import com.vmware.evo.sddc.orchestrator.platform.action.ProgressMessageSupportable;

import java.util.UUID;

/**
 * Just something that can react when an action adds a progress message.
 */
public interface ProgressMessageListener {

    /**
     * Called when an action has added a progress message.
     *
     * @param action the action that added the message.
     * @param message the added message.
     */
    void progressMessageAdded(ProgressMessageSupportable action, ProgressMessage message);

    /**
     * Called when an action has added a progress message for a task.
     *
     * @param action the action that added the message.
     * @param message the added message.
     * @param taskId Task Id intended for.
     */
    void progressMessageAdded(ProgressMessageSupportable action, ProgressMessage message, UUID taskId);

    /**
     * Indicates whether a runtime exception thrown during message processing
     * should be propagated up the stack as a fatal exception instead of only being logged.
     *
     * @return value indicating whether the workflow should fail.
     */
    boolean isRuntimeExceptionFatalForTheWorkflow();
}
