package com.vmware.vcf.secure.ssh.errors;

/**
 * Unchecked exception for internal SSH failures.
 *
 */
public class InternalVcfSshException extends RuntimeException {

    /**
     * The value is fixed so that serialized instances stay compatible across builds.
     */
    static final long serialVersionUID = 7753557085793555689L;

    /**
     * Constructor which converts checked exception to un-checked exception.
     *
     * @param message exception message.
     * @param cause   exception cause.
     */
    public InternalVcfSshException(final String message, final Throwable cause) {
        // The checked cause is wrapped so that callers need not declare it, while the original
        // stack trace is kept.
        super(message, cause);
    }

    /**
     * Constructor with explicit message.
     *
     * @param message exception message
     */
    public InternalVcfSshException(final String message) {
        super(message);
    }

    /**
     * Constructor with explicit exception.
     *
     * @param cause exception cause
     */
    public InternalVcfSshException(final Throwable cause) {
        super(cause);
    }
}
