/*
 * Checked exception for failed access to a local copy of software compatibility sets; it carries
 * only a message, a cause or both, with no fields of its own.
 */
package com.vmware.evo.sddc.lcm.model.bundle.exception;

public class SoftwareCompatibilitySetsLocalCopyAccessFailure extends Exception {
    private static final long serialVersionUID = 1;

    public SoftwareCompatibilitySetsLocalCopyAccessFailure(String message) {
        super(message);
    }

    public SoftwareCompatibilitySetsLocalCopyAccessFailure(String message, Throwable cause) {
        super(message, cause);
    }

    public SoftwareCompatibilitySetsLocalCopyAccessFailure(Throwable cause) {
        super(cause);
    }
}
