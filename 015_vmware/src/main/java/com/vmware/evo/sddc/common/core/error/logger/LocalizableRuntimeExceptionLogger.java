package com.vmware.evo.sddc.common.core.error.logger;

import com.vmware.evo.sddc.common.core.error.LocalizableRuntimeException;

import org.slf4j.Logger;

/**
 * This class logs a localizable runtime exception
 *
 */
public class LocalizableRuntimeExceptionLogger {

    private Logger logger;

    public LocalizableRuntimeExceptionLogger(Logger logger) {
        this.logger = logger;
    }

    /**
     * Logs a localizable runtime exception.
     *
     * @param ex
     *            the exception
     */
    public void log(LocalizableRuntimeException ex) {
        String internalErrorMessage = ex.getInternalErrorMessage();

        // The exception goes last with no placeholder of its own, so SLF4J logs its stack trace
        // instead of formatting it into the message.
        logger.error("[{}] {} {}", ex.getReferenceToken(), ex.getErrorCode(), internalErrorMessage, ex);
    }
}
