package com.vmware.evo.sddc.orchestrator.platform.action;

import com.vmware.evo.sddc.common.core.i18n.LocalizableMessage;
import com.vmware.evo.sddc.common.util.LicenseUtils;
import com.vmware.evo.sddc.orchestrator.model.ProgressMessage;
import com.vmware.evo.sddc.orchestrator.platform.action.progress.ProgressMessageListenerSupport;

import java.util.UUID;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.LoggerFactory;

/**
 * Implemented by actions that can report progress messages.
 */
public interface ProgressMessageSupportable {

    /**
     * Adds a progress message to be presented to the end user.  This is a simple auto-logging wrapper around
     * the ProgressMessageListenerSupport.fireProgressMessageAdded() for the sake of cleaner and prettier
     * code.
     *
     * @param msg the progress message
     */
    default void addProgressMessage(LocalizableMessage msg) {
        // The logger is looked up per call on the runtime class, so log lines carry the
        // implementing action's name rather than this interface.
        var log = LoggerFactory.getLogger(getClass());

        // Only non-empty default text is logged, and license keys in it are masked first; the
        // message itself is still fired unmasked to every listener.
        if (StringUtils.isNotEmpty(msg.getDefaultMessage())) {
            log.debug("Progress message added: {}",
                LicenseUtils.maskLicensesInSentence(msg.getDefaultMessage(), "XXXXX-XXXXX-XXXXX-#####-#####"));
        }
        // Listeners may throw an OrchException from here, so adding a message can abort the
        // calling action.
        ProgressMessageListenerSupport.fireProgressMessageAdded(this, new ProgressMessage(msg));
    }

    /**
     * Adds a progress message to be presented to the end user.  This is a simple auto-logging wrapper around
     * the ProgressMessageListenerSupport.fireProgressMessageAdded() for the sake of cleaner and prettier
     * code.
     *
     * @param msg the progress message
     * @param taskId the id of the task this progress message is intended for
     */
    default void addProgressMessage(LocalizableMessage msg, UUID taskId) {
        var log = LoggerFactory.getLogger(getClass());

        // Same masking rule as the untargeted overload; only the listener call differs.
        if (StringUtils.isNotEmpty(msg.getDefaultMessage())) {
            log.debug("Progress message added: {}",
                LicenseUtils.maskLicensesInSentence(msg.getDefaultMessage(), "XXXXX-XXXXX-XXXXX-#####-#####"));
        }
        // The task id is passed through unchecked, so a null id reaches listeners as is.
        ProgressMessageListenerSupport.fireProgressMessageAdded(this, new ProgressMessage(msg), taskId);
    }
}
