/*
 * Checked exception that carries only a message describing the failed validation.
 */
package com.vmware.vcf.shared;

public class ValidationFailedException extends Exception {
    private static final long serialVersionUID = 1L;

    public ValidationFailedException(final String message) {
        super(message);
    }

}
