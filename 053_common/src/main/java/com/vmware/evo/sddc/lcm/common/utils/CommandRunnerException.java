/*
 * Unchecked exception for command-runner failures, so callers need not declare it; each
 * constructor passes its message and cause straight to RuntimeException.
 */
package com.vmware.evo.sddc.lcm.common.utils;

public class CommandRunnerException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public CommandRunnerException(final Throwable e) {
        super(e);
    }

    public CommandRunnerException(final String message) {
        super(message);
    }

    public CommandRunnerException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
