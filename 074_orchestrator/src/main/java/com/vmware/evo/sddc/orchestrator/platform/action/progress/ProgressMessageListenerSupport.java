package com.vmware.evo.sddc.orchestrator.platform.action.progress;

import com.vmware.evo.sddc.orchestrator.exceptions.OrchException;
import com.vmware.evo.sddc.orchestrator.model.ProgressMessage;
import com.vmware.evo.sddc.orchestrator.model.error.OrchErrorCode;
import com.vmware.evo.sddc.orchestrator.platform.action.ProgressMessageSupportable;

import java.util.List;
import java.util.UUID;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.config.ConfigurableBeanFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * Hands off progress message additions to all registered listeners.  Also handles any
 * listener's RuntimeExceptions by logging them or converting them to an OrchException.
 */
@Slf4j
@Component
@Scope(ConfigurableBeanFactory.SCOPE_SINGLETON)
@SuppressWarnings("unused") // field initialized via Spring context
public final class ProgressMessageListenerSupport {

    /** All the listeners wired into the Spring context. */
    private static List<ProgressMessageListener> allListeners;

    /** Wires together a list of listeners. */
    @Autowired(required = false)
    private void setAllListeners(List<ProgressMessageListener> listeners) {
        // The instance setter writes a static field, so the static fire methods see listeners only
        // after the Spring singleton is created; before that, messages are silently dropped.
        allListeners = listeners;
    }

    /** Fires off the messages to all listener, handling any runtime exceptions. */
    public static void fireProgressMessageAdded(ProgressMessageSupportable action, ProgressMessage message) {
        // Null means no listener beans exist, since injection is optional; firing is then a no-op.
        if (allListeners != null) {
            for (ProgressMessageListener l : allListeners) {
                try {
                    l.progressMessageAdded(action, message);
                } catch (RuntimeException e) {
                    // A fatal listener stops the loop, so later listeners never receive this
                    // message; non-fatal failures are logged and the next listener still runs.
                    if (l.isRuntimeExceptionFatalForTheWorkflow()) {
                        // The original exception is kept as the cause for diagnosis.
                        throw new OrchException(OrchErrorCode.ORCH_TASK_PROCESSORS_FAILED, e);
                    } else {
                        log.error(e.getMessage(), e);
                    }
                }
            }
        }
    }

    /** Fires off the messages to all listener, handling any runtime exceptions. */
    public static void fireProgressMessageAdded(ProgressMessageSupportable action,
                                                ProgressMessage message,
                                                UUID taskId) {
        // Mirrors the untargeted overload; the same ordering and failure rules apply.
        if (allListeners != null) {
            for (ProgressMessageListener l : allListeners) {
                try {
                    l.progressMessageAdded(action, message, taskId);
                } catch (RuntimeException e) {
                    if (l.isRuntimeExceptionFatalForTheWorkflow()) {
                        // As above, a fatal listener here also skips every listener after it in
                        // the list.
                        throw new OrchException(OrchErrorCode.ORCH_TASK_PROCESSORS_FAILED, e);
                    } else {
                        log.error(e.getMessage(), e);
                    }
                }
            }
        }
    }
}
