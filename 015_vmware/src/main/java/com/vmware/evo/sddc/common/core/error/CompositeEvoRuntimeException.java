/*
 * Builds a runtime exception that holds a set of error codes under one combined code. Its internal
 * message is formatted from SLF4J-style placeholders and arguments.
 */
package com.vmware.evo.sddc.common.core.error;

import java.util.Set;

import org.slf4j.helpers.FormattingTuple;
import org.slf4j.helpers.MessageFormatter;

/**
 * General-purpose {@link LocalizableRuntimeException} that acts as a container for a set of unified {@link ErrorCode}
 *
 */
public class CompositeEvoRuntimeException extends LocalizableRuntimeException {

    private static final long serialVersionUID = 8422222834717629287L;

    public CompositeEvoRuntimeException(int statusCode, ErrorCode combinedErrorCode,
            Set<ErrorCode> errorCodes, String internalMessage, Object... internalArgsAndCause) {
        this(statusCode, combinedErrorCode, errorCodes, MessageFormatter.arrayFormat(internalMessage, internalArgsAndCause));
    }

    protected CompositeEvoRuntimeException(int statusCode, ErrorCode combinedErrorCode,
            Set<ErrorCode> errorCodes, FormattingTuple internalMessageTuple) {
        super(statusCode, combinedErrorCode, null, internalMessageTuple);
        // Derives an argument-free pack from the one the superclass built and attaches every code
        // in the set as nested errors; a null set fails here on toArray.
        this.errorPack = this.errorPack.withArgs().withNestedErrors(errorCodes.toArray(new ErrorCode[0]));
    }
}
