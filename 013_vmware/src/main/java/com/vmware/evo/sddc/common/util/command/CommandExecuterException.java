/*
 * Unchecked exception for failed command runs; CommandResult.validateSuccess throws it, so callers
 * need not declare it.
 */
package com.vmware.evo.sddc.common.util.command;

public class CommandExecuterException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    /**
     * Only a cause is given here, so the message becomes the cause's toString().
     */
    public CommandExecuterException(final Throwable e) {
        super(e);
    }

    public CommandExecuterException(final String message) {
        super(message);
    }

    /**
     * @param message message
     * @param cause cause
     */
    public CommandExecuterException(final String message, final Throwable cause) {
        super(message, cause);
    }

}
